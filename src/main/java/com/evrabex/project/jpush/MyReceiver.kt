/*
 * Handles push-SDK callbacks. On registration it stores the device registration id in the shared
 * publicData object, and alias results are only logged. For every notification that arrives, it
 * may speak the content aloud and then always refreshes the user's balance from the server into
 * the same publicData.
 */
package com.evrabex.project.jpush

import android.content.Context
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrabex.library.utils.TextToSpeechUtil
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.Balance
import com.evrabex.project.network.NetworkPackage

/**
 * 继承JPushMessageReceiver 实现你自己的功能
 */
class MyReceiver : JPushMessageReceiver() {
    override fun onRegister(context: Context?, registrationId: String?) {
        println("设备编号${registrationId}")
        // The id may be null, and it is stored as given.
        MyApp.instance.publicData.phoneCode = registrationId
    }

    override fun onAliasOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        println("操作code${jPushMessage?.alias}")
    }

    override fun onNotifyMessageArrived(p0: Context?, p1: NotificationMessage?) {
        super.onNotifyMessageArrived(p0, p1)
        // A null message skips both the speech and the balance refresh.
        if (p1 == null) return
        // Speech depends on the user's voice setting, but the balance refresh below runs either
        // way.
        if (MyApp.instance.publicData.voiceBroadcast) {
            TextToSpeechUtil.onSpeech(
                MyApp.instance.applicationContext,
                p1.notificationContent
            )
        }
        NetworkPackage.getUserBalanceInfo { success, jsonObject, msg ->
            if (success) {
                // If jsonObject is null, the string becomes "null", which Gson turns into null, so
                // the null check below keeps the previous balance.
                val dataBalance =
                    Gson().fromJson<Balance?>(
                        jsonObject?.getJSONObject("data").toString(),
                        object : TypeToken<Balance?>() {}.type
                    )
                if (dataBalance != null)
                    MyApp.instance.publicData.balance = dataBalance
            }
        }
    }
}
