/*
 * Holds a set of Boolean, Double, Int and String constants, each stored as a publicly writable
 * field and read through a same-named getter. When the Compose runtime's live-literal flag is on,
 * the getter instead returns the value of a State obtained from liveLiteral. Each constant has
 * three cooperating parts: the seed field next to its getter, the getter, and a nullable State
 * cache field declared after all the getters. Every cache field starts null and is filled on the
 * first getter call made while the flag is on; from then on the getter reads only the cache. No
 * getter calls another, so they can be called in any order.
 */
package com.evrabex.library.dialog

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Each getter returns the literal directly unless live literals are enabled,
// in which case the value is looked up (and cached) as a live literal State.
@OptIn(InternalComposeApi::class)
internal object `LiveLiterals$DialogGetPicKt` {
  // BooleanLiteral
  @JvmField
  var `Boolean$arg_1$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`: Boolean = true

  /**
   * Returns the first true-seeded Boolean. With the flag off, a call reads the field and returns
   * true. With the flag on, the first call builds a State from liveLiteral seeded with true and
   * stores it in the matching cache field, then returns its value; later calls go straight to that
   * cached State. The Kotlin property and this function share one name, which the language allows
   * because one is a field and the other a function.
   */
  fun `Boolean$arg_1$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`(): Boolean {
    // The flag is read on every call rather than once, so the branch taken can change between
    // calls. A State cached earlier is left in place but ignored for as long as the flag is off.
    if (!isLiveLiteralsEnabled) {
      // Fast path: no State is read or created. @JvmField leaves the field publicly writable, so
      // this returns whatever value the field holds right now, including a value written to it
      // from elsewhere.
      return `Boolean$arg_1$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`
    }
    // The cache field is copied into a local once, so the null test and the later read of value
    // use the same reference. The local is a var so the null branch can replace it with the new
    // State.
    var state = `State$Boolean$arg_1$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`
    // Null means no State has been made for this literal yet. The cache fields start null and
    // nothing in this object sets them back to null.
    if (state == null) {
      // The key equals the field name with every underscore turned into a hyphen. Each dollar sign
      // is written as \$ because a bare $ followed by a letter would start a Kotlin string
      // template. The second argument is the field's value at this moment and becomes the starting
      // value handed to liveLiteral.
      state = liveLiteral("Boolean\$arg-1\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$fun-createIntent\$class-\$no-name-provided\$\$arg-0\$call-registerForActivityResult\$arg-0\$call-\$set-cropPhotoContract\$\$fun-register\$class-DialogGetPic",
          `Boolean$arg_1$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`)
      // Storing the State lets later calls skip liveLiteral. From this point on, the seed field no
      // longer reaches the live path, so a new value written to the field has no effect while the
      // flag stays on.
      `State$Boolean$arg_1$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic` = state
    }
    // liveLiteral returns a non-null State and both branches leave the local non-null, so Kotlin
    // smart-casts it and value needs no null check. The result is whatever the State holds now,
    // which need not equal the seed.
    return state.value
  }

  // BooleanLiteral
  @JvmField
  var `Boolean$arg_1$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`: Boolean = true

