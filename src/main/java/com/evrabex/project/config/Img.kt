/*
 * Holds one image entry for a good: two ids and an image string.
 */
package com.evrabex.project.config

data class Img(
    val goodId: Int = 0,
    val picImgId: Int = 0,
    val picImg: String = "",
)
