/*
 * Holds payment request fields, all strings defaulting to empty; backticks let the keyword package
 * serve as a name.
 */
package com.evrabex.project.config

data class WxPay(
    val `package`:String="",
    val appid:String="",
    val outTradeNo:String="",
    val sign:String="",
    val prepayid:String="",
    val partnerid:String="",
    val noncestr:String="",
    val timestamp:String=""
)
