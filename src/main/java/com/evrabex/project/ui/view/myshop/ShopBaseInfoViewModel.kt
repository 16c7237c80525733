/*
 * Backs a shop application form held in Compose state, working on the app-wide ShopApply record
 * or, when that is null, the temporary one. Display fields are seeded once from shop, and each
 * edit writes to both the display state and the matching shop field. Picker pages return their
 * choices in a Bundle, which onInitArea copies into shop, removing the one-shot address keys.
 * getBankInfo looks up a card's bank and then opens branch selection. submitShopApply runs
 * checkSubmit, serializes shop with Gson and, on success, replaces both shop and the global record
 * before moving to the image page.
 */
package com.evrabex.project.ui.view.myshop

import android.os.Bundle
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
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
import com.evrabex.project.config.ShopStatus
import com.evrabex.project.network.NetworkPackage
import com.evrabex.project.util.formatDate
import com.evrabex.project.util.formatYsDate
import org.json.JSONObject
import java.util.Calendar

class ShopBaseInfoViewModel : ViewModel() {

    /**
     * Declared before every other property, so the display states further down can read their
     * starting values from it; they read it once, so later direct changes to shop fields do not
     * show up in them.
     */
    var shop by mutableStateOf(MyApp.instance.publicData.shopApply ?: MyApp.instance.publicData.tempShopApply)

    /**
     * On the first call resetFlag is still true, so the shop's business province, city and area
     * names are pushed into the shared location, with null names becoming empty strings. Every
     * later call does nothing, because resetFlag is then false.
     */
    fun resetTemAddress(){
        if (resetFlag){
            val address = LocalAddress()
            address.province = shop?.busProviceName ?: ""
            address.city = shop?.busCityName ?: ""
            address.area = shop?.busAreaName ?: ""
            MyApp.instance.publicData.setLocation(address)
        }
        resetFlag = false
    }

    /**
     * A "ys_address" that carries a street address sets the business address and coordinates; one
     * without it sets the province, city and area names and codes. Address keys are removed after
     * use, so a second call with the same bundle does not apply them again. The id and string keys
     * further down are applied whenever present and are left in the bundle.
     */
    fun onInitArea(bundle: Bundle?){
        val address = bundle?.getSerializable("ys_address") as? LocalAddress
        if (address != null){
            if(address.address != null){
                shop?.busAddr = address.address
                shop?.lat = address.latitude.toString()
                shop?.lon = address.longitude.toString()
                // The address display state only read shop.busAddr at construction, so it has to
                // be set here as well.
                this.address = address.address!!
            }else{
                shop?.busProviceName = address.province
                shop?.busProviceCode = address.provinceCode
                shop?.busCityName = address.city
                shop?.busCityCode = address.cityCode
                shop?.busAreaName = address.area
                shop?.busAreaCode = address.areaCode
            }

            bundle?.remove("ys_address")

        }

        val ys_address_bank = bundle?.getSerializable("ys_address_bank") as? LocalAddress
        if (ys_address_bank != null){
            shop?.bankProvince = ys_address_bank.provinceCode
            shop?.bankCity = ys_address_bank.cityCode
            shop?.bankArea = ys_address_bank.areaCode
            // The display text is joined only when all three names are non-null; for example
            // province "A", city "B" and area "C" give "ABC". Otherwise the placeholder prompt is
            // stored.
            shop?.bankAddress = if (ys_address_bank.province != null && ys_address_bank.city != null && ys_address_bank.area != null){
                (ys_address_bank.province ?: "")  + (ys_address_bank.city ?: "") + (ys_address_bank.area ?: "")
            }else{
                "请选择省市区/县"
            }
            bundle?.remove("ys_address_bank")
        }

        val ys_address_standby = bundle?.getSerializable("ys_address_standby") as? LocalAddress
        if (ys_address_standby != null){
            shop?.standByBankProvince = ys_address_standby.provinceCode
            shop?.standByBankCity = ys_address_standby.cityCode
            shop?.standByBankArea = ys_address_standby.areaCode
            shop?.standByBankAddress = if (ys_address_standby.province != null && ys_address_standby.city != null && ys_address_standby.area != null){
                (ys_address_standby.province ?: "")  + (ys_address_standby.city ?: "") + (ys_address_standby.area ?: "")
            }else{
                "请选择省市区/县"
            }
            bundle?.remove("ys_address_standby")
        }

        // getInt returns -1 for a missing key and a null bundle yields null, so in both cases no
        // id is written; only positive ids are taken.
        val channel_id = bundle?.getInt("channel_id",-1)
        if (channel_id != null && channel_id > 0){
            shop?.channelId = channel_id
        }

        val category_id = bundle?.getInt("category_id",-1)
        if (category_id != null && category_id > 0){
            shop?.mccCd = category_id
        }

        val channel_title = bundle?.getString("channel_title")
        if (channel_title != null){
            shop?.mchTypeNm = channel_title
        }
        val category_title = bundle?.getString("category_title")
        if (category_title != null){
            shop?.mercClsNm = category_title
        }

        val bank_code = bundle?.getString("ys_bank_code")
        if (bank_code != null){
            shop?.bankSubCode = bank_code
        }

        val bank_name = bundle?.getString("ys_bank_name")
        if (bank_name != null){
            shop?.bankSubName = bank_name
            // A literal "null" string also counts as unset. The head bank name is taken as the
            // text before the first 行 plus 行, so "XY行Z支行" gives "XY行". A name without 行 keeps its
            // full text with 行 appended.
            if (shop?.bank == null || shop?.bank == "null") {
                shop?.bank = bank_name.split("行")[0] + "行"
            }
        }

        val standby_bank_code = bundle?.getString("ys_standby_bank_code")
        if (standby_bank_code != null){
            shop?.standByBankSubCode = standby_bank_code
        }

        val standby_bank_name = bundle?.getString("ys_standby_bank_name")
        if (standby_bank_name != null){
            shop?.standByBankName = standby_bank_name
            if (shop?.standByBank == null || shop?.standByBank == "null"){
                // Derives the standby head bank name from the branch name by the same rule as the
                // main account.
                shop?.standByBank = standby_bank_name.split("行")[0] + "行"
            }
        }
    }

