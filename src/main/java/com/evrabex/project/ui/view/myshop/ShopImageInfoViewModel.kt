/*
 * Collects the photos for a shop application, uploads each one, checks that the set needed for the
 * applicant's type is complete, and submits it. Each photo slot is a Compose state property that
 * is filled from the saved JSON in onInitArea or from an upload result in exImgUrl. The click
 * handlers all go through picUpload, then camera, then exImgUrl. submitApply reads those same
 * slots, writes the chosen ones back into shop.imgArray as JSON, and then sends the application.
 * saveImage separately writes a bundled template picture to the gallery.
 */
package com.evrabex.project.ui.view.myshop

import com.evrabex.project.util.args
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.TextUtils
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
import com.evrabex.project.base.MyApp.Companion.instance
import com.evrabex.project.config.ImageItem
import com.evrabex.project.config.ImageType
import com.evrabex.project.config.SettlementType
import com.evrabex.project.config.ShopApply
import com.evrabex.project.config.ShopApplyTypes
import com.evrabex.project.config.ShopStatus
import com.evrabex.project.network.NetworkPackage
import com.evrabex.project.riyegou.R
import com.evrabex.project.util.PublicUtil
import java.io.OutputStream

class ShopImageInfoViewModel : ViewModel() {

    /**
     * When publicData.shopApply is non-null this is the same object, not a copy, so the imgArray
     * written by submitApply is also visible through publicData until a successful submit replaces
     * it.
     */
    val shop by mutableStateOf(instance.publicData.shopApply ?: ShopApply())
    /**
     * Computed once when the view model is created from shop.type, so a later status change does
     * not update it.
     */
    val isEnable by mutableStateOf(analysisIsEnable(shop.type))
    /**
     * Rebuilt from scratch on every submitApply call, so a failed validation leaves no stale
     * entries behind.
     */
    private var imageList = arrayListOf<ImageItem>()
    /**
     * Half of the screen width minus 30dp, in pixels. For example, a 1080px screen at density 3
     * gives (1080 - 90) / 2 = 495.
     */
    val IDwidth = ((DensityUtil.widthPixels - DensityUtil.toPx(30.dp)) / 2).toInt()
    /**
     * Integer height at a 158:100 ratio to the width. For example, 495 * 100 / 158 = 313, with the
     * fraction dropped.
     */
    val IDheight = IDwidth * 100 / 158

    /**
     * Each slot starts as an empty ImageItem, and a slot counts as missing in submitApply while
     * its url is null or "".
     */
    var idcardOn by mutableStateOf(ImageItem())
    var idcardOff by mutableStateOf(ImageItem())
    var bankCardOn by mutableStateOf(ImageItem())
    var bankCardOff by mutableStateOf(ImageItem())
    var busShop by mutableStateOf(ImageItem())
    var shopFool by mutableStateOf(ImageItem())
    var shopSpaceImage by mutableStateOf(ImageItem())  //经营场所照
    var shopImage by mutableStateOf(ImageItem())  //商户收银台照
    var authCardNo by mutableStateOf(ImageItem())   //被授权人身份证人像图片
    var authCardOff by mutableStateOf(ImageItem())   //被授权人身份证国徽面
    var authBookImage by mutableStateOf(ImageItem())   //结算授权书
    var authUserBookImage by mutableStateOf(ImageItem())   //法人手持结算授权书
    var standbyBankImage by mutableStateOf(ImageItem())   //备用结算银行
    var createAccountImage by mutableStateOf(ImageItem())   //开户证明


