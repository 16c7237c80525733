/*
 * Builds a BanksSelectViewModel from the three given strings for any requested modelClass; the
 * cast to T is unchecked.
 */
package com.evrabex.project.ui.view.myshop

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModel 的一个工厂类。
 */
@Suppress("UNCHECKED_CAST")
class BanksSelectFactory(
    private val cityCode: String,
    private val bankType: String,
    private val selectType: String
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BanksSelectViewModel(cityCode, bankType, selectType) as T
    }
}
