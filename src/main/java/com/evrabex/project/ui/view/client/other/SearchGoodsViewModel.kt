/*
 * Holds a goods search screen's state as Compose state, so the UI recomposes when any value
 * changes. startSearch moves from the search view to results, copies the input into title and
 * calls searchGoods. searchGoods fetches the first page for inputValue and replaces listGoods when
 * the response parses. refresh is cleared after every response, success or not.
 */
package com.evrabex.project.ui.view.client.other

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrabex.library.utils.DensityUtil
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.Goods
import com.evrabex.project.network.NetworkPackage
import org.json.JSONObject

/**
 * With a 1080px-wide screen and 44dp at density 3 (132px), each item is (1080 - 132) / 2 = 474px
 * wide, and goodsItemHeight is 474 * 523 / 341, about 727px.
 */
class SearchGoodsViewModel : ViewModel() {

    /**
     * 商品的宽度是:（屏幕的宽度减去左右间距）/2
     * 而高度则是由宽度按523:341的比例来决定的
     */
    val goodsItemHeight: Float =
        (DensityUtil.widthPixels - DensityUtil.toPx(44.dp)) / 2 * 523 / 341
    /**
     * A blank title means no search has started yet.
     */
    var title by mutableStateOf("")
    var menuTitle by mutableStateOf("搜索")
    var showSearchView by mutableStateOf(true)
    var inputValue by mutableStateOf("")

    var refresh by mutableStateOf(false)

    val listGoods = mutableStateListOf<Goods>()

    /**
     * 开始搜索
     */
    fun startSearch() {
        // Only runs while title is blank; once a search has set it, later calls do nothing.
        if (title.isBlank()) {
            showSearchView = false
            title = inputValue
            menuTitle = ""
            searchGoods()
        }
    }

    /**
     * 显示商品信息
     */
    fun showGoodsInfo(goodsId: Int) {
        MyApp.instance.nav.navigate("goodsInfoPage/$goodsId")
    }

    /**
     * 搜索商品
     */
    fun searchGoods() {
        //获取商品列表
        NetworkPackage.getSearchGoodsList(1, null, null, inputValue, null) { isSuccess, result, msg ->
            if (isSuccess) {
                // The "data" array is turned back into a string and parsed by Gson into Goods
                // objects.
                val goodsList = Gson().fromJson<List<Goods>>(
                    result?.getJSONArray("data").toString(),
                    object : TypeToken<List<Goods>>() {}.type,
                )
                // If the call fails or the parse gives null, the previous list stays as it is.
                if (goodsList != null) {
                    listGoods.clear()
                    listGoods.addAll(goodsList)
                }
            }
            // Reset for every response, including failures.
            refresh = false
        }
    }
}
