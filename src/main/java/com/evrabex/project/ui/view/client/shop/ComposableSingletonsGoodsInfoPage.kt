/*
 * Holds one shared composable lambda that draws the fanhui mipmap as an icon tinted with the
 * theme's secondary color; its contentDescription is null, so it has no spoken label.
 */
package com.evrabex.project.ui.view.client.shop

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.evrabex.project.riyegou.R

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsGoodsInfoPage {
    val lambda1: @Composable () -> Unit =
        {
            Icon(
                painter = painterResource(R.mipmap.fanhui),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.secondary,
            )
        }
}
