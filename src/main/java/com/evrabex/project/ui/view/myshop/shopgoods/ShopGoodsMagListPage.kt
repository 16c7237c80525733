/*
 * Shows a shop's goods-management screen: a header with an add action, a row of status tabs, and a
 * paged, pull-to-refresh list of goods cards. Each tab writes to the view model through
 * selectType, and model.type decides both which tab is highlighted and which action buttons each
 * card shows. ListView collects model.data into model.lazyPaging, which the pull-refresh callback
 * later refreshes. Row actions go back to the view model through upDownGoods, updateGoods and
 * delete, so all list state lives in ShopGoodsMagListViewModel, not in composable state.
 */
package com.evrabex.project.ui.view.myshop.shopgoods

import androidx.compose.foundation.BorderStroke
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
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed
import com.evrabex.library.utils.DensityUtil
import com.evrabex.library.utils.avoidRepeatClickable
import com.evrabex.project.config.Config
import com.evrabex.project.config.ShopGoodsStatus
import com.evrabex.project.ui.view.HeadView
import com.evrabex.project.ui.view.HeadViewMenuBtn
import com.evrabex.project.ui.view.LoadImage
import com.evrabex.project.util.format

@Composable
fun ShopGoodsMagListPage(model: ShopGoodsMagListViewModel = viewModel()) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HeadView("商品管理", menuContent = {
            HeadViewMenuBtn("新增") {
                // The add action calls updateGoods with null, while the edit button calls it with
                // a row's goods.
                model.updateGoods(null)
            }
        })
        Row(
            Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top,
        ) {
            // One clickable tab per entry in listStatus; the tab whose value equals model.type is
            // drawn in the primary color, and every other tab in the secondary color.
            model.listStatus.forEach {
                Text(
                    it.title,
                    Modifier
                        .padding(10.dp)
                        .avoidRepeatClickable {
                            model.selectType(it.value)
                        },
                    color = if (it.value == model.type) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.secondary,
                    fontSize = 14.sp
                )
            }
        }
        Spacer(modifier = Modifier.height(1.dp))
        // The list takes the rest of the column, below the 1dp spacer that separates it from the
        // tabs.
        ListView(model)
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ListView(model: ShopGoodsMagListViewModel) {
    // Stores the collected paging items on the model so the refresh lambda below can reach them;
    // this runs on every recomposition, before the pull-refresh state is built.
    model.lazyPaging = model.data.collectAsLazyPagingItems()
    // The indicator's refreshing flag and this callback both use model.refresh, so setting it to
    // true before calling refresh() makes the spinner show at once.
    val state = rememberPullRefreshState(model.refresh, {
        model.refresh = true
        model.lazyPaging.refresh()
    })
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(state),
        contentAlignment = Alignment.TopStart
    ) {
        LazyColumn(
            Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(Config.LIST_SPACED_HEIGHT)
        ) {
            // goods can be null while a page item is not yet loaded, which is why the fields below
            // are read with ?. and given fallbacks.
            itemsIndexed(model.lazyPaging) { index, goods ->
                Row(
                    Modifier
                        .fillMaxWidth()
                        .height(90.dp)
                        .background(MaterialTheme.colorScheme.surface)
                        .padding(10.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // radius is given in pixels, so 5dp is converted for the current density.
                    LoadImage(
                        path = goods?.picImg,
                        modifier = Modifier.size(70.dp),
                        radius = DensityUtil.toPx(5.dp)
                    )
                    // The 70dp image plus this 10dp gap leaves the rest of the row's width to the
                    // text column.
                    Spacer(modifier = Modifier.width(10.dp))
                    // The row is 90dp tall with 10dp padding on each side, so this column is 70dp
                    // high, the same as the image.
                    Column(
                        Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Long names are cut to a single line with an ellipsis so the card height
                        // stays fixed.
                        Text(
                            goods?.goodName ?: "",
                            color = MaterialTheme.colorScheme.secondary,
                            fontSize = 14.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        // When goods is null, the sales count falls back to an empty string, so
                        // only the label is shown.
                        Text(
                            "已出售: ${goods?.sales ?: ""}",
                            color = MaterialTheme.colorScheme.onSecondary,
                            fontSize = 12.sp
                        )
                        // Takes up all leftover height, which pushes the price and button row to
                        // the bottom of the 70dp column.
                        Spacer(modifier = Modifier.weight(1f))
                        Row(
                            Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // alignByBaseline lines up the 12sp currency sign with the 18sp
                                // price on a shared text baseline, instead of aligning their tops.
                                Text(
                                    "¥",
                                    modifier = Modifier.alignByBaseline(),
                                    color = MaterialTheme.colorScheme.primary,
                                    fontSize = 12.sp
                                )
                                // A missing minPrice is shown as 0.0F run through the project's
                                // format extension.
                                Text(
                                    (goods?.minPrice ?: 0.0F).format(),
                                    Modifier.alignByBaseline(),
                                    color = MaterialTheme.colorScheme.primary,
                                    fontSize = 18.sp,
                                )
                            }
                            Spacer(modifier = Modifier.weight(1f))
                            // When model.type equals ShopGoodsStatus.LOCAL.value, this button
                            // reads 上架; on any other tab it reads 下架. Both labels call
                            // upDownGoods.
                            BtnItem(if (model.type == ShopGoodsStatus.LOCAL.value) "上架" else "下架") {
                                model.upDownGoods(goods!!)
                            }

                            // Edit and delete appear only on the LOCAL tab, each with a 10dp gap
                            // before it, so other tabs show a single button per row.
                            if (model.type == ShopGoodsStatus.LOCAL.value) {
                                Spacer(modifier = Modifier.width(10.dp))
                                BtnItem("编辑") {
                                    model.updateGoods(goods)
                                }

                                Spacer(modifier = Modifier.width(10.dp))
                                BtnItem("删除") {
                                    model.delete(goods!!)
                                }
                            }
                        }
                    }
                }
            }

        }
        // Declared after the LazyColumn inside the Box, so it is drawn on top of the list,
        // centered 20dp below the top edge.
        PullRefreshIndicator(
            refreshing = model.refresh,
            state = state,
            Modifier
                .padding(top = 20.dp)
                .align(Alignment.TopCenter),
            scale = true
        )
    }
}

/**
 * Small outlined button used for every row action: transparent fill, 1dp outline border, and 10sp
 * text.
 */
@Composable
fun BtnItem(title: String, onClick: () -> Unit) {
    // Lowering the default minimum size to 1dp lets the fixed 20dp height and the 15dp horizontal
    // padding decide the button's size.
    Button(
        onClick = onClick,
        modifier = Modifier
            .defaultMinSize(minWidth = 1.dp, minHeight = 1.dp)
            .height(20.dp),
        colors = ButtonDefaults.buttonColors(Color.Transparent),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline),
        contentPadding = PaddingValues(horizontal = 15.dp)
    ) {
        // The label uses the secondary color so it stays readable on the transparent background.
        Text(
            title, color = MaterialTheme.colorScheme.secondary, fontSize = 10.sp
        )
    }
}
