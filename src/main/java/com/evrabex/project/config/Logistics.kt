/*
 * Groups nu, a state defaulting to -1, and a list of LogisticsChild entries.
 */
package com.evrabex.project.config

data class Logistics(
    val nu: String? = null,
    val state: Int = -1,
    val data: List<LogisticsChild> = listOf(),
)
