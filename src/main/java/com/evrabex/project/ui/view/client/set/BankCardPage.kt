/*
 * Builds a bank card editing screen from a header and four labelled text fields. Each field is
 * bound to one property of the view model's bankCard object: it shows the current value and writes
 * every edit straight back into that property. The header's submit button then calls
 * updateBankCard, which works on the values the fields have already stored.
 */
package com.evrabex.project.ui.view.client.set

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evrabex.project.ui.view.HeadView
import com.evrabex.project.ui.view.HeadViewMenuBtn

@Composable
fun BankCardPage(bankCardStr: String?, viewModel: BankCardViewMode = viewModel(factory = BankCardFactory(bankCardStr))) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HeadView(
            title = "银行卡更新",
            menuContent = {
                HeadViewMenuBtn("提交") { viewModel.updateBankCard() }
            }
        )
        // A null property is shown as an empty field. Typing "A" stores "A" in the property, not
        // null.
        val str = viewModel.bankCard.bankUserName ?: ""
        BasicText("姓名", str, "请输入姓名", true, 10, KeyboardOptions(keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next)) { viewModel.bankCard.bankUserName = it }
        Spacer(modifier = Modifier.height(1.dp))
        val str2 = viewModel.bankCard.bankAccount ?: ""
        // The number keyboard only changes the input method the user sees.
        BasicText("卡号", str2, "请输入银行卡号码", true, 30, KeyboardOptions(keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next)) { viewModel.bankCard.bankAccount = it }
        Spacer(modifier = Modifier.height(1.dp))
        val str3 = viewModel.bankCard.bankName ?: ""
        BasicText("开户行", str3, "请输入开户行名称", true, 20, KeyboardOptions(keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next)) { viewModel.bankCard.bankName = it }
        Spacer(modifier = Modifier.height(1.dp))
        val str4 = viewModel.bankCard.bankAddress ?: ""
        // This is the only field given false for the fourth argument, and it has the largest
        // numeric argument, 100.
        BasicText("详细地址", str4, "请输入详细地址", false, 100, KeyboardOptions(keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next)) { viewModel.bankCard.bankAddress = it }
    }
}
