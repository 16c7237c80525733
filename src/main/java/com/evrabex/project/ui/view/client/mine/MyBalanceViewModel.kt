/*
 * Backs the balance screen with balance records and navigation to its detail and withdrawal pages.
 */
package com.evrabex.project.ui.view.client.mine

import androidx.lifecycle.ViewModel

import com.google.gson.JsonArray
import com.evrabex.project.base.MyApp

class MyBalanceViewModel : ViewModel() {

    /**
     * 余额收益数据信息
     */
    var balanceData: JsonArray = MyApp.instance.publicData.balanceData
        /**
         * Read once at construction; a later reassignment in shared public data isn't reflected.
         */
        private set

    /**
     * 余额收益详情
     */
    fun balanceInfo() {
        MyApp.instance.nav.navigate("balanceInfoPage")
    }

    /**
     * 提现
     */
    fun withdraw() {
        MyApp.instance.nav.navigate("withdrawPage")
    }

}
