/*
 * Edits the images of a pending shop application held in shared app data, then validates and
 * submits them. onInitArea parses the application's stored JSON image list into one Compose state
 * slot per image type. Each click handler passes an ImageType to picUpload, which gets camera
 * permission, lets the user pick a picture and uploads it; exImgUrl then stores the returned URL
 * in the slot whose title matches. submitApply gathers the slots in a fixed order, stops at the
 * first missing required image, writes the list back into the application and sends it. saveImage
 * writes a bundled template picture to the device gallery on a worker thread.
 */
package com.evrabex.project.ui.view.myshop

import com.evrabex.project.util.args
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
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
import com.evrabex.project.base.MyApp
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

class UpdateShopTypeImageViewModel: ViewModel() {

    /**
     * Holds the same object reference as publicData.tempShopApply, so when submitApply assigns
     * imgArray it changes that shared object too. Because it is a val, this state is never
     * reassigned.
     */
    val shop by mutableStateOf( MyApp.instance.publicData.tempShopApply )

    /**
     * Worked out once, when the view model is built, from the shop's type. Later changes to that
     * type do not update it.
     */
    val isEnable by mutableStateOf( analysisIsEnable(shop?.type))

//    图片框大小
    var imageList: MutableList<ImageItem> = arrayListOf()
    /**
     * Half the screen width after 30dp is taken off, so two frames fit side by side; the height
     * keeps a 158:100 ratio. If toPx(30.dp) is 90 on a 1080-pixel screen, IDwidth is (1080 - 90) /
     * 2 = 495 and IDheight is 495 * 100 / 158 = 313 after integer division.
     */
    val IDwidth = ((DensityUtil.widthPixels - DensityUtil.toPx(30.dp)) / 2).toInt()
    val IDheight = IDwidth*100/158

    //    身份证 - 高拍
    var idcardOn by mutableStateOf( ImageItem() )
    var idcardOff by mutableStateOf( ImageItem() )
    //    银行卡 - 高拍
    var bankCardOn by mutableStateOf( ImageItem() )
    var bankCardOff by mutableStateOf( ImageItem() )
    //    营业执照
    var busShop by mutableStateOf( ImageItem() )

    //    门头照
    var shopFool by mutableStateOf( ImageItem() )
    //    经营场所照
    var shopSpaceImage by mutableStateOf( ImageItem() )
    //    收银台照
    var shopImage by mutableStateOf( ImageItem() )
    //    被授权人身份证
    var authCardNo by mutableStateOf( ImageItem() )
    var authCardOff by mutableStateOf( ImageItem() )
    //    签字结算授权书  法人手持结算授权书
    var authBookImage by mutableStateOf( ImageItem() )
    var authUserBookImage by mutableStateOf( ImageItem() )
    //    备用结算账户
    var standbyBankImage by mutableStateOf( ImageItem() )
    //    开户许可证明
    var createAccountImage by mutableStateOf( ImageItem() )

    /**
     * Only shop.imgArray is read here. The local imageList hides the field of the same name, which
     * stays untouched until submitApply fills it.
     */
    fun onInitArea(bundle: Bundle?){
        val gson = Gson()
        // Gson returns null for a null JSON string, so an application with no stored images leaves
        // every slot at its default.
        val imageList: List<ImageItem>? = gson.fromJson(shop?.imgArray, object : TypeToken<List<ImageItem?>?>() {}.type)
        // Items are matched to slots by name against each ImageType title. Unmatched names are
        // ignored, and if two items share a name, the later one wins.
        imageList?.forEach {
            if (it.name == ImageType.BUS_SHOP.title){ busShop = it }
            if (it.name == ImageType.ID_CARD_FRONT.title) { idcardOn = it }
            if (it.name == ImageType.ID_CARD_BACK.title) { idcardOff = it }
            if (it.name == ImageType.BANK_CARD_FRONT.title) { bankCardOn = it }
            if (it.name == ImageType.BANK_CARD_BACK.title) { bankCardOff = it }
            if (it.name == ImageType.SHOP_GATEWAY.title) { shopFool = it }
            if (it.name == ImageType.SHOP_PLACE.title) { shopSpaceImage = it }
            if (it.name == ImageType.SHOP_CASHIER.title) { shopImage = it }
            if (it.name == ImageType.AUTH_CARD_FRONT.title) { authCardNo = it }
            if (it.name == ImageType.AUTH_CARD_BACK.title) { authCardOff = it }
            if (it.name == ImageType.AUTH_BOOK.title) { authBookImage = it }
            if (it.name == ImageType.AUTH_USER_BOOK.title) { authUserBookImage = it }
            if (it.name == ImageType.STANDBY_BANK.title) { standbyBankImage = it }
            if (it.name == ImageType.CREATE_ACCOUNT.title) { createAccountImage = it }
        }
    }

