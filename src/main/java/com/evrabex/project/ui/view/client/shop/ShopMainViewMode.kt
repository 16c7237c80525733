/*
 * Backs a shop page: on creation it fetches the shop's details and, once that request returns, the
 * first page of its goods, which later calls extend page by page. The shop and goods list are
 * Compose state read by the UI, while index and isMoreData form the paging cursor shared by
 * refresh and load-more calls. The other methods act on the loaded shop: collecting it, dialling
 * its phone, choosing a map for its location and opening a goods page.
 */
package com.evrabex.project.ui.view.client.shop

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrabex.library.dialog.DialogTitle
import com.evrabex.library.utils.DensityUtil
import com.evrabex.project.base.MainActivity
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.Goods
import com.evrabex.project.config.Shop
import com.evrabex.project.dialog.DialogSelectMapType
import com.evrabex.project.network.NetworkPackage

class ShopMainViewMode(private val martId: Int) : ViewModel() {
    /**
     * Height of one item in a two-column grid, with items kept at 341:523 width to height. For a
     * 1080 px width at density 1: (1080 - 44) / 2 = 518, times 523 / 341 gives about 794.5.
     */
    val goodsItemHeight =
        (DensityUtil.widthPixels - with(DensityUtil) { Dp(44f).toPx() }) / 2 * 523 / 341
    var shop by mutableStateOf(Shop())
    var refresh by mutableStateOf(false)
    /**
     * Paging cursor: index is the next page to request, starting at 1 and advanced after each
     * successful response, and isMoreData stops requests once a short page arrives.
     */
    var isMoreData = true
    var index = 1
    val listGoods = mutableStateListOf<Goods>()
    /**
     * Not set here; it must be assigned before any read or the access throws.
     */
    lateinit var scrollState: ScrollState

    init {
        getShopInfo()
    }

    fun collectShop() {
        NetworkPackage.collectdShop(martId) { success, _, msg ->
            if (success) {
                DialogTitle.show(content = msg)
            }
        }
    }

    fun callPhone(phone: String?) {
        if(!phone.isNullOrBlank()) {
            val context = MyApp.instance.nav.context as MainActivity
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:${phone}")
            context.startActivity(intent)
        }
    }

    fun selectMap() {
        // shop is a delegated var, so these checks cannot smart-cast it and the fallbacks below
        // only satisfy the types.
        if (shop.lat != null && shop.lon != null && shop.address != null) {
            val context = MyApp.instance.nav.context as ComponentActivity
            DialogSelectMapType.show(
                context,
                shop.lat ?: "",
                shop.lon ?: "",
                shop.address ?: ""
            )
        } else {
            DialogTitle.show(content = "该店铺没有位置信息")
        }
    }

    val goodsGridHeight: Dp
        get() {
            // Rows are the goods count halved and rounded up, each an item height plus 20 dp of
            // spacing; 5 goods gives 2 + 1 = 3 rows.
            return with(DensityUtil) {
                ((goodsItemHeight + Dp(20f).toPx()) * (listGoods.size / 2 + if (listGoods.size % 2 != 0) 1 else 0)).toDp()
            }
        }

    fun showGoodsInfo(goodsId: Int) {
        MyApp.instance.nav.navigate("goodsInfoPage/$goodsId")
    }

    fun getShopInfo() {
        NetworkPackage.getShopInfo(martId) { success, data, _ ->
            if (success) {
                val shop =
                    Gson().fromJson<Shop>(
                        data?.getJSONObject("data").toString(),
                        object : TypeToken<Shop>() {}.type
                    )
                if (shop != null) {
                    this.shop = shop
                }
            }
            // Runs whether or not the shop loaded, and only after that response, so
            // shop.categoryId is filled when it did.
            getShopGoodsList(true)
        }
    }

    fun getShopGoodsList(refresh: Boolean) {
        if (refresh) {
            index = 1
            isMoreData = true
            listGoods.clear()
        }
        // Only reachable on load-more, since a refresh has just set isMoreData back to true.
        if (!isMoreData) {
            return
        }
        NetworkPackage.getShopGoodsList(
            index,
            martId,
            shop.categoryId,
            null,
            ""
        ) { success, data, _ ->
            if (success) {
                val goodsList = Gson().fromJson<List<Goods>>(
                    data?.getJSONObject("data")?.getJSONArray("list").toString(),
                    object : TypeToken<List<Goods>>() {}.type
                )
                if (goodsList != null) {
                    listGoods.addAll(goodsList)
                    // A full page of 10 means more pages may follow
                    isMoreData = goodsList.size == 10
                }
                // Advances even when parsing gave null, so that page is not requested again.
                index++
            }
            // Cleared after any response, failed or not.
            this.refresh = false
        }
    }
}
