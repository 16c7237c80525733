/*
 * Holds one spec entry, linked to a goods record through goodId.
 */
package com.evrabex.project.config

/**
 * Price, stock, status and image are var, so they can change in place.
 */
data class GoodsSpec(
    val id: Int = 0,
    val goodId: Int = 0,
    val categorySpecId: String? = null,
    val specValue: String? = null,
    var retailPrice: Float = 0f,
    var preferentialPrice: Float = 0f,
    var stock: Int = 0,
    val defaultStatus: String? = null,
    val salesVolume: String? = null,
    var status: String? = null,
    var specImage: String? = null
)
