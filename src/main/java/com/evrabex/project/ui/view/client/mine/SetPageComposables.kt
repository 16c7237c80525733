/*
 * Supplies RowScope content that draws one fixed Chinese caption at 14.sp, matching the
 * balance-page label's styling.
 */
package com.evrabex.project.ui.view.client.mine

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

internal val lambda_1_setpage_a73e6b1c: @Composable RowScope.() -> Unit =
    @Composable {
        // Colour is looked up in MaterialTheme when the caption is composed, not stored.
        Text(
            "退出登录",
            color = MaterialTheme.colorScheme.onSecondaryContainer,
            fontSize = 14.sp
        )

    }
