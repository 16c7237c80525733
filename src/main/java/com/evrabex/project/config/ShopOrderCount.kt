package com.evrabex.project.config

/**
 * 店铺订单统计
 */
data class ShopOrderCount(
    /**
     * 商品上架数量
     */
    val onlineCount:Int = 0,
    /**
     * 商品总数量
     */
    val allOrderCount:Int = 1,
    /**
     * 商品下架数量
     */
    val offlineOrderCount:Int = 0)
