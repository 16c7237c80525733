/*
 * Drives a two-level category picker: it loads the channel list, selects the entry matching the
 * channelId it was built with or else the first, then loads that channel's children and preselects
 * the child whose first category matches selectCategoryId. index1 and index2 hold the selected
 * channel and child positions, with -1 meaning none, and the other methods index the lists with
 * them. selectType ends the flow by writing the chosen ids and titles into the previous screen's
 * arguments and popping back.
 */
package com.evrabex.project.ui.view.client.shop

import com.evrabex.project.util.args
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrabex.library.utils.DensityUtil
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.Classification
import com.evrabex.project.config.ShopChildType
import com.evrabex.project.network.NetworkPackage

class ShopTypeViewModel(
    val channelId: Int,
    categoryId: Int,
    categoryChildId: Int
) : ViewModel() {
    /**
     * A third of the screen width after 2 dp, in dp; at 1080 px and density 1 that is (1080 - 2) /
     * 3, about 359.3 dp.
     */
    val width = with(DensityUtil) { ((DensityUtil.widthPixels - Dp(2F).toPx()) / 3).toDp() }

    val listShopType = mutableStateListOf<Classification>()
    val listShopChildType = mutableStateListOf<ShopChildType>()
    var index1 by mutableStateOf(-1)
    var index2 by mutableStateOf(-1)

    var selectChannelId by mutableStateOf(channelId)
    var selectCategoryId by mutableStateOf(categoryId)
    /**
     * Read-only: kept as passed in and never changed here.
     */
    val selectCategoryChildId by mutableStateOf(categoryChildId)

    fun getShopType() {
        NetworkPackage.getShpType { success, data, _ ->
            if (success) {
                val result = Gson().fromJson<List<Classification>>(
                    data?.getJSONArray("data").toString(),
                    object : TypeToken<List<Classification>>() {}.type
                )
                if (result != null) {
                    listShopType.clear()
                    listShopType.addAll(result)
                    if (listShopType.isNotEmpty()) {
                        // Matched against the constructor's channelId, not selectChannelId, so a
                        // reload returns to the initial channel.
                        val index = listShopType.indexOfFirst {
                            it.channelId == channelId
                        }
                        getShopChildType(if (index != -1) index else 0)
                    }
                }
            }
        }
    }

    /**
     * index must be within listShopType. The children and their selection are cleared before the
     * request, so nothing stale shows while it is pending.
     */
    fun getShopChildType(index: Int) {
        index1 = index
        index2 = -1
        val requestChannelId = listShopType[index].channelId
        selectChannelId = requestChannelId
        listShopChildType.clear()
        NetworkPackage.getShpChildType(
            requestChannelId
        ) { success, data, _ ->
            if (success && selectChannelId == requestChannelId) {
                index2 = -1
                val result = Gson().fromJson<List<ShopChildType>>(
                    data?.getJSONArray("data").toString(),
                    object : TypeToken<List<ShopChildType>>() {}.type
                )
                if (result != null) {
                    listShopChildType.clear()
                    listShopChildType.addAll(result)
                    index2 = listShopChildType.indexOfFirst {
                        it.firstCategory?.categoryId == selectCategoryId
                    }
                    // When selectCategoryId matches no child and there are children, the first
                    // child is chosen and its category id adopted, or -1 if it has none.
                    if (index2 == -1 && listShopChildType.isNotEmpty()) {
                        index2 = 0
                        selectCategoryId =
                            listShopChildType[index2].firstCategory?.categoryId
                                ?: -1
                    }
                }
            }
        }
    }

    /**
     * index must be within listShopChildType; the category falls back to -1 when that child has no
     * first category.
     */
    fun setSelectIndex(index: Int) {
        index2 = index
        selectCategoryId = listShopChildType[index2].firstCategory?.categoryId
            ?: -1
    }

    fun selectType(index: Int) {
        // -1 means no subcategory: the previous screen's arguments are cleared and nothing is
        // passed back.
        if (index == -1) {
            MyApp.instance.nav.previousBackStackEntry?.args?.clear()
            MyApp.instance.nav.popBackStack()
        } else if (listShopChildType[index2].secondCategory != null) {
            MyApp.instance.nav.previousBackStackEntry?.args?.run {
                putInt("channel_id", listShopType[index1].channelId)
                putString(
                    "channel_title",
                    listShopType[index1].name
                )
                putInt(
                    "category_id",
                    listShopChildType[index2].firstCategory!!.categoryId
                )
                putString(
                    "category_title",
                    listShopChildType[index2].firstCategory!!.categoryName
                )
                putInt(
                    "category_child_id",
                    listShopChildType[index2].secondCategory!![index].categoryId
                )
                putString(
                    "category_child_title",
                    listShopChildType[index2].secondCategory!![index].categoryName
                )
            }
            MyApp.instance.nav.popBackStack()
        }
    }
}