    /**
     * The global parameter is not read here.
     */
    fun onInitArea(global: Bundle?) {
        // Gson returns null for a null or empty imgArray, which the check below turns into a
        // no-op. Entries whose name matches no ImageType title are ignored, and if two entries
        // share a name, the later one wins.
        val imgList =
            Gson().fromJson<List<ImageItem>>(shop.imgArray, object : TypeToken<List<ImageItem>>() {}.type)
        if (imgList != null) {
            for (image in imgList) {
                if (image.name == ImageType.BUS_SHOP.title) busShop = image
                if (image.name == ImageType.ID_CARD_FRONT.title) idcardOn = image
                if (image.name == ImageType.ID_CARD_BACK.title) idcardOff = image
                if (image.name == ImageType.BANK_CARD_FRONT.title) bankCardOn = image
                if (image.name == ImageType.BANK_CARD_BACK.title) bankCardOff = image
                if (image.name == ImageType.SHOP_GATEWAY.title) shopFool = image
                if (image.name == ImageType.SHOP_PLACE.title) shopSpaceImage = image
                if (image.name == ImageType.SHOP_CASHIER.title) shopImage = image
                if (image.name == ImageType.AUTH_CARD_FRONT.title) authCardNo = image
                if (image.name == ImageType.AUTH_CARD_BACK.title) authCardOff = image
                if (image.name == ImageType.AUTH_BOOK.title) authBookImage = image
                if (image.name == ImageType.AUTH_USER_BOOK.title) authUserBookImage = image
                if (image.name == ImageType.STANDBY_BANK.title) standbyBankImage = image
                if (image.name == ImageType.CREATE_ACCOUNT.title) createAccountImage = image
            }
        }
    }

    /**
     * Returns true for every value except ShopStatus.OK, including a null type.
     */
    fun analysisIsEnable(type: Int?): Boolean {
        return type != ShopStatus.OK.value
    }

    /**
     * Checks run in a fixed order and stop at the first missing photo with a prompt. The same
     * order sets the order of entries in the JSON.
     */
    fun submitApply() {
        imageList.clear()

        if (idcardOn.url=="" || idcardOn.url == null) {
            DialogTitle.show("请上传身份证正面")
            return
        }
        imageList.add(idcardOn)

        if (idcardOff.url=="" || idcardOff.url == null) {
            DialogTitle.show("请上传身份证反面")
            return
        }
        imageList.add(idcardOff)

        // A null settlement type is treated like a non-public one, so bank card photos are then
        // required.
        if (shop.stlAccType==null ||shop.stlAccType != SettlementType.PUBLIC.value) {
            if (bankCardOn.url=="" || bankCardOn.url == null) {
                DialogTitle.show("请上传银行卡正面")
                return
            }
            imageList.add(bankCardOn)

            if (bankCardOff.url=="" || bankCardOff.url == null) {
                DialogTitle.show("请上传银行卡反面")
                return
            }
            imageList.add(bankCardOff)
        }

        // Business photos are only required for the two merchant types tested here, and the
        // authorization set inside is only required when isUncrpSett is 0. For example, ENTERPRISE
        // with PUBLIC settlement and isUncrpSett 1 collects 7 images: both ID sides, the four shop
        // photos and the account proof.
        if (shop.mercType==ShopApplyTypes.THAT_PERSON.value|| shop.mercType==ShopApplyTypes.ENTERPRISE.value) {
            if (busShop.url=="" || busShop.url == null) {
                DialogTitle.show("请上传营业执照")
                return
            }
            imageList.add(busShop)

            if (shopFool.url=="" || shopFool.url == null) {
                DialogTitle.show("请上传商户门头照")
                return
            }
            imageList.add(shopFool)

            if (shopImage.url=="" || shopImage.url == null) {
                DialogTitle.show("请上传商户收银台照")
                return
            }
            imageList.add(shopImage)

            if (shopSpaceImage.url=="" || shopSpaceImage.url == null) {
                DialogTitle.show("请上传经营场所照")
                return
            }
            imageList.add(shopSpaceImage)

            if (shop.isUncrpSett==0) {
                if (authCardNo.url=="" || authCardNo.url == null) {
                    DialogTitle.show("请上传被授权人身份证人像面")
                    return
                }
                imageList.add(authCardNo)
                if (authCardOff.url=="" || authCardOff.url == null) {
                    DialogTitle.show("请上传被授权人身份证国徽面")
                    return
                }
                imageList.add(authCardOff)
                if (authBookImage.url=="" || authBookImage.url == null) {
                    DialogTitle.show("请上传结算授权书")
                    return
                }
                imageList.add(authBookImage)
                if (authUserBookImage.url=="" || authUserBookImage.url == null) {
                    DialogTitle.show("请上传法人手持结算授权书")
                    return
                }
                imageList.add(authUserBookImage)
                if (standbyBankImage.url=="" || standbyBankImage.url == null) {
                    DialogTitle.show("请上传备用结算银行卡正面")
                    return
                }
                imageList.add(standbyBankImage)
            }

        }

        if (shop.stlAccType == SettlementType.PUBLIC.value) {
            if (createAccountImage.url=="" || createAccountImage.url == null) {
                DialogTitle.show("请上传开户证明")
                return
            }
            imageList.add(createAccountImage)
        }
        // The JSON must be on shop before the call below, since only sysFlowId is passed
        // explicitly.
        shop.imgArray = Gson().toJson(imageList)

        DialogLoad.show("资料提交中，请稍后...")
        // Throws if sysFlowId is null. Nothing here handles a failed result.
        NetworkPackage.submitShopApplyAll(shop.sysFlowId!!) { success, _, msg ->
            if (success) {
                // Clears the shared application before navigating, but shop in this instance still
                // holds the old object.
                instance.publicData.shopApply=ShopApply()
                DialogTitle.show(msg) {
                    // The tag is set on the previous entry's arguments before popping back to
                    // "navControllerPage", which itself stays on the stack.
                    instance.nav.previousBackStackEntry?.args?.putInt("navControllerTag",-2)
                    instance.nav.popBackStack("navControllerPage",false)
                }
            }
        }
    }

