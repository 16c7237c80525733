/*
 * Loads one product's details for a detail screen through a fixed chain of network calls, each
 * started from the previous call's callback: basic info (banner images, product, category name),
 * then specs, then description HTML, then shop info. Each step starts the next one whether or not
 * it succeeded. All results are written into Compose state that the UI observes. The shop request
 * reads goods.martId, so it needs the basic-info step to have filled goods first. Buying and
 * opening the shop go through the app-wide navigator with route strings.
 */
package com.evrabex.project.ui.view.client.shop

import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrabex.library.dialog.DialogTitle
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.Goods
import com.evrabex.project.config.GoodsSpec
import com.evrabex.project.config.Img
import com.evrabex.project.config.Shop
import com.evrabex.project.network.NetworkPackage

class GoodsInfoViewModel(val goodsId: Int) : ViewModel() {
    // 轮播图集合
    val listPic = mutableStateListOf<Img>()

    // 商品详情
    var goods by mutableStateOf(Goods())

    // 店铺信息
    var shop by mutableStateOf(Shop())

    // 商品规格表
    val listGoodsSpec = mutableStateListOf<GoodsSpec>()

    var description by mutableStateOf("")

    // 商品类名称
    var categoryName by mutableStateOf("")

    /**
     * A value of -1 means no spec is chosen; it becomes 0 only once a non-empty spec list arrives.
     */
    var specIndex by mutableStateOf(-1)

    init {
        // Starts the whole load chain as soon as the view model is created.
        getGoodsBasicInfo()
    }

    fun showShopInfo() {
        MyApp.instance.nav.navigate("shopMainPage/${goods.martId}")
    }

    /** 立即购买  */
    fun buyGoods() {
        // With specIndex at -1, getOrNull gives null, so the goodsSpec argument is the JSON text
        // null. Both JSON strings are URI-encoded so that characters such as & or ? cannot break
        // the route's query string.
        MyApp.instance.nav.navigate("commitOrderPage?goods=${Uri.encode(Gson().toJson(goods))}&goodsSpec=${Uri.encode(Gson().toJson(listGoodsSpec.getOrNull(specIndex)))}")
    }

    /** 收藏商品  */
    fun collectGoods() {
        NetworkPackage.collectdGoods(goodsId) { isSuccess, _, msg ->
            if (isSuccess) DialogTitle.show(msg)
        }
    }

    /** 获取基本的商品信息  */
    fun getGoodsBasicInfo() {
        NetworkPackage.getGoodsBasicInfo(goodsId) { isSuccess, jsonObject, _ ->
            if (isSuccess) {
                val gson = Gson()
                // 获取商品Banner
                val list =
                    gson.fromJson<List<Img>>(
                        jsonObject?.getJSONObject("data")?.getJSONArray("image")?.toString(),
                        object : TypeToken<List<Img?>?>() {}.type,
                    )
                // This appends to listPic without clearing it first.
                list?.let { listPic.addAll(it) }

                // 获取商品标题价格等基本信息
                gson
                    .fromJson<Goods>(
                        jsonObject?.getJSONObject("data")?.getJSONObject("good")?.toString(),
                        object : TypeToken<Goods>() {
                        }.type,
                    )?.let { goods = it }

                // Falls back to an empty name when the server gives no category name.
                categoryName = jsonObject?.getJSONObject("data")?.getJSONObject("category")?.getString("categoryName") ?: ""
            }


            // Runs on failure too, so a failed basic-info call still goes on to load the specs.
            getGoodsSpecInfo()
        }
    }

    /** 获取商品规格信息  */
    fun getGoodsSpecInfo() {
        NetworkPackage.getGoodsSpecInfo(
            goodsId,
        ) { isSuccess, jsonObject, _ ->
            if (isSuccess) {
                val list =
                    Gson().fromJson<List<GoodsSpec>>(
                        jsonObject?.getJSONArray("data")?.toString(),
                        object : TypeToken<List<GoodsSpec?>?>() {}.type,
                    )
                // A null list leaves specIndex at -1. An empty list shows a dialog that pops this
                // page off the back stack when it closes.
                if (list != null) {
                    if (list.isNotEmpty()) {
                        specIndex = 0
                        listGoodsSpec.addAll(list)
                    } else DialogTitle.show("该商品还未设置购买规格") { MyApp.instance.nav.popBackStack() }
                }
            }

            getGoodsExplainInfo()
        }
    }

    /** 获取商品介绍信息  */
    fun getGoodsExplainInfo() {
        NetworkPackage.getGoodsExplainInfo(
            goodsId,
        ) { isSuccess, jsonObject, _ ->
            if (isSuccess) {
                // Adds an inline style to each img tag so that images in the description scale
                // down to the view width.
                description =
                    (
                        jsonObject?.getJSONObject("data")?.getString("description")
                            ?: ""
                    ).replace("<img", "<img style=\"max-width:100%; height:auto\"")
            }

            getShopInfo()
        }
    }

    /** 获取店铺信息  */
    fun getShopInfo() {
        // Runs last in the chain, after getGoodsBasicInfo has set goods, so martId holds the
        // loaded product's shop id.
        NetworkPackage.getShopInfo(
            goods.martId,
        ) { isSuccess, jsonObject, _ ->
            if (isSuccess) {
                // If data is missing, toString gives the text null, Gson returns null for it, and
                // shop keeps its previous value.
                Gson()
                    .fromJson<Shop>(
                        jsonObject?.getJSONObject("data").toString(),
                        object : TypeToken<Shop?>() {}.type,
                    )?.let { shop = it }
            }
        }
    }
}
