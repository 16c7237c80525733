/*
 * Holds the state behind a screen where a shop's ID card, bank card and business photos are shown
 * and replaced. Five Compose state slots start as default ImageItems and are filled by onInitArea
 * from the JSON image array of the shop application in the app's public data, matched by name.
 * Each click method runs one chain: camera permission, picture picker, upload tied to the shop's
 * sysFlowId, then a copy of its slot with the returned url, which recomposes any UI reading it.
 * Calling onInitArea after an upload would overwrite that slot with the stored entry of the same
 * name.
 */
package com.evrabex.project.ui.view.myshop

import android.os.Bundle
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.compose.ui.unit.dp
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrabex.library.dialog.DialogGetPic
import com.evrabex.library.dialog.DialogLoad
import com.evrabex.library.dialog.DialogTitle
import com.evrabex.library.utils.DensityUtil
import com.evrabex.library.utils.permission.PermissionUtil
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.ImageItem
import com.evrabex.project.config.ImageType
import com.evrabex.project.config.ShopApply
import com.evrabex.project.util.PublicUtil

class UpdateImageViewModel(val status: Int) : ViewModel() {
    /**
     * Read once from MyApp's public data when the model is built, and never reassigned here, so a
     * different shopApply set later is not picked up. When it is null, both loading and uploading
     * do nothing.
     */
    val shop by mutableStateOf<ShopApply?>(MyApp.instance.publicData.shopApply)
    var imageList: List<ImageItem> = ArrayList()

    /**
     * Two cards side by side share the width left after a 30dp total margin. For example, 1080 px
     * wide at density 3 gives (1080 - 90) / 2 = 495, and then IDheight = 495 * 100 / 158 = 313 by
     * integer division.
     */
    val IDwidth = ((DensityUtil.widthPixels - DensityUtil.toPx(30.dp)) / 2).toInt()
    // ID card aspect ratio 158:100
    val IDheight = IDwidth * 100 / 158

    /**
     * Each slot is replaced as a whole, by assignment or copy, so Compose sees the change and
     * redraws.
     */
    var idcardOn by mutableStateOf(ImageItem())
    var idcardOff by mutableStateOf(ImageItem())
    var bankCardOn by mutableStateOf(ImageItem())
    var bankCardOff by mutableStateOf(ImageItem())
    var busShop by mutableStateOf(ImageItem())

    fun onInitArea(bundle: Bundle?) {
        // Gson returns null for a null JSON string, so a missing shop or imgArray skips the loop
        // and leaves every slot at its default.
        val gson = Gson()
        (gson.fromJson(
            shop?.imgArray,
            object : TypeToken<List<ImageItem>>() {}.type
        ) as List<ImageItem>?)?.forEach {
            // The checks are separate ifs rather than else-ifs. An entry whose name matches no
            // type title is ignored, and a later entry with a repeated name overwrites an earlier
            // one.
            if (it.name == ImageType.BUS_SHOP.title) {
                busShop = it
            }
            if (it.name == ImageType.ID_CARD_FRONT.title) {
                idcardOn = it
            }
            if (it.name == ImageType.ID_CARD_BACK.title) {
                idcardOff = it
            }
            if (it.name == ImageType.BANK_CARD_FRONT.title) {
                bankCardOn = it
            }
            if (it.name == ImageType.BANK_CARD_BACK.title) {
                bankCardOff = it
            }
        }
    }

    fun cardFrontClick() {
        // The picker opens only once camera permission is granted.
        PermissionUtil.getCameraPermission { grant ->
            if (grant) {
                // If shop or its sysFlowId is null, the picked image is dropped silently, and no
                // loading dialog or upload happens.
                DialogGetPic.show(complete = { it ->
                    shop?.sysFlowId?.let { sysFlowId ->
                        DialogLoad.show("上传图片中，请稍后...")
                        // The callback copies the current slot, so fields other than name, type
                        // and url carry over. Setting name to the type title keeps the slot
                        // recognisable to onInitArea's title matching.
                        PublicUtil.ysUploadFiles(
                            ImageType.ID_CARD_FRONT.title,
                            ImageType.ID_CARD_FRONT.value,
                            sysFlowId,
                            it
                        ) { url ->
                            idcardOn =
                                idcardOn.copy(
                                    name = ImageType.ID_CARD_FRONT.title,
                                    type = ImageType.ID_CARD_FRONT.value,
                                    url = url
                                )
                        }
                    }
                })
            } else {
                // On denial the user only gets a prompt, and no slot changes.
                DialogTitle.show("请打开摄像头权限")
            }
        }
    }

