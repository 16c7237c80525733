/*
 * Edits a bank card and submits it. It starts from the JSON string it is given, or keeps an empty
 * BankCard when that string is null or parses to null. Before any request, name, card number, bank
 * name and bank address must all be non-blank. On success a dialog shows the server message, and
 * dismissing it pops back.
 */
package com.evrabex.project.ui.view.client.set

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrabex.library.dialog.DialogTitle
import com.evrabex.library.utils.ToastUtil
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.BankCard
import com.evrabex.project.network.NetworkPackage

class BankCardViewMode(private val bankCardStr: String?) : ViewModel() {

    var bankCard by mutableStateOf(BankCard())

    init {
        Gson().fromJson<BankCard?>(bankCardStr, object : TypeToken<BankCard?>() {}.type)
            ?.let { bankCard = it }
    }

    fun updateBankCard() {
        // Checks stop at the first blank field, so each attempt shows at most one toast, in the
        // order name, number, bank name, address.
        if (bankCard.bankUserName.isNullOrBlank()) {
            ToastUtil.showToast("请输入姓名")
            return
        }
        if (bankCard.bankAccount.isNullOrBlank()) {
            ToastUtil.showToast("请输入卡号")
            return
        }
        if (bankCard.bankName.isNullOrBlank()) {
            ToastUtil.showToast("请输入开户行名称")
            return
        }
        if (bankCard.bankAddress.isNullOrBlank()) {
            ToastUtil.showToast("请输入开户行地址")
            return
        }
        // On failure nothing is shown here and the screen stays open with the entered values.
        NetworkPackage.updateBankCard(bankCard) { isSuccess, _, msg ->
            if (isSuccess) {
                DialogTitle.show(msg) { MyApp.instance.nav.popBackStack() }
            }
        }
    }

}
