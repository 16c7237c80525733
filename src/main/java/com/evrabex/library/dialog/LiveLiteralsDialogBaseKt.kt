/*
 * Supplies DialogBase's default literal values: two show flags, three DialogPage options and one
 * Int, each read through a getter function of the same name as its field. Each getter checks
 * isLiveLiteralsEnabled on every call. When it is off, the getter returns the plain @JvmField
 * value directly. When it is on, the getter creates a State from liveLiteral on first use, stores
 * it in the matching State$ field and returns that State's value from then on. The plain field
 * therefore acts both as the normal value and as the seed of its State.
 */
package com.evrabex.library.dialog

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literal values used by DialogBase; once live literals are enabled each one is looked up once and kept as a State.
@OptIn(InternalComposeApi::class)
object `LiveLiterals$DialogBaseKt` {
  /**
   * Returned as is when live literals are off, and passed to liveLiteral as the starting value; it
   * is true here, against false for the dismissDialog entry below.
   */
  @JvmField
  var `Boolean$arg_0$call_$set_show$$fun_showDialog$class_DialogBase`: Boolean = true

  /**
   * Example: with live literals off this returns true straight from the field; with them on, the
   * first call builds a State seeded with true and every later call returns whatever that cached
   * State holds.
   */
  fun `Boolean$arg_0$call_$set_show$$fun_showDialog$class_DialogBase`(): Boolean  {
    return if (!isLiveLiteralsEnabled) {
      `Boolean$arg_0$call_$set_show$$fun_showDialog$class_DialogBase`
    } else {
      // Reads the shared field once into a local, so the null check and the later read use the
      // same reference.
      var state = `State$Boolean$arg_0$call_$set_show$$fun_showDialog$class_DialogBase`
      if (state == null) {
        // The first argument is the key that names this literal to liveLiteral; the second, the
        // field's current value, becomes the State's starting value. Changing the field after this
        // point does not change what the getter returns while live literals stay on.
        state = liveLiteral("Boolean\$arg-0\$call-\$set-show\$\$fun-showDialog\$class-DialogBase", `Boolean$arg_0$call_$set_show$$fun_showDialog$class_DialogBase`)
        // Caching the State means liveLiteral runs again for this key only if this field is reset
        // to null.
        `State$Boolean$arg_0$call_$set_show$$fun_showDialog$class_DialogBase` = state
      }
      state.value
    }
  }

  @JvmField
  var `Boolean$arg_0$call_$set_show$$fun_dismissDialog$class_DialogBase`: Boolean = false

  /**
   * Same lookup as the showDialog getter, but the default here is false.
   */
  fun `Boolean$arg_0$call_$set_show$$fun_dismissDialog$class_DialogBase`(): Boolean  {
    return if (!isLiveLiteralsEnabled) {
      `Boolean$arg_0$call_$set_show$$fun_dismissDialog$class_DialogBase`
    } else {
      var state = `State$Boolean$arg_0$call_$set_show$$fun_dismissDialog$class_DialogBase`
      if (state == null) {
        state = liveLiteral("Boolean\$arg-0\$call-\$set-show\$\$fun-dismissDialog\$class-DialogBase", `Boolean$arg_0$call_$set_show$$fun_dismissDialog$class_DialogBase`)
        `State$Boolean$arg_0$call_$set_show$$fun_dismissDialog$class_DialogBase` = state
      }
      state.value
    }
  }

  @JvmField
  var `Boolean$param_dismissOnBackPress$fun_DialogPage$class_DialogBase`: Boolean = false

  /**
   * Same pattern, for the dismissOnBackPress option; the default is false.
   */
  fun `Boolean$param_dismissOnBackPress$fun_DialogPage$class_DialogBase`(): Boolean  {
    return if (!isLiveLiteralsEnabled) {
      `Boolean$param_dismissOnBackPress$fun_DialogPage$class_DialogBase`
    } else {
      var state = `State$Boolean$param_dismissOnBackPress$fun_DialogPage$class_DialogBase`
      if (state == null) {
        state = liveLiteral("Boolean\$param-dismissOnBackPress\$fun-DialogPage\$class-DialogBase", `Boolean$param_dismissOnBackPress$fun_DialogPage$class_DialogBase`)
        `State$Boolean$param_dismissOnBackPress$fun_DialogPage$class_DialogBase` = state
      }
      state.value
    }
  }

