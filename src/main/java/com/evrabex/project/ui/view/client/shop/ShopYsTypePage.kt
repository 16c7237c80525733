/*
 * Renders a two-pane picker under a header: shop types on the left and child entries on the right,
 * with a 1dp divider between them. All state is read from a ShopYsTypeViewModel, built by
 * ShopYsTypeFactory from channelId and categoryId. A tap on a left row sends its position to
 * getShopChildType, and a tap on a right row sends its position to setSelectIndex. Rows are
 * highlighted by comparing their ids with selectChannelId and selectCategoryId, not by position.
 */
package com.evrabex.project.ui.view.client.shop

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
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
import com.evrabex.project.ui.view.HeadView
import com.evrabex.project.ui.view.HeadViewMenuBtn

/**
 * viewModel() returns the instance already held by the current ViewModelStoreOwner if one exists,
 * so the factory arguments only matter when the model is first created; calling this again with
 * other ids reuses the earlier model because no key is passed.
 */
@Composable
fun ShopYsTypePage(channelId: Int, categoryId: Int,  viewModel: ShopYsTypeViewModel = viewModel(factory =ShopYsTypeFactory(
    channelId,
    categoryId
)
)
) {

    // Keyed on Unit, this runs once when the page enters composition, not on each recomposition
    // or argument change, and loads only while the retained list is still empty.
    LaunchedEffect(Unit) {
        if (viewModel.listShopType.isEmpty()) viewModel.getShopType()
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HeadView("店铺类型") {
            Row(modifier = Modifier.padding(end = 10.dp)) {
                HeadViewMenuBtn("取消") {
                    // Cancel goes through the same setSelectIndex used by right-list taps, passing
                    // -1, which lies outside any row position from 0 to size-1.
                    viewModel.setSelectIndex(-1)
                }
            }
        }
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Both panes take their width from viewModel.width rather than sharing the Row's
            // space, and spacedBy leaves a 1dp gap between rows.
            LazyColumn(
                Modifier
                    .width(viewModel.width)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.spacedBy(1.dp)
            ) {
                // index is the row's position in the current listShopType, so it only points at
                // the right entry while that list keeps its order.
                itemsIndexed(items = viewModel.listShopType) { index, it ->
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {

                        // A null name gives an empty label, but the row still shows and can still
                        // be tapped.
                        val text = it.name ?: ""
                        // For example, when selectChannelId is 3, every row whose channelId is 3
                        // gets the outline color, so duplicate ids would all be highlighted.
                        val color =
                            if (it.channelId == viewModel.selectChannelId) MaterialTheme.colorScheme.outline else MaterialTheme.colorScheme.surface
                        // background comes before the click handler and padding, so the tint and
                        // the click area both cover the padded cell.
                        Text(
                            text = text,
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(color)
                                .avoidRepeatClickable(
                                    onClick = {
                                        viewModel.getShopChildType(index)
                                    }
                                )
                                .padding(10.dp),
                            fontSize = 14.sp,
                            color = MaterialTheme.colorScheme.secondary
                        )
                    }
                }
            }
            // The 1dp outline-colored strip that separates the two panes.
            Spacer(
                modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight()
                    .background(MaterialTheme.colorScheme.outline)
            )
            LazyColumn(
                Modifier
                    .width(viewModel.width)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.spacedBy(1.dp)
            ) {
                itemsIndexed(items = viewModel.listShopChildType) { index, data ->
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // A null firstCategory gives an empty label and a null categoryId in the
                        // highlight check below.
                        val text = data.firstCategory?.categoryName ?: ""
                        val color =
                            if (data.firstCategory?.categoryId == viewModel.selectCategoryId) MaterialTheme.colorScheme.outline else MaterialTheme.colorScheme.surface
                        // The tap sends the row position, not the categoryId, so setSelectIndex
                        // has to look the entry up in listShopChildType.
                        Text(
                            text = text,
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(color)
                                .avoidRepeatClickable(
                                    onClick = { viewModel.setSelectIndex(index) }
                                )
                                .padding(10.dp),
                            fontSize = 14.sp,
                            color = MaterialTheme.colorScheme.secondary
                        )
                    }
                }
            }
        }
    }
}