    fun cardFrontClick() {
        picUpload(ImageType.ID_CARD_FRONT.title, ImageType.ID_CARD_FRONT.value)
    }

    fun cardBackClick() {
        picUpload(ImageType.ID_CARD_BACK.title, ImageType.ID_CARD_BACK.value)
    }

    fun bankCardFrontClick() {
        picUpload(ImageType.BANK_CARD_FRONT.title, ImageType.BANK_CARD_FRONT.value)
    }

    fun bankCardBackClick() {
        picUpload(ImageType.BANK_CARD_BACK.title, ImageType.BANK_CARD_BACK.value)
    }

    fun shopFoolClick() {
        picUpload(ImageType.SHOP_GATEWAY.title,ImageType.SHOP_GATEWAY.value)
    }

    fun busShopClick() {
        picUpload(ImageType.BUS_SHOP.title, ImageType.BUS_SHOP.value)
    }


    fun shopSpaceClick() {
        picUpload(ImageType.SHOP_PLACE.title, ImageType.SHOP_PLACE.value)
    }

    fun shopImageClick() {
        picUpload(ImageType.SHOP_CASHIER.title,ImageType.SHOP_CASHIER.value)
    }

    fun authCardFrontClick() {
        picUpload(ImageType.AUTH_CARD_FRONT.title, ImageType.AUTH_CARD_FRONT.value)
    }

    fun authCardBackClick() {
        picUpload(ImageType.AUTH_CARD_BACK.title, ImageType.AUTH_CARD_BACK.value)
    }

    fun authBookClick() {
        picUpload(ImageType.AUTH_BOOK.title, ImageType.AUTH_BOOK.value)
    }

    fun authUserBookClick() {
        picUpload(ImageType.AUTH_USER_BOOK.title, ImageType.AUTH_USER_BOOK.value)
    }

    fun standbyBankClick() {
        picUpload(ImageType.STANDBY_BANK.title, ImageType.STANDBY_BANK.value)
    }

    fun createAccountClick() {
        picUpload(ImageType.CREATE_ACCOUNT.title, ImageType.CREATE_ACCOUNT.value)
    }

    /**
     * crmBoolean lives in shared publicData, so once the camera permission is granted the
     * disclosure dialog is skipped everywhere. A denial leaves it false, and the dialog is shown
     * again on the next tap.
     */
    fun picUpload(name: String, type: String) {
        if (instance.publicData.crmBoolean) {
            camera(name, type)
        } else {
            DialogTitle.show(
                "本应用只会在您使用【入驻申请-图片上传】【升级为商户】【修改头像】功能时访问您的存储以及相机权限，用于获取上传的图片信息",
                true
            ) {
                PermissionUtil.getCameraPermission { aBoolean: Boolean ->
                    if (aBoolean) {
                        instance.publicData.crmBoolean = true
                        camera(name, type)
                    }else{
                        DialogTitle.show("请打开摄像头权限")
                    }
                }
            }
        }
    }