    /**
     * Returns false only when the type equals ShopStatus.OK.value; a null type or any other status
     * gives true.
     */
    fun analysisIsEnable(type: Int?): Boolean {
        type ?: return true
        if (type != ShopStatus.OK.value) return true
        return false
    }

    /**
     * The checks run in a fixed order, and each failure shows a prompt and returns at once. On
     * failure imageList is left partly filled and shop.imgArray keeps its old value. The order of
     * the checks is also the order of the submitted JSON list.
     */
    fun submitApply(){
        imageList.clear()

//        1、身份证
        when{
            //  非空判断
            idcardOn.url.let { (it != "" && it != null) } -> imageList.add(idcardOn)
            else -> { DialogTitle.show("请上传身份证正面"); return }
        }
        when{
            // A slot counts as uploaded only when its url is neither null nor empty. The same test
            // is used for every later slot.
            idcardOff != null && idcardOff.url != "" && idcardOff.url != null -> imageList.add(idcardOff)
            else -> { DialogTitle.show("请上传身份证反面"); return }
        }
//        2、银行卡，stlAccType 等于 21 时不予通过
        when{
            (bankCardOn.url != "" && bankCardOn.url != null) && shop?.stlAccType != SettlementType.PUBLIC.value -> imageList.add(bankCardOn)
            else -> { DialogTitle.show( "请上传银行卡正面"); return }
        }
        when{
            (bankCardOff.url != "" && bankCardOff.url != null) && shop?.stlAccType != SettlementType.PUBLIC.value -> imageList.add(bankCardOff)
            else -> { DialogTitle.show( "请上传银行卡反面"); return }
        }
//        3、当 mercType 等于 “个人” 或 “企业” 时
        val isIndividualBusiness = (shop != null && shop!!.mercType == ShopApplyTypes.THAT_PERSON.value)       //个人
        // This is true only when isIndividualBusiness is false, so at most one of the two flags is set.
        val isEnterprise = (!isIndividualBusiness) && (shop?.mercType == ShopApplyTypes.ENTERPRISE.value)         //企业
        // Individual and enterprise merchants must supply, in this order, a business licence, a
        // shop-front photo, a cashier photo and a premises photo.
        if (isIndividualBusiness || isEnterprise) {
            when {
                //  非空判断
                (busShop == null || busShop.url == "" || busShop.url == null) -> {
                    DialogTitle.show("请上传营业执照"); return
                }
                else -> imageList.add(busShop)
            }

            when {
                //  非空判断
                (shopFool == null || shopFool.url == "" || shopFool.url == null) -> {
                    DialogTitle.show("请上传商户门头照"); return
                }
                else -> imageList.add(shopFool)
            }
            when {
                //  非空判断
                (shopImage == null || shopImage.url == "" || shopImage.url == null) -> {
                    DialogTitle.show("请上传商户收银台照"); return
                }
                else -> imageList.add(shopImage)
            }
            when {
                //  非空判断
                (shopSpaceImage == null || shopSpaceImage.url == "" || shopSpaceImage.url == null) -> {
                    DialogTitle.show("请上传经营场所照"); return
                }
                else -> imageList.add(shopSpaceImage)
            }
            // The five authorisation images are required only when isUncrpSett is exactly 0; a
            // null or any other value skips them.
            if (shop?.isUncrpSett == 0) {
                when {
                    //  非空判断
                    (authCardNo == null || authCardNo.url == "" || authCardNo.url == null) -> {
                        DialogTitle.show("请上传被授权人身份证人像面"); return
                    }
                    else -> imageList.add(authCardNo)
                }
                when {
                    //  非空判断
                    (authCardOff == null || authCardOff.url == "" || authCardOff.url == null) -> {
                        DialogTitle.show( "请上传被授权人身份证国徽面"); return
                    }
                    else -> imageList.add(authCardOff)
                }
                when {
                    //  非空判断
                    (authBookImage == null || authBookImage.url == "" || authBookImage.url == null) -> {
                        DialogTitle.show("请上传结算授权书"); return
                    }
                    else -> imageList.add(authBookImage)
                }
                when {
                    //  非空判断
                    (authUserBookImage == null || authUserBookImage.url == "" || authUserBookImage.url == null) -> {
                        DialogTitle.show("请上传法人手持结算授权书"); return
                    }
                    else -> imageList.add(authUserBookImage)
                }
                when {
                    //  非空判断
                    (standbyBankImage == null || standbyBankImage.url == "" || standbyBankImage.url == null) -> {
                        DialogTitle.show("请上传备用结算银行卡正面"); return
                    }
                    else -> imageList.add(standbyBankImage)
                }
            }
        }

//        4、再判断 stlAccType 等于 “对公” 时
        val isPublicSettlement = shop?.stlAccType == SettlementType.PUBLIC.value
        // For public settlement an account-opening certificate is also required.
        if (isPublicSettlement) {
            when {
                //  非空判断
                (createAccountImage == null || createAccountImage.url == "" || createAccountImage.url == null) -> {
                    DialogTitle.show("请上传开户证明")
                    return
                }
                else -> imageList.add(createAccountImage)
            }
        }

        // Only the images that passed the checks are serialised, so images from slots not required
        // for this merchant type are left out of imgArray.
        shop?.imgArray = Gson().toJson(imageList)

        // The loading dialog opens before the request. Only the success branch below shows
        // anything further.
        DialogLoad.show("资料提交中，请稍后...")
        // The !! throws if shop or its sysFlowId is null. On success the shared shopApply is reset
        // to an empty ShopApply. Once the user confirms the message, the previous back-stack entry
        // gets navControllerTag -2, and the stack pops back to navControllerPage, keeping that
        // page.
        NetworkPackage.changeTypeShopApplyAll(shop?.sysFlowId!!){ isSuccess, _, msg ->
            if (isSuccess){
                MyApp.instance.publicData.shopApply = ShopApply()
                DialogTitle.show(msg, okClick = {
                    //      返回上一级页面
                    MyApp.instance.nav.previousBackStackEntry?.args?.putInt("navControllerTag", -2)
                    MyApp.instance.nav.popBackStack("navControllerPage",false)
                })
            }
        }
    }

