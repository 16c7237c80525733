/*
 * Stores the fallback literals used by Md5Util's md5 and toHexString functions: the strings "MD5"
 * and "UTF-8", the Ints 2, 4, 15 and 8, a Byte 15 and one more String. Each value has a nullable
 * State cache and a getter named like its plain field, which returns that field while
 * isLiveLiteralsEnabled is false. With the flag on, the getter seeds a State via liveLiteral from
 * the plain field on its first call, stores it, and returns State.value on that call and every
 * later one. The object holds no other state, and its getters need no call order.
 */
@file:OptIn(InternalComposeApi::class)

package com.evrabex.library.utils

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

object `LiveLiterals$Md5UtilKt` {
  /**
   * Typed State<Byte>, so the value it carries stays within the Byte range -128..127.
   */
  @JvmField
  var `State$Byte$arg_0$call_and$$this$call_toInt$arg_0$call_get$arg_0$call_append_1$body$loop$fun_toHexString$class_Md5Util`: State<Byte>? = null

  @JvmField
  var `State$Int$arg_0$call_and$arg_0$call_get$arg_0$call_append$body$loop$fun_toHexString$class_Md5Util`: State<Int>? = null

  @JvmField
  var `State$Int$arg_0$call_shr$$this$call_and$arg_0$call_get$arg_0$call_append$body$loop$fun_toHexString$class_Md5Util`: State<Int>? = null

  /**
   * Stays null while live literals are off, because only the getter below assigns it, and only
   * after the flag check passes.
   */
  @JvmField
  var `State$Int$arg_0$call_times$arg_0$call_$init$$val_hex$fun_toHexString$class_Md5Util`: State<Int>? = null

  @JvmField
  var `State$Int$class_Md5Util`: State<Int>? = null

  @JvmField
  var `State$String$arg_0$call_charset$arg_0$call_toByteArray$arg_0$call_digest$set_encodeBytes$try$fun_md5$class_Md5Util`: State<String>? = null

  @JvmField
  var `State$String$arg_0$call_getInstance$$this$call_digest$set_encodeBytes$try$fun_md5$class_Md5Util`: State<String>? = null

  @JvmField
  var `State$String$branch$if$fun_toHexString$class_Md5Util`: State<String>? = null

  /**
   * Fallback for the String in the if branch of toHexString; while live literals are off, the
   * getter returns exactly what this field holds.
   */
  @JvmField
  var `String$branch$if$fun_toHexString$class_Md5Util`: String = ""

  /**
   * Fallback 2 for the Int that the key places as the times argument used when hex is initialised.
   */
  @JvmField
  var `Int$arg_0$call_times$arg_0$call_$init$$val_hex$fun_toHexString$class_Md5Util`: Int = 2

  /**
   * Fallback 4; this Int has its own key and State, separate from the 15 below even though both
   * keys are in the same loop body.
   */
  @JvmField
  var `Int$arg_0$call_shr$$this$call_and$arg_0$call_get$arg_0$call_append$body$loop$fun_toHexString$class_Md5Util`: Int = 4

  /**
   * Fallback 15 as an Int.
   */
  @JvmField
  var `Int$arg_0$call_and$arg_0$call_get$arg_0$call_append$body$loop$fun_toHexString$class_Md5Util`: Int = 15

  /**
   * The same number, 15, is also kept as a Byte, under a different key and State. A Byte field
   * only accepts literals in -128..127, so a value such as 200 would not compile here.
   */
  @JvmField
  var `Byte$arg_0$call_and$$this$call_toInt$arg_0$call_get$arg_0$call_append_1$body$loop$fun_toHexString$class_Md5Util`: Byte = 15

  /**
   * Fallback "MD5", which the key places as the getInstance argument inside md5.
   */
  @JvmField
  var `String$arg_0$call_getInstance$$this$call_digest$set_encodeBytes$try$fun_md5$class_Md5Util`: String = "MD5"

  /**
   * Fallback "UTF-8", which the key places as the charset argument inside md5.
   */
  @JvmField
  var `String$arg_0$call_charset$arg_0$call_toByteArray$arg_0$call_digest$set_encodeBytes$try$fun_md5$class_Md5Util`: String = "UTF-8"

