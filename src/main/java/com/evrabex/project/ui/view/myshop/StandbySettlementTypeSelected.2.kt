package com.evrabex.project.ui.view.myshop

import com.evrabex.project.config.SettlementType

/**
 * 备用结算类型选择回调
 */
class StandbySettlementTypeSelected(private val viewModel: UpdateShopTypeViewModel) :
    (SettlementType) -> Unit {
    override fun invoke(it: SettlementType) {
        // The display title goes to the view model, the code value to shop.
        viewModel.settlementStandbyType = it.title
        viewModel.shop?.standByStlAccType = it.value
    }
}
