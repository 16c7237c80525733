/*
 * Parses the spec types of a goods category from a JSON string, fetches the goods' saved spec rows
 * from the network, and builds editable spec titles with their values. Each edit to titles or
 * values rebuilds listGoodsSpec as every combination of one value per title, reusing an earlier
 * row when its specValue matches so that its prices, stock and image are kept. commit checks every
 * row and sends the whole list as JSON. Calls run in a fixed order: init parses listSpec, the
 * network callback fills listSelectGoodsSpec, then onInitList builds listTitle and onInitGoodsSpec
 * builds the rows.
 */
package com.evrabex.project.ui.view.myshop.shopgoods

import android.annotation.SuppressLint
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrabex.library.dialog.DialogGetPic
import com.evrabex.library.dialog.DialogTitle
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.GoodsSpec
import com.evrabex.project.config.Spec
import com.evrabex.project.dialog.DialogInput
import com.evrabex.project.network.NetworkPackage
import com.evrabex.project.util.PublicUtil

class ShopGoodsSpecViewModel(private val goodsId: Int, private val jsonStrSpace: String) : ViewModel() {

    private var listSelectGoodsSpec = listOf<GoodsSpec>()//已选择的商品规格
    private var listSpec = listOf<Spec>()//商品类型的规格
    val listTitle = mutableStateListOf<SpecTitle>()//规格标题
    var listGoodsSpec = mutableStateListOf<GoodsSpec>()//商品规格

    init {
        // If the parse gives null, listSpec stays empty and onInitList produces no titles.
        val tempTitle: List<Spec>? = Gson().fromJson(jsonStrSpace, object : TypeToken<List<Spec>>() {}.type)
        if (tempTitle != null) listSpec = tempTitle
        // The fetch is asynchronous, so listTitle and listGoodsSpec stay empty until its callback
        // runs onInitList.
        getShopGoodSpecPriceList()
    }

    //删除规格标题
    fun deleteSpec(index: Int) {
        DialogTitle.show("确定删除 ${listTitle[index].title} 规格", true) {
            // The remaining titles give shorter joined values, so old rows no longer match and the
            // rebuilt rows start without prices.
            listTitle.removeAt(index)
            //刷新商品规格
            onInitGoodsSpec()
        }
    }

    //删除规格内容
    fun deleteSpecContent(index: Int, indexContent: Int) {
        DialogTitle.show("确定删除 ${listTitle[index].list[indexContent]} 规格内容", true) {
            listTitle[index].list.removeAt(indexContent)
            //刷新商品规格
            onInitGoodsSpec()
        }
    }

    //添加规格内容
    fun addSpecContent(index: Int) {
        DialogInput.show("请输入规格内容", "") {
            // Rows are matched by their joined value string, so an equal value would create
            // duplicate combinations.
            if (!listTitle[index].list.contains(it)) {
                listTitle[index].list.add(it)
                //刷新商品规格
                onInitGoodsSpec()
            } else {
                DialogTitle.show("不能添加重复的规格")
            }
        }
    }

    //选择商品规格图
    fun selectImg(index: Int) {
        DialogGetPic.show(picSize = 1024) {
            // The value is captured before the upload because rows may be rebuilt while it runs;
            // the callback finds the row again by value and drops the URL if that combination is
            // gone.
            val specValue = listGoodsSpec[index].specValue
            PublicUtil.uploadFiles(it) { url ->
                val i = listGoodsSpec.indexOfFirst { it2 -> it2.specValue == specValue }
                if (i != -1) listGoodsSpec[i] = listGoodsSpec[i].copy(specImage = url)
            }
        }
    }

    /**
     * 提交商品规格
     */
    fun commit() {
        // The checks run in this order and report only the first failing row, numbered from 1; a
        // price or stock of exactly 0 counts as not entered.
        val i1 = listGoodsSpec.indexOfFirst { it.preferentialPrice == 0F }
        if (i1 != -1) {
            DialogTitle.show("第(${i1 + 1})个规格，请输入优惠价")
            return
        }
        val i2 = listGoodsSpec.indexOfFirst { it.retailPrice == 0F }
        if (i2 != -1) {
            DialogTitle.show("第(${i2 + 1})个规格，请输入零售价价")
            return
        }
        val i3 = listGoodsSpec.indexOfFirst { it.stock == 0 }
        if (i3 != -1) {
            DialogTitle.show("第(${i3 + 1})个规格，请输入库存数量")
            return
        }
        val i4 = listGoodsSpec.indexOfFirst { it.specImage.isNullOrBlank() }
        if (i4 != -1) {
            DialogTitle.show("第(${i4 + 1})个规格，请先上传图片")
            return
        }
        val jsonArray = Gson().toJson(listGoodsSpec)
        // The back navigation is passed to the dialog only when code is true; on failure nothing
        // is shown.
        NetworkPackage.updateShopGoodsSpecInfo(jsonArray) { code, _, message ->
            if (code) DialogTitle.show(message) { MyApp.instance.nav.popBackStack() }
        }
    }

