package com.evrabex.project.config

import java.io.Serializable

/**
 * Implements Serializable; isDefault holds the text "1" or "0", so compare it with
 * AddressDefault.value as a string.
 */
data class Address(
    val id: Int = 0,//ID
    val userId: Int? = null,//用户id
    val country: String? = null,//国家
    var province: String? = null,//省
    var city: String? = null,//城市
    var area: String? = null,//区域
    var town: String? = null,//乡镇
    var detailedAddress: String? = null,//详细地址
    var postcode: String? = null,//邮编
    var personName: String? = null,//联系人名称
    var personTel: String? = null,
    var isDefault: String? = null,//是否为默认地址, 1=默认,0=非默认
    val tag: String? = null//地址标签,家,公司等


) :
    Serializable
