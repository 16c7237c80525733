/*
 * Draws one lazy-grid cell as a product card for a Goods entry, showing its picture, a name of up
 * to two lines and its minimum price. The grid calls Invoke with an index into the shared items
 * list. Tapping the card hands the view model and the item to GoodsInfoClick. Every card takes its
 * height from the view model's goodsItemHeight, so all cells in a row line up.
 */
package com.evrabex.project.ui.view.client.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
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
import com.evrabex.project.config.Goods
import com.evrabex.project.ui.view.LoadImage

/**
 * The list is typed as List<Any>, so the grid must only send indexes whose entries are Goods to
 * this item.
 */
class HotProductItem(
    private val items: List<Any>,
    private val viewModel: HomeViewModel,
) : GridItemContent {
    @Composable
    override fun Invoke(scope: LazyGridItemScope, index: Int) {
        // An unchecked cast: a non-Goods entry at this index throws ClassCastException during
        // composition.
        val hotGoodItem = items[index] as Goods
        // Order matters here. Shadow and background come before padding, so the 15dp inset falls
        // inside the rounded surface. Clickable also comes before padding, so the whole card,
        // padding included, reacts to taps.
        val modifier = Modifier
            .fillMaxWidth()
            .height(DensityUtil.toDp(viewModel.goodsItemHeight))
            .shadow(
                Config.ELEVATION,
                RoundedCornerShape(10.dp),
                spotColor = MaterialTheme.colorScheme.scrim,
            )
            .background(
                MaterialTheme.colorScheme.surface,
                RoundedCornerShape(10.dp),
            )
            .avoidRepeatClickable {
                // GoodsInfoClick is built with the view model and item, then invoked at once, on
                // each click.
                GoodsInfoClick(viewModel, hotGoodItem)()
            }
            .padding(15.dp)
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The picture has a fixed 122dp height, and its corner radius is passed in pixels
            // through DensityUtil.toPx.
            LoadImage(
                path = hotGoodItem.picImg,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(122.dp),
                radius = DensityUtil.toPx(10.dp)
            )
            Spacer(modifier = Modifier.height(10.dp))
            // A null name shows as an empty string. Longer names are cut to two lines and end with
            // an ellipsis.
            Text(
                hotGoodItem.goodName ?: "",
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // The card height is fixed, so fillMaxSize here takes up all the height left under the
            // name, and CenterStart centres the price vertically in that space.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.CenterStart
            ) {
                // Bottom alignment puts the small currency sign and the larger price text on a
                // common lower edge.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom
                ) {
                    Text(
                        "¥",
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 11.5.sp,
                    )
                    Text(
                        hotGoodItem.minPrice.toString(),
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 17.5.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
    }
}