    // 选取图片后上传，并把返回的地址写入对应的图片项
    private fun camera(name: String, type: String) {
        // If sysFlowId is null the chosen path is dropped silently and no loading dialog is shown.
        DialogGetPic.show { path: String ->
            val sysFlowId = shop.sysFlowId
            if (sysFlowId!=null){
                DialogLoad.show("上传图片中，请稍后...")
                PublicUtil.ysUploadFiles(name, type, sysFlowId, path) { url: String ->
                    exImgUrl(name, type, url)
                }
            }
        }
    }

    /**
     * copy takes positional arguments, so these map to ImageItem's first three constructor
     * parameters in that order. A new object is assigned rather than mutated so the state change
     * can be seen by readers. A name matching no title changes nothing.
     */
    fun exImgUrl(name: String, type: String, url: String) {
        if (name == ImageType.ID_CARD_FRONT.title)     idcardOn = idcardOn.copy(name, url, type)
        if (name == ImageType.ID_CARD_BACK.title)      idcardOff = idcardOff.copy(name, url, type)
        if (name == ImageType.BANK_CARD_FRONT.title)   bankCardOn = bankCardOn.copy(name, url, type)
        if (name == ImageType.BANK_CARD_BACK.title)    bankCardOff = bankCardOff.copy(name, url, type)
        if (name == ImageType.SHOP_GATEWAY.title)      shopFool = shopFool.copy(name, url, type)
        if (name == ImageType.BUS_SHOP.title)          busShop = busShop.copy(name, url, type)
        if (name == ImageType.SHOP_PLACE.title)        shopSpaceImage = shopSpaceImage.copy(name, url, type)
        if (name == ImageType.SHOP_CASHIER.title)      shopImage = shopImage.copy(name, url, type)
        if (name == ImageType.AUTH_CARD_FRONT.title)   authCardNo = authCardNo.copy(name, url, type)
        if (name == ImageType.AUTH_CARD_BACK.title)    authCardOff = authCardOff.copy(name, url, type)
        if (name == ImageType.AUTH_BOOK.title)         authBookImage = authBookImage.copy(name, url, type)
        if (name == ImageType.AUTH_USER_BOOK.title)    authUserBookImage = authUserBookImage.copy(name, url, type)
        if (name == ImageType.STANDBY_BANK.title)      standbyBankImage = standbyBankImage.copy(name, url, type)
        if (name == ImageType.CREATE_ACCOUNT.title)    createAccountImage = createAccountImage.copy(name, url, type)
    }


    /**
     * saveImage is passed as the callback of the storage permission request.
     */
    fun downAgencyAuthorizationWord() {
        PermissionUtil.getExternalStoragePermission { saveImage() }
    }


    fun saveImage() {
        // Decoding, drawing and compressing run on a new plain thread rather than the main thread.
        object : Thread() {
            override fun run() {
                val bitmap1 = BitmapFactory.decodeResource(instance.resources, R.drawable.jssqs)
                // Inserts a gallery entry with empty ContentValues, and the picture is then
                // written to the returned uri.
                val uri: Uri? = instance.contentResolver
                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())
                if (uri == null || TextUtils.isEmpty(uri.toString())) {
                    //uri为空时直接结束保存
                    return
                }
                val outputStream: OutputStream? =
                    if (uri != null) instance.contentResolver.openOutputStream(uri) else null
                // Same size as the template, so the template drawn at 0,0 covers it exactly.
                val bitmap2 = Bitmap.createBitmap( //创建画布bitmap
                    bitmap1.width, bitmap1.height,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap2) //创建画布
                // JPEG has no alpha, so any transparent pixels of the template come out as this
                // fill color.
                canvas.drawColor(0xFFFF0000.toInt()) //设置画布颜色
                canvas.drawBitmap(bitmap1, 0F, 0F, null) //将模板位图画上去
                // use closes the stream even if compress throws. Quality 90 is on compress's 0–100
                // scale.
                val result = outputStream!!.use { bitmap2.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                // On a false result no message is shown, and the inserted gallery entry remains.
                if (result) {
                    // The dialog is shown from the main thread; this worker thread then ends.
                    Handler(Looper.getMainLooper()).post { DialogTitle.show("结算授权书模版已保存到 相册 中，请前往查看") }
                }
            }
        }.start()
    }

}
