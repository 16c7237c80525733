/*
 * Holds a reusable Composable label for a button row that draws a fixed short text at 12 sp in the
 * theme's onSecondaryContainer color.
 */
package com.evrabex.project.ui.view.client.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

internal val openAccountButtonLabel: @Composable RowScope.() -> Unit = { Text("去开户", color = MaterialTheme.colorScheme.onSecondaryContainer, fontSize = 12.sp) }
