package com.evrabex.project.config

/**
 * All amounts are nullable Floats that default to null, not 0.
 */
data class Balance(
    var share_shop_amount: Float?=null,//分销商城零售商消费额
    var total_amount: Float?=null,//总额
    var bonus_amount: Float?=null,//分红表
    var share_amount: Float?=null,//零售商消费额
    var pub_amount: Float?=null,//公益表额
)
