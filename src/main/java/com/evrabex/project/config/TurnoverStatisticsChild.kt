package com.evrabex.project.config

/**
 * 流水
 */
data class TurnoverStatisticsChild(
    val time: String ="",
    val turnoverSum: Float =0f,
    val orderCount: Int =0
)
