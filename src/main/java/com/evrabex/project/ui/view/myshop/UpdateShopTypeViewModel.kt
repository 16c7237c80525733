/*
 * Holds the Compose state for a form that changes a merchant application (ShopApply) to a new
 * merchant type. At construction it reads MyApp.instance.publicData.tempShopApply into shop and
 * turns its numeric codes and yyyyMMdd dates into display strings. Picker screens are opened
 * through MyApp.instance.nav and hand their results back in a Bundle, which onInitArea writes into
 * shop. The date dialogs and the bank-card lookup update both the display fields and shop.
 * submitShopApply runs checkSubmit, sends shop as indented JSON, stores the returned record in
 * publicData.shopApply, and moves on to UpdateShopTypeImagePage once a sysFlowId is present.
 */
package com.evrabex.project.ui.view.myshop

import android.os.Bundle
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.evrabex.library.dialog.DialogDate
import com.evrabex.library.dialog.DialogLoad
import com.evrabex.library.dialog.DialogTitle
import com.evrabex.library.utils.permission.PermissionUtil
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.LocalAddress
import com.evrabex.project.config.SettlementType
import com.evrabex.project.config.ShopApply
import com.evrabex.project.config.ShopApplyTypes
import com.evrabex.project.network.NetworkPackage
import com.evrabex.project.util.formatDate
import com.evrabex.project.util.formatYsDate
import java.util.Calendar

class UpdateShopTypeViewModel : ViewModel() {
    /**
     * Every later write uses shop?., so if tempShopApply was null when the model was built, edits
     * to shop are dropped without an error.
     */
    var shop by mutableStateOf<ShopApply?>(null)       // 当前编辑的商户资料
    var address by mutableStateOf("")                   // 企业经营地址
    var shopType by mutableStateOf("")                  // 商家类型
    var shopName by mutableStateOf("")                  // 商家名称
    var settlementType by mutableStateOf("")            // 结算账户类型
    var settlementStandbyType by mutableStateOf("")     // 备用结算账户类型
    var idCardBgTime by mutableStateOf("")              // 证件有效起始日期
    var idCardEndTime by mutableStateOf("")             // 证件有效结束日期
    var busBgTime by mutableStateOf("")                 // 营业执照有效期（起始日期）
    var busEndTime by mutableStateOf("")                // 营业执照有效期（结束日期）
    var bankNo by mutableStateOf("")                    // 银行卡输入框内容
    var standbyBankNo by mutableStateOf("")             // 备用银行卡输入框内容
    var minBanktype by mutableStateOf("")               // 联行号
    var minBanktype2 by mutableStateOf("")              // 联行号2
    /**
     * Starts as null and only becomes 0 or 1 through checkIsUncrpSett; checkSubmit applies its
     * extra checks only when the value is exactly 0.
     */
    var isUncrpSett by mutableStateOf<Int?>(null)        // 是否对公结算？1=是 ，0=不是

    /**
     * A plain field, not Compose state, so the UI does not react to it; it makes resetTemAddress
     * push the location only on its first call.
     */
    var resetFlag = true
    /**
     * true means no request is running; submitShopApply sets it to false while a request is in
     * flight, which blocks a second submit.
     */
    var submiting by mutableStateOf(true)               // 提交资料中

    /**
     * Runs once per ViewModel instance, so later changes to tempShopApply are not picked up.
     */
    init {
        shop = MyApp.instance.publicData.tempShopApply
        address = shop?.busAddr ?: ""
        shopType = analysisShopType(shop?.mercType)
        shopName = shop?.mercName ?: ""
        settlementType = analysisSettlementType(shop?.stlAccType)
        settlementStandbyType = analysisSettlementType(shop?.standByStlAccType)

        // Both dates go through getFormatDate, so the two sentinel values show as "永久" and an
        // empty or missing value shows the "请选择" placeholder.
        idCardBgTime = getFormatDate(shop?.certBgn)
        idCardEndTime = getFormatDate(shop?.certExpire)

        busBgTime = getFormatDate(shop?.busCertBgn)
        busEndTime = getFormatDate(shop?.busCertExpire)

        bankNo = shop?.stlAccNo ?: ""
        standbyBankNo = shop?.standByStlAccNo ?: ""
        isUncrpSett = shop?.isUncrpSett
    }

