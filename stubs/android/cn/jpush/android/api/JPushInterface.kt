// Stand-in for cn.jpush.android.api.JPushInterface of the JPush SDK (cn.jiguang.sdk:jpush), which no
// registry serves. Only the members the app calls; push itself is an outside service and is not rebuilt:
// the calls do nothing.
package cn.jpush.android.api

import android.content.Context

object JPushInterface {
    @JvmStatic
    fun init(context: Context) {
    }

    @JvmStatic
    fun setBadgeNumber(context: Context, num: Int) {
    }

    @JvmStatic
    fun setAlias(context: Context, sequence: Int, alias: String) {
    }
}
