/*
 * Payment methods, each pairing a mipmap icon resource with a display title.
 */
package com.evrabex.project.config

import com.evrabex.project.riyegou.R

/**
 * 付款类型
 */
enum class PayType(val iconId:Int,val title:String) {
    YUE(R.mipmap.pay_ye,"余额"),
    WX(R.mipmap.pay_wx,"微信"),
    ZFB(R.mipmap.pay_zfb,"支付宝")
}