    //  身份证正面
    fun cardFrontClick() {
        // Each click handler passes the type's title, which exImgUrl uses as the slot key, and its
        // value, which goes to the upload with it.
        val type = ImageType.ID_CARD_FRONT
        picUpload(type.title, type.value)
    }

    //  身份证背面
    fun cardBackClick() {
        val type = ImageType.ID_CARD_BACK
        picUpload(type.title, type.value)
    }

    //  银行卡正面
    fun bankCardFrontClick() {
        val type = ImageType.BANK_CARD_FRONT
        picUpload(type.title, type.value)
    }

    //  银行卡背面
    fun bankCardBackClick() {
        val type = ImageType.BANK_CARD_BACK
        picUpload(type.title, type.value)
    }

    //  门头照
    fun shopFoolClick() {
        val type = ImageType.SHOP_GATEWAY
        picUpload(type.title, type.value)
    }

    //    营业执照
    fun busShopClick() {
        val type = ImageType.BUS_SHOP
        picUpload(type.title, type.value)
    }

    //    经营场所照
    fun shopSpaceClick() {
        val type = ImageType.SHOP_PLACE
        picUpload(type.title, type.value)
    }

    //  商户收银台照
    fun shopImageClick() {
        val type = ImageType.SHOP_CASHIER
        picUpload(type.title, type.value)
    }

    fun authCardFrontClick() {
//      被授权人身份证 正面
        val type = ImageType.AUTH_CARD_FRONT
        picUpload(type.title, type.value)
    }

    fun authCardBackClick() {
//      被授权人身份证 反面
        val type = ImageType.AUTH_CARD_BACK
        picUpload(type.title, type.value)
    }

    fun authBookClick() {
//      结算授权书
        val type = ImageType.AUTH_BOOK
        picUpload(type.title, type.value)
    }

    fun authUserBookClick() {
//      法人手持结算授权书
        val type = ImageType.AUTH_USER_BOOK
        picUpload(type.title, type.value)
    }

    fun standbyBankClick() {
//      备用结算银行卡
        val type = ImageType.STANDBY_BANK
        picUpload(type.title, type.value)
    }
    fun createAccountClick() {
//      开户证明
        val type = ImageType.CREATE_ACCOUNT
        picUpload(type.title, type.value)
    }

    /**
     * crmBoolean remembers that camera permission was granted, so the explanation dialog and
     * permission request happen only the first time. Both branches then run the same
     * pick-and-upload steps. If shop or its sysFlowId is null, the picked picture is dropped
     * without a message.
     */
    fun picUpload(name: String, type:String){
        if (MyApp.instance.publicData.crmBoolean){
            DialogGetPic.show { url: String ->
                val testNo = shop?.sysFlowId
                if (shop != null && testNo != null) {
                    DialogLoad.show("上传图片中，请稍后...")
                    PublicUtil.ysUploadFiles(name, type, testNo, url, { imgUrl: String ->
                        exImgUrl(name, type, imgUrl)
                    })
                }
            }
        }else{
            // This explanation must be accepted before the camera permission is requested.
            DialogTitle.show("本应用只会在您使用【入驻申请-图片上传】【升级为商户】【修改头像】功能时访问您的存储以及相机权限，用于获取上传的图片信息",true, {
                 PermissionUtil.getCameraPermission({ isSuccess ->
                    if (isSuccess) {
                        // Setting the flag here lets later picUpload calls skip the explanation
                        // and request.
                        MyApp.instance.publicData.crmBoolean = true
                        DialogGetPic.show { url: String ->
                            val testNo = shop?.sysFlowId
                            if (shop != null && testNo != null) {
                                DialogLoad.show("上传图片中，请稍后...")
                                PublicUtil.ysUploadFiles(name, type, testNo,url, { imgUrl: String ->
                                    exImgUrl(name, type, imgUrl)
                                })
                            }
                        }
                    } else {
                        DialogTitle.show("请打开摄像头权限")
                    }
                })
            })
        }
    }

