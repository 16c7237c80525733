package com.evrabex.project.config

/**
 * 银行卡（提现账户）
 */
data class BankCard(
    var bankUserName: String? = null,
    var bankAccount: String? = null,
    var bankName: String? = null,
    var bankAddress: String? = null,
    var payPassword: String? = null,
)
