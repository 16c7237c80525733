package com.evrabex.project.config

/**
 * 商品属性
 */
data class OrderGoodsSpec(val specName: String? = null, val specValue: String? = null) {
}
