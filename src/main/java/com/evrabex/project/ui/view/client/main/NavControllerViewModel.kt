/*
 * Keeps the state of a bottom navigation bar with four tabs and runs the privacy-agreement check
 * at startup. The selected tab index and the mine-page flag are Compose state, so any composable
 * reading them redraws when selectPage, setShowMinePage or currentBack changes them. The privacy
 * check reads a stored flag and either shows the agreement dialogs or goes straight to JPush
 * setup. Both paths end in the same JPush init and badge reset.
 */
package com.evrabex.project.ui.view.client.main

import android.os.Bundle
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.jpush.android.api.JPushInterface
import com.evrabex.library.datastore.DataStoreUtils
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.BtnItem
import com.evrabex.project.dialog.DialogUserPrivacyAgreement
import com.evrabex.project.dialog.DialogUserPrivacyAgreementSure
import com.evrabex.project.riyegou.R
import com.evrabex.project.util.DownloadManagerUtil
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.system.exitProcess

class NavControllerViewModel : ViewModel() {
    /**
     * Tab order matches the index values, so index 0 is the first entry and 3 the last.
     */
    val list = listOf(
        BtnItem(R.mipmap.shouye,"首页"),
        BtnItem(R.mipmap.fujin,"附近"),
        BtnItem(R.mipmap.gongpaihuikui,"公排回馈"),
        BtnItem(R.mipmap.wode,"我的")
    )

    //选中状态索引
    var index by mutableStateOf(0)

    /**
     * Starts true; only currentBack (tag -2) and setShowMinePage change it.
     */
    var isMinePage by mutableStateOf(true)

    fun getVersionInfo() {
        DownloadManagerUtil.getVersionInfo(false)
    }

    fun showDialogUserPrivacyAgreement(){
        viewModelScope.launch {
            // The default of true means the dialog is shown whenever no value has been stored
            // under this key.
            DataStoreUtils.getValue("user_privacy_agreement", true) {
                if (it){
                    // In the confirm dialog, 不同意 ends the process and 重新阅读 reruns this function
                    // to show the agreement again.
                    DialogUserPrivacyAgreement.show(disagreeClick = {
                        DialogUserPrivacyAgreementSure.show(disagreeClick = {
                            exitProcess(0)
                        }, agreeClick = {
                            //再次提示
                            showDialogUserPrivacyAgreement()
                        })
                    }) {
                        // Runs when the user agrees in the first dialog: it starts JPush and sets
                        // the app badge count to 0.
                        MyApp.instance.apply {
                            JPushInterface.init(applicationContext)
                            JPushInterface.setBadgeNumber(applicationContext, 0)
                        }
                    }
                }else{
                    // With the stored flag false, the dialog is skipped and JPush is set up at
                    // once.
                    MyApp.instance.apply {
                        JPushInterface.init(applicationContext)
                        JPushInterface.setBadgeNumber(applicationContext, 0)
                    }
                }
            }
            // Cancels only the coroutine launched here, not viewModelScope itself.
            cancel()
        }
    }

    /**
     * 目的地返回
     * @param arguments 传参
     */
    fun currentBack(arguments: Bundle?) {
        // A missing key gives -10 and null arguments give null, so neither matches a branch and
        // nothing changes.
        when(arguments?.getInt("navControllerTag", -10)){
            -1 -> {  //返回主页
                // Clearing the bundle removes the tag, so the same arguments cannot trigger this
                // jump a second time.
                arguments?.clear()
                index = 0
            }
            -2 ->{ //返回我的
                arguments?.clear()
                isMinePage = true
            }
        }
    }

    /**
     * 切换主页
     * */
    fun selectPage(index: Int){
        // Reselecting the current tab leaves the state untouched.
        if (this.index==index)
            return
        this.index = index
    }

    fun setShowMinePage(isMinePage:Boolean){
        this.isMinePage = isMinePage
    }
}
