/*
 * Builds a two-pane category screen: a header sits above a row whose left column lists the view
 * model's top-level shop types and whose right side shows child categories grouped under headings.
 * Tapping a left entry calls the model's getShopChildType with that entry's index. Both panes read
 * selectIndex, listShopType and listShopChildType from the same CategoryViewModel, so the model
 * holds all selection and list data. The right pane puts fixed-height grids inside one vertical
 * scroll, sized from the model's grid constants.
 */
package com.evrabex.project.ui.view.client.category

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evrabex.library.utils.avoidRepeatClickable
import com.evrabex.project.ui.view.HeadView
import com.evrabex.project.ui.view.LoadImage

/**
 * By default the view model comes from viewModel(), and this one instance is passed to both panes,
 * so they share its selection and lists.
 */
@Composable
fun CategoryPage(
    model: CategoryViewModel = viewModel(),
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        HeadView(title = "分类")

        // The left pane is fixed at 100dp, so the right pane gets the remaining width.
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // 一级分类
            ListView(model)

            // 二级分类
            GridView(model)

        }
    }
}

@Composable
fun ListView(model: CategoryViewModel) {
    LazyColumn(
        modifier = Modifier.width(100.dp),
    ) {

        // The position in listShopType is both the index passed to getShopChildType and the value
        // compared with selectIndex, so only the entry whose index equals selectIndex is drawn in
        // the primary colour; a null name shows as empty text.
        itemsIndexed(model.listShopType) { index, item ->
            val name = item.name ?: ""
            Text(
                text = name,
                modifier = Modifier
                    .fillMaxWidth()
                    .avoidRepeatClickable {
                        model.getShopChildType(index)
                    }
                    .padding(10.dp),
                color = if (model.selectIndex == index) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

/**
 * Each child-type group becomes a heading plus an optional grid, all stacked in one scrolling
 * column rather than a lazy list.
 */
@Composable
fun GridView(model: CategoryViewModel) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        for (it in model.listShopChildType) {
            val firstCategoryName = it.firstCategory?.categoryName ?: ""
            Text(
                text = firstCategoryName,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(10.dp),
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp
            )

            // A LazyVerticalGrid cannot take unbounded height inside a verticalScroll parent, so
            // its height is fixed from getGridViewHeight for this group's list; when
            // secondCategory is null, only the heading is shown.
            it.secondCategory?.let { secondCategory ->
                LazyVerticalGrid(
                    columns = GridCells.Fixed(model.GRID_COUNT),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(model.getGridViewHeight(secondCategory))
                        .padding(10.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {

                    // Each cell is a GRID_VIEW_ITEM_WIDTH square that passes the tapped child to
                    // typeClick; the index is unused.
                    itemsIndexed(secondCategory) { _, child ->

                        Column(
                            modifier = Modifier
                                .size(model.GRID_VIEW_ITEM_WIDTH)
                                .avoidRepeatClickable { model.typeClick(child) },
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // A 30dp icon from child.icon sits above the name, which is empty when
                            // categoryName is null.
                            LoadImage(path = child.icon,
                                modifier = Modifier.size(30.dp))

                            Text(text = child.categoryName ?: "", color = MaterialTheme.colorScheme.secondary, fontSize = 12.sp)
                        }
                    }
                }
            }
        }

    }
}