    /** 重置存储的位置信息*/
    fun resetTemAddress() {
        // Copies the saved business province, city and area names into the shared location, using
        // empty strings where shop has none.
        if (resetFlag) {
            val localAddress = LocalAddress()
            localAddress.province = shop?.busProviceName ?: ""
            localAddress.city = shop?.busCityName ?: ""
            localAddress.area = shop?.busAreaName ?: ""
            MyApp.instance.publicData.setLocation(localAddress)
        }
        // Cleared even when the branch above did not run, so any later call does nothing.
        resetFlag = false
    }

    /** 返回的数据处理*/
    fun onInitArea(bundle: Bundle?) {
        (bundle?.getSerializable("ys_address") as? LocalAddress)?.let { ysAddress ->
            val addr = ysAddress.address
            // A result with a street address sets the address and its coordinates. A result
            // without one sets only the province, city and area names and codes; latitude and
            // longitude are written as text through toString.
            if (addr != null) {
                shop?.busAddr = addr
                shop?.lat = ysAddress.latitude.toString()
                shop?.lon = ysAddress.longitude.toString()
                address = addr
            } else {
                shop?.busProviceName = ysAddress.province
                shop?.busProviceCode = ysAddress.provinceCode
                shop?.busCityName = ysAddress.city
                shop?.busCityCode = ysAddress.cityCode
                shop?.busAreaName = ysAddress.area
                shop?.busAreaCode = ysAddress.areaCode
            }
            // The key is removed so that passing the same Bundle again does not apply this result
            // twice.
            bundle.remove("ys_address")
        }
        //结算地址1
        (bundle?.getSerializable("ys_address_bank") as? LocalAddress)?.let { ysAddress ->
            shop?.bankProvince = ysAddress.provinceCode
            shop?.bankCity = ysAddress.cityCode
            shop?.bankArea = ysAddress.areaCode
            // The names are joined with no separator. If any of the three is null, the placeholder
            // text is stored as the bank address instead.
            shop?.bankAddress = if (ysAddress.province != null && ysAddress.city != null && ysAddress.area != null) {
                ysAddress.province + ysAddress.city + ysAddress.area
            } else "请选择省市区/县"
            bundle.remove("ys_address_bank")
        }
        //结算地址2
        (bundle?.getSerializable("ys_address_standby") as? LocalAddress)?.let { ysAddress ->
            shop?.standByBankProvince = ysAddress.provinceCode
            shop?.standByBankCity = ysAddress.cityCode
            shop?.standByBankArea = ysAddress.areaCode
            shop?.standByBankAddress =
                if (ysAddress.province != null && ysAddress.city != null && ysAddress.area != null) {
                    ysAddress.province + ysAddress.city + ysAddress.area
                } else "请选择省市区/县"
            bundle.remove("ys_address_standby")
        }
        // 经营小类Id
        (bundle?.getInt("channel_id", -1))?.takeIf { it > 0 }?.let {
            shop?.channelId = it
        }
        // 经营大类Id
        (bundle?.getInt("category_id", -1))?.takeIf { it > 0 }?.let {
            shop?.mccCd = it
        }
        // 经营小类名
        (bundle?.getString("channel_title"))?.let {
            shop?.mchTypeNm = it
        }
        // 经营大类名
        (bundle?.getString("category_title"))?.let {
            shop?.mercClsNm = it
        }
        // 结算银行卡 联行号
        bundle?.getString("ys_bank_code")?.let { shop?.bankSubCode = it }
        //结算银行卡 开户支行名称
        bundle?.getString("ys_bank_name")?.let { shop?.bankSubName = it }
        // 备用结算银行卡 联行号
        bundle?.getString("ys_standby_bank_code")?.let { shop?.standByBankSubCode = it }
        //备用结算银行卡 开户支行名称
        bundle?.getString("ys_standby_bank_name")?.let { shop?.standByBankName = it }
    }

