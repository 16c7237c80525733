/*
 * Builds a BindMobileViewModel from the openId, unionId and zfbKey given at construction, whatever
 * model class is requested.
 */
package com.evrabex.project.ui.view.client.welcome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BindMobileFactory(private val openId: String, private val unionId: String,private val zfbKey:String) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BindMobileViewModel(openId, unionId,zfbKey) as T
    }
}
