/*
 * Empty composable; its RechargeViewModel comes from viewModel() unless one is passed.
 */
package com.evrabex.project.ui.view.client.mine

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
fun RechargePage(model: RechargeViewModel = viewModel()) {
}
