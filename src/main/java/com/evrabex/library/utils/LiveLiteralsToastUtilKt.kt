/*
 * Holds a Boolean literal for the longTime parameter of showToast, defaulting to false, and an Int
 * defaulting to 0. Each has a nullable State and a getter. A getter returns the plain field while
 * live literals are off; otherwise it creates the State from that field on first read and returns
 * State.value.
 */
@file:OptIn(InternalComposeApi::class)

package com.evrabex.library.utils

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

object `LiveLiterals$ToastUtilKt` {
  @JvmField
  var `Boolean$param_longTime$fun_showToast$class_ToastUtil`: Boolean = false

  @JvmField
  var `Int$class_ToastUtil`: Int = 0

  @JvmField
  var `State$Boolean$param_longTime$fun_showToast$class_ToastUtil`: State<Boolean>? = null

  @JvmField
  var `State$Int$class_ToastUtil`: State<Int>? = null

  /**
   * Worked case: with the flag on, the first call seeds the State with false and returns false;
   * later calls return whatever that State then holds.
   */
  fun `Boolean$param_longTime$fun_showToast$class_ToastUtil`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$param_longTime$fun_showToast$class_ToastUtil`
    }
    var state = `State$Boolean$param_longTime$fun_showToast$class_ToastUtil`
    if (state == null) {
      state = liveLiteral("Boolean\$param-longTime\$fun-showToast\$class-ToastUtil", `Boolean$param_longTime$fun_showToast$class_ToastUtil`)
      `State$Boolean$param_longTime$fun_showToast$class_ToastUtil` = state
    }
    return state.value
  }

  /**
   * Returns the class-level Int, 0 by default, through the same flag check.
   */
  fun `Int$class_ToastUtil`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_ToastUtil`
    }
    var state = `State$Int$class_ToastUtil`
    if (state == null) {
      state = liveLiteral("Int\$class-ToastUtil", `Int$class_ToastUtil`)
      `State$Int$class_ToastUtil` = state
    }
    return state.value
  }
}
