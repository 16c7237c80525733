/*
 * Holds access and refresh tokens, expiry and account IDs, all nullable, defaulting null.
 */
package com.evrabex.project.config

data class WxInfo(
    val access_token:String?=null,
    val expires_in:Int?=null,
    val refresh_token:String?=null,
    val openid:String?=null,
    val scope:String?=null,
    val unionid:String?=null,
)
