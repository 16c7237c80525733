@file:OptIn(InternalComposeApi::class)

package com.evrabex.library.network

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Log prefixes and the sync flag (false: asynchronous) that NetworkUploadFile passes on.
 * Each getter returns its field, or a State cached on first enabled read.
 */
object `LiveLiterals$NetworkUploadFileKt` {
  @JvmField
  var `String$0$str$arg_0$call_d$fun_postRequest$class_NetworkUploadFile`: String = "上传参数："

  @JvmField
  var `State$String$0$str$arg_0$call_d$fun_postRequest$class_NetworkUploadFile`: State<String>? = null

  fun `String$0$str$arg_0$call_d$fun_postRequest$class_NetworkUploadFile`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_0$call_d$fun_postRequest$class_NetworkUploadFile`
    }
    var state = `State$String$0$str$arg_0$call_d$fun_postRequest$class_NetworkUploadFile`
    if (state == null) {
      state = liveLiteral("String\$0\$str\$arg-0\$call-d\$fun-postRequest\$class-NetworkUploadFile", `String$0$str$arg_0$call_d$fun_postRequest$class_NetworkUploadFile`)
      `State$String$0$str$arg_0$call_d$fun_postRequest$class_NetworkUploadFile` = state
    }
    return state.value
  }

  @JvmField
  var `String$0$str$arg_0$call_d$fun_$anonymous$$arg_0$call_forEach$else$when$fun_postRequest$class_NetworkUploadFile`: String = "上传文件："

  @JvmField
  var `State$String$0$str$arg_0$call_d$fun_$anonymous$$arg_0$call_forEach$else$when$fun_postRequest$class_NetworkUploadFile`: State<String>? = null

  fun `String$0$str$arg_0$call_d$fun_$anonymous$$arg_0$call_forEach$else$when$fun_postRequest$class_NetworkUploadFile`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_0$call_d$fun_$anonymous$$arg_0$call_forEach$else$when$fun_postRequest$class_NetworkUploadFile`
    }
    var state = `State$String$0$str$arg_0$call_d$fun_$anonymous$$arg_0$call_forEach$else$when$fun_postRequest$class_NetworkUploadFile`
    if (state == null) {
      state = liveLiteral("String\$0\$str\$arg-0\$call-d\$fun-\$anonymous\$\$arg-0\$call-forEach\$else\$when\$fun-postRequest\$class-NetworkUploadFile", `String$0$str$arg_0$call_d$fun_$anonymous$$arg_0$call_forEach$else$when$fun_postRequest$class_NetworkUploadFile`)
      `State$String$0$str$arg_0$call_d$fun_$anonymous$$arg_0$call_forEach$else$when$fun_postRequest$class_NetworkUploadFile` = state
    }
    return state.value
  }

  @JvmField
  var `String$2$str$arg_0$call_d$fun_$anonymous$$arg_0$call_forEach$else$when$fun_postRequest$class_NetworkUploadFile`: String = "="

  @JvmField
  var `State$String$2$str$arg_0$call_d$fun_$anonymous$$arg_0$call_forEach$else$when$fun_postRequest$class_NetworkUploadFile`: State<String>? = null

  fun `String$2$str$arg_0$call_d$fun_$anonymous$$arg_0$call_forEach$else$when$fun_postRequest$class_NetworkUploadFile`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$2$str$arg_0$call_d$fun_$anonymous$$arg_0$call_forEach$else$when$fun_postRequest$class_NetworkUploadFile`
    }
    var state = `State$String$2$str$arg_0$call_d$fun_$anonymous$$arg_0$call_forEach$else$when$fun_postRequest$class_NetworkUploadFile`
    if (state == null) {
      state = liveLiteral("String\$2\$str\$arg-0\$call-d\$fun-\$anonymous\$\$arg-0\$call-forEach\$else\$when\$fun-postRequest\$class-NetworkUploadFile", `String$2$str$arg_0$call_d$fun_$anonymous$$arg_0$call_forEach$else$when$fun_postRequest$class_NetworkUploadFile`)
      `State$String$2$str$arg_0$call_d$fun_$anonymous$$arg_0$call_forEach$else$when$fun_postRequest$class_NetworkUploadFile` = state
    }
    return state.value
  }

  @JvmField
  var `Boolean$arg_3$call_postRequest$fun_postRequest$class_NetworkUploadFile`: Boolean = false

  @JvmField
  var `State$Boolean$arg_3$call_postRequest$fun_postRequest$class_NetworkUploadFile`: State<Boolean>? = null

  fun `Boolean$arg_3$call_postRequest$fun_postRequest$class_NetworkUploadFile`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_3$call_postRequest$fun_postRequest$class_NetworkUploadFile`
    }
    var state = `State$Boolean$arg_3$call_postRequest$fun_postRequest$class_NetworkUploadFile`
    if (state == null) {
      state = liveLiteral("Boolean\$arg-3\$call-postRequest\$fun-postRequest\$class-NetworkUploadFile", `Boolean$arg_3$call_postRequest$fun_postRequest$class_NetworkUploadFile`)
      `State$Boolean$arg_3$call_postRequest$fun_postRequest$class_NetworkUploadFile` = state
    }
    return state.value
  }
}