    /** 切换是否对公结算（0/1），并同步到商户资料*/
    fun checkIsUncrpSett() {
        // Toggles between the two values: null or any non-zero value becomes 0, and only 0 becomes
        // 1. For example, null → 0 → 1 → 0.
        if (isUncrpSett == null || isUncrpSett != 0) {
            isUncrpSett = 0
        } else {
            isUncrpSett = 1
        }
        shop?.isUncrpSett = isUncrpSett
    }

    /**  2-小微商户
     *   3-个体商户/个体工商户
     *   4-企业商户 */
    fun analysisShopType(typeInt: Int?): String {
        // Any code other than 2, 3 or 4, including null, gives the placeholder "请选择"; checkSubmit
        // later compares shopType against these titles.
        var type = "请选择"
        if (typeInt == 2) {
            type = ShopApplyTypes.SMALL.title
        }
        if (typeInt == 3) {
            type = ShopApplyTypes.THAT_PERSON.title
        }
        if (typeInt == 4) {
            type = ShopApplyTypes.ENTERPRISE.title
        }
        return type
    }

    /** 结算账户类型
     *   11-对私账户
     *   21-公户
     *   23-对公存折
     *   24-对公单位结算卡 */
    fun analysisSettlementType(typeInt: Int?): String {
        // Codes other than the four listed, including null, give the placeholder "请选择".
        var type = "请选择"
        if (typeInt == 11) {
            type = SettlementType.PRIVATE.title
        }
        if (typeInt == 21) {
            type = SettlementType.PUBLIC.title
        }
        if (typeInt == 23) {
            type = SettlementType.PUBLIC_PASSBOOK.title
        }
        if (typeInt == 24) {
            type = SettlementType.UNIT_SETTLEMENT.title
        }
        return type
    }

    /** 点击商家类型*/
    fun selectShopType() {
        // A missing channelId or mccCd is sent as -1 in the route, for example
        // "shopYsTypePage/-1/-1".
        MyApp.instance.nav.navigate("shopYsTypePage/${shop?.channelId ?: -1}/${shop?.mccCd ?: -1}")
    }

    /** 地址展示*/
    fun getAreaContent(): String {
        // All three names must be non-null to build the text; empty strings still pass this check
        // and add nothing to the result.
        if (shop?.busProviceName == null || shop?.busCityName == null || shop?.busAreaName == null) {
            return "请选择省市区/县"
        }
        return "${shop?.busProviceName ?: ""}${shop?.busCityName ?: ""}${shop?.busAreaName ?: ""}"
    }

    /** 选择省市地区 1普通地址  2结算地址 3备用结算地址*/
    fun selectProvince(ysType: Int?) {
        // A null ysType is sent as 1, the ordinary business address.
        MyApp.instance.nav.navigate("ysAreaPage/${ysType ?: 1}")
    }

    /** 选择经营地址*/
    fun selectAddress() {
        // Once permission has been granted, addressBoolean skips the explanation dialog. It is set
        // only in the granted branch, so a refusal shows the dialog again next time.
        if (!MyApp.instance.publicData.addressBoolean) {
            DialogTitle.show(
                content = "本程序只会在您使用时访问您的位置，用户附近商家推荐和获取附近定位信息",
                showCancel = true
            ) {
                // 授权定位权限
                PermissionUtil.getLocationPermission { b ->
                    if (b) {
                        MyApp.instance.publicData.addressBoolean = true
                        MyApp.instance.nav.navigate("mapSelectPage")
                    } else {
                        DialogTitle.show("请打开定位权限")
                    }
                }
            }
        } else {
            MyApp.instance.nav.navigate("mapSelectPage")
        }
    }

