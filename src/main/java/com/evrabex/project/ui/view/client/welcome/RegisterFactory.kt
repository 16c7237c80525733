/*
 * Gives RegisterViewModel its mobile through the constructor; modelClass is ignored, so the
 * unchecked cast holds only for that class.
 */
package com.evrabex.project.ui.view.client.welcome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class RegisterFactory(private val mobile: String) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RegisterViewModel(mobile) as T
    }
}
