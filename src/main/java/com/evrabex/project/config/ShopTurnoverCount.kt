package com.evrabex.project.config

/**
 * 店铺流水统计
 */
data class ShopTurnoverCount(
    /**
     * 商品上架流水
     */
    val onlineTurnover:Int = 0,
    /**
     * 商品全部流水
     */
    val allTurnover:Int = 1,
    /**
     * 商品下架流水
     */
    val offTurnover:Int = 0)
