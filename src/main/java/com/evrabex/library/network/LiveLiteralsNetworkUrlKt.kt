@file:OptIn(InternalComposeApi::class)

package com.evrabex.library.network

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Log prefixes, the fixed JSON body and the sync flags that NetworkUrl passes on. The body is an empty JSON object: the parameters travel in the URL.
 * Each getter returns its field, or a State cached on first enabled read.
 */
object `LiveLiterals$NetworkUrlKt` {
  @JvmField
  var `String$0$str$arg_0$call_d$fun_getRequest$class_NetworkUrl`: String = "get请求参数："

  @JvmField
  var `State$String$0$str$arg_0$call_d$fun_getRequest$class_NetworkUrl`: State<String>? = null

  fun `String$0$str$arg_0$call_d$fun_getRequest$class_NetworkUrl`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_0$call_d$fun_getRequest$class_NetworkUrl`
    }
    var state = `State$String$0$str$arg_0$call_d$fun_getRequest$class_NetworkUrl`
    if (state == null) {
      state = liveLiteral("String\$0\$str\$arg-0\$call-d\$fun-getRequest\$class-NetworkUrl", `String$0$str$arg_0$call_d$fun_getRequest$class_NetworkUrl`)
      `State$String$0$str$arg_0$call_d$fun_getRequest$class_NetworkUrl` = state
    }
    return state.value
  }

  @JvmField
  var `Boolean$arg_2$call_getRequest$fun_getRequest$class_NetworkUrl`: Boolean = false

  @JvmField
  var `State$Boolean$arg_2$call_getRequest$fun_getRequest$class_NetworkUrl`: State<Boolean>? = null

  fun `Boolean$arg_2$call_getRequest$fun_getRequest$class_NetworkUrl`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_2$call_getRequest$fun_getRequest$class_NetworkUrl`
    }
    var state = `State$Boolean$arg_2$call_getRequest$fun_getRequest$class_NetworkUrl`
    if (state == null) {
      state = liveLiteral("Boolean\$arg-2\$call-getRequest\$fun-getRequest\$class-NetworkUrl", `Boolean$arg_2$call_getRequest$fun_getRequest$class_NetworkUrl`)
      `State$Boolean$arg_2$call_getRequest$fun_getRequest$class_NetworkUrl` = state
    }
    return state.value
  }

  @JvmField
  var `String$0$str$arg_0$call_d$fun_postRequest$class_NetworkUrl`: String = "post请求参数："

  @JvmField
  var `State$String$0$str$arg_0$call_d$fun_postRequest$class_NetworkUrl`: State<String>? = null

  fun `String$0$str$arg_0$call_d$fun_postRequest$class_NetworkUrl`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_0$call_d$fun_postRequest$class_NetworkUrl`
    }
    var state = `State$String$0$str$arg_0$call_d$fun_postRequest$class_NetworkUrl`
    if (state == null) {
      state = liveLiteral("String\$0\$str\$arg-0\$call-d\$fun-postRequest\$class-NetworkUrl", `String$0$str$arg_0$call_d$fun_postRequest$class_NetworkUrl`)
      `State$String$0$str$arg_0$call_d$fun_postRequest$class_NetworkUrl` = state
    }
    return state.value
  }

  @JvmField
  var `String$$$this$call_toRequestBody$arg_2$call_postRequest$fun_postRequest$class_NetworkUrl`: String = "{}"

  @JvmField
  var `State$String$$$this$call_toRequestBody$arg_2$call_postRequest$fun_postRequest$class_NetworkUrl`: State<String>? = null

  fun `String$$$this$call_toRequestBody$arg_2$call_postRequest$fun_postRequest$class_NetworkUrl`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$$$this$call_toRequestBody$arg_2$call_postRequest$fun_postRequest$class_NetworkUrl`
    }
    var state = `State$String$$$this$call_toRequestBody$arg_2$call_postRequest$fun_postRequest$class_NetworkUrl`
    if (state == null) {
      state = liveLiteral("String\$\$\$this\$call-toRequestBody\$arg-2\$call-postRequest\$fun-postRequest\$class-NetworkUrl", `String$$$this$call_toRequestBody$arg_2$call_postRequest$fun_postRequest$class_NetworkUrl`)
      `State$String$$$this$call_toRequestBody$arg_2$call_postRequest$fun_postRequest$class_NetworkUrl` = state
    }
    return state.value
  }

  @JvmField
  var `Boolean$arg_3$call_postRequest$fun_postRequest$class_NetworkUrl`: Boolean = false

  @JvmField
  var `State$Boolean$arg_3$call_postRequest$fun_postRequest$class_NetworkUrl`: State<Boolean>? = null

  fun `Boolean$arg_3$call_postRequest$fun_postRequest$class_NetworkUrl`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_3$call_postRequest$fun_postRequest$class_NetworkUrl`
    }
    var state = `State$Boolean$arg_3$call_postRequest$fun_postRequest$class_NetworkUrl`
    if (state == null) {
      state = liveLiteral("Boolean\$arg-3\$call-postRequest\$fun-postRequest\$class-NetworkUrl", `Boolean$arg_3$call_postRequest$fun_postRequest$class_NetworkUrl`)
      `State$Boolean$arg_3$call_postRequest$fun_postRequest$class_NetworkUrl` = state
    }
    return state.value
  }

  @JvmField
  var `String$0$str$arg_0$call_d$fun_postRequestSync$class_NetworkUrl`: String = "同步post请求参数："

  @JvmField
  var `State$String$0$str$arg_0$call_d$fun_postRequestSync$class_NetworkUrl`: State<String>? = null

  fun `String$0$str$arg_0$call_d$fun_postRequestSync$class_NetworkUrl`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_0$call_d$fun_postRequestSync$class_NetworkUrl`
    }
    var state = `State$String$0$str$arg_0$call_d$fun_postRequestSync$class_NetworkUrl`
    if (state == null) {
      state = liveLiteral("String\$0\$str\$arg-0\$call-d\$fun-postRequestSync\$class-NetworkUrl", `String$0$str$arg_0$call_d$fun_postRequestSync$class_NetworkUrl`)
      `State$String$0$str$arg_0$call_d$fun_postRequestSync$class_NetworkUrl` = state
    }
    return state.value
  }

  @JvmField
  var `String$$$this$call_toRequestBody$arg_2$call_postRequest$fun_postRequestSync$class_NetworkUrl`: String = "{}"

  @JvmField
  var `State$String$$$this$call_toRequestBody$arg_2$call_postRequest$fun_postRequestSync$class_NetworkUrl`: State<String>? = null

  fun `String$$$this$call_toRequestBody$arg_2$call_postRequest$fun_postRequestSync$class_NetworkUrl`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$$$this$call_toRequestBody$arg_2$call_postRequest$fun_postRequestSync$class_NetworkUrl`
    }
    var state = `State$String$$$this$call_toRequestBody$arg_2$call_postRequest$fun_postRequestSync$class_NetworkUrl`
    if (state == null) {
      state = liveLiteral("String\$\$\$this\$call-toRequestBody\$arg-2\$call-postRequest\$fun-postRequestSync\$class-NetworkUrl", `String$$$this$call_toRequestBody$arg_2$call_postRequest$fun_postRequestSync$class_NetworkUrl`)
      `State$String$$$this$call_toRequestBody$arg_2$call_postRequest$fun_postRequestSync$class_NetworkUrl` = state
    }
    return state.value
  }

  @JvmField
  var `Boolean$arg_3$call_postRequest$fun_postRequestSync$class_NetworkUrl`: Boolean = true

  @JvmField
  var `State$Boolean$arg_3$call_postRequest$fun_postRequestSync$class_NetworkUrl`: State<Boolean>? = null

  fun `Boolean$arg_3$call_postRequest$fun_postRequestSync$class_NetworkUrl`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_3$call_postRequest$fun_postRequestSync$class_NetworkUrl`
    }
    var state = `State$Boolean$arg_3$call_postRequest$fun_postRequestSync$class_NetworkUrl`
    if (state == null) {
      state = liveLiteral("Boolean\$arg-3\$call-postRequest\$fun-postRequestSync\$class-NetworkUrl", `Boolean$arg_3$call_postRequest$fun_postRequestSync$class_NetworkUrl`)
      `State$Boolean$arg_3$call_postRequest$fun_postRequestSync$class_NetworkUrl` = state
    }
    return state.value
  }
}
