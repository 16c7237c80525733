/*
 * Keeps one goods item's detail text as Compose state: it is fetched once on creation, edited
 * through content, and sent back by updateGoodsExplain.
 */
package com.evrabex.project.ui.view.myshop.shopgoods

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

import com.evrabex.library.dialog.DialogTitle
import com.evrabex.project.network.NetworkPackage

class ShopGoodsContentViewModel(private val goodsId: Int) : ViewModel() {

    var content by mutableStateOf("")

    init {
        getShopGoodsInfo()
    }

    /** 修改商品详情 */
    fun updateGoodsExplain() {
        // Whitespace-only text counts as blank, so nothing is sent and a prompt is shown instead.
        if (content.isBlank()) {
            DialogTitle.show("请输入商品详情内容")
            return
        }
        NetworkPackage.updateShopGoodsExplain(goodsId, content) { isSuccess, _, msg ->
            if (isSuccess)
                DialogTitle.show(msg)
        }
    }

    /** 获取商品信息 */
    fun getShopGoodsInfo() {
        NetworkPackage.getGoodsExplainInfo(goodsId) { isSuccess, obj, _ ->
            if (isSuccess) {
                // A null response object falls back to an empty string, and a failed load leaves
                // content unchanged.
                content = obj?.getJSONObject("data")?.getString("description") ?: ""
            }
        }
    }
}
