/*
 * Holds the feedback screen's Compose state and its paged feedback list. The pager creates a new
 * FeedBackDataSource for each refresh, and that source reads type through a lambda, so menuClick
 * has to set type before it calls refresh. Each finished load sets refresh back to false. initData
 * fetches user info first when it is missing, then loads the per-status counts.
 */
package com.evrabex.project.ui.view.client.main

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
import com.evrabex.project.base.MainActivity
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.FeedBack
import com.evrabex.project.config.FeedBackCount
import com.evrabex.project.network.NetworkPackage
import com.evrabex.project.util.PublicUtil
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.Flow

class FeedBackViewModel : ViewModel() {
    var firstFeedBack by mutableStateOf(FeedBack())
    var secondFeedBack by mutableStateOf(FeedBack())
    var thirdFeedBack by mutableStateOf(FeedBack())
    var type by mutableStateOf(0)
    var count by mutableStateOf(FeedBackCount())
    /**
     * True when the user has no merCode, starting from whatever userInfo holds when the ViewModel
     * is built.
     */
    var hideFlag by mutableStateOf(MyApp.instance.publicData.userInfo?.merCode == null)
    var refresh by mutableStateOf(false)

    val data: Flow<PagingData<FeedBack>> = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = {
            FeedBackDataSource(type = {
                type
            }, complete = {
                thread {
                    (MyApp.instance.nav.context as MainActivity).runOnUiThread {
                        refresh = false
                    }
                }
            })
        }
    ).flow.cachedIn(viewModelScope)

    fun initData(){
        val info = MyApp.instance.publicData.userInfo
        if (info == null) {
            hideFlag = true
            PublicUtil.getUserInfo {
                hideFlag = MyApp.instance.publicData.userInfo?.merCode == null
                getFeedBackCount()
            }
        } else {
            hideFlag = MyApp.instance.publicData.userInfo?.merCode == null
            getFeedBackCount()
        }
    }

    fun clickHideFlag() {
        hideFlag = false
    }

    fun goToShopApply() {
        MyApp.instance.nav.navigate("shopBaseInfoPage")
    }

    fun menuClick(index: Int, lazyPaging: LazyPagingItems<FeedBack>) {
        // Index 1 sets hideFlag again for users without a merCode, even when that index is already
        // selected.
        if (index == 1) {
            val userInfo = MyApp.instance.publicData.userInfo
            if (userInfo?.merCode == null) {
                hideFlag = true
            }
        }
        // Choosing the current index does nothing more. A new index clears the three single
        // FeedBack fields and then refreshes the list.
        if (type != index) {
            firstFeedBack = FeedBack()
            secondFeedBack = FeedBack()
            thirdFeedBack = FeedBack()
            type = index
            lazyPaging.refresh()
        }
    }

    fun getFeedBackCount(){
        // Fetches only while count0 is still -1, so once a response sets it to another value,
        // later calls are skipped.
        if (count.count0 == -1) {
            val userInfo = MyApp.instance.publicData.userInfo!!
            NetworkPackage.getFeedBackCount(userInfo.userId) { success, json, _ ->
                if (success) {
                    val countList = json?.getJSONArray("data")
                    val c = FeedBackCount()
                    // Statuses 0 to 3 fill the matching field and other statuses are ignored.
                    // Statuses absent from the response keep FeedBackCount's defaults.
                    for (i in 0 until (countList?.length() ?: 0)) {
                        val dataInfo = countList?.getJSONObject(i)
                        val t = dataInfo?.getInt("count") ?: 0
                        when (dataInfo?.getInt("status") ?: -1) {
                            0 -> {
                                c.count0 = t
                            }
                            1 -> {
                                c.count1 = t
                            }
                            2 -> {
                                c.count2 = t
                            }
                            3 -> {
                                c.count3 = t
                            }
                        }
                    }
                    // Assigning a new object, rather than changing fields on the old one, is what
                    // makes the state notify Compose.
                    count = c
                }
            }
        }
    }
}
