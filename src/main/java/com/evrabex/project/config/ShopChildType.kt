package com.evrabex.project.config

/**
 * 商铺下分类信息
 */
data class ShopChildType(
    /**
     * 一级分类
     */
    val firstCategory:ClassificationChild? = null,
    /**
     * 二级分类
     */
    val secondCategory:List<ClassificationChild>? = null
)
