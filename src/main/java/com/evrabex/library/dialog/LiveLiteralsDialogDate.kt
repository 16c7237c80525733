/*
 * Serves a fixed set of default values (Booleans, a Double, Floats, Ints and Strings) that can be
 * replaced while the app runs through the Compose runtime's live-literal mechanism. Each value has
 * three parts: a plain @JvmField seed declared at the bottom of the object, a nullable State field
 * that starts null, and an accessor method. When isLiveLiteralsEnabled is false, the accessor
 * returns the seed directly. Otherwise, on its first call it passes a key string and the seed's
 * current value to liveLiteral, caches the State it gets back, and from then on returns that
 * State's value. The seed therefore matters only up to the first enabled call; after that only the
 * cached State decides the result.
 */
package com.evrabex.library.dialog

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * The opt-in lets this object call isLiveLiteralsEnabled and liveLiteral, which the imports take
 * from the runtime's internal package under InternalComposeApi. Because this is a Kotlin object,
 * every field is a single process-wide slot. A State cached by one caller is the one every later
 * caller reads, and a seed reassigned anywhere is seen everywhere.
 */
@OptIn(InternalComposeApi::class)
object `LiveLiterals$DialogDateKt` {
  // Boolean$param-showDay$fun-show$class-DialogDate
  @JvmField
  var `State$Boolean$param_showDay$fun_show$class_DialogDate`: State<Boolean>? = null

  /**
   * Returns the showDay flag, true by default. With live literals off it reads the seed field
   * every time, so a reassignment of the field shows up at once. With them on, the first call
   * freezes the seed into a State, and later field changes no longer reach callers.
   */
  fun `Boolean$param_showDay$fun_show$class_DialogDate`(): Boolean {
    // The flag is checked before anything else, so no State is created and liveLiteral is never
    // called while live literals are disabled.
    if (!isLiveLiteralsEnabled) {
      // There are no parentheses here, so this names the Boolean property declared near the end of
      // the object, which shares this function's name. Writing () would make the function call
      // itself until the stack overflows.
      return `Boolean$param_showDay$fun_show$class_DialogDate`
    }
    // Copying the field into a local lets the null check and the later .value read act on one
    // reference, and lets Kotlin smart-cast it to non-null after the if block.
    var tmp0_group = `State$Boolean$param_showDay$fun_show$class_DialogDate`
    // This is null only until the first enabled call; every later enabled call skips straight to
    // the return.
    if (tmp0_group == null) {
      // The seed is read at this moment, so a value assigned to the plain field before the first
      // enabled call is carried into the State. For example, if the field was set to false
      // beforehand, the State starts as false rather than true.
      tmp0_group = liveLiteral(
        "Boolean\$param-showDay\$fun-show\$class-DialogDate",
        `Boolean$param_showDay$fun_show$class_DialogDate`
      )
      // Storing the State back is what makes later calls reuse it. Without this line, liveLiteral
      // would be called again on every read.
      `State$Boolean$param_showDay$fun_show$class_DialogDate` = tmp0_group
    }
    // Reading .value of a Compose State during composition records the read, so a new value pushed
    // into this State can make the reading code recompose.
    return tmp0_group.value
  }

  // Boolean$param-showMonth$fun-show$class-DialogDate
  @JvmField
  var `State$Boolean$param_showMonth$fun_show$class_DialogDate`: State<Boolean>? = null

