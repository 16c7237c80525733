package com.evrabex.project.ui.view.myshop

import com.evrabex.project.config.SettlementType

/**
 * 结算方式选中
 * @property viewModel ShopBaseInfoViewModel
 */
class SettlementTypeSelected(val viewModel: ShopBaseInfoViewModel) : (SettlementType) -> Unit {

    /**
     * If shop is null, only the displayed label changes.
     */
    override fun invoke(it: SettlementType) {
        viewModel.settlementType = it.title
        viewModel.shop?.stlAccType = it.value
    }

}

/**
 * 结算类型选择回调（UpdateShopTypeViewModel）
 * The display title goes to the view model, the code value to shop.
 */
fun settlementTypeCallback(viewModel: UpdateShopTypeViewModel): (SettlementType) -> Unit = {
    viewModel.settlementType = it.title
    viewModel.shop?.stlAccType = it.value
}
