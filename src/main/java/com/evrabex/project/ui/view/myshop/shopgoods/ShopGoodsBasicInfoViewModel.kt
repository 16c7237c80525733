/*
 * Holds the form state for creating or editing one shop goods item and sends it to the server. The
 * Compose state fields back the form. When goodsId is positive, init loads the stored values.
 * After selectType opens the type page, onInitType copies the chosen category back in. commit
 * checks the fields in order, builds a GoodsCommit, and then adds or updates based on goodsId;
 * after an add, the returned id replaces goodsId, so later commits update that item.
 */
package com.evrabex.project.ui.view.myshop.shopgoods

import android.os.Bundle
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrabex.library.dialog.DialogGetPic
import com.evrabex.library.dialog.DialogTitle
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.ShopGoodsInfo
import com.evrabex.project.network.NetworkPackage
import com.evrabex.project.util.PublicUtil
import com.evrabex.project.util.format
import org.json.JSONObject

//新建或编辑商品-基本信息
class ShopGoodsBasicInfoViewModel(var goodsId: Int) : ViewModel() {
    /**
     * Request payload built by commit, which always fills channelId from the current shop and puts
     * the same parsed price into both maxPrice and minPrice.
     */
    data class GoodsCommit(
        var martId: Int = 0,
        var goodId: Int = 0,
        var picImg: String = "",
        var goodName: String = "",
        var maxPrice: Float = 0f,
        var minPrice: Float = 0f,
        var channelId: Int = 120,
        var channelName: String = "",
        var categoryParentName: String = "",
        var categoryId: Int = 0,
        var categoryName: String = "",
        var stock: Int = 0,
        var sharePercent: String = "",
        var shippingFee: Float = 0f
    )

    var picImg by mutableStateOf("")
    var goodName by mutableStateOf("")
    /**
     * Kept as text for the input field and parsed to Float only inside commit.
     */
    var price by mutableStateOf("")
    /**
     * Plain Int rather than Compose state, so changing it does not recompose; 0 means no category
     * chosen and blocks commit.
     */
    var categoryId: Int = 0
    var channelName by mutableStateOf("")
    var categoryParentName by mutableStateOf("")
    var categoryName by mutableStateOf("")
    var stock by mutableStateOf("")
    var sharePercent by mutableStateOf("")
    var shippingFee by mutableStateOf("")

    init {
        // A positive id means editing an existing item; 0 or a negative id starts an empty form
        // for a new one.
        if (goodsId > 0) {//初始化
            getShopGoodsInfo()
        }
    }

    //数据回调
    fun onInitType(bundle: Bundle?) {
        if (bundle != null) {
            // Only a positive child id counts as a selection; clearing the bundle afterwards keeps
            // the same result from being applied again.
            if (bundle.getInt("category_child_id") > 0) {
                categoryId = bundle.getInt("category_child_id")
                channelName = bundle.getString("channel_title","")
                categoryParentName = bundle.getString("category_title","")
                categoryName = bundle.getString("category_child_title","")
                bundle.clear()
            }
        }
    }

    //选择封面
    fun selectImg() {
        // Picks a picture at size 1024 and uploads it; picImg is set only in the upload callback,
        // once the upload result arrives.
        DialogGetPic.show(picSize = 1024) {
            PublicUtil.uploadFiles(it) {
                picImg = it
            }
        }
    }

    //选择类型
    fun selectType() {
        MyApp.instance.nav.navigate("shopGoodsTypePage")
    }

    fun commit(complete: ((Int) -> Unit)) {
        // Checks run in order and the first failure shows its message and stops, so only one
        // prompt appears per attempt.
        if (picImg.isBlank()) {
            DialogTitle.show("请上传商品封面")
            return
        }
        if (goodName.isBlank()) {
            DialogTitle.show("请输入商品名称")
            return
        }
        if (price.isBlank()) {
            DialogTitle.show("请输入商品价格")
            return
        }
        if (stock.isBlank()) {
            DialogTitle.show("请输入库存")
            return
        }
        if (categoryId == 0) {
            DialogTitle.show("请选择所属分类")
            return
        }
        if (sharePercent.isBlank()) {
            DialogTitle.show("请输入分享佣金")
            return
        }
        // shippingFee is optional: blank or unparsable text becomes 0f, for example "" gives 0f
        // and "5.5" gives 5.5f.
        val goodsCommit = GoodsCommit(
            MyApp.instance.publicData.shop!!.martId, goodsId, picImg, goodName,
            price.toFloat(), price.toFloat(), MyApp.instance.publicData.shop!!.channelId!!,
            channelName, categoryParentName, categoryId, categoryName, stock.toInt(),
            sharePercent, shippingFee.toFloatOrNull() ?: 0f
        )
        if (goodsId > 0) {//编辑
            // The update path only shows the server message; complete is not called here.
            NetworkPackage.updateShopGoodsInfo(goodsCommit) { success: Boolean, json: JSONObject?, msg: String ->
                if (success) {
                    DialogTitle.show(msg)
                }
            }
        } else {//新增
            NetworkPackage.addShopGoodsInfo(goodsCommit) { success: Boolean, json: JSONObject?, msg: String ->
                if (success) {
                    json?.getJSONObject("data")?.let {
                        // Saving the new id makes the next commit take the update branch; complete
                        // runs only when the response has a data object.
                        goodsId = it.getInt("id")
                        complete(goodsId)
                    }
                    DialogTitle.show(msg)
                }
            }
        }
    }

    //获取信息
    fun getShopGoodsInfo() {
        NetworkPackage.getShopGoodsInfo(goodsId) { success: Boolean, json: JSONObject?, _: String ->
            if (success) {
                val info: ShopGoodsInfo? = Gson().fromJson(
                    json?.getJSONObject("data").toString(),
                    object : TypeToken<ShopGoodsInfo>() {}.type
                )
                if (info != null) {
                    picImg = info.good?.picImg ?: ""
                    goodName = info.good?.goodName ?: ""
                    // Only maxPrice is loaded, which matches commit sending one price as both max
                    // and min.
                    price = (info.good?.maxPrice ?: 0f).format()
                    channelName = info.channel?.name ?: ""
                    categoryParentName = info.parentCategory?.categoryName ?: ""
                    categoryId = info.category?.categoryId ?: 0
                    categoryName = info.category?.categoryName ?: ""
                    info.goodAttr
                    stock = info.good?.stock?.toString() ?: ""
                    sharePercent = info.good?.sharePercent ?: ""
                    // A missing fee is shown as formatted 0 rather than left blank.
                    shippingFee = (info.good?.shippingFee ?: 0f).format()
                }
            }
        }
    }
}
