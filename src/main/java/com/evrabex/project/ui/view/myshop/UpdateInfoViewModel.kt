/*
 * Holds the editable state of a shop's merchant record for an edit screen and sends the record
 * back to the server. The shared ShopApply and UpdateShopApply objects are taken from MyApp's
 * public data when the view model is built. Compose state fields then hold display strings that
 * are derived from them. Pickers and other pages return their results through onInitArea or
 * through date-dialog callbacks, and these write into both the display state and the shop object.
 * submitShopApply serialises that shop object, stores the server's reply as the new shared record,
 * and moves on to the image page.
 */
package com.evrabex.project.ui.view.myshop

import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.evrabex.library.dialog.DialogDate
import com.evrabex.library.dialog.DialogTitle
import com.evrabex.library.utils.permission.PermissionUtil
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.LocalAddress
import com.evrabex.project.config.SettlementType
import com.evrabex.project.config.ShopApply
import com.evrabex.project.config.UpdateShopApply
import com.evrabex.project.network.NetworkPackage
import com.evrabex.project.util.formatDate
import com.evrabex.project.util.formatYsDate
import java.util.Calendar

/**
 * 修改信息的ViewModel
 */
class UpdateInfoViewModel(val status: Int):ViewModel(){

    // 商家信息
    private val shopState = mutableStateOf<ShopApply?>(MyApp.instance.publicData.shopApply)

    //进件修改
    private val updateShopState = mutableStateOf<UpdateShopApply?>(MyApp.instance.publicData.updateShopApply)

    // 运营中的商户
    private val shopTypeState = mutableStateOf(shop?.mercType)

    /**
     * 商家信息
     */
    var shop: ShopApply?
        get() = shopState.value
        set(value) { shopState.value = value }

    // 运营中的商户
    val shopType: Int? get() = shopTypeState.value

    //进件修改
    val updateShop: UpdateShopApply? get() = updateShopState.value

    // 控制重置地址
    var resetFlag = false

    /**
     * 重置地址信息
     */
    fun resetTemAddress() {

        // init sets resetFlag to true. So only the first call after construction pushes the shop's
        // business province, city and area into the shared location; every later call only clears
        // the flag again.
        if(resetFlag){
            val address = LocalAddress()
            address.province = shop?.busProviceName?: ""
            address.city = shop?.busCityName?: ""
            address.area = shop?.busAreaName?: ""
            MyApp.instance.publicData.setLocation(address)
        }

        resetFlag = false
    }

    /**
     * 接收设置地址页面返回的数据
     */
    fun onInitArea(bundle: Bundle?){
        // 详细地址
        (bundle?.getSerializable("ys_address") as? LocalAddress)?.apply {

            // A non-null address means the result came from the map page (street address plus
            // coordinates). A null address means it came from the area picker, which fills only
            // the province, city and area names and codes.
            if(this.address!=null){
                // 赋值详细地址
                shop?.busAddr = this.address
                shop?.lat = this.latitude.toString()
                shop?.lon = this.longitude.toString()
                // This also updates the address state, so the screen shows the new street address.
                // Setting only shop.busAddr would not trigger recomposition.
                this@UpdateInfoViewModel.address = this.address
            }else{
                //赋值商户地址
                shop?.busProviceName = this.province
                shop?.busProviceCode = this.provinceCode
                shop?.busCityName = this.city
                shop?.busCityCode = this.cityCode
                shop?.busAreaName = this.area
                shop?.busAreaCode = this.areaCode
            }

            // The key is removed after it is read, so a second call with the same Bundle does not
            // apply the address again.
            bundle.remove("ys_address")
        }

        // 银行地址
        (bundle?.getSerializable("ys_address_bank") as? LocalAddress)?.apply {
            // 赋值主账户
            shop?.bankProvince = this.provinceCode
            shop?.bankCity = this.cityCode
            shop?.bankArea = this.areaCode
            // The label is joined only when all three names are present. Otherwise it falls back
            // to the same placeholder that getAreaContent uses.
            shop?.bankAddress = if (this.province != null && this.city != null && this.area != null) this.province + this.city + this.area else "请选择省市区/县"
            bundle.remove("ys_address_bank")
        }

        // 主账户行联行号
        bundle?.getString("ys_bank_code")?.let { shop?.bankSubCode = it }

        // 主账户行名称
        bundle?.getString("ys_bank_name")?.let {
            shop?.bankSubName = it
            // The literal string "null" is treated like a missing bank, as is real null. Only then
            // is a bank derived from the branch name, by cutting at the first 行 and adding it
            // back: "XX银行YY支行" becomes "XX银行". A bank that is already set is kept.
            if (shop?.bank == null || shop?.bank == "null") {
                shop?.bank = it.split("行")[0] + "行"
            }
        }

        // 副账户行联行号
        bundle?.getString("ys_standby_bank_code")?.let {
            shop?.standByBankSubCode = it
        }

        // 副账户行名称
        bundle?.getString("ys_standby_bank_name")?.let {
            shop?.standByBankName = it
            if (shop?.standByBank == null || shop?.standByBank == "null") {
                // This is the same derivation as for the main account. It applies to the standby
                // bank and runs only when standByBank is null or "null".
                shop?.standByBank = it.split("行")[0] + "行"
            }
        }
    }

