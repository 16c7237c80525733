/*
 * Backs the goods management list for the current shop. A pager over ShopGoodsMagListDataSource
 * reads the selected status type on each load. Switching tabs, changing a listing or deleting an
 * item reloads the list through the LazyPagingItems handle, which the screen must assign before
 * these run.
 */
package com.evrabex.project.ui.view.myshop.shopgoods

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.compose.LazyPagingItems

import com.evrabex.library.dialog.DialogTitle
import com.evrabex.project.base.MainActivity
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.Goods
import com.evrabex.project.config.ShopGoodsStatus
import com.evrabex.project.network.NetworkPackage

import kotlinx.coroutines.flow.Flow

class ShopGoodsMagListViewModel : ViewModel() {

    /**
     * Because it is lateinit, selectType, upDownGoods and delete throw if the screen has not
     * assigned it first.
     */
    lateinit var lazyPaging: LazyPagingItems<Goods>

    /**
     * The data source reads it through getType on every load, so changing it and then refreshing
     * loads the new status.
     */
    var type by mutableStateOf(ShopGoodsStatus.ON_LINE.value)
    val listStatus = listOf(ShopGoodsStatus.ON_LINE, ShopGoodsStatus.LOCAL)
    var refresh by mutableStateOf(false)

    fun selectType(index: Int) {
        // Tapping the tab that is already selected skips a needless reload.
        if (type != index) {
            type = index
            lazyPaging.refresh()
        }
    }

    /**
     * The factory builds a new data source on each refresh, and cachedIn keeps loaded pages for
     * the life of viewModelScope.
     */
    val data: Flow<PagingData<Goods>> = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = {
            ShopGoodsMagListDataSource(getType = { type }, complete = {
                kotlin.concurrent.thread {
                    (MyApp.instance.nav.context as MainActivity).runOnUiThread {
                        // The page load calls this, and it posts to the activity's UI thread
                        // before clearing the Compose state.
                        refresh = false
                    }
                }
            })
        }
    ).flow.cachedIn(viewModelScope)

    /**
     * 上下架
     */
    fun upDownGoods(goods: Goods) {
        NetworkPackage.upDownShopGoods(goodsId = goods.goodId) { isSuccess, _, _ ->
            if (isSuccess) {
                // The list reloads only on success, since the item's listing status has changed.
                lazyPaging.refresh()
            }
        }
    }

    /**
     * 修改
     */
    fun updateGoods(goods: Goods?) {
        // When goods is null, the page receives the id -1.
        MyApp.instance.nav.navigate("shopGoodsNavControllerPage/${goods?.goodId ?: -1}")
    }

    /**
     * 删除
     */
    fun delete(goods: Goods) {
        // The server delete runs only after the user confirms the dialog.
        DialogTitle.show("确定删除该商品，删除之后无法恢复，请谨慎操作", true) {
            NetworkPackage.deleteShopGoods(goodsId = goods.goodId) { isSuccess, _, _ ->
                if (isSuccess) {
                    lazyPaging.refresh()
                }
            }
        }
    }

}
