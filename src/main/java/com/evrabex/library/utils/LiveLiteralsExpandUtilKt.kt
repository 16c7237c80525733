/*
 * Keeps the fallback values of literals used by LoadImage and avoidRepeatClickable. Each value has
 * a nullable State field and a getter named like the plain field. Every getter checks the global
 * isLiveLiteralsEnabled flag first: when it is false, the getter returns the plain field and the
 * State field stays null. When it is true, the first call builds a State through liveLiteral,
 * seeded with the plain field's current value, and stores it, and that call and each later one
 * return State.value. The plain fields and State caches are shared members of this single object,
 * so a change to one is seen by every caller.
 */
@file:OptIn(InternalComposeApi::class)

package com.evrabex.library.utils

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

object `LiveLiterals$ExpandUtilKt` {
  @JvmField
  var `Float$arg_1$call_ieee754equals$$this$call_not$cond$if_1$fun_$anonymous$$arg_0$call_apply$$this$call_build$arg_0$call_AsyncImage$else$if$fun_LoadImage`: Float = 0f

  /**
   * Fallback 0f for the radius parameter of LoadImage; it is read directly while live literals are
   * off, and once more to seed the State on the first enabled read.
   */
  @JvmField
  var `Float$param_radius$fun_LoadImage`: Float = 0f

  @JvmField
  var `Int$arg_0$call_painterResource$branch$when$arg_0$call_Image$branch$if$fun_LoadImage`: Int = 0

  /**
   * Fallback 0L for the timeStamp value in avoidRepeatClickable.
   */
  @JvmField
  var `Long$val_timeStamp$fun_avoidRepeatClickable`: Long = 0L

  /**
   * Null until the crossfade getter runs once with live literals on; after that it holds the State
   * that getter reads.
   */
  @JvmField
  var `State$Boolean$param_crossfade$fun_LoadImage`: State<Boolean>? = null

  @JvmField
  var `State$Boolean$param_enabled$fun_avoidRepeatClickable`: State<Boolean>? = null

  @JvmField
  var `State$Boolean$param_hideWatermark$fun_avoidRepeatClickable`: State<Boolean>? = null

  @JvmField
  var `State$Float$arg_1$call_ieee754equals$$this$call_not$cond$if_1$fun_$anonymous$$arg_0$call_apply$$this$call_build$arg_0$call_AsyncImage$else$if$fun_LoadImage`: State<Float>? = null

  @JvmField
  var `State$Float$param_radius$fun_LoadImage`: State<Float>? = null

  @JvmField
  var `State$Int$arg_0$call_painterResource$branch$when$arg_0$call_Image$branch$if$fun_LoadImage`: State<Int>? = null

  @JvmField
  var `State$Long$param_millis$fun_avoidRepeatClickable`: State<Long>? = null

  @JvmField
  var `State$Long$val_timeStamp$fun_avoidRepeatClickable`: State<Long>? = null

  @JvmField
  var `State$String$param_token$fun_LoadImage`: State<String>? = null

  @JvmField
  var `State$String$param_tokenKey$fun_LoadImage`: State<String>? = null

  @JvmField
  var `Boolean$param_hideWatermark$fun_avoidRepeatClickable`: Boolean = true

  @JvmField
  var `Boolean$param_enabled$fun_avoidRepeatClickable`: Boolean = true

  /**
   * Worked case: with live literals off, the millis getter returns 500. With them on, the first
   * call seeds a State with 500. If this field is later set to 800, the getter still returns the
   * State's value, because the seed is taken only once.
   */
  @JvmField
  var `Long$param_millis$fun_avoidRepeatClickable`: Long = 500L

  @JvmField
  var `String$param_tokenKey$fun_LoadImage`: String = ""

  @JvmField
  var `String$param_token$fun_LoadImage`: String = ""

  @JvmField
  var `Boolean$param_crossfade$fun_LoadImage`: Boolean = true

