/*
 * Gives CategoryThirdGoodsViewModel its categoryThirdId through the constructor; modelClass is
 * ignored, so the unchecked cast holds only for that class.
 */
package com.evrabex.project.ui.view.client.category

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CategoryThirdGoodsFactory(private val categoryThirdId: Int) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CategoryThirdGoodsViewModel(categoryThirdId) as T
    }
}
