/*
 * Immutable record of one order entry with merchant, order, timing, repayment-count and
 * advance-amount fields. Every field has a default, so an empty instance holds zero amounts and
 * blank strings.
 */
package com.evrabex.project.config

import java.math.BigDecimal

data class FeedBack(
    val martName: String = "",
    val orderNo: String = "",
    val orderDate: String = "",
    val orderAmount: BigDecimal = BigDecimal(0.00),
    val sort: Int = 0,
    val outTime: String = "",//超时时间
    val repayCount: Int = 0,//还款次数
    val stackAmount: BigDecimal = BigDecimal(0.00),//正常垫资额
    val userName: String = "",
    val createTime: String = "",
    val amount: BigDecimal = BigDecimal(0.00),//超时垫资额
)