    // ************************************************* 交互 *************************************************
    ////////////////////////////////////////////////////////////////////////////////////////////////
    // 商家名称
    private var shopNameState = mutableStateOf("")
    /**
     * This and the other state-backed properties below are declared with an empty default. The
     * init block below replaces each state object, because Kotlin runs property initialisers and
     * init blocks in source order.
     */
    var shopName: String
        get() = shopNameState.value
        set(value) { shopNameState.value = value }
    ////////////////////////////////////////////////////////////////////////////////////////////////
    // 营业开始时间
    private var busBgTimeState = mutableStateOf("")
    var busBgTime: String
        get() = busBgTimeState.value
        set(value) { busBgTimeState.value = value }
    // 营业结束时间
    private var busEndTimeState = mutableStateOf("")
    var busEndTime: String
        get() = busEndTimeState.value
        set(value) { busEndTimeState.value = value }
    ////////////////////////////////////////////////////////////////////////////////////////////////
    // 证件开始时间
    private var idCardBgTimeState = mutableStateOf("")
    var idCardBgTime: String
        get() = idCardBgTimeState.value
        set(value) { idCardBgTimeState.value = value }
    // 证件结束时间
    private var idCardEndTimeState = mutableStateOf("")
    var idCardEndTime: String
        get() = idCardEndTimeState.value
        set(value) { idCardEndTimeState.value = value }
    ////////////////////////////////////////////////////////////////////////////////////////////////
    //地址
    private var addressState = mutableStateOf("")
    var address: String
        get() = addressState.value
        set(value) { addressState.value = value }
    ////////////////////////////////////////////////////////////////////////////////////////////////
    // 账号
    private var bankNoState = mutableStateOf("")
    var bankNo: String
        get() = bankNoState.value
        set(value) { bankNoState.value = value }
    //////////////////////////////////////////////////////////////////////////////////////////////////
    // 银行类型(主账户)
    private var minBanktypeState = mutableStateOf("")
    var minBanktype: String
        get() = minBanktypeState.value
        set(value) { minBanktypeState.value = value }
    //////////////////////////////////////////////////////////////////////////////////////////////////
    // 银行类型(副账户)
    private var minBanktype2State = mutableStateOf("")
    var minBanktype2: String
        get() = minBanktype2State.value
        set(value) { minBanktype2State.value = value }
    ////////////////////////////////////////////////////////////////////////////////////////////////
    //结算方式
    private var settlementTypeState = mutableStateOf("")
    var settlementType: String
        get() = settlementTypeState.value
        set(value) { settlementTypeState.value = value }
    ////////////////////////////////////////////////////////////////////////////////////////////////

