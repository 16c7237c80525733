/*
 * Gives ShopTypeViewModel its channelId, categoryId and categoryChildId, in that order; modelClass
 * is ignored, so the unchecked cast holds only for that class.
 */
package com.evrabex.project.ui.view.client.shop

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ShopTypeFactory(private val channelId: Int, private val categoryId: Int, private val categoryChildId: Int) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ShopTypeViewModel(channelId, categoryId, categoryChildId) as T
    }
}
