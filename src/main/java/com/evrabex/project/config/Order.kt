/*
 * Describes one order with its OrderGoods list, totals, mart and express number; numbers default
 * to zero.
 */
package com.evrabex.project.config

data class Order(
    val orderId: Int = 0,
    val userId: Int = 0,
    val orderStatus: String? = null,
    val orderGoodModelList: List<OrderGoods> = listOf(),
    val goodCount: Int = 0,
    val totalAmount: Float = 0f,
    val orderNo: String? = null,
    val martId: String? = null,
    val martName: String? = null,
    val expressNumber: String? = null,
)
