/*
 * Runs a withdrawal screen. Compose state holds the chosen pay type and the typed amount.
 * withdraw() checks them, fetches the bank-card record and then either sends the user to a setup
 * page or opens DialogPay. The password entered there goes to surplusWithdrawal, which posts the
 * request and, on success, refreshes the shared balance and pops the screen. Shared data comes
 * from MyApp.instance.publicData, and navigation uses MyApp.instance.nav.
 */
package com.evrabex.project.ui.view.client.mine

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrabex.library.dialog.DialogTitle
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.Balance
import com.evrabex.project.config.BankCard
import com.evrabex.project.dialog.DialogPay
import com.evrabex.project.network.NetworkPackage

class WithdrawViewModel : ViewModel() {

    /**
     * Defaults to 2, so the second branch of withdraw's when runs unless updatePayType changes it.
     * Values other than 1, 2 or 3 match no branch, and nothing happens.
     */
    var payType: Int by mutableStateOf(2)
    /**
     * Raw input text. Later steps parse it again with toFloat, which is reached only after the
     * toFloatOrNull check in withdraw has passed.
     */
    var amount : String by mutableStateOf("")

    fun updatePayType(payType: Int) { this.payType = payType }

    fun withdraw() {
        // Empty or unparseable text such as "abc" becomes 0 and gets the same prompt as a real
        // zero.
        val amountV = amount.toFloatOrNull() ?: 0f
        if (amountV == 0f) { DialogTitle.show("请输入提现金额"); return }
        val userInfo = MyApp.instance.publicData.userInfo

        // A null userInfo also counts as blank, so the flow stops before any network call.
        if (userInfo?.realName.isNullOrBlank()) {
            DialogTitle.show(content = "请先实名认证", showCancel = true) {
                MyApp.instance.nav.navigate("shopBaseInfoPage")
            }
            return
        }

        // All remaining checks run inside this callback. When ok is false, no dialog is shown.
        NetworkPackage.getBankCardList { ok, json, msg ->
            if (ok) {
                val data = Gson().fromJson<BankCard>(
                    json?.getJSONObject("data").toString(),
                    object : TypeToken<BankCard>() {}.type
                )
                data?.let {
                    // A missing pay password is checked before any pay-type rule.
                    if (it.payPassword.isNullOrBlank()) {
                        DialogTitle.show(content = "还未设置支付密码，是否跳转设置支付密码", showCancel = true) {
                            MyApp.instance.nav.navigate("updatePayPasswordPage")
                        }
                    } else {
                        when (payType) {
                            1 -> {
                                // Amounts between 0 and 1, such as "0.5", pass the zero check in
                                // withdraw but stop here.
                                if (amount.toFloat() < 1) { DialogTitle.show(content = "提现金额最小为1元") }
                                else if (MyApp.instance.publicData.userInfo!!.openidApp.isNullOrBlank()) {
                                    DialogTitle.show(content = "请先绑定微信账号", showCancel = true) {
                                        MyApp.instance.nav.navigate("accountAssociationPage")
                                    }
                                } else if (amount.toFloat() > 2 * 10000) {
                                    DialogTitle.show(content = "微信提现最大金额为 2w")
                                } else {
                                    DialogPay.show(amount.toFloat(), false) { pwd, _ ->
                                        surplusWithdrawal(pwd)
                                    }
                                }
                            }
                            2 -> {
                                if (amount.toFloat() < 1) { DialogTitle.show(content = "提现金额最小为1元") }
                                else if (MyApp.instance.publicData.userInfo!!.zfb.isNullOrBlank()) {
                                    DialogTitle.show(content = "请先绑定支付宝账号", showCancel = true) {
                                        MyApp.instance.nav.navigate("accountAssociationPage")
                                    }
                                } else if (amount.toFloat() > 5 * 10000) {
                                    DialogTitle.show(content = "支付宝提现最大金额为 5w")
                                } else {
                                    DialogPay.show(amount.toFloat(), false) { pwd, _ ->
                                        surplusWithdrawal(pwd)
                                    }
                                }
                            }
                            3 -> {
                                // Type 3 checks the cached balance total rather than the entered
                                // amount, and it has no upper limit. A null total counts as 0.
                                val total = MyApp.instance.publicData.balance.total_amount ?: 0f
                                if (total < 6) { DialogTitle.show(content = "银行卡提现余额不能低于6元") }
                                else if (it.bankUserName.isNullOrBlank() || it.bankAccount.isNullOrBlank()) {
                                    DialogTitle.show(content = "请先绑定银行卡", showCancel = true) {
                                        MyApp.instance.nav.navigate("bankCardMagPage")
                                    }
                                } else {
                                    DialogPay.show(amount.toFloat(), false) { pwd, _ ->
                                        surplusWithdrawal(pwd)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    fun surplusWithdrawal(pas: String) {
        // amount and payType are read when this runs, not when the dialog opened.
        NetworkPackage.surplusWithdrawal(amount.toFloat(), payType, pas) { ok, _, msg ->
            if (ok) {
                // The balance refresh and the message dialog start together. The back-stack pop
                // waits for the dialog's callback.
                getUserBalanceInfo()
                DialogTitle.show(content = msg) {
                    MyApp.instance.nav.popBackStack()
                }
            }
        }
    }

    fun getUserBalanceInfo() {
        NetworkPackage.getUserBalanceInfo { ok, json, _ ->
            if (ok) {
                val data = Gson().fromJson<Balance>(
                    json?.getJSONObject("data").toString(),
                    object : com.google.gson.reflect.TypeToken<Balance>() {}.type
                )
                // A null parse result leaves the previous balance in place.
                data?.let { MyApp.instance.publicData.balance = it }
            }
        }
    }
}
