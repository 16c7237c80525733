/*
 * Draws one shop tile for a given index of a lazy list. It takes that Shop from the list and shows
 * its image above its name inside a fixed 108 by 185 dp card with a rounded shadow and background.
 * A tap runs ShopInfoClick, which asks the view model to show that shop's details.
 */
package com.evrabex.project.ui.view.client.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evrabex.library.utils.DensityUtil
import com.evrabex.library.utils.avoidRepeatClickable
import com.evrabex.project.config.Config
import com.evrabex.project.config.Shop
import com.evrabex.project.ui.view.LoadImage

private class GoodShopItemContent(
    private val items: List<Shop>,
    private val viewModel: HomeViewModel
) : LazyItemContent {
    @Composable
    override fun Invoke(scope: LazyItemScope, index: Int) {
        // The index must be below items.size, or this lookup throws.
        val item = items[index]
        // The shadow and the background use the same 10 dp rounded shape, so their outlines match.
        // The click handler covers the whole card.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .size(108.dp, 185.dp)
                .shadow(
                    Config.ELEVATION,
                    RoundedCornerShape(10.dp),
                    spotColor = MaterialTheme.colorScheme.scrim
                )
                .background(
                    color = MaterialTheme.colorScheme.surface,
                    shape = RoundedCornerShape(10.dp)
                )
                .avoidRepeatClickable(onClick = ShopInfoClick(viewModel, item))
        ) {
            // The image fills 143 dp of the 185 dp card height, leaving 42 dp for the name and
            // spacers. Its radius is the 10 dp card corner converted to pixels.
            LoadImage(
                item.log,
                Modifier.size(108.dp, 143.dp),
                radius = DensityUtil.toPx(10.dp)
            )
            // This spacer and the one after the name have equal weight, so they split the leftover
            // height and center the name vertically.
            Spacer(modifier = Modifier.weight(1f))
            // A null shop name shows as empty text. Long names stop at two lines and end with an
            // ellipsis.
            Text(
                item.martName ?: "",
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                color = MaterialTheme.colorScheme.secondary,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.padding(horizontal = 4.dp),
                maxLines = 2,
                lineHeight = 14.sp
            )
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}
