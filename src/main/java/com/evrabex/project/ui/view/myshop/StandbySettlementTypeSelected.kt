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

/**
 * 备用结算类型选择回调（UpdateShopTypeViewModel）
 * The display title goes to the view model, the code value to shop.
 */
fun standbySettlementTypeCallback(viewModel: UpdateShopTypeViewModel): (SettlementType) -> Unit = {
    viewModel.settlementStandbyType = it.title
    viewModel.shop?.standByStlAccType = it.value
}
