/*
 * Carries a Serializable address: region names with codes, town, address and coordinates.
 */
package com.evrabex.project.config

import java.io.Serializable

/**
 * Only the three region names and codes are mutable; coordinates default to 0.0.
 */
data class LocalAddress(
    val title: String? = null,
    var province: String? = null,
    var provinceCode: String? = null,
    var city: String? = null,
    var cityCode: String? = null,
    var area: String? = null,
    var areaCode: String? = null,
    val town: String? = null,
    val address: String? = null,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
) : Serializable
