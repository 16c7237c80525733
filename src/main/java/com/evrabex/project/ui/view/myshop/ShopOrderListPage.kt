/*
 * Shop-side order management. A tab row over model.listOrderStatus selects the status, and a
 * pull-to-refresh LazyColumn shows model.listOrder as cards with the order number, goods lines and
 * a total. Only under the DAIFAHUO tab does each card get a 发货 button, which passes its index to
 * orderShip. ShopOrderListViewModel holds the list, the current status and the refresh flag.
 * status reaches it through ShopOrderListFactory, which viewModel() uses only when this owner has
 * no model yet.
 */
package com.evrabex.project.ui.view.myshop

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

/**
 * 店铺订单（发货）
 */
@Composable
fun ShopOrderListPage(status: Int, model: ShopOrderListViewModel = viewModel(factory = ShopOrderListFactory(status))) {
    // Runs once each time the page enters composition, not on recomposition.
    LaunchedEffect(Unit) {
        model.getOrderList()
    }
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        HeadView("订单管理")
        Row(
            Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top,
        ) {
            // The highlighted tab is the one equal to model.orderStatus, and a click passes that
            // status to setOrderState.
            model.listOrderStatus.forEach {
                Text(
                    it.title,
                    Modifier
                        .padding(10.dp)
                        .avoidRepeatClickable { model.setOrderState(it) },
                    color = if (model.orderStatus == it) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.secondary,
                    fontSize = 14.sp
                )
            }
        }
        // onRefresh raises model.refresh before reloading, so the indicator shows at once and
        // stays until the flag goes false.
        val state = rememberPullRefreshState(model.refresh, onRefresh = {
            model.refresh = true
            model.getOrderList()
        })
        // pullRefresh on the Box catches pulls made over the list, because the list fills the Box.
        Box(Modifier.fillMaxSize().pullRefresh(state)) {
            LazyColumn(
                Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(Config.LIST_SPACED_HEIGHT)
            ) {
                itemsIndexed(model.listOrder) { index, order ->
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colorScheme.surface)
                            .padding(10.dp)
                    ) {
                        // A missing order number leaves just the 订单号： label.
                        Text("订单号：${order.orderNo ?: ""}", color = MaterialTheme.colorScheme.secondary, fontSize = 14.sp)
                        order.orderGoodModelList.forEach { goods ->
                            Spacer(Modifier.height(5.dp))
                            // One line per goods item: title, two spaces, then the count, for
                            // example "商品A  x2".
                            Text("${goods.goodTitle ?: ""}  x${goods.goodCount}", color = MaterialTheme.colorScheme.secondary, fontSize = 12.sp)
                        }
                        Spacer(Modifier.height(5.dp))
                        // totalAmount is printed as it is here, without the format() used on the
                        // client order list.
                        Text("共${order.goodCount}件 合计：¥${order.totalAmount}", color = MaterialTheme.colorScheme.secondary, fontSize = 12.sp)
                        // Only orders waiting for delivery can be shipped: courier, then the scanned number.
                        if (model.orderStatus == OrderStatus.DAIFAHUO) {
                            // align(End) puts the button at the card's right edge, and the
                            // trailing padding lies inside the click area.
                            Text(
                                "发货",
                                Modifier
                                    .align(Alignment.End)
                                    .avoidRepeatClickable { model.orderShip(index) }
                                    .padding(horizontal = 4.dp, vertical = 2.dp),
                                color = MaterialTheme.colorScheme.primary,
                                fontSize = 14.sp
                            )
                        }
                    }
                }
            }
            // Drawn after the list so it sits above it, 20 dp from the top.
            PullRefreshIndicator(model.refresh, state, Modifier.padding(top = 20.dp).align(Alignment.TopCenter), scale = true)
        }
    }
}
