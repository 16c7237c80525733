package com.evrabex.project.config

/**
 * 开户行（联行号和名称）
 */
data class BankSelect(val bankCode: String? = null, val bankName: String? = null)
