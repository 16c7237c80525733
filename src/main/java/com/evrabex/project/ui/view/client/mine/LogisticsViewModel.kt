/*
 * Loads the logistics record for one express number and exposes it as Compose state.
 * getLogisticsInfo replaces logistics only when the request succeeds and the payload parses.
 * statueTitle maps its state to a label, giving empty text for -1 and 清关异常 for codes outside the
 * list.
 */
package com.evrabex.project.ui.view.client.mine

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.evrabex.project.config.Logistics
import com.evrabex.project.network.NetworkPackage

class LogisticsViewModel(val expressNumber: String) : ViewModel() {

    /**
     * List position equals state code: state 3 gives 签收.
     */
    val list = listOf("在途", "揽收", "疑难", "签收", "退签", "派件", "退回", "转单", "", "", "待清关", "清关中", "已清关")

    var logistics by mutableStateOf(Logistics())

    /**
     * 获取物流信息
     */
    fun getLogisticsInfo() {
        NetworkPackage.logisticsInfo(expressNumber) { code, data, msg ->
            if (code) {
                Gson().fromJson<Logistics>(
                    data?.getJSONObject("data").toString(),
                    LogisticsTypeToken().type
                )?.let { logistics = it }
            }
        }
    }

    /**
     * 获取物流状态
     */
    val statueTitle
        get() = when (logistics.state) {
            -1 -> ""
            in 0 until list.size -> list[logistics.state]
            else -> "清关异常"
        }
}
