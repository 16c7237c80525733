/*
 * Supplies DialogLoad's default literal values: one Long, seven Ints and one String, each exposed
 * as a mutable @JvmField plus a getter function of the same name. On each call, a getter checks
 * isLiveLiteralsEnabled. If it is off, the getter returns the field unchanged. If it is on, the
 * getter reads the matching State$ field and, only when that is null, creates a State with
 * liveLiteral seeded from the field and stores it. After that, the getter returns that State's
 * value. The plain fields and the State fields are shared top-level object state, so whichever is
 * set first decides what callers see.
 */
package com.evrabex.library.dialog

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literal values used by DialogLoad; once live literals are enabled each one is looked up once and kept as a State.
@OptIn(InternalComposeApi::class)
object `LiveLiterals$DialogLoadKt` {
  /**
   * Default of 1000L, used as is when live literals are off and as the seed of its State when they
   * are on.
   */
  @JvmField
  var `Long$arg_0$call_sleep$try$fun_$anonymous$$arg_5$call_thread$arg_0$call_$set_thread$$fun_show$class_DialogLoad`: Long = 1000L

  /**
   * Example: disabled, this returns 1000L from the field; enabled, the first call stores
   * liveLiteral(key, 1000L) and returns its value, and later calls skip liveLiteral and read the
   * cached State.
   */
  fun `Long$arg_0$call_sleep$try$fun_$anonymous$$arg_5$call_thread$arg_0$call_$set_thread$$fun_show$class_DialogLoad`(): Long  {
    return if (!isLiveLiteralsEnabled) {
      `Long$arg_0$call_sleep$try$fun_$anonymous$$arg_5$call_thread$arg_0$call_$set_thread$$fun_show$class_DialogLoad`
    } else {
      // A local copy keeps the null test and the value read on one reference, even if the shared
      // field is written in between.
      var state = `State$Long$arg_0$call_sleep$try$fun_$anonymous$$arg_5$call_thread$arg_0$call_$set_thread$$fun_show$class_DialogLoad`
      if (state == null) {
        // The key string must match the field pairing in this getter. It is passed together with
        // the field's present value, so a field changed before the first enabled call changes the
        // seed too.
        state = liveLiteral("Long\$arg-0\$call-sleep\$try\$fun-\$anonymous\$\$arg-5\$call-thread\$arg-0\$call-\$set-thread\$\$fun-show\$class-DialogLoad", `Long$arg_0$call_sleep$try$fun_$anonymous$$arg_5$call_thread$arg_0$call_$set_thread$$fun_show$class_DialogLoad`)
        // Writing the State back is what makes every later enabled call reuse it instead of
        // calling liveLiteral again.
        `State$Long$arg_0$call_sleep$try$fun_$anonymous$$arg_5$call_thread$arg_0$call_$set_thread$$fun_show$class_DialogLoad` = state
      }
      state.value
    }
  }

  /**
   * Int default 4. The getter below follows the same disabled-field, enabled-cached-State path as
   * the Long entry.
   */
  @JvmField
  var `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$$$this$call_padding$arg_0$call_Row$fun_DialogContent$class_DialogLoad`: Int = 4

  /**
   * Returns 4 when disabled; when enabled, returns the cached State's value, which starts at the
   * field's value at the time of the first call.
   */
  fun `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$$$this$call_padding$arg_0$call_Row$fun_DialogContent$class_DialogLoad`(): Int  {
    return if (!isLiveLiteralsEnabled) {
      `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$$$this$call_padding$arg_0$call_Row$fun_DialogContent$class_DialogLoad`
    } else {
      var state = `State$Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$$$this$call_padding$arg_0$call_Row$fun_DialogContent$class_DialogLoad`
      if (state == null) {
        state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-RoundedCornerShape\$arg-1\$call-background\$\$\$this\$call-padding\$arg-0\$call-Row\$fun-DialogContent\$class-DialogLoad", `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$$$this$call_padding$arg_0$call_Row$fun_DialogContent$class_DialogLoad`)
        `State$Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$$$this$call_padding$arg_0$call_Row$fun_DialogContent$class_DialogLoad` = state
      }
      state.value
    }
  }

  /**
   * Int default 10. This key differs from the Spacer entry further down, which also defaults to
   * 10, so the two values stay separate.
   */
  @JvmField
  var `Int$$$this$call_$get_dp$$arg_0$call_padding$arg_0$call_Row$fun_DialogContent$class_DialogLoad`: Int = 10

  /**
   * Same lookup. Its State is kept apart from the other entry whose default is 10, because each
   * getter writes only its own State$ field.
   */
  fun `Int$$$this$call_$get_dp$$arg_0$call_padding$arg_0$call_Row$fun_DialogContent$class_DialogLoad`(): Int  {
    return if (!isLiveLiteralsEnabled) {
      `Int$$$this$call_$get_dp$$arg_0$call_padding$arg_0$call_Row$fun_DialogContent$class_DialogLoad`
    } else {
      var state = `State$Int$$$this$call_$get_dp$$arg_0$call_padding$arg_0$call_Row$fun_DialogContent$class_DialogLoad`
      if (state == null) {
        state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$arg-0\$call-Row\$fun-DialogContent\$class-DialogLoad", `Int$$$this$call_$get_dp$$arg_0$call_padding$arg_0$call_Row$fun_DialogContent$class_DialogLoad`)
        `State$Int$$$this$call_$get_dp$$arg_0$call_padding$arg_0$call_Row$fun_DialogContent$class_DialogLoad` = state
      }
      state.value
    }
  }

