/*
 * Holds the home screen's state and loads it through a chain of requests: banners, announcements,
 * categories, VIP list, shops, then goods. Each step calls the next from its network callback,
 * whether or not it succeeded. Each list is fetched only when it is empty or refresh is true,
 * except categories, which are fetched only when empty. The chain ends by clearing refresh. Banner
 * and announcement carousels run as endless coroutine loops in coroutineScope, driving pagerState
 * and lazyListState, so those lateinit fields must be set before the carousels start. Clicks
 * become navigation routes on MyApp.instance.nav.
 */
package com.evrabex.project.ui.view.client.main

import android.net.Uri
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel

import com.google.accompanist.pager.PagerState
import com.google.gson.Gson
import com.evrabex.library.utils.DensityUtil
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.Announcement
import com.evrabex.project.config.BannerPic
import com.evrabex.project.config.BtnItem
import com.evrabex.project.config.Classification
import com.evrabex.project.config.Goods
import com.evrabex.project.config.Shop
import com.evrabex.project.config.Vip
import com.evrabex.project.network.NetworkPackage
import com.evrabex.project.riyegou.R
import com.evrabex.project.util.PublicUtil

import kotlin.concurrent.thread

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeViewModel :ViewModel(){
    /**
     * Must be assigned before startBanner or startAnnouncement runs, since both launch their loops
     * in it.
     */
    lateinit var coroutineScope: CoroutineScope
    /**
     * Keeps a 750:422 aspect ratio against the screen width; a 1080 px wide screen gives about 607
     * px, which is then converted to dp.
     */
    val BANNER_HEIGHT= with(DensityUtil) { (widthPixels * 422 / 750).toDp() }  //Banner的高度

    /**
     * Set back to false only when getGoodsList's request returns, the last step of the load chain.
     */
    var refresh by mutableStateOf(false)  //下拉刷新的状态改变标志

    val listBanner= mutableStateListOf<BannerPic>() //首页轮播图集合

    lateinit var pagerState: PagerState  //轮播图的滑动状态容器
    lateinit var scrollState: ScrollState  //主商城页面的滑动状态容器

    /**
     * Titles must equal Classification names from listGoodsType for typeClick to find them; the
     * fifth entry is handled by its index instead.
     */
    val listMenu= listOf(
        BtnItem(R.mipmap.shouye_caidan_icon_1,"三农产品"),
        BtnItem(R.mipmap.shouye_caidan_icon_2,"餐饮美食"),
        BtnItem(R.mipmap.shouye_caidan_icon_3,"休闲玩乐"),
        BtnItem(R.mipmap.shouye_caidan_icon_4,"酒店旅游"),
        BtnItem(R.mipmap.shouye_caidan_icon_5,"更多分类"),
    )  //主商城菜单列表

    val listAnnouncement= mutableStateListOf<Announcement>() //公告列表（首页）
    lateinit var lazyListState: LazyListState  //消息列表的滑动状态容器
    private var threadAnnouncement:Thread?=null  //消息轮播的线程
    private var announcementJob:Job?=null  //消息轮播的协程

    /**
     * Plain list rather than Compose state; filled by getShopGoodsType and read only by typeClick.
     */
    var listGoodsType:List<Classification> = listOf()  //商品分类列表

    val listVip= mutableStateListOf<Vip>()  //天天领&包月列表
    val listShop= mutableStateListOf<Shop>()  //推荐商家

    val listGoods= mutableStateListOf<Goods>()  //商品列表（首页）
    /**
     * Item width is (screen width minus 44 dp) / 2, scaled by the image ratio 204.5/165.5. At 1080
     * px and density 1: (1080 - 44) / 2 = 518, giving about 640.
     */
    val goodsItemHeight= ((DensityUtil.widthPixels - with(DensityUtil) { 44.dp.toPx() })/2*204.5/165.5)
        .toFloat()  //单个商品组件的高度（根据单个商品宽度结合图片比例计算）

    private var threadBanner:Thread?=null  //轮播图轮播的线程
    private var bannerJob:Job?=null  //轮播图轮播的协程

    var showRealNameAuthentication by mutableStateOf(false)  //显示实名认证的入口
    var showAssociatedAccount by mutableStateOf(false)  //显示关联账号的入口

    /**
     * Does nothing once hideBottomFlag has cleared showBottomFlag; otherwise reloads user info,
     * and with no user both entries stay hidden.
     */
    fun initData(){
        if(MyApp.instance.publicData.showBottomFlag) {
            PublicUtil.getUserInfo {
                if(MyApp.instance.publicData.userInfo!=null) {
                    //若实名认证信息为空则需要显示入口
                    showRealNameAuthentication = MyApp.instance.publicData.userInfo
                        ?.realName.isNullOrBlank()

                    //微信和支付宝账号都为空则需要显示入口
                    showAssociatedAccount =
                        MyApp.instance.publicData.userInfo!!.openidApp.isNullOrBlank()
                                && MyApp.instance.publicData.userInfo!!.zfb
                            .isNullOrBlank()
                }else{
                    showRealNameAuthentication=false
                    showAssociatedAccount=false
                }
            }
        }
    }

    //获取Banner图片
    fun getBanner(refresh:Boolean){
        // Reuses the cached banners unless the list is empty or a refresh is requested; either way
        // the carousel is restarted and the chain moves on to announcements.
        if (listBanner.isEmpty() || refresh) {
            NetworkPackage.getBanner { isSuccess, jsonObject, _ ->
                if (isSuccess) {
                    val list: List<BannerPic>? = Gson().fromJson(
                        jsonObject?.getJSONArray("data")
                            .toString(),
                        BannerPicListType().type
                    )
                    // A failed request or null parse keeps the old banners, but the chain still
                    // continues below.
                    if (list != null) {
                        listBanner.clear()
                        listBanner.addAll(list)
                        startBanner()
                    }
                }
                getAnnouncementList(refresh)
            }
        }else {
            startBanner()
            getAnnouncementList(refresh)
        }
    }

    //获取公告列表
    fun getAnnouncementList(refresh:Boolean){
        if(listAnnouncement.isEmpty()|| refresh) {
            // Only the first page of announcements is requested.
            NetworkPackage.getAnnouncementList(1) { isSuccess, jsonObject, _ ->
                if (isSuccess) {
                    val list: List<Announcement>? = Gson().fromJson(
                        jsonObject?.getJSONObject("page")
                            ?.getJSONArray("list")
                            .toString(),
                        AnnouncementListType().type
                    )
                    if (list != null) {
                        listAnnouncement.clear()
                        listAnnouncement.addAll(list)
                        // Appends a copy of the first announcement so the ticker can jump from
                        // that copy back to index 0 with no visible change, for example A,B,C
                        // becomes A,B,C,A.
                        list.firstOrNull()?.let { listAnnouncement.add(it) }
                        startAnnouncement()  //开始消息滑动
                    }

                }
                getShopGoodsType(refresh)
            }
        }else{
            startAnnouncement()
            getShopGoodsType(refresh)
        }
    }

    //获取店铺分类
    fun getShopGoodsType(refresh:Boolean){
        // Ignores refresh: categories are fetched only while the list is empty, then kept for the
        // life of the view model.
        if(listGoodsType.isEmpty()){
            NetworkPackage.getShopGoodsType { isSuccess, jsonObject, _ ->
                if(isSuccess){
                    val list: List<Classification>? = Gson().fromJson(
                        jsonObject?.getJSONArray("data")
                            .toString(),
                        ClassificationListType().type
                    )
                    if (list != null) {
                        listGoodsType = list
                    }
                }
                getVipList(refresh)
            }

        }else{
            getVipList(refresh)
        }

    }

    //反馈商品列表根据个数所需的实际高度
    fun getGoodsGridHeight():Dp{
        // Rows are size/2 rounded up, so 5 goods give 2 + 1 = 3 rows, each goodsItemHeight plus 20
        // dp of spacing.
        val size=listGoods.size/2+
                if(listGoods.size%2!=0)1 else 0
        return with(DensityUtil) { ((goodsItemHeight+20.dp.toPx()) * size).toDp() }
    }

    //获取天天领&包月列表
    fun getVipList(refresh:Boolean){
        if(listVip.isEmpty()|| refresh) {
            NetworkPackage.getUserList { isSuccess, jsonObject, _ ->
                if (isSuccess) {
                    val list: List<Vip>? = Gson().fromJson(
                        jsonObject?.getJSONArray("data")
                            .toString(),
                        VipListType().type
                    )
                    if (list != null) {
                        listVip.clear()
                        listVip.addAll(list)
                    }
                }
                getShopList(refresh)
            }
        }else {
            getShopList(refresh)
        }
    }

    //获取主页店铺列表
    fun getShopList(refresh:Boolean){
        if(listShop.isEmpty()|| refresh) {
            NetworkPackage.getHomePageShopList(0) { isSuccess, jsonObject, _ ->
                if (isSuccess) {
                    val list: List<Shop>? = Gson().fromJson(
                        jsonObject?.getJSONArray("data")
                            .toString(),
                        ShopListType().type
                    )
                    if (list != null) {
                        listShop.clear()
                        listShop.addAll(list)
                    }

                }
                getGoodsList(refresh)
            }
        }else {
            getGoodsList(refresh)
        }
    }

    //获取主页商品列表
    fun getGoodsList(refresh:Boolean){
        // When goods are cached and refresh is false, no request is made, so the refresh flag is
        // left as it was.
        if(listGoods.isEmpty()|| refresh) {
            NetworkPackage.getHomePageGoodsList { isSuccess, jsonObject, _ ->
                if (isSuccess) {
                    val list: List<Goods>? = Gson().fromJson(
                        jsonObject?.getJSONArray("data")
                            .toString(),
                        GoodsListType().type
                    )
                    if (list != null) {
                        listGoods.clear()
                        listGoods.addAll(list)
                    }
                }
                this.refresh=false
            }
        }
    }

    //获取下拉过程中的透明度
    fun getBannerBgAlpha():Float{
        // Caps the scroll offset at 1000 px, so alpha rises linearly from 0 to 1; a scroll of 250
        // gives 0.25.
        return(if(scrollState.value<1000)scrollState.value else 1000)/1000f
    }

    //开始轮播banner
    fun startBanner(){
        // A single banner never scrolls. Calling stopBanner first means only one loop drives
        // pagerState.
        if(listBanner.size>1) {
            stopBanner()
            // Direction of travel. It flips to -1 at the last page and back to 1 at page 0, so
            // with three banners the pages go 0,1,2,1,0,1, one step every 3 seconds.
            var flag = 1
            // The thread only launches the coroutine and then ends; the loop itself lives in
            // bannerJob until it is cancelled.
            threadBanner = thread {
                try {
                    bannerJob = coroutineScope.launch {
                        delay(3000)
                        while (true) {
                            val currentPage = pagerState.currentPage
                            if (currentPage == 0) {
                                flag = 1
                            } else if (currentPage == listBanner.lastIndex) {
                                flag = -1
                            }
                            pagerState.animateScrollToPage(currentPage + flag)
                            delay(3000)
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    //取消轮播banner
    fun stopBanner(){
        // Joining waits for the launching thread to finish, so bannerJob has been assigned before
        // it is cancelled.
        threadBanner?.interrupt()
        threadBanner?.join()
        threadBanner=null
        bannerJob?.cancel()
        bannerJob=null
    }

    //菜单按钮点击事件
    fun typeClick(index: Int){
        // Index 4 is the more-categories button and opens the full category page. Other indices
        // open the category whose name matches the menu title, or nothing if none matches.
        if(index!=4) {
            val temp =
                listGoodsType.firstOrNull { item -> item.name == listMenu[index].title }
            if(temp!=null) {
                MyApp.instance.nav.navigate(
                    "categoryGoodsPage/${temp.name}/${temp.channelId}"
                )
            }
        }else{
            MyApp.instance.nav.navigate("categoryPage")
        }
    }

    //开始公告滑动
    fun startAnnouncement(){
        // Unlike startBanner there is no size check; stopping first keeps a single loop scrolling
        // lazyListState.
        stopAnnouncement()
        threadAnnouncement= thread {
            try {
                announcementJob = coroutineScope.launch {
                    delay(3000)
                    while (true) {
                        // Advances one item per tick, or stays on the last index if the ticker is
                        // already there.
                        var nextIndex = lazyListState.firstVisibleItemIndex
                        if(nextIndex < listAnnouncement.lastIndex){
                            nextIndex += 1
                        }
                        lazyListState.animateScrollToItem(nextIndex)
                        // On reaching the duplicated first item at the end, snaps back to index 0,
                        // which shows the same announcement, so the ticker loops without a visible
                        // jump.
                        if(nextIndex == listAnnouncement.lastIndex){

                            lazyListState.scrollToItem(0)

                        }

                        delay(3000)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    //停止公告滑动
    fun stopAnnouncement(){
        // Same order as stopBanner: joining first ensures announcementJob has been set before it
        // is cancelled.
        threadAnnouncement?.interrupt()
        threadAnnouncement?.join()
        threadAnnouncement=null
        announcementJob?.cancel()
        announcementJob=null
    }

    //公告栏点击事件
    fun selectAnnouncement(){
        // The first visible row is the announcement currently shown in the ticker. Title and
        // content are URI-encoded so they can be carried as query parameters in the route.
        val firstVisibleItemIndex = lazyListState.firstVisibleItemIndex
        MyApp.instance.nav.navigate("announcementInfoPage?" +
                "title=${Uri.encode(listAnnouncement[firstVisibleItemIndex].title)}&" +
                "content=${Uri.encode(listAnnouncement[firstVisibleItemIndex].content)}")
    }

    //搜索点击事件
    fun searchClick(){
        MyApp.instance.nav.navigate("searchGoodsPage")
    }

    //点击商家信息事件
    fun showShopInfo(martId: Int){
        MyApp.instance.nav.navigate("shopMainPage/$martId")
    }

    //点击商品信息事件
    fun showGoodsInfo(goodsId:Int){
        MyApp.instance.nav.navigate("goodsInfoPage/$goodsId")
    }

    //关闭显示底部功能的开关
    fun hideBottomFlag(){
        // Clears the shared flag so later initData calls skip the user-info check, and hides both
        // entries at once.
        MyApp.instance.publicData.showBottomFlag=false
        showRealNameAuthentication=false
        showAssociatedAccount=false
    }
}
