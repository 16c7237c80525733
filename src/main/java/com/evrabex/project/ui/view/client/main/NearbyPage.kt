/*
 * Shows a nearby-shops screen in Jetpack Compose, with all shared state kept on NearbyViewModel.
 * NearbyPage hands the current navigation entry's arguments to the model, starts location lookup
 * once, and draws a header with a menu button. It shows LocationInfo while the model's isLocation
 * is false, and ListView after that. ListView collects the model's paging flow into
 * model.lazyPagingItems, which the search field, search icon, keyboard search action and
 * pull-to-refresh all reload through refresh(). Tapping a shop row passes that shop's martId to
 * model.showShopInfo.
 */
package com.evrabex.project.ui.view.client.main

import com.evrabex.project.util.args
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed

import com.evrabex.library.utils.DensityUtil
import com.evrabex.library.utils.avoidRepeatClickable
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.Config
import com.evrabex.project.riyegou.R
import com.evrabex.project.ui.view.HeadView
import com.evrabex.project.ui.view.HeadViewMenuBtn
import com.evrabex.project.ui.view.LoadImage
import com.evrabex.project.ui.view.RatingBarView
import com.evrabex.project.util.km

/*
附近
 */
@Composable
fun NearbyPage(model: NearbyViewModel = viewModel()) {
    // Reading value of the State from currentBackStackEntryAsState subscribes this composable, so
    // it recomposes whenever the navigation back stack entry changes; the entry is null when
    // nothing is on the stack.
    val navBackStackEntry = MyApp.instance.nav.currentBackStackEntryAsState().value
    // This call sits in the composable body, so it runs on every recomposition, each time with the
    // latest entry's args, or null when there is no entry.
    model.onInitFilterData(navBackStackEntry?.args)
    // Keyed on Unit, this effect runs once when NearbyPage enters composition and is cancelled
    // when it leaves. startLocation runs before the repeated filter init, which uses the entry
    // captured at the first composition.
    LaunchedEffect(Unit) {
        model.startLocation()
        model.onInitFilterData(navBackStackEntry?.args)
    }
    Column(Modifier.fillMaxSize()) {
        HeadView(title = "附近", showBackIcon = false) {
            Row(
                Modifier.padding(end = 10.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The label is read from model.menuTitle, and clicks go straight to
                // model.menuClick.
                HeadViewMenuBtn(title = model.menuTitle) {
                    model.menuClick()
                }
            }
        }
        Spacer(Modifier.height(5.dp))
        // ListView is composed only once isLocation is true, so the paging flow is not collected
        // and no page loads are triggered from this screen before then.
        if (!model.isLocation) {
            LocationInfo()
        } else {
            ListView(model)
        }
    }
}

@Composable
fun ListView(model: NearbyViewModel) {
    // collectAsLazyPagingItems is remembered at this call site. Writing it back to the model on
    // each recomposition lets the model and the callbacks below all act on the same
    // LazyPagingItems.
    model.lazyPagingItems = model.data.collectAsLazyPagingItems()
    // onRefresh sets refresh to true before reloading so the indicator appears at once. Only this
    // file sets it to true; clearing it back to false is left to the model.
    val state =
        rememberPullRefreshState(refreshing = model.refresh, onRefresh = {
            model.refresh = true
            model.lazyPagingItems.refresh()
        })
    Box(Modifier.fillMaxSize().pullRefresh(state), contentAlignment = Alignment.TopStart) {
        Column(Modifier.fillMaxSize()) {
            // Every edit is written to searchKey, but only an edit that leaves the text blank
            // reloads by itself. For example, typing "ab" triggers no reload, and deleting both
            // letters reloads as soon as the field is empty. Non-blank text is applied only by the
            // keyboard search action or the icon tap.
            BasicTextField(value = model.searchKey,
                onValueChange = {
                    model.searchKey = it
                    if (it.isBlank()) {
                        model.lazyPagingItems.refresh()
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp)
                    .background(
                        MaterialTheme.colorScheme.surface, shape = RoundedCornerShape(10.dp)
                    )
                    .padding(horizontal = 10.dp, vertical = 8.dp),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(
                    onSearch = {
                        model.lazyPagingItems.refresh()
                    }
                ),
                maxLines = 1,
                decorationBox = {
                    Row(
                        Modifier,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) gives the text area all width not taken by the search icon,
                        // keeping the icon at the end. The hint is drawn in the same Box as the
                        // inner field while searchKey is blank.
                        Box(Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.TopStart) {
                            if (model.searchKey.isBlank()) {
                                Text(
                                    text = "店铺名称",
                                    color = MaterialTheme.colorScheme.onSecondary,
                                    fontSize = 14.sp
                                )
                            }
                            // This is the inner text field supplied by BasicTextField; the
                            // decoration box must call it for the editable text to appear at all.
                            it.invoke()
                        }
                        // Tapping the icon reloads with the current searchKey, the same as the
                        // keyboard search action.
                        Box(
                            Modifier
                                .clickable(onClick = {
                                    model.lazyPagingItems.refresh()
                                })
                                .padding(5.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Icon(
                                painter = painterResource(id = R.mipmap.sousuo),
                                contentDescription = null,
                                tint = Color.Unspecified
                            )
                        }
                    }
                })
            Spacer(Modifier.height(5.dp))
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(horizontal = 10.dp, vertical = 2.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // The paging-compose itemsIndexed can pass null for items not yet loaded, which is
                // why every field below is read through shop?. The index is not used.
                itemsIndexed(model.lazyPagingItems) { index, shop ->
                    Row(
                        Modifier.fillMaxWidth()
                            .height(100.dp)
                            .shadow(
                                elevation = Config.ELEVATION,
                                shape = RoundedCornerShape(10.dp),
                                spotColor = MaterialTheme.colorScheme.scrim
                            )
                            .background(
                                MaterialTheme.colorScheme.surface, shape = RoundedCornerShape(10.dp)
                            )
                            .avoidRepeatClickable {
                                // martId may be null here when the row is a not-yet-loaded item.
                                model.showShopInfo(shop?.martId)
                            }
                            .padding(14.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The corner radius is given in pixels, converted from the same 10.dp used
                        // for the card's rounded shape.
                        LoadImage(
                            path = shop?.log,
                            modifier = Modifier.size(72.dp),
                            radius = DensityUtil.toPx(10.dp)
                        )
                        // The row is 100dp tall with 14dp padding on each side, leaving 100 − 28 =
                        // 72dp. That equals the image size. After the 3dp top and bottom padding,
                        // this column has 66dp for the name row and the address row.
                        Column(
                            Modifier.fillMaxSize().padding(start = 10.dp, top = 3.dp, bottom = 3.dp)
                        ) {
                            Row(
                                Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // weight(1f) lets the name take whatever width the rating bar
                                // leaves, and it is cut with an ellipsis to one line.
                                Text(
                                    text = shop?.martName ?: "",
                                    modifier = Modifier.fillMaxWidth().weight(1f)
                                        .padding(end = 10.dp),
                                    color = MaterialTheme.colorScheme.secondary,
                                    fontSize = 16.sp,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                                // isIndicator makes the bar display-only. deStyleRes selects the
                                // platform's small rating bar style attribute.
                                RatingBarView(
                                    context = LocalContext.current,
                                    rating = 4.5f,
                                    modifier = Modifier.padding(vertical = 0.dp),
                                    deStyleRes = android.R.attr.ratingBarStyleSmall,
                                    isIndicator = true
                                )
                            }
                            // The weighted spacer takes the leftover height, pushing the address
                            // row to the bottom of the card.
                            Spacer(Modifier.weight(1f))
                            Row(
                                Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Icon(
                                    painter = painterResource(id = R.mipmap.weizhi_tubiao),
                                    contentDescription = null,
                                    tint = Color.Unspecified
                                )
                                // The address is weighted so it shrinks and ellipsizes, leaving
                                // the distance text its full natural width at the right.
                                Text(
                                    text = shop?.address ?: "",
                                    modifier = Modifier.weight(1f)
                                        .padding(start = 2.dp),
                                    color = MaterialTheme.colorScheme.onSecondary,
                                    fontSize = 12.sp,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                                Spacer(Modifier.width(10.dp))
                                // A null distance falls back to an empty string before km() is
                                // applied.
                                Text(
                                    text = (shop?.distance ?: "").km(),
                                    color = MaterialTheme.colorScheme.onSecondary,
                                    fontSize = 12.sp
                                )
                            }
                        }
                    }
                }
            }
        }
        // Declared after the Column inside the Box, the indicator is drawn on top of the search
        // field and list, centered 20dp below the top.
        PullRefreshIndicator(
            refreshing = model.refresh,
            state = state,
            modifier = Modifier.padding(top = 20.dp).align(Alignment.TopCenter),
            scale = true
        )
    }
}

@Composable
fun LocationInfo() {
    // The banner is a fixed 50dp-high row inset 10dp from both screen edges, with the same shadow
    // elevation and scrim spot color as the shop cards.
    Row(
        Modifier.fillMaxWidth().height(50.dp)
            .padding(horizontal = 10.dp)
            .shadow(
                elevation = Config.ELEVATION,
                shape = RoundedCornerShape(10.dp),
                spotColor = MaterialTheme.colorScheme.scrim
            )
            .background(
                MaterialTheme.colorScheme.surface
            )
            .padding(horizontal = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The location icon is the same drawable used beside each shop's address, drawn with its
        // own colors because tint is Unspecified.
        Icon(
            painter = painterResource(id = R.mipmap.weizhi_tubiao),
            contentDescription = null,
            tint = Color.Unspecified
        )
        Spacer(Modifier.width(10.dp))
        // The message is static and the banner has no action; it stays until the model reports
        // isLocation as true and NearbyPage switches to ListView.
        Text(
            text = "正在获取位置信息，请稍后...",
            color = MaterialTheme.colorScheme.secondary,
            fontSize = 14.sp
        )
    }
}
