/*
 * Hands ViewModelProvider a new ShopGoodsSpecViewModel built from goodsId and jsonStrSpace as
 * given; create ignores modelClass, and its unchecked cast assumes that class was asked for.
 */
package com.evrabex.project.ui.view.myshop.shopgoods

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModel 的一个工厂类。
 */
@Suppress("UNCHECKED_CAST")
class ShopGoodsSpecFactory(private val goodsId: Int, private val jsonStrSpace: String) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ShopGoodsSpecViewModel(goodsId, jsonStrSpace) as T
    }
}
