/*
 * Gives GoodsInfoViewModel its goodsId through the constructor; modelClass is ignored, so the
 * unchecked cast holds only for that class.
 */
package com.evrabex.project.ui.view.client.shop

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class GoodsInfoFactory(private val goodsId: Int) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return GoodsInfoViewModel(goodsId) as T
    }
}