  /**
   * Returns the crossfade fallback (true) directly, or through its cached State when live literals
   * are on.
   */
  fun `Boolean$param_crossfade$fun_LoadImage`(): Boolean {
    // The flag is read on every call, so a change to it alters which source the next read uses.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$param_crossfade$fun_LoadImage`
    }
    // Copied into a local, so the null check and the return act on one reference even if the field
    // is reassigned in between.
    var state = `State$Boolean$param_crossfade$fun_LoadImage`
    if (state == null) {
      // The key is the field name with underscores turned into hyphens; "\$" puts a literal dollar
      // sign into the Kotlin string.
      state = liveLiteral("Boolean\$param-crossfade\$fun-LoadImage", `Boolean$param_crossfade$fun_LoadImage`)
      `State$Boolean$param_crossfade$fun_LoadImage` = state
    }
    // May differ from the plain field once the State has been updated, since the plain field is
    // not read again after seeding.
    return state.value
  }

  fun `Boolean$param_enabled$fun_avoidRepeatClickable`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$param_enabled$fun_avoidRepeatClickable`
    }
    var state = `State$Boolean$param_enabled$fun_avoidRepeatClickable`
    if (state == null) {
      state = liveLiteral("Boolean\$param-enabled\$fun-avoidRepeatClickable", `Boolean$param_enabled$fun_avoidRepeatClickable`)
      `State$Boolean$param_enabled$fun_avoidRepeatClickable` = state
    }
    return state.value
  }

  fun `Boolean$param_hideWatermark$fun_avoidRepeatClickable`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$param_hideWatermark$fun_avoidRepeatClickable`
    }
    var state = `State$Boolean$param_hideWatermark$fun_avoidRepeatClickable`
    if (state == null) {
      state = liveLiteral("Boolean\$param-hideWatermark\$fun-avoidRepeatClickable", `Boolean$param_hideWatermark$fun_avoidRepeatClickable`)
      `State$Boolean$param_hideWatermark$fun_avoidRepeatClickable` = state
    }
    return state.value
  }

  /**
   * Returns the Float literal of the AsyncImage branch, which is 0f with the flag off; once
   * enabled, it reads the State seeded from that field on its first call.
   */
  fun `Float$arg_1$call_ieee754equals$$this$call_not$cond$if_1$fun_$anonymous$$arg_0$call_apply$$this$call_build$arg_0$call_AsyncImage$else$if$fun_LoadImage`(): Float {
    if (!isLiveLiteralsEnabled) {
      return `Float$arg_1$call_ieee754equals$$this$call_not$cond$if_1$fun_$anonymous$$arg_0$call_apply$$this$call_build$arg_0$call_AsyncImage$else$if$fun_LoadImage`
    }
    var state = `State$Float$arg_1$call_ieee754equals$$this$call_not$cond$if_1$fun_$anonymous$$arg_0$call_apply$$this$call_build$arg_0$call_AsyncImage$else$if$fun_LoadImage`
    if (state == null) {
      // The key and seed are split across lines only because of their length; the call matches the
      // shorter getters.
      state = liveLiteral(
        "Float\$arg-1\$call-ieee754equals\$\$this\$call-not\$cond\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-build\$arg-0\$call-AsyncImage\$else\$if\$fun-LoadImage",
        `Float$arg_1$call_ieee754equals$$this$call_not$cond$if_1$fun_$anonymous$$arg_0$call_apply$$this$call_build$arg_0$call_AsyncImage$else$if$fun_LoadImage`
      )
      `State$Float$arg_1$call_ieee754equals$$this$call_not$cond$if_1$fun_$anonymous$$arg_0$call_apply$$this$call_build$arg_0$call_AsyncImage$else$if$fun_LoadImage` = state
    }
    return state.value
  }

  /**
   * Returns the radius fallback, 0f unless the field has been reassigned, through the same flag
   * check and lazy State.
   */
  fun `Float$param_radius$fun_LoadImage`(): Float {
    if (!isLiveLiteralsEnabled) {
      return `Float$param_radius$fun_LoadImage`
    }
    var state = `State$Float$param_radius$fun_LoadImage`
    if (state == null) {
      state = liveLiteral("Float\$param-radius\$fun-LoadImage", `Float$param_radius$fun_LoadImage`)
      `State$Float$param_radius$fun_LoadImage` = state
    }
    return state.value
  }

  /**
   * Returns the Int argument passed to painterResource in LoadImage; with the flag off it yields
   * the plain field, 0 by default.
   */
  fun `Int$arg_0$call_painterResource$branch$when$arg_0$call_Image$branch$if$fun_LoadImage`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_painterResource$branch$when$arg_0$call_Image$branch$if$fun_LoadImage`
    }
    var state = `State$Int$arg_0$call_painterResource$branch$when$arg_0$call_Image$branch$if$fun_LoadImage`
    if (state == null) {
      state = liveLiteral(
        "Int\$arg-0\$call-painterResource\$branch\$when\$arg-0\$call-Image\$branch\$if\$fun-LoadImage",
        `Int$arg_0$call_painterResource$branch$when$arg_0$call_Image$branch$if$fun_LoadImage`
      )
      `State$Int$arg_0$call_painterResource$branch$when$arg_0$call_Image$branch$if$fun_LoadImage` = state
    }
    return state.value
  }

  /**
   * Returns a Long; with the flag on, the first call stores a State<Long> seeded from the millis
   * field.
   */
  fun `Long$param_millis$fun_avoidRepeatClickable`(): Long {
    if (!isLiveLiteralsEnabled) {
      return `Long$param_millis$fun_avoidRepeatClickable`
    }
    var state = `State$Long$param_millis$fun_avoidRepeatClickable`
    if (state == null) {
      state = liveLiteral("Long\$param-millis\$fun-avoidRepeatClickable", `Long$param_millis$fun_avoidRepeatClickable`)
      `State$Long$param_millis$fun_avoidRepeatClickable` = state
    }
    return state.value
  }

  /**
   * Returns the timeStamp fallback, 0L by default, or the value held by its State once live
   * literals are on.
   */
  fun `Long$val_timeStamp$fun_avoidRepeatClickable`(): Long {
    if (!isLiveLiteralsEnabled) {
      return `Long$val_timeStamp$fun_avoidRepeatClickable`
    }
    var state = `State$Long$val_timeStamp$fun_avoidRepeatClickable`
    if (state == null) {
      state = liveLiteral("Long\$val-timeStamp\$fun-avoidRepeatClickable", `Long$val_timeStamp$fun_avoidRepeatClickable`)
      `State$Long$val_timeStamp$fun_avoidRepeatClickable` = state
    }
    return state.value
  }

  /**
   * Returns the token fallback; with the flag on, the State is seeded from whatever the field
   * holds at the first call.
   */
  fun `String$param_token$fun_LoadImage`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$param_token$fun_LoadImage`
    }
    var state = `State$String$param_token$fun_LoadImage`
    if (state == null) {
      state = liveLiteral("String\$param-token\$fun-LoadImage", `String$param_token$fun_LoadImage`)
      `State$String$param_token$fun_LoadImage` = state
    }
    return state.value
  }

  /**
   * Returns the tokenKey fallback in the same way as the token getter, each with its own key and
   * State field.
   */
  fun `String$param_tokenKey$fun_LoadImage`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$param_tokenKey$fun_LoadImage`
    }
    var state = `State$String$param_tokenKey$fun_LoadImage`
    if (state == null) {
      state = liveLiteral("String\$param-tokenKey\$fun-LoadImage", `String$param_tokenKey$fun_LoadImage`)
      `State$String$param_tokenKey$fun_LoadImage` = state
    }
    return state.value
  }
}
