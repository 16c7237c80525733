/*
 * Hands ViewModelProvider a new ShopGoodsContentViewModel for the goodsId given here; create
 * ignores modelClass, and its unchecked cast assumes that class was asked for.
 */
package com.evrabex.project.ui.view.myshop.shopgoods

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModel 的一个工厂类。
 */
@Suppress("UNCHECKED_CAST")
class ShopGoodsContentFactory(private val goodsId: Int) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ShopGoodsContentViewModel(goodsId) as T
    }
}
