/*
 * Loads the shop's top-level channels, then the child categories of one chosen channel, and passes
 * the picked channel and category back to the previous screen through its navigation arguments.
 * getShopType fills listShopType, then calls getShopChildType for the starting channelId.
 * getShopChildType stores the chosen index in index1, which setSelectIndex reads later. So a child
 * load must have run before a selection is made.
 */
package com.evrabex.project.ui.view.client.shop

import com.evrabex.project.util.args
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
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

class ShopYsTypeViewModel(val channelId: Int,categoryId:Int) : ViewModel() {

    // Half of the screen width, minus a 2dp gap
    val width = DensityUtil.toDp((DensityUtil.widthPixels - DensityUtil.toPx(Dp(2f))) / 2f)

    val listShopType = mutableStateListOf<Classification>()

    val listShopChildType = mutableStateListOf<ShopChildType>()

    var index1 by mutableStateOf(-1)

    var selectChannelId by mutableStateOf(channelId)

    val selectCategoryId by mutableStateOf(categoryId)

    fun getShopType() {
        NetworkPackage.getShpType2 { success, result, _ ->
            if (success) {
                Gson().fromJson<List<Classification>>(
                    result?.getJSONArray("data").toString(),
                    object : TypeToken<List<Classification>>() {}.type
                )?.let {
                    listShopType.addAll(it)
                    if (listShopType.isNotEmpty()){
                        // If no entry matches, indexOfFirst gives -1 and index 0 is used instead:
                        // channelId 7 against channels [3, 5] loads channel 3.
                        getShopChildType(listShopType.indexOfFirst { channelId == it.channelId }.takeUnless { it==-1 }?:0)
                    }
                }
            }
        }
    }

    private var childRequestSeq = 0

    fun getShopChildType(index: Int) {
        index1=index
        // Each call bumps the counter, and a callback fills the list only if its seq is still the
        // latest. This keeps a slow earlier response out of the new channel's children.
        val seq = ++childRequestSeq
        selectChannelId=listShopType[index].channelId
        // Cleared before the request, so the old channel's children are not shown while the new
        // ones load.
        listShopChildType.clear()
        NetworkPackage.getShpChildType2(listShopType[index].channelId) { success, result, _ ->
            if (success && seq == childRequestSeq) {
                Gson().fromJson<List<ShopChildType>>(
                    result?.getJSONArray("data").toString(),
                    object : TypeToken<List<ShopChildType>>() {}.type
                )?.let {
                    listShopChildType.addAll(it)
                }
            }
        }
    }

    fun setSelectIndex(index:Int){
        // -1 means leaving without a choice: the previous screen's arguments are cleared before
        // popping back.
        if (index==-1){
            MyApp.instance.nav.previousBackStackEntry?.args?.clear()
            MyApp.instance.nav.popBackStack()
            return
        }
        MyApp.instance.nav.previousBackStackEntry?.args?.apply {
            // The channel comes from index1, the channel last loaded, while the category comes
            // from the given index into the child list.
            putInt("channel_id",listShopType[index1].channelId)
            putString("channel_title",listShopType[index1].name)
            putInt("category_id",listShopChildType[index].firstCategory!!.categoryId)
            putString("category_title",listShopChildType[index].firstCategory!!.categoryName)
        }
        MyApp.instance.nav.popBackStack()
    }
}
