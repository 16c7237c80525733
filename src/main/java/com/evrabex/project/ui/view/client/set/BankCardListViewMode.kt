/*
 * Loads the user's bound bank card into a list of at most one item and opens the card page with a
 * chosen card. The network callback resets refresh whether the call succeeded or not, so the
 * pull-to-refresh state always ends. Taps serialize the tapped card into the route, so the next
 * page needs no second request.
 */
package com.evrabex.project.ui.view.client.set

import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.BankCard
import com.evrabex.project.network.NetworkPackage

class BankCardListViewMode : ViewModel() {

    var refresh by mutableStateOf(false)
    val list = mutableStateListOf<BankCard>()

    fun getBankCardList() {
        NetworkPackage.getBankCardList { isSuccess, jsonObject, _ ->
            if (isSuccess) {
                Gson().fromJson<BankCard?>(
                    jsonObject?.getJSONObject("data").toString(),
                    object : TypeToken<BankCard?>() {}.type
                )?.takeIf { !it.bankAccount.isNullOrBlank() }?.let {
                    // Replaced only when a card is bound (data also comes without one, for payPassword);
                    // a failed call keeps the previous card.
                    list.clear()
                    list.add(it)
                }
            }
            refresh = false
        }
    }

    fun itemClick(index: Int) {
        // The card is turned into JSON and Uri.encode'd so characters such as ?, & or / inside it
        // cannot break the route, and the card page receives it as its bank_card argument.
        MyApp.instance.nav.navigate("bankCardPage?bank_card=${Uri.encode(Gson().toJson(list[index]))}")
    }


}