    // 是否对公结算
    private var isUncrpSettState = mutableStateOf<Int?>(null)
    var isUncrpSett: Int?
        get() = isUncrpSettState.value
        set(value) { isUncrpSettState.value = value }

    /**
     * This runs after every property initialiser above, including shopTypeState, which reads shop
     * and so relies on shopState being declared before it. The business-licence start is taken
     * from updateShop.certExpire first and falls back to shop.busCertBgn. setBusDate writes both
     * of those fields, so the two stay in step.
     */
    init {
        // 商户名称
        shopNameState = mutableStateOf(updateShop?.mercName?: shop?.mercName?: "")
        // ************************************************* 时间 *************************************************
        // 营业执照开始时间
        busBgTimeState = mutableStateOf(getFormatDate(updateShop?.certExpire?: shop?.busCertBgn))
        // 营业执照结束时间
        busEndTimeState = mutableStateOf(getFormatDate(updateShop?.busCertExpire?: shop?.busCertExpire))
        // 身份证开始时间
        idCardBgTimeState = mutableStateOf(getFormatDate(shop?.certBgn))
        // 身份证结束时间
        idCardEndTimeState = mutableStateOf(getFormatDate(shop?.certExpire))
        // ************************************************* 时间 *************************************************
        // 地址
        addressState = mutableStateOf(shop?.busAddr?: "")
        // 银行卡号码
        bankNoState = mutableStateOf(shop?.stlAccNo?: "")
        // 银行类型(主账户)
        minBanktypeState = mutableStateOf("")
        // 银行类型(副账户)
        minBanktype2State = mutableStateOf("")
        // 结算类型
        settlementTypeState = mutableStateOf(analysisSettlementType(shop?.stlAccType))
        // 是否对公结算
        isUncrpSettState = mutableStateOf(shop?.isUncrpSett)
        // 控制重置地址
        resetFlag = true
    }

    // ************************************************* 方法 *************************************************

    /**
     * 获取银行信息
     */
    fun getBankInfo(bankNoStr: String?, type: Int?){
        // 判断银行卡号长度是否合理
        when (bankNoStr?.length in 16..19) {
            // If bankNoStr is null, the length is null, which is not in 16..19, so it reaches the
            // false branch. Because of that, the !! here only runs on a non-null string whose
            // length was checked. A 15-digit number shows the dialog instead.
            true -> NetworkPackage.getBankInfoByBankID(bankNoStr!!){ it, result , msg->
                if (it) {
                    // 获取银行信息成功
                    val resultJson = result?.getJSONObject("data")
                    // 主账户的时候
                    if (type == 1) {
                        // 获取并赋值主账户银行类型
                        minBanktype = resultJson!!.getString("minBanktype")
                        // type 1 fills the main-account bank and opens the branch picker, filtered
                        // by the main account's bank city and bank type. type 2 below does the
                        // same for the standby account. Any other type, or a failed lookup, does
                        // nothing here.
                        shop?.bank = resultJson.getString("bankName")
                        // 下一步,路由跳转
                        MyApp.instance.nav.navigate("YsBankSelectPage?ys_bank_city_code=${shop?.bankCity}&ys_bank_type=${minBanktype}&ys_bank_select_type=${type}")
                    }
                    // 副账户的时候
                    if (type == 2) {
                        minBanktype2 = resultJson!!.getString("minBanktype")
                        shop?.standByBank = resultJson.getString("bankName")
                        MyApp.instance.nav.navigate("YsBankSelectPage?ys_bank_city_code=${shop?.standByBankCity}&ys_bank_type=${minBanktype2}&ys_bank_select_type=${type}")
                    }
                }
            }
        false -> DialogTitle.show("请输入银行卡号，并点击右侧按钮进行校验", true)
        }
    }

