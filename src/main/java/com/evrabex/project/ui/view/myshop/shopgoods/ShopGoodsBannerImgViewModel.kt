/*
 * Keeps a goods item's banner images for an editing screen. Init fetches them, and uploads send
 * the whole list to the server and then fetch it again. Deletes drop the image locally once the
 * server agrees. After each fetch, listImg ends with an empty Img, which is stripped before
 * saving.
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

/**
 * 编辑商品轮播图页面viewModel类
 */
class ShopGoodsBannerImgViewModel(
    val goodsId: Int
) : ViewModel() {
    //图片尺寸
    val imgWidth = (DensityUtil.widthPixels - DensityUtil.toPx(50.dp)) / 4
    val listImg = mutableStateListOf<Img>()

    init {
        getShopGoodsInfo()
    }

    /**
     * 更新轮播图
     */
    fun updateImg(
        index: Int //图片位置
    ) {
        DialogGetPic.show(
            picSize = 1024
        ) { photo ->
            PublicUtil.uploadFiles(
                photo
            ) { imgUrl ->
                val imgId = if (index in listImg.indices) {
                    listImg[index].picImgId
                } else {
                    // An index outside listImg gives id 0, which updateShopGoodsExplainImg treats
                    // as a new image.
                    0
                }
                updateShopGoodsExplainImg(Img(goodsId, imgId, imgUrl))
            }
        }
    }

    /**
     * 删除图片
     */
    fun deleteImg(img: Img) {
        DialogTitle.show(
            "确定删除该图片",
            true
        ) {
            NetworkPackage.deleteShopGoodsBannerImg(img) { isSuccess, _, _ ->
                if (isSuccess) {
                    listImg.remove(img)
                }
            }
        }
    }

    /**
     * 更新商品轮播图
     */
    fun updateShopGoodsExplainImg(img: Img) {
        val imgList = mutableListOf<Img>()
        imgList.addAll(listImg)
        // A non-zero id replaces the matching entry; if nothing matches, the only change is the
        // removal below.
        if (img.picImgId != 0) {
            imgList.firstOrNull {
                it.picImgId == img.picImgId
            }?.let {
                val index = imgList.indexOf(it)
                imgList[index] = img
            }
        } else {
            // New images go before the trailing empty Img; for example, [A, B, empty] becomes [A,
            // B, N, empty] and then [A, B, N].
            imgList.add(imgList.size - 1, img)
        }
        // Drops the last entry, the empty Img added by getShopGoodsInfo, so listImg must not be
        // empty here.
        imgList.removeLast()
        NetworkPackage.updateShopGoodsBannerImg(imgList) { isSuccess, _, _ ->
            if (isSuccess) {
                getShopGoodsInfo()
            }
        }
    }

    /**
     * 获取商品信息
     */
    fun getShopGoodsInfo() {
        NetworkPackage.getShopGoodsInfo(goodsId) { isSuccess, jsonObject, _ ->
            if (isSuccess) {
                val gson = Gson()
                val listType = object : TypeToken<List<Img>>() {}.type
                val dataArr =
                    jsonObject?.getJSONObject("data")?.getJSONArray("image")
                // A missing image array becomes the text null, which Gson parses to null, so
                // listImg is left as it was.
                val list = gson.fromJson<List<Img>>("$dataArr", listType)
                if (list != null) {
                    listImg.clear()
                    listImg.addAll(list)
                    listImg.add(Img())
                }
            }
        }
    }

}