    /**
     * Seeded from shop once, at construction; selectAddress and onInitArea keep it current
     * afterwards.
     */
    var address: String by mutableStateOf(shop?.busAddr ?: "")

    /**
     * The analysis helpers turn numeric codes into display titles, and getFormatDate turns raw
     * eight-character dates into display text.
     */
    var shopType by mutableStateOf(analysisShopType(shop?.mercType))

    var shopName by mutableStateOf(shop?.mercName ?: "")

    var settlementType by  mutableStateOf(analysisSettlementType(shop?.stlAccType))

    var settlementStandbyType by  mutableStateOf(analysisSettlementType(shop?.standByStlAccType))

    var idCardBgTime by mutableStateOf(getFormatDate(shop?.certBgn))

    var idCardEndTime by mutableStateOf(getFormatDate(shop?.certExpire))

    var busBgTime by  mutableStateOf(getFormatDate(shop?.busCertBgn))

    var busEndTime by  mutableStateOf(getFormatDate(shop?.busCertExpire))

    var bankNo by  mutableStateOf(shop?.stlAccNo ?: "")

    var standbyBankNo by  mutableStateOf(shop?.standByStlAccNo ?: "")

    /**
     * Holds the bank type that getBankInfo returns for the main account (type 1), with
     * minBanktype2 holding it for the standby account (type 2); each is passed into its
     * branch-selection route.
     */
    var minBanktype by mutableStateOf("")
    var minBanktype2 by mutableStateOf("")

    /**
     * Mirrors shop.isUncrpSett; checkSubmit requires the standby account fields only when this is
     * 0.
     */
    var isUncrpSett by mutableStateOf(shop?.isUncrpSett)

    /**
     * False only when shop.type equals ShopStatus.OK.value. Because it is a val it stays fixed
     * after construction, and when it is false submitShopApply skips submission and only
     * navigates.
     */
    val isEnable  by mutableStateOf(analysisIsEnable(shop?.type))

    var showBank  = true
    var resetFlag  = true


    /**
     * Re-entry guard for submitShopApply: true means a new submission may start.
     */
    var submiting by mutableStateOf(true)

    /**
     * 0 becomes 1, while 1, null or any other value becomes 0; the result is also written into
     * shop.
     */
    fun checkIsUncrpSett(){
        isUncrpSett = if (isUncrpSett != null && isUncrpSett == 0){
            1
        }else{
            0
        }
        shop?.isUncrpSett = isUncrpSett
    }

    fun analysisIsEnable(type: Int?) : Boolean{
        return if (type != null && type == ShopStatus.OK.value){
            false
        }else{
            true
        }
    }