    /**
     * 初始化列表
     */
    fun onInitList() {
        // For each spec type, its id is looked up by position in each saved row's comma-separated
        // categorySpecId, and the value at the same position in specValue is taken. For example,
        // ids "3,7" with values "Red,L" give "L" for spec 7.
        listSpec.forEach { spec ->
            val listContent = mutableStateListOf<String>()
            listSelectGoodsSpec.forEach {
                //规格id所在位置
                val index = (it.categorySpecId ?: "").split(",").indexOf(spec.id.toString())
                if (index != -1) {
                    val listValue = (it.specValue ?: "").split(",")
                    if (!listContent.contains(listValue[index])) {
                        listContent.add(listValue[index])
                    }
                }
            }
            listTitle.add(SpecTitle(spec.id, spec.specName, listContent))
        }
        //初始化规格
        onInitGoodsSpec()
    }

    /**
     * 初始化商品规格
     */
    @SuppressLint("MutableCollectionMutableState")
    fun onInitGoodsSpec() {
        // With no titles there are no combinations, so all rows are cleared.
        if (listTitle.isEmpty()) {
            listGoodsSpec.clear()
            return
        }
        // A blank value stops the rebuild and leaves the current rows as they are.
        if (listTitle.any { it.list.any { it2 -> it2.isBlank() } }) return
        // Current rows come before saved ones, so firstOrNull prefers edits made in this screen
        // over the server copy.
        val listOld = listGoodsSpec.toList() + listSelectGoodsSpec
        listGoodsSpec.clear()
        // Recurses one title per level, appending ids and values with commas, and calls function
        // at the last title. With titles id 1 (Red, Blue) and id 2 (S, L) it yields "Red,S",
        // "Red,L", "Blue,S", "Blue,L", each with ids "1,2".
        fun initSpecTitle(
            index: Int,
            categorySpecId: String,
            title: String,
            function: (String, String) -> Unit,
        ) {
            if (index !in listTitle.indices) return
            if (index == listTitle.size - 1) {
                listTitle[index].list.forEach {
                    function.invoke("$categorySpecId,${listTitle[index].id}", "$title,$it")
                }
            } else {
                listTitle[index].list.forEach {
                    initSpecTitle(index + 1, "$categorySpecId,${listTitle[index].id}", "$title,$it", function)
                }
            }
        }
        // A single title needs its own path because initSpecTitle(1, …) returns at once when there
        // is no second title, which would add no rows.
        if (listTitle.size == 1) {
            listTitle.first().list.forEach {
                val select = listOld.firstOrNull { it2 -> it2.specValue == it }
                if (select != null) {
                    listGoodsSpec.add(select)
                } else {
                    listGoodsSpec.add(
                        GoodsSpec(
                            specValue = it, categorySpecId = "${listTitle.first().id}", goodId = goodsId
                        )
                    )
                }
            }
        } else {
            listTitle[0].list.forEach {
                initSpecTitle(1, "${listTitle[0].id}", it) { categorySpecId, title ->
                    val select = listOld.firstOrNull { it2 -> it2.specValue == title }
                    if (select != null) {
                        listGoodsSpec.add(select)
                    } else {
                        listGoodsSpec.add(
                            GoodsSpec(
                                specValue = title, categorySpecId = categorySpecId, goodId = goodsId
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * 获取商品规格列表
     */
    fun getShopGoodSpecPriceList() {
        NetworkPackage.getShopGoodSpecPriceList(goodsId) { code, jsonObject, _ ->
            if (code) {
                val tempGoods: List<GoodsSpec>? =
                    Gson().fromJson(jsonObject?.getJSONArray("data").toString(), object : TypeToken<List<GoodsSpec>>() {}.type)
                if (tempGoods != null) {
                    listSelectGoodsSpec = tempGoods
                    onInitList()
                }
            }
        }
    }

    /**
     * The list is a snapshot list so that Compose sees values added or removed in place.
     */
    data class SpecTitle(val id: Int, val title: String, val list: SnapshotStateList<String>)
}