    /**
     * The slot is chosen by the title in name. The first three positional parameters of copy
     * receive name, imgUrl and type. A name that matches no title changes nothing.
     */
    fun exImgUrl(name: String, type:String, imgUrl: String){
        if (name == ImageType.ID_CARD_FRONT.title) { idcardOn =  idcardOn.copy(name, imgUrl, type) }
        if (name == ImageType.ID_CARD_BACK.title) { idcardOff =  idcardOff.copy(name, imgUrl, type) }
        if (name == ImageType.BANK_CARD_FRONT.title) { bankCardOn =  bankCardOn.copy(name, imgUrl, type) }
        if (name == ImageType.BANK_CARD_BACK.title) { bankCardOff =  bankCardOff.copy(name, imgUrl, type) }
        if (name == ImageType.SHOP_GATEWAY.title) { shopFool =  shopFool.copy(name, imgUrl, type) }
        if (name == ImageType.BUS_SHOP.title) { busShop =  busShop.copy(name, imgUrl, type) }
        if (name == ImageType.SHOP_PLACE.title) { shopSpaceImage =  shopSpaceImage.copy(name, imgUrl, type) }
        if (name == ImageType.SHOP_CASHIER.title) { shopImage =  shopImage.copy(name, imgUrl, type) }
        if (name == ImageType.AUTH_CARD_FRONT.title) { authCardNo =  authCardNo.copy(name, imgUrl, type) }
        if (name == ImageType.AUTH_CARD_BACK.title) { authCardOff =  authCardOff.copy(name, imgUrl, type) }
        if (name == ImageType.AUTH_BOOK.title) { authBookImage =  authBookImage.copy(name, imgUrl, type) }
        if (name == ImageType.AUTH_USER_BOOK.title) { authUserBookImage =  authUserBookImage.copy(name, imgUrl, type) }
        if (name == ImageType.STANDBY_BANK.title) { standbyBankImage =  standbyBankImage.copy(name, imgUrl, type) }
        if (name == ImageType.CREATE_ACCOUNT.title) { createAccountImage =  createAccountImage.copy(name, imgUrl, type) }
    }

    //商户-结算授权书 -下载按钮 -保存模版到相册
    fun downAgencyAuthorizationWord(){
        // saveImage runs only through the permission callback.
        PermissionUtil.getExternalStoragePermission({
            saveImage()
        })
    }
    /**
     * Decoding and writing the image are blocking work, so they run on a new plain thread rather
     * than the main thread.
     */
    fun saveImage() {
        object : Thread() {
            override fun run() {
                val bitmap = BitmapFactory.decodeResource(MyApp.instance.resources, R.drawable.jssqs)
                val values = ContentValues()
                // Inserting an empty ContentValues creates a new gallery entry. If no URI comes
                // back, the thread just returns.
                val screenUri = MyApp.instance.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                if (screenUri == null || TextUtils.isEmpty("$screenUri")) { return
                } else {
                    // The !! used with this stream throws if openOutputStream returned null.
                    val outputStream: OutputStream? = if (screenUri != null) { MyApp.instance.contentResolver.openOutputStream(screenUri) } else { null }
                    val temp = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)  //再新建一个空的图片
                    val canvas = Canvas(temp)
                    // JPEG has no alpha channel. The template is drawn over a solid fill, so any
                    // transparent pixels come out red in the saved file.
                    canvas.drawColor(Color.RED)                                                                 // 设置填充颜色
                    canvas.drawBitmap(bitmap, (0).toFloat(), (0).toFloat(), null)           //向指定的位置绘制bitmap，左边和顶边的坐标，偏移量是0:
                    // 以JPEG格式保存图片到相册
                    if (outputStream!!.use { temp.compress(Bitmap.CompressFormat.JPEG, 90, it) }) {
                        // The dialog is shown from the main thread; this worker thread then ends.
                        Handler(Looper.getMainLooper()).post { DialogTitle.show("结算授权书模版已保存到 相册 中，请前往查看") }
                    } else {
                        //保存失败
                    }
                }
            }
        }.start()
    }

}
