// Stand-in for cn.jpush.android.service.JCommonService of the JPush SDK (cn.jiguang.sdk:jpush), which no
// registry serves. A plain Service the app's MyJPushService extends; push is not rebuilt.
package cn.jpush.android.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class JCommonService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
