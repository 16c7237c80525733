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
        viewModel.isUncrpSett = 1
        viewModel.shop?.isUncrpSett = 1
    }
}

/**
 * 商家类型选择回调（UpdateShopTypeViewModel）
 * Any type choice resets isUncrpSett to 1 in both the view model and shop.
 */
fun shopApplyTypeCallback(viewModel: UpdateShopTypeViewModel): (ShopApplyTypes?) -> Unit = {
    if (it != null) {
        viewModel.shopType = it.title
        viewModel.shop?.mercType = it.value
        viewModel.isUncrpSett = 1
        viewModel.shop?.isUncrpSett = 1
    }
}
