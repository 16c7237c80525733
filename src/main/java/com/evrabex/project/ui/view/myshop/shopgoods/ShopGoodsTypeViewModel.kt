/*
 * Loads a two-level goods classification for a picker screen and returns the chosen entry to the
 * previous navigation destination. getShopGoodsType fills the top-level list and, if it is not
 * empty, loads the children of the first entry through getShopChildType. index1 and index2 are
 * Compose state holding the selected top-level and child positions, with -1 meaning none.
 * selectType reads both, so it needs a child load to have set index2 first.
 */
package com.evrabex.project.ui.view.myshop.shopgoods

import com.evrabex.project.util.args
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
import com.evrabex.project.config.Classification
import com.evrabex.project.config.ShopChildType
import com.evrabex.project.network.NetworkPackage

class ShopGoodsTypeViewModel : ViewModel() {

    /**
     * Width in dp of one of three columns that share the screen width minus 2 dp.
     */
    val width = DensityUtil.toDp((DensityUtil.widthPixels - DensityUtil.toPx(2.dp)) / 3)

    val listShopType = mutableStateListOf<Classification>()
    val listShopChildType = mutableStateListOf<ShopChildType>()

    var index1 by mutableStateOf(-1)

    var index2 by mutableStateOf(-1)

    fun getShopGoodsType() {
        NetworkPackage.getShopGoodsType { success, message, error ->
            if (success) {
                val json = Gson().fromJson<List<Classification>>(
                    message?.getJSONArray("data").toString(),
                    object : TypeToken<List<Classification>>() {}.type
                )
                if (json != null) {
                    listShopType.clear()
                    listShopType.addAll(json)
                    if (listShopType.isNotEmpty()) {
                        getShopChildType(0)
                    }
                }
            }
        }
    }

    fun getShopChildType(index:Int) {
        index1 = index
        // Each new top-level pick clears the child selection and list, so the UI shows nothing
        // stale while the request is in flight.
        index2 = -1
        listShopChildType.clear()
        // The index == index1 guard drops a late reply for a row the user has since left: tapping
        // row 0 and then row 2 keeps only row 2's children.
        NetworkPackage.getShopGoodsChildType(listShopType[index].channelId) { success, message, error ->
            if (success && index == index1){
                val json = Gson().fromJson<List<ShopChildType>>(
                    message?.getJSONArray("data").toString(),
                    object : TypeToken<List<ShopChildType>>() {}.type
                )
                if (json != null) {
                    listShopChildType.clear()
                    listShopChildType.addAll(json)
                }
                if (listShopChildType.isNotEmpty()) {
                    // Preselects the first child so selectType has a valid index2.
                    index2 = 0
                }
            }
        }
    }

    fun setSelectIndex(index: Int) {
        index2 = index
    }

    fun selectType(index: Int) {
        // Only a child with a second-level list can finish the pick. index picks from that list,
        // and the channel, category and child ids and titles go into the previous entry's
        // arguments before popping back to it.
        if (listShopChildType[index2].secondCategory != null){
            MyApp.instance.nav.previousBackStackEntry?.args?.apply {
                putInt("channel_id",listShopType[index1].channelId)
                putString("channel_title",listShopType[index1].name)
                putInt("category_id",listShopChildType[index2].firstCategory!!.categoryId)
                putString("category_title",listShopChildType[index2].firstCategory!!.categoryName)
                putInt("category_child_id",listShopChildType[index2].secondCategory!![index].categoryId)
                putString("category_child_title",listShopChildType[index2].secondCategory!![index].categoryName)
            }
            MyApp.instance.nav.popBackStack()
        }
    }
}
