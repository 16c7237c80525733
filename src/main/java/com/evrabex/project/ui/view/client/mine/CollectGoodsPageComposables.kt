/*
 * Supplies RowScope content that draws one fixed Chinese caption at 12.sp.
 */
package com.evrabex.project.ui.view.client.mine

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

internal val lambda_1_collectgoodspage_98c6474c: @Composable RowScope.() -> Unit =
    @Composable {
        // Colour is read from the current MaterialTheme at composition, so it follows theme
        // changes.
        Text(
            "取消收藏",
            color = MaterialTheme.colorScheme.onSecondaryContainer,
            fontSize = 12.sp
        )

    }
