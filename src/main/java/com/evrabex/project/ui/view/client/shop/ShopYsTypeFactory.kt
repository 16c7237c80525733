/*
 * Gives ShopYsTypeViewModel its channelId and categoryId, in that order; modelClass is ignored, so
 * the unchecked cast holds only for that class.
 */
package com.evrabex.project.ui.view.client.shop

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ShopYsTypeFactory(private val channelId: Int, private val categoryId: Int) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ShopYsTypeViewModel(channelId, categoryId) as T
    }
}
