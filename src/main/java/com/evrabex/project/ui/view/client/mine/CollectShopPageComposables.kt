/*
 * Supplies RowScope content drawing one fixed Chinese caption, styled the same as the goods-page
 * label.
 */
package com.evrabex.project.ui.view.client.mine

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

internal val lambda_1_collectshoppage_a16d4cd4: @Composable RowScope.() -> Unit =
    @Composable {
        // Theme colour is resolved at composition, so the caption follows theme switches.
        Text(
            "取消关注",
            color = MaterialTheme.colorScheme.onSecondaryContainer,
            fontSize = 12.sp
        )

    }
