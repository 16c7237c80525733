/*
 * Copies the chosen SettlementType's title for display and its value into the shop's stlAccType.
 */
package com.evrabex.project.ui.view.myshop

import com.evrabex.project.config.SettlementType

class SettlementTypeSelector(val viewModel: UpdateInfoViewModel) : (SettlementType) -> Unit {
    override fun invoke(it: SettlementType) {
        viewModel.settlementType = it.title
        viewModel.shop?.stlAccType = it.value
    }
}
