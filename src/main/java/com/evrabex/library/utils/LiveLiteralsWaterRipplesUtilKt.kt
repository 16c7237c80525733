/*
 * Holds one Int literal with fallback 0 and a nullable State cache. The getter returns the field
 * directly while live literals are off. Otherwise it creates the State from the field once and
 * returns State.value on each call.
 */
@file:OptIn(InternalComposeApi::class)

package com.evrabex.library.utils

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

object `LiveLiterals$WaterRipplesUtilKt` {
  @JvmField
  var `Int$class_WaterRipplesUtil`: Int = 0

  @JvmField
  var `State$Int$class_WaterRipplesUtil`: State<Int>? = null

  fun `Int$class_WaterRipplesUtil`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_WaterRipplesUtil`
    }
    var state = `State$Int$class_WaterRipplesUtil`
    if (state == null) {
      state = liveLiteral("Int\$class-WaterRipplesUtil", `Int$class_WaterRipplesUtil`)
      `State$Int$class_WaterRipplesUtil` = state
    }
    return state.value
  }
}
