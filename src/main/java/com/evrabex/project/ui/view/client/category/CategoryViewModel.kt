/*
 * Holds the top-level goods categories and the child types of the selected one, and works out grid
 * sizes for showing the children. Init calls getShopType, which appends the categories, selects
 * index 0 and loads that category's children. getShopChildType sets selectIndex before its request
 * and checks it again in the callback, so a reply for a category the user has since left is
 * ignored. typeClick opens the third-level goods page.
 */
package com.evrabex.project.ui.view.client.category

import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrabex.library.utils.DensityUtil
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.Classification
import com.evrabex.project.config.ClassificationChild
import com.evrabex.project.config.ShopChildType
import com.evrabex.project.network.NetworkPackage
import org.json.JSONObject

class CategoryViewModel : ViewModel() {

    var selectIndex by mutableStateOf(-1)
    val listShopType = mutableStateListOf<Classification>()
    val listShopChildType = mutableStateListOf<ShopChildType>()

    val GRID_COUNT: Int = 3

    /**
     * Example: with a 360 dp screen, (360 - 150) / 4 = 52.5 dp.
     */
    val GRID_VIEW_ITEM_WIDTH: Dp =
        (DensityUtil.toDp(DensityUtil.widthPixels) - 150.dp) / 4

    fun getGridViewHeight(list: List<ClassificationChild>): Dp {
        // Rounds the row count up. Seven items at 3 per row give 7 / 3 = 2 plus one, so 3 rows,
        // and 3 × (52.5 + 10) + 10 = 197.5 dp. An empty list gives 10 dp.
        var count = list.size / GRID_COUNT
        if (list.size % GRID_COUNT != 0) {
            count++
        }
        return count * (GRID_VIEW_ITEM_WIDTH + 10.dp) + 10.dp
    }

    init {
        getShopType()
    }

    /**
     * 商品二级分类点击跳转
     */
    fun typeClick(data: ClassificationChild) {
        // The name is URI-encoded so that it stays one route segment. A null name becomes "aa".
        MyApp.instance.nav.navigate("categoryThirdGoodsPage/${Uri.encode(data.categoryName ?: "aa")}/${data.categoryId}")
    }

    /**
     * 获取商品分类
     */
    fun getShopType() {
        NetworkPackage.getShpType { b: Boolean, jsonObject: JSONObject?, s: String ->
            if (b) {
                val data = Gson().fromJson<List<Classification>>(
                    jsonObject?.getJSONArray("data").toString(), object :
                        TypeToken<List<Classification>>() {}.type
                )
                data?.let {
                    // This appends rather than replaces, and selectIndex becomes 0 even when the
                    // list is empty.
                    listShopType.addAll(it)
                    //默认选择第一个分类
                    selectIndex = 0
                    //获取第一个栏目的子分类
                    if (listShopType.isNotEmpty()) getShopChildType(0)
                }
            }
        }
    }

    /**
     * 获取商品子分类
     */
    fun getShopChildType(index: Int) {
        selectIndex = index

        // The list is cleared at once, so the previous category's children are not shown while the
        // new request runs.
        listShopChildType.clear()

        // index must be valid for listShopType, or the lookup throws.
        NetworkPackage.getShpChildType(listShopType[index].channelId) { b: Boolean, jsonObject: JSONObject?, s: String ->
            if (b) {
                val data = Gson().fromJson<List<ShopChildType>>(
                    jsonObject?.getJSONArray("data").toString(), object :
                        TypeToken<List<ShopChildType>>() {}.type
                )
                data?.let {
                    if (selectIndex == index) {
                        // The list is cleared again because two replies for the same index could
                        // both arrive. Only the last one's items remain.
                        listShopChildType.clear()
                        listShopChildType.addAll(it)
                    }
                }
            }
        }
    }
}