    fun cardBackClick() {
        PermissionUtil.getCameraPermission { grant ->
            if (grant) {
                DialogGetPic.show(complete = { it ->
                    shop?.sysFlowId?.let { sysFlowId ->
                        DialogLoad.show("上传图片中，请稍后...")
                        // Same flow as cardFrontClick, but for the ID card back, writing into
                        // idcardOff.
                        PublicUtil.ysUploadFiles(
                            ImageType.ID_CARD_BACK.title,
                            ImageType.ID_CARD_BACK.value,
                            sysFlowId,
                            it
                        ) { url ->
                            idcardOff =
                                idcardOff.copy(
                                    name = ImageType.ID_CARD_BACK.title,
                                    type = ImageType.ID_CARD_BACK.value,
                                    url = url
                                )
                        }
                    }
                })
            } else {
                DialogTitle.show("请打开摄像头权限")
            }
        }
    }

    fun bankCardFrontClick() {
        PermissionUtil.getCameraPermission { grant ->
            if (grant) {
                DialogGetPic.show(complete = { it ->
                    shop?.sysFlowId?.let { sysFlowId ->
                        DialogLoad.show("上传图片中，请稍后...")
                        // Same flow for the bank card front; the result goes into bankCardOn.
                        PublicUtil.ysUploadFiles(
                            ImageType.BANK_CARD_FRONT.title,
                            ImageType.BANK_CARD_FRONT.value,
                            sysFlowId,
                            it
                        ) { url ->
                            bankCardOn =
                                bankCardOn.copy(
                                    name = ImageType.BANK_CARD_FRONT.title,
                                    type = ImageType.BANK_CARD_FRONT.value,
                                    url = url
                                )
                        }
                    }
                })
            } else {
                DialogTitle.show("请打开摄像头权限")
            }
        }
    }

    fun bankCardBackClick() {
        PermissionUtil.getCameraPermission { grant ->
            if (grant) {
                DialogGetPic.show(complete = { it ->
                    shop?.sysFlowId?.let { sysFlowId ->
                        DialogLoad.show("上传图片中，请稍后...")
                        // Same flow for the bank card back; the result goes into bankCardOff.
                        PublicUtil.ysUploadFiles(
                            ImageType.BANK_CARD_BACK.title,
                            ImageType.BANK_CARD_BACK.value,
                            sysFlowId,
                            it
                        ) { url ->
                            bankCardOff =
                                bankCardOff.copy(
                                    name = ImageType.BANK_CARD_BACK.title, type = ImageType.BANK_CARD_BACK.value, url = url
                                )
                        }
                    }
                })
            } else {
                DialogTitle.show("请打开摄像头权限")
            }
        }
    }

    fun busShopClick() {
        PermissionUtil.getCameraPermission { grant ->
            if (grant) {
                DialogGetPic.show(complete = { it ->
                    shop?.sysFlowId?.let { sysFlowId ->
                        DialogLoad.show("上传图片中，请稍后...")
                        // Same flow for the business photo. The named copy arguments are in a
                        // different order here, which makes no difference to the result in
                        // busShop.
                        PublicUtil.ysUploadFiles(
                            ImageType.BUS_SHOP.title, ImageType.BUS_SHOP.value, sysFlowId, it
                        ) { url ->
                            busShop = busShop.copy(
                                name = ImageType.BUS_SHOP.title, url = url, type = ImageType.BUS_SHOP.value
                            )
                        }
                    }
                })
            } else {
                DialogTitle.show("请打开摄像头权限")
            }
        }
    }


}
