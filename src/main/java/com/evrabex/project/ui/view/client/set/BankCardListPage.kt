/*
 * Shows the user's bank cards as a pull-to-refresh list backed by BankCardListViewMode, loading
 * once on first display and again on each pull. The view model holds the list and the refresh
 * flag; the page reads them, sets the flag when a pull starts, and forwards row taps to itemClick
 * by position. The header offers an add button that navigates to the "bankCardPage" route, but
 * only while the list is empty.
 */
package com.evrabex.project.ui.view.client.set

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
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
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.Config
import com.evrabex.project.ui.view.HeadView
import com.evrabex.project.ui.view.HeadViewMenuBtn

/**
 * 银行卡列表页
 */
@Composable
fun BankCardListPage(mode: BankCardListViewMode = viewModel()) {
    // Keyed on Unit, so the load runs once when the page first enters composition, not on every
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        mode.getBankCardList()
    }
    Column {
        HeadView("银行卡") {
            // The add button disappears as soon as one card exists, so this page offers the add
            // screen only to a user with no cards.
            if (mode.list.isEmpty()) {
                HeadViewMenuBtn("新增") {
                    MyApp.instance.nav.navigate("bankCardPage")
                }
            }
        }

        // The indicator follows mode.refresh, and onRefresh raises that flag before reloading;
        // clearing it again is left to the view model.
        val pullRefreshState = rememberPullRefreshState(
            refreshing = mode.refresh, onRefresh = {
                mode.refresh = true
                mode.getBankCardList()
            })
        Box(
            Modifier
                .fillMaxSize()
                .pullRefresh(pullRefreshState)
        ) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(Config.LIST_SPACED_HEIGHT)
            ) {
                // Each row reports its position, so itemClick receives an index into mode.list
                // rather than the card object.
                itemsIndexed(mode.list) { index, bankCard ->
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .avoidRepeatClickable {
                                // The click modifier comes before background and padding, so taps
                                // anywhere on the card, including its 10dp padding, reach this
                                // handler.
                                mode.itemClick(index)
                            }
                            .background(MaterialTheme.colorScheme.surface)
                            .padding(10.dp)
                    ) {
                        // A null field prints only its label, for example "姓名: " with nothing
                        // after it.
                        Text(
                            "姓名: ${bankCard.bankUserName ?: ""}",
                            color = MaterialTheme.colorScheme.secondary,
                            fontSize = 14.sp
                        )
                        Spacer(Modifier.height(15.dp))
                        Text(
                            "卡号: ${bankCard.bankAccount ?: ""}",
                            color = MaterialTheme.colorScheme.secondary,
                            fontSize = 14.sp
                        )
                        Spacer(Modifier.height(15.dp))
                        Text(
                            "开户行: ${bankCard.bankName ?: ""}",
                            color = MaterialTheme.colorScheme.secondary,
                            fontSize = 14.sp
                        )
                        Spacer(Modifier.height(15.dp))
                        Text(
                            "开户行地址: ${bankCard.bankAddress ?: ""}",
                            color = MaterialTheme.colorScheme.secondary,
                            fontSize = 14.sp
                        )
                    }
                }
            }

            // Declared after the list inside the Box, so it draws on top of the rows, centered
            // 20dp below the top edge.
            PullRefreshIndicator(
                mode.refresh, pullRefreshState,
                Modifier
                    .padding(top = 20.dp)
                    .align(Alignment.TopCenter),
                scale = true
            )
        }
    }
}
