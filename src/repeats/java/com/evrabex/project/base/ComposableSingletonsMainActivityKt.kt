/*
 * Builds 65 composable lambdas once, on first access to the object, and returns the same instance
 * on every later read unless a field is reassigned. Sixty-four of them have one shape: an
 * AnimatedVisibilityScope receiver and a NavBackStackEntry, followed by the Composer and an Int of
 * change flags. That is the parameter list a Navigation Compose destination body is invoked with.
 * The last one takes only the Composer and the flags. Each field wraps the INSTANCE of a numbered
 * class through composableLambdaInstance and casts the result to the Function type its callers
 * invoke. Field numbers and class suffixes run in different orders, so read the wrapped class off
 * each initializer.
 */
package com.evrabex.project.base

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry

// Composable lambdas used by MainActivity, created once and shared.
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$MainActivityKt` {
  internal var lambda_1:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(
          -582348844,
          false,
          `ComposableSingletons$MainActivityKt$1`.INSTANCE,
      ) as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  /**
   * lambda_2 wraps class $12, not $2. From here the suffixes jump by eleven: lambda_3 wraps $23,
   * lambda_4 $34, lambda_5 $45 and lambda_6 $56. Suffixes $2 through $11 appear later, under
   * lambda_10 through lambda_19.
   */
  internal var lambda_2:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(
          -170718787,
          false,
          `ComposableSingletons$MainActivityKt$12`.INSTANCE,
      ) as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  /**
   * Each field passes its own fixed Int key; the key is not derived from the field name or the
   * class suffix, so renaming or reordering fields leaves it unchanged.
   */
  internal var lambda_3:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(
          -832308260,
          false,
          `ComposableSingletons$MainActivityKt$23`.INSTANCE,
      ) as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  internal var lambda_4:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(
          -1493897733,
          false,
          `ComposableSingletons$MainActivityKt$34`.INSTANCE,
      ) as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  /**
   * This is the same call as the fields above with different line breaks. The arguments are
   * positional: the key, then the tracked flag, then the block.
   */
  internal var lambda_5:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(2139480090, false,
          `ComposableSingletons$MainActivityKt$45`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  internal var lambda_6:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(1477890617, false,
          `ComposableSingletons$MainActivityKt$56`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  /**
   * lambda_7 to lambda_9 take the three highest suffixes, $63, $64 and $65, before the sequence
   * drops back to $2 at lambda_10.
   */
  internal var lambda_7:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(816301144, false,
          `ComposableSingletons$MainActivityKt$63`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  internal var lambda_8:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(154711671, false,
          `ComposableSingletons$MainActivityKt$64`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  internal var lambda_9:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(-506877802, false,
          `ComposableSingletons$MainActivityKt$65`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  /**
   * From lambda_10 on, the suffixes climb by one per field and skip each suffix already taken by
   * lambda_2 to lambda_6. For example, lambda_19 wraps $11 and lambda_20 wraps $13, because $12
   * belongs to lambda_2.
   */
  internal var lambda_10:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(-1168467275, false,
          `ComposableSingletons$MainActivityKt$2`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  internal var lambda_11:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(-1377572419, false,
          `ComposableSingletons$MainActivityKt$3`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  internal var lambda_12:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(-2039161892, false,
          `ComposableSingletons$MainActivityKt$4`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  internal var lambda_13:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(1594215931, false,
          `ComposableSingletons$MainActivityKt$5`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  internal var lambda_14:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(932626458, false,
          `ComposableSingletons$MainActivityKt$6`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  /**
   * Each field is a var, so assigning it replaces the instance for every later reader. A caller
   * that read the field earlier keeps the old instance.
   */
  internal var lambda_15:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(271036985, false,
          `ComposableSingletons$MainActivityKt$7`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  internal var lambda_16:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(-390552488, false,
          `ComposableSingletons$MainActivityKt$8`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  internal var lambda_17:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(-1052141961, false,
          `ComposableSingletons$MainActivityKt$9`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  internal var lambda_18:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(-1713731434, false,
          `ComposableSingletons$MainActivityKt$10`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  internal var lambda_19:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(1919646389, false,
          `ComposableSingletons$MainActivityKt$11`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  /**
   * $12 is skipped here because lambda_2 already wraps it. Across all 65 fields, each suffix from
   * $1 to $65 is wrapped exactly once.
   */
  internal var lambda_20:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(1258056916, false,
          `ComposableSingletons$MainActivityKt$13`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  internal var lambda_21:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(-412009602, false,
          `ComposableSingletons$MainActivityKt$14`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  internal var lambda_22:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(-1073599075, false,
          `ComposableSingletons$MainActivityKt$15`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  internal var lambda_23:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(-1735188548, false,
          `ComposableSingletons$MainActivityKt$16`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  internal var lambda_24:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(1898189275, false,
          `ComposableSingletons$MainActivityKt$17`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  /**
   * All property initializers of the object run together in its one-time class initialization. So
   * the first read of any single field creates every lambda in the object, under the JVM
   * class-initialization lock.
   */
  internal var lambda_25:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(1236599802, false,
          `ComposableSingletons$MainActivityKt$18`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  internal var lambda_26:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(575010329, false,
          `ComposableSingletons$MainActivityKt$19`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  internal var lambda_27:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(-86579144, false,
          `ComposableSingletons$MainActivityKt$20`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  internal var lambda_28:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(-748168617, false,
          `ComposableSingletons$MainActivityKt$21`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  internal var lambda_29:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(-1409758090, false,
          `ComposableSingletons$MainActivityKt$22`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  /**
   * lambda_30 wraps $24 because lambda_3 holds $23. The same one-step skip recurs at lambda_40
   * ($35, after $34 in lambda_4), lambda_50 ($46, after $45 in lambda_5) and lambda_60 ($57, after
   * $56 in lambda_6).
   */
  internal var lambda_30:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(-2071347563, false,
          `ComposableSingletons$MainActivityKt$24`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  internal var lambda_31:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(553553215, false,
          `ComposableSingletons$MainActivityKt$25`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  internal var lambda_32:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(-108036258, false,
          `ComposableSingletons$MainActivityKt$26`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  internal var lambda_33:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(-769625731, false,
          `ComposableSingletons$MainActivityKt$27`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  internal var lambda_34:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(-1431215204, false,
          `ComposableSingletons$MainActivityKt$28`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  internal var lambda_35:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(-2092804677, false,
          `ComposableSingletons$MainActivityKt$29`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  /**
   * No two fields here share a key, so each lambda opens a group under a key of its own when
   * invoked.
   */
  internal var lambda_36:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(878983673, false,
          `ComposableSingletons$MainActivityKt$30`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  internal var lambda_37:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(217394200, false,
          `ComposableSingletons$MainActivityKt$31`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  internal var lambda_38:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(-444195273, false,
          `ComposableSingletons$MainActivityKt$32`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  internal var lambda_39:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(-1105784746, false,
          `ComposableSingletons$MainActivityKt$33`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  internal var lambda_40:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(1519116032, false,
          `ComposableSingletons$MainActivityKt$35`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  /**
   * The tracked argument is false for every field in the object, including the Function2 one at
   * the end.
   */
  internal var lambda_41:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(857526559, false,
          `ComposableSingletons$MainActivityKt$36`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  internal var lambda_42:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(195937086, false,
          `ComposableSingletons$MainActivityKt$37`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  internal var lambda_43:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(-465652387, false,
          `ComposableSingletons$MainActivityKt$38`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  internal var lambda_44:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(-1127241860, false,
          `ComposableSingletons$MainActivityKt$39`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  internal var lambda_45:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(-1788831333, false,
          `ComposableSingletons$MainActivityKt$40`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  /**
   * Every field of this shape is invoked with four arguments in this order: scope, back stack
   * entry, active Composer, change-flag Int. The scope is the receiver of the Kotlin function
   * type, which is why it comes first.
   */
  internal var lambda_46:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(1844546490, false,
          `ComposableSingletons$MainActivityKt$41`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  internal var lambda_47:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(1182957017, false,
          `ComposableSingletons$MainActivityKt$42`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  internal var lambda_48:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(521367544, false,
          `ComposableSingletons$MainActivityKt$43`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  internal var lambda_49:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(-140221929, false,
          `ComposableSingletons$MainActivityKt$44`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  internal var lambda_50:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(-1810288447, false,
          `ComposableSingletons$MainActivityKt$46`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  /**
   * Because each field keeps a single instance, a caller that passes it as a parameter sees the
   * same reference on every recomposition, not a fresh lambda object each time.
   */
  internal var lambda_51:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(1823089376, false,
          `ComposableSingletons$MainActivityKt$47`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  internal var lambda_52:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(1161499903, false,
          `ComposableSingletons$MainActivityKt$48`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  internal var lambda_53:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(499910430, false,
          `ComposableSingletons$MainActivityKt$49`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  internal var lambda_54:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(-161679043, false,
          `ComposableSingletons$MainActivityKt$50`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  internal var lambda_55:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(-823268516, false,
          `ComposableSingletons$MainActivityKt$51`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  /**
   * internal limits these fields to code in the same module. Callers outside the module cannot
   * read or reassign them.
   */
  internal var lambda_56:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(-1484857989, false,
          `ComposableSingletons$MainActivityKt$52`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  internal var lambda_57:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(-2146447462, false,
          `ComposableSingletons$MainActivityKt$53`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  internal var lambda_58:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(1486930361, false,
          `ComposableSingletons$MainActivityKt$54`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  internal var lambda_59:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(825340888, false,
          `ComposableSingletons$MainActivityKt$55`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  internal var lambda_60:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(-844725630, false,
          `ComposableSingletons$MainActivityKt$57`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  /**
   * The declared type is checked only on assignment. Any replacement value must already be a
   * Function4 with these type arguments, without going through the cast used in the initializer.
   */
  internal var lambda_61:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(-1506315103, false,
          `ComposableSingletons$MainActivityKt$58`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  internal var lambda_62:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(2127062720, false,
          `ComposableSingletons$MainActivityKt$59`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  internal var lambda_63:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(1465473247, false,
          `ComposableSingletons$MainActivityKt$60`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  /**
   * lambda_64 is the last field of the four-argument shape. The field after it differs in both
   * type and annotation.
   */
  internal var lambda_64:
      Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> =
      composableLambdaInstance(803883774, false,
          `ComposableSingletons$MainActivityKt$61`.INSTANCE)
          as Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit>

  @JvmField
  internal var lambda_65: Function2<Composer, Int, Unit> = composableLambdaInstance(1397540771,
      false, `ComposableSingletons$MainActivityKt$62`.INSTANCE) as Function2<Composer, Int, Unit>
}
