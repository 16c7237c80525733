package com.evrabex.project.ui.view.myshop

import com.evrabex.project.config.ShopApplyTypes

/**
 * 商家类型选择回调
 */
class ShopTypeSelected(private val viewModel: UpdateShopTypeViewModel) : (ShopApplyTypes) -> Unit {
    /**
     * Any type choice resets uncrpSett to 1 in both the view model and shop.
     */
    override fun invoke(it: ShopApplyTypes) {
        viewModel.shopType = it.title
        viewModel.shop?.mercType = it.value
        viewModel.uncrpSett = 1
        viewModel.shop?.uncrpSett = 1
    }
}
