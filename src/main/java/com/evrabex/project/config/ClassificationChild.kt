package com.evrabex.project.config

/**
 * 下级分类
 */
data class ClassificationChild(
    val categoryId: Int = 0,
    val categoryName: String? = null,
    val icon: String? = null,
)
