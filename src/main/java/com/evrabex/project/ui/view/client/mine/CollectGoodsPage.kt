/*
 * Shows the user's collected goods: a header above a paged list that supports pull-to-refresh,
 * where each row shows an image, a name, a price and a button that removes the item. The view
 * model supplies a paging flow in data, a refresh flag and cancelCollectGoods. The list reads the
 * flow as lazy paging items. Pulling down and cancelling an item both call data.refresh() to
 * reload the list. This file sets the refresh flag to true but never back to false, and the
 * indicator shows while it is true.
 */
package com.evrabex.project.ui.view.client.mine

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed

import com.evrabex.project.config.Config
import com.evrabex.project.config.Goods
import com.evrabex.project.ui.view.HeadView
import com.evrabex.project.ui.view.LoadImage
import com.evrabex.project.util.format

@Composable
fun CollectGoodsPage(model: CollectGoodsViewModel = viewModel()) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HeadView(title = "收藏商品")
        ListView(model)
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ListView(model: CollectGoodsViewModel) {
    val data = model.data.collectAsLazyPagingItems()
    // onRefresh sets the flag before reloading so the indicator appears at once, because its
    // refreshing state is read from model.refresh.
    val state = rememberPullRefreshState(model.refresh, { model.refresh = true; data.refresh() })
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(state),
        contentAlignment = Alignment.TopStart
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(Config.LIST_SPACED_HEIGHT)
        ) {
            // goods can be null, for example for a paging placeholder. Each field below therefore
            // falls back: a null image path, an empty name or a price of 0f.
            itemsIndexed(data) { _, goods ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(80.dp)
                        .background(MaterialTheme.colorScheme.surface)
                        .padding(10.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    LoadImage(
                        path = goods?.picImg,
                        modifier = Modifier.size(60.dp)
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    // The row is 80dp tall with 10dp padding on each side, so this column gets 80
                    // − 2×10 = 60dp, the same height as the image. SpaceBetween places the name at
                    // the top and the price row at the bottom.
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = goods?.goodName ?: "",
                            Modifier.fillMaxWidth(),
                            color = MaterialTheme.colorScheme.secondary,
                            fontSize = 14.sp,
                        )
                        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Bottom) {
                            Text(text = "¥", modifier = Modifier.padding(bottom = 2.dp), color = MaterialTheme.colorScheme.primary, fontSize = 12.sp)
                            Text(text = (goods?.minPrice ?: 0f).format(), color = MaterialTheme.colorScheme.primary, fontSize = 18.sp)
                            // The weighted spacer takes the leftover width, which pushes the
                            // button to the right end of the row.
                            Spacer(modifier = Modifier.weight(1f))
                            // defaultMinSize of 1dp removes the Button's usual minimum size so the
                            // 20dp height takes effect. goodId is passed even when null. The
                            // trailing lambda goes to the view model, which decides when the list
                            // reloads.
                            Button(
                                onClick = { model.cancelCollectGoods(goods?.goodId) { data.refresh() } },
                                modifier = Modifier
                                    .defaultMinSize(minWidth = 1.dp, minHeight = 1.dp)
                                    .height(20.dp),
                                contentPadding = PaddingValues(horizontal = 8.dp, vertical = 2.dp),
                            ) { Text(text = "取消收藏", fontSize = 12.sp) }
                        }
                    }
                }
            }
        }
        // The indicator comes after the LazyColumn inside the Box, so it is drawn over the list
        // and centred 20dp from the top.
        PullRefreshIndicator(
            refreshing = model.refresh,
            state = state,
            modifier = Modifier
                .padding(top = 20.dp)
                .align(Alignment.TopCenter),
            scale = true
        )
    }
}