    /**
     * Codes 2, 3 and 4 map to the SMALL, THAT_PERSON and ENTERPRISE titles, and anything else,
     * including null, gives the placeholder. Each check replaces the result only for its own code.
     * checkSubmit compares shopType against these titles, so the two must stay in step.
     */
    fun analysisShopType(typeInt : Int?) : String{
        var type = if (typeInt != null && typeInt == 2){
            ShopApplyTypes.SMALL.title
        }else{
            "请选择"
        }

        type = if (typeInt != null && typeInt == 3){
            ShopApplyTypes.THAT_PERSON.title
        }else{
            type
        }

        return if (typeInt != null && typeInt == 4){
            ShopApplyTypes.ENTERPRISE.title
        }else{
            type
        }
    }

    /**
     * Codes 11, 21, 23 and 24 map to the four SettlementType titles; any other code, or null,
     * yields the placeholder.
     */
    fun analysisSettlementType(typeInt : Int?) : String{
        var type = if (typeInt != null && typeInt == 11){
            SettlementType.PRIVATE.title
        }else{
            "请选择"
        }

        type = if (typeInt != null && typeInt == 21){
            SettlementType.PUBLIC.title
        }else{
            type
        }

        type = if (typeInt != null && typeInt == 23){
            SettlementType.PUBLIC_PASSBOOK.title
        }else{
            type
        }

        return if (typeInt != null && typeInt == 24){
            SettlementType.UNIT_SETTLEMENT.title
        }else{
            type
        }
    }

    //选择商户类型
    fun selectShopType(){
        // Passes the current channelId and mccCd as path segments, using -1 when unset; onInitArea
        // reads the chosen ids back from the channel_id and category_id keys.
        MyApp.instance.nav.navigate("shopYsTypePage/" + (shop?.channelId ?: -1) + "/" + (shop?.mccCd ?: -1))
    }

    //获取省市区数据
    fun getAreaContent() : String{
        // The joined text is built only when all three names are set, and null parts are treated
        // as empty.
        return if (shop?.busProviceName != null && shop?.busCityName != null && shop?.busAreaName != null){
            (shop?.busProviceName ?: "")  + (shop?.busCityName ?: "") + (shop?.busAreaName ?: "")
        }else{
            "请选择省市区/县"
        }
    }

    //省市区选择
    fun selectProvince(areaType : Int?){
        // areaType falls back to 1 when null.
        MyApp.instance.nav.navigate("ysAreaPage/" + (areaType ?: 1))
    }
    //地址选择
    fun selectAddress(){
        // addressBoolean is set once location permission is granted. After that, calls navigate
        // straight to the map without the explanation dialog. A denial shows a prompt and leaves
        // the flag false.
        if (!MyApp.instance.publicData.addressBoolean){
            DialogTitle.show("本程序只会在您使用时访问您的位置，用户附近商家推荐和获取附近定位信息", true) {
                PermissionUtil.getLocationPermission {
                    if (it) {
                        MyApp.instance.publicData.addressBoolean = true
                        MyApp.instance.nav.navigate("mapSelectPage")
                    }else{
                        DialogTitle.show("请打开定位权限")
                    }
                }
            }
        }else{
            MyApp.instance.nav.navigate("mapSelectPage")
        }



    }

    fun getFormatDate(dateStr: String?): String {

        println(dateStr)

        // Either of the two fixed far-future values is shown as a fixed label. Empty, null or the
        // placeholder itself returns the placeholder. Any other value is cut into its first eight
        // characters as year, month and day, so "12345678" becomes "1234-56-78".
        return if (dateStr == "29991231" || dateStr == "29991221"){
            "永久"
        }else{
            if (dateStr == "" || dateStr == null || dateStr == "请选择"){
                "请选择"
            } else {
                "${dateStr.subSequence(0, 4)}-${dateStr.subSequence(4, 6)}-${dateStr.subSequence(6, 8)}"
            }
        }
    }

    //身份证有效期开始时间
    fun setDate(){
        // Offers years from 120 years ago up to the current year, starting at now. Choosing a
        // start date clears the expiry in both display and shop, so the expiry must be picked
        // again; checkSubmit rejects an empty certExpire.
        val year = Calendar.getInstance().get(Calendar.YEAR) // 当前年份

        DialogDate.show(year - 120, year, System.currentTimeMillis()) { dateTime ->
            idCardBgTime = dateTime.formatDate()
            shop?.certBgn = dateTime.formatYsDate()
            idCardEndTime = "请选择"
            shop?.certExpire = ""
        }
    }

