package com.evrabex.project.config

/**
 * 菜单按钮：图标资源 id 和标题
 */
data class BtnItem(val iconId: Int, val title: String)
