// Stand-in for cn.jpush.android.service.JPushMessageReceiver of the JPush SDK (cn.jiguang.sdk:jpush), which
// no registry serves. A BroadcastReceiver with the callbacks the app overrides; push is an outside service
// and is not rebuilt, so nothing delivers messages to it.
package cn.jpush.android.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage

abstract class JPushMessageReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
    }

    open fun onRegister(context: Context?, registrationId: String?) {
    }

    open fun onAliasOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
    }

    open fun onNotifyMessageArrived(context: Context?, message: NotificationMessage?) {
    }
}
