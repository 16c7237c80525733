/*
 * A composable page for choosing a region one level at a time, showing a header, a row of the
 * levels picked so far and a scrolling list of options. It asks the view model for the first
 * options once, then only reads listSelect for the row and list for the options. Taps on either go
 * back to the view model as positions, through selectItemClick for the row and itemClick for an
 * option. All selection state therefore lives in the view model, and this page only draws it.
 */
package com.evrabex.project.ui.view.client.set

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evrabex.library.utils.avoidRepeatClickable
import com.evrabex.project.ui.view.HeadView

/**
 * The default view model comes from the nearest ViewModelStoreOwner, so the factory, and with it
 * ysAreaType, is used only when no instance exists yet; a later call with a different ysAreaType
 * reuses the existing one.
 */
@Composable
fun YsAreaPage(
    ysAreaType: Int? = null,
    viewModel: YsAreaViewModel = viewModel(factory = YsAreaFactory(ysAreaType)),
) {
    // Keyed on Unit, this load runs once when the page enters composition and is not repeated on
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        viewModel.getList("1", "", "", "")
    }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HeadView(title = "地区选择")
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface)
                .padding(10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A null cityNm shows as a blank cell, and long names are cut to one line at 70 dp.
            viewModel.listSelect.forEachIndexed { index, itemParam ->
                Text(
                    text = itemParam.cityNm ?: "",
                    modifier = Modifier
                        .width(70.dp)
                        // the fourth selected level is not clickable
                        .avoidRepeatClickable(enabled = index != 3) {
                            // Only the row position is passed, so it must match the order of
                            // listSelect.
                            viewModel.selectItemClick(index)
                        }
                        .padding(2.dp),
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            // For example, with two levels picked the row shows two names and then this prompt;
            // once four are picked the prompt is gone.
            if (viewModel.listSelect.size < 4)
                Text(
                    text = "请选择",
                    modifier = Modifier
                        .width(70.dp)
                        .padding(2.dp),
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
        }
        Spacer(modifier = Modifier.height(10.dp))
        LazyColumn(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(1.dp)
        ) {
            // The current options, loaded by the four-argument getList call.
            val list = viewModel.list
            // itemClick gets the position in the list read at this composition, not an id, so the
            // list must still be in the same order when the tap arrives.
            itemsIndexed(list) { index, area ->
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = area.cityNm ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colorScheme.surface)
                            .avoidRepeatClickable {
                                viewModel.itemClick(index)
                            }
                            .padding(10.dp),
                        color = MaterialTheme.colorScheme.secondary,
                        fontSize = 14.sp,
                    )
                }
            }
        }
    }
}
