/*
 * One entry of Logistics.data: time, ftime, context, area and status, all nullable strings.
 */
package com.evrabex.project.config

data class LogisticsChild(
    val time: String? = null,
    val context: String? = null,
    val ftime: String? = null,
    val areaCode: String? = null,
    val areaName: String? = null,
    val status: String? = null,
)
