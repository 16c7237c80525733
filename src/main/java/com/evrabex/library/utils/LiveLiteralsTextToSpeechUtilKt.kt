/*
 * Holds fallback Float literals of 1.0f for the pitch and rate parameters of onSpeech, and an Int
 * of 8. Each value has a nullable State cache and a getter named like its plain field. A getter
 * returns the plain field while live literals are off. With them on, it creates the State from the
 * plain field on its first call and returns State.value afterward.
 */
@file:OptIn(InternalComposeApi::class)

package com.evrabex.library.utils

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

object `LiveLiterals$TextToSpeechUtilKt` {
  @JvmField
  var `State$Float$param_pitch$fun_onSpeech$class_TextToSpeechUtil`: State<Float>? = null

  @JvmField
  var `State$Float$param_rate$fun_onSpeech$class_TextToSpeechUtil`: State<Float>? = null

  @JvmField
  var `State$Int$class_TextToSpeechUtil`: State<Int>? = null

  /**
   * Pitch and rate both fall back to 1.0f. A change to either field shows in its getter while live
   * literals are off, but with them on it shows only if made before that getter's first call.
   */
  @JvmField
  var `Float$param_pitch$fun_onSpeech$class_TextToSpeechUtil`: Float = 1.0f

  @JvmField
  var `Float$param_rate$fun_onSpeech$class_TextToSpeechUtil`: Float = 1.0f

  @JvmField
  var `Int$class_TextToSpeechUtil`: Int = 8

  fun `Float$param_pitch$fun_onSpeech$class_TextToSpeechUtil`(): Float {
    if (!isLiveLiteralsEnabled) {
      return `Float$param_pitch$fun_onSpeech$class_TextToSpeechUtil`
    }
    var state = `State$Float$param_pitch$fun_onSpeech$class_TextToSpeechUtil`
    if (state == null) {
      state = liveLiteral("Float\$param-pitch\$fun-onSpeech\$class-TextToSpeechUtil", `Float$param_pitch$fun_onSpeech$class_TextToSpeechUtil`)
      `State$Float$param_pitch$fun_onSpeech$class_TextToSpeechUtil` = state
    }
    return state.value
  }

  /**
   * Same pattern as the pitch getter, with its own key and State field, so reading one never
   * creates the other's State.
   */
  fun `Float$param_rate$fun_onSpeech$class_TextToSpeechUtil`(): Float {
    if (!isLiveLiteralsEnabled) {
      return `Float$param_rate$fun_onSpeech$class_TextToSpeechUtil`
    }
    var state = `State$Float$param_rate$fun_onSpeech$class_TextToSpeechUtil`
    if (state == null) {
      state = liveLiteral("Float\$param-rate\$fun-onSpeech\$class-TextToSpeechUtil", `Float$param_rate$fun_onSpeech$class_TextToSpeechUtil`)
      `State$Float$param_rate$fun_onSpeech$class_TextToSpeechUtil` = state
    }
    return state.value
  }

  /**
   * Returns the class-level Int, 8 by default, or its State value.
   */
  fun `Int$class_TextToSpeechUtil`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_TextToSpeechUtil`
    }
    var state = `State$Int$class_TextToSpeechUtil`
    if (state == null) {
      state = liveLiteral("Int\$class-TextToSpeechUtil", `Int$class_TextToSpeechUtil`)
      `State$Int$class_TextToSpeechUtil` = state
    }
    return state.value
  }
}
