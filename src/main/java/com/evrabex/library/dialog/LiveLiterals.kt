/*
 * Supplies nineteen literal values (booleans, ints, floats and strings) to the dialog UI, each
 * through a getter that returns either a plain field or the value of a State held by the Compose
 * runtime. Each value has three parts: a mutable default field, a nullable State cache, and a
 * no-argument function with the same name as the field. A getter checks the runtime's
 * isLiveLiteralsEnabled flag on every call. When the flag is off, the getter reads the default
 * field directly and leaves the cache untouched. When it is on, the first call registers the
 * default under a fixed string key through liveLiteral and stores the returned State, and later
 * calls read that State's value. The object is a single shared instance, so all callers see the
 * same defaults and cached States.
 */
package com.evrabex.library.dialog

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Literal values used by DialogTitle. While live literals are enabled, each value is read
 * through a [State] looked up by its key, so it can be changed without recompiling.
 */
@Suppress("ClassName")
@OptIn(InternalComposeApi::class)
object `LiveLiterals$DialogTitleKt` {
  @JvmField var `Boolean$param_showCancel$fun_show$class_DialogTitle`: Boolean = false
  /**
   * Default 0 for the PaddingValues arg_0 Int getter. Only the first enabled read copies it into
   * the State. A value written here before that read becomes the State's starting value, while one
   * written after it is ignored as long as live literals stay on.
   */
  @JvmField var `Int$$$this$call_$get_dp$$arg_0$call_PaddingValues$arg_7$call_Button$fun_Btn$class_DialogTitle`: Int = 0
  /**
   * Caches start as null, and each is filled only by its own getter on that getter's first call
   * with live literals on. Nothing in this object sets a cache back to null, so once filled, a
   * cache is reused for the rest of the object's life.
   */
  @JvmField var `State$Boolean$param_showCancel$fun_show$class_DialogTitle`: State<Boolean>? = null
  /**
   * Float cache paired with the 0.5f Spacer height default. It stays null as long as every read of
   * that value happens with live literals off.
   */
  @JvmField var `State$Float$$$this$call_toDp$arg_0$call_height$$$this$call_background$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle`: State<Float>? = null
  @JvmField var `State$Float$$$this$call_toDp$arg_0$call_width$$$this$call_fillMaxHeight$$$this$call_background$arg_0$call_Spacer$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle`: State<Float>? = null
  @JvmField var `State$Float$arg_0$call_weight$arg_1$call_Btn$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle`: State<Float>? = null
  @JvmField var `State$Float$arg_0$call_weight$arg_1$call_Btn$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle`: State<Float>? = null
  @JvmField var `State$Int$$$this$call_$get_dp$$arg_0$call_PaddingValues$arg_7$call_Button$fun_Btn$class_DialogTitle`: State<Int>? = null
  @JvmField var `State$Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$arg_0$call_Column$fun_DialogContent$class_DialogTitle`: State<Int>? = null
  @JvmField var `State$Int$$$this$call_$get_dp$$arg_0$call_defaultMinSize$arg_1$call_Button$fun_Btn$class_DialogTitle`: State<Int>? = null
  @JvmField var `State$Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle`: State<Int>? = null
  @JvmField var `State$Int$$$this$call_$get_dp$$arg_0$call_padding$arg_1$call_Text$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle`: State<Int>? = null
  @JvmField var `State$Int$$$this$call_$get_dp$$arg_1$call_PaddingValues$arg_7$call_Button$fun_Btn$class_DialogTitle`: State<Int>? = null
  @JvmField var `State$Int$$$this$call_$get_dp$$arg_1$call_defaultMinSize$arg_1$call_Button$fun_Btn$class_DialogTitle`: State<Int>? = null
  @JvmField var `State$Int$$$this$call_$get_sp$$arg_3$call_Text$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle`: State<Int>? = null
  @JvmField var `State$Int$$$this$call_$get_sp$$arg_3$call_Text$fun_$anonymous$$arg_9$call_Button$fun_Btn$class_DialogTitle`: State<Int>? = null
  /**
   * The div and times values have separate caches, so changing the State for one key leaves the
   * other State unchanged.
   */
  @JvmField var `State$Int$arg_0$call_div$$$this$call_toDp$arg_0$call_width$$$this$call_background$arg_0$call_Column$fun_DialogContent$class_DialogTitle`: State<Int>? = null
  @JvmField var `State$Int$arg_0$call_times$$this$call_div$$$this$call_toDp$arg_0$call_width$$$this$call_background$arg_0$call_Column$fun_DialogContent$class_DialogTitle`: State<Int>? = null
  /**
   * Cache for the shortest key, Int$class-DialogTitle. Its getter has a traced example.
   */
  @JvmField var `State$Int$class_DialogTitle`: State<Int>? = null
  /**
   * The two String values each get their own State<String>, so the label used in the branch-if
   * path and the other label can change independently.
   */
  @JvmField var `State$String$arg_2$call_Btn$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle`: State<String>? = null
  @JvmField var `State$String$arg_2$call_Btn$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle`: State<String>? = null
  /**
   * Default 2, kept apart from the div default 3 below. Each is a separate Int with its own key,
   * getter and cache.
   */
  @JvmField var `Int$arg_0$call_times$$this$call_div$$$this$call_toDp$arg_0$call_width$$$this$call_background$arg_0$call_Column$fun_DialogContent$class_DialogTitle`: Int = 2
  @JvmField var `Int$arg_0$call_div$$$this$call_toDp$arg_0$call_width$$$this$call_background$arg_0$call_Column$fun_DialogContent$class_DialogTitle`: Int = 3
  /**
   * Default 4. With live literals off, its getter returns 4 unchanged on every call.
   */
  @JvmField var `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$arg_0$call_Column$fun_DialogContent$class_DialogTitle`: Int = 4
  /**
   * Default 20. It is read directly only while live literals are off, and otherwise seeds the
   * State on the first enabled read.
   */
  @JvmField var `Int$$$this$call_$get_dp$$arg_0$call_padding$arg_1$call_Text$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle`: Int = 20
  /**
   * Default 14, the same number as the Button text default further down. The two are kept under
   * different keys, so either can be changed alone.
   */
  @JvmField var `Int$$$this$call_$get_sp$$arg_3$call_Text$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle`: Int = 14
  /**
   * 0.5f, equal to the width default further down. The two differ only in key, so changing one at
   * run time leaves the other at 0.5f.
   */
  @JvmField var `Float$$$this$call_toDp$arg_0$call_height$$$this$call_background$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle`: Float = 0.5f
  /**
   * Default 34 for the Row height getter. It seeds that getter's State the first time the getter
   * runs with live literals on.
   */
  @JvmField var `Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle`: Int = 34
  /**
   * 1.0f, duplicated by the weight default a few fields below. The duplicates stay apart because
   * each has a distinct key string.
   */
  @JvmField var `Float$arg_0$call_weight$arg_1$call_Btn$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle`: Float = 1.0f
  /**
   * While live literals are off, the getter returns this exact String. When they are on, it
   * returns the current value of the State created from it.
   */
  @JvmField var `String$arg_2$call_Btn$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle`: String = "取消"
  @JvmField var `Float$$$this$call_toDp$arg_0$call_width$$$this$call_fillMaxHeight$$$this$call_background$arg_0$call_Spacer$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle`: Float = 0.5f
  @JvmField var `Float$arg_0$call_weight$arg_1$call_Btn$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle`: Float = 1.0f
  @JvmField var `String$arg_2$call_Btn$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle`: String = "确定"
  /**
   * Both defaultMinSize defaults are 1. They are held separately under two keys that differ only
   * in arg-0 versus arg-1.
   */
  @JvmField var `Int$$$this$call_$get_dp$$arg_0$call_defaultMinSize$arg_1$call_Button$fun_Btn$class_DialogTitle`: Int = 1
  @JvmField var `Int$$$this$call_$get_dp$$arg_1$call_defaultMinSize$arg_1$call_Button$fun_Btn$class_DialogTitle`: Int = 1
  /**
   * Default 5, the arg_1 partner of the PaddingValues arg_0 default 0 near the top. Each has its
   * own getter.
   */
  @JvmField var `Int$$$this$call_$get_dp$$arg_1$call_PaddingValues$arg_7$call_Button$fun_Btn$class_DialogTitle`: Int = 5
  @JvmField var `Int$$$this$call_$get_sp$$arg_3$call_Text$fun_$anonymous$$arg_9$call_Button$fun_Btn$class_DialogTitle`: Int = 14
  /**
   * Default 8 for the class-level Int, returned as-is when live literals are off.
   */
  @JvmField var `Int$class_DialogTitle`: Int = 8

