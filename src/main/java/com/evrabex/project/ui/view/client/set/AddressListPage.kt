/*
 * Shows the user's saved addresses as a pull-to-refresh list, with a header whose menu slot offers
 * adding an address. All data and actions go through AddressListViewMode: the page reads
 * listAddress and the refresh flag, and hands each tapped row's index back to the view model to
 * select, set as default, edit or delete that address. The type flag decides whether tapping a
 * whole card selects it, so the same page serves both picking and managing addresses. The list is
 * loaded once when the page first appears, and again on every pull.
 */
package com.evrabex.project.ui.view.client.set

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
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
import com.evrabex.project.config.AddressDefault
import com.evrabex.project.config.Config
import com.evrabex.project.ui.view.HeadView

@Composable
fun AddressListPage(type: Boolean, viewModel: AddressListViewMode = viewModel()) {

    // Keyed on Unit, so the load runs only on first composition and not on recomposition; later
    // reloads come only from the pull gesture.
    LaunchedEffect(Unit) {
        viewModel.getAddressList()
    }
    //顶部
    Column {
        HeadView(title = "地址管理", menuContent = ComposableSingletonsAddressListPageKt.addAddressButton)
        // The indicator's refreshing state is read from viewModel.refresh, so the spinner stays on
        // screen for as long as that flag stays true.
        val pullRefreshState = rememberPullRefreshState(viewModel.refresh, onRefresh = {
            viewModel.refresh = true
            viewModel.getAddressList()
        })
        // The pullRefresh modifier sits on the Box that wraps the list, so a drag anywhere over
        // the list triggers onRefresh.
        Box(modifier = Modifier.fillMaxSize().pullRefresh(pullRefreshState), Alignment.TopStart) {
            LazyColumn(
                Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(Config.LIST_SPACED_HEIGHT)
            ) {
                // Each action below passes the row's position in listAddress rather than the item
                // itself, so the view model resolves the address by index in its current list.
                itemsIndexed(viewModel.listAddress) { index, item ->
                    Column(modifier = Modifier
                        .fillMaxWidth()
                        .avoidRepeatClickable(enabled = type) {
                            //选择地址
                            viewModel.selectAddress(index)
                        }
                        .background(MaterialTheme.colorScheme.surface)
                        .padding(10.dp)
                    ) {
                        // First line of the card: name, an optional default marker, the tag chip,
                        // and the postcode pushed to the right edge.
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                text = item.personName ?: "",
                                color = MaterialTheme.colorScheme.secondary,
                                fontSize = 16.sp
                            )
                            // isDefault is compared with the text form of the enum's value, so it
                            // matches only when the stored string equals that text exactly.
                            if (item.isDefault == AddressDefault.TRUE.value.toString()) {
                                Text(
                                    text = "(默认)",
                                    color = MaterialTheme.colorScheme.primary,
                                    fontSize = 10.sp
                                )
                            }
                            Spacer(modifier = Modifier.width(10.dp))
                            Text(
                                text = item.tag ?: "",
                                color = MaterialTheme.colorScheme.onSecondaryContainer,
                                fontSize = 12.sp,
                                modifier = Modifier
                                    .background(
                                        MaterialTheme.colorScheme.primary,
                                        shape = RoundedCornerShape(4.dp)
                                    )
                                    .padding(horizontal = 4.dp)
                            )
                            // The weighted spacer takes all leftover width, which pushes the
                            // postcode to the far right whatever the lengths of the name and tag.
                            Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
                            Text(
                                text = item.postcode ?: "",
                                color = MaterialTheme.colorScheme.onSecondary,
                                fontSize = 12.sp,
                            )
                        }
                        Text(
                            text = item.personTel ?: "",
                            modifier = Modifier.padding(vertical = 4.dp),
                            color = MaterialTheme.colorScheme.secondary,
                            fontSize = 12.sp
                        )
                        // The address parts are joined directly with no separator, in order from
                        // province down to the detailed address.
                        Text(
                            text = item.province + item.city + item.area + item.town + item.detailedAddress,
                            color = MaterialTheme.colorScheme.secondary,
                            fontSize = 12.sp,
                            lineHeight = 14.sp
                        )
                        // Bottom action row; its spacer splits the default action on the left from
                        // edit and delete on the right.
                        Spacer(modifier = Modifier.height(8.dp))
                        Row(
                            modifier = Modifier
                                .fillMaxWidth(),
                            verticalAlignment = Alignment.Top
                        ) {
                            // The label shows only when isDefault matches the text form of FALSE;
                            // for the default address or any other value it is an empty string.
                            Text(
                                text = if (item.isDefault == AddressDefault.FALSE.value.toString()) "设置默认" else "",
                                color = MaterialTheme.colorScheme.secondary,
                                fontSize = 12.sp,
                                modifier = Modifier
                                    .avoidRepeatClickable {
                                        //设置默认
                                        viewModel.setDefault(index)
                                    }
                                    .padding(vertical = 2.dp)
                            )
                            // Takes the remaining width so that edit and delete stay grouped at
                            // the right end of the row.
                            Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
                            Text(
                                text = "编辑",
                                color = MaterialTheme.colorScheme.secondary,
                                fontSize = 12.sp,
                                modifier = Modifier
                                    .avoidRepeatClickable {
                                        //编辑
                                        viewModel.editAddress(index)
                                    }
                                    .padding(horizontal = 4.dp, vertical = 2.dp)
                            )
                            Spacer(modifier = Modifier.width(10.dp))
                            Text(
                                text = "删除",
                                color = MaterialTheme.colorScheme.secondary,
                                fontSize = 12.sp,
                                modifier = Modifier
                                    .avoidRepeatClickable {
                                        //删除
                                        viewModel.deleteAddress(index)
                                    }
                                    .padding(horizontal = 4.dp, vertical = 2.dp)
                            )
                        }
                    }
                }
            }
            // Drawn after the LazyColumn inside the Box, so it sits on top of the list, centred
            // horizontally and offset 20dp from the top; scale makes it grow and shrink as it
            // appears and disappears.
            PullRefreshIndicator(
                viewModel.refresh, pullRefreshState, Modifier
                    .padding(top = 20.dp)
                    .align(Alignment.TopCenter),
                scale = true
            )
        }
    }

}
