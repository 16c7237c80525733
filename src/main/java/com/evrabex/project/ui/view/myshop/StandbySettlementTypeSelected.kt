package com.evrabex.project.ui.view.myshop

import com.evrabex.project.config.SettlementType

/**
 * 备用结算方式选中
 * @property viewModel ShopBaseInfoViewModel
 */
class StandbySettlementTypeSelected(val viewModel: ShopBaseInfoViewModel) : (SettlementType) -> Unit {

    /**
     * If shop is null, only the displayed label changes.
     */
    override fun invoke(it: SettlementType) {
        viewModel.settlementStandbyType = it.title
        viewModel.shop?.standByStlAccType = it.value
    }

}
