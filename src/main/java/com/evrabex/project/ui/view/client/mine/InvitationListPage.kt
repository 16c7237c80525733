/*
 * Shows a page of invitation records: a header, an optional section for the person who invited the
 * user, and a pull-to-refresh paged list of people the user invited. InvitationListPage asks the
 * view model to load the inviter when the page opens, then checks invitationPeople to decide
 * whether that section appears. ListView collects model.data as paging items and ties the refresh
 * indicator to model.refresh. Both sections draw each person with ListViewItem, which accepts a
 * null entry.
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
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed
import com.evrabex.library.utils.DensityUtil
import com.evrabex.project.config.Config
import com.evrabex.project.config.InvitationPeople
import com.evrabex.project.ui.view.HeadView
import com.evrabex.project.ui.view.LoadImage
import com.evrabex.project.util.hide

@Composable
fun InvitationListPage(
    model: InvitationListViewModel = viewModel()
) {
    // Keyed on Unit, this effect runs the inviter fetch once when the page enters composition, not
    // again on recomposition.
    LaunchedEffect(Unit) {
        model.getMineInvitationMePeople()
    }
    Column(
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        HeadView("邀请记录")
        // The inviter heading and row appear only when the loaded inviter has a userId; without
        // one, only the invited list is shown.
        if (model.invitationPeople.userId != null) {
            Text(
                text = "邀请我的人", modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(10.dp), color = MaterialTheme.colorScheme.secondary, fontSize = 16.sp
            )
            // A 1dp spacer leaves a thin gap between the heading and the row below it.
            Spacer(modifier = Modifier.height(1.dp))
            ListViewItem(model.invitationPeople)
            Spacer(modifier = Modifier.height(10.dp))
        }
        Text(
            text = "我邀请的人", modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface)
                .padding(10.dp), color = MaterialTheme.colorScheme.secondary, fontSize = 16.sp
        )
        Spacer(modifier = Modifier.height(1.dp))
        ListView(model)
    }
}

@Composable
fun ListView(model: InvitationListViewModel) {
    // Collecting the paging flow gives items the LazyColumn can read, and calling refresh() on
    // them reloads from the first page.
    var lazyPagingItems = model.data.collectAsLazyPagingItems()
    // On a swipe, the callback sets model.refresh to true so the indicator shows at once, then
    // reloads the paging items; this composable never sets the flag back to false.
    val state = rememberPullRefreshState(model.refresh, {
        model.refresh = true
        lazyPagingItems.refresh()
    })
    Box(modifier = Modifier
        .fillMaxSize()
        .pullRefresh(state), contentAlignment = Alignment.TopStart) {
        // Rows are separated by Config.LIST_SPACED_HEIGHT, and the paged item passed to
        // ListViewItem is nullable.
        LazyColumn(modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(Config.LIST_SPACED_HEIGHT),
            content = {
                itemsIndexed(lazyPagingItems) { index, item ->
                    ListViewItem(item)
                }
            })
        // The indicator is drawn after the list inside the Box, so it sits on top of it, centered
        // 20dp below the top edge.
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

@Composable
fun ListViewItem(people: InvitationPeople?) {
    val colorScheme = MaterialTheme.colorScheme
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(70.dp)
            .background(colorScheme.surface)
            .padding(10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The radius is half the 50dp image size, converted to pixels by DensityUtil.
        LoadImage(
            path = people?.picImg, modifier = Modifier.size(50.dp),
            radius = DensityUtil.toPx(25.dp)
        )
        Spacer(modifier = Modifier.width(10.dp))
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.Start
        ) {
            // A missing name becomes an empty string before hide() is applied.
            Text(
                text = (people?.userName ?: "").hide(),
                color = colorScheme.secondary,
                fontSize = 14.sp
            )
            Text(
                text = people?.regeistTime ?: "",
                color = colorScheme.onSecondary,
                fontSize = 12.sp
            )
        }
    }
}
