/*
 * Holds a nullable picture string and username, both defaulting to null.
 */
package com.evrabex.project.config

data class Vip(
    val picImg:String?=null,
    val username:String?=null,
)
