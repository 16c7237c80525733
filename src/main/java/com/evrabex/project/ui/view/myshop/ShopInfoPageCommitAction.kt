/*
 * Invoking this just calls commitData on the given view model.
 */
package com.evrabex.project.ui.view.myshop

class ShopInfoPageCommitAction(private val viewModel: ShopInfoViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.commitData()
    }
}