  /**
   * Same path as showDay, with its own key and cache, seeded with true. The two flags never share
   * a State, so a live change to one leaves the other as it was.
   */
  fun `Boolean$param_showMonth$fun_show$class_DialogDate`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$param_showMonth$fun_show$class_DialogDate`
    }
    var tmp0_group = `State$Boolean$param_showMonth$fun_show$class_DialogDate`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral(
        "Boolean\$param-showMonth\$fun-show\$class-DialogDate",
        `Boolean$param_showMonth$fun_show$class_DialogDate`
      )
      `State$Boolean$param_showMonth$fun_show$class_DialogDate` = tmp0_group
    }
    return tmp0_group.value
  }

  // Double$$$this$call-$get-dp$$arg-0$call-height$$$this$call-background$arg-0$call-Spacer$fun-$anonymous$$arg-3$call-Column$fun-DialogContent$class-DialogDate
  @JvmField
  var `State$Double$$$this$call_$get_dp$$arg_0$call_height$$$this$call_background$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`: State<Double>? =
    null

  /**
   * Returns a Double seeded with 0.5. Its State is typed State<Double>, so any replacement value
   * must also be a Double. A result such as 0.25 appears only after the State has been created
   * under this exact key.
   */
  fun `Double$$$this$call_$get_dp$$arg_0$call_height$$$this$call_background$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`(): Double {
    if (!isLiveLiteralsEnabled) {
      return `Double$$$this$call_$get_dp$$arg_0$call_height$$$this$call_background$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`
    }
    var tmp0_group = `State$Double$$$this$call_$get_dp$$arg_0$call_height$$$this$call_background$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral(
        "Double\$\$\$this\$call-\$get-dp\$\$arg-0\$call-height\$\$\$this\$call-background\$arg-0\$call-Spacer\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-DialogContent\$class-DialogDate",
        `Double$$$this$call_$get_dp$$arg_0$call_height$$$this$call_background$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`
      )
      `State$Double$$$this$call_$get_dp$$arg_0$call_height$$$this$call_background$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate` = tmp0_group
    }
    return tmp0_group.value
  }

  // Float$arg-0$call-weight$arg-0$call-Box$branch$if$branch$if$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Column$fun-DialogContent$class-DialogDate
  @JvmField
  var `State$Float$arg_0$call_weight$arg_0$call_Box$branch$if$branch$if$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`: State<Float>? =
    null

  /**
   * Returns a Float seeded with 1.0f. Three other accessors below also start at 1.0f, but each has
   * its own key and State field, so changing this one live leaves them at 1.0f.
   */
  fun `Float$arg_0$call_weight$arg_0$call_Box$branch$if$branch$if$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`(): Float {
    if (!isLiveLiteralsEnabled) {
      return `Float$arg_0$call_weight$arg_0$call_Box$branch$if$branch$if$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`
    }
    var tmp0_group = `State$Float$arg_0$call_weight$arg_0$call_Box$branch$if$branch$if$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral(
        "Float\$arg-0\$call-weight\$arg-0\$call-Box\$branch\$if\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row-1\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-DialogContent\$class-DialogDate",
        `Float$arg_0$call_weight$arg_0$call_Box$branch$if$branch$if$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`
      )
      `State$Float$arg_0$call_weight$arg_0$call_Box$branch$if$branch$if$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate` = tmp0_group
    }
    return tmp0_group.value
  }

  // Float$arg-0$call-weight$arg-0$call-Box$branch$if$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Column$fun-DialogContent$class-DialogDate
  @JvmField
  var `State$Float$arg_0$call_weight$arg_0$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`: State<Float>? =
    null

  /**
   * Another 1.0f Float. Its key differs from the previous accessor's only by one fewer
   * "$branch$if" segment, and that difference alone keeps their caches apart.
   */
  fun `Float$arg_0$call_weight$arg_0$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`(): Float {
    if (!isLiveLiteralsEnabled) {
      return `Float$arg_0$call_weight$arg_0$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`
    }
    var tmp0_group = `State$Float$arg_0$call_weight$arg_0$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral(
        "Float\$arg-0\$call-weight\$arg-0\$call-Box\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row-1\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-DialogContent\$class-DialogDate",
        `Float$arg_0$call_weight$arg_0$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`
      )
      `State$Float$arg_0$call_weight$arg_0$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate` = tmp0_group
    }
    return tmp0_group.value
  }

  // Float$arg-0$call-weight$arg-0$call-Box$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Column$fun-DialogContent$class-DialogDate
  @JvmField
  var `State$Float$arg_0$call_weight$arg_0$call_Box$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`: State<Float>? =
    null

  /**
   * Float seeded with 1.0f. If live literals are turned on after the seed field was set to, say,
   * 2.0f, the first enabled call stores 2.0f, and later calls keep returning the State's value
   * even if the field is set back.
   */
  fun `Float$arg_0$call_weight$arg_0$call_Box$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`(): Float {
    if (!isLiveLiteralsEnabled) {
      return `Float$arg_0$call_weight$arg_0$call_Box$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`
    }
    var tmp0_group = `State$Float$arg_0$call_weight$arg_0$call_Box$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral(
        "Float\$arg-0\$call-weight\$arg-0\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Row-1\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-DialogContent\$class-DialogDate",
        `Float$arg_0$call_weight$arg_0$call_Box$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`
      )
      `State$Float$arg_0$call_weight$arg_0$call_Box$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate` = tmp0_group
    }
    return tmp0_group.value
  }

  // Float$arg-0$call-weight$arg-0$call-Spacer$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Column$fun-DialogContent$class-DialogDate
  @JvmField
  var `State$Float$arg_0$call_weight$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`: State<Float>? =
    null

  /**
   * Float seeded with 1.0f under a key whose path mentions Spacer and Row rather than Box and
   * Row-1. It is independent of the three 1.0f accessors above.
   */
  fun `Float$arg_0$call_weight$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`(): Float {
    if (!isLiveLiteralsEnabled) {
      return `Float$arg_0$call_weight$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`
    }
    var tmp0_group = `State$Float$arg_0$call_weight$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral(
        "Float\$arg-0\$call-weight\$arg-0\$call-Spacer\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-DialogContent\$class-DialogDate",
        `Float$arg_0$call_weight$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`
      )
      `State$Float$arg_0$call_weight$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate` = tmp0_group
    }
    return tmp0_group.value
  }

  // Int$$$this$call-$get-dp$$arg-0$call-PaddingValues$arg-7$call-Button$fun-Btn$class-DialogDate
  @JvmField
  var `State$Int$$$this$call_$get_dp$$arg_0$call_PaddingValues$arg_7$call_Button$fun_Btn$class_DialogDate`: State<Int>? =
    null

  /**
   * Returns an Int seeded with 10. The accessor at 234 also starts at 10, but the two keys differ,
   * so they are cached and updated separately; a live change to one does not change the other.
   */
  fun `Int$$$this$call_$get_dp$$arg_0$call_PaddingValues$arg_7$call_Button$fun_Btn$class_DialogDate`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_0$call_PaddingValues$arg_7$call_Button$fun_Btn$class_DialogDate`
    }
    var tmp0_group = `State$Int$$$this$call_$get_dp$$arg_0$call_PaddingValues$arg_7$call_Button$fun_Btn$class_DialogDate`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-PaddingValues\$arg-7\$call-Button\$fun-Btn\$class-DialogDate",
        `Int$$$this$call_$get_dp$$arg_0$call_PaddingValues$arg_7$call_Button$fun_Btn$class_DialogDate`
      )
      `State$Int$$$this$call_$get_dp$$arg_0$call_PaddingValues$arg_7$call_Button$fun_Btn$class_DialogDate` = tmp0_group
    }
    return tmp0_group.value
  }

  // Int$$$this$call-$get-dp$$arg-0$call-RoundedCornerShape$arg-3$call-Button$fun-Btn$class-DialogDate
  @JvmField
  var `State$Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_3$call_Button$fun_Btn$class_DialogDate`: State<Int>? =
    null

  /**
   * Int seeded with 4. While disabled, each call returns the field's current value; once enabled,
   * the first call creates and caches a State<Int> starting at that value.
   */
  fun `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_3$call_Button$fun_Btn$class_DialogDate`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_3$call_Button$fun_Btn$class_DialogDate`
    }
    var tmp0_group = `State$Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_3$call_Button$fun_Btn$class_DialogDate`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-RoundedCornerShape\$arg-3\$call-Button\$fun-Btn\$class-DialogDate",
        `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_3$call_Button$fun_Btn$class_DialogDate`
      )
      `State$Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_3$call_Button$fun_Btn$class_DialogDate` = tmp0_group
    }
    return tmp0_group.value
  }

  // Int$$$this$call-$get-dp$$arg-0$call-compareTo$arg-0$call-greater$cond$if$fun-$anonymous$$arg-0$call-onDispose$fun-$anonymous$$arg-1$call-DisposableEffect$branch$if$fun-CumLazyColumn$class-DialogDate
  @JvmField
  var `State$Int$$$this$call_$get_dp$$arg_0$call_compareTo$arg_0$call_greater$cond$if$fun_$anonymous$$arg_0$call_onDispose$fun_$anonymous$$arg_1$call_DisposableEffect$branch$if$fun_CumLazyColumn$class_DialogDate`: State<Int>? =
    null

  /**
   * Int seeded with 15. It follows the same lazy path, and a null State field is the only sign
   * that this accessor has not yet run with live literals enabled.
   */
  fun `Int$$$this$call_$get_dp$$arg_0$call_compareTo$arg_0$call_greater$cond$if$fun_$anonymous$$arg_0$call_onDispose$fun_$anonymous$$arg_1$call_DisposableEffect$branch$if$fun_CumLazyColumn$class_DialogDate`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_0$call_compareTo$arg_0$call_greater$cond$if$fun_$anonymous$$arg_0$call_onDispose$fun_$anonymous$$arg_1$call_DisposableEffect$branch$if$fun_CumLazyColumn$class_DialogDate`
    }
    var tmp0_group = `State$Int$$$this$call_$get_dp$$arg_0$call_compareTo$arg_0$call_greater$cond$if$fun_$anonymous$$arg_0$call_onDispose$fun_$anonymous$$arg_1$call_DisposableEffect$branch$if$fun_CumLazyColumn$class_DialogDate`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-compareTo\$arg-0\$call-greater\$cond\$if\$fun-\$anonymous\$\$arg-0\$call-onDispose\$fun-\$anonymous\$\$arg-1\$call-DisposableEffect\$branch\$if\$fun-CumLazyColumn\$class-DialogDate",
        `Int$$$this$call_$get_dp$$arg_0$call_compareTo$arg_0$call_greater$cond$if$fun_$anonymous$$arg_0$call_onDispose$fun_$anonymous$$arg_1$call_DisposableEffect$branch$if$fun_CumLazyColumn$class_DialogDate`
      )
      `State$Int$$$this$call_$get_dp$$arg_0$call_compareTo$arg_0$call_greater$cond$if$fun_$anonymous$$arg_0$call_onDispose$fun_$anonymous$$arg_1$call_DisposableEffect$branch$if$fun_CumLazyColumn$class_DialogDate` = tmp0_group
    }
    return tmp0_group.value
  }

  // Int$$$this$call-$get-dp$$arg-0$call-defaultMinSize$arg-1$call-Button$fun-Btn$class-DialogDate
  @JvmField
  var `State$Int$$$this$call_$get_dp$$arg_0$call_defaultMinSize$arg_1$call_Button$fun_Btn$class_DialogDate`: State<Int>? =
    null

  /**
   * Int seeded with 1. The accessor at 274 also starts at 1, and their keys differ only in "arg-0"
   * versus "arg-1", which is enough to keep two distinct States.
   */
  fun `Int$$$this$call_$get_dp$$arg_0$call_defaultMinSize$arg_1$call_Button$fun_Btn$class_DialogDate`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_0$call_defaultMinSize$arg_1$call_Button$fun_Btn$class_DialogDate`
    }
    var tmp0_group = `State$Int$$$this$call_$get_dp$$arg_0$call_defaultMinSize$arg_1$call_Button$fun_Btn$class_DialogDate`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-defaultMinSize\$arg-1\$call-Button\$fun-Btn\$class-DialogDate",
        `Int$$$this$call_$get_dp$$arg_0$call_defaultMinSize$arg_1$call_Button$fun_Btn$class_DialogDate`
      )
      `State$Int$$$this$call_$get_dp$$arg_0$call_defaultMinSize$arg_1$call_Button$fun_Btn$class_DialogDate` = tmp0_group
    }
    return tmp0_group.value
  }

  // Int$$$this$call-$get-dp$$arg-0$call-padding$arg-0$call-Row$fun-$anonymous$$arg-3$call-Column$fun-DialogContent$class-DialogDate
  @JvmField
  var `State$Int$$$this$call_$get_dp$$arg_0$call_padding$arg_0$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`: State<Int>? =
    null

  /**
   * Int seeded with 10, the second accessor with that default. Its cache is the State field
   * declared just above, which is separate from the one used at 154.
   */
  fun `Int$$$this$call_$get_dp$$arg_0$call_padding$arg_0$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_0$call_padding$arg_0$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`
    }
    var tmp0_group = `State$Int$$$this$call_$get_dp$$arg_0$call_padding$arg_0$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$arg-0\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-DialogContent\$class-DialogDate",
        `Int$$$this$call_$get_dp$$arg_0$call_padding$arg_0$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`
      )
      `State$Int$$$this$call_$get_dp$$arg_0$call_padding$arg_0$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate` = tmp0_group
    }
    return tmp0_group.value
  }

  // Int$$$this$call-$get-dp$$arg-1$call-PaddingValues$arg-7$call-Button$fun-Btn$class-DialogDate
  @JvmField
  var `State$Int$$$this$call_$get_dp$$arg_1$call_PaddingValues$arg_7$call_Button$fun_Btn$class_DialogDate`: State<Int>? =
    null

  /**
   * Int seeded with 6. Its key shares every segment with the 10-valued accessor at 154 except
   * "arg-1" in place of "arg-0", so the two can be changed live on their own.
   */
  fun `Int$$$this$call_$get_dp$$arg_1$call_PaddingValues$arg_7$call_Button$fun_Btn$class_DialogDate`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_1$call_PaddingValues$arg_7$call_Button$fun_Btn$class_DialogDate`
    }
    var tmp0_group = `State$Int$$$this$call_$get_dp$$arg_1$call_PaddingValues$arg_7$call_Button$fun_Btn$class_DialogDate`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-PaddingValues\$arg-7\$call-Button\$fun-Btn\$class-DialogDate",
        `Int$$$this$call_$get_dp$$arg_1$call_PaddingValues$arg_7$call_Button$fun_Btn$class_DialogDate`
      )
      `State$Int$$$this$call_$get_dp$$arg_1$call_PaddingValues$arg_7$call_Button$fun_Btn$class_DialogDate` = tmp0_group
    }
    return tmp0_group.value
  }

  // Int$$$this$call-$get-dp$$arg-1$call-defaultMinSize$arg-1$call-Button$fun-Btn$class-DialogDate
  @JvmField
  var `State$Int$$$this$call_$get_dp$$arg_1$call_defaultMinSize$arg_1$call_Button$fun_Btn$class_DialogDate`: State<Int>? =
    null

  /**
   * Int seeded with 1. Together with 214 this forms a pair whose keys differ only in the argument
   * index, so both start at 1 but can drift apart once changed live.
   */
  fun `Int$$$this$call_$get_dp$$arg_1$call_defaultMinSize$arg_1$call_Button$fun_Btn$class_DialogDate`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_1$call_defaultMinSize$arg_1$call_Button$fun_Btn$class_DialogDate`
    }
    var tmp0_group = `State$Int$$$this$call_$get_dp$$arg_1$call_defaultMinSize$arg_1$call_Button$fun_Btn$class_DialogDate`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-defaultMinSize\$arg-1\$call-Button\$fun-Btn\$class-DialogDate",
        `Int$$$this$call_$get_dp$$arg_1$call_defaultMinSize$arg_1$call_Button$fun_Btn$class_DialogDate`
      )
      `State$Int$$$this$call_$get_dp$$arg_1$call_defaultMinSize$arg_1$call_Button$fun_Btn$class_DialogDate` = tmp0_group
    }
    return tmp0_group.value
  }

  // Int$$$this$call-$get-dp$$arg-1$call-padding$arg-1$call-Text$fun-$anonymous$$arg-3$call-itemsIndexed$fun-$anonymous$$arg-8$call-LazyColumn$fun-$anonymous$$arg-3$call-Box$fun-CumLazyColumn$class-DialogDate
  @JvmField
  var `State$Int$$$this$call_$get_dp$$arg_1$call_padding$arg_1$call_Text$fun_$anonymous$$arg_3$call_itemsIndexed$fun_$anonymous$$arg_8$call_LazyColumn$fun_$anonymous$$arg_3$call_Box$fun_CumLazyColumn$class_DialogDate`: State<Int>? =
    null

  /**
   * Int seeded with 8. The class-level accessor at 727 also starts at 8, yet has a much shorter
   * key and its own State, so they never affect each other.
   */
  fun `Int$$$this$call_$get_dp$$arg_1$call_padding$arg_1$call_Text$fun_$anonymous$$arg_3$call_itemsIndexed$fun_$anonymous$$arg_8$call_LazyColumn$fun_$anonymous$$arg_3$call_Box$fun_CumLazyColumn$class_DialogDate`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_1$call_padding$arg_1$call_Text$fun_$anonymous$$arg_3$call_itemsIndexed$fun_$anonymous$$arg_8$call_LazyColumn$fun_$anonymous$$arg_3$call_Box$fun_CumLazyColumn$class_DialogDate`
    }
    var tmp0_group = `State$Int$$$this$call_$get_dp$$arg_1$call_padding$arg_1$call_Text$fun_$anonymous$$arg_3$call_itemsIndexed$fun_$anonymous$$arg_8$call_LazyColumn$fun_$anonymous$$arg_3$call_Box$fun_CumLazyColumn$class_DialogDate`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-padding\$arg-1\$call-Text\$fun-\$anonymous\$\$arg-3\$call-itemsIndexed\$fun-\$anonymous\$\$arg-8\$call-LazyColumn\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-CumLazyColumn\$class-DialogDate",
        `Int$$$this$call_$get_dp$$arg_1$call_padding$arg_1$call_Text$fun_$anonymous$$arg_3$call_itemsIndexed$fun_$anonymous$$arg_8$call_LazyColumn$fun_$anonymous$$arg_3$call_Box$fun_CumLazyColumn$class_DialogDate`
      )
      `State$Int$$$this$call_$get_dp$$arg_1$call_padding$arg_1$call_Text$fun_$anonymous$$arg_3$call_itemsIndexed$fun_$anonymous$$arg_8$call_LazyColumn$fun_$anonymous$$arg_3$call_Box$fun_CumLazyColumn$class_DialogDate` = tmp0_group
    }
    return tmp0_group.value
  }

  // Int$$$this$call-$get-sp$$arg-3$call-Text$fun-$anonymous$$arg-3$call-itemsIndexed$fun-$anonymous$$arg-8$call-LazyColumn$fun-$anonymous$$arg-3$call-Box$fun-CumLazyColumn$class-DialogDate
  @JvmField
  var `State$Int$$$this$call_$get_sp$$arg_3$call_Text$fun_$anonymous$$arg_3$call_itemsIndexed$fun_$anonymous$$arg_8$call_LazyColumn$fun_$anonymous$$arg_3$call_Box$fun_CumLazyColumn$class_DialogDate`: State<Int>? =
    null

  /**
   * Int seeded with 16. Once enabled, the value comes only from the cached State; assigning 20 to
   * the seed field afterwards changes nothing a caller sees.
   */
  fun `Int$$$this$call_$get_sp$$arg_3$call_Text$fun_$anonymous$$arg_3$call_itemsIndexed$fun_$anonymous$$arg_8$call_LazyColumn$fun_$anonymous$$arg_3$call_Box$fun_CumLazyColumn$class_DialogDate`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_sp$$arg_3$call_Text$fun_$anonymous$$arg_3$call_itemsIndexed$fun_$anonymous$$arg_8$call_LazyColumn$fun_$anonymous$$arg_3$call_Box$fun_CumLazyColumn$class_DialogDate`
    }
    var tmp0_group = `State$Int$$$this$call_$get_sp$$arg_3$call_Text$fun_$anonymous$$arg_3$call_itemsIndexed$fun_$anonymous$$arg_8$call_LazyColumn$fun_$anonymous$$arg_3$call_Box$fun_CumLazyColumn$class_DialogDate`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral(
        "Int\$\$\$this\$call-\$get-sp\$\$arg-3\$call-Text\$fun-\$anonymous\$\$arg-3\$call-itemsIndexed\$fun-\$anonymous\$\$arg-8\$call-LazyColumn\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-CumLazyColumn\$class-DialogDate",
        `Int$$$this$call_$get_sp$$arg_3$call_Text$fun_$anonymous$$arg_3$call_itemsIndexed$fun_$anonymous$$arg_8$call_LazyColumn$fun_$anonymous$$arg_3$call_Box$fun_CumLazyColumn$class_DialogDate`
      )
      `State$Int$$$this$call_$get_sp$$arg_3$call_Text$fun_$anonymous$$arg_3$call_itemsIndexed$fun_$anonymous$$arg_8$call_LazyColumn$fun_$anonymous$$arg_3$call_Box$fun_CumLazyColumn$class_DialogDate` = tmp0_group
    }
    return tmp0_group.value
  }

  // Int$$$this$call-$get-sp$$arg-3$call-Text$fun-$anonymous$$arg-9$call-Button$fun-Btn$class-DialogDate
  @JvmField
  var `State$Int$$$this$call_$get_sp$$arg_3$call_Text$fun_$anonymous$$arg_9$call_Button$fun_Btn$class_DialogDate`: State<Int>? =
    null

  /**
   * Int seeded with 14. The first enabled call is the only time the seed is read on the live path;
   * every later call reads the cached State's value.
   */
  fun `Int$$$this$call_$get_sp$$arg_3$call_Text$fun_$anonymous$$arg_9$call_Button$fun_Btn$class_DialogDate`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_sp$$arg_3$call_Text$fun_$anonymous$$arg_9$call_Button$fun_Btn$class_DialogDate`
    }
    var tmp0_group = `State$Int$$$this$call_$get_sp$$arg_3$call_Text$fun_$anonymous$$arg_9$call_Button$fun_Btn$class_DialogDate`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral(
        "Int\$\$\$this\$call-\$get-sp\$\$arg-3\$call-Text\$fun-\$anonymous\$\$arg-9\$call-Button\$fun-Btn\$class-DialogDate",
        `Int$$$this$call_$get_sp$$arg_3$call_Text$fun_$anonymous$$arg_9$call_Button$fun_Btn$class_DialogDate`
      )
      `State$Int$$$this$call_$get_sp$$arg_3$call_Text$fun_$anonymous$$arg_9$call_Button$fun_Btn$class_DialogDate` = tmp0_group
    }
    return tmp0_group.value
  }

  // Int$arg-0$call-Color$arg-0$call-background$arg-0$call-Spacer$fun-$anonymous$$arg-3$call-Box$fun-CumLazyColumn$class-DialogDate
  @JvmField
  var `State$Int$arg_0$call_Color$arg_0$call_background$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Box$fun_CumLazyColumn$class_DialogDate`: State<Int>? =
    null

  /**
   * Int seeded with 0. It is one of four accessors (354, 513, 688, 708) whose keys differ only in
   * the leading argument index 0 to 3, with seeds 0, 0, 0 and 26.
   */
  fun `Int$arg_0$call_Color$arg_0$call_background$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Box$fun_CumLazyColumn$class_DialogDate`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_Color$arg_0$call_background$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Box$fun_CumLazyColumn$class_DialogDate`
    }
    var tmp0_group = `State$Int$arg_0$call_Color$arg_0$call_background$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Box$fun_CumLazyColumn$class_DialogDate`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral(
        "Int\$arg-0\$call-Color\$arg-0\$call-background\$arg-0\$call-Spacer\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-CumLazyColumn\$class-DialogDate",
        `Int$arg_0$call_Color$arg_0$call_background$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Box$fun_CumLazyColumn$class_DialogDate`
      )
      `State$Int$arg_0$call_Color$arg_0$call_background$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Box$fun_CumLazyColumn$class_DialogDate` = tmp0_group
    }
    return tmp0_group.value
  }

  // Int$arg-0$call-minus$arg-1$call-set-1$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-3$call-CumLazyColumn$fun-$anonymous$$arg-3$call-Box$branch$if$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Column$fun-DialogContent$class-DialogDate
  @JvmField
  var `State$Int$arg_0$call_minus$arg_1$call_set_1$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_3$call_CumLazyColumn$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`: State<Int>? =
    null

  /**
   * Int seeded with 1. Its key is among the longest here. It is passed to liveLiteral exactly as
   * written, so any edit to the string must keep it matching whatever registers updates under it.
   */
  fun `Int$arg_0$call_minus$arg_1$call_set_1$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_3$call_CumLazyColumn$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_minus$arg_1$call_set_1$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_3$call_CumLazyColumn$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`
    }
    var tmp0_group = `State$Int$arg_0$call_minus$arg_1$call_set_1$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_3$call_CumLazyColumn$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral(
        "Int\$arg-0\$call-minus\$arg-1\$call-set-1\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-3\$call-CumLazyColumn\$fun-\$anonymous\$\$arg-3\$call-Box\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row-1\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-DialogContent\$class-DialogDate",
        `Int$arg_0$call_minus$arg_1$call_set_1$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_3$call_CumLazyColumn$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`
      )
      `State$Int$arg_0$call_minus$arg_1$call_set_1$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_3$call_CumLazyColumn$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate` = tmp0_group
    }
    return tmp0_group.value
  }

  // Int$arg-0$call-minus$set-index$else$if$fun-getIndex$class-DialogDate
  @JvmField
  var `State$Int$arg_0$call_minus$set_index$else$if$fun_getIndex$class_DialogDate`: State<Int>? = null

  /**
   * Int seeded with 2. Like the others, it returns the plain field when disabled, so live edits
   * have no effect on callers until the flag is true.
   */
  fun `Int$arg_0$call_minus$set_index$else$if$fun_getIndex$class_DialogDate`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_minus$set_index$else$if$fun_getIndex$class_DialogDate`
    }
    var tmp0_group = `State$Int$arg_0$call_minus$set_index$else$if$fun_getIndex$class_DialogDate`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral(
        "Int\$arg-0\$call-minus\$set-index\$else\$if\$fun-getIndex\$class-DialogDate",
        `Int$arg_0$call_minus$set_index$else$if$fun_getIndex$class_DialogDate`
      )
      `State$Int$arg_0$call_minus$set_index$else$if$fun_getIndex$class_DialogDate` = tmp0_group
    }
    return tmp0_group.value
  }

  // Int$arg-0$call-plus$0$str$arg-1$call-getIndex$val-index$fun-$anonymous$$arg-3$call-Box$branch$if$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Column$fun-DialogContent$class-DialogDate
  @JvmField
  var `State$Int$arg_0$call_plus$0$str$arg_1$call_getIndex$val_index$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`: State<Int>? =
    null

  /**
   * Int seeded with 1. The key contains the segment "$0$str", which is carried through unchanged
   * into the liveLiteral key.
   */
  fun `Int$arg_0$call_plus$0$str$arg_1$call_getIndex$val_index$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_plus$0$str$arg_1$call_getIndex$val_index$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`
    }
    var tmp0_group = `State$Int$arg_0$call_plus$0$str$arg_1$call_getIndex$val_index$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral(
        "Int\$arg-0\$call-plus\$0\$str\$arg-1\$call-getIndex\$val-index\$fun-\$anonymous\$\$arg-3\$call-Box\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row-1\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-DialogContent\$class-DialogDate",
        `Int$arg_0$call_plus$0$str$arg_1$call_getIndex$val_index$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`
      )
      `State$Int$arg_0$call_plus$0$str$arg_1$call_getIndex$val_index$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate` = tmp0_group
    }
    return tmp0_group.value
  }

  // Int$arg-0$call-plus$arg-0$call-get$$$this$call-toIntOrNull$arg-0$call-invoke$else$when$fun-$anonymous$$arg-2$call-launch$fun-$anonymous$$arg-0$call-onDispose$fun-$anonymous$$arg-1$call-DisposableEffect$branch$if$fun-CumLazyColumn$class-DialogDate
  @JvmField
  var `State$Int$arg_0$call_plus$arg_0$call_get$$$this$call_toIntOrNull$arg_0$call_invoke$else$when$fun_$anonymous$$arg_2$call_launch$fun_$anonymous$$arg_0$call_onDispose$fun_$anonymous$$arg_1$call_DisposableEffect$branch$if$fun_CumLazyColumn$class_DialogDate`: State<Int>? =
    null

  /**
   * Int seeded with 2, the same default as 393 but under a different key, so each has its own
   * State and can hold a different live value.
   */
  fun `Int$arg_0$call_plus$arg_0$call_get$$$this$call_toIntOrNull$arg_0$call_invoke$else$when$fun_$anonymous$$arg_2$call_launch$fun_$anonymous$$arg_0$call_onDispose$fun_$anonymous$$arg_1$call_DisposableEffect$branch$if$fun_CumLazyColumn$class_DialogDate`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_plus$arg_0$call_get$$$this$call_toIntOrNull$arg_0$call_invoke$else$when$fun_$anonymous$$arg_2$call_launch$fun_$anonymous$$arg_0$call_onDispose$fun_$anonymous$$arg_1$call_DisposableEffect$branch$if$fun_CumLazyColumn$class_DialogDate`
    }
    var tmp0_group = `State$Int$arg_0$call_plus$arg_0$call_get$$$this$call_toIntOrNull$arg_0$call_invoke$else$when$fun_$anonymous$$arg_2$call_launch$fun_$anonymous$$arg_0$call_onDispose$fun_$anonymous$$arg_1$call_DisposableEffect$branch$if$fun_CumLazyColumn$class_DialogDate`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral(
        "Int\$arg-0\$call-plus\$arg-0\$call-get\$\$\$this\$call-toIntOrNull\$arg-0\$call-invoke\$else\$when\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-\$anonymous\$\$arg-0\$call-onDispose\$fun-\$anonymous\$\$arg-1\$call-DisposableEffect\$branch\$if\$fun-CumLazyColumn\$class-DialogDate",
        `Int$arg_0$call_plus$arg_0$call_get$$$this$call_toIntOrNull$arg_0$call_invoke$else$when$fun_$anonymous$$arg_2$call_launch$fun_$anonymous$$arg_0$call_onDispose$fun_$anonymous$$arg_1$call_DisposableEffect$branch$if$fun_CumLazyColumn$class_DialogDate`
      )
      `State$Int$arg_0$call_plus$arg_0$call_get$$$this$call_toIntOrNull$arg_0$call_invoke$else$when$fun_$anonymous$$arg_2$call_launch$fun_$anonymous$$arg_0$call_onDispose$fun_$anonymous$$arg_1$call_DisposableEffect$branch$if$fun_CumLazyColumn$class_DialogDate` = tmp0_group
    }
    return tmp0_group.value
  }

  // Int$arg-0$call-plus$arg-1$call-set$fun-$anonymous$$arg-2$call-CumLazyColumn$fun-$anonymous$$arg-3$call-Box$branch$if$branch$if$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Column$fun-DialogContent$class-DialogDate
  @JvmField
  var `State$Int$arg_0$call_plus$arg_1$call_set$fun_$anonymous$$arg_2$call_CumLazyColumn$fun_$anonymous$$arg_3$call_Box$branch$if$branch$if$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`: State<Int>? =
    null

  /**
   * Int seeded with 1. On the first enabled call the State is created from the seed's value at
   * that moment; if the seed had been changed to 3 beforehand, 3 is what the State starts with.
   */
  fun `Int$arg_0$call_plus$arg_1$call_set$fun_$anonymous$$arg_2$call_CumLazyColumn$fun_$anonymous$$arg_3$call_Box$branch$if$branch$if$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_plus$arg_1$call_set$fun_$anonymous$$arg_2$call_CumLazyColumn$fun_$anonymous$$arg_3$call_Box$branch$if$branch$if$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`
    }
    var tmp0_group = `State$Int$arg_0$call_plus$arg_1$call_set$fun_$anonymous$$arg_2$call_CumLazyColumn$fun_$anonymous$$arg_3$call_Box$branch$if$branch$if$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral(
        "Int\$arg-0\$call-plus\$arg-1\$call-set\$fun-\$anonymous\$\$arg-2\$call-CumLazyColumn\$fun-\$anonymous\$\$arg-3\$call-Box\$branch\$if\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row-1\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-DialogContent\$class-DialogDate",
        `Int$arg_0$call_plus$arg_1$call_set$fun_$anonymous$$arg_2$call_CumLazyColumn$fun_$anonymous$$arg_3$call_Box$branch$if$branch$if$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`
      )
      `State$Int$arg_0$call_plus$arg_1$call_set$fun_$anonymous$$arg_2$call_CumLazyColumn$fun_$anonymous$$arg_3$call_Box$branch$if$branch$if$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate` = tmp0_group
    }
    return tmp0_group.value
  }

  // Int$arg-0$call-plus$set-index$branch$if$fun-$anonymous$$arg-0$call-onDispose$fun-$anonymous$$arg-1$call-DisposableEffect$branch$if$fun-CumLazyColumn$class-DialogDate
  @JvmField
  var `State$Int$arg_0$call_plus$set_index$branch$if$fun_$anonymous$$arg_0$call_onDispose$fun_$anonymous$$arg_1$call_DisposableEffect$branch$if$fun_CumLazyColumn$class_DialogDate`: State<Int>? =
    null

  /**
   * Int seeded with 1. Several accessors start at 1 (214, 274, 374, 413, 453, 473, 572, 592), but
   * each is read and cached independently through its own State field.
   */
  fun `Int$arg_0$call_plus$set_index$branch$if$fun_$anonymous$$arg_0$call_onDispose$fun_$anonymous$$arg_1$call_DisposableEffect$branch$if$fun_CumLazyColumn$class_DialogDate`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_plus$set_index$branch$if$fun_$anonymous$$arg_0$call_onDispose$fun_$anonymous$$arg_1$call_DisposableEffect$branch$if$fun_CumLazyColumn$class_DialogDate`
    }
    var tmp0_group = `State$Int$arg_0$call_plus$set_index$branch$if$fun_$anonymous$$arg_0$call_onDispose$fun_$anonymous$$arg_1$call_DisposableEffect$branch$if$fun_CumLazyColumn$class_DialogDate`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral(
        "Int\$arg-0\$call-plus\$set-index\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-onDispose\$fun-\$anonymous\$\$arg-1\$call-DisposableEffect\$branch\$if\$fun-CumLazyColumn\$class-DialogDate",
        `Int$arg_0$call_plus$set_index$branch$if$fun_$anonymous$$arg_0$call_onDispose$fun_$anonymous$$arg_1$call_DisposableEffect$branch$if$fun_CumLazyColumn$class_DialogDate`
      )
      `State$Int$arg_0$call_plus$set_index$branch$if$fun_$anonymous$$arg_0$call_onDispose$fun_$anonymous$$arg_1$call_DisposableEffect$branch$if$fun_CumLazyColumn$class_DialogDate` = tmp0_group
    }
    return tmp0_group.value
  }

  // Int$arg-0$call-times$arg-0$call-height$$$this$call-background$arg-0$call-Row-1$fun-$anonymous$$arg-3$call-Column$fun-DialogContent$class-DialogDate
  @JvmField
  var `State$Int$arg_0$call_times$arg_0$call_height$$$this$call_background$arg_0$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`: State<Int>? =
    null

  /**
   * Int seeded with 5, the only seed with that value. It follows the usual path: the plain field
   * while disabled, then a lazily created and cached State.
   */
  fun `Int$arg_0$call_times$arg_0$call_height$$$this$call_background$arg_0$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$arg_0$call_height$$$this$call_background$arg_0$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`
    }
    var tmp0_group = `State$Int$arg_0$call_times$arg_0$call_height$$$this$call_background$arg_0$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral(
        "Int\$arg-0\$call-times\$arg-0\$call-height\$\$\$this\$call-background\$arg-0\$call-Row-1\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-DialogContent\$class-DialogDate",
        `Int$arg_0$call_times$arg_0$call_height$$$this$call_background$arg_0$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`
      )
      `State$Int$arg_0$call_times$arg_0$call_height$$$this$call_background$arg_0$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate` = tmp0_group
    }
    return tmp0_group.value
  }

  // Int$arg-1$call-Color$arg-0$call-background$arg-0$call-Spacer$fun-$anonymous$$arg-3$call-Box$fun-CumLazyColumn$class-DialogDate
  @JvmField
  var `State$Int$arg_1$call_Color$arg_0$call_background$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Box$fun_CumLazyColumn$class_DialogDate`: State<Int>? =
    null

  /**
   * Int seeded with 0, the second of the four accessors at 354, 513, 688 and 708 whose keys differ
   * only in the argument index; this one has index 1.
   */
  fun `Int$arg_1$call_Color$arg_0$call_background$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Box$fun_CumLazyColumn$class_DialogDate`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_1$call_Color$arg_0$call_background$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Box$fun_CumLazyColumn$class_DialogDate`
    }
    var tmp0_group = `State$Int$arg_1$call_Color$arg_0$call_background$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Box$fun_CumLazyColumn$class_DialogDate`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral(
        "Int\$arg-1\$call-Color\$arg-0\$call-background\$arg-0\$call-Spacer\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-CumLazyColumn\$class-DialogDate",
        `Int$arg_1$call_Color$arg_0$call_background$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Box$fun_CumLazyColumn$class_DialogDate`
      )
      `State$Int$arg_1$call_Color$arg_0$call_background$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Box$fun_CumLazyColumn$class_DialogDate` = tmp0_group
    }
    return tmp0_group.value
  }

  // Int$arg-1$call-EQEQ$cond$if$fun-getIndex$class-DialogDate
  @JvmField
  var `State$Int$arg_1$call_EQEQ$cond$if$fun_getIndex$class_DialogDate`: State<Int>? = null

  /**
   * Int seeded with -1, the only negative seed in this object. The State<Int> keeps the sign, so a
   * live update may replace it with any Int, positive or negative.
   */
  fun `Int$arg_1$call_EQEQ$cond$if$fun_getIndex$class_DialogDate`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_1$call_EQEQ$cond$if$fun_getIndex$class_DialogDate`
    }
    var tmp0_group = `State$Int$arg_1$call_EQEQ$cond$if$fun_getIndex$class_DialogDate`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral(
        "Int\$arg-1\$call-EQEQ\$cond\$if\$fun-getIndex\$class-DialogDate",
        `Int$arg_1$call_EQEQ$cond$if$fun_getIndex$class_DialogDate`
      )
      `State$Int$arg_1$call_EQEQ$cond$if$fun_getIndex$class_DialogDate` = tmp0_group
    }
    return tmp0_group.value
  }

  // Int$arg-1$call-greater$cond$if$fun-$anonymous$$arg-0$call-onDispose$fun-$anonymous$$arg-1$call-DisposableEffect$branch$if$fun-CumLazyColumn$class-DialogDate
  @JvmField
  var `State$Int$arg_1$call_greater$cond$if$fun_$anonymous$$arg_0$call_onDispose$fun_$anonymous$$arg_1$call_DisposableEffect$branch$if$fun_CumLazyColumn$class_DialogDate`: State<Int>? =
    null

  /**
   * Int seeded with 0. While live literals are off it returns the field's value on every call, so
   * it stays 0 unless the field itself is reassigned.
   */
  fun `Int$arg_1$call_greater$cond$if$fun_$anonymous$$arg_0$call_onDispose$fun_$anonymous$$arg_1$call_DisposableEffect$branch$if$fun_CumLazyColumn$class_DialogDate`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_1$call_greater$cond$if$fun_$anonymous$$arg_0$call_onDispose$fun_$anonymous$$arg_1$call_DisposableEffect$branch$if$fun_CumLazyColumn$class_DialogDate`
    }
    var tmp0_group = `State$Int$arg_1$call_greater$cond$if$fun_$anonymous$$arg_0$call_onDispose$fun_$anonymous$$arg_1$call_DisposableEffect$branch$if$fun_CumLazyColumn$class_DialogDate`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral(
        "Int\$arg-1\$call-greater\$cond\$if\$fun-\$anonymous\$\$arg-0\$call-onDispose\$fun-\$anonymous\$\$arg-1\$call-DisposableEffect\$branch\$if\$fun-CumLazyColumn\$class-DialogDate",
        `Int$arg_1$call_greater$cond$if$fun_$anonymous$$arg_0$call_onDispose$fun_$anonymous$$arg_1$call_DisposableEffect$branch$if$fun_CumLazyColumn$class_DialogDate`
      )
      `State$Int$arg_1$call_greater$cond$if$fun_$anonymous$$arg_0$call_onDispose$fun_$anonymous$$arg_1$call_DisposableEffect$branch$if$fun_CumLazyColumn$class_DialogDate` = tmp0_group
    }
    return tmp0_group.value
  }

  // Int$arg-1$call-set$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-3$call-CumLazyColumn$fun-$anonymous$$arg-3$call-Box$branch$if$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Column$fun-DialogContent$class-DialogDate
  @JvmField
  var `State$Int$arg_1$call_set$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_3$call_CumLazyColumn$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`: State<Int>? =
    null

  /**
   * Int seeded with 1. Its key differs from the one at 592 by containing "$branch$if" after Box,
   * so these two similar-looking accessors keep separate caches.
   */
  fun `Int$arg_1$call_set$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_3$call_CumLazyColumn$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_1$call_set$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_3$call_CumLazyColumn$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`
    }
    var tmp0_group = `State$Int$arg_1$call_set$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_3$call_CumLazyColumn$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral(
        "Int\$arg-1\$call-set\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-3\$call-CumLazyColumn\$fun-\$anonymous\$\$arg-3\$call-Box\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row-1\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-DialogContent\$class-DialogDate",
        `Int$arg_1$call_set$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_3$call_CumLazyColumn$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`
      )
      `State$Int$arg_1$call_set$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_3$call_CumLazyColumn$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate` = tmp0_group
    }
    return tmp0_group.value
  }

  // Int$arg-1$call-set$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-3$call-CumLazyColumn$fun-$anonymous$$arg-3$call-Box$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Column$fun-DialogContent$class-DialogDate
  @JvmField
  var `State$Int$arg_1$call_set$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_3$call_CumLazyColumn$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`: State<Int>? =
    null

  /**
   * Int seeded with 1, the partner of 572 without the "$branch$if" segment. Changing either value
   * live leaves the other at 1.
   */
  fun `Int$arg_1$call_set$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_3$call_CumLazyColumn$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_1$call_set$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_3$call_CumLazyColumn$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`
    }
    var tmp0_group = `State$Int$arg_1$call_set$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_3$call_CumLazyColumn$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral(
        "Int\$arg-1\$call-set\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-3\$call-CumLazyColumn\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Row-1\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-DialogContent\$class-DialogDate",
        `Int$arg_1$call_set$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_3$call_CumLazyColumn$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`
      )
      `State$Int$arg_1$call_set$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_3$call_CumLazyColumn$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate` = tmp0_group
    }
    return tmp0_group.value
  }

  // Int$arg-1$call-set$fun-show$class-DialogDate
  @JvmField
  var `State$Int$arg_1$call_set$fun_show$class_DialogDate`: State<Int>? = null

  /**
   * Int seeded with 0. It is the first of four accessors (611, 630, 649, 668) whose keys differ
   * only by no suffix, -1, -2 or -3 after "call-set"; all four start at 0 and are cached
   * separately.
   */
  fun `Int$arg_1$call_set$fun_show$class_DialogDate`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_1$call_set$fun_show$class_DialogDate`
    }
    var tmp0_group = `State$Int$arg_1$call_set$fun_show$class_DialogDate`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral(
        "Int\$arg-1\$call-set\$fun-show\$class-DialogDate",
        `Int$arg_1$call_set$fun_show$class_DialogDate`
      )
      `State$Int$arg_1$call_set$fun_show$class_DialogDate` = tmp0_group
    }
    return tmp0_group.value
  }

  // Int$arg-1$call-set-1$fun-show$class-DialogDate
  @JvmField
  var `State$Int$arg_1$call_set_1$fun_show$class_DialogDate`: State<Int>? = null

  /**
   * Int seeded with 0, the "set-1" member of the 611 to 668 group. It has its own State field, so
   * a live update to it leaves the other three at 0.
   */
  fun `Int$arg_1$call_set_1$fun_show$class_DialogDate`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_1$call_set_1$fun_show$class_DialogDate`
    }
    var tmp0_group = `State$Int$arg_1$call_set_1$fun_show$class_DialogDate`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral(
        "Int\$arg-1\$call-set-1\$fun-show\$class-DialogDate",
        `Int$arg_1$call_set_1$fun_show$class_DialogDate`
      )
      `State$Int$arg_1$call_set_1$fun_show$class_DialogDate` = tmp0_group
    }
    return tmp0_group.value
  }

  // Int$arg-1$call-set-2$fun-show$class-DialogDate
  @JvmField
  var `State$Int$arg_1$call_set_2$fun_show$class_DialogDate`: State<Int>? = null

  /**
   * Int seeded with 0, the "set-2" member of that group. Like the rest, it returns the plain field
   * whenever the flag is false.
   */
  fun `Int$arg_1$call_set_2$fun_show$class_DialogDate`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_1$call_set_2$fun_show$class_DialogDate`
    }
    var tmp0_group = `State$Int$arg_1$call_set_2$fun_show$class_DialogDate`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral(
        "Int\$arg-1\$call-set-2\$fun-show\$class-DialogDate",
        `Int$arg_1$call_set_2$fun_show$class_DialogDate`
      )
      `State$Int$arg_1$call_set_2$fun_show$class_DialogDate` = tmp0_group
    }
    return tmp0_group.value
  }

  // Int$arg-1$call-set-3$fun-show$class-DialogDate
  @JvmField
  var `State$Int$arg_1$call_set_3$fun_show$class_DialogDate`: State<Int>? = null

  /**
   * Int seeded with 0, the "set-3" member of that group. Its State is created on the first enabled
   * call and reused from then on.
   */
  fun `Int$arg_1$call_set_3$fun_show$class_DialogDate`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_1$call_set_3$fun_show$class_DialogDate`
    }
    var tmp0_group = `State$Int$arg_1$call_set_3$fun_show$class_DialogDate`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral(
        "Int\$arg-1\$call-set-3\$fun-show\$class-DialogDate",
        `Int$arg_1$call_set_3$fun_show$class_DialogDate`
      )
      `State$Int$arg_1$call_set_3$fun_show$class_DialogDate` = tmp0_group
    }
    return tmp0_group.value
  }

  // Int$arg-2$call-Color$arg-0$call-background$arg-0$call-Spacer$fun-$anonymous$$arg-3$call-Box$fun-CumLazyColumn$class-DialogDate
  @JvmField
  var `State$Int$arg_2$call_Color$arg_0$call_background$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Box$fun_CumLazyColumn$class_DialogDate`: State<Int>? =
    null

  /**
   * Int seeded with 0, the argument-index-2 member of the 354, 513, 688, 708 group.
   */
  fun `Int$arg_2$call_Color$arg_0$call_background$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Box$fun_CumLazyColumn$class_DialogDate`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_2$call_Color$arg_0$call_background$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Box$fun_CumLazyColumn$class_DialogDate`
    }
    var tmp0_group = `State$Int$arg_2$call_Color$arg_0$call_background$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Box$fun_CumLazyColumn$class_DialogDate`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral(
        "Int\$arg-2\$call-Color\$arg-0\$call-background\$arg-0\$call-Spacer\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-CumLazyColumn\$class-DialogDate",
        `Int$arg_2$call_Color$arg_0$call_background$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Box$fun_CumLazyColumn$class_DialogDate`
      )
      `State$Int$arg_2$call_Color$arg_0$call_background$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Box$fun_CumLazyColumn$class_DialogDate` = tmp0_group
    }
    return tmp0_group.value
  }

  // Int$arg-3$call-Color$arg-0$call-background$arg-0$call-Spacer$fun-$anonymous$$arg-3$call-Box$fun-CumLazyColumn$class-DialogDate
  @JvmField
  var `State$Int$arg_3$call_Color$arg_0$call_background$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Box$fun_CumLazyColumn$class_DialogDate`: State<Int>? =
    null

  /**
   * Int seeded with 26, the only member of the 354, 513, 688, 708 group whose default is not 0. A
   * live change to it does not touch the other three.
   */
  fun `Int$arg_3$call_Color$arg_0$call_background$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Box$fun_CumLazyColumn$class_DialogDate`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_3$call_Color$arg_0$call_background$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Box$fun_CumLazyColumn$class_DialogDate`
    }
    var tmp0_group = `State$Int$arg_3$call_Color$arg_0$call_background$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Box$fun_CumLazyColumn$class_DialogDate`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral(
        "Int\$arg-3\$call-Color\$arg-0\$call-background\$arg-0\$call-Spacer\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-CumLazyColumn\$class-DialogDate",
        `Int$arg_3$call_Color$arg_0$call_background$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Box$fun_CumLazyColumn$class_DialogDate`
      )
      `State$Int$arg_3$call_Color$arg_0$call_background$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Box$fun_CumLazyColumn$class_DialogDate` = tmp0_group
    }
    return tmp0_group.value
  }

  // Int$class-DialogDate
  @JvmField
  var `State$Int$class_DialogDate`: State<Int>? = null

  /**
   * Int seeded with 8 under the shortest key in the object. The liveLiteral call fits on one line,
   * but it follows the same lazy create-and-cache path as every other accessor here.
   */
  fun `Int$class_DialogDate`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_DialogDate`
    }
    var tmp0_group = `State$Int$class_DialogDate`
    if (tmp0_group == null) {
      // The key passed here is the hyphenated form of this accessor's name, and the seed is
      // whatever the plain field holds at this moment.
      tmp0_group = liveLiteral("Int\$class-DialogDate", `Int$class_DialogDate`)
      `State$Int$class_DialogDate` = tmp0_group
    }
    return tmp0_group.value
  }

  // Int$set-index$branch$if$fun-getIndex$class-DialogDate
  @JvmField
  var `State$Int$set_index$branch$if$fun_getIndex$class_DialogDate`: State<Int>? = null

  /**
   * Int seeded with 0. While disabled it reads the plain field on each call; once enabled it
   * creates its State a single time and returns that State's value afterwards.
   */
  fun `Int$set_index$branch$if$fun_getIndex$class_DialogDate`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$set_index$branch$if$fun_getIndex$class_DialogDate`
    }
    var tmp0_group = `State$Int$set_index$branch$if$fun_getIndex$class_DialogDate`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral(
        "Int\$set-index\$branch\$if\$fun-getIndex\$class-DialogDate",
        `Int$set_index$branch$if$fun_getIndex$class_DialogDate`
      )
      `State$Int$set_index$branch$if$fun_getIndex$class_DialogDate` = tmp0_group
    }
    return tmp0_group.value
  }

  // String$arg-0$call-add$fun-show$class-DialogDate
  @JvmField
  var `State$String$arg_0$call_add$fun_show$class_DialogDate`: State<String>? = null

  /**
   * Returns a String seeded with the empty string literal. It is one of several add/add-1 through
   * add-7 accessors keyed under show, each with its own State.
   */
  fun `String$arg_0$call_add$fun_show$class_DialogDate`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_add$fun_show$class_DialogDate`
    }
    var tmp0_group = `State$String$arg_0$call_add$fun_show$class_DialogDate`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral(
        "String\$arg-0\$call-add\$fun-show\$class-DialogDate",
        `String$arg_0$call_add$fun_show$class_DialogDate`
      )
      `State$String$arg_0$call_add$fun_show$class_DialogDate` = tmp0_group
    }
    return tmp0_group.value
  }

  // String$arg-0$call-add$fun-onCountDay$class-DialogDate
  @JvmField
  var `State$String$arg_0$call_add$fun_onCountDay$class_DialogDate`: State<String>? = null

  /**
   * String seeded with the empty literal under an onCountDay key. It is independent of the
   * show-keyed accessor with the same "add" prefix at 762.
   */
  fun `String$arg_0$call_add$fun_onCountDay$class_DialogDate`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_add$fun_onCountDay$class_DialogDate`
    }
    var tmp0_group = `State$String$arg_0$call_add$fun_onCountDay$class_DialogDate`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral(
        "String\$arg-0\$call-add\$fun-onCountDay\$class-DialogDate",
        `String$arg_0$call_add$fun_onCountDay$class_DialogDate`
      )
      `State$String$arg_0$call_add$fun_onCountDay$class_DialogDate` = tmp0_group
    }
    return tmp0_group.value
  }

  // String$arg-0$call-add-1$fun-show$class-DialogDate
  @JvmField
  var `State$String$arg_0$call_add_1$fun_show$class_DialogDate`: State<String>? = null

  /**
   * String under the "add-1" show key, seeded with the empty literal. While disabled it returns
   * the field directly; once enabled it returns its cached State's value.
   */
  fun `String$arg_0$call_add_1$fun_show$class_DialogDate`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_add_1$fun_show$class_DialogDate`
    }
    var tmp0_group = `State$String$arg_0$call_add_1$fun_show$class_DialogDate`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral(
        "String\$arg-0\$call-add-1\$fun-show\$class-DialogDate",
        `String$arg_0$call_add_1$fun_show$class_DialogDate`
      )
      `State$String$arg_0$call_add_1$fun_show$class_DialogDate` = tmp0_group
    }
    return tmp0_group.value
  }

  // String$arg-0$call-add-1$fun-onCountDay$class-DialogDate
  @JvmField
  var `State$String$arg_0$call_add_1$fun_onCountDay$class_DialogDate`: State<String>? = null

  /**
   * String under the "add-1" onCountDay key. It pairs with 800 by suffix but has a separate cache,
   * so a live change to either leaves the other unchanged.
   */
  fun `String$arg_0$call_add_1$fun_onCountDay$class_DialogDate`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_add_1$fun_onCountDay$class_DialogDate`
    }
    var tmp0_group = `State$String$arg_0$call_add_1$fun_onCountDay$class_DialogDate`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral(
        "String\$arg-0\$call-add-1\$fun-onCountDay\$class-DialogDate",
        `String$arg_0$call_add_1$fun_onCountDay$class_DialogDate`
      )
      `State$String$arg_0$call_add_1$fun_onCountDay$class_DialogDate` = tmp0_group
    }
    return tmp0_group.value
  }

  // String$arg-0$call-add-2$fun-show$class-DialogDate
  @JvmField
  var `State$String$arg_0$call_add_2$fun_show$class_DialogDate`: State<String>? = null

  /**
   * String under the "add-2" show key, seeded with the empty literal and cached in its own State
   * once live literals are on.
   */
  fun `String$arg_0$call_add_2$fun_show$class_DialogDate`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_add_2$fun_show$class_DialogDate`
    }
    var tmp0_group = `State$String$arg_0$call_add_2$fun_show$class_DialogDate`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral(
        "String\$arg-0\$call-add-2\$fun-show\$class-DialogDate",
        `String$arg_0$call_add_2$fun_show$class_DialogDate`
      )
      `State$String$arg_0$call_add_2$fun_show$class_DialogDate` = tmp0_group
    }
    return tmp0_group.value
  }

  // String$arg-0$call-add-2$fun-onCountDay$class-DialogDate
  @JvmField
  var `State$String$arg_0$call_add_2$fun_onCountDay$class_DialogDate`: State<String>? = null

  /**
   * String under the "add-2" onCountDay key. Its seed is copied into the State only on the first
   * enabled call.
   */
  fun `String$arg_0$call_add_2$fun_onCountDay$class_DialogDate`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_add_2$fun_onCountDay$class_DialogDate`
    }
    var tmp0_group = `State$String$arg_0$call_add_2$fun_onCountDay$class_DialogDate`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral(
        "String\$arg-0\$call-add-2\$fun-onCountDay\$class-DialogDate",
        `String$arg_0$call_add_2$fun_onCountDay$class_DialogDate`
      )
      `State$String$arg_0$call_add_2$fun_onCountDay$class_DialogDate` = tmp0_group
    }
    return tmp0_group.value
  }

  // String$arg-0$call-add-3$fun-show$class-DialogDate
  @JvmField
  var `State$String$arg_0$call_add_3$fun_show$class_DialogDate`: State<String>? = null

  /**
   * String under the "add-3" show key. After the first enabled call, reassigning its seed field no
   * longer changes what callers get.
   */
  fun `String$arg_0$call_add_3$fun_show$class_DialogDate`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_add_3$fun_show$class_DialogDate`
    }
    var tmp0_group = `State$String$arg_0$call_add_3$fun_show$class_DialogDate`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral(
        "String\$arg-0\$call-add-3\$fun-show\$class-DialogDate",
        `String$arg_0$call_add_3$fun_show$class_DialogDate`
      )
      `State$String$arg_0$call_add_3$fun_show$class_DialogDate` = tmp0_group
    }
    return tmp0_group.value
  }

  // String$arg-0$call-add-3$fun-onCountDay$class-DialogDate
  @JvmField
  var `State$String$arg_0$call_add_3$fun_onCountDay$class_DialogDate`: State<String>? = null

  /**
   * String under the "add-3" onCountDay key, the last of the onCountDay-keyed accessors here; the
   * show-keyed ones continue up to "add-7".
   */
  fun `String$arg_0$call_add_3$fun_onCountDay$class_DialogDate`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_add_3$fun_onCountDay$class_DialogDate`
    }
    var tmp0_group = `State$String$arg_0$call_add_3$fun_onCountDay$class_DialogDate`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral(
        "String\$arg-0\$call-add-3\$fun-onCountDay\$class-DialogDate",
        `String$arg_0$call_add_3$fun_onCountDay$class_DialogDate`
      )
      `State$String$arg_0$call_add_3$fun_onCountDay$class_DialogDate` = tmp0_group
    }
    return tmp0_group.value
  }

  // String$arg-0$call-add-4$fun-show$class-DialogDate
  @JvmField
  var `State$String$arg_0$call_add_4$fun_show$class_DialogDate`: State<String>? = null

  /**
   * String under the "add-4" show key. From this suffix onward only show-keyed accessors exist, so
   * this one has no onCountDay partner.
   */
  fun `String$arg_0$call_add_4$fun_show$class_DialogDate`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_add_4$fun_show$class_DialogDate`
    }
    var tmp0_group = `State$String$arg_0$call_add_4$fun_show$class_DialogDate`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral(
        "String\$arg-0\$call-add-4\$fun-show\$class-DialogDate",
        `String$arg_0$call_add_4$fun_show$class_DialogDate`
      )
      `State$String$arg_0$call_add_4$fun_show$class_DialogDate` = tmp0_group
    }
    return tmp0_group.value
  }

  // String$arg-0$call-add-5$fun-show$class-DialogDate
  @JvmField
  var `State$String$arg_0$call_add_5$fun_show$class_DialogDate`: State<String>? = null

  /**
   * String under the "add-5" show key, following the same field-or-State path as the rest.
   */
  fun `String$arg_0$call_add_5$fun_show$class_DialogDate`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_add_5$fun_show$class_DialogDate`
    }
    var tmp0_group = `State$String$arg_0$call_add_5$fun_show$class_DialogDate`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral(
        "String\$arg-0\$call-add-5\$fun-show\$class-DialogDate",
        `String$arg_0$call_add_5$fun_show$class_DialogDate`
      )
      `State$String$arg_0$call_add_5$fun_show$class_DialogDate` = tmp0_group
    }
    return tmp0_group.value
  }

  // String$arg-0$call-add-6$fun-show$class-DialogDate
  @JvmField
  var `State$String$arg_0$call_add_6$fun_show$class_DialogDate`: State<String>? = null

  /**
   * String under the "add-6" show key. It has its own nullable State field that stays null until
   * live literals are enabled and this accessor is called.
   */
  fun `String$arg_0$call_add_6$fun_show$class_DialogDate`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_add_6$fun_show$class_DialogDate`
    }
    var tmp0_group = `State$String$arg_0$call_add_6$fun_show$class_DialogDate`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral(
        "String\$arg-0\$call-add-6\$fun-show\$class-DialogDate",
        `String$arg_0$call_add_6$fun_show$class_DialogDate`
      )
      `State$String$arg_0$call_add_6$fun_show$class_DialogDate` = tmp0_group
    }
    return tmp0_group.value
  }

  // String$arg-0$call-add-7$fun-show$class-DialogDate
  @JvmField
  var `State$String$arg_0$call_add_7$fun_show$class_DialogDate`: State<String>? = null

  /**
   * String under the "add-7" show key, the highest suffix in the show-keyed series starting at
   * 762.
   */
  fun `String$arg_0$call_add_7$fun_show$class_DialogDate`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_add_7$fun_show$class_DialogDate`
    }
    var tmp0_group = `State$String$arg_0$call_add_7$fun_show$class_DialogDate`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral(
        "String\$arg-0\$call-add-7\$fun-show\$class-DialogDate",
        `String$arg_0$call_add_7$fun_show$class_DialogDate`
      )
      `State$String$arg_0$call_add_7$fun_show$class_DialogDate` = tmp0_group
    }
    return tmp0_group.value
  }

  // String$arg-1$call-Btn$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Column$fun-DialogContent$class-DialogDate
  @JvmField
  var `State$String$arg_1$call_Btn$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`: State<String>? =
    null

  /**
   * String seeded with a non-empty text literal; this and the accessor at 1011 are the only String
   * seeds here that are not empty. A live update replaces the displayed text only once this State
   * exists.
   */
  fun `String$arg_1$call_Btn$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_1$call_Btn$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`
    }
    var tmp0_group = `State$String$arg_1$call_Btn$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral(
        "String\$arg-1\$call-Btn\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-DialogContent\$class-DialogDate",
        `String$arg_1$call_Btn$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`
      )
      `State$String$arg_1$call_Btn$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate` = tmp0_group
    }
    return tmp0_group.value
  }

  // String$arg-1$call-Btn-1$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Column$fun-DialogContent$class-DialogDate
  @JvmField
  var `State$String$arg_1$call_Btn_1$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`: State<String>? =
    null

  /**
   * String seeded with the second non-empty text literal. Its key differs from the one at 991 only
   * in "Btn-1" versus "Btn", so the two are changed live independently.
   */
  fun `String$arg_1$call_Btn_1$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_1$call_Btn_1$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`
    }
    var tmp0_group = `State$String$arg_1$call_Btn_1$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral(
        "String\$arg-1\$call-Btn-1\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-DialogContent\$class-DialogDate",
        `String$arg_1$call_Btn_1$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`
      )
      `State$String$arg_1$call_Btn_1$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate` = tmp0_group
    }
    return tmp0_group.value
  }

  @JvmField
  var `Boolean$param_showDay$fun_show$class_DialogDate`: Boolean = true

  /**
   * Seed for the showMonth accessor: true. It is read on every call while disabled, and only once,
   * to seed the State, after that.
   */
  @JvmField
  var `Boolean$param_showMonth$fun_show$class_DialogDate`: Boolean = true

  /**
   * Seed 0.5, the only Double in the object.
   */
  @JvmField
  var `Double$$$this$call_$get_dp$$arg_0$call_height$$$this$call_background$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`: Double = 0.5

  /**
   * Seed 1.0f for the accessor at 74.
   */
  @JvmField
  var `Float$arg_0$call_weight$arg_0$call_Box$branch$if$branch$if$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`: Float = 1.0f

  /**
   * Seed 1.0f for the accessor at 94.
   */
  @JvmField
  var `Float$arg_0$call_weight$arg_0$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`: Float = 1.0f

  /**
   * Seed 1.0f for the accessor at 114.
   */
  @JvmField
  var `Float$arg_0$call_weight$arg_0$call_Box$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`: Float = 1.0f

  /**
   * Seed 1.0f for the accessor at 134, the last of the four Float seeds.
   */
  @JvmField
  var `Float$arg_0$call_weight$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`: Float = 1.0f

  /**
   * Seed 10 for the accessor at 154; the seed at 1059 has the same value but belongs to a
   * different key.
   */
  @JvmField
  var `Int$$$this$call_$get_dp$$arg_0$call_PaddingValues$arg_7$call_Button$fun_Btn$class_DialogDate`: Int = 10

  /**
   * Seed 4 for the accessor at 174.
   */
  @JvmField
  var `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_3$call_Button$fun_Btn$class_DialogDate`: Int = 4

  /**
   * Seed 15 for the accessor at 194.
   */
  @JvmField
  var `Int$$$this$call_$get_dp$$arg_0$call_compareTo$arg_0$call_greater$cond$if$fun_$anonymous$$arg_0$call_onDispose$fun_$anonymous$$arg_1$call_DisposableEffect$branch$if$fun_CumLazyColumn$class_DialogDate`: Int = 15

  /**
   * Seed 1 for the accessor at 214, paired with the seed at 1065.
   */
  @JvmField
  var `Int$$$this$call_$get_dp$$arg_0$call_defaultMinSize$arg_1$call_Button$fun_Btn$class_DialogDate`: Int = 1

  /**
   * Seed 10 for the accessor at 234.
   */
  @JvmField
  var `Int$$$this$call_$get_dp$$arg_0$call_padding$arg_0$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`: Int = 10

  /**
   * Seed 6 for the accessor at 254.
   */
  @JvmField
  var `Int$$$this$call_$get_dp$$arg_1$call_PaddingValues$arg_7$call_Button$fun_Btn$class_DialogDate`: Int = 6

  /**
   * Seed 1 for the accessor at 274.
   */
  @JvmField
  var `Int$$$this$call_$get_dp$$arg_1$call_defaultMinSize$arg_1$call_Button$fun_Btn$class_DialogDate`: Int = 1

  /**
   * Seed 8 for the accessor at 294.
   */
  @JvmField
  var `Int$$$this$call_$get_dp$$arg_1$call_padding$arg_1$call_Text$fun_$anonymous$$arg_3$call_itemsIndexed$fun_$anonymous$$arg_8$call_LazyColumn$fun_$anonymous$$arg_3$call_Box$fun_CumLazyColumn$class_DialogDate`: Int = 8

  /**
   * Seed 16 for the accessor at 314.
   */
  @JvmField
  var `Int$$$this$call_$get_sp$$arg_3$call_Text$fun_$anonymous$$arg_3$call_itemsIndexed$fun_$anonymous$$arg_8$call_LazyColumn$fun_$anonymous$$arg_3$call_Box$fun_CumLazyColumn$class_DialogDate`: Int = 16

  /**
   * Seed 14 for the accessor at 334.
   */
  @JvmField
  var `Int$$$this$call_$get_sp$$arg_3$call_Text$fun_$anonymous$$arg_9$call_Button$fun_Btn$class_DialogDate`: Int = 14

  /**
   * Seed 0 for the accessor at 354, the argument-index-0 member of its group of four.
   */
  @JvmField
  var `Int$arg_0$call_Color$arg_0$call_background$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Box$fun_CumLazyColumn$class_DialogDate`: Int = 0

  /**
   * Seed 1 for the accessor at 374.
   */
  @JvmField
  var `Int$arg_0$call_minus$arg_1$call_set_1$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_3$call_CumLazyColumn$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`: Int = 1

  /**
   * Seed 2 for the accessor at 393.
   */
  @JvmField
  var `Int$arg_0$call_minus$set_index$else$if$fun_getIndex$class_DialogDate`: Int = 2

  /**
   * Seed 1 for the accessor at 413.
   */
  @JvmField
  var `Int$arg_0$call_plus$0$str$arg_1$call_getIndex$val_index$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`: Int = 1

  /**
   * Seed 2 for the accessor at 433.
   */
  @JvmField
  var `Int$arg_0$call_plus$arg_0$call_get$$$this$call_toIntOrNull$arg_0$call_invoke$else$when$fun_$anonymous$$arg_2$call_launch$fun_$anonymous$$arg_0$call_onDispose$fun_$anonymous$$arg_1$call_DisposableEffect$branch$if$fun_CumLazyColumn$class_DialogDate`: Int = 2

  /**
   * Seed 1 for the accessor at 453.
   */
  @JvmField
  var `Int$arg_0$call_plus$arg_1$call_set$fun_$anonymous$$arg_2$call_CumLazyColumn$fun_$anonymous$$arg_3$call_Box$branch$if$branch$if$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`: Int = 1

  /**
   * Seed 1 for the accessor at 473.
   */
  @JvmField
  var `Int$arg_0$call_plus$set_index$branch$if$fun_$anonymous$$arg_0$call_onDispose$fun_$anonymous$$arg_1$call_DisposableEffect$branch$if$fun_CumLazyColumn$class_DialogDate`: Int = 1

  /**
   * Seed 5 for the accessor at 493.
   */
  @JvmField
  var `Int$arg_0$call_times$arg_0$call_height$$$this$call_background$arg_0$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`: Int = 5

  /**
   * Seed 0 for the accessor at 513.
   */
  @JvmField
  var `Int$arg_1$call_Color$arg_0$call_background$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Box$fun_CumLazyColumn$class_DialogDate`: Int = 0

  /**
   * Seed -1 for the accessor at 532, the only negative default in the object.
   */
  @JvmField
  var `Int$arg_1$call_EQEQ$cond$if$fun_getIndex$class_DialogDate`: Int = -1

  /**
   * Seed 0 for the accessor at 552.
   */
  @JvmField
  var `Int$arg_1$call_greater$cond$if$fun_$anonymous$$arg_0$call_onDispose$fun_$anonymous$$arg_1$call_DisposableEffect$branch$if$fun_CumLazyColumn$class_DialogDate`: Int = 0

  /**
   * Seed 1 for the accessor at 572.
   */
  @JvmField
  var `Int$arg_1$call_set$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_3$call_CumLazyColumn$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`: Int = 1

  /**
   * Seed 1 for the accessor at 592.
   */
  @JvmField
  var `Int$arg_1$call_set$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_3$call_CumLazyColumn$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`: Int = 1

  /**
   * Seed 0 for the accessor at 611, the first of the four 0-valued "set" seeds under show.
   */
  @JvmField
  var `Int$arg_1$call_set$fun_show$class_DialogDate`: Int = 0

  /**
   * Seed 0 for the accessor at 630.
   */
  @JvmField
  var `Int$arg_1$call_set_1$fun_show$class_DialogDate`: Int = 0

  /**
   * Seed 0 for the accessor at 649.
   */
  @JvmField
  var `Int$arg_1$call_set_2$fun_show$class_DialogDate`: Int = 0

  /**
   * Seed 0 for the accessor at 668.
   */
  @JvmField
  var `Int$arg_1$call_set_3$fun_show$class_DialogDate`: Int = 0

  /**
   * Seed 0 for the accessor at 688.
   */
  @JvmField
  var `Int$arg_2$call_Color$arg_0$call_background$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Box$fun_CumLazyColumn$class_DialogDate`: Int = 0

  /**
   * Seed 26 for the accessor at 708, the only non-zero seed in its group of four.
   */
  @JvmField
  var `Int$arg_3$call_Color$arg_0$call_background$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Box$fun_CumLazyColumn$class_DialogDate`: Int = 26

  /**
   * Seed 8 for the accessor at 727, which has the shortest key.
   */
  @JvmField
  var `Int$class_DialogDate`: Int = 8

  /**
   * Seed 0 for the accessor at 743.
   */
  @JvmField
  var `Int$set_index$branch$if$fun_getIndex$class_DialogDate`: Int = 0

  /**
   * Seed for the accessor at 762, set to the empty string literal.
   */
  @JvmField
  var `String$arg_0$call_add$fun_show$class_DialogDate`: String = ""

  /**
   * Seed for the accessor at 781, set to the empty string literal.
   */
  @JvmField
  var `String$arg_0$call_add$fun_onCountDay$class_DialogDate`: String = ""

  /**
   * Seed for the accessor at 800.
   */
  @JvmField
  var `String$arg_0$call_add_1$fun_show$class_DialogDate`: String = ""

  /**
   * Seed for the accessor at 819.
   */
  @JvmField
  var `String$arg_0$call_add_1$fun_onCountDay$class_DialogDate`: String = ""

  /**
   * Seed for the accessor at 838.
   */
  @JvmField
  var `String$arg_0$call_add_2$fun_show$class_DialogDate`: String = ""

  /**
   * Seed for the accessor at 857.
   */
  @JvmField
  var `String$arg_0$call_add_2$fun_onCountDay$class_DialogDate`: String = ""

  /**
   * Seed for the accessor at 876.
   */
  @JvmField
  var `String$arg_0$call_add_3$fun_show$class_DialogDate`: String = ""

  /**
   * Seed for the accessor at 895.
   */
  @JvmField
  var `String$arg_0$call_add_3$fun_onCountDay$class_DialogDate`: String = ""

  /**
   * Seed for the accessor at 914.
   */
  @JvmField
  var `String$arg_0$call_add_4$fun_show$class_DialogDate`: String = ""

  /**
   * Seed for the accessor at 933.
   */
  @JvmField
  var `String$arg_0$call_add_5$fun_show$class_DialogDate`: String = ""

  /**
   * Seed for the accessor at 952.
   */
  @JvmField
  var `String$arg_0$call_add_6$fun_show$class_DialogDate`: String = ""

  /**
   * Seed for the accessor at 971.
   */
  @JvmField
  var `String$arg_0$call_add_7$fun_show$class_DialogDate`: String = ""

  /**
   * Non-empty text seed for the accessor at 991. It is returned as is while live literals are off.
   */
  @JvmField
  var `String$arg_1$call_Btn$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`: String = "取消"

  /**
   * Non-empty text seed for the accessor at 1011. It is copied into that accessor's State on the
   * first enabled call and not read on the live path after that.
   */
  @JvmField
  var `String$arg_1$call_Btn_1$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogDate`: String = "确定"
}