  /**
   * Returns the second true-seeded Boolean. Its key differs from the first getter's only in how
   * many call-putExtra segments it holds, so the two constants get separate States and separate
   * cache fields even though both start at true. Changing one never changes the other.
   */
  fun `Boolean$arg_1$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`(): Boolean {
    // With the flag off, the whole call costs one field read and returns true unless the field has
    // been reassigned.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_1$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`
    }
    // This reads the cache field belonging to this getter only; each getter uses its own cache
    // field and never another's.
    var state = `State$Boolean$arg_1$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`
    if (state == null) {
      // The key carries one call-putExtra segment fewer than the first getter's key. The seed is
      // the field's current value, true unless it was reassigned before this first live call.
      state = liveLiteral("Boolean\$arg-1\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$fun-createIntent\$class-\$no-name-provided\$\$arg-0\$call-registerForActivityResult\$arg-0\$call-\$set-cropPhotoContract\$\$fun-register\$class-DialogGetPic",
          `Boolean$arg_1$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`)
      `State$Boolean$arg_1$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic` = state
    }
    // Returns the cached State's current Boolean.
    return state.value
  }

  // BooleanLiteral
  @JvmField
  var `Boolean$arg_1$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`: Boolean = false

  /**
   * Returns the only Boolean seeded false. Worked case: with the flag off it returns false. With
   * the flag on, the first call seeds a new State with false, caches it, and returns that State's
   * value. If the field was set to true before that first live call, the State would start at true
   * instead.
   */
  fun `Boolean$arg_1$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      // Returns the field directly, so false unless it has been reassigned.
      return `Boolean$arg_1$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`
    }
    // Starts as null until the first live call for this constant.
    var state = `State$Boolean$arg_1$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`
    if (state == null) {
      // The seed passed here is false unless the field was changed earlier. The key string is only
      // used as an identifier; it is never parsed by this object.
      state = liveLiteral("Boolean\$arg-1\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$fun-createIntent\$class-\$no-name-provided\$\$arg-0\$call-registerForActivityResult\$arg-0\$call-\$set-cropPhotoContract\$\$fun-register\$class-DialogGetPic",
          `Boolean$arg_1$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`)
      // Caching here fixes which State this getter uses for the rest of the run, so the seed field
      // is no longer consulted on the live path.
      `State$Boolean$arg_1$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic` = state
    }
    // Reads the current Boolean from the cached State.
    return state.value
  }

  // BooleanLiteral
  @JvmField
  var `Boolean$arg_1$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`: Boolean = true

  /**
   * Returns a true-seeded Boolean whose key has four call-putExtra segments. It works exactly like
   * the getters above, with its own seed field and cache field, so no two of the six Boolean
   * getters share a State.
   */
  fun `Boolean$arg_1$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`(): Boolean {
    // When the flag is off, the cache field is neither read nor written.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_1$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`
    }
    var state = `State$Boolean$arg_1$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`
    if (state == null) {
      // The key and seed handed over here are fixed for this constant; a later change to the seed
      // field is not forwarded to the existing State.
      state = liveLiteral("Boolean\$arg-1\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$fun-createIntent\$class-\$no-name-provided\$\$arg-0\$call-registerForActivityResult\$arg-0\$call-\$set-cropPhotoContract\$\$fun-register\$class-DialogGetPic",
          `Boolean$arg_1$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`)
      // After this assignment the cache field is non-null for good, because no code here clears
      // it.
      `State$Boolean$arg_1$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic` = state
    }
    // This is the value of the State, not of the field; the two can differ once the State exists.
    return state.value
  }

  // BooleanLiteral
  @JvmField
  var `Boolean$arg_1$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`: Boolean = true

  /**
   * Returns a true-seeded Boolean with a two-segment call-putExtra key. With the flag off it
   * returns true; with the flag on, it returns the current value of the State cached on the first
   * such call.
   */
  fun `Boolean$arg_1$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`(): Boolean {
    // The flag is checked before the cache, so with the flag off the cache is bypassed even when
    // it is already filled.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_1$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`
    }
    // Copying to a local lets Kotlin smart-cast after the null branch; reading the field twice
    // would not allow that, since a field could change between reads.
    var state = `State$Boolean$arg_1$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`
    if (state == null) {
      // The literal key is the field name with underscores turned into hyphens and each dollar
      // escaped; it is not computed at runtime.
      state = liveLiteral("Boolean\$arg-1\$call-putExtra\$\$this\$call-putExtra\$fun-createIntent\$class-\$no-name-provided\$\$arg-0\$call-registerForActivityResult\$arg-0\$call-\$set-cropPhotoContract\$\$fun-register\$class-DialogGetPic",
          `Boolean$arg_1$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`)
      `State$Boolean$arg_1$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic` = state
    }
    // Returns the State's current Boolean.
    return state.value
  }

  // BooleanLiteral
  @JvmField
  var `Boolean$arg_1$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`: Boolean = true

  /**
   * Returns the true-seeded Boolean with the shortest Boolean key: a single call-putExtra segment.
   * Keys differ in length only, yet the differences keep all six Boolean States distinct.
   */
  fun `Boolean$arg_1$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`(): Boolean {
    // Fast path: returns true unless the field was reassigned.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_1$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`
    }
    // Null only before the first live call for this constant.
    var state = `State$Boolean$arg_1$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`
    if (state == null) {
      // Passes the shortest Boolean key together with the current seed.
      state = liveLiteral("Boolean\$arg-1\$call-putExtra\$fun-createIntent\$class-\$no-name-provided\$\$arg-0\$call-registerForActivityResult\$arg-0\$call-\$set-cropPhotoContract\$\$fun-register\$class-DialogGetPic",
          `Boolean$arg_1$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`)
      // Stores the new State so later calls read it directly.
      `State$Boolean$arg_1$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic` = state
    }
    // The final value comes from the State.
    return state.value
  }

  // FloatLiteral
  @JvmField
  var `Double$$$this$call_$get_dp$$arg_0$call_height$$$this$call_background$arg_0$call_Spacer$branch$if_1$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogGetPic`: Double = 0.5

  /**
   * Returns the only Double constant, seeded 0.5, through a State<Double> cache. Worked case: with
   * the flag off it returns 0.5. With the flag on, the first call creates a State seeded with 0.5
   * and returns its value. Had the field been set to 0.75 beforehand, the State would start at
   * 0.75. The value is a Double, not a Float.
   */
  fun `Double$$$this$call_$get_dp$$arg_0$call_height$$$this$call_background$arg_0$call_Spacer$branch$if_1$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogGetPic`(): Double {
    // The Double is returned without boxing when the flag is off, because the field is a primitive
    // double on the JVM.
    if (!isLiveLiteralsEnabled) {
      // Returns 0.5 unless the field has been reassigned.
      return `Double$$$this$call_$get_dp$$arg_0$call_height$$$this$call_background$arg_0$call_Spacer$branch$if_1$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogGetPic`
    }
    // The cache is typed State<Double>?, matching this getter's return type.
    var state = `State$Double$$$this$call_$get_dp$$arg_0$call_height$$$this$call_background$arg_0$call_Spacer$branch$if_1$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogGetPic`
    if (state == null) {
      // The key starts with Double, which keeps it apart from any Int or String key built from a
      // similar name.
      state = liveLiteral("Double\$\$\$this\$call-\$get-dp\$\$arg-0\$call-height\$\$\$this\$call-background\$arg-0\$call-Spacer\$branch\$if-1\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-DialogContent\$class-DialogGetPic",
          `Double$$$this$call_$get_dp$$arg_0$call_height$$$this$call_background$arg_0$call_Spacer$branch$if_1$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogGetPic`)
      // Caches the Double State for later calls.
      `State$Double$$$this$call_$get_dp$$arg_0$call_height$$$this$call_background$arg_0$call_Spacer$branch$if_1$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogGetPic` = state
    }
    // Unboxes the State's current value and returns it as a Double.
    return state.value
  }

  // IntLiteral
  @JvmField
  var `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$$$this$call_fillMaxWidth$$$this$call_height$arg_1$call_Button$fun_BtnView$class_DialogGetPic`: Int = 4

  /**
   * Returns the first of three Int constants seeded with 4. Each of the three has its own key,
   * seed field and State, so setting this one's State or field to 8 leaves the other two at 4.
   */
  fun `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$$$this$call_fillMaxWidth$$$this$call_height$arg_1$call_Button$fun_BtnView$class_DialogGetPic`(): Int {
    // With the flag off, this returns 4 unless the field was changed.
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$$$this$call_fillMaxWidth$$$this$call_height$arg_1$call_Button$fun_BtnView$class_DialogGetPic`
    }
    // Reads the cache that belongs only to this seeded-4 constant.
    var state = `State$Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$$$this$call_fillMaxWidth$$$this$call_height$arg_1$call_Button$fun_BtnView$class_DialogGetPic`
    if (state == null) {
      // The key starts with Int and carries this constant's full call chain, which is what
      // separates it from the other two keys whose constants also start at 4.
      state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-RoundedCornerShape\$arg-1\$call-background\$\$\$this\$call-fillMaxWidth\$\$\$this\$call-height\$arg-1\$call-Button\$fun-BtnView\$class-DialogGetPic",
          `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$$$this$call_fillMaxWidth$$$this$call_height$arg_1$call_Button$fun_BtnView$class_DialogGetPic`)
      // From here on, this constant is served from the State.
      `State$Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$$$this$call_fillMaxWidth$$$this$call_height$arg_1$call_Button$fun_BtnView$class_DialogGetPic` = state
    }
    // Returns the State's Int.
    return state.value
  }

  // IntLiteral
  @JvmField
  var `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$arg_0$call_Column$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogGetPic`: Int = 4

  /**
   * Returns the second Int seeded with 4. Its key differs from the other seeded-4 keys, so it has
   * its own State. Worked case: flag off gives 4; flag on gives the value of the State created on
   * the first live call, which starts at the field's value then.
   */
  fun `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$arg_0$call_Column$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogGetPic`(): Int {
    // The flag check comes first so that the cost is a single read when it is off.
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$arg_0$call_Column$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogGetPic`
    }
    // null before the first live call.
    var state = `State$Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$arg_0$call_Column$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogGetPic`
    if (state == null) {
      // The seed passed here is 4 unless the field was reassigned first.
      state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-RoundedCornerShape\$arg-1\$call-background\$arg-0\$call-Column\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-DialogContent\$class-DialogGetPic",
          `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$arg_0$call_Column$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogGetPic`)
      // Once stored, this State is reused by every later live call of this getter.
      `State$Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$arg_0$call_Column$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogGetPic` = state
    }
    // Returns the State's current Int.
    return state.value
  }

  // IntLiteral
  @JvmField
  var `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_3$call_Button$fun_BtnView$class_DialogGetPic`: Int = 4

  /**
   * Returns the third Int seeded with 4, the one with the shortest key of the three. It follows
   * the same fast path, lazy creation and caching as the other getters.
   */
  fun `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_3$call_Button$fun_BtnView$class_DialogGetPic`(): Int {
    // The flag is global rather than per constant, so it switches every getter here at once.
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_3$call_Button$fun_BtnView$class_DialogGetPic`
    }
    // Reads this constant's own cache field.
    var state = `State$Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_3$call_Button$fun_BtnView$class_DialogGetPic`
    if (state == null) {
      // Hands over this constant's key and its current seed.
      state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-RoundedCornerShape\$arg-3\$call-Button\$fun-BtnView\$class-DialogGetPic",
          `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_3$call_Button$fun_BtnView$class_DialogGetPic`)
      // Later calls skip creation.
      `State$Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_3$call_Button$fun_BtnView$class_DialogGetPic` = state
    }
    // Returns the value of the cached State.
    return state.value
  }

  // IntLiteral
  @JvmField
  var `Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogGetPic`: Int = 1

  /**
   * Returns the Int seeded with 1. Worked case: with the flag off it returns 1; with it on, the
   * first call seeds a State with 1 and every later call returns the State's value, whether or not
   * the field has been changed since.
   */
  fun `Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogGetPic`(): Int {
    // Flag off: plain field read.
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogGetPic`
    }
    // The local holds either the cached State or null.
    var state = `State$Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogGetPic`
    if (state == null) {
      // Passes this constant's key and the seed value 1.
      state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-height\$arg-0\$call-Spacer\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-DialogContent\$class-DialogGetPic",
          `Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogGetPic`)
      // The State is kept here for the rest of the run.
      `State$Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogGetPic` = state
    }
    // Returns the live value of this constant.
    return state.value
  }

  // IntLiteral
  @JvmField
  var `Int$$$this$call_$get_dp$$arg_0$call_height$arg_1$call_Button$fun_BtnView$class_DialogGetPic`: Int = 40

  /**
   * Returns the Int seeded with 40. The value is returned as is; this getter applies no unit or
   * scale to it. With the flag on, the returned number can differ from 40 once the State holds
   * another value.
   */
  fun `Int$$$this$call_$get_dp$$arg_0$call_height$arg_1$call_Button$fun_BtnView$class_DialogGetPic`(): Int {
    // Flag off returns 40 unless the field was reassigned.
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_0$call_height$arg_1$call_Button$fun_BtnView$class_DialogGetPic`
    }
    // Cache lookup for the seeded-40 constant.
    var state = `State$Int$$$this$call_$get_dp$$arg_0$call_height$arg_1$call_Button$fun_BtnView$class_DialogGetPic`
    if (state == null) {
      // The seed sent here is the field's value at the time of the first live call, 40 by default.
      state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-height\$arg-1\$call-Button\$fun-BtnView\$class-DialogGetPic",
          `Int$$$this$call_$get_dp$$arg_0$call_height$arg_1$call_Button$fun_BtnView$class_DialogGetPic`)
      // Stores the State so it is created only once.
      `State$Int$$$this$call_$get_dp$$arg_0$call_height$arg_1$call_Button$fun_BtnView$class_DialogGetPic` = state
    }
    // Returns the State's Int.
    return state.value
  }

  // IntLiteral
  @JvmField
  var `Int$$$this$call_$get_sp$$arg_3$call_Text$fun_$anonymous$$arg_9$call_Button$fun_BtnView$class_DialogGetPic`: Int = 14

  /**
   * Returns the Int seeded with 14. This is the only constant here whose key contains get-sp; the
   * others built from similar names contain get-dp, so the keys, and therefore the States, never
   * collide.
   */
  fun `Int$$$this$call_$get_sp$$arg_3$call_Text$fun_$anonymous$$arg_9$call_Button$fun_BtnView$class_DialogGetPic`(): Int {
    // With the flag off, returns 14.
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_sp$$arg_3$call_Text$fun_$anonymous$$arg_9$call_Button$fun_BtnView$class_DialogGetPic`
    }
    // Null until the first live call.
    var state = `State$Int$$$this$call_$get_sp$$arg_3$call_Text$fun_$anonymous$$arg_9$call_Button$fun_BtnView$class_DialogGetPic`
    if (state == null) {
      // Key plus seed 14.
      state = liveLiteral("Int\$\$\$this\$call-\$get-sp\$\$arg-3\$call-Text\$fun-\$anonymous\$\$arg-9\$call-Button\$fun-BtnView\$class-DialogGetPic",
          `Int$$$this$call_$get_sp$$arg_3$call_Text$fun_$anonymous$$arg_9$call_Button$fun_BtnView$class_DialogGetPic`)
      // Caches the State.
      `State$Int$$$this$call_$get_sp$$arg_3$call_Text$fun_$anonymous$$arg_9$call_Button$fun_BtnView$class_DialogGetPic` = state
    }
    // Returns its current value.
    return state.value
  }

  // IntLiteral
  @JvmField
  var `Int$arg_0$call_$init$$param_point$fun_show$class_DialogGetPic`: Int = 0

  /**
   * Returns one of the six Int constants seeded with 0. Its key differs from its neighbour's only
   * in arg-0 versus arg-1, which is enough to give the two separate States. Worked case: flag off
   * returns 0; flag on returns the State's value, starting at 0.
   */
  fun `Int$arg_0$call_$init$$param_point$fun_show$class_DialogGetPic`(): Int {
    // The fast path skips all State handling.
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_$init$$param_point$fun_show$class_DialogGetPic`
    }
    // Reads this constant's own cache field.
    var state = `State$Int$arg_0$call_$init$$param_point$fun_show$class_DialogGetPic`
    if (state == null) {
      // This key and the one used by the arg-1 getter differ in a single character, so they name
      // two different States.
      state = liveLiteral("Int\$arg-0\$call-\$init\$\$param-point\$fun-show\$class-DialogGetPic",
          `Int$arg_0$call_$init$$param_point$fun_show$class_DialogGetPic`)
      // Stores the State.
      `State$Int$arg_0$call_$init$$param_point$fun_show$class_DialogGetPic` = state
    }
    // Returns the State's Int.
    return state.value
  }

  // IntLiteral
  @JvmField
  var `Int$arg_0$call_minus$set_options$body$loop$fun_$anonymous$$arg_2$call_launch$val_launch$fun_$anonymous$$arg_1$call_runBlocking$fun_saveCompressPictures$class_DialogGetPic`: Int = 10

  /**
   * Returns the Int seeded with 10. It behaves like every other getter here; the value it returns
   * does not depend on how or how often the caller uses it.
   */
  fun `Int$arg_0$call_minus$set_options$body$loop$fun_$anonymous$$arg_2$call_launch$val_launch$fun_$anonymous$$arg_1$call_runBlocking$fun_saveCompressPictures$class_DialogGetPic`(): Int {
    // Flag off gives 10 unless the field was changed.
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_minus$set_options$body$loop$fun_$anonymous$$arg_2$call_launch$val_launch$fun_$anonymous$$arg_1$call_runBlocking$fun_saveCompressPictures$class_DialogGetPic`
    }
    // The cached State, or null before the first live call.
    var state = `State$Int$arg_0$call_minus$set_options$body$loop$fun_$anonymous$$arg_2$call_launch$val_launch$fun_$anonymous$$arg_1$call_runBlocking$fun_saveCompressPictures$class_DialogGetPic`
    if (state == null) {
      // Passes this constant's key and the current seed, 10 by default.
      state = liveLiteral("Int\$arg-0\$call-minus\$set-options\$body\$loop\$fun-\$anonymous\$\$arg-2\$call-launch\$val-launch\$fun-\$anonymous\$\$arg-1\$call-runBlocking\$fun-saveCompressPictures\$class-DialogGetPic",
          `Int$arg_0$call_minus$set_options$body$loop$fun_$anonymous$$arg_2$call_launch$val_launch$fun_$anonymous$$arg_1$call_runBlocking$fun_saveCompressPictures$class_DialogGetPic`)
      // Keeps the State for later calls.
      `State$Int$arg_0$call_minus$set_options$body$loop$fun_$anonymous$$arg_2$call_launch$val_launch$fun_$anonymous$$arg_1$call_runBlocking$fun_saveCompressPictures$class_DialogGetPic` = state
    }
    // Returns the live Int.
    return state.value
  }

  // IntLiteral
  @JvmField
  var `Int$arg_1$call_$init$$param_point$fun_show$class_DialogGetPic`: Int = 0

  /**
   * Returns the arg-1 sibling of the getter that reads the arg-0 key. It is also seeded with 0 but
   * has its own State, so changing one never changes the other.
   */
  fun `Int$arg_1$call_$init$$param_point$fun_show$class_DialogGetPic`(): Int {
    // Flag off: returns 0 unless reassigned.
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_1$call_$init$$param_point$fun_show$class_DialogGetPic`
    }
    // Null until first live use.
    var state = `State$Int$arg_1$call_$init$$param_point$fun_show$class_DialogGetPic`
    if (state == null) {
      // The arg-1 key for this constant.
      state = liveLiteral("Int\$arg-1\$call-\$init\$\$param-point\$fun-show\$class-DialogGetPic",
          `Int$arg_1$call_$init$$param_point$fun_show$class_DialogGetPic`)
      // Caches the State.
      `State$Int$arg_1$call_$init$$param_point$fun_show$class_DialogGetPic` = state
    }
    // Returns its current value.
    return state.value
  }

  // IntLiteral
  @JvmField
  var `Int$arg_1$call_EQEQ$branch$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_1$call_registerForActivityResult$arg_0$call_$set_selectPhotoLauncher$$fun_register$class_DialogGetPic`: Int = 0

  /**
   * Returns one of four Int constants seeded with 0 whose keys differ only in branch versus cond
   * and in selectPhotoLauncher versus takePhotoContract. All four are kept apart, so four separate
   * States exist even though every one starts at 0.
   */
  fun `Int$arg_1$call_EQEQ$branch$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_1$call_registerForActivityResult$arg_0$call_$set_selectPhotoLauncher$$fun_register$class_DialogGetPic`(): Int {
    // With the flag off, returns 0.
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_1$call_EQEQ$branch$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_1$call_registerForActivityResult$arg_0$call_$set_selectPhotoLauncher$$fun_register$class_DialogGetPic`
    }
    // This cache field is used only by this getter.
    var state = `State$Int$arg_1$call_EQEQ$branch$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_1$call_registerForActivityResult$arg_0$call_$set_selectPhotoLauncher$$fun_register$class_DialogGetPic`
    if (state == null) {
      // The key contains branch and selectPhotoLauncher.
      state = liveLiteral("Int\$arg-1\$call-EQEQ\$branch\$cond\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-1\$call-registerForActivityResult\$arg-0\$call-\$set-selectPhotoLauncher\$\$fun-register\$class-DialogGetPic",
          `Int$arg_1$call_EQEQ$branch$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_1$call_registerForActivityResult$arg_0$call_$set_selectPhotoLauncher$$fun_register$class_DialogGetPic`)
      // Stores the State.
      `State$Int$arg_1$call_EQEQ$branch$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_1$call_registerForActivityResult$arg_0$call_$set_selectPhotoLauncher$$fun_register$class_DialogGetPic` = state
    }
    // Returns its current Int.
    return state.value
  }

  // IntLiteral
  @JvmField
  var `Int$arg_1$call_EQEQ$branch$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_1$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic`: Int = 0

  /**
   * Returns the branch and takePhotoContract member of the seeded-0 group. Worked case: setting
   * this constant's State to 1 leaves the other three seeded-0 constants in the group at 0.
   */
  fun `Int$arg_1$call_EQEQ$branch$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_1$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic`(): Int {
    // Flag off: field read.
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_1$call_EQEQ$branch$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_1$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic`
    }
    // Null before the first live call.
    var state = `State$Int$arg_1$call_EQEQ$branch$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_1$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic`
    if (state == null) {
      // The key contains branch and takePhotoContract.
      state = liveLiteral("Int\$arg-1\$call-EQEQ\$branch\$cond\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-1\$call-registerForActivityResult\$arg-0\$call-\$set-takePhotoContract\$\$fun-register\$class-DialogGetPic",
          `Int$arg_1$call_EQEQ$branch$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_1$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic`)
      // Caches the State.
      `State$Int$arg_1$call_EQEQ$branch$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_1$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic` = state
    }
    // Returns its current Int.
    return state.value
  }

  // IntLiteral
  @JvmField
  var `Int$arg_1$call_EQEQ$cond$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_1$call_registerForActivityResult$arg_0$call_$set_selectPhotoLauncher$$fun_register$class_DialogGetPic`: Int = 0

  /**
   * Returns the cond and selectPhotoLauncher member of the seeded-0 group. Its logic is the same
   * as every other getter; only its key, its seed field and its cache field differ.
   */
  fun `Int$arg_1$call_EQEQ$cond$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_1$call_registerForActivityResult$arg_0$call_$set_selectPhotoLauncher$$fun_register$class_DialogGetPic`(): Int {
    // Flag off gives 0 unless reassigned.
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_1$call_EQEQ$cond$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_1$call_registerForActivityResult$arg_0$call_$set_selectPhotoLauncher$$fun_register$class_DialogGetPic`
    }
    // Reads this constant's cache.
    var state = `State$Int$arg_1$call_EQEQ$cond$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_1$call_registerForActivityResult$arg_0$call_$set_selectPhotoLauncher$$fun_register$class_DialogGetPic`
    if (state == null) {
      // The key contains cond twice and selectPhotoLauncher.
      state = liveLiteral("Int\$arg-1\$call-EQEQ\$cond\$cond\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-1\$call-registerForActivityResult\$arg-0\$call-\$set-selectPhotoLauncher\$\$fun-register\$class-DialogGetPic",
          `Int$arg_1$call_EQEQ$cond$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_1$call_registerForActivityResult$arg_0$call_$set_selectPhotoLauncher$$fun_register$class_DialogGetPic`)
      // Caches the State.
      `State$Int$arg_1$call_EQEQ$cond$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_1$call_registerForActivityResult$arg_0$call_$set_selectPhotoLauncher$$fun_register$class_DialogGetPic` = state
    }
    // Returns the live value.
    return state.value
  }

  // IntLiteral
  @JvmField
  var `Int$arg_1$call_EQEQ$cond$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_1$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic`: Int = 0

  /**
   * Returns the last member of the seeded-0 group: cond and takePhotoContract. Together with the
   * three getters before it, there are four constants, four keys and four States.
   */
  fun `Int$arg_1$call_EQEQ$cond$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_1$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic`(): Int {
    // Flag off returns the field, 0 by default.
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_1$call_EQEQ$cond$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_1$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic`
    }
    // Null until the first live call.
    var state = `State$Int$arg_1$call_EQEQ$cond$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_1$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic`
    if (state == null) {
      // The key contains cond twice and takePhotoContract.
      state = liveLiteral("Int\$arg-1\$call-EQEQ\$cond\$cond\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-1\$call-registerForActivityResult\$arg-0\$call-\$set-takePhotoContract\$\$fun-register\$class-DialogGetPic",
          `Int$arg_1$call_EQEQ$cond$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_1$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic`)
      // Caches the State.
      `State$Int$arg_1$call_EQEQ$cond$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_1$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic` = state
    }
    // Returns its current Int.
    return state.value
  }

  // IntLiteral
  @JvmField
  var `Int$arg_1$call_compress$fun_saveCompressPictures$class_DialogGetPic`: Int = 100

  /**
   * Returns the first of two Int constants seeded with 100. The other seeded-100 constant has a
   * different key and State, so a live change to one does not reach the other.
   */
  fun `Int$arg_1$call_compress$fun_saveCompressPictures$class_DialogGetPic`(): Int {
    // Flag off gives 100 unless the field was changed.
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_1$call_compress$fun_saveCompressPictures$class_DialogGetPic`
    }
    // This constant's cache.
    var state = `State$Int$arg_1$call_compress$fun_saveCompressPictures$class_DialogGetPic`
    if (state == null) {
      // The key contains call-compress, which separates it from the other seeded-100 key.
      state = liveLiteral("Int\$arg-1\$call-compress\$fun-saveCompressPictures\$class-DialogGetPic",
          `Int$arg_1$call_compress$fun_saveCompressPictures$class_DialogGetPic`)
      // Caches the State.
      `State$Int$arg_1$call_compress$fun_saveCompressPictures$class_DialogGetPic` = state
    }
    // Returns the current value.
    return state.value
  }

  // IntLiteral
  @JvmField
  var `Int$class_DialogGetPic`: Int = 8

  /**
   * Returns the Int seeded with 8, whose key is the shortest in the object. Worked case: flag off
   * returns 8; flag on seeds a State with 8 on the first call and returns that State's value from
   * then on.
   */
  fun `Int$class_DialogGetPic`(): Int {
    // Flag off: returns 8 unless the field was reassigned.
    if (!isLiveLiteralsEnabled) {
      return `Int$class_DialogGetPic`
    }
    // Null until the first live call.
    var state = `State$Int$class_DialogGetPic`
    if (state == null) {
      // The key is the field name with its one underscore turned into a hyphen and its dollar
      // signs escaped.
      state = liveLiteral("Int\$class-DialogGetPic", `Int$class_DialogGetPic`)
      // Caches the State.
      `State$Int$class_DialogGetPic` = state
    }
    // Returns the State's Int.
    return state.value
  }

  // IntLiteral
  @JvmField
  var `Int$param_picSize$fun_show$class_DialogGetPic`: Int = 1024

  /**
   * Returns the Int seeded with 1024. Worked case: flag off returns 1024. With the flag on, if the
   * field was set to 512 before the first live call, the State starts at 512; if the field is set
   * to 512 after that call, the live result stays whatever the State holds.
   */
  fun `Int$param_picSize$fun_show$class_DialogGetPic`(): Int {
    // Flag off returns the field, 1024 unless reassigned.
    if (!isLiveLiteralsEnabled) {
      return `Int$param_picSize$fun_show$class_DialogGetPic`
    }
    // Reads the cache for this constant.
    var state = `State$Int$param_picSize$fun_show$class_DialogGetPic`
    if (state == null) {
      // The key contains param-picSize and the seed is the field's current value.
      state = liveLiteral("Int\$param-picSize\$fun-show\$class-DialogGetPic",
          `Int$param_picSize$fun_show$class_DialogGetPic`)
      // Caches the State.
      `State$Int$param_picSize$fun_show$class_DialogGetPic` = state
    }
    // Returns the State's current Int.
    return state.value
  }

  // IntLiteral
  @JvmField
  var `Int$val_options$fun_saveCompressPictures$class_DialogGetPic`: Int = 100

  /**
   * Returns the second Int seeded with 100. Its key contains val-options instead of call-compress,
   * so it keeps its own State separate from the other seeded-100 constant.
   */
  fun `Int$val_options$fun_saveCompressPictures$class_DialogGetPic`(): Int {
    // Flag off: returns 100.
    if (!isLiveLiteralsEnabled) {
      return `Int$val_options$fun_saveCompressPictures$class_DialogGetPic`
    }
    // Null until the first live call.
    var state = `State$Int$val_options$fun_saveCompressPictures$class_DialogGetPic`
    if (state == null) {
      // Key with val-options plus the current seed.
      state = liveLiteral("Int\$val-options\$fun-saveCompressPictures\$class-DialogGetPic",
          `Int$val_options$fun_saveCompressPictures$class_DialogGetPic`)
      // Caches the State.
      `State$Int$val_options$fun_saveCompressPictures$class_DialogGetPic` = state
    }
    // Returns the live value.
    return state.value
  }

  // StringLiteral
  @JvmField
  var `String$0$str$arg_1$call_$init$$arg_2$call_getUriForFile$else$if$arg_0$call_$set_uri$$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic`: String = "/"

  /**
   * Returns the String seeded with a single slash. Strings are immutable, so handing the same
   * instance to every caller is harmless; a caller cannot change the stored text through it.
   */
  fun `String$0$str$arg_1$call_$init$$arg_2$call_getUriForFile$else$if$arg_0$call_$set_uri$$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic`(): String {
    // Flag off returns "/" unless the field has been reassigned.
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_1$call_$init$$arg_2$call_getUriForFile$else$if$arg_0$call_$set_uri$$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic`
    }
    // This constant's State<String> cache.
    var state = `State$String$0$str$arg_1$call_$init$$arg_2$call_getUriForFile$else$if$arg_0$call_$set_uri$$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic`
    if (state == null) {
      // The key includes getUriForFile and takePhotoContract; the seed is the field's current
      // text.
      state = liveLiteral("String\$0\$str\$arg-1\$call-\$init\$\$arg-2\$call-getUriForFile\$else\$if\$arg-0\$call-\$set-uri\$\$fun-createIntent\$class-\$no-name-provided\$\$arg-0\$call-registerForActivityResult\$arg-0\$call-\$set-takePhotoContract\$\$fun-register\$class-DialogGetPic",
          `String$0$str$arg_1$call_$init$$arg_2$call_getUriForFile$else$if$arg_0$call_$set_uri$$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic`)
      // Caches the State.
      `State$String$0$str$arg_1$call_$init$$arg_2$call_getUriForFile$else$if$arg_0$call_$set_uri$$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic` = state
    }
    // Returns the State's current String.
    return state.value
  }

  // StringLiteral
  @JvmField
  var `String$0$str$val_cropPicFileName$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`: String = "img_"

  /**
   * Returns the String seeded with "img_". It is distinct from the "/img_" constant further down:
   * different text, different key, different State.
   */
  fun `String$0$str$val_cropPicFileName$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`(): String {
    // Flag off gives "img_".
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$val_cropPicFileName$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`
    }
    // Null until the first live call.
    var state = `State$String$0$str$val_cropPicFileName$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`
    if (state == null) {
      // The key includes val-cropPicFileName and the digit 0.
      state = liveLiteral("String\$0\$str\$val-cropPicFileName\$fun-createIntent\$class-\$no-name-provided\$\$arg-0\$call-registerForActivityResult\$arg-0\$call-\$set-cropPhotoContract\$\$fun-register\$class-DialogGetPic",
          `String$0$str$val_cropPicFileName$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`)
      // Caches the State.
      `State$String$0$str$val_cropPicFileName$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic` = state
    }
    // Returns the live String.
    return state.value
  }

  // StringLiteral
  @JvmField
  var `String$0$str$val_filePath$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic`: String = "camera_"

  /**
   * Returns the String seeded with "camera_". With the flag on, the result is whatever the State
   * holds, which starts as the field's text at the first live call.
   */
  fun `String$0$str$val_filePath$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic`(): String {
    // Flag off returns the field's text.
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$val_filePath$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic`
    }
    // Reads this constant's cache.
    var state = `State$String$0$str$val_filePath$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic`
    if (state == null) {
      // The key includes val-filePath and the digit 0.
      state = liveLiteral("String\$0\$str\$val-filePath\$fun-createIntent\$class-\$no-name-provided\$\$arg-0\$call-registerForActivityResult\$arg-0\$call-\$set-takePhotoContract\$\$fun-register\$class-DialogGetPic",
          `String$0$str$val_filePath$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic`)
      // Caches the State.
      `State$String$0$str$val_filePath$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic` = state
    }
    // Returns its current text.
    return state.value
  }

  // StringLiteral
  @JvmField
  var `String$1$str$arg_1$call_getUriForFile$else$if$arg_0$call_$set_uri$$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic`: String = ".fileProvider"

  /**
   * Returns the String seeded with ".fileProvider", leading dot included. Only the key is
   * rewritten with hyphens; the value passes through unchanged.
   */
  fun `String$1$str$arg_1$call_getUriForFile$else$if$arg_0$call_$set_uri$$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic`(): String {
    // Flag off returns ".fileProvider" unless reassigned.
    if (!isLiveLiteralsEnabled) {
      return `String$1$str$arg_1$call_getUriForFile$else$if$arg_0$call_$set_uri$$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic`
    }
    // Null until first live call.
    var state = `State$String$1$str$arg_1$call_getUriForFile$else$if$arg_0$call_$set_uri$$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic`
    if (state == null) {
      // The key includes the digit 1 and call-getUriForFile.
      state = liveLiteral("String\$1\$str\$arg-1\$call-getUriForFile\$else\$if\$arg-0\$call-\$set-uri\$\$fun-createIntent\$class-\$no-name-provided\$\$arg-0\$call-registerForActivityResult\$arg-0\$call-\$set-takePhotoContract\$\$fun-register\$class-DialogGetPic",
          `String$1$str$arg_1$call_getUriForFile$else$if$arg_0$call_$set_uri$$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic`)
      // Caches the State.
      `State$String$1$str$arg_1$call_getUriForFile$else$if$arg_0$call_$set_uri$$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic` = state
    }
    // Returns the State's text.
    return state.value
  }

  // StringLiteral
  @JvmField
  var `String$1$str$val_path$fun_saveCompressPictures$class_DialogGetPic`: String = "/img_"

  /**
   * Returns the String seeded with "/img_", which starts with a slash, unlike the "img_" constant
   * above. Each has its own State.
   */
  fun `String$1$str$val_path$fun_saveCompressPictures$class_DialogGetPic`(): String {
    // Flag off: returns the field's text.
    if (!isLiveLiteralsEnabled) {
      return `String$1$str$val_path$fun_saveCompressPictures$class_DialogGetPic`
    }
    // This constant's cache.
    var state = `State$String$1$str$val_path$fun_saveCompressPictures$class_DialogGetPic`
    if (state == null) {
      // The key includes val-path and the digit 1.
      state = liveLiteral("String\$1\$str\$val-path\$fun-saveCompressPictures\$class-DialogGetPic",
          `String$1$str$val_path$fun_saveCompressPictures$class_DialogGetPic`)
      // Caches the State.
      `State$String$1$str$val_path$fun_saveCompressPictures$class_DialogGetPic` = state
    }
    // Returns its current text.
    return state.value
  }

  // StringLiteral
  @JvmField
  var `String$2$str$val_cropPicFileName$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`: String = "."

  /**
   * Returns the String seeded with a single dot. Worked case: with the flag on, if the State now
   * holds ".png", this returns ".png" even though the field still says ".".
   */
  fun `String$2$str$val_cropPicFileName$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`(): String {
    // Flag off returns "." unless reassigned.
    if (!isLiveLiteralsEnabled) {
      return `String$2$str$val_cropPicFileName$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`
    }
    // Null until the first live call.
    var state = `State$String$2$str$val_cropPicFileName$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`
    if (state == null) {
      // The key includes val-cropPicFileName and the digit 2.
      state = liveLiteral("String\$2\$str\$val-cropPicFileName\$fun-createIntent\$class-\$no-name-provided\$\$arg-0\$call-registerForActivityResult\$arg-0\$call-\$set-cropPhotoContract\$\$fun-register\$class-DialogGetPic",
          `String$2$str$val_cropPicFileName$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`)
      // Caches the State.
      `State$String$2$str$val_cropPicFileName$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic` = state
    }
    // Returns its current text.
    return state.value
  }

  // StringLiteral
  @JvmField
  var `String$2$str$val_filePath$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic`: String = ".jpeg"

  /**
   * Returns one of two Strings seeded with ".jpeg". This one's key includes val-filePath, the
   * other's val-path, so the identical text lives in two independent States.
   */
  fun `String$2$str$val_filePath$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic`(): String {
    // Flag off returns ".jpeg".
    if (!isLiveLiteralsEnabled) {
      return `String$2$str$val_filePath$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic`
    }
    // Reads this constant's cache.
    var state = `State$String$2$str$val_filePath$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic`
    if (state == null) {
      // Key with the digit 2 and val-filePath.
      state = liveLiteral("String\$2\$str\$val-filePath\$fun-createIntent\$class-\$no-name-provided\$\$arg-0\$call-registerForActivityResult\$arg-0\$call-\$set-takePhotoContract\$\$fun-register\$class-DialogGetPic",
          `String$2$str$val_filePath$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic`)
      // Caches the State.
      `State$String$2$str$val_filePath$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic` = state
    }
    // Returns the live text.
    return state.value
  }

  // StringLiteral
  @JvmField
  var `String$3$str$val_path$fun_saveCompressPictures$class_DialogGetPic`: String = ".jpeg"

  /**
   * Returns the second ".jpeg" constant. Changing this one's State does not alter the ".jpeg"
   * returned by the getter above.
   */
  fun `String$3$str$val_path$fun_saveCompressPictures$class_DialogGetPic`(): String {
    // Flag off: field read.
    if (!isLiveLiteralsEnabled) {
      return `String$3$str$val_path$fun_saveCompressPictures$class_DialogGetPic`
    }
    // Null until the first live call.
    var state = `State$String$3$str$val_path$fun_saveCompressPictures$class_DialogGetPic`
    if (state == null) {
      // Key with the digit 3 and val-path.
      state = liveLiteral("String\$3\$str\$val-path\$fun-saveCompressPictures\$class-DialogGetPic",
          `String$3$str$val_path$fun_saveCompressPictures$class_DialogGetPic`)
      // Caches the State.
      `State$String$3$str$val_path$fun_saveCompressPictures$class_DialogGetPic` = state
    }
    // Returns its current text.
    return state.value
  }

  // StringLiteral
  @JvmField
  var `String$arg_0$call_$init$$$this$call_addFlags$$this$call_setDataAndType$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`: String = "com.android.camera.action.CROP"

  /**
   * Returns the String seeded with "com.android.camera.action.CROP". It has one of the longest
   * keys in the object, built from a chain of twelve call-putExtra segments; length has no effect
   * on how the getter works.
   */
  fun `String$arg_0$call_$init$$$this$call_addFlags$$this$call_setDataAndType$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`(): String {
    // Flag off returns the field's text.
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_$init$$$this$call_addFlags$$this$call_setDataAndType$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`
    }
    // This constant's cache.
    var state = `State$String$arg_0$call_$init$$$this$call_addFlags$$this$call_setDataAndType$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`
    if (state == null) {
      // The long key is a fixed literal, so no string building happens on this path.
      state = liveLiteral("String\$arg-0\$call-\$init\$\$\$this\$call-addFlags\$\$this\$call-setDataAndType\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$fun-createIntent\$class-\$no-name-provided\$\$arg-0\$call-registerForActivityResult\$arg-0\$call-\$set-cropPhotoContract\$\$fun-register\$class-DialogGetPic",
          `String$arg_0$call_$init$$$this$call_addFlags$$this$call_setDataAndType$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`)
      // Caches the State.
      `State$String$arg_0$call_$init$$$this$call_addFlags$$this$call_setDataAndType$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic` = state
    }
    // Returns its current text.
    return state.value
  }

  // StringLiteral
  @JvmField
  var `String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`: String = "outputX"

  /**
   * Returns the String seeded with "outputX". It and the next getters down to the
   * "scaleUpIfNeeded" one have keys that differ only in their count of call-putExtra segments,
   * twelve here, which keeps them separate.
   */
  fun `String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`(): String {
    // Flag off: returns "outputX".
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`
    }
    // Null until the first live call.
    var state = `State$String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`
    if (state == null) {
      // Key with twelve call-putExtra segments.
      state = liveLiteral("String\$arg-0\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$fun-createIntent\$class-\$no-name-provided\$\$arg-0\$call-registerForActivityResult\$arg-0\$call-\$set-cropPhotoContract\$\$fun-register\$class-DialogGetPic",
          `String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`)
      // Caches the State.
      `State$String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic` = state
    }
    // Returns its current text.
    return state.value
  }

  // StringLiteral
  @JvmField
  var `String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`: String = "outputY"

  /**
   * Returns the String seeded with "outputY"; its key has eleven call-putExtra segments, one fewer
   * than the "outputX" key.
   */
  fun `String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`(): String {
    // Flag off returns the field.
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`
    }
    // This constant's cache.
    var state = `State$String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`
    if (state == null) {
      // Passes the eleven-segment key.
      state = liveLiteral("String\$arg-0\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$fun-createIntent\$class-\$no-name-provided\$\$arg-0\$call-registerForActivityResult\$arg-0\$call-\$set-cropPhotoContract\$\$fun-register\$class-DialogGetPic",
          `String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`)
      // Caches the State.
      `State$String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic` = state
    }
    // Returns its current text.
    return state.value
  }

  // StringLiteral
  @JvmField
  var `String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`: String = "aspectX"

  /**
   * Returns the String seeded with "aspectX"; its key has ten call-putExtra segments.
   */
  fun `String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`(): String {
    // Flag off: returns "aspectX".
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`
    }
    // Null until the first live call.
    var state = `State$String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`
    if (state == null) {
      // Passes the ten-segment key.
      state = liveLiteral("String\$arg-0\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$fun-createIntent\$class-\$no-name-provided\$\$arg-0\$call-registerForActivityResult\$arg-0\$call-\$set-cropPhotoContract\$\$fun-register\$class-DialogGetPic",
          `String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`)
      // Caches the State.
      `State$String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic` = state
    }
    // Returns its current text.
    return state.value
  }

  // StringLiteral
  @JvmField
  var `String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`: String = "aspectY"

  /**
   * Returns the String seeded with "aspectY"; its key has nine call-putExtra segments.
   */
  fun `String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`(): String {
    // Flag off returns the field.
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`
    }
    // This constant's cache.
    var state = `State$String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`
    if (state == null) {
      // Passes the nine-segment key.
      state = liveLiteral("String\$arg-0\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$fun-createIntent\$class-\$no-name-provided\$\$arg-0\$call-registerForActivityResult\$arg-0\$call-\$set-cropPhotoContract\$\$fun-register\$class-DialogGetPic",
          `String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`)
      // Caches the State.
      `State$String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic` = state
    }
    // Returns its current text.
    return state.value
  }

  // StringLiteral
  @JvmField
  var `String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`: String = "scale"

  /**
   * Returns the first of two Strings seeded with "scale"; its key has eight call-putExtra
   * segments, the other's two. The two keys differ, so each "scale" has its own State and can be
   * changed alone.
   */
  fun `String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`(): String {
    // Flag off: returns "scale".
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`
    }
    // Null until the first live call.
    var state = `State$String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`
    if (state == null) {
      // Passes the eight-segment key.
      state = liveLiteral("String\$arg-0\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$fun-createIntent\$class-\$no-name-provided\$\$arg-0\$call-registerForActivityResult\$arg-0\$call-\$set-cropPhotoContract\$\$fun-register\$class-DialogGetPic",
          `String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`)
      // Caches the State.
      `State$String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic` = state
    }
    // Returns its current text.
    return state.value
  }

  // StringLiteral
  @JvmField
  var `String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`: String = "crop"

  /**
   * Returns the String seeded with "crop"; its key has seven call-putExtra segments.
   */
  fun `String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`(): String {
    // Flag off returns the field.
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`
    }
    // This constant's cache.
    var state = `State$String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`
    if (state == null) {
      // Passes the seven-segment key.
      state = liveLiteral("String\$arg-0\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$fun-createIntent\$class-\$no-name-provided\$\$arg-0\$call-registerForActivityResult\$arg-0\$call-\$set-cropPhotoContract\$\$fun-register\$class-DialogGetPic",
          `String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`)
      // Caches the State.
      `State$String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic` = state
    }
    // Returns its current text.
    return state.value
  }

  // StringLiteral
  @JvmField
  var `String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`: String = "return-data"

  /**
   * Returns the String seeded with "return-data". The hyphen in this value is part of the text and
   * is unrelated to the hyphens in the key, which replace underscores from the field name.
   */
  fun `String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`(): String {
    // Flag off: returns "return-data".
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`
    }
    // Null until the first live call.
    var state = `State$String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`
    if (state == null) {
      // Passes the six-segment key.
      state = liveLiteral("String\$arg-0\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$fun-createIntent\$class-\$no-name-provided\$\$arg-0\$call-registerForActivityResult\$arg-0\$call-\$set-cropPhotoContract\$\$fun-register\$class-DialogGetPic",
          `String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`)
      // Caches the State.
      `State$String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic` = state
    }
    // Returns its current text.
    return state.value
  }

  // StringLiteral
  @JvmField
  var `String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`: String = "noFaceDetection"

  /**
   * Returns the String seeded with "noFaceDetection"; its key has five call-putExtra segments.
   */
  fun `String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`(): String {
    // Flag off returns the field.
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`
    }
    // This constant's cache.
    var state = `State$String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`
    if (state == null) {
      // Passes the five-segment key.
      state = liveLiteral("String\$arg-0\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$fun-createIntent\$class-\$no-name-provided\$\$arg-0\$call-registerForActivityResult\$arg-0\$call-\$set-cropPhotoContract\$\$fun-register\$class-DialogGetPic",
          `String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`)
      // Caches the State.
      `State$String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic` = state
    }
    // Returns its current text.
    return state.value
  }

  // StringLiteral
  @JvmField
  var `String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`: String = "outputFormat"

  /**
   * Returns the String seeded with "outputFormat"; its key has three call-putExtra segments.
   */
  fun `String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`(): String {
    // Flag off: returns "outputFormat".
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`
    }
    // Null until the first live call.
    var state = `State$String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`
    if (state == null) {
      // Passes the three-segment key.
      state = liveLiteral("String\$arg-0\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$fun-createIntent\$class-\$no-name-provided\$\$arg-0\$call-registerForActivityResult\$arg-0\$call-\$set-cropPhotoContract\$\$fun-register\$class-DialogGetPic",
          `String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`)
      // Caches the State.
      `State$String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic` = state
    }
    // Returns its current text.
    return state.value
  }

  // StringLiteral
  @JvmField
  var `String$arg_0$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`: String = "scale"

  /**
   * Returns the second "scale" constant, whose key has two call-putExtra segments. Worked case: if
   * the eight-segment "scale" State is changed to "fit", this getter still returns "scale".
   */
  fun `String$arg_0$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`(): String {
    // Flag off returns the field.
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`
    }
    // This constant's cache.
    var state = `State$String$arg_0$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`
    if (state == null) {
      // Passes the two-segment key.
      state = liveLiteral("String\$arg-0\$call-putExtra\$\$this\$call-putExtra\$fun-createIntent\$class-\$no-name-provided\$\$arg-0\$call-registerForActivityResult\$arg-0\$call-\$set-cropPhotoContract\$\$fun-register\$class-DialogGetPic",
          `String$arg_0$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`)
      // Caches the State.
      `State$String$arg_0$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic` = state
    }
    // Returns its current text.
    return state.value
  }

  // StringLiteral
  @JvmField
  var `String$arg_0$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`: String = "scaleUpIfNeeded"

  /**
   * Returns the String seeded with "scaleUpIfNeeded"; its key has a single call-putExtra segment,
   * the shortest in this run of keys.
   */
  fun `String$arg_0$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`(): String {
    // Flag off: returns "scaleUpIfNeeded".
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`
    }
    // Null until the first live call.
    var state = `State$String$arg_0$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`
    if (state == null) {
      // Passes the one-segment key.
      state = liveLiteral("String\$arg-0\$call-putExtra\$fun-createIntent\$class-\$no-name-provided\$\$arg-0\$call-registerForActivityResult\$arg-0\$call-\$set-cropPhotoContract\$\$fun-register\$class-DialogGetPic",
          `String$arg_0$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`)
      // Caches the State.
      `State$String$arg_0$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic` = state
    }
    // Returns its current text.
    return state.value
  }

  // StringLiteral
  @JvmField
  var `String$arg_0$call_setType$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_selectPhotoLauncher$$fun_register$class_DialogGetPic`: String = "image/*"

  fun `String$arg_0$call_setType$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_selectPhotoLauncher$$fun_register$class_DialogGetPic`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_setType$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_selectPhotoLauncher$$fun_register$class_DialogGetPic`
    }
    // This constant's cache.
    var state = `State$String$arg_0$call_setType$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_selectPhotoLauncher$$fun_register$class_DialogGetPic`
    if (state == null) {
      // Key with call-setType.
      state = liveLiteral("String\$arg-0\$call-setType\$fun-createIntent\$class-\$no-name-provided\$\$arg-0\$call-registerForActivityResult\$arg-0\$call-\$set-selectPhotoLauncher\$\$fun-register\$class-DialogGetPic",
          `String$arg_0$call_setType$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_selectPhotoLauncher$$fun_register$class_DialogGetPic`)
      // Caches the State.
      `State$String$arg_0$call_setType$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_selectPhotoLauncher$$fun_register$class_DialogGetPic` = state
    }
    // Returns its current text.
    return state.value
  }

  // StringLiteral
  @JvmField
  var `String$arg_0$call_show$catch$fun_saveCompressPictures$class_DialogGetPic`: String = "保存图片异常"

  /**
   * Returns a String seeded with Chinese text. The text is stored and returned as is, with no
   * lookup in resources or translation, so a change of device language does not change it; only
   * the field or, with the flag on, the State can.
   */
  fun `String$arg_0$call_show$catch$fun_saveCompressPictures$class_DialogGetPic`(): String {
    // Flag off: returns the field's text.
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_show$catch$fun_saveCompressPictures$class_DialogGetPic`
    }
    // Null until the first live call.
    var state = `State$String$arg_0$call_show$catch$fun_saveCompressPictures$class_DialogGetPic`
    if (state == null) {
      // The key includes call-show and catch.
      state = liveLiteral("String\$arg-0\$call-show\$catch\$fun-saveCompressPictures\$class-DialogGetPic",
          `String$arg_0$call_show$catch$fun_saveCompressPictures$class_DialogGetPic`)
      // Caches the State.
      `State$String$arg_0$call_show$catch$fun_saveCompressPictures$class_DialogGetPic` = state
    }
    // Returns its current text.
    return state.value
  }

  // StringLiteral
  @JvmField
  var `String$arg_0$call_showToast$else$if$fun_$anonymous$$arg_0$call_getCameraPermission$fun_show$class_DialogGetPic`: String = "请打开摄像头权限"

  /**
   * Returns a String seeded with Chinese text, kept under a key that includes call-showToast and
   * getCameraPermission.
   */
  fun `String$arg_0$call_showToast$else$if$fun_$anonymous$$arg_0$call_getCameraPermission$fun_show$class_DialogGetPic`(): String {
    // Flag off returns the field.
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_showToast$else$if$fun_$anonymous$$arg_0$call_getCameraPermission$fun_show$class_DialogGetPic`
    }
    // This constant's cache.
    var state = `State$String$arg_0$call_showToast$else$if$fun_$anonymous$$arg_0$call_getCameraPermission$fun_show$class_DialogGetPic`
    if (state == null) {
      // Key for this text plus its current seed.
      state = liveLiteral("String\$arg-0\$call-showToast\$else\$if\$fun-\$anonymous\$\$arg-0\$call-getCameraPermission\$fun-show\$class-DialogGetPic",
          `String$arg_0$call_showToast$else$if$fun_$anonymous$$arg_0$call_getCameraPermission$fun_show$class_DialogGetPic`)
      // Caches the State.
      `State$String$arg_0$call_showToast$else$if$fun_$anonymous$$arg_0$call_getCameraPermission$fun_show$class_DialogGetPic` = state
    }
    // Returns its current text.
    return state.value
  }

  // StringLiteral
  @JvmField
  var `String$arg_0$call_showToast$else$if$fun_$anonymous$$arg_0$call_getExternalStoragePermission$branch$if$fun_$anonymous$$arg_0$call_getCameraPermission$fun_show$class_DialogGetPic`: String = "请打开储存权限"

  /**
   * Returns a String seeded with Chinese text whose key includes getExternalStoragePermission
   * inside getCameraPermission, which keeps it apart from the key in the getter above.
   */
  fun `String$arg_0$call_showToast$else$if$fun_$anonymous$$arg_0$call_getExternalStoragePermission$branch$if$fun_$anonymous$$arg_0$call_getCameraPermission$fun_show$class_DialogGetPic`(): String {
    // Flag off: returns the field's text.
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_showToast$else$if$fun_$anonymous$$arg_0$call_getExternalStoragePermission$branch$if$fun_$anonymous$$arg_0$call_getCameraPermission$fun_show$class_DialogGetPic`
    }
    // Null until the first live call.
    var state = `State$String$arg_0$call_showToast$else$if$fun_$anonymous$$arg_0$call_getExternalStoragePermission$branch$if$fun_$anonymous$$arg_0$call_getCameraPermission$fun_show$class_DialogGetPic`
    if (state == null) {
      // Passes the nested-permission key.
      state = liveLiteral("String\$arg-0\$call-showToast\$else\$if\$fun-\$anonymous\$\$arg-0\$call-getExternalStoragePermission\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-getCameraPermission\$fun-show\$class-DialogGetPic",
          `String$arg_0$call_showToast$else$if$fun_$anonymous$$arg_0$call_getExternalStoragePermission$branch$if$fun_$anonymous$$arg_0$call_getCameraPermission$fun_show$class_DialogGetPic`)
      // Caches the State.
      `State$String$arg_0$call_showToast$else$if$fun_$anonymous$$arg_0$call_getExternalStoragePermission$branch$if$fun_$anonymous$$arg_0$call_getCameraPermission$fun_show$class_DialogGetPic` = state
    }
    // Returns its current text.
    return state.value
  }

  // StringLiteral
  @JvmField
  var `String$arg_1$call_$init$$1$vararg$arg_0$call_contentValuesOf$val_values$branch$if$arg_0$call_$set_uri$$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic`: String = "image/jpeg"

  fun `String$arg_1$call_$init$$1$vararg$arg_0$call_contentValuesOf$val_values$branch$if$arg_0$call_$set_uri$$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic`(): String {
    // Flag off returns "image/jpeg".
    if (!isLiveLiteralsEnabled) {
      return `String$arg_1$call_$init$$1$vararg$arg_0$call_contentValuesOf$val_values$branch$if$arg_0$call_$set_uri$$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic`
    }
    // This constant's cache.
    var state = `State$String$arg_1$call_$init$$1$vararg$arg_0$call_contentValuesOf$val_values$branch$if$arg_0$call_$set_uri$$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic`
    if (state == null) {
      // The key includes contentValuesOf and vararg.
      state = liveLiteral("String\$arg-1\$call-\$init\$\$1\$vararg\$arg-0\$call-contentValuesOf\$val-values\$branch\$if\$arg-0\$call-\$set-uri\$\$fun-createIntent\$class-\$no-name-provided\$\$arg-0\$call-registerForActivityResult\$arg-0\$call-\$set-takePhotoContract\$\$fun-register\$class-DialogGetPic",
          `String$arg_1$call_$init$$1$vararg$arg_0$call_contentValuesOf$val_values$branch$if$arg_0$call_$set_uri$$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic`)
      // Caches the State.
      `State$String$arg_1$call_$init$$1$vararg$arg_0$call_contentValuesOf$val_values$branch$if$arg_0$call_$set_uri$$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic` = state
    }
    // Returns its current text.
    return state.value
  }

  // StringLiteral
  @JvmField
  var `String$arg_1$call_BtnView$branch$if_2$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogGetPic`: String = "本地"

  /**
   * Returns a String seeded with Chinese text under a key containing branch, if-2 and BtnView. Its
   * sibling keys contain if and no branch suffix, so each label keeps its own State.
   */
  fun `String$arg_1$call_BtnView$branch$if_2$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogGetPic`(): String {
    // Flag off: returns the field.
    if (!isLiveLiteralsEnabled) {
      return `String$arg_1$call_BtnView$branch$if_2$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogGetPic`
    }
    // Null until the first live call.
    var state = `State$String$arg_1$call_BtnView$branch$if_2$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogGetPic`
    if (state == null) {
      // Key with if-2.
      state = liveLiteral("String\$arg-1\$call-BtnView\$branch\$if-2\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-DialogContent\$class-DialogGetPic",
          `String$arg_1$call_BtnView$branch$if_2$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogGetPic`)
      // Caches the State.
      `State$String$arg_1$call_BtnView$branch$if_2$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogGetPic` = state
    }
    // Returns its current text.
    return state.value
  }

  // StringLiteral
  @JvmField
  var `String$arg_1$call_BtnView$branch$if$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogGetPic`: String = "相机"

  /**
   * Returns a String seeded with Chinese text under a key containing branch and if with no number,
   * separating it from the if-2 key above.
   */
  fun `String$arg_1$call_BtnView$branch$if$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogGetPic`(): String {
    // Flag off returns the field.
    if (!isLiveLiteralsEnabled) {
      return `String$arg_1$call_BtnView$branch$if$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogGetPic`
    }
    // This constant's cache.
    var state = `State$String$arg_1$call_BtnView$branch$if$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogGetPic`
    if (state == null) {
      // Key with the unnumbered if.
      state = liveLiteral("String\$arg-1\$call-BtnView\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-DialogContent\$class-DialogGetPic",
          `String$arg_1$call_BtnView$branch$if$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogGetPic`)
      // Caches the State.
      `State$String$arg_1$call_BtnView$branch$if$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogGetPic` = state
    }
    // Returns its current text.
    return state.value
  }

  // StringLiteral
  @JvmField
  var `String$arg_1$call_BtnView$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogGetPic`: String = "取消"

  /**
   * Returns a String seeded with Chinese text whose key has no branch segment at all, only a
   * single Column level.
   */
  fun `String$arg_1$call_BtnView$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogGetPic`(): String {
    // Flag off: returns the field.
    if (!isLiveLiteralsEnabled) {
      return `String$arg_1$call_BtnView$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogGetPic`
    }
    // Null until the first live call.
    var state = `State$String$arg_1$call_BtnView$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogGetPic`
    if (state == null) {
      // Key with one Column level.
      state = liveLiteral("String\$arg-1\$call-BtnView\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-DialogContent\$class-DialogGetPic",
          `String$arg_1$call_BtnView$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogGetPic`)
      // Caches the State.
      `State$String$arg_1$call_BtnView$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogGetPic` = state
    }
    // Returns its current text.
    return state.value
  }

  // StringLiteral
  @JvmField
  var `String$arg_1$call_setDataAndType$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`: String = "image/*"

  fun `String$arg_1$call_setDataAndType$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`(): String {
    // Flag off returns the field.
    if (!isLiveLiteralsEnabled) {
      return `String$arg_1$call_setDataAndType$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`
    }
    // This constant's cache, the last cache read in this object.
    var state = `State$String$arg_1$call_setDataAndType$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`
    if (state == null) {
      // Passes the setDataAndType key with its current seed.
      state = liveLiteral("String\$arg-1\$call-setDataAndType\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$\$this\$call-putExtra\$fun-createIntent\$class-\$no-name-provided\$\$arg-0\$call-registerForActivityResult\$arg-0\$call-\$set-cropPhotoContract\$\$fun-register\$class-DialogGetPic",
          `String$arg_1$call_setDataAndType$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`)
      // Caches the State; as with every cache field here, nothing sets it back to null.
      `State$String$arg_1$call_setDataAndType$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic` = state
    }
    // Returns the State's current text.
    return state.value
  }

  // State
  @JvmField
  var `State$Boolean$arg_1$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`: State<Boolean>? = null

  // State
  @JvmField
  var `State$Boolean$arg_1$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`: State<Boolean>? = null

  // State
  @JvmField
  var `State$Boolean$arg_1$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`: State<Boolean>? = null

  // State
  @JvmField
  var `State$Boolean$arg_1$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`: State<Boolean>? = null

  // State
  @JvmField
  var `State$Boolean$arg_1$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`: State<Boolean>? = null

  // State
  @JvmField
  var `State$Boolean$arg_1$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`: State<Boolean>? = null

  // State
  @JvmField
  var `State$Double$$$this$call_$get_dp$$arg_0$call_height$$$this$call_background$arg_0$call_Spacer$branch$if_1$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogGetPic`: State<Double>? = null

  // State
  @JvmField
  var `State$Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$$$this$call_fillMaxWidth$$$this$call_height$arg_1$call_Button$fun_BtnView$class_DialogGetPic`: State<Int>? = null

  // State
  @JvmField
  var `State$Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$arg_0$call_Column$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogGetPic`: State<Int>? = null

  // State
  @JvmField
  var `State$Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_3$call_Button$fun_BtnView$class_DialogGetPic`: State<Int>? = null

  // State
  @JvmField
  var `State$Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogGetPic`: State<Int>? = null

  // State
  @JvmField
  var `State$Int$$$this$call_$get_dp$$arg_0$call_height$arg_1$call_Button$fun_BtnView$class_DialogGetPic`: State<Int>? = null

  // State
  @JvmField
  var `State$Int$$$this$call_$get_sp$$arg_3$call_Text$fun_$anonymous$$arg_9$call_Button$fun_BtnView$class_DialogGetPic`: State<Int>? = null

  // State
  @JvmField
  var `State$Int$arg_0$call_$init$$param_point$fun_show$class_DialogGetPic`: State<Int>? = null

  // State
  @JvmField
  var `State$Int$arg_0$call_minus$set_options$body$loop$fun_$anonymous$$arg_2$call_launch$val_launch$fun_$anonymous$$arg_1$call_runBlocking$fun_saveCompressPictures$class_DialogGetPic`: State<Int>? = null

  // State
  @JvmField
  var `State$Int$arg_1$call_$init$$param_point$fun_show$class_DialogGetPic`: State<Int>? = null

  // State
  @JvmField
  var `State$Int$arg_1$call_EQEQ$branch$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_1$call_registerForActivityResult$arg_0$call_$set_selectPhotoLauncher$$fun_register$class_DialogGetPic`: State<Int>? = null

  // State
  @JvmField
  var `State$Int$arg_1$call_EQEQ$branch$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_1$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic`: State<Int>? = null

  // State
  @JvmField
  var `State$Int$arg_1$call_EQEQ$cond$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_1$call_registerForActivityResult$arg_0$call_$set_selectPhotoLauncher$$fun_register$class_DialogGetPic`: State<Int>? = null

  // State
  @JvmField
  var `State$Int$arg_1$call_EQEQ$cond$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_1$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic`: State<Int>? = null

  // State
  @JvmField
  var `State$Int$arg_1$call_compress$fun_saveCompressPictures$class_DialogGetPic`: State<Int>? = null

  // State
  @JvmField
  var `State$Int$class_DialogGetPic`: State<Int>? = null

  // State
  @JvmField
  var `State$Int$param_picSize$fun_show$class_DialogGetPic`: State<Int>? = null

  // State
  @JvmField
  var `State$Int$val_options$fun_saveCompressPictures$class_DialogGetPic`: State<Int>? = null

  // State
  @JvmField
  var `State$String$0$str$arg_1$call_$init$$arg_2$call_getUriForFile$else$if$arg_0$call_$set_uri$$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic`: State<String>? = null

  // State
  @JvmField
  var `State$String$0$str$val_cropPicFileName$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`: State<String>? = null

  // State
  @JvmField
  var `State$String$0$str$val_filePath$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic`: State<String>? = null

  // State
  @JvmField
  var `State$String$1$str$arg_1$call_getUriForFile$else$if$arg_0$call_$set_uri$$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic`: State<String>? = null

  // State
  @JvmField
  var `State$String$1$str$val_path$fun_saveCompressPictures$class_DialogGetPic`: State<String>? = null

  // State
  @JvmField
  var `State$String$2$str$val_cropPicFileName$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`: State<String>? = null

  // State
  @JvmField
  var `State$String$2$str$val_filePath$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic`: State<String>? = null

  // State
  @JvmField
  var `State$String$3$str$val_path$fun_saveCompressPictures$class_DialogGetPic`: State<String>? = null

  // State
  @JvmField
  var `State$String$arg_0$call_$init$$$this$call_addFlags$$this$call_setDataAndType$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`: State<String>? = null

  // State
  @JvmField
  var `State$String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`: State<String>? = null

  // State
  @JvmField
  var `State$String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`: State<String>? = null

  // State
  @JvmField
  var `State$String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`: State<String>? = null

  // State
  @JvmField
  var `State$String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`: State<String>? = null

  // State
  @JvmField
  var `State$String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`: State<String>? = null

  // State
  @JvmField
  var `State$String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`: State<String>? = null

  // State
  @JvmField
  var `State$String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`: State<String>? = null

  // State
  @JvmField
  var `State$String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`: State<String>? = null

  // State
  @JvmField
  var `State$String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`: State<String>? = null

  // State
  @JvmField
  var `State$String$arg_0$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`: State<String>? = null

  // State
  @JvmField
  var `State$String$arg_0$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`: State<String>? = null

  // State
  @JvmField
  var `State$String$arg_0$call_setType$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_selectPhotoLauncher$$fun_register$class_DialogGetPic`: State<String>? = null

  // State
  @JvmField
  var `State$String$arg_0$call_show$catch$fun_saveCompressPictures$class_DialogGetPic`: State<String>? = null

  // State
  @JvmField
  var `State$String$arg_0$call_showToast$else$if$fun_$anonymous$$arg_0$call_getCameraPermission$fun_show$class_DialogGetPic`: State<String>? = null

  // State
  @JvmField
  var `State$String$arg_0$call_showToast$else$if$fun_$anonymous$$arg_0$call_getExternalStoragePermission$branch$if$fun_$anonymous$$arg_0$call_getCameraPermission$fun_show$class_DialogGetPic`: State<String>? = null

  // State
  @JvmField
  var `State$String$arg_1$call_$init$$1$vararg$arg_0$call_contentValuesOf$val_values$branch$if$arg_0$call_$set_uri$$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic`: State<String>? = null

  // State
  @JvmField
  var `State$String$arg_1$call_BtnView$branch$if_2$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogGetPic`: State<String>? = null

  // State
  @JvmField
  var `State$String$arg_1$call_BtnView$branch$if$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogGetPic`: State<String>? = null

  // State
  @JvmField
  var `State$String$arg_1$call_BtnView$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogGetPic`: State<String>? = null

  // State
  @JvmField
  var `State$String$arg_1$call_setDataAndType$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`: State<String>? = null
}
