/*
 * Gives AddressViewMode the possibly null addressJsonStr through its constructor; modelClass is
 * ignored, so the unchecked cast holds only for that class.
 */
package com.evrabex.project.ui.view.client.set

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AddressFactory(private val addressJsonStr: String?) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AddressViewMode(addressJsonStr) as T
    }
}
