/*
 * Exposes the paged favourite-goods list and a refresh flag that each finished load sets back to
 * false on the activity's UI thread. It also removes one good from favourites through a
 * confirmation dialog.
 */
package com.evrabex.project.ui.view.client.mine

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.evrabex.library.dialog.DialogTitle
import com.evrabex.project.base.MainActivity
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.Goods
import com.evrabex.project.network.NetworkPackage
import kotlin.concurrent.thread

class CollectGoodsViewModel : ViewModel() {

    var refresh by mutableStateOf(false)


    val data = Pager(PagingConfig(pageSize = 10)) {
        CollectGoodsDataSource {
            thread {
                (MyApp.instance.nav.context as MainActivity).runOnUiThread {
                    refresh = false
                }
            }
        }
    }.flow.cachedIn(viewModelScope)


    fun cancelCollectGoods(goodsId: Int?, complete: () -> Unit) {
        // A missing id shows an error dialog and sends no request.
        if (goodsId == null) {
            DialogTitle.show("数据异常")
            return
        }
        DialogTitle.show("确定取消收藏该商品", true) {
            // complete runs only when the request succeeds, and nothing is called on failure.
            NetworkPackage.cancelCollectdGoods(goodsId) { success, jsonObject, msg ->
                if (success) complete()
            }
        }
    }
}
