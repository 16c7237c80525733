/*
 * Holds one area record in five string fields, each with a default.
 */
package com.evrabex.project.config

data class YsArea(
    val cityCd: String = "",
    val areaCode: String = "",
    val isAble: String = "",
    val cityNm: String = "",
    val areaLevel: String = ""
)
