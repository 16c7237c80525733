/*
 * Renders a region picker: a header, a row of the levels chosen so far from model.listSelect, and
 * a scrolling list of candidates from model.list. On first composition it asks the model to load
 * the list for "0". Taps on list rows go to itemClick and taps on chosen cells go to
 * selectItemClick, both by position. The composable keeps no state of its own and reads everything
 * it displays from those two model lists.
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
import androidx.compose.foundation.lazy.items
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

@Composable
fun AreaPage(
    model: AreaViewModel = viewModel(),
) {
    // The Unit key means this effect runs once when AreaPage enters composition, not on later
    // recompositions, so the initial getList("0") is not repeated when the lists change.
    LaunchedEffect(Unit) {
        model.getList("0")
    }
    Column {
        HeadView("地区选择")
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface)
                .padding(10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // One cell per entry in listSelect, in order. A tap passes that entry's position to
            // selectItemClick. The entry at index 3 passes enabled = false, unlike the others.
            model.listSelect.forEachIndexed { index, bean ->
                Text(
                    text = bean.areaName ?: "",
                    modifier =
                        Modifier
                            .width(70.dp)
                            .avoidRepeatClickable(enabled = index != 3) {
                                model.selectItemClick(index)
                            }
                            .padding(2.dp),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    fontSize = 14.sp,
                    color = MaterialTheme.colorScheme.secondary,
                )
            }
            // The "请选择" placeholder shows only while fewer than four levels are chosen. For
            // example, two chosen entries show two cells plus the placeholder, while four chosen
            // entries show only those four cells.
            if (model.listSelect.size < 4) {
                Text(
                    text = "请选择",
                    modifier =
                        Modifier
                            .width(70.dp)
                            .padding(2.dp),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    fontSize = 14.sp,
                    color = MaterialTheme.colorScheme.primary,
                )
            }
        }
        Spacer(Modifier.height(10.dp))
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(1.dp),
        ) {
            // Rows are addressed by position only, so the index passed to itemClick refers to
            // whatever entry sits at that position in model.list when the row is tapped.
            items(model.list.size) { index ->
                val bean = model.list[index]
                Row {
                    Text(
                        text = bean.areaName ?: "",
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .background(MaterialTheme.colorScheme.surface)
                                .avoidRepeatClickable {
                                    // The click modifier comes after fillMaxWidth and before
                                    // padding, so the whole row width, including its padding,
                                    // responds to a tap.
                                    model.itemClick(index)
                                }
                                .padding(10.dp),
                        fontSize = 14.sp,
                        color = MaterialTheme.colorScheme.secondary,
                    )
                }
            }
        }
    }
}
