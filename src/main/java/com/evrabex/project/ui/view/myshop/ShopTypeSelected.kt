package com.evrabex.project.ui.view.myshop

import com.evrabex.project.config.ShopApplyTypes

/**
 * 执照类型选中
 * @property viewModel ViewModel
 */
class ShopTypeSelected(val viewModel: ShopBaseInfoViewModel): (ShopApplyTypes) -> Unit {
    /**
     * The title is shown in the view while the value goes to the shop. Any type choice resets
     * uncrpSett to 1 in both places.
     */
    override fun invoke(it: ShopApplyTypes) {
        viewModel.shopType = it.title
        viewModel.shop?.mercType = it.value
        viewModel.uncrpSett = 1
        viewModel.shop?.uncrpSett = 1
    }
}
