package com.evrabex.project.config

/**
 * 店铺信息
 * Parsed with Gson; every property has a default, so a no-argument constructor is generated.
 */
data class Shop(
    var martId: Int = 0,
    var martName: String? = null,
    var log: String? = null,
    var contact: String? = null,
    var address: String? = null,
    var province: String? = null,
    var city: String? = null,
    var area: String? = null,
    var town: String? = null,
    var workArea: String? = null,
    var lat: String? = null,
    var lon: String? = null,
    val distance: String? = null,
    val status: Int? = null,
    val auditNote: String? = null,
    val createTime: String? = null,
    val channelId: Int? = null,
    val categoryId: Int? = null,
    val centerFlag: Int? = null,
    val agentOne: Int? = null,
    var realName: String? = null,
    var martType: String? = null,
    var licenseNo: String? = null,
    var licenseImg: String? = null,
    var authUrl: String? = null,
    var idCardImg: String? = null,
    var idCardImg2: String? = null,
)
