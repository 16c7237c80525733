/*
 * Shows a paged list of followed shops with pull-to-refresh and a button on each row to unfollow.
 * CollectShopPage places a header above ListView. ListView collects model.data as lazy paging
 * items and draws each one as a fixed-height row. The model's refresh flag drives both the
 * pull-refresh state and the indicator; this code sets it to true but never back to false.
 * Unfollowing passes the shop id to the model and reloads the list in the completion callback.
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
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed

import com.evrabex.project.config.Config
import com.evrabex.project.config.Shop
import com.evrabex.project.ui.view.HeadView
import com.evrabex.project.ui.view.LoadImage
import com.evrabex.project.ui.view.RatingBarView

/**
 * The default viewModel() argument returns the instance scoped to the nearest ViewModelStoreOwner,
 * so recompositions reuse the same model and its paging data.
 */
@Composable
fun CollectShopPage(model: CollectShopViewModel = viewModel()) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HeadView(title = "关注店铺")
        ListView(model)
    }
}

@Composable
fun ListView(
    model: CollectShopViewModel,
) {
    // Turns the model's paging flow into Compose state, so each page load or refresh recomposes
    // the list.
    val data = model.data.collectAsLazyPagingItems()
    // The refresh flag is set before data.refresh(), so the indicator reports refreshing from the
    // moment the pull is released.
    val refreshState = rememberPullRefreshState(model.refresh, onRefresh = {
        model.refresh = true
        data.refresh()
    })
    Box(modifier = Modifier
        .fillMaxSize()
        .pullRefresh(refreshState)) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(Config.LIST_SPACED_HEIGHT)
        ) {
            // An item can be null while its page is still loading, so every field below is read
            // with ?. and given a fallback.
            itemsIndexed(data) { _, item ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(80.dp)
                        .background(MaterialTheme.colorScheme.surface)
                        .padding(10.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The path may be null when the item is not loaded yet.
                    LoadImage(
                        path = item?.log,
                        modifier = Modifier.size(60.dp)
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    // fillMaxSize fills the 80dp row minus 10dp padding on each side, leaving
                    // 60dp, the same height as the image. SpaceBetween spreads the name, the
                    // rating row and the address from top to bottom.
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = item?.martName ?: "",
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.colorScheme.secondary,
                            fontSize = 14.sp
                        )
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The rating is the constant 4.5 for every row, not a value taken from
                            // the item. isIndicator makes the bar display-only.
                            RatingBarView(
                                context = LocalContext.current,
                                rating = 4.5f,
                                modifier = Modifier.padding(vertical = 0.dp),
                                deStyleRes = android.R.attr.ratingBarStyleSmall,
                                isIndicator = true
                            )
                            // The weighted spacer takes the leftover width, which pushes the
                            // button to the row's right edge.
                            Spacer(modifier = Modifier.weight(1f))
                            // defaultMinSize of 1dp replaces the button's default minimum size, so
                            // the 20dp height and the small padding take effect.
                            Button(
                                onClick = {
                                    model.cancelCollectShop(item?.martId) {
                                        // Reloading from the first page after the call completes
                                        // rebuilds the list, so the unfollowed shop drops out.
                                        data.refresh()
                                    }
                                },
                                modifier = Modifier
                                    .defaultMinSize(minWidth = 1.dp, minHeight = 1.dp)
                                    .height(20.dp),
                                contentPadding = PaddingValues(horizontal = 8.dp, vertical = 2.dp),
                                content = {
                                    Text(
                                        text = "取消关注",
                                        color = MaterialTheme.colorScheme.onPrimary,
                                        fontSize = 10.sp,
                                    )
                                }
                            )
                        }
                        // One line with an ellipsis keeps a long address inside the row's fixed
                        // height.
                        Text(
                            text = item?.address ?: "",
                            color = MaterialTheme.colorScheme.secondary,
                            fontSize = 12.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
            }
        }
        // Drawn after the LazyColumn inside the Box, so it sits above the list at top center.
        // scale makes it grow and shrink as it appears and disappears.
        PullRefreshIndicator(
            refreshing = model.refresh, state = refreshState,
            modifier = Modifier
                .padding(top = 20.dp)
                .align(Alignment.TopCenter),
            scale = true
        )
    }
}
