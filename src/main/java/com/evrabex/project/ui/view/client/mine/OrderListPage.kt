/*
 * Lists the user's orders one status at a time. A tab row built from model.listOrderStatus
 * switches the status through setOrderState, and the tab equal to model.orderStatus is
 * highlighted. Below it, a pull-to-refresh box holds a LazyColumn over model.listOrder. Each card
 * shows the shop, every goods line and a total, plus action buttons chosen by the current tab
 * rather than by fields of the order. All data and actions live in OrderListViewModel.
 */
package com.evrabex.project.ui.view.client.mine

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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evrabex.library.utils.avoidRepeatClickable
import com.evrabex.project.config.Config
import com.evrabex.project.config.OrderStatus
import com.evrabex.project.ui.view.HeadView
import com.evrabex.project.ui.view.LoadImage
import com.evrabex.project.util.format

/**
 * 我的订单
 */
@Composable
fun OrderListPage(model: OrderListViewModel = viewModel()) {
    // Keyed on Unit, so the list of the current status loads once when the page enters composition.
    LaunchedEffect(Unit) {
        model.getOrderList()
    }
    Column(modifier = Modifier) {

        HeadView("我的订单")

        //订单状态
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // One tab is drawn for each status in listOrderStatus, in that order; SpaceEvenly
            // spreads them evenly across the row width.
            model.listOrderStatus.forEach { status ->
                Text(
                    text = status.title,
                    modifier = Modifier
                        .padding(vertical = 10.dp)
                        .avoidRepeatClickable {
                            model.setOrderState(status)
                        },
                    color = if (model.orderStatus == status) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.secondary,
                    fontSize = 14.sp
                )
            }
        }

        // This 1 dp gap between the tabs and the list reads as a divider.
        Spacer(modifier = Modifier.height(1.dp))

        //列表
        val refreshState = rememberPullRefreshState(refreshing = model.refresh, onRefresh = {
            model.refresh = true
            model.getOrderList()
        })
        // pullRefresh hands drag gestures to refreshState. Its onRefresh sets model.refresh to
        // true before reloading, so the indicator appears at once and stays visible while refresh
        // remains true.
        Box(
            Modifier
                .fillMaxSize()
                .pullRefresh(refreshState)
        ) {
            // The list fills the Box, so a pull made anywhere over the cards reaches pullRefresh.
            // Config.LIST_SPACED_HEIGHT sets the gap between cards.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(Config.LIST_SPACED_HEIGHT)
            ) {
                // Every action passes the row's index, which the view model resolves against listOrder.
                itemsIndexed(model.listOrder) { index, order ->
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colorScheme.surface)
                            .padding(10.dp)
                    ) {
                        // Header line of a card: the shop name takes the free width and the status
                        // tag sits at the right.
                        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
                            Text(
                                text = order.martName ?: "",
                                modifier = Modifier.weight(1f),
                                color = MaterialTheme.colorScheme.secondary,
                                fontSize = 14.sp
                            )
                            // The tag shows the page's current status, so every card in the list
                            // carries the same title.
                            Text(text = model.orderStatus.title, color = MaterialTheme.colorScheme.primary, fontSize = 12.sp)
                        }
                        // A 10 dp spacer comes before each goods line, so an order with no goods
                        // shows only its header, total and buttons.
                        order.orderGoodModelList.forEach { goods ->
                            Spacer(modifier = Modifier.height(10.dp))
                            Row(verticalAlignment = Alignment.Top) {
                                // LoadImage draws goods.goodImg in a 60 dp square, and the text
                                // column takes the width between the image and the count.
                                LoadImage(path = goods.goodImg, modifier = Modifier.size(60.dp))
                                Spacer(modifier = Modifier.width(10.dp))
                                Column(modifier = Modifier.weight(1f)) {
                                    Text(text = goods.goodTitle ?: "", color = MaterialTheme.colorScheme.secondary, fontSize = 14.sp)
                                    Spacer(modifier = Modifier.height(5.dp))
                                    // Specs are joined with spaces as name:value, and a missing
                                    // part becomes empty text. For example, specs 颜色/红 and 尺寸/L
                                    // give "颜色:红 尺寸:L".
                                    Text(
                                        text = goods.goodSpec.joinToString(" ") { "${it.specName ?: ""}:${it.specValue ?: ""}" },
                                        color = MaterialTheme.colorScheme.onSecondary,
                                        fontSize = 12.sp
                                    )
                                }
                                // The quantity is shown as x followed by goodCount, for example
                                // x2.
                                Text(text = "x${goods.goodCount}", color = MaterialTheme.colorScheme.secondary, fontSize = 12.sp)
                            }
                        }
                        Spacer(modifier = Modifier.height(10.dp))
                        // The summary line shows the goods count, for example 共3件, then the amount
                        // after ¥, passed through the project's format() extension.
                        Text(
                            text = "共${order.goodCount}件 合计：¥${order.totalAmount.format()}",
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.colorScheme.secondary,
                            fontSize = 12.sp
                        )
                        //操作
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The buttons depend only on the tab. The DAIZHIFU tab offers 继续付款,
                            // the DAISHOUHUO tab offers 查看物流 and 确认收货, and any other status leaves
                            // the row empty.
                            if (model.orderStatus == OrderStatus.DAIZHIFU) {
                                OrderBtn("继续付款") { model.payOrderAgain(index) }
                            }
                            if (model.orderStatus == OrderStatus.DAISHOUHUO) {
                                OrderBtn("查看物流") { model.logistics(index) }
                                OrderBtn("确认收货") { model.shouHuo(index) }
                            }
                        }
                    }
                }
            }
            // Declared after the LazyColumn so it draws on top of the list, centred at the top.
            PullRefreshIndicator(
                model.refresh,
                refreshState,
                Modifier
                    .padding(top = 20.dp)
                    .align(Alignment.TopCenter),
                scale = true,
            )
        }
    }
}

/**
 * 订单操作按钮
 */
@Composable
fun OrderBtn(title: String, onClick: () -> Unit) {
    // The 10 dp start and top padding lies outside avoidRepeatClickable, and the 4/2 dp padding
    // lies inside it. The touch area therefore includes the small padding but not the gap that
    // separates the buttons.
    Text(
        text = title,
        modifier = Modifier
            .padding(start = 10.dp, top = 10.dp)
            .avoidRepeatClickable { onClick() }
            .padding(horizontal = 4.dp, vertical = 2.dp),
        color = MaterialTheme.colorScheme.primary,
        fontSize = 12.sp
    )
}
