package com.evrabex.project.config

/**
 * 流水
 */
data class TurnoverStatistics(
    val allOrderCount: Int =0,
    val allTurnover: Float =0f,
    val list: List<TurnoverStatisticsChild> = listOf()
)
