package com.evrabex.project.config

/**
 * 一级分类
 */
data class Classification(val channelId: Int = 0, val name: String? = null)