  /**
   * Returns false when live literals are off. When they are on and the cache is empty, the getter
   * registers this key with the field's current value and caches the State. For example, if the
   * field was set to true before that first call, the State starts at true and true is returned.
   */
  fun `Boolean$param_showCancel$fun_show$class_DialogTitle`(): Boolean {
    // The flag is checked on every call rather than once. Switching it off therefore makes later
    // reads fall back to the plain field, even after a State has been cached.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$param_showCancel$fun_show$class_DialogTitle`
    }
    // Reading the cache into a local gives the null check a stable value to narrow. The field is a
    // mutable var, so a smart cast on it directly is not possible.
    var state = `State$Boolean$param_showCancel$fun_show$class_DialogTitle`
    if (state == null) {
      // The key is the field name with dashes in place of underscores. Each $ is escaped, since an
      // unescaped $ would start a string template.
      state = liveLiteral("Boolean\$param-showCancel\$fun-show\$class-DialogTitle", `Boolean$param_showCancel$fun_show$class_DialogTitle`)
      // Stored so that later calls skip liveLiteral and go straight to the cached State.
      `State$Boolean$param_showCancel$fun_show$class_DialogTitle` = state
    }
    // The State's value is read on each call, so a change made to the registered State at run time
    // shows up on the next read without touching this object.
    return state.value
  }

  /**
   * Spacer height getter. It returns 0.5f when live literals are off. Otherwise the first call
   * registers whatever the field holds then (0.5f unless it was written) and returns that State's
   * value from then on.
   */
  fun `Float$$$this$call_toDp$arg_0$call_height$$$this$call_background$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle`(): Float {
    if (!isLiveLiteralsEnabled) {
      return `Float$$$this$call_toDp$arg_0$call_height$$$this$call_background$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle`
    }
    var state = `State$Float$$$this$call_toDp$arg_0$call_height$$$this$call_background$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle`
    if (state == null) {
      // The key keeps every $ from the field name, including the runs of three, and each $ is
      // escaped separately in the literal.
      state = liveLiteral("Float\$\$\$this\$call-toDp\$arg-0\$call-height\$\$\$this\$call-background\$arg-0\$call-Spacer\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-DialogContent\$class-DialogTitle", `Float$$$this$call_toDp$arg_0$call_height$$$this$call_background$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle`)
      `State$Float$$$this$call_toDp$arg_0$call_height$$$this$call_background$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle` = state
    }
    return state.value
  }

  /**
   * Width getter with the same 0.5f default as the height getter above. It reads its own cache, so
   * the two never share a State.
   */
  fun `Float$$$this$call_toDp$arg_0$call_width$$$this$call_fillMaxHeight$$$this$call_background$arg_0$call_Spacer$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle`(): Float {
    if (!isLiveLiteralsEnabled) {
      return `Float$$$this$call_toDp$arg_0$call_width$$$this$call_fillMaxHeight$$$this$call_background$arg_0$call_Spacer$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle`
    }
    var state = `State$Float$$$this$call_toDp$arg_0$call_width$$$this$call_fillMaxHeight$$$this$call_background$arg_0$call_Spacer$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle`
    if (state == null) {
      state = liveLiteral("Float\$\$\$this\$call-toDp\$arg-0\$call-width\$\$\$this\$call-fillMaxHeight\$\$\$this\$call-background\$arg-0\$call-Spacer\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-DialogContent\$class-DialogTitle", `Float$$$this$call_toDp$arg_0$call_width$$$this$call_fillMaxHeight$$$this$call_background$arg_0$call_Spacer$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle`)
      `State$Float$$$this$call_toDp$arg_0$call_width$$$this$call_fillMaxHeight$$$this$call_background$arg_0$call_Spacer$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle` = state
    }
    return state.value
  }

  /**
   * This getter and the next one differ only by the branch$if segment in name and key, and both
   * default to 1.0f. Calling the wrong one reads the other's State.
   */
  fun `Float$arg_0$call_weight$arg_1$call_Btn$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle`(): Float {
    if (!isLiveLiteralsEnabled) {
      return `Float$arg_0$call_weight$arg_1$call_Btn$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle`
    }
    var state = `State$Float$arg_0$call_weight$arg_1$call_Btn$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle`
    if (state == null) {
      state = liveLiteral("Float\$arg-0\$call-weight\$arg-1\$call-Btn\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-DialogContent\$class-DialogTitle", `Float$arg_0$call_weight$arg_1$call_Btn$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle`)
      `State$Float$arg_0$call_weight$arg_1$call_Btn$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle` = state
    }
    return state.value
  }

  /**
   * Weight getter outside the branch. It returns 1.0f when live literals are off, and otherwise
   * the value of the State first seeded with 1.0f.
   */
  fun `Float$arg_0$call_weight$arg_1$call_Btn$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle`(): Float {
    if (!isLiveLiteralsEnabled) {
      return `Float$arg_0$call_weight$arg_1$call_Btn$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle`
    }
    var state = `State$Float$arg_0$call_weight$arg_1$call_Btn$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle`
    if (state == null) {
      state = liveLiteral("Float\$arg-0\$call-weight\$arg-1\$call-Btn\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-DialogContent\$class-DialogTitle", `Float$arg_0$call_weight$arg_1$call_Btn$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle`)
      `State$Float$arg_0$call_weight$arg_1$call_Btn$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle` = state
    }
    return state.value
  }

  /**
   * Returns 0 when live literals are off. With them on, the first call registers 0 under this key,
   * unless the field was changed first.
   */
  fun `Int$$$this$call_$get_dp$$arg_0$call_PaddingValues$arg_7$call_Button$fun_Btn$class_DialogTitle`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_0$call_PaddingValues$arg_7$call_Button$fun_Btn$class_DialogTitle`
    }
    var state = `State$Int$$$this$call_$get_dp$$arg_0$call_PaddingValues$arg_7$call_Button$fun_Btn$class_DialogTitle`
    if (state == null) {
      state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-PaddingValues\$arg-7\$call-Button\$fun-Btn\$class-DialogTitle", `Int$$$this$call_$get_dp$$arg_0$call_PaddingValues$arg_7$call_Button$fun_Btn$class_DialogTitle`)
      `State$Int$$$this$call_$get_dp$$arg_0$call_PaddingValues$arg_7$call_Button$fun_Btn$class_DialogTitle` = state
    }
    return state.value
  }

  /**
   * RoundedCornerShape getter. Disabled reads return 4. Enabled reads return the State created
   * from 4 on the first enabled call.
   */
  fun `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$arg_0$call_Column$fun_DialogContent$class_DialogTitle`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$arg_0$call_Column$fun_DialogContent$class_DialogTitle`
    }
    var state = `State$Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$arg_0$call_Column$fun_DialogContent$class_DialogTitle`
    if (state == null) {
      state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-RoundedCornerShape\$arg-1\$call-background\$arg-0\$call-Column\$fun-DialogContent\$class-DialogTitle", `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$arg_0$call_Column$fun_DialogContent$class_DialogTitle`)
      `State$Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$arg_0$call_Column$fun_DialogContent$class_DialogTitle` = state
    }
    return state.value
  }

  /**
   * defaultMinSize arg-0 getter, default 1. Its twin for arg-1 below has the same default but a
   * separate cache.
   */
  fun `Int$$$this$call_$get_dp$$arg_0$call_defaultMinSize$arg_1$call_Button$fun_Btn$class_DialogTitle`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_0$call_defaultMinSize$arg_1$call_Button$fun_Btn$class_DialogTitle`
    }
    var state = `State$Int$$$this$call_$get_dp$$arg_0$call_defaultMinSize$arg_1$call_Button$fun_Btn$class_DialogTitle`
    if (state == null) {
      state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-defaultMinSize\$arg-1\$call-Button\$fun-Btn\$class-DialogTitle", `Int$$$this$call_$get_dp$$arg_0$call_defaultMinSize$arg_1$call_Button$fun_Btn$class_DialogTitle`)
      `State$Int$$$this$call_$get_dp$$arg_0$call_defaultMinSize$arg_1$call_Button$fun_Btn$class_DialogTitle` = state
    }
    return state.value
  }

  /**
   * Row height getter, default 34. It follows the same off, first-on and later-on paths as the
   * other getters.
   */
  fun `Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle`
    }
    var state = `State$Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle`
    if (state == null) {
      state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-height\$arg-0\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-DialogContent\$class-DialogTitle", `Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle`)
      `State$Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle` = state
    }
    return state.value
  }

  /**
   * Text padding getter. It returns 20 while live literals are off.
   */
  fun `Int$$$this$call_$get_dp$$arg_0$call_padding$arg_1$call_Text$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_0$call_padding$arg_1$call_Text$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle`
    }
    var state = `State$Int$$$this$call_$get_dp$$arg_0$call_padding$arg_1$call_Text$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle`
    if (state == null) {
      state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$arg-1\$call-Text\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-DialogContent\$class-DialogTitle", `Int$$$this$call_$get_dp$$arg_0$call_padding$arg_1$call_Text$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle`)
      `State$Int$$$this$call_$get_dp$$arg_0$call_padding$arg_1$call_Text$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle` = state
    }
    return state.value
  }

  /**
   * PaddingValues arg-1 getter, default 5. It is separate from the arg-0 getter, which defaults to
   * 0.
   */
  fun `Int$$$this$call_$get_dp$$arg_1$call_PaddingValues$arg_7$call_Button$fun_Btn$class_DialogTitle`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_1$call_PaddingValues$arg_7$call_Button$fun_Btn$class_DialogTitle`
    }
    var state = `State$Int$$$this$call_$get_dp$$arg_1$call_PaddingValues$arg_7$call_Button$fun_Btn$class_DialogTitle`
    if (state == null) {
      state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-PaddingValues\$arg-7\$call-Button\$fun-Btn\$class-DialogTitle", `Int$$$this$call_$get_dp$$arg_1$call_PaddingValues$arg_7$call_Button$fun_Btn$class_DialogTitle`)
      `State$Int$$$this$call_$get_dp$$arg_1$call_PaddingValues$arg_7$call_Button$fun_Btn$class_DialogTitle` = state
    }
    return state.value
  }

  /**
   * defaultMinSize arg-1 getter, default 1.
   */
  fun `Int$$$this$call_$get_dp$$arg_1$call_defaultMinSize$arg_1$call_Button$fun_Btn$class_DialogTitle`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_1$call_defaultMinSize$arg_1$call_Button$fun_Btn$class_DialogTitle`
    }
    var state = `State$Int$$$this$call_$get_dp$$arg_1$call_defaultMinSize$arg_1$call_Button$fun_Btn$class_DialogTitle`
    if (state == null) {
      state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-defaultMinSize\$arg-1\$call-Button\$fun-Btn\$class-DialogTitle", `Int$$$this$call_$get_dp$$arg_1$call_defaultMinSize$arg_1$call_Button$fun_Btn$class_DialogTitle`)
      `State$Int$$$this$call_$get_dp$$arg_1$call_defaultMinSize$arg_1$call_Button$fun_Btn$class_DialogTitle` = state
    }
    return state.value
  }

  /**
   * Column Text getter, default 14.
   */
  fun `Int$$$this$call_$get_sp$$arg_3$call_Text$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_sp$$arg_3$call_Text$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle`
    }
    var state = `State$Int$$$this$call_$get_sp$$arg_3$call_Text$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle`
    if (state == null) {
      // This key and the Button Text key below differ in the arg-3 versus arg-9 segment. Keys must
      // stay distinct, or the lookup by key would give both getters the same State.
      state = liveLiteral("Int\$\$\$this\$call-\$get-sp\$\$arg-3\$call-Text\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-DialogContent\$class-DialogTitle", `Int$$$this$call_$get_sp$$arg_3$call_Text$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle`)
      `State$Int$$$this$call_$get_sp$$arg_3$call_Text$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle` = state
    }
    return state.value
  }

  /**
   * Button Text getter, also 14 by default, with its own key and cache.
   */
  fun `Int$$$this$call_$get_sp$$arg_3$call_Text$fun_$anonymous$$arg_9$call_Button$fun_Btn$class_DialogTitle`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_sp$$arg_3$call_Text$fun_$anonymous$$arg_9$call_Button$fun_Btn$class_DialogTitle`
    }
    var state = `State$Int$$$this$call_$get_sp$$arg_3$call_Text$fun_$anonymous$$arg_9$call_Button$fun_Btn$class_DialogTitle`
    if (state == null) {
      state = liveLiteral("Int\$\$\$this\$call-\$get-sp\$\$arg-3\$call-Text\$fun-\$anonymous\$\$arg-9\$call-Button\$fun-Btn\$class-DialogTitle", `Int$$$this$call_$get_sp$$arg_3$call_Text$fun_$anonymous$$arg_9$call_Button$fun_Btn$class_DialogTitle`)
      `State$Int$$$this$call_$get_sp$$arg_3$call_Text$fun_$anonymous$$arg_9$call_Button$fun_Btn$class_DialogTitle` = state
    }
    return state.value
  }

  /**
   * Returns 3 while live literals are off. On the first enabled call, 3 seeds the State, and later
   * calls return that State's value.
   */
  fun `Int$arg_0$call_div$$$this$call_toDp$arg_0$call_width$$$this$call_background$arg_0$call_Column$fun_DialogContent$class_DialogTitle`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_div$$$this$call_toDp$arg_0$call_width$$$this$call_background$arg_0$call_Column$fun_DialogContent$class_DialogTitle`
    }
    var state = `State$Int$arg_0$call_div$$$this$call_toDp$arg_0$call_width$$$this$call_background$arg_0$call_Column$fun_DialogContent$class_DialogTitle`
    if (state == null) {
      state = liveLiteral("Int\$arg-0\$call-div\$\$\$this\$call-toDp\$arg-0\$call-width\$\$\$this\$call-background\$arg-0\$call-Column\$fun-DialogContent\$class-DialogTitle", `Int$arg_0$call_div$$$this$call_toDp$arg_0$call_width$$$this$call_background$arg_0$call_Column$fun_DialogContent$class_DialogTitle`)
      `State$Int$arg_0$call_div$$$this$call_toDp$arg_0$call_width$$$this$call_background$arg_0$call_Column$fun_DialogContent$class_DialogTitle` = state
    }
    return state.value
  }

  /**
   * Returns 2 while live literals are off, with its own cache separate from the div value's.
   */
  fun `Int$arg_0$call_times$$this$call_div$$$this$call_toDp$arg_0$call_width$$$this$call_background$arg_0$call_Column$fun_DialogContent$class_DialogTitle`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$$this$call_div$$$this$call_toDp$arg_0$call_width$$$this$call_background$arg_0$call_Column$fun_DialogContent$class_DialogTitle`
    }
    var state = `State$Int$arg_0$call_times$$this$call_div$$$this$call_toDp$arg_0$call_width$$$this$call_background$arg_0$call_Column$fun_DialogContent$class_DialogTitle`
    if (state == null) {
      state = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-div\$\$\$this\$call-toDp\$arg-0\$call-width\$\$\$this\$call-background\$arg-0\$call-Column\$fun-DialogContent\$class-DialogTitle", `Int$arg_0$call_times$$this$call_div$$$this$call_toDp$arg_0$call_width$$$this$call_background$arg_0$call_Column$fun_DialogContent$class_DialogTitle`)
      `State$Int$arg_0$call_times$$this$call_div$$$this$call_toDp$arg_0$call_width$$$this$call_background$arg_0$call_Column$fun_DialogContent$class_DialogTitle` = state
    }
    return state.value
  }

  /**
   * Traced example: with live literals off, this returns the field, 8. With them on, the first
   * call finds the cache null, calls liveLiteral("Int$class-DialogTitle", 8), caches the resulting
   * State and returns its value. Later calls return that value, which stays 8 until the State is
   * changed.
   */
  fun `Int$class_DialogTitle`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_DialogTitle`
    }
    var state = `State$Int$class_DialogTitle`
    if (state == null) {
      state = liveLiteral("Int\$class-DialogTitle", `Int$class_DialogTitle`)
      `State$Int$class_DialogTitle` = state
    }
    return state.value
  }

  /**
   * Label getter for the branch-if path. While live literals are off, it returns the default
   * string from the field.
   */
  fun `String$arg_2$call_Btn$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_2$call_Btn$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle`
    }
    var state = `State$String$arg_2$call_Btn$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle`
    if (state == null) {
      state = liveLiteral("String\$arg-2\$call-Btn\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-DialogContent\$class-DialogTitle", `String$arg_2$call_Btn$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle`)
      `State$String$arg_2$call_Btn$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle` = state
    }
    return state.value
  }

  /**
   * Getter for the other label, keyed without the branch$if segment, so it never shares a State
   * with the getter above.
   */
  fun `String$arg_2$call_Btn$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_2$call_Btn$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle`
    }
    var state = `State$String$arg_2$call_Btn$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle`
    if (state == null) {
      state = liveLiteral("String\$arg-2\$call-Btn\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-DialogContent\$class-DialogTitle", `String$arg_2$call_Btn$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle`)
      `State$String$arg_2$call_Btn$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogTitle` = state
    }
    return state.value
  }
}
