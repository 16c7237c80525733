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
import com.evrabex.project.config.Goods
import com.evrabex.project.network.NetworkPackage
import org.json.JSONObject

class CategoryThirdGoodsViewModel(val categoryId: Int) : ViewModel(){

    var index = 1
    var refresh by mutableStateOf(false)
    val listGoods = mutableStateListOf<Goods>()
    /**
     * Same sizing as the two-column goods grid: (widthPixels - 44 dp) / 2 scaled by 204.5/165.5.
     */
    val goodsItemHeight = ((DensityUtil.widthPixels - DensityUtil.toPx(44.dp)) / 2 * 204.5 / 165.5).toFloat() //计算item的高度


    init {
        getGoodsFormCategoryId(true)
    }

    fun showGoodsInfo(goodsId: Int){
        MyApp.instance.nav.navigate("goodsInfoPage/$goodsId")
    }

    /**
     * With refresh the list is emptied and restarts at page 1; otherwise the next page is
     * appended.
     */
    fun getGoodsFormCategoryId(refresh: Boolean){
        if(refresh){
            listGoods.clear()
            index = 1
        }
        NetworkPackage.getGoodsFormCategoryId(index,categoryId){ b: Boolean, jsonObject: JSONObject?, s: String ->
            if(b){
                val data = Gson().fromJson<List<Goods>>(jsonObject?.getJSONObject("data")?.getJSONArray("list").toString(), object :
                    TypeToken<List<Goods>>() {}.type)
                data?.let { listGoods.addAll(it) }
            }
            // Moves to the next page after every response, so the following call asks for it.
            // this.refresh targets the state property because the parameter shadows it.
            index++
            this.refresh = false
        }
    }
}
