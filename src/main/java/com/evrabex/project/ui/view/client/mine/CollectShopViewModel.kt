/*
 * Exposes the paged flow of followed shops with a refresh flag for the UI, and asks the user to
 * confirm before unfollowing a shop.
 */
package com.evrabex.project.ui.view.client.mine

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.evrabex.library.dialog.DialogTitle
import com.evrabex.project.base.MainActivity
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.Shop
import com.evrabex.project.network.NetworkPackage

import kotlin.concurrent.thread

import kotlinx.coroutines.flow.Flow

class CollectShopViewModel : ViewModel() {
    var refresh by mutableStateOf(false)

    val data: Flow<PagingData<Shop>> = Pager(
        PagingConfig(pageSize = 10)
    ) {
        // When each data source finishes a load, it clears refresh on the UI thread of the
        // navigation context, which is cast to MainActivity.
        CollectShopDataSource {
            thread {
                (MyApp.instance.nav.context as MainActivity).runOnUiThread {
                    refresh = false
                }
            }
        }
    }.flow.cachedIn(viewModelScope)

    fun cancelCollectShop(admartId: Int?, complete: () -> Unit) {
        // A missing id only shows a dialog, and no request is sent.
        if (admartId == null) {
            DialogTitle.show("数据异常")
            return
        }
        DialogTitle.show(
            content = "确定取消关注该店铺",
            showCancel = true,
            okClick = {
                NetworkPackage.cancelCollectdShop(admartId) { success, _, _ ->
                    if (success)
                        // This runs only after the user confirms and the server reports success.
                        complete()
                }
            }
        )
    }
}