    /**
     * 返回字符串日期格式化
     * @param [dateStr] 字符串日期
     * @return 格式化后的日期
     */
    fun getFormatDate(dateStr: String?): String {
        println(dateStr)
        // These two stored values mean a document that does not expire and are shown as "永久".
        if (dateStr == "29991231" || dateStr == "29991221") {//永久
            return "永久"
        } else {
            if (dateStr == "" || dateStr == null || dateStr == "请选择") {
                return "请选择"
            } else {
                // Expects at least eight characters in yyyyMMdd form and inserts dashes after the
                // fourth and sixth; a shorter non-placeholder string throws
                // StringIndexOutOfBoundsException.
                return "${dateStr.subSequence(0, 4)}-${dateStr.subSequence(4, 6)}-${dateStr.subSequence(6, 8)}"
            }
        }
    }

    /** 设置证件起始时间*/
    fun setDate() {
        // The picker covers the current year and the 120 years before it, and opens at the present
        // moment.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val minDateTime: Long = System.currentTimeMillis()// 现在
        DialogDate.show(
            startYear = year - 120,
            endYear = year,
            timeMillis = minDateTime// 默认时间
        ) {
            idCardBgTime = it.formatDate()
            shop?.certBgn = it.formatYsDate()
            // Choosing a new start date clears the end date, so it must be picked again;
            // checkSubmit rejects an empty certExpire.
            idCardEndTime = "请选择"
            shop?.certExpire = ""
        }
    }

    /** 设置营业起始时间*/
    fun setBusDate() {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val minDateTime: Long = System.currentTimeMillis()// 现在

        DialogDate.show(
            startYear = year - 120,
            endYear = year,
            timeMillis = minDateTime
        ) {
            busBgTime = it.formatDate()
            shop?.busCertBgn = it.formatYsDate()
            busEndTime = "请选择"
            // Cleared for the same reason as in setDate; checkSubmit rejects an empty
            // busCertExpire for individual and enterprise merchants.
            shop?.busCertExpire = ""
        }
    }

    /** 获取银行卡信息
     *  @param type 1 结算账户  2备用结算卡 */
    fun getBankInfo(bankNoStr: String?, type: Int?) {
        // Accepts card numbers of 14 to 30 characters inclusive; a 13-character input, for
        // example, gets the prompt and no request is made.
        if (!(bankNoStr != null && bankNoStr.length in 14..30)) {
            // 输入银行卡号，并点击右侧按钮进行校验
            DialogTitle.show("请输入银行卡号，并点击右侧按钮进行校验", true)
            return
        }
        // Nothing is done when the lookup fails. bankInfo!! throws if a successful response has no
        // "data" object.
        NetworkPackage.getBankInfoByBankID(bankNoStr) { boolean, json, msg ->
            if (boolean) {
                val bankInfo = json?.getJSONObject("data")
                //结算账户
                if (type == 1) {
                    // The bank name stored in shop.bank is what checkSubmit later requires; the
                    // branch code from minBanktype is passed in the route to the branch picker.
                    minBanktype = bankInfo!!.getString("minBanktype")
                    shop?.bank = bankInfo.getString("bankName")
                    MyApp.instance.nav.navigate("YsBankSelectPage?ys_bank_city_code=${shop?.bankCity}&ys_bank_type=$minBanktype&ys_bank_select_type=$type")
                }
                //备用结算卡
                if (type == 2) {
                    minBanktype2 = bankInfo!!.getString("minBanktype")
                    shop?.standByBank = bankInfo.getString("bankName")
                    MyApp.instance.nav.navigate("YsBankSelectPage?ys_bank_city_code=${shop?.standByBankCity}&ys_bank_type=$minBanktype2&ys_bank_select_type=$type")
                }
            }
        }
    }

