/*
 * Loads the goods' existing specs, then the full spec catalogue, and keeps the user's spec
 * selection. The init call to getShopGoodSpecPriceList always chains into getSpecPriceList, so
 * listGoodsSpec is filled (when that request succeeds) before listSpec is built and preselected
 * from it. itemClick toggles entries but refuses to clear specs the goods already use. nextPage
 * then passes the selected specs to the next screen as JSON in the route.
 */
package com.evrabex.project.ui.view.myshop.shopgoods

import android.net.Uri
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrabex.library.dialog.DialogTitle
import com.evrabex.library.utils.DensityUtil
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.GoodsSpec
import com.evrabex.project.config.Spec
import com.evrabex.project.network.NetworkPackage
import java.lang.reflect.Type

class ShopGoodsSpecListViewModel(val goodsId: Int) : ViewModel() {
    /**
     * Four equal columns share the screen width less 3dp.
     */
    val itemWidth=(DensityUtil.widthPixels-DensityUtil.toPx(3.dp))/4
    /**
     * Stays empty if the first request fails, so nothing is preselected or protected from
     * deselection.
     */
    var listGoodsSpec = listOf<GoodsSpec>()
    val listSpec=  mutableStateListOf<Spec>()
    init {
        getShopGoodSpecPriceList()
    }


    fun nextPage(){
        // Selection order follows catalogue order, not click order.
        val list=listSpec.filter { it.isSelect }
        if(list.isEmpty()){
            DialogTitle.show("请选择规格")
        }else{
            val gson = Gson()
            // Uri.encode keeps JSON characters such as slashes from splitting the route path.
            MyApp.instance.nav.navigate("shopGoodsSpecPage/$goodsId/${Uri.encode(gson.toJson(list))}")
        }

    }

    fun itemClick(index:Int){
        if (!listSpec[index].isSelect){
            // Replacing the element, rather than changing it in place, is what the snapshot list
            // observes.
            listSpec[index]=listSpec[index].copy(isSelect = true)
        }else{
            // Specs already used by the goods cannot be deselected
            if(listGoodsSpec.any { (it.categorySpecId?:"").split(Regex("\\D+")).contains(listSpec[index].id.toString()) }){
                DialogTitle.show("不能取消已经存在的规格")
            }else{
                listSpec[index]=listSpec[index].copy(isSelect = false)
            }
        }
    }

    /**
     * 获取商品规格
     */
    fun getShopGoodSpecPriceList(){
        NetworkPackage.getShopGoodSpecPriceList(
            goodsId
        ) { isSuccess, jsonObject, msg ->
            if (isSuccess) {
                val data = jsonObject?.getJSONArray("data")
                data?.let {
                    val gson = Gson();
                    val groupListType: Type = object : TypeToken<List<GoodsSpec>>() {}.type
                    val modelList: List<GoodsSpec> = gson.fromJson(data.toString(), groupListType)
                    listGoodsSpec=modelList
                }
            }
            // Runs even on failure, so the catalogue still loads.
            getSpecPriceList()
        }
    }

    fun getSpecPriceList(){
        NetworkPackage.getSpecPriceList { isSuccess, jsonObject, msg ->
            if (isSuccess) {
                val data = jsonObject?.getJSONArray("data")
                data?.let {
                    val gson = Gson();
                    val groupListType: Type = object : TypeToken<List<Spec>>() {}.type
                    val modelList: List<Spec> = gson.fromJson(data.toString(), groupListType)
                    for (shopSpec in modelList) {
                        // A spec counts as used when its id appears as a whole number inside categorySpecId.
                        if(listGoodsSpec.any {
                                (it.categorySpecId?:"").split(Regex("\\D+")).contains(shopSpec.id.toString())
                            }){
                            shopSpec.isSelect=true
                        }
                    }
                    // Appends to whatever listSpec already holds.
                    listSpec.addAll(modelList)
                }
            }
        }
    }
}
