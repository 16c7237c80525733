/*
 * Holds one Int literal with fallback 0 and a nullable State for it. The getter returns the plain
 * field while live literals are off. Otherwise it creates the State on its first read and returns
 * State.value from then on.
 */
@file:OptIn(InternalComposeApi::class)

package com.evrabex.library.utils

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

object `LiveLiterals$DensityUtilKt` {
  @JvmField
  var `Int$class_DensityUtil`: Int = 0

  @JvmField
  var `State$Int$class_DensityUtil`: State<Int>? = null

  fun `Int$class_DensityUtil`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_DensityUtil`
    }
    var state = `State$Int$class_DensityUtil`
    if (state == null) {
      state = liveLiteral("Int\$class-DensityUtil", `Int$class_DensityUtil`)
      `State$Int$class_DensityUtil` = state
    }
    return state.value
  }
}
