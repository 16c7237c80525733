/*
 * Holds one good in an Order: id, image, title, specs and count.
 */
package com.evrabex.project.config

data class OrderGoods(
    val goodId: Int = 0,
    val goodImg: String? = null,
    val goodTitle: String? = null,
    val goodSpec: List<OrderGoodsSpec> = listOf(),
    val goodCount: Int = 0,
)