  /**
   * Int default 16.
   */
  @JvmField
  var `Int$$$this$call_$get_dp$$arg_0$call_size$arg_0$call_CircularProgressIndicator$fun_$anonymous$$arg_3$call_Row$fun_DialogContent$class_DialogLoad`: Int = 16

  /**
   * Same lookup; disabled returns 16 from the field, enabled returns the State created from it on
   * first use.
   */
  fun `Int$$$this$call_$get_dp$$arg_0$call_size$arg_0$call_CircularProgressIndicator$fun_$anonymous$$arg_3$call_Row$fun_DialogContent$class_DialogLoad`(): Int  {
    return if (!isLiveLiteralsEnabled) {
      `Int$$$this$call_$get_dp$$arg_0$call_size$arg_0$call_CircularProgressIndicator$fun_$anonymous$$arg_3$call_Row$fun_DialogContent$class_DialogLoad`
    } else {
      var state = `State$Int$$$this$call_$get_dp$$arg_0$call_size$arg_0$call_CircularProgressIndicator$fun_$anonymous$$arg_3$call_Row$fun_DialogContent$class_DialogLoad`
      if (state == null) {
        state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-size\$arg-0\$call-CircularProgressIndicator\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-DialogContent\$class-DialogLoad", `Int$$$this$call_$get_dp$$arg_0$call_size$arg_0$call_CircularProgressIndicator$fun_$anonymous$$arg_3$call_Row$fun_DialogContent$class_DialogLoad`)
        `State$Int$$$this$call_$get_dp$$arg_0$call_size$arg_0$call_CircularProgressIndicator$fun_$anonymous$$arg_3$call_Row$fun_DialogContent$class_DialogLoad` = state
      }
      state.value
    }
  }

  /**
   * Int default 2.
   */
  @JvmField
  var `Int$$$this$call_$get_dp$$arg_2$call_CircularProgressIndicator$fun_$anonymous$$arg_3$call_Row$fun_DialogContent$class_DialogLoad`: Int = 2

  /**
   * Same lookup, with the State cached in the matching arg_2 State$ field.
   */
  fun `Int$$$this$call_$get_dp$$arg_2$call_CircularProgressIndicator$fun_$anonymous$$arg_3$call_Row$fun_DialogContent$class_DialogLoad`(): Int  {
    return if (!isLiveLiteralsEnabled) {
      `Int$$$this$call_$get_dp$$arg_2$call_CircularProgressIndicator$fun_$anonymous$$arg_3$call_Row$fun_DialogContent$class_DialogLoad`
    } else {
      var state = `State$Int$$$this$call_$get_dp$$arg_2$call_CircularProgressIndicator$fun_$anonymous$$arg_3$call_Row$fun_DialogContent$class_DialogLoad`
      if (state == null) {
        state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-2\$call-CircularProgressIndicator\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-DialogContent\$class-DialogLoad", `Int$$$this$call_$get_dp$$arg_2$call_CircularProgressIndicator$fun_$anonymous$$arg_3$call_Row$fun_DialogContent$class_DialogLoad`)
        `State$Int$$$this$call_$get_dp$$arg_2$call_CircularProgressIndicator$fun_$anonymous$$arg_3$call_Row$fun_DialogContent$class_DialogLoad` = state
      }
      state.value
    }
  }

  /**
   * Int default 10, kept separate from the earlier padding entry by its own key and State field.
   */
  @JvmField
  var `Int$$$this$call_$get_dp$$arg_0$call_width$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Row$fun_DialogContent$class_DialogLoad`: Int = 10

  /**
   * Same lookup; resetting its State$ field to null makes the next enabled call re-seed from this
   * field.
   */
  fun `Int$$$this$call_$get_dp$$arg_0$call_width$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Row$fun_DialogContent$class_DialogLoad`(): Int  {
    return if (!isLiveLiteralsEnabled) {
      `Int$$$this$call_$get_dp$$arg_0$call_width$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Row$fun_DialogContent$class_DialogLoad`
    } else {
      var state = `State$Int$$$this$call_$get_dp$$arg_0$call_width$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Row$fun_DialogContent$class_DialogLoad`
      if (state == null) {
        state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-width\$arg-0\$call-Spacer\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-DialogContent\$class-DialogLoad", `Int$$$this$call_$get_dp$$arg_0$call_width$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Row$fun_DialogContent$class_DialogLoad`)
        `State$Int$$$this$call_$get_dp$$arg_0$call_width$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Row$fun_DialogContent$class_DialogLoad` = state
      }
      state.value
    }
  }

