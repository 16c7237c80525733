package com.evrabex.project.ui.view.myshop

import com.evrabex.project.config.SettlementType

/**
 * 结算类型选择回调
 */
class SettlementTypeSelected(private val viewModel: UpdateShopTypeViewModel) :
    (SettlementType) -> Unit {
    override fun invoke(it: SettlementType) {
        // The display title goes to the view model, the code value to shop.
        viewModel.settlementType = it.title
        viewModel.shop?.stlAccType = it.value
    }
}
