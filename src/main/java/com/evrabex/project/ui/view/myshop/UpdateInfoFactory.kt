/*
 * Hands ViewModelProvider a new UpdateInfoViewModel carrying the status given here; create ignores
 * modelClass, and its unchecked cast assumes that class was asked for.
 */
package com.evrabex.project.ui.view.myshop

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModel 的一个工厂类。
 */
@Suppress("UNCHECKED_CAST")
class UpdateInfoFactory(private val status: Int) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return UpdateInfoViewModel(status) as T
    }
}
