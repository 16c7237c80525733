/*
 * Builds a goods listing screen for a third-level category: a header with the given title above a
 * two-column, pull-to-refresh grid of goods cards. The page gets a CategoryThirdGoodsViewModel
 * through a factory built from categoryId and passes it to GridGoods, which reads its listGoods,
 * goodsItemHeight and refresh values. Pulling down sets refresh to true and calls
 * getGoodsFormCategoryId(true). The indicator stays visible until refresh is set back to false.
 * Tapping a card passes its goodId to showGoodsInfo.
 */
package com.evrabex.project.ui.view.client.category

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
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
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evrabex.library.utils.DensityUtil
import com.evrabex.library.utils.avoidRepeatClickable
import com.evrabex.project.config.Config
import com.evrabex.project.ui.view.HeadView
import com.evrabex.project.ui.view.LoadImage

/**
 * The default view model comes from viewModel() with a factory carrying categoryId. viewModel()
 * returns an existing instance of the same class from the owner's store, so a later call with a
 * different categoryId reuses the first instance.
 */
@Composable
fun CategoryThirdGoodsPage(
    title: String,
    categoryId: Int,
    viewModel: CategoryThirdGoodsViewModel = viewModel(
        factory = CategoryThirdGoodsFactory(
            categoryThirdId = categoryId
        )
    )
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HeadView(title)
        GridGoods(viewModel)
    }
}

@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
fun GridGoods(viewModel: CategoryThirdGoodsViewModel) {
    // The refreshing flag is read from viewModel.refresh. onRefresh sets it before fetching so the
    // indicator shows right away instead of waiting for the load to report.
    val state = rememberPullRefreshState(viewModel.refresh, onRefresh = {
        viewModel.refresh = true
        viewModel.getGoodsFormCategoryId(true)
    })
    Box(modifier = Modifier.fillMaxSize().pullRefresh(state), contentAlignment = Alignment.TopStart) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 11.5.dp, vertical = 4.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // The index is ignored; one card is built for each entry in listGoods.
            itemsIndexed(viewModel.listGoods) { _, goods ->
                val shape = RoundedCornerShape(10.dp)
                // Each card's height is fixed from goodsItemHeight, converted with
                // DensityUtil.toDp, so cards in a row line up. The modifiers run in order: shadow
                // and background first, then the click handler, then padding. This makes the whole
                // card clickable while the padding insets only the content.
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .height(DensityUtil.toDp(viewModel.goodsItemHeight))
                        .shadow(elevation = Config.ELEVATION, shape = shape, spotColor = MaterialTheme.colorScheme.scrim)
                        .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(10.dp))
                        .avoidRepeatClickable {
                            viewModel.showGoodsInfo(goods.goodId)
                        }
                        .padding(15.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The image is 122dp tall. Its corner radius is given in pixels through
                    // DensityUtil.toPx, which matches the card's 10dp corners.
                    LoadImage(
                        path = goods.picImg,
                        modifier = Modifier.fillMaxWidth().height(122.dp),
                        radius = DensityUtil.toPx(10.dp)
                    )
                    Spacer(Modifier.height(10.dp))
                    // A null goodName shows as empty text. Long names are cut at two lines with an
                    // ellipsis.
                    Text(
                        text = goods.goodName ?: "",
                        color = MaterialTheme.colorScheme.secondary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 16.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                    // fillMaxSize takes the card's remaining height below the name, so the price
                    // is vertically centered in that leftover space.
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.CenterStart) {
                        // Bottom alignment sets the smaller ¥ sign on the same baseline area as
                        // the larger price digits.
                        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Bottom) {
                            Text(
                                text = "¥",
                                color = MaterialTheme.colorScheme.primary,
                                fontSize = 11.5.sp
                            )
                            Text(
                                text = goods.minPrice.toString(),
                                color = MaterialTheme.colorScheme.primary,
                                fontSize = 17.5.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                }
            }
        }
        // The indicator is drawn after the grid in the same Box, so it sits on top of the cards.
        // scale = true makes it grow as the user pulls.
        PullRefreshIndicator(
            refreshing = viewModel.refresh,
            state = state,
            modifier = Modifier.padding(top = 20.dp).align(Alignment.TopCenter),
            scale = true
        )
    }
}