  @JvmField
  var `Boolean$param_dismissOnClickOutside$fun_DialogPage$class_DialogBase`: Boolean = false

  /**
   * Same pattern, for dismissOnClickOutside; the default is false.
   */
  fun `Boolean$param_dismissOnClickOutside$fun_DialogPage$class_DialogBase`(): Boolean  {
    return if (!isLiveLiteralsEnabled) {
      `Boolean$param_dismissOnClickOutside$fun_DialogPage$class_DialogBase`
    } else {
      var state = `State$Boolean$param_dismissOnClickOutside$fun_DialogPage$class_DialogBase`
      if (state == null) {
        state = liveLiteral("Boolean\$param-dismissOnClickOutside\$fun-DialogPage\$class-DialogBase", `Boolean$param_dismissOnClickOutside$fun_DialogPage$class_DialogBase`)
        `State$Boolean$param_dismissOnClickOutside$fun_DialogPage$class_DialogBase` = state
      }
      state.value
    }
  }

  @JvmField
  var `Boolean$param_usePlatformDefaultWidth$fun_DialogPage$class_DialogBase`: Boolean = false

  /**
   * Same pattern, for usePlatformDefaultWidth; the default is false.
   */
  fun `Boolean$param_usePlatformDefaultWidth$fun_DialogPage$class_DialogBase`(): Boolean  {
    return if (!isLiveLiteralsEnabled) {
      `Boolean$param_usePlatformDefaultWidth$fun_DialogPage$class_DialogBase`
    } else {
      var state = `State$Boolean$param_usePlatformDefaultWidth$fun_DialogPage$class_DialogBase`
      if (state == null) {
        state = liveLiteral("Boolean\$param-usePlatformDefaultWidth\$fun-DialogPage\$class-DialogBase", `Boolean$param_usePlatformDefaultWidth$fun_DialogPage$class_DialogBase`)
        `State$Boolean$param_usePlatformDefaultWidth$fun_DialogPage$class_DialogBase` = state
      }
      state.value
    }
  }

  @JvmField
  var `Int$class_DialogBase`: Int = 0

  /**
   * Same pattern for an Int whose default is 0; its key names only the class.
   */
  fun `Int$class_DialogBase`(): Int  {
    return if (!isLiveLiteralsEnabled) {
      `Int$class_DialogBase`
    } else {
      var state = `State$Int$class_DialogBase`
      if (state == null) {
        state = liveLiteral("Int\$class-DialogBase", `Int$class_DialogBase`)
        `State$Int$class_DialogBase` = state
      }
      state.value
    }
  }

  /**
   * These six State caches all start null and are each filled only by their own getter. Setting
   * one back to null makes the next enabled call build a fresh State from the current plain field.
   */
  @JvmField
  var `State$Boolean$arg_0$call_$set_show$$fun_showDialog$class_DialogBase`: State<Boolean>? = null
  @JvmField
  var `State$Boolean$arg_0$call_$set_show$$fun_dismissDialog$class_DialogBase`: State<Boolean>? = null
  @JvmField
  var `State$Boolean$param_dismissOnBackPress$fun_DialogPage$class_DialogBase`: State<Boolean>? = null
  @JvmField
  var `State$Boolean$param_dismissOnClickOutside$fun_DialogPage$class_DialogBase`: State<Boolean>? = null
  @JvmField
  var `State$Boolean$param_usePlatformDefaultWidth$fun_DialogPage$class_DialogBase`: State<Boolean>? = null
  @JvmField
  var `State$Int$class_DialogBase`: State<Int>? = null
}
