package com.evrabex.project.config

/**
 * 轮播图
 */
data class BannerPic(val picImg: String? = null)