    /**
     * 提交商户信息
     */
    fun submitShopApply(){

        // The try covers the serialisation, the pretty-printing and the request call. It catches
        // exceptions that escape these steps.
        try {

            // The whole shop object is sent, including the fields that onInitArea, the date
            // dialogs and checkIsUncrpSett wrote into it.
            val json = Gson().toJson(shop)

            val prettyJson = formatJson(json)

            // Status 0 and status 1 send the same request and handle the reply the same way. Any
            // other status sends nothing.
            when (status) {
                0->{
                    //修改商户信息
                    NetworkPackage.submitShopApply(prettyJson) { it, result, msg ->
                        if (it) {
                            //更新商户信息
                            val shopNew: ShopApply? = Gson().fromJson(result?.getJSONObject("data").toString(), object : TypeToken<ShopApply>() {}.type)
                            // The reply replaces both the local shop and the shared shopApply.
                            // Other screens that read publicData therefore see the record as
                            // saved.
                            if (shopNew != null){
                                shop = shopNew
                                MyApp.instance.publicData.shopApply = shopNew
                            }
                            // 有申请单时跳转到修改图片页面
                            MyApp.instance.publicData.shopApply?.sysFlowId?.let { MyApp.instance.nav.navigate("UpdateImagePage/$status") }
                        }
                    }
                }

                1 -> {
                    //进件修改
                    NetworkPackage.submitShopApply(prettyJson) { it, result, msg ->
                        if (it) {
                            // The reply's data object is turned into a string and parsed again
                            // into ShopApply. A null result leaves the current shop as it is.
                            val shopNew: ShopApply? =  Gson().fromJson(result?.getJSONObject("data").toString(), object : TypeToken<ShopApply>() {}.type)
                            if (shopNew != null){
                                shop = shopNew
                                MyApp.instance.publicData.shopApply = shopNew
                            }
                            // The flow moves to UpdateImagePage only when the stored record has a
                            // sysFlowId. It reads the shared record, so after a reply with null
                            // data it checks the previous record's id.
                            MyApp.instance.publicData.shopApply?.sysFlowId?.let { MyApp.instance.nav.navigate("UpdateImagePage/${status}") }
                        }
                    }
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    /***
     * 格式化 json 字符串
     * @param content json 字符串
     */
    fun formatJson(content: String): String {
        // 使用 GsonBuilder 创建一个 Gson 实例
        val gson = GsonBuilder().setPrettyPrinting().create()
        // 解析并格式化 json 字符串
        return gson.toJson(JsonParser().parse(content))
    }

    /**
     * 获取格式化的日期
     */
    fun getFormatDate(dateStr:String?): String {

        // Dates arrive as eight-character yyyyMMdd strings. They are shown as yyyy-MM-dd by
        // slicing positions 0–4, 4–6 and 6–8, so "12345678" becomes "1234-56-78".
        println(dateStr)

        when (dateStr) {
            "29991231" -> {
                return "永久"
            }
            "29991221" -> {
                return "永久"
            }
            // null, an empty string and the placeholder itself all give the placeholder. So
            // feeding a display value back in does not change it.
            null, "", "请选择" -> {
                return "请选择"
            }
            else -> {
                return "${dateStr.subSequence(0, 4)}-${dateStr.subSequence(4, 6)}-${dateStr.subSequence(6, 8)}"
            }
        }
    }

    /**
     * 设置营业执照日期
     */
    fun setBusDate(){
        // The dialog allows years from 120 years ago up to this year and opens on the current
        // moment.
        val calendar = Calendar.getInstance()
        DialogDate.show(
            (calendar.get(Calendar.YEAR) - 120),
            calendar.get(Calendar.YEAR),
            System.currentTimeMillis()
        ) {
            // The display gets formatDate, while the model fields get formatYsDate. The end date
            // is then reset to the placeholder and emptied in both models, so the user has to
            // choose it again after changing the start.
            busBgTime = it.formatDate()
            updateShop?.certExpire = it.formatYsDate()
            shop?.busCertBgn = it.formatYsDate()
            busEndTime = "请选择"
            updateShop?.busCertExpire = ""
            shop?.busCertExpire = ""
        }
    }

    /**
     * 设置身份证日期
     */
    fun setDate(){
        val calendar = Calendar.getInstance()
        DialogDate.show(
            (calendar.get(Calendar.YEAR) - 120),
            calendar.get(Calendar.YEAR),
            System.currentTimeMillis()
        ) {
            // This works like setBusDate but for the ID card. It writes only shop, because
            // updateShop holds no ID-card dates, and it clears the expiry date.
            idCardBgTime = it.formatDate()
            shop?.certBgn = it.formatYsDate()
            idCardEndTime = "请选择"
            shop?.certExpire = ""
        }
    }

    // ************************************************* 地址 *************************************************
    /**
     * 商户地址
     */
    fun getAreaContent(): String{
        // The area is shown only when all three names are non-null. A record with only a province
        // still shows the placeholder.
        return if(shop?.busProviceName!=null && shop?.busCityName!=null && shop?.busAreaName!=null){
            (shop?.busProviceName?: "") + (shop?.busCityName?: "") + (shop?.busAreaName?: "")
        }else{
            "请选择省市区/县"
        }
    }

    /***
     * 根据传的类型选择地址
     */
    fun selectProvince(ysType: Int?){
        // A null type defaults to 1 in the route.
        MyApp.instance.nav.navigate("ysAreaPage/${ysType?: 1}")
    }

    /**
     * 具体地址
     */
    fun selectAddress(){
        // 判断位置是否被允许
        when (MyApp.instance.publicData.addressBoolean) {
            // Once permission has been granted, addressBoolean is saved in public data. Later
            // calls then go straight to the map page without the explanation dialog.
            true -> {
                // 跳选择地址的页面
                MyApp.instance.nav.navigate("mapSelectPage")
            }
            else -> {
                // 没允许就提示一下
                DialogTitle.show("本程序只会在您使用时访问您的位置，用户附近商家推荐和获取附近定位信息", true) {
                    // 申请定位的权限
                    PermissionUtil.getLocationPermission{ it->
                        when (it) {
                            // The permission request runs only from the explanation dialog's
                            // callback. If the user refuses, a second dialog asks them to turn
                            // location on, and addressBoolean stays false.
                            true -> {
                                // 保存地址已读取
                                MyApp.instance.publicData.addressBoolean = true
                                // 跳选择地址的页面
                                MyApp.instance.nav.navigate("mapSelectPage")
                            }
                            else -> DialogTitle.show("请打开定位权限")
                        }
                    }
                }
            }
        }
    }

    //************************************************ 结算方式 *************************************************

    fun checkIsUncrpSett(){

        // This is a toggle: 0 becomes 1, and any other value, including null and 1, becomes 0. So
        // the first tap on a record with no value sets 0.
        when (isUncrpSett) {
            0 -> { isUncrpSett = 1 }
            else -> { isUncrpSett = 0 }
        }

        // The new value is copied into shop so that submitShopApply sends it. The state change
        // alone only updates the UI.
        shop?.isUncrpSett = isUncrpSett
    }

    /**
     * 格式化结算方式
     */
    fun analysisSettlementType(typeInt: Int?): String {
        // Unknown or null codes keep the placeholder.
        var str = "请选择"
        // 判断
        if(typeInt==11) str = SettlementType.PRIVATE.title
        // Each code matches at most one of the checks: 11, 21, 23 and 24 each map to one
        // SettlementType title.
        if(typeInt==21) str = SettlementType.PUBLIC.title
        if(typeInt==23) str = SettlementType.PUBLIC_PASSBOOK.title
        if(typeInt==24) str = SettlementType.UNIT_SETTLEMENT.title
        return str
    }
}
