/*
 * Holds this screen's tab state. The selected index and menu title are Compose state, while the
 * goods id and menu handler are plain fields. navClick allows a tab change only once goodsId is
 * positive.
 */
package com.evrabex.project.ui.view.myshop.shopgoods

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

import com.evrabex.library.dialog.DialogTitle

class ShopGoodsNavControllerViewModel(goodsId: Int) : ViewModel() {

    //导航菜单栏
    var menuClick: (() -> Unit)? = null
    var menuTitle by mutableStateOf("")

    //传ID代表修改商品，无ID代表新增商品
    var goodsId = goodsId

    //导航按钮组
    val list = listOf(
        "参数",
        "规格",
        "滚动图片",
        "详情",
        "详情图片"
    )
    var index by mutableStateOf(0)

    /**
     * If the requested index is already selected, nothing happens. Otherwise, with goodsId 0,
     * tapping tab 2 keeps index 0 and shows a dialog.
     */
    fun navClick(index: Int) {
        if (this@ShopGoodsNavControllerViewModel.index != index) {
            if (goodsId > 0) {
                this@ShopGoodsNavControllerViewModel.index = index
            } else {
                DialogTitle.show("请先提交商品参数")
            }
        }
    }

}
