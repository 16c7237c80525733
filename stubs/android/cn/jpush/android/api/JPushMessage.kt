// Stand-in for cn.jpush.android.api.JPushMessage of the JPush SDK (cn.jiguang.sdk:jpush), which no
// registry serves. Only the member the app reads.
package cn.jpush.android.api

open class JPushMessage {
    var alias: String? = null
}
