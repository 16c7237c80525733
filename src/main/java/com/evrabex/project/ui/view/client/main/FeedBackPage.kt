/*
 * Builds a paged list screen with a gradient header that holds a row of four tabs and an optional
 * second tab row, then an optional banner, then a pull-to-refresh list. FeedBackPage asks the view
 * model to initialise once and collects its data into one LazyPagingItems. It hands that same
 * object to both TopMenuView and ListView, so a tab click and a pull act on the list that is on
 * screen. The selected type, the banner flag and the refresh flag all live in FeedBackViewModel.
 * These functions only render that state and forward taps to it.
 */
package com.evrabex.project.ui.view.client.main

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed
import com.evrabex.library.utils.avoidRepeatClickable
import com.evrabex.project.config.FeedBack
import com.evrabex.project.riyegou.R
import com.evrabex.project.ui.view.HeadView

/**
 * 公排菜单
 */
@Composable
fun MenuItemView(title: String, select: Boolean, onClick: () -> Unit) {
    // The whole column is the tap target through avoidRepeatClickable, so tapping the underline
    // area also fires onClick.
    Column(
        modifier = Modifier.avoidRepeatClickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = title, color = MaterialTheme.colorScheme.onSecondaryContainer, fontSize = 14.sp)
        // The 5 dp gap and the 20 by 2 dp bar are added only when selected, so an unselected item
        // is 7 dp shorter than a selected one.
        if (select) {
            Spacer(modifier = Modifier.height(5.dp))
            Spacer(
                modifier = Modifier
                    .size(20.dp, 2.dp)
                    .background(MaterialTheme.colorScheme.onSecondaryContainer)
            )
        }
    }
}

/**
 * 公排
 */
@Composable
fun FeedBackPage(
    model: FeedBackViewModel = viewModel()
) {
    // Keyed on Unit, so initData runs once when the page enters composition and not again on
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        model.initData()
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // One LazyPagingItems instance is collected here and shared by the header tabs and the
        // list, so menuClick and the pull refresh both reach the displayed data.
        val items =
            model.data.collectAsLazyPagingItems<com.evrabex.project.config.FeedBack>()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color(0xFF1D64F8),
                            Color(0xFF92C7FE)
                        )
                    )
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HeadView(
                "公排回馈",
                MaterialTheme.colorScheme.onSecondaryContainer,
                Color.Transparent,
                false
            )
            TopMenuView(model, items)
            Spacer(modifier = Modifier.height(10.dp))
        }
        // The banner shows only when the second tab (type 1) is selected and hideFlag is true. Its
        // close icon calls clickHideFlag and its button calls goToShopApply.
        if (model.type == 1 && model.hideFlag) {
            Spacer(modifier = Modifier.height(1.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(30.dp)
                    .background(
                        MaterialTheme.colorScheme.onSecondaryContainer
                    ),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(modifier = Modifier
                    .size(20.dp)
                    .padding(start = 10.dp)
                    .clickable {
                        model.clickHideFlag()
                    }, contentAlignment = Alignment.Center) {
                    Icon(
                        painterResource(id = R.mipmap.guanbi),
                        contentDescription = null,
                        modifier = Modifier.size(10.dp),
                        tint = MaterialTheme.colorScheme.secondaryContainer
                    )
                }
                Text(
                    text = "您还未开户，公排收益无法到账，请前往开户！",
                    color = MaterialTheme.colorScheme.secondaryContainer,
                    fontSize = 12.sp
                )
                // The weighted spacer takes the leftover width, pushing the button to the end of
                // the row after the text.
                Spacer(modifier = Modifier.weight(1f))
                // Setting defaultMinSize to 1 dp and using empty contentPadding lets the 50 by 20
                // dp size hold instead of being enlarged to the usual button minimum.
                Button(
                    onClick = {
                        model.goToShopApply()
                    },
                    modifier = Modifier
                        .width(50.dp)
                        .height(20.dp)
                        .padding(end = 10.dp)
                        .defaultMinSize(minWidth = 1.dp, minHeight = 1.dp),
                    shape = RoundedCornerShape(20.dp),
                    colors = ButtonDefaults.buttonColors(),
                    contentPadding = PaddingValues(),
                    content = openAccountButtonLabel
                )
            }
        }
        ListView(model, items)
    }
}

@Composable
fun ListView(model: FeedBackViewModel, items: LazyPagingItems<FeedBack>) {
    // The indicator reads model.refresh. The refresh callback sets that flag to true before
    // calling items.refresh(), so the spinner appears at once. Nothing in these functions sets it
    // back to false.
    val state = rememberPullRefreshState(model.refresh, {
        model.refresh = true
        items.refresh()
    })
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(state), contentAlignment = Alignment.TopStart
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize(),
            contentPadding = PaddingValues(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Each entry is drawn by calling the value returned by FeedBackItem(model) with the
            // item scope, the index and the item.
            itemsIndexed(items) { index, item ->
                FeedBackItem(model)(this, index, item)
            }
        }
        // The indicator is drawn after the list in the same Box, so it sits on top, centred 20 dp
        // from the top. With scale set to true it shrinks as it hides.
        PullRefreshIndicator(
            model.refresh,
            state,
            Modifier
                .padding(top = 20.dp)
                .align(Alignment.TopCenter),
            scale = true
        )
    }
}

/**
 * 头部栏
 */
@Composable
fun TopMenuView(
    model: FeedBackViewModel,
    items: LazyPagingItems<FeedBack>
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // Each top tab passes its own type and the shared items to menuClick. Its underline
            // comes from comparing that type with model.type.
            MenuItemView(
                title = "排队中",
                select = model.type == 0
            ) {
                model.menuClick(0, items)
            }
            MenuItemView(
                title = "回馈中",
                select = model.type == 1
            ) {
                model.menuClick(1, items)
            }
            // The third tab stays underlined for both type 2 and type 4, because those are the two
            // choices of the sub-row below. Tapping it always selects type 2.
            MenuItemView(
                title = "已回馈",
                select = model.type == 2 || model.type == 4
            ) {
                model.menuClick(2, items)
            }
            MenuItemView(
                title = "回馈记录",
                select = model.type == 3
            ) {
                model.menuClick(3, items)
            }
        }
        // The sub-row appears only while type is 2 or 4. For example, tapping its second item
        // calls menuClick(4, items), which underlines that item while the third top tab stays
        // marked.
        if (model.type == 2 || model.type == 4) {
            Spacer(modifier = Modifier.height(10.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                MenuItemView(
                    title = "我的回馈",
                    select = model.type == 2
                ) {
                    model.menuClick(2, items)
                }
                MenuItemView(
                    title = "平台回馈",
                    select = model.type == 4
                ) {
                    model.menuClick(4, items)
                }
            }
        }
    }
}