  /**
   * Int default 14, read by the getter below.
   */
  @JvmField
  var `Int$$$this$call_$get_sp$$arg_3$call_Text$fun_$anonymous$$arg_3$call_Row$fun_DialogContent$class_DialogLoad`: Int = 14

  /**
   * Same lookup, keyed under the get_sp entry rather than get_dp.
   */
  fun `Int$$$this$call_$get_sp$$arg_3$call_Text$fun_$anonymous$$arg_3$call_Row$fun_DialogContent$class_DialogLoad`(): Int  {
    return if (!isLiveLiteralsEnabled) {
      `Int$$$this$call_$get_sp$$arg_3$call_Text$fun_$anonymous$$arg_3$call_Row$fun_DialogContent$class_DialogLoad`
    } else {
      var state = `State$Int$$$this$call_$get_sp$$arg_3$call_Text$fun_$anonymous$$arg_3$call_Row$fun_DialogContent$class_DialogLoad`
      if (state == null) {
        state = liveLiteral("Int\$\$\$this\$call-\$get-sp\$\$arg-3\$call-Text\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-DialogContent\$class-DialogLoad", `Int$$$this$call_$get_sp$$arg_3$call_Text$fun_$anonymous$$arg_3$call_Row$fun_DialogContent$class_DialogLoad`)
        `State$Int$$$this$call_$get_sp$$arg_3$call_Text$fun_$anonymous$$arg_3$call_Row$fun_DialogContent$class_DialogLoad` = state
      }
      state.value
    }
  }

  /**
   * Int default 8; its key names only the class.
   */
  @JvmField
  var `Int$class_DialogLoad`: Int = 8

  /**
   * Same lookup, returning 8 when disabled.
   */
  fun `Int$class_DialogLoad`(): Int  {
    return if (!isLiveLiteralsEnabled) {
      `Int$class_DialogLoad`
    } else {
      var state = `State$Int$class_DialogLoad`
      if (state == null) {
        state = liveLiteral("Int\$class-DialogLoad", `Int$class_DialogLoad`)
        `State$Int$class_DialogLoad` = state
      }
      state.value
    }
  }

  /**
   * String default for the show title. Like the other fields it is a var, so code holding this
   * object can replace it before the first enabled read.
   */
  @JvmField
  var `String$param_title$fun_show$class_DialogLoad`: String = "数据加载中，请稍后..."

  /**
   * Same lookup, typed as State<String>. When enabled, the returned text is the cached State's
   * value, not the field.
   */
  fun `String$param_title$fun_show$class_DialogLoad`(): String  {
    return if (!isLiveLiteralsEnabled) {
      `String$param_title$fun_show$class_DialogLoad`
    } else {
      // Null here means no enabled call has happened yet, or the cache was cleared.
      var state = `State$String$param_title$fun_show$class_DialogLoad`
      if (state == null) {
        // Seeds the State with the current title field.
        state = liveLiteral("String\$param-title\$fun-show\$class-DialogLoad", `String$param_title$fun_show$class_DialogLoad`)
        `State$String$param_title$fun_show$class_DialogLoad` = state
      }
      state.value
    }
  }

  /**
   * These nine caches start null, one for each getter above; each is written only by its own
   * getter, on its first enabled call.
   */
  @JvmField
  var `State$Long$arg_0$call_sleep$try$fun_$anonymous$$arg_5$call_thread$arg_0$call_$set_thread$$fun_show$class_DialogLoad`: State<Long>? = null
  @JvmField
  var `State$Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$$$this$call_padding$arg_0$call_Row$fun_DialogContent$class_DialogLoad`: State<Int>? = null
  @JvmField
  var `State$Int$$$this$call_$get_dp$$arg_0$call_padding$arg_0$call_Row$fun_DialogContent$class_DialogLoad`: State<Int>? = null
  @JvmField
  var `State$Int$$$this$call_$get_dp$$arg_0$call_size$arg_0$call_CircularProgressIndicator$fun_$anonymous$$arg_3$call_Row$fun_DialogContent$class_DialogLoad`: State<Int>? = null
  @JvmField
  var `State$Int$$$this$call_$get_dp$$arg_2$call_CircularProgressIndicator$fun_$anonymous$$arg_3$call_Row$fun_DialogContent$class_DialogLoad`: State<Int>? = null
  @JvmField
  var `State$Int$$$this$call_$get_dp$$arg_0$call_width$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Row$fun_DialogContent$class_DialogLoad`: State<Int>? = null
  @JvmField
  var `State$Int$$$this$call_$get_sp$$arg_3$call_Text$fun_$anonymous$$arg_3$call_Row$fun_DialogContent$class_DialogLoad`: State<Int>? = null
  @JvmField
  var `State$Int$class_DialogLoad`: State<Int>? = null
  /**
   * Last cache, holding the title State once the title getter has run with live literals enabled.
   */
  @JvmField
  var `State$String$param_title$fun_show$class_DialogLoad`: State<String>? = null
}
