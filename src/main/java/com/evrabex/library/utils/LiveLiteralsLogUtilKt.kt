/*
 * Holds one Int literal with value 8 behind a getter. With live literals off, the getter returns
 * the field. With them on, the first call seeds a State with the field's value and stores it, and
 * every call returns State.value.
 */
@file:OptIn(InternalComposeApi::class)

package com.evrabex.library.utils

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

object `LiveLiterals$LogUtilKt` {
  @JvmField
  var `State$Int$class_LogUtil`: State<Int>? = null

  @JvmField
  var `Int$class_LogUtil`: Int = 8

  fun `Int$class_LogUtil`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_LogUtil`
    }
    var state = `State$Int$class_LogUtil`
    if (state == null) {
      state = liveLiteral("Int\$class-LogUtil", `Int$class_LogUtil`)
      `State$Int$class_LogUtil` = state
    }
    return state.value
  }
}
