package com.evrabex.project.config

/**
 *
 * @description: 添加商品规格
 */
data class Spec(
    val id:Int =0,
    val categoryId:Int =0,
    val specName:String = "",
    val sort:String ="",
    val isMobileShow:String ="",
    var isSelect:Boolean =false
)
