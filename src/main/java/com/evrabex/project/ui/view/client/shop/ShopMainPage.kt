/*
 * Renders a shop's page from a ShopMainViewMode: a header with logo, name, a fixed rating and a
 * follow button; a contact and navigation row; and a two-column goods grid inside a vertically
 * scrolling area. ShopMainPage gets the view model from its factory or from the caller and passes
 * it to every section, so all of them read the same shop, goods list, refresh flag and scroll
 * state. Scrolling to the bottom asks the model for more goods with getShopGoodsList(false).
 * Pull-to-refresh sets the model's refresh flag and calls getShopGoodsList(true). Calling,
 * choosing a map, following and opening a goods item are all handed to the model.
 */
package com.evrabex.project.ui.view.client.shop

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evrabex.library.utils.DensityUtil
import com.evrabex.library.utils.avoidRepeatClickable
import com.evrabex.project.config.Config
import com.evrabex.project.dialog.DialogSelectMapType
import com.evrabex.project.riyegou.R
import com.evrabex.project.ui.view.HeadView
import com.evrabex.project.ui.view.LoadImage
import com.evrabex.project.ui.view.RatingBarView

/**
 * 店铺主页
 */
@Composable
fun ShopMainPage(
    martId:Int,
    mode:ShopMainViewMode = viewModel(factory = ShopMainFactory(martId))
) {
    // Stores the remembered scroll state on the model, and the inner Column scrolls with that same
    // object. rememberScrollState returns the same instance on each recomposition, so the
    // assignment only repeats it.
    mode.scrollState = rememberScrollState()
    // True only when the offset has reached its maximum and that maximum is non-zero. When content
    // fits without scrolling, maxValue is 0, so a short or empty list never counts as "at bottom".
    val atBottom = mode.scrollState.value == mode.scrollState.maxValue && mode.scrollState.maxValue != 0
    // Keyed on atBottom, so the effect restarts only when the flag flips. Reaching the bottom
    // loads once per arrival rather than on every recomposition. Scrolling away and back down
    // triggers it again.
    LaunchedEffect(atBottom) {
        if(atBottom){
            mode.getShopGoodsList(false)
        }
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ){
        HeadView(
            title = "店铺主页",
        )
        // The header and info rows sit outside the scrolling Column, so they stay fixed while only
        // the goods area scrolls.
        ShopInfoView(mode)
        Spacer(modifier = Modifier.height(1.dp))
        InfoView(mode)
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(mode.scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ListView(mode)
        }
    }
    // Composed after the Column, so the map-type dialog is not laid out as part of the page
    // column. Tapping outside it can dismiss it.
    DialogSelectMapType.DialogPage(true, dismissOnClickOutside = true)
}

/**
 * 店铺商品列表
 */
