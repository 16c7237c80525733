/*
 * Holds one user's account record as a data class, with identity, contact, login,
 * verification-image and linked-account fields, so equality, hashing and copy() come from the
 * listed properties.
 */
package com.evrabex.project.config

/**
 * Every parameter has a default (userId 0, the rest null), so callers can build an empty instance.
 * Var fields such as phone, password and the card images can be reassigned, while val fields stay
 * fixed.
 */
data class UserInfo(
    val userId:Int=0,
    var idCard:String?=null,
    val userNumber:String?=null,////业务员编号
    var phone:String?=null,
    var password:String?=null,
    val salt:String?=null,
    var userName:String?=null,
    var realName:String?=null,
    var sex:Int?=null,
    var birth:String?=null,
    val age:String?=null,
    var picImg:String?=null,
    val status:Int?=null,//0未认证 1 认证中 2 认证失败 3认证成功
    val amount:String?=null,
    val userType:String?=null,
    val regeistTime:String?=null,
    val createBy:String?=null,
    val updateTime:String?=null,
    val updateBy:String?=null,
    var idcardFrontImg:String?=null,
    var idcardBackImg:String?=null,
    val recommendId:Int?=null,
    val wx:String?=null,
    val openid:String?=null,
    var unionid:String?=null,
    var openidApp:String?=null,
    var zfb:String?=null,
    val showStat:Int?=null,
    val merCode:String?=null,
)
