/*
 * Supplies the view model provider with a CommitOrderViewModel built from the goods and spec JSON
 * strings, whatever class is requested.
 */
package com.evrabex.project.ui.view.client.shop

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CommitOrderFactory(
    private val goodsStrJson: String,
    private val goodsSpecStrJson: String
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CommitOrderViewModel(goodsStrJson, goodsSpecStrJson) as T
    }
}
