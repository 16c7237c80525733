/*
 * Loads and holds the state behind the shop information change screen, which has three entries:
 * basic info, settlement info and account type. initState clears the shared change records in
 * MyApp's publicData. It then queries the apply state and fills baseShop, settlementShop and
 * updateShop from the baseinfo, accinfo and admarinfo objects under data. goToRoutePage reads
 * those Compose state fields to decide, for each entry, whether to open an edit page, show a
 * dialog or fetch a signing URL first. The shared publicData fields pass the chosen record on to
 * the next page.
 */
package com.evrabex.project.ui.view.myshop

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrabex.library.dialog.DialogTitle
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.ShopApply
import com.evrabex.project.config.UpdateShopApply
import com.evrabex.project.network.NetworkPackage
import org.json.JSONObject

class ShopInfoUpdateViewModel : ViewModel() {
    /**
     * Read once when the view model is built; shopType copies shop's mercType at that moment and
     * does not follow later changes to shop.
     */
    var shop by mutableStateOf(MyApp.instance.publicData.shopApply)
    var shopType by mutableStateOf(shop?.mercType)

    var baseTitle by mutableStateOf("基本信息变更")
    var baseShop by mutableStateOf(UpdateShopApply())
    var settlementTitle by mutableStateOf("结算信息变更")
    var settlementShop by mutableStateOf(UpdateShopApply())
    var updateTitle by mutableStateOf("开户类型变更")
    var updateShop by mutableStateOf(ShopApply())
    /**
     * Mirrors updateShop.type: exTypeTitle maps the codes 0, 1, 2 and 4 to a title, and
     * goToRoutePage branches on the same codes.
     */
    var updateState by mutableStateOf(0)

    /**
     * Should run before goToRoutePage, which otherwise sees the empty records set at construction.
     */
    fun initState() {
        // Cleared before the request so that a record left by an earlier visit is not used if this
        // query fails or returns no data.
        MyApp.instance.publicData.updateShopApply = UpdateShopApply()
        MyApp.instance.publicData.tempShopApply = ShopApply()
        NetworkPackage.queryApplyState { success: Boolean, json: JSONObject?, msg: String ->
            if (success) {
                val gson = Gson()
                // org.json's optJSONObject gives null if "data" or the key is absent or null. That
                // null is turned into the string "null", which Gson parses to null, so also{} is skipped.
                val shopApplyJson: JSONObject? = json?.optJSONObject("data")?.optJSONObject("admarinfo")
                val updateShopApply = gson.fromJson<ShopApply>(
                    "$shopApplyJson",
                    object : TypeToken<ShopApply>() {}.type
                )
                updateShopApply?.also {
                    MyApp.instance.publicData.tempShopApply = it
                    updateShop = it
                    // A record without a type counts as 0, the state in which goToRoutePage lets a
                    // new account type change start.
                    updateState = updateShop.type ?: 0
                    exTypeTitle(updateState)
                }

                val baseShopJson: JSONObject? = json?.optJSONObject("data")?.optJSONObject("baseinfo")
                val updateBaseShopApply = gson.fromJson<UpdateShopApply>(
                    "$baseShopJson",
                    object : TypeToken<UpdateShopApply>() {}.type
                )
                updateBaseShopApply?.also {
                    baseShop = it
                }

                val settlementShopJson: JSONObject? = json?.optJSONObject("data")?.optJSONObject("accinfo")
                val updateSettlementShopApply = gson.fromJson<UpdateShopApply>(
                    "$settlementShopJson",
                    object : TypeToken<UpdateShopApply>() {}.type
                )
                updateSettlementShopApply?.also {
                    settlementShop = it
                }
            }
        }
    }

    /**
     * Sets updateTitle from the state code, e.g. 4 adds the rejected suffix; any other code, such
     * as 3, leaves updateTitle as it was.
     */
    fun exTypeTitle(type: Int) {
        when (type) {
            0 -> updateTitle = "开户类型变更"
            1 -> updateTitle = "开户类型变更（审核中）"
            2 -> updateTitle = "开户类型变更（待签约）"
            4 -> updateTitle = "开户类型变更（审核拒绝）"
        }
    }

    /**
     * type selects the entry: 0 for basic info, 1 for settlement info, 2 for account type.
     */
    fun goToRoutePage(type: Int) {
        when (type) {
            0 -> {
                // Opens the editor only when the record has no type or its type is "2"; any other
                // type does nothing. The record is put into publicData first because the route
                // carries only the entry number.
                if (baseShop.type == null || baseShop.type == "2") {
                    MyApp.instance.publicData.updateShopApply = baseShop
                    MyApp.instance.nav.navigate("UpdateInfoPage/$type")
                }
            }

            1 -> {
                if (settlementShop.type == null || settlementShop.type == "2") {
                    MyApp.instance.publicData.updateShopApply = settlementShop
                    MyApp.instance.nav.navigate("UpdateInfoPage/$type")
                }
            }

            2 -> {
                // States 0 and 4 allow a new application, 1 only shows a notice, and 2 needs the
                // signing URL before the sign page opens.
                if (updateState == 0 || updateState == 4) {
                    MyApp.instance.nav.navigate("UpdateShopTypePage")
                } else if (updateState == 1) {
                    DialogTitle.show("申请正在审核中...")
                } else if (updateState == 2) {
                    if (MyApp.instance.publicData.tempShopApply?.signId != null) {
                        NetworkPackage.querySignUrl(MyApp.instance.publicData.tempShopApply?.signId!!) { success: Boolean, json: JSONObject?, msg: String ->
                            if (success) {
                                // Unlike the opt calls in initState, getJSONObject and getString
                                // throw JSONException when the key is missing.
                                val data = json?.getJSONObject("data")
                                // Stored on the shared record so the sign page can read the URL;
                                // navigation happens only after the request succeeds.
                                MyApp.instance.publicData.tempShopApply?.signurl = data?.getString("signUrl")
                                MyApp.instance.nav.navigate("ysSignChangePage")
                            }
                        }
                    }
                }
            }
        }
    }

}
