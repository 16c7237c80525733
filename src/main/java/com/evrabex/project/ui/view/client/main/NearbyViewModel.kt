/*
 * Holds the state of the nearby-shop screen: the search key, the channel and category filter ids
 * read from a navigation Bundle, the menu title, the location flag and the pull-to-refresh flag.
 * It also exposes a paged Shop flow cached in viewModelScope. Each new paging source is built from
 * the current categoryChildId and searchKey, so a filter change takes effect only when the list is
 * refreshed. onInitFilterData triggers that refresh through lazyPagingItems, so the screen must
 * assign lazyPagingItems before passing it a non-null Bundle.
 */
package com.evrabex.project.ui.view.client.main

import android.os.Bundle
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
import com.evrabex.project.config.BtnItem
import com.evrabex.project.config.Shop
import com.evrabex.project.riyegou.R
import com.evrabex.project.util.PublicUtil
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.Flow

class NearbyViewModel: ViewModel() {

    // 菜单列表
    val listMenu = listOf(
        BtnItem(R.mipmap.shenghuofuwu,"生活服务"),
        BtnItem(R.mipmap.shangwufuwu,"商务服务"),
        BtnItem(R.mipmap.zhaoshangjiameng,"招商加盟"),
        BtnItem(R.mipmap.jinrongfuwu,"金融服务"),
        BtnItem(R.mipmap.jiaoyupeixun,"教育培训"),
        BtnItem(R.mipmap.yiliaofuwu,"医疗服务"),
        BtnItem(R.mipmap.lvyouzhusu,"旅游住宿"),
        BtnItem(R.mipmap.riyongbaihuo,"日用百货"),
        BtnItem(R.mipmap.shipincanyin,"食品餐饮"),
        BtnItem(R.mipmap.shumakeji,"数码科技")
    )
    // 搜索关键词
    var searchKey by mutableStateOf("")
    /**
     * A value of -1 means the Bundle did not carry the key; these ids are only sent back out
     * through the route in menuClick.
     */
    var channelId = -1 //频道id
    var categoryId = -1 //一级分类id
    var categoryChildId = -1 //二级分类id
    /**
     * Holds the last child id that caused a refresh, so repeated calls with the same Bundle do not
     * reload the list.
     */
    private var categoryChildIdCopy = -1 //刷新限制
    var menuTitle by mutableStateOf("筛选")

    /**
     * Only ever moves from false to true, once the location request reports back.
     */
    var isLocation by mutableStateOf(false) // 定位成功界面才更新

    // 是否下拉刷新
    var refresh by mutableStateOf(false)

    // 创建分页数据流
    val data: Flow<PagingData<Shop>> = Pager(
        PagingConfig(pageSize = 10),
        pagingSourceFactory = { NearbyShopDataSource(categoryChildId, searchKey) {
            // 完成数据刷新
            thread {
                // The completion callback starts a new thread, takes the navigation controller's
                // context as MainActivity and clears refresh on the UI thread.
                val activity = MyApp.instance.nav.context as MainActivity
                activity.runOnUiThread {
                    refresh = false
                }
            }
        } }
    ).flow.cachedIn(viewModelScope)

    /**
     * This must be assigned before a non-null Bundle reaches onInitFilterData, which calls
     * refresh() on it.
     */
    lateinit var lazyPagingItems: LazyPagingItems<Shop>

    // 初始化筛选数据
    fun onInitFilterData(bundle: Bundle?) {
        // A null Bundle leaves every filter field unchanged.
        bundle?.apply { channelId = this.getInt("channel_id",-1) }//频道id
        bundle?.apply { categoryId = this.getInt("category_id",-1) }//一级分类id
        bundle?.apply {
            categoryChildId = this.getInt("category_child_id",-1)//二级分类id
            // For example, a first call with id 5 finds the saved value -1, stores 5 and
            // refreshes; a second call with 5 does nothing.
            if(categoryChildId != categoryChildIdCopy) {
                categoryChildIdCopy = categoryChildId
                lazyPagingItems.refresh()
            }
        }
        bundle?.apply {
            this.getString("category_child_title","")?.also {
                // A blank title falls back to the default label. Set once, without reading
                // menuTitle back, so this call during composition doesn't recompose the page again.
                menuTitle = it.ifBlank { "筛选" }
            }
        }
    }

    // 开始定位
    fun startLocation() {
        // 内部进行数据初始化
        if(MyApp.instance.publicData.userInfo == null) {
            // Without cached user info, the user info is fetched first and the location is
            // requested afterwards; both paths set the flag the same way.
            PublicUtil.getUserInfo {
                MyApp.instance.publicData.getLocation {
                    if(!isLocation)
                        isLocation = true
                }
            }
        } else {
            MyApp.instance.publicData.getLocation {
                if(!isLocation)
                    isLocation = true
            }
        }
    }

    // 菜单点击
    fun menuClick() {
        // With no filters received, the route is shopTypePage/-1/-1/-1.
        MyApp.instance.nav.navigate("shopTypePage/$channelId/$categoryId/$categoryChildId")
    }

    // 跳转店铺详情页
    fun showShopInfo(martId: Int?) {
        // A missing id shows an error dialog and no navigation happens.
        if(martId == null) {
            DialogTitle.show("店铺数据异常")
            return
        }
        MyApp.instance.nav.navigate("shopMainPage/${martId}")
    }
}
