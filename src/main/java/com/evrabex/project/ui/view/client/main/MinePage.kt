/*
 * Builds the "mine" screen in Compose from one MineViewModel: a top background image, a fixed user
 * header, and a scrolling area holding a shop-status card and a two-column button grid. MinePage
 * loads data once when it enters composition and again on each pull-to-refresh. Every
 * sub-composable reads its sizes, texts and flags from the same model instance passed down to it.
 * Taps are not handled here but forwarded to model methods, and the shop card also passes on the
 * navigation callback it was given. Pixel sizes held by the model are turned into dp through
 * DensityUtil before use.
 */
package com.evrabex.project.ui.view.client.main

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evrabex.library.utils.DensityUtil
import com.evrabex.library.utils.avoidRepeatClickable
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.BtnItem
import com.evrabex.project.config.Config
import com.evrabex.project.riyegou.R
import com.evrabex.project.ui.view.HeadView
import com.evrabex.project.ui.view.LoadImage
import com.evrabex.project.util.getAmount
import com.evrabex.project.util.hide

/**
 * The background image is emitted as a sibling before the Box, so where it sits relative to the
 * content depends on the layout that hosts MinePage, while the Box itself fills the available
 * size.
 */
@Composable
fun MinePage(model: MineViewModel = viewModel(), showShopMagMainPage: () -> Unit) {
    // Keyed on Unit, so this initial load runs once each time the page enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        model.onInitData(true)
    }
    // Its height comes from model.topImgHeight in pixels, and TopUserInfo builds on the same
    // value, so the header's size follows this image.
    Image(
        painter = painterResource(id = R.mipmap.wode_top_bg),
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .height(with(DensityUtil) { model.topImgHeight.toDp() })
    )
    // onRefresh sets model.refresh before reloading, so the indicator, which reads the same flag,
    // appears at once. It keeps showing until model.refresh turns false again.
    val state = rememberPullRefreshState(
        refreshing = model.refresh,
        onRefresh = { model.refresh = true; model.onInitData(true) })
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(state), contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TopUserInfo(model)
            Spacer(modifier = Modifier.height(15.dp))
            // Only this inner column scrolls, so the user header above it stays in place while the
            // shop card and grid move.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ShopAdd(model, showShopMagMainPage)
                Spacer(modifier = Modifier.height(5.dp))
                // The grid sits inside a vertical scroll, so it has a fixed height and its own
                // scrolling turned off. A lazy grid cannot be measured against the unbounded
                // height a vertical scroll gives its children.
                LacyGridView(model)
            }
        }
        // Declared after the Column, so the Box draws it on top of the content, centered 20dp
        // below the top edge.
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

/**
 * Draws the shop-status card: a background image filling the card, the status icon with its text
 * and note on the left, and an outlined button pushed to the right edge when the model has a
 * button title. The card's height is model.shopBgHeight pixels converted to dp, and the 10dp
 * horizontal padding insets both the image and the row.
 */
@Composable
fun ShopAdd(model: MineViewModel, showShopMagMainPage: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(with(DensityUtil) { model.shopBgHeight.toDp() })
            .padding(horizontal = 10.dp), contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(id = R.mipmap.wode_shop_bg),
            contentDescription = null,
            modifier = Modifier.fillMaxSize()
        )
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 30.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Color.Unspecified keeps the icon's own colors instead of tinting it.
            Icon(
                painter = painterResource(id = model.shopStatusIcon),
                contentDescription = null, tint = Color.Unspecified
            )
            Spacer(modifier = Modifier.width(10.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = model.shopStatusText,
                    color = MaterialTheme.colorScheme.onSecondaryContainer,
                    fontSize = 16.sp
                )
                Text(
                    text = model.shopStatusMark,
                    color = MaterialTheme.colorScheme.onSecondaryContainer,
                    fontSize = 12.sp
                )
            }
            // A blank or empty title leaves out both the spacer and the button, so nothing follows
            // the texts.
            if (model.shopStatusTitle.isNotBlank()) {
                Spacer(modifier = Modifier.weight(1f))
                Button(
                    onClick = { model.shopMag(showShopMagMainPage) },
                    modifier = Modifier
                        .defaultMinSize(1.dp, 1.dp)
                        .height(23.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
                    border = BorderStroke(1.dp, MaterialTheme.colorScheme.onSecondaryContainer),
                    contentPadding = PaddingValues(horizontal = 10.dp, vertical = 0.dp)
                ) {
                    Text(
                        text = model.shopStatusTitle,
                        color = MaterialTheme.colorScheme.onSecondaryContainer,
                        fontSize = 12.sp
                    )
                }
            }
        }
    }
}

