/*
 * Builds the balance details screen: a header, a row of menu tabs supplied by the view model, and
 * a paged list of balance entries with pull-to-refresh. Tapping a tab passes its index to
 * model.selectMenu, and the highlighted tab is whichever index equals model.type. Each composition
 * collects model.data into model.lazyPaging, which the refresh callback later uses. model.refresh
 * is the single flag behind both the pull-refresh state and the visible indicator.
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed

import com.evrabex.library.utils.avoidRepeatClickable
import com.evrabex.project.config.BalanceInfo
import com.evrabex.project.config.Config
import com.evrabex.project.ui.view.HeadView

@Composable
fun BalanceInfoPage(model: BalanceInfoViewModel = viewModel()) {
    Column(modifier = Modifier) {

        HeadView("余额明细")

        //菜单
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // The tab's position in listMenu is its identity, so model.type must hold a menu index
            // for any tab to be highlighted.
            model.listMenu.forEachIndexed { index, text ->
                Text(
                    text = text,
                    modifier = Modifier
                        .padding(vertical = 10.dp)
                        .avoidRepeatClickable {
                            // The highlight is read from model.type, so a tab changes color only
                            // if selectMenu updates that field.
                            model.selectMenu(index)
                        },
                    color = if (model.type == index) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.secondary,
                    fontSize = 14.sp
                )
            }

        }



        // The 1dp gap leaves a thin line of the background visible between the menu row and the
        // list.
        Spacer(modifier = Modifier.height(1.dp))

        //列表
        model.lazyPaging = model.data.collectAsLazyPagingItems()
        // onRefresh sets model.refresh before reloading, so the indicator appears at once and
        // stays until model.refresh is set back to false. The lambda reads model.lazyPaging when
        // it runs, so it reloads the items collected in the latest composition.
        val refreshState = rememberPullRefreshState(refreshing = model.refresh, onRefresh = {
            model.refresh = true
            model.lazyPaging.refresh()
        })
        //下拉刷新
        Box(
            Modifier
                .fillMaxSize()
                .pullRefresh(refreshState)
        ) {

            // Items are spaced by Config.LIST_SPACED_HEIGHT, so the gaps between cards show the
            // background.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(Config.LIST_SPACED_HEIGHT)
            ) {
                // Paging can hand over null placeholders, so every field below is read with ?. and
                // falls back to an empty string or zero.
                itemsIndexed(model.lazyPaging) { index, item: BalanceInfo? ->
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colorScheme.surface)
                            .padding(10.dp)
                    ) {
                        // A null item or amount counts as 0, which is not negative, so it gets the
                        // primary color. For example, -12.5 gives the error color and 0 or 30
                        // gives primary. The trade type label and the amount share this color.
                        val amountColor = if ((item?.totalAmount ?: 0f) >= 0) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error
                        //标题栏
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.Top
                        ) {
                            // weight(1f) gives the title all the width the trade type label
                            // doesn't need, keeping the label at the row's end.
                            Text(
                                text = item?.title ?: "",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f)
                                    .padding(end = 5.dp),
                                fontSize = 14.sp,
                                color = MaterialTheme.colorScheme.secondary,
                                lineHeight = 16.sp,
                            )
                            // The trade type is shown through model.hashMap, and an unmatched or
                            // null type shows nothing.
                            Text(
                                text = model.hashMap[item?.tradeType] ?: "",
                                color = amountColor,
                                fontSize = 12.sp
                            )
                        }

                        Spacer(modifier = Modifier.height(10.dp))
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The weighted column takes the spare width, which pushes the amount
                            // to the right edge.
                            Column(modifier = Modifier.fillMaxWidth().weight(1f)) {
                                Text(
                                    text = "${item?.remarks ?: ""}",
                                    fontSize = 12.sp,
                                    color = MaterialTheme.colorScheme.secondary,
                                    lineHeight = 14.sp
                                )
                                Spacer(modifier = Modifier.height(10.dp))
                                Text(
                                    text = "${item?.createTime ?: ""}",
                                    fontSize = 12.sp,
                                    color = MaterialTheme.colorScheme.secondary
                                )

                            }

                            // The raw, possibly null, amount goes to model.getAmount, which
                            // decides the text.
                            Text(
                                text = model.getAmount(item?.totalAmount),
                                color = amountColor,
                                fontSize = 20.sp,
                                fontWeight = FontWeight.Bold,
                            )
                        }
                    }
                }
            }

            // Drawn after the LazyColumn in the same Box, the indicator sits on top of the list at
            // the top center, and scale = true shrinks it as it hides.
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
