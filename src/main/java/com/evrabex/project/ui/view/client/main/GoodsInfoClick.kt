/*
 * Click action that has the view model show details for its goods' goodId.
 */
package com.evrabex.project.ui.view.client.main

import com.evrabex.project.config.Goods

class GoodsInfoClick(
    private val viewModel: HomeViewModel,
    private val goods: Goods
) : () -> Unit {
    override fun invoke() {
        viewModel.showGoodsInfo(goods.goodId)
    }
}
