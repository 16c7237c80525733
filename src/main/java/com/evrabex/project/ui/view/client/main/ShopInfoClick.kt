/*
 * Click action that has the view model show details for its shop's martId.
 */
package com.evrabex.project.ui.view.client.main

import com.evrabex.project.config.Shop

class ShopInfoClick(
    private val viewModel: HomeViewModel,
    private val shop: Shop
) : () -> Unit {
    override fun invoke() {
        viewModel.showShopInfo(shop.martId)
    }
}