    //营业执照有效期开始时间
    fun setBusDate(){
        // Same flow for the business licence; for individual and enterprise types, checkSubmit
        // rejects the emptied busCertExpire until a new expiry is picked.
        val year = Calendar.getInstance().get(Calendar.YEAR) // 当前年份

        DialogDate.show(year - 120, year, System.currentTimeMillis()) { dateTime ->
            busBgTime = dateTime.formatDate()
            shop?.busCertBgn = dateTime.formatYsDate()
            busEndTime = "请选择"
            shop?.busCertExpire = ""
        }
    }

    fun getBankInfo(bankNoStr : String?,type : Int?){
        // A null number fails the range test, so the !! below only ever sees a number of 14 to 30
        // characters. On success, type 1 fills the main account's bank and type 2 the standby's,
        // and each then opens branch selection with that account's city code and bank type. Any
        // other type runs the lookup but uses no result, and a failed lookup changes nothing here.
        if (bankNoStr?.length in 14..30){
            NetworkPackage.getBankInfoByBankID(bankNoStr!!, complete = { isSuccess, returnObj, errMsg ->
                if (isSuccess){
                    val data: JSONObject? = returnObj?.getJSONObject("data")
                    if (type == 1){
                        minBanktype = data!!.getString("minBanktype")
                        shop?.bank = data.getString("bankName")
                        MyApp.instance.nav.navigate("YsBankSelectPage?ys_bank_city_code=${shop?.bankCity}&ys_bank_type=${minBanktype}&ys_bank_select_type=${type}")
                    }

                    if (type == 2){
                        minBanktype2 = data!!.getString("minBanktype")
                        shop?.standByBank = data.getString("bankName")
                        MyApp.instance.nav.navigate("YsBankSelectPage?ys_bank_city_code=${shop?.standByBankCity}&ys_bank_type=${minBanktype2}&ys_bank_select_type=${type}")
                    }

                }
            })
        }else{
            DialogTitle.show("请输入银行卡号，并点击右侧按钮进行校验", true)
        }
    }

    /**
     * On the first failed rule it dismisses the loader, shows a dialog and returns false.
     */
    fun checkSubmit(): Boolean{
        // The SMALL title checks contact, address, legal person and main settlement fields in one
        // group. Every other shopType, including the placeholder, goes through the longer checks
        // below in order. Most checks test for null, but the two expiry dates also reject empty,
        // because the date pickers reset them to "".
        if (shopType == ShopApplyTypes.SMALL.title){
            if(shop?.contactPhone == null || shop?.busProviceCode == null
                || shop?.busAddr == null || shop?.crpNm == null || shop?.crpCertNo == null
                || shop?.certExpire.isNullOrEmpty() || shop?.certBgn == null || shop?.bankAddress== null
                || shop?.stlAccNm== null || shop?.stlAccNo== null || shop?.bankSubName == null
            ){
                DialogLoad.dismiss()
                DialogTitle.show("资料填写不完善，请仔细填写", true)
                return false
            }
        }else{
            if (shop?.mercName == null
                || shop?.mercType == null
                || shop?.mercClsNm == null
                || shop?.busProviceCode == null
                || shop?.busAddr == null
                || shop?.contactMan == null
            ){
                DialogLoad.dismiss()
                DialogTitle.show("资料填写不完善，请仔细填写", true)
                return false
            }

            // Either a phone or a mail address is enough.
            if (shop?.contactPhone == null && shop?.contactMail == null){
                DialogLoad.dismiss()
                DialogTitle.show("资料填写不完善，请仔细填写", true)
                return false
            }

            if(	shop?.crpNm == null
                || shop?.crpCertNo == null
                || shop?.certExpire.isNullOrEmpty()
                || shop?.certBgn == null
                || shop?.bankAddress== null
                || shop?.stlAccNm== null
                || shop?.stlAccNo== null
                || shop?.bankSubName == null
                || shop?.stlAccType == null
            ){
                DialogLoad.dismiss()
                DialogTitle.show("资料填写不完善，请仔细填写", true)
                return false
            }

            // bank is filled by getBankInfo or derived in onInitArea from a chosen branch, so when
            // it is missing the user is asked to verify the card number.
            if (shop?.bank == null){
                DialogLoad.dismiss()
                DialogTitle.show("请输入银行卡号，并点击右侧按钮进行校验", true)
                return false
            }

            // mercName cannot be null here, because the first group returns early otherwise; names
            // longer than 20 characters are rejected.
            if (shop?.mercName!!.length > 20){
                DialogLoad.dismiss()
                DialogTitle.show("请填写商户简称", true)
                return false
            }


            // Only the individual and enterprise titles need the business licence name, number and
            // dates.
            if (shopType == ShopApplyTypes.THAT_PERSON.title || shopType == ShopApplyTypes.ENTERPRISE.title){
                if (shop?.busNm == null){
                    DialogLoad.dismiss()
                    DialogTitle.show("资料填写不完善，请仔细填写", true)
                    return false
                }

                if (shop?.busNo == null){
                    DialogLoad.dismiss()
                    DialogTitle.show("资料填写不完善，请仔细填写", true)
                    return false
                }

                if (shop?.busCertExpire.isNullOrEmpty()){
                    DialogLoad.dismiss()
                    DialogTitle.show("资料填写不完善，请仔细填写", true)
                    return false
                }

                if (shop?.busCertBgn == null){
                    DialogLoad.dismiss()
                    DialogTitle.show("资料填写不完善，请仔细填写", true)
                    return false
                }
            }

            // With isUncrpSett at 0, the standby account, bank mobile and opening certificate
            // number become required.
            if (isUncrpSett == 0 ){
                if (shop?.bankMobile == null
                    || shop?.openCertNo == null
                    || shop?.standByStlAccNm== null
                    || shop?.standByBankAddress== null
                    || shop?.standByStlAccNo== null
                    || shop?.standByStlAccType == null
                ){
                    DialogLoad.dismiss()
                    DialogTitle.show("资料填写不完善，请仔细填写", true)
                    return false
                }

                if (shop?.standByBank == null){
                    DialogLoad.dismiss()
                    DialogTitle.show("请输入备用结算账号，并点击右侧按钮进行校验", true)
                    return false
                }
            }
        }
        return true
    }

