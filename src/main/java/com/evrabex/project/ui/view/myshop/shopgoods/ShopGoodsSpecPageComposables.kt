package com.evrabex.project.ui.view.myshop.shopgoods

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

/**
 * 添加按钮文字
 */
val addButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = "添加",
        color = MaterialTheme.colorScheme.secondary,
        fontSize = 12.sp
    )
}
