/*
 * Manages the introduction images for one goods item. Updates reload the whole list from the
 * server, while a delete removes the entry locally once the server confirms it. A successful load
 * ends the list with a blank Img slot.
 */
package com.evrabex.project.ui.view.myshop.shopgoods

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrabex.library.dialog.DialogGetPic
import com.evrabex.library.dialog.DialogTitle
import com.evrabex.library.utils.DensityUtil
import com.evrabex.project.config.Img
import com.evrabex.project.network.NetworkPackage
import com.evrabex.project.util.PublicUtil

class ShopGoodsIntroduceImgViewModel(val goodsId: Int) : ViewModel() {

    /** 图片宽度 */
    val imgWidth = ((DensityUtil.widthPixels - DensityUtil.toPx(50.dp)) / 4).toFloat()

    /** 商品介绍图片 */
    val listImg = mutableStateListOf<Img>()

    init {
        getGoodsExplainImg()
    }

    /** @param index 集合里的key */
    fun updateImg(index: Int) {
        // Each step runs inside the previous one's callback, so the update is sent only after the
        // upload returns an image.
        DialogGetPic.show(picSize = 1024, complete = { imgPath ->
            PublicUtil.uploadFiles(imgPath) { img ->
                val picImgId = if (index in listImg.indices) listImg[index].picImgId else 0
                val map = Img(goodId = goodsId, picImgId = picImgId, picImg = img)
                updateShopGoodsExplainImg(map)
            }
        })
    }

    /** 删除图片 */
    fun deleteImg(img: Img) {
        DialogTitle.show("确定删除该图片", showCancel = true, okClick = {
            NetworkPackage.deleteShopGoodsExplainImg(img) { isSuccess, _, _ ->
                if (isSuccess)
                    // Removal matches the passed Img by equality, and the list is not reloaded
                    // afterwards.
                    listImg.remove(img)
            }
        })
    }

    /** 修改图片 */
    fun updateShopGoodsExplainImg(img: Img) {
        NetworkPackage.updateShopGoodsExplainImg(img) { isSuccess, _, _ ->
            if (isSuccess)
                getGoodsExplainImg()
        }
    }

    /** 获取商品介绍图片 */
    fun getGoodsExplainImg() {
        NetworkPackage.getShopGoodsExplainImg(goodsId) { isSuccess, obj, _ ->
            if (isSuccess) {
                // When obj is null, the text "null" is parsed, which gives a null list and keeps
                // the current entries.
                val list: List<Img>? = Gson().fromJson(obj?.getJSONArray("data").toString(), object : TypeToken<List<Img>>() {}.type)
                if (list != null) {
                    listImg.clear()
                    listImg.addAll(list)
                    listImg.add(Img())
                }
            }
            // A default Img is added at the end when the list was replaced, or when the list is
            // still empty after the response.
            if (listImg.isEmpty()) listImg.add(Img())
        }
    }
}
