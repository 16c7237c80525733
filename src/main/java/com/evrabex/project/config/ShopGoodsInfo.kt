/*
 * Bundles a goods record with images, attributes, channel and category levels; images default
 * empty, the rest to null.
 */
package com.evrabex.project.config

data class ShopGoodsInfo(
    val image: List<Img> = listOf(),
    val goodAttr: ShopGoodsAttr? = null,
    val channel: Classification? =null,
    /**
     * 商品一级
     */
    val parentCategory: ClassificationChild? = null,
    /**
     * 商品二级
     */
    val category: ClassificationChild? = null,
    val good: Goods? = null
)
