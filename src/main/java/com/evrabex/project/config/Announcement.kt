/*
 * Holds one announcement record, with every text field, including the times, a nullable string.
 */
package com.evrabex.project.config

/**
 * Status and sort default to 0 when not supplied.
 */
data class Announcement(
    val id: String? = null,//主键id
    val title:String? = null,
    val code: String? = null,
    val summary: String? = null,//描述
    val content: String? = null,//内容
    val createTime: String? = null,
    val pubTime: String? = null,
    val createBy: String? = null,
    val updateTime: String? = null,
    val updateBy: String? = null,
    val status: Int =0,
    val sort: Int =0,

    )
