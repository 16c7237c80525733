/*
 * Gives YsAreaViewModel the possibly null ysAreaType through its constructor; modelClass is
 * ignored, so the cast holds only for that class.
 */
package com.evrabex.project.ui.view.client.set

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class YsAreaFactory(private val ysAreaType: Int?) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return YsAreaViewModel(ysAreaType) as T
    }
}