    /**
     * Clearing submiting before the loader shows means a repeated tap is ignored until the guard
     * is restored on failed validation, on an exception, or when the reply arrives. The shop is
     * serialized, pretty-printed and sent. On success, navigation happens only if the global
     * record now has a sysFlowId.
     */
    fun submitShopApply(){
        if (isEnable){
            if (submiting){
                submiting = false
                DialogLoad.show("数据提交中...")


                // checkSubmit has already dismissed the loader on failure, so only the guard needs
                // restoring here.
                if (!checkSubmit()) { submiting = true; return }
                try {
                    val gson = Gson()

                    var jsonStr  = gson.toJson(shop)
                    jsonStr = formatJson(jsonStr)


                    NetworkPackage.submitShopApply(jsonStr,complete = { isSuccess, returnObj, errMsg ->
                        // The guard is reset once the reply has arrived (resultSuccess closes the loader).
                        submiting = true
                        if (isSuccess){

                            // The reply's data object is turned back into text and parsed into
                            // ShopApply; a null result leaves shop and the global record
                            // unchanged.
                            val models : ShopApply? = gson.fromJson(returnObj?.getJSONObject("data").toString(), object : TypeToken<ShopApply?>() {}.type)
                            if (models != null){
                                shop = models
                                MyApp.instance.publicData.shopApply = models
                            }
                            if (MyApp.instance.publicData.shopApply?.sysFlowId != null){
                                MyApp.instance.nav.navigate("shopImageInfoPage")
                            }
                        }
                    })



                }catch (e : Exception){
                    // Closes the loader and reopens the guard so the user can submit again after
                    // seeing the message.
                    DialogLoad.dismiss()
                    submiting = true
                    DialogTitle.show(e.message.toString(), true)
                    e.printStackTrace()
                }
            }
        }else{
            // Applications whose type marks them as OK are not resubmitted; the form just moves on
            // to the image page.
            MyApp.instance.nav.navigate("shopImageInfoPage")
        }
    }

    /**
     * Re-parses the compact Gson output and writes it again with indentation, so the content sent
     * is the same and only the whitespace changes.
     */
    fun formatJson(jsonString: String): String {
        // 创建Gson实例，并设置漂亮打印（pretty printing）
        val gson: Gson = GsonBuilder().setPrettyPrinting().create()
        // 使用Gson解析JSON字符串为JsonElement
        val jsonElement: JsonElement = JsonParser().parse(jsonString)
        // 使用Gson将JsonElement转换为带缩进的JSON字符串
        return gson.toJson(jsonElement)
    }

}
