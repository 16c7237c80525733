/*
 * Holds one goods record as an immutable value: every field is a val with a default, so a caller
 * can pass any subset by name and the rest fall back to zero or null.
 */
package com.evrabex.project.config

/**
 * Only goodId, martId, delFlag, channelId, categoryId and parentId are non-null Ints defaulting to
 * 0; every other field is nullable, so readers must handle null, and times are plain strings.
 */
data class Goods(
    val goodId: Int = 0,
    val goodName: String? = null,
    val goodNumber: String? = null,
    val maxPrice: Float? = null,
    val minPrice: Float? = null,
    val introduce: String? = null,
    val picImg: String? = null,
    val showInTop: Int? = null,
    val showInNav: Int? = null,
    val showInLike: Int? = null,
    val showInHot: Int? = null,
    val showInShelve: Int? = null,
    val searchKey: String? = null,
    val sales: String? = null,
    val units: String? = null,
    val shippingFee: Float? = null,
    val activate: Int? = null,
    val pageTitle: String? = null,
    val pageDescription: String? = null,
    val pageKeyword: String? = null,
    val remarks: String? = null,
    val createTime: String? = null,
    val createBy: String? = null,
    val shelveTime: String? = null,
    val shelveBy: String? = null,
    val updateBy: String? = null,
    val updateTime: String? = null,
    val martId: Int = 0,
    val delFlag: Int = 0,
    val sharePercent: String? = null,
    val stock: Int? = null,
    val channelId: Int = 0,
    val categoryId: Int = 0,
    val parentId: Int = 0
)