    /** 资料核查*/
    fun checkSubmit(): Boolean {
        // Staying on the small-merchant type is rejected, because this form exists to change the
        // type away from it.
        if (shopType == ShopApplyTypes.SMALL.title) {
            DialogTitle.show(content = "开户类型尚未变更，请选择变更开户类型", true)
            return false
        }
        //基本信息
        if (shop?.mercName == null ||
            shop?.mercType == null ||
            shop?.mercClsNm == null ||
            shop?.busProviceCode == null ||
            shop?.busAddr == null ||
            shop?.contactMan == null ||
            (shop?.contactPhone == null && shop?.contactMail == null) ||
            shop?.crpNm == null ||
            shop?.crpCertNo == null ||
            shop?.certExpire.isNullOrEmpty() ||
            shop?.certBgn == null ||
            shop?.bankAddress == null ||
            shop?.stlAccNm == null ||
            shop?.stlAccNo == null ||
            shop?.bankSubName == null ||
            shop?.stlAccType == null
        ) {
            DialogTitle.show(content = "资料填写不完善，请仔细填写", true)
            return false
        }
        if (shop?.bank == null) {
            DialogTitle.show(content = "请输入银行卡号，并点击右侧按钮进行校验", true)
            return false
        }
        // 商家简称
        if (shop?.mercName?.length!! > 20) {
            DialogTitle.show(content = "请填写商户简称", true)
            return false
        }

        // 个体、企业商户需要营业执照信息
        if ((shopType == ShopApplyTypes.THAT_PERSON.title) || (shopType == ShopApplyTypes.ENTERPRISE.title)) {
            if (shop?.busNm == null || shop?.busNo == null) {// 营业执照信息
                DialogTitle.show(
                    content = "资料填写不完善，请仔细填写",
                    showCancel = true
                )
                return false
            }
            // 营业执照有效期
            if (shop?.busCertExpire.isNullOrEmpty() || shop?.busCertBgn == null) {
                DialogTitle.show(content = "资料填写不完善，请仔细填写", true)
                return false
            }
        }
        // 普通商户 与 结算卡
        // 0表示非对公结算
        if (isUncrpSett == 0) {
            if (shop?.bankMobile == null
                || shop?.openCertNo == null
                || shop?.standByStlAccNm == null
                || shop?.standByBankAddress == null
                || shop?.standByStlAccNo == null
                || shop?.standByStlAccType == null
            ) {// 结算信息
                DialogTitle.show(content = "资料填写不完善，请仔细填写", true)
                return false
            }
            if (shop?.standByBank == null) {
                DialogTitle.show(content = "请输入备用结算账号，并点击右侧按钮进行校验", true)
                return false
            }
        }
        return true
    }


    /** 提交资料*/
    fun submitShopApply() {
        if (submiting) {
            if (!checkSubmit()) return
            // Cleared before the request and set back to true in the callback whether or not the
            // request succeeded, and also in the catch block.
            submiting = false
            try {
                // Gson serializes the current shop; if shop is null, the string is "null".
                val jsonStr = com.google.gson.Gson().toJson(shop)
                val formattedJson = formatJson(jsonStr)

                NetworkPackage.changeTypeShopApply(formattedJson) { boolean, json, msg ->
                    if (boolean) {
                        // The response's "data" object is turned back into JSON text and parsed
                        // into a new ShopApply.
                        val newShopApply = Gson().fromJson<ShopApply>(
                            json?.getJSONObject("data").toString(),
                            object : TypeToken<ShopApply>() {}.type
                        )
                        if (newShopApply != null) {
                            shop = newShopApply
                            MyApp.instance.publicData.shopApply = newShopApply
                        }
                        // Read back from publicData, so when parsing returned null, the previously
                        // stored shopApply decides whether to move on.
                        val shopApply = MyApp.instance.publicData.shopApply
                        // 进件批次号存在时进入下一步
                        if (shopApply?.sysFlowId != null) {
                            // Moves to the image upload step only when the server has returned a
                            // sysFlowId.
                            MyApp.instance.nav.navigate("UpdateShopTypeImagePage")
                        }
                    }
                    submiting = true
                }

            } catch (e: Exception) {
                submiting = true
                // Dismisses any loading dialog before the error message is shown.
                DialogLoad.dismiss()
                DialogTitle.show(e.message.toString(), true)
                e.printStackTrace()
            }
        }
    }

    /** Json 转易读格式*/
    fun formatJson(jsonStr: String): String {
        // The string is parsed into a tree and written back with indentation. Input that is not
        // valid JSON throws, and in submitShopApply that is caught and shown through DialogTitle.
        var gson = GsonBuilder().setPrettyPrinting().create()
        val jp = JsonParser()
        val jsonElement = jp.parse(jsonStr)
        return gson.toJson(jsonElement)
    }
}