@Composable
fun ListView(mode: ShopMainViewMode) {
    // The indicator follows mode.refresh. onRefresh sets the flag before asking for a reload, so
    // the spinner shows at once. Nothing in this file sets it back to false.
    val refreshState = rememberPullRefreshState(
        refreshing = mode.refresh,
        onRefresh = {
            mode.refresh = true
            mode.getShopGoodsList(true)
        }
    )
    // The Box stacks the refresh indicator over the grid, and pullRefresh feeds the drag gesture
    // to refreshState.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(refreshState),
        contentAlignment = Alignment.TopStart,
    ) {
        // The grid is nested inside a verticalScroll Column, so it needs a bounded height;
        // mode.goodsGridHeight supplies it. A lazy grid measured with unbounded height inside a
        // vertical scroll fails to lay out.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier
                .fillMaxWidth()
                .height(mode.goodsGridHeight),
            contentPadding = PaddingValues(11.5.dp,4.dp),
            reverseLayout = false,
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // Each card's height comes from mode.goodsItemHeight and is converted with
            // DensityUtil.toDp. The clickable is placed before padding, so taps on the 15dp
            // padding also open the item by its goodId.
            itemsIndexed(mode.listGoods) { index, goods ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(DensityUtil.toDp(mode.goodsItemHeight))
                        .shadow(
                            elevation = Config.ELEVATION,
                            shape = RoundedCornerShape(10.dp),
                            spotColor = MaterialTheme.colorScheme.scrim
                        )
                        .background(
                            color = MaterialTheme.colorScheme.surface,
                            shape = RoundedCornerShape(10.dp)
                        )
                        .avoidRepeatClickable { mode.showGoodsInfo(goods.goodId) }
                        .padding(15.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Image height is the item height minus 100dp converted to pixels. The card's
                    // 30dp of vertical padding and the 10dp spacer take part of that, leaving the
                    // rest for the name and price. Example at density 3: with an 800px item, 100dp
                    // is 300px, so the image is 500px tall.
                    LoadImage(
                        path = goods.picImg,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(DensityUtil.toDp(mode.goodsItemHeight
                                        -DensityUtil.toPx(100.dp))),
                        radius = DensityUtil.toPx(10.dp),
                    )

                    Spacer(modifier = Modifier
                        .height(10.dp)
                    )

                    // A null name shows as empty text. Long names are cut to two lines with an
                    // ellipsis.
                    Text(
                        text = goods.goodName?: "",
                        color = MaterialTheme.colorScheme.secondary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 16.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )

                    // The weighted spacer takes the leftover height, pinning the price row to the
                    // bottom of the card whatever the name's length.
                    Spacer(modifier = Modifier.weight(1f))

                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Bottom,
                    ) {
                        Text(
                            text = "¥",
                            color = MaterialTheme.colorScheme.primary,
                            fontSize = 11.5.sp,
                        )
                        // minPrice is printed through the string template with no formatting.
                        // Bottom alignment puts the smaller currency sign and the larger number on
                        // a shared baseline edge.
                        Text(
                            text = "${goods.minPrice}",
                            color = MaterialTheme.colorScheme.primary,
                            fontSize = 17.5.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
        }
        // Declared after the grid, so it draws on top, centred 20dp below the top of the Box.
        PullRefreshIndicator(
            refreshing = mode.refresh,
            state = refreshState,
            scale = true,
            modifier = Modifier
                .padding(top = 20.dp)
                .align(Alignment.TopCenter)
        )
    }
}

/**
 * 店铺联系信息与导航
 */
@Composable
fun InfoView(mode:ShopMainViewMode) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colorScheme.surface)
            .padding(10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Shows an empty contact when it is null. A tap passes the raw contact value, null
        // included, to callPhone.
        Text(
            text = "联系商家：${mode.shop.contact?:""}",
            modifier = Modifier.clickable {
                mode.callPhone(mode.shop.contact)
            },
            color = MaterialTheme.colorScheme.onSecondary,
            fontSize = 12.sp,
        )

        // The weighted spacer pushes the navigation group to the right edge of the row.
        Spacer(modifier = Modifier.weight(1f))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = "导航去：",
                color = MaterialTheme.colorScheme.onSecondary,
                fontSize = 12.sp,
            )

            // Only the icon is clickable, not the label beside it; a tap asks the model to choose
            // a map.
            Icon(
                painter = painterResource(
                    id = R.mipmap.dizhi
                ),
                contentDescription = null,
                modifier = Modifier
                    .clickable { mode.selectMap() },
                tint = Color.Unspecified,
            )
        }


    }
}

/**
 * 店铺头部信息
 */
@Composable
fun ShopInfoView(mode:ShopMainViewMode) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colorScheme.surface)
            .padding(10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The shop logo is loaded into a 50dp box and clipped to a circle.
        LoadImage(
            path = mode.shop.log,
            modifier = Modifier
                .size(50.dp)
                .clip(CircleShape)
        )
        Spacer(modifier = Modifier.width(5.dp))

        // weight(1f) gives this column the width left over after the logo and the follow column,
        // so a long name is ellipsized instead of pushing the button off-screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .weight(1f),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = mode.shop.martName?:"",
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // The rating is fixed at 4.5 rather than read from the shop. isIndicator makes it
            // display-only.
            RatingBarView(
                context = LocalContext.current,
                rating = 4.5f,
                modifier =  Modifier.padding(vertical = 0.dp),
                android.R.attr.ratingBarStyleSmall,
                isIndicator = true
            )
        }

        Column(
            modifier = Modifier
                .height(60.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            // defaultMinSize(1.dp, 1.dp) sets the minimum constraints itself, so the button's
            // larger default minimum does not apply. That lets height(20.dp) and the small padding
            // give a compact follow button.
            Button(
                onClick = { mode.collectShop() },
                colors = ButtonDefaults.buttonColors(
                    MaterialTheme.colorScheme.primary
                ),
                contentPadding = PaddingValues(vertical = 0.dp,horizontal = 5.dp),
                modifier = Modifier
                    .defaultMinSize(1.dp, 1.dp)
                    .height(20.dp),
                content = {
                    Text(
                        text = "关注",
                        fontSize = 12.sp,
                        color = MaterialTheme.colorScheme.onPrimary
                    )

                    Icon(
                        painter = painterResource(
                            id = R.mipmap.guanzhu
                        ),
                        contentDescription = "",
                        tint = Color.Unspecified,
                    )
                },
            )

        }
    }
}
