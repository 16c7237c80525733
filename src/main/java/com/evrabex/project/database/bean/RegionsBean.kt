/*
 * Models one region record in which every field is nullable and defaults to null. Only list is
 * read-only, and it holds nested RegionsBean values, so records can form a tree of any depth.
 */
package com.evrabex.project.database.bean

data class RegionsBean(
    /**
     * 区域编码
     */
    var areaCode: String? = null,
    /**
     * 区域名称
     */
    var areaName: String? = null,
    /**
     * 父级区域编码
     */
    var parentCode: String? = null,
    /**
     * 区域级别
     */
    var areaLevel: Int? = null,
    /**
     * 添加人id
     */
    var addUser: Int? = null,
    /**
     * 添加时间
     */
    var addTime: String? = null,
    /**
     * 最后操作人id
     */
    var lastOpUser: Int? = null,
    /**
     * 最后修改时间
     */
    var lastOpTime: String? = null,
    /**
     * 状态
     */
    var status: Int? = null,
    val list: List<RegionsBean>? = null
)
