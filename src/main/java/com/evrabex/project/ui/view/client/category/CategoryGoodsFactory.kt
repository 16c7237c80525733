/*
 * Gives CategoryGoodsViewModel its channelId through the constructor; modelClass is ignored, so
 * the unchecked cast holds only for that class.
 */
package com.evrabex.project.ui.view.client.category

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CategoryGoodsFactory(private val channelId: Int) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CategoryGoodsViewModel(channelId) as T
    }
}
