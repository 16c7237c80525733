/*
 * Reads the openId, unionId and zfbKey strings from the back stack entry's arguments and passes
 * them, in that order, to BindMobilePage.
 */
package com.evrabex.project.base

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evrabex.project.ui.view.client.welcome.BindMobilePage

object `ComposableSingletons$MainActivityKt$3` {
  @Composable
  fun invoke(scope: AnimatedVisibilityScope, it: NavBackStackEntry) {
    // The route must carry arguments; a missing bundle is an error
    val argument = requireNotNull(it.arguments)
    // An absent key yields an empty string instead of failing; only a missing arguments bundle
    // stops rendering.
    val openId = argument.getString("openId", "")
    val unionId = argument.getString("unionId", "")
    val zfbKey = argument.getString("zfbKey", "")
    BindMobilePage(openId, unionId, zfbKey)
  }
}