/**
 * Builds the header: a title bar, the avatar with name and phone, an optional balance block, and
 * two pill buttons at the bottom. The column is model.topImgHeight plus 19dp tall. For example,
 * 600px at density 3 gives 600 + 57 = 657px, about 219dp. The weighted spacer pushes the 37.5dp
 * pill row to that bottom, so the row ends 19dp below the top image height.
 */
@Composable
fun TopUserInfo(model: MineViewModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(with(DensityUtil) { (model.topImgHeight + 19.dp.toPx()).toDp() }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HeadView(
            "我的",
            MaterialTheme.colorScheme.onSecondaryContainer,
            Color.Transparent,
            false
        )
        Spacer(modifier = Modifier.height(10.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 11.dp), horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // User info is read straight from the app-wide publicData during composition. When it
            // is null, the avatar path is null and the name and phone fall back to empty strings.
            val userInfo = MyApp.instance.publicData.userInfo
            // The radius is 21dp in pixels, half of the 42dp image size.
            LoadImage(
                path = userInfo?.picImg, modifier = Modifier.size(42.dp),
                radius = with(DensityUtil) { 21.dp.toPx() }
            )
            Spacer(modifier = Modifier.width(8.dp))
            // weight(1f) gives this column all the width left after the avatar and the balance
            // block. The whole column, not just the edit icon, responds to the tap that calls
            // editUserInfo.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .avoidRepeatClickable { model.editUserInfo() },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val userInfo = MyApp.instance.publicData.userInfo
                val userName = userInfo?.userName ?: ""
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = userName,
                        color = MaterialTheme.colorScheme.onSecondaryContainer,
                        fontSize = 16.sp
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    Image(
                        painter = painterResource(id = R.mipmap.bianji),
                        contentDescription = null
                    )
                }
                Spacer(modifier = Modifier.height(2.dp))
                // A missing phone becomes an empty string before hide() is applied, so hide()
                // always receives a non-null value.
                Text(
                    text = (MyApp.instance.publicData.userInfo?.phone ?: "").hide(),
                    color = MaterialTheme.colorScheme.onSecondaryContainer,
                    fontSize = 12.sp
                )
            }
            // This 1dp-wide spacer gives the row a 30dp minimum height even when the balance block
            // is absent.
            Spacer(modifier = Modifier.size(1.dp, 30.dp))
            val shopApply = MyApp.instance.publicData.shopApply
            val integer = shopApply?.type
            println(integer)
            // The balance block exists only when showMyBalance is true. Inside it, the
            // showHideBalance flag chooses between the total_amount formatted by getAmount and a
            // fixed "****", and tapping the amount calls balancePage.
            if (model.showMyBalance) {
                Row(
                    modifier = Modifier.padding(end = 10.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = if (model.showHideBalance) MyApp.instance.publicData.balance.total_amount
                                .getAmount() else "****",
                            modifier = Modifier.avoidRepeatClickable { model.balancePage() },
                            color = MaterialTheme.colorScheme.onSecondaryContainer,
                            fontSize = 20.sp
                        )
                        Spacer(modifier = Modifier.height(2.dp))
                        Text(
                            text = "我的余额",
                            color = MaterialTheme.colorScheme.onSecondaryContainer,
                            fontSize = 11.sp
                        )
                    }
                    Spacer(modifier = Modifier.width(10.dp))
                    // Tapping the eye icon calls model.showHideBalance(). The icon shows the open
                    // or the crossed-out eye to match the current flag.
                    Icon(
                        painter = painterResource(
                            id =
                            if (model.showHideBalance)
                                R.drawable.baseline_visibility_24
                            else R.drawable.baseline_visibility_off_24
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .size(20.dp)
                            .clickable { model.showHideBalance() },
                        tint = Color.Unspecified
                    )
                }
            }
        }
        Spacer(modifier = Modifier.weight(1f))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // Modifier order matters here. Shadow and background share the 19dp rounded shape,
            // which is about half the 37.5dp height, so the pill has fully round ends. The click
            // area covers the whole pill, and the padding applied after it only insets the icon
            // and label.
            Row(
                modifier = Modifier
                    .height(37.5.dp)
                    .shadow(
                        elevation = Config.ELEVATION,
                        shape = RoundedCornerShape(19.dp),
                        spotColor = MaterialTheme.colorScheme.scrim
                    )
                    .background(
                        color = MaterialTheme.colorScheme.background,
                        shape = RoundedCornerShape(19.dp)
                    )
                    .avoidRepeatClickable { model.collectGoods() }
                    .padding(horizontal = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.mipmap.wode_guanzhudianpu_icon),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
                Spacer(modifier = Modifier.width(2.dp))
                Text(
                    text = "收藏商品",
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 12.sp
                )
            }
            Spacer(modifier = Modifier.width(26.dp))
            // Same pill styling as the first one, placed 26dp to its right, but its taps go to
            // model.collectShop.
            Row(
                modifier = Modifier
                    .height(37.5.dp)
                    .shadow(
                        elevation = Config.ELEVATION,
                        shape = RoundedCornerShape(19.dp),
                        spotColor = MaterialTheme.colorScheme.scrim
                    )
                    .background(
                        color = MaterialTheme.colorScheme.background,
                        shape = RoundedCornerShape(19.dp)
                    )
                    .avoidRepeatClickable { model.collectShop() }
                    .padding(horizontal = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.mipmap.wode_shouchang_icon),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
                Spacer(modifier = Modifier.width(2.dp))
                Text(
                    text = "关注店铺",
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 12.sp
                )
            }
        }
    }
}