  /**
   * Fallback Int 8, read by the class-level getter further down.
   */
  @JvmField
  var `Int$class_Md5Util`: Int = 8

  /**
   * Returns a Byte. Worked case: with the flag off it returns 15; with the flag on, the first call
   * creates a State<Byte> holding 15 and returns 15, and later calls return whatever that State
   * holds.
   */
  fun `Byte$arg_0$call_and$$this$call_toInt$arg_0$call_get$arg_0$call_append_1$body$loop$fun_toHexString$class_Md5Util`(): Byte {
    if (!isLiveLiteralsEnabled) {
      return `Byte$arg_0$call_and$$this$call_toInt$arg_0$call_get$arg_0$call_append_1$body$loop$fun_toHexString$class_Md5Util`
    }
    var state = `State$Byte$arg_0$call_and$$this$call_toInt$arg_0$call_get$arg_0$call_append_1$body$loop$fun_toHexString$class_Md5Util`
    if (state == null) {
      // The key mirrors the field name, with underscores replaced by hyphens and each dollar sign
      // escaped as "\$".
      state = liveLiteral(
        "Byte\$arg-0\$call-and\$\$this\$call-toInt\$arg-0\$call-get\$arg-0\$call-append-1\$body\$loop\$fun-toHexString\$class-Md5Util",
        `Byte$arg_0$call_and$$this$call_toInt$arg_0$call_get$arg_0$call_append_1$body$loop$fun_toHexString$class_Md5Util`
      )
      `State$Byte$arg_0$call_and$$this$call_toInt$arg_0$call_get$arg_0$call_append_1$body$loop$fun_toHexString$class_Md5Util` = state
    }
    return state.value
  }

