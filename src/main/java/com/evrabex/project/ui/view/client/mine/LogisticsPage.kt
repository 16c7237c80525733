/*
 * Shows the tracking for one waybill: a header row with the number and a status title, then a list
 * of entries, each a description above its time. All values come from LogisticsViewModel, which
 * LogisticsFactory builds with expressNumber and whose getLogisticsInfo fills the data.
 * viewModel() reuses a model already stored for this owner, so the factory and its expressNumber
 * take effect only when the model is first created.
 */
package com.evrabex.project.ui.view.client.mine

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evrabex.project.config.Config
import com.evrabex.project.ui.view.HeadView

/**
 * 物流信息
 */
@Composable
fun LogisticsPage(
    expressNumber: String,
    model: LogisticsViewModel = viewModel(factory = LogisticsFactory(expressNumber)),
) {
    // Keyed on Unit, so the logistics are fetched once when the page enters composition.
    LaunchedEffect(Unit) {
        model.getLogisticsInfo()
    }
    Column(modifier = Modifier.fillMaxSize()) {

        HeadView("物流信息")

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface)
                .padding(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the number all the width the status text leaves, which keeps the
            // status at the right end of the row.
            Text(
                text = "运单号：${model.expressNumber}",
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp
            )
            Text(text = model.statueTitle, color = MaterialTheme.colorScheme.primary, fontSize = 14.sp)
        }

        // Leaves a 1 dp strip between the surface-coloured header and the list, which reads as a
        // divider.
        Spacer(modifier = Modifier.height(1.dp))

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(Config.LIST_SPACED_HEIGHT)
        ) {
            // One row is drawn for each entry in model.logistics.data, in list order; an empty
            // list leaves only the header.
            items(model.logistics.data) { item ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.surface)
                        .padding(10.dp)
                ) {
                    // A missing context or time is drawn as empty text.
                    Text(
                        text = item.context ?: "",
                        color = MaterialTheme.colorScheme.secondary,
                        fontSize = 14.sp,
                        lineHeight = 18.sp
                    )
                    Spacer(modifier = Modifier.height(5.dp))
                    Text(text = item.time ?: "", color = MaterialTheme.colorScheme.onSecondary, fontSize = 12.sp)
                }
            }
        }
    }
}
