/*
 * Holds one merchant shop application as a plain record: merchant names and category, contact
 * details, legal-person certificate, business licence, business address and coordinates, plus a
 * primary settlement account and a parallel set of standBy account fields. It has no behaviour of
 * its own, so any check on which fields must be filled lies with the code that builds or reads it.
 */
package com.evrabex.project.config

/**
 * Every property has a default, so on the JVM a no-argument constructor exists and ShopApply()
 * gives id 0, isUncrpSett 1 and all else null. contactMail, type, sysFlowId, signId and failMsg
 * are val, so changing them needs copy(). equals, hashCode and toString cover all fields.
 */
data class ShopApply(

    var id: Int = 0,

    var creatTime: String? = null,

    var userId: Int? = null,

    var mercName: String? = null,
    var mercType: Int? = null,
    var mercShortName: String? = null,

    var mccCd: Int? = null,
    var mercClsNm: String? = null,
    var mchTypeNm: String? = null,

    val contactMail: String? = null,
    var contactMan: String? = null,
    var contactPhone: String? = null,
    var remark: String? = null,
    var crpCertNo: String? = null,
    var certBgn: String? = null,
    var certExpire: String? = null,
    var crpNm: String? = null,
    var stlAccNo: String? = null,
    var bankSubCode: String? = null,
    var bankSubName: String? = null,
    var stlAccType: Int? = null,

    var busProviceCode: String? = null,
    var busCityCode: String? = null,
    var busProviceName: String? = null,
    var busCityName: String? = null,
    var busAreaCode: String? = null,
    var busAreaName: String? = null,
    var busAddr: String? = null,
    val type: Int? = null,
    val sysFlowId: String? = null,
    var custId: String? = null,
    var imgArray: String? = null,
    var signurl: String? = null,
    var updateTime: String? = null,
    val signId: String? = null,
    var authId: String? = null,
    var lat: String? = null,
    var lon: String? = null,

    var channelId: Int? = null,

    val failMsg: String? = null,

    var busNo: String? = null,
    var busNm: String? = null,
    var busCertBgn: String? = null,
    var busCertExpire: String? = null,
    var stlAccNm: String? = null,
    var bankMobile: String? = null,
    var openCertNo: String? = null,
    var isUncrpSett: Int? = 1,
    var standByStlAccType: Int? = null,
    var standByStlAccNo: String? = null,
    var standByStlAccNm: String? = null,
    var standByBankSubCode: String? = null,
    var standByBankProvince: String? = null,
    var standByBankCity: String? = null,
    var standByBankArea: String? = null,

    var bankProvince: String? = null,

    var bankCity: String? = null,

    var bankArea: String? = null,
    var standByBankAddress: String? = null,
    var bankAddress: String? = null,

    var standByBankName: String? = null,

    var standByBank: String? = null,

    var bank: String? = null
)