  /**
   * Returns the Int 15 fallback or its State value; this never reads the Byte field of the same
   * value.
   */
  fun `Int$arg_0$call_and$arg_0$call_get$arg_0$call_append$body$loop$fun_toHexString$class_Md5Util`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_and$arg_0$call_get$arg_0$call_append$body$loop$fun_toHexString$class_Md5Util`
    }
    var state = `State$Int$arg_0$call_and$arg_0$call_get$arg_0$call_append$body$loop$fun_toHexString$class_Md5Util`
    if (state == null) {
      state = liveLiteral(
        "Int\$arg-0\$call-and\$arg-0\$call-get\$arg-0\$call-append\$body\$loop\$fun-toHexString\$class-Md5Util",
        `Int$arg_0$call_and$arg_0$call_get$arg_0$call_append$body$loop$fun_toHexString$class_Md5Util`
      )
      `State$Int$arg_0$call_and$arg_0$call_get$arg_0$call_append$body$loop$fun_toHexString$class_Md5Util` = state
    }
    return state.value
  }

  /**
   * Returns the Int 4 fallback through the same flag check and one-time State creation.
   */
  fun `Int$arg_0$call_shr$$this$call_and$arg_0$call_get$arg_0$call_append$body$loop$fun_toHexString$class_Md5Util`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_shr$$this$call_and$arg_0$call_get$arg_0$call_append$body$loop$fun_toHexString$class_Md5Util`
    }
    var state = `State$Int$arg_0$call_shr$$this$call_and$arg_0$call_get$arg_0$call_append$body$loop$fun_toHexString$class_Md5Util`
    if (state == null) {
      state = liveLiteral(
        "Int\$arg-0\$call-shr\$\$this\$call-and\$arg-0\$call-get\$arg-0\$call-append\$body\$loop\$fun-toHexString\$class-Md5Util",
        `Int$arg_0$call_shr$$this$call_and$arg_0$call_get$arg_0$call_append$body$loop$fun_toHexString$class_Md5Util`
      )
      `State$Int$arg_0$call_shr$$this$call_and$arg_0$call_get$arg_0$call_append$body$loop$fun_toHexString$class_Md5Util` = state
    }
    return state.value
  }

  /**
   * Returns the Int 2 fallback; a reassignment of the plain field after the State exists is not
   * seen while the flag is on.
   */
  fun `Int$arg_0$call_times$arg_0$call_$init$$val_hex$fun_toHexString$class_Md5Util`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$arg_0$call_$init$$val_hex$fun_toHexString$class_Md5Util`
    }
    var state = `State$Int$arg_0$call_times$arg_0$call_$init$$val_hex$fun_toHexString$class_Md5Util`
    if (state == null) {
      state = liveLiteral(
        "Int\$arg-0\$call-times\$arg-0\$call-\$init\$\$val-hex\$fun-toHexString\$class-Md5Util",
        `Int$arg_0$call_times$arg_0$call_$init$$val_hex$fun_toHexString$class_Md5Util`
      )
      `State$Int$arg_0$call_times$arg_0$call_$init$$val_hex$fun_toHexString$class_Md5Util` = state
    }
    return state.value
  }

  /**
   * Returns the class-level Int, 8 by default, through the same pattern.
   */
  fun `Int$class_Md5Util`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_Md5Util`
    }
    var state = `State$Int$class_Md5Util`
    if (state == null) {
      state = liveLiteral("Int\$class-Md5Util", `Int$class_Md5Util`)
      `State$Int$class_Md5Util` = state
    }
    return state.value
  }

  /**
   * Returns "UTF-8" unless the field or its State has been changed.
   */
  fun `String$arg_0$call_charset$arg_0$call_toByteArray$arg_0$call_digest$set_encodeBytes$try$fun_md5$class_Md5Util`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_charset$arg_0$call_toByteArray$arg_0$call_digest$set_encodeBytes$try$fun_md5$class_Md5Util`
    }
    var state = `State$String$arg_0$call_charset$arg_0$call_toByteArray$arg_0$call_digest$set_encodeBytes$try$fun_md5$class_Md5Util`
    if (state == null) {
      state = liveLiteral(
        "String\$arg-0\$call-charset\$arg-0\$call-toByteArray\$arg-0\$call-digest\$set-encodeBytes\$try\$fun-md5\$class-Md5Util",
        `String$arg_0$call_charset$arg_0$call_toByteArray$arg_0$call_digest$set_encodeBytes$try$fun_md5$class_Md5Util`
      )
      `State$String$arg_0$call_charset$arg_0$call_toByteArray$arg_0$call_digest$set_encodeBytes$try$fun_md5$class_Md5Util` = state
    }
    return state.value
  }

  /**
   * Returns "MD5" unless the field or its State has been changed; the State is created only on the
   * first read with the flag on.
   */
  fun `String$arg_0$call_getInstance$$this$call_digest$set_encodeBytes$try$fun_md5$class_Md5Util`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_getInstance$$this$call_digest$set_encodeBytes$try$fun_md5$class_Md5Util`
    }
    var state = `State$String$arg_0$call_getInstance$$this$call_digest$set_encodeBytes$try$fun_md5$class_Md5Util`
    if (state == null) {
      state = liveLiteral(
        "String\$arg-0\$call-getInstance\$\$this\$call-digest\$set-encodeBytes\$try\$fun-md5\$class-Md5Util",
        `String$arg_0$call_getInstance$$this$call_digest$set_encodeBytes$try$fun_md5$class_Md5Util`
      )
      `State$String$arg_0$call_getInstance$$this$call_digest$set_encodeBytes$try$fun_md5$class_Md5Util` = state
    }
    return state.value
  }

  /**
   * Returns the if-branch String of toHexString from the field or from its cached State.
   */
  fun `String$branch$if$fun_toHexString$class_Md5Util`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$branch$if$fun_toHexString$class_Md5Util`
    }
    var state = `State$String$branch$if$fun_toHexString$class_Md5Util`
    if (state == null) {
      state = liveLiteral("String\$branch\$if\$fun-toHexString\$class-Md5Util", `String$branch$if$fun_toHexString$class_Md5Util`)
      `State$String$branch$if$fun_toHexString$class_Md5Util` = state
    }
    return state.value
  }
}
