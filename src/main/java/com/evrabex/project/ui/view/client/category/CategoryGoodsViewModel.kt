/*
 * Loads the category tree for one channel and a paged goods list for the chosen sub-category. At
 * init getShopGoodsChildType fetches the first- and second-level types, selects the first of each,
 * and then always calls getGoodsFormCategoryId(true), even when the type request failed.
 * setTypeViewShow and selectThirdType change selectCategoryId and restart paging. Each goods
 * response appends to listGoods and advances index. goodsRequestSeq lets a refresh drop the
 * responses of requests still in flight.
 */
package com.evrabex.project.ui.view.client.category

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
import com.evrabex.project.config.ClassificationChild
import com.evrabex.project.config.Goods
import com.evrabex.project.config.ShopChildType
import com.evrabex.project.network.NetworkPackage
import org.json.JSONObject

class CategoryGoodsViewModel(val channelId: Int) : ViewModel(){

    var listShopChildType: List<ShopChildType> = listOf()
    var menuTitle by mutableStateOf("")
    var showTypeSelect by mutableStateOf(false)
    var listTypeThird = mutableStateListOf<ClassificationChild>()
        private set
    var selectCategoryId by mutableStateOf(0)
    var index = 1
    var refresh by mutableStateOf(false)
    val listGoods = mutableStateListOf<Goods>()
    /**
     * Each refresh increments this counter, and every goods callback compares the value it
     * captured with the current one.
     */
    private var goodsRequestSeq = 0
    /**
     * Half the screen width less 44 dp, scaled by 204.5/165.5. With widthPixels 1080 at density 1
     * that is (1080 - 44) / 2 * 1.2356 ≈ 640.
     */
    val goodsItemHeight = ((DensityUtil.widthPixels - DensityUtil.toPx(44.dp)) / 2 * 204.5 / 165.5).toFloat() //计算item的高度


    init {
        getShopGoodsChildType()
    }

    fun setTypeViewShow(show: Boolean,index: Int = -1){
        showTypeSelect = show
        // An index out of range, including the default -1, only changes showTypeSelect and leaves
        // the menu and goods untouched.
        if(index >= 0 && index < listShopChildType.size){
            menuTitle = listShopChildType[index].firstCategory?.categoryName ?: ""

            listTypeThird.clear()
            listTypeThird.addAll(listShopChildType[index].secondCategory ?: listOf())

            // With no second-level types nothing reloads, so the old selectCategoryId and
            // listGoods stay in place.
            if(listTypeThird.isNotEmpty()){
                selectCategoryId = listTypeThird[0].categoryId
                getGoodsFormCategoryId(true)
            }
        }
    }

    fun selectThirdType(index: Int){
        // index must be a valid position in listTypeThird, or the lookup throws.
        selectCategoryId = listTypeThird[index].categoryId
        getGoodsFormCategoryId(true)

    }

    fun showGoodsInfo(goodsId: Int){
        MyApp.instance.nav.navigate("goodsInfoPage/$goodsId")
    }

    fun getShopGoodsChildType(){
        NetworkPackage.getShopGoodsChildType(channelId){ b: Boolean, jsonObject: JSONObject?, s: String ->
            if(b){
                val data = Gson().fromJson<List<ShopChildType>>(jsonObject?.getJSONArray("data").toString(),object :
                    TypeToken<List<ShopChildType>>() {}.type)
                if (data != null) {
                    listShopChildType = data
                    if(listShopChildType.isNotEmpty()){
                        menuTitle = listShopChildType[0].firstCategory?.categoryName ?: ""

                        listTypeThird.clear()
                        listTypeThird.addAll(listShopChildType[0].secondCategory ?: listOf())

                        listTypeThird.firstOrNull()?.let { selectCategoryId = it.categoryId }
                    }
                }
            }
            // This runs whether or not the type request succeeded, so on failure it loads goods
            // for whatever selectCategoryId already holds, 0 at first.
            getGoodsFormCategoryId(true)
        }
    }

    fun getGoodsFormCategoryId(refresh: Boolean){
        // A refresh restarts from page 1 on an empty list and makes older pending responses stale.
        if(refresh){
            listGoods.clear()
            index = 1
            goodsRequestSeq++
        }
        val seq = goodsRequestSeq
        NetworkPackage.getGoodsFormCategoryId(index,selectCategoryId){ b: Boolean, jsonObject: JSONObject?, s: String ->
            if(seq != goodsRequestSeq){
                return@getGoodsFormCategoryId
            }
            if(b){
                val data = Gson().fromJson<List<Goods>>(jsonObject?.getJSONObject("data")?.getJSONArray("list").toString(), object :
                    TypeToken<List<Goods>>() {}.type)
                data?.let { listGoods.addAll(it) }
            }
            // The page advances even when b is false, so a failed page is skipped and not retried.
            index++
            this.refresh = false
        }
    }
}
