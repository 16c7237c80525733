/*
 * Holds the address list for a list screen and runs its actions against the server through
 * NetworkPackage callbacks. getAddressList replaces the whole list on success. Delete,
 * set-default, select and edit each take a position in listAddress, so callers must pass an index
 * that is valid for the current list. Selecting an address hands it back to the previous screen
 * through its back-stack arguments. Editing opens the address page with the Address as URL-encoded
 * JSON.
 */
package com.evrabex.project.ui.view.client.set

import android.net.Uri
import com.evrabex.project.util.args
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrabex.library.dialog.DialogTitle
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.Address
import com.evrabex.project.config.AddressDefault
import com.evrabex.project.network.NetworkPackage

class AddressListViewMode : ViewModel() {

    var refresh by mutableStateOf(false)

    val listAddress = mutableStateListOf<Address>()

    fun getAddressList() {
        NetworkPackage.getAddressList { isSuccess, data, _ ->
            if (isSuccess) {
                // Only a "data" JSON array in the response is parsed; if it is missing or Gson
                // yields null, the current list is kept unchanged.
                data?.getJSONArray("data")?.let {
                    Gson().fromJson<List<Address>>(
                        it.toString(),
                        object : TypeToken<List<Address>>() {}.type
                    )?.let { addressList ->
                        listAddress.clear()
                        listAddress.addAll(addressList)
                    }
                }
            }
            // This is reset after every response, successful or not, so anything bound to it stops
            // loading either way.
            refresh = false
        }
    }

    fun deleteAddress(index: Int) {
        DialogTitle.show("确定删除改地址", true) {
            // The entry is read when the user confirms and is removed by object rather than by
            // index.
            val address = listAddress[index]
            NetworkPackage.deleteAddress(mutableListOf(address.id)) { isSuccess, _, _ ->
                if (isSuccess) {
                    listAddress.remove(address)
                }
            }
        }
    }

    fun setDefault(index: Int) {
        NetworkPackage.setNormalAddress(listAddress[index].id) { isSuccess, _, _ ->
            if (isSuccess) {
                // The old default is switched off in place. The chosen entry is then replaced with
                // a copy, so the state list records a change at that index.
                listAddress.find { it.isDefault == AddressDefault.TRUE.value.toString() }
                    ?.let { it.isDefault = AddressDefault.FALSE.value.toString() }
                listAddress[index] = listAddress[index].copy(isDefault = AddressDefault.TRUE.value.toString())
            }
        }
    }

    fun selectAddress(index: Int) {
        // If there is no previous entry, nothing is stored, but the screen still pops.
        MyApp.instance.nav.previousBackStackEntry?.args?.putSerializable(
            "address",
            listAddress[index]
        )
        MyApp.instance.nav.popBackStack()
    }

    fun editAddress(index: Int) {
        // Uri.encode keeps JSON characters such as braces and quotes from breaking the route's
        // query string.
        MyApp.instance.nav.navigate("addressPage?address=${Uri.encode(Gson().toJson(listAddress[index]))}")
    }
}
