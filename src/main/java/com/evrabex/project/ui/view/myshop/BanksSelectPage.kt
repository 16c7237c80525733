/*
 * Shows a searchable, pull-to-refresh, paged list of bank branches and sends the tapped branch to
 * the view model. BanksSelectPage gets a BanksSelectViewModel built from the city code, bank type
 * and select type, draws a header and passes the model to ListView. ListView writes the collected
 * paging items and the search key into fields on the model, so that state is shared with the
 * model. Every reload goes through lazyPagingItems.refresh(): on pull, on the keyboard search
 * action, on the icon tap or when the text is cleared.
 */
package com.evrabex.project.ui.view.myshop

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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed
import com.evrabex.library.utils.avoidRepeatClickable
import com.evrabex.project.config.Config
import com.evrabex.project.riyegou.R
import com.evrabex.project.ui.view.HeadView

/**
 * The default argument builds the model through BanksSelectFactory, so the three strings only
 * reach a new instance; if the ViewModel store already holds one for this screen, it is reused and
 * later argument values are ignored.
 */
@Composable
fun BanksSelectPage(cityCode:String, bankType:String, selectType:String, viewModel: BanksSelectViewModel = viewModel(factory = BanksSelectFactory(cityCode, bankType, selectType))) {
    LaunchedEffect(Unit) {
    }
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        HeadView("支行选择", showBackIcon = false)
        Spacer(modifier = Modifier.height(5.dp))
        ListView(viewModel)
    }
}

@Composable
fun ListView(model:BanksSelectViewModel) {
    // This is reassigned on every recomposition, so the model always holds the current
    // LazyPagingItems. The refresh lambdas below read it through the model and do not capture a
    // local.
    model.lazyPagingItems = model.data.collectAsLazyPagingItems()
    // Pulling sets model.refresh to true before reloading, and the indicator shows while that flag
    // is true. Nothing in this file sets it back to false.
    val state = rememberPullRefreshState(refreshing = model.refresh, onRefresh = { model.refresh = true; model.lazyPagingItems.refresh() })
    Box(modifier = Modifier
        .fillMaxSize()
        .pullRefresh(state), contentAlignment = Alignment.TopStart) {
        Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Typing only stores searchKey. A reload happens on the search action, on the icon
            // tap, or immediately when the text becomes blank. For example, deleting the last
            // character of "abc" reloads at once without pressing search.
            BasicTextField(
                value = model.searchKey,
                onValueChange = { model.searchKey = it
                    if (it.isBlank())
                        model.lazyPagingItems.refresh()
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp)
                    .background(MaterialTheme.colorScheme.surface, shape = RoundedCornerShape(10.dp))
                    .padding(horizontal = 10.dp, vertical = 8.dp),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = {
                    model.lazyPagingItems.refresh()
                }),
                maxLines = 1,
                decorationBox = { innerTextField ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Box(modifier = Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.TopStart) {
                            // The placeholder is drawn in the same Box beneath the real field. It
                            // shows only while the key is blank, which includes input made only of
                            // whitespace.
                            if (model.searchKey.isBlank())
                                Text(text = "支行名称", color = MaterialTheme.colorScheme.onSecondary, fontSize = 14.sp)
                            innerTextField()
                        }
                        // Tapping the icon does the same reload as the keyboard's search action.
                        Box(modifier = Modifier
                            .clickable { model.lazyPagingItems.refresh() }
                            .padding(5.dp), contentAlignment = Alignment.TopStart) {
                            Icon(painter = painterResource(id = R.mipmap.sousuo), contentDescription = null, tint = Color.Unspecified)
                        }
                    }
                }
            )
            Spacer(modifier = Modifier.height(5.dp))
            LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(start = 10.dp, top = 2.dp, end = 10.dp, bottom = 2.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)) {
                // Items can be null placeholders, so menuClick may receive a null code and name,
                // and the label falls back to an empty string.
                itemsIndexed(model.lazyPagingItems) { _, select ->
                    Row(modifier = Modifier
                        .fillMaxWidth()
                        .shadow(
                            Config.ELEVATION,
                            shape = RoundedCornerShape(10.dp),
                            spotColor = MaterialTheme.colorScheme.scrim,
                        )
                        .background(MaterialTheme.colorScheme.surface, shape = RoundedCornerShape(10.dp))
                        .avoidRepeatClickable{ model.menuClick(select?.bankCode, select?.bankName)}
                        .padding(14.dp),
                        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                        Text(text = select?.bankName ?: "", modifier = Modifier.fillMaxWidth().weight(1f).padding(end = 10.dp), color = MaterialTheme.colorScheme.secondary, fontSize = 16.sp, maxLines = 3)
                    }
                }
            }
        }
        // This is placed after the Column in the Box, so it draws over the list at the top center.
        PullRefreshIndicator(refreshing = model.refresh, state = state, modifier = Modifier
            .padding(top = 20.dp)
            .align(Alignment.TopCenter),
            scale = true)
    }
}
