/*
 * Backs a settings screen by holding the voice-reminder toggle as Compose state, opening account
 * and password routes, and ending the session. The flag starts from publicData.voiceBroadcast.
 * setReminder(Boolean) changes only this state, so the no-argument setReminder() must follow to
 * copy it into publicData and DataStore. logout and unRegister both confirm through DialogTitle,
 * clear the session in publicData and DataStore, then tag the previous back-stack entry and pop to
 * it.
 */
package com.evrabex.project.ui.view.client.mine

import com.evrabex.project.util.args
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evrabex.library.datastore.DataStoreUtils
import com.evrabex.library.dialog.DialogTitle
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.ShopApply
import com.evrabex.project.network.NetworkPackage
import com.evrabex.project.util.DownloadManagerUtil
import kotlinx.coroutines.launch

class SetViewModel : ViewModel() {

    /**
     * Compose state, so a composable reading isReminder() recomposes when setReminder(Boolean)
     * changes it.
     */
    private val reminderState: MutableState<Boolean> = mutableStateOf(MyApp.instance.publicData.voiceBroadcast)

    fun isReminder(): Boolean{
        return reminderState.value
    }

    fun setReminder(verbo: Boolean){
        reminderState.value = verbo
    }

    fun contactAccount() {
        MyApp.instance.nav.navigate("accountAssociationPage")
    }

    fun updateLoginMobile() {
        MyApp.instance.nav.navigate("updateLoginMobilePage")
    }

    fun updateLoginPas() {
        MyApp.instance.nav.navigate("forgetPasswordPage")
    }

    fun updatePayPas() {
        MyApp.instance.nav.navigate("updatePayPasswordPage")
    }

    /**
     * publicData is updated at once, while the DataStore write under voice_broadcast_switch runs
     * later in viewModelScope.
     */
    fun setReminder() {
        MyApp.instance.publicData.voiceBroadcast = isReminder()
        viewModelScope.launch { DataStoreUtils.putValue("voice_broadcast_switch", isReminder()) }
    }

    fun aboutMe() {
        MyApp.instance.nav.navigate("aboutUsPage")
    }

    fun getVersionInfo() {
        DownloadManagerUtil.getVersionInfo(true)
    }

    fun unRegister(){
        // The session is cleared only inside the unregister callback, after the dialog is
        // confirmed and the server has accepted the request.
        DialogTitle.show("确定注销账号，注销之后将无法登录", true){
            NetworkPackage.unregister() { code, it, _ ->
                if (!code) return@unregister
                MyApp.instance.publicData.userInfo = null
                MyApp.instance.publicData.shop = null
                MyApp.instance.publicData.token = ""
                viewModelScope.launch {
                    DataStoreUtils.remove(stringPreferencesKey("login_token"))
                    DataStoreUtils.remove(stringPreferencesKey("user_info"))
                    // The -1 tag is written before popBackStack so it sits on the entry that comes
                    // back on top; with no previous entry the write is skipped but the pop still
                    // runs.
                    MyApp.instance.nav.previousBackStackEntry?.args?.putInt("navControllerTag", -1)
                    MyApp.instance.nav.popBackStack()
                }
            }
        }
    }

    fun logout() {
        DialogTitle.show("确定退出登录", true) {
            MyApp.instance.publicData.userInfo = null
            MyApp.instance.publicData.localAddress = null
            MyApp.instance.publicData.shop = null
            // Unlike unRegister, logout also resets localAddress and both shop applications to new
            // ShopApply objects.
            MyApp.instance.publicData.shopApply = ShopApply()
            MyApp.instance.publicData.tempShopApply = ShopApply()
            MyApp.instance.publicData.token = ""
            viewModelScope.launch {
                DataStoreUtils.remove(stringPreferencesKey("login_token"))
                DataStoreUtils.remove(stringPreferencesKey("user_info"))
                MyApp.instance.nav.previousBackStackEntry?.args?.putInt("navControllerTag", -1)
                MyApp.instance.nav.popBackStack()
            }
        }
    }

}