/**
 * Shows the button grid in two fixed columns. Each cell is a tap target with its background image
 * and title layered on it, and taps report the item's position to model.gridClick.
 */
@Composable
fun LacyGridView(model: MineViewModel) {
    // Insert the invite-code entry once, then mark it as added
    if (model.showMyCode == 1) {
        // Writes into model.list during composition. Adding at index 1 requires the list to
        // already hold at least one item. It also shifts each later item up by one, so the index
        // gridClick receives depends on whether this ran: [A, B, C] becomes [A, invite, B, C], and
        // tapping B sends 2.
        model.list.add(
            1,
            BtnItem(R.mipmap.wodeyaoqingma_bg, "我的邀请码")
        )
        model.showMyCode = 2
    }
    // The height is three cell heights, so the grid shows three rows, which is up to six entries
    // in two columns. With user scrolling off, entries beyond that cannot be reached here.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2), modifier = Modifier
            .fillMaxWidth()
            .height(with(DensityUtil) { (model.gridItemHeight * 3).toDp() }),
        reverseLayout = false,
        userScrollEnabled = false
    ) {
        // Each cell's children are layered at its top-start corner. The Box sized to the cell
        // carries the tap handler, the image is drawn over it at the same size, and the title sits
        // on top of the image, 25dp in and 20dp down.
        itemsIndexed(model.list) { i, it ->
            Box(
                modifier = with(DensityUtil) {
                    Modifier.size(model.gridItemWidth.toDp(), model.gridItemHeight.toDp())
                }
                    .avoidRepeatClickable { model.gridClick(i) }
            )
            Image(
                painter = painterResource(id = it.iconId),
                contentDescription = null,
                modifier = with(DensityUtil) {
                    Modifier.size(model.gridItemWidth.toDp(), model.gridItemHeight.toDp())
                },
            )
            Text(
                text = it.title,
                modifier = Modifier.padding(start = 25.dp, top = 20.dp),
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp
            )
        }
    }
}
