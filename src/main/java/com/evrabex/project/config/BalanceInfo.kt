/*
 * Holds one account trade record with identity, trade, status and audit fields.
 */
package com.evrabex.project.config

/**
 * Only totalAmount is mutable; status, delFlag and version default to -1, while other numbers
 * default to 0.
 */
data class BalanceInfo(
    val id: Int = 0,
    val title: String? = null,
    val accountNo: String? = null,
    var totalAmount:Float = 0F,
    val userId: Int = 0,
    val accountId: Int = 0,
    val tradeType: Int = 0,
    val tradeWay: Int = 0,
    val tradeMark: Int = 0,
    val remarks: String? = null,
    val status: Int = -1,
    val createTime: String? = null,
    val createBy: String? = null,
    val updateBy: String? = null,
    val updateTime: String? = null,
    val delFlag: Int = -1,
    val version: Int = -1
)
