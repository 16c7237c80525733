/*
 * Supplies RowScope content that draws one fixed Chinese caption at 14.sp, larger than the 12.sp
 * collect-page labels.
 */
package com.evrabex.project.ui.view.client.mine

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

internal val withdrawButtonLabel: @Composable RowScope.() -> Unit =
    @Composable {
        // Colour comes from the current MaterialTheme and is resolved at composition.
        Text(
            "提现",
            color = MaterialTheme.colorScheme.onSecondaryContainer,
            fontSize = 14.sp
        )

    }
