/*
 * Adapts the view model's commit call to a plain no-argument function.
 */
package com.evrabex.project.ui.view.myshop.shopgoods

class CommitAction(private val viewModel: ShopGoodsSpecViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.commit()
    }
}
