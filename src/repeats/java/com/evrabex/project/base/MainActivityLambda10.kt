/*
 * Navigation destination body that reads three string arguments from the back stack entry and
 * hands them, in order, to BanksSelectPage.
 */
package com.evrabex.project.base

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evrabex.project.ui.view.myshop.BanksSelectPage

val mainActivityLambda10: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
    val argument = requireNotNull(it.arguments)
    val ysBankCityCode = argument.getString("ys_bank_city_code", "")
    val ysBankType = argument.getString("ys_bank_type", "")
    val ysBankSelectType = argument.getString("ys_bank_select_type", "1")
    BanksSelectPage(ysBankCityCode, ysBankType, ysBankSelectType)
}
