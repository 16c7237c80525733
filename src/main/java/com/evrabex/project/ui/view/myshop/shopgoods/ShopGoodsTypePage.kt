/*
 * Renders a three-level category picker. On first composition it asks the view model to load the
 * top-level shop types, then lays out three equal-width scrolling columns side by side, with 1dp
 * outline dividers between them. A tap in the first column requests child types for that entry,
 * and a tap in the second sets the model's index2. The third column lists the second-level
 * categories of the child at index2. All list data and the column width come from the model, so
 * this function only reads its state and forwards tapped positions.
 */
package com.evrabex.project.ui.view.myshop.shopgoods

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

@Composable
fun ShopGoodsTypePage(model: ShopGoodsTypeViewModel = viewModel()){
    // Keying on Unit runs the load once, when this composable enters composition. Calling it
    // directly in the body would instead fire the request on every recomposition.
    LaunchedEffect(Unit) {
        model.getShopGoodsType()
    }
    Column(modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        HeadView(title = "店铺类型")
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            LazyColumn(
                modifier = Modifier
                    .width(model.width)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.spacedBy(1.dp)
            ) {
                // Rows are identified only by position, so the index handed to getShopChildType is
                // the row's place in listShopType.
                itemsIndexed(model.listShopType) { index, item ->
                    val name = item.name ?: ""
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Background comes before the click handler and padding comes last, so
                        // both the surface color and the tap target cover the 10dp padding, not
                        // just the text. A null name renders as an empty row that can still be
                        // tapped.
                        Text(
                            text = name,
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(MaterialTheme.colorScheme.surface)
                                .avoidRepeatClickable {
                                    model.getShopChildType(index)
                                }
                                .padding(10.dp),
                            color = MaterialTheme.colorScheme.secondary,
                            fontSize = 14.sp
                        )
                    }
                }
            }
            // This full-height strip divides the first and second columns; an identical one
            // follows the second column.
            Spacer(
                modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight()
                    .background(color = MaterialTheme.colorScheme.outline)
            )
            LazyColumn(
                modifier = Modifier
                    .width(model.width)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.spacedBy(1.dp)
            ) {
                // Only firstCategory's categoryName is shown; a missing firstCategory or name
                // leaves an empty label that still selects its index.
                itemsIndexed(model.listShopChildType) { index, item ->
                    val categoryName = item.firstCategory?.categoryName ?: ""
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = categoryName,
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(MaterialTheme.colorScheme.surface)
                                .avoidRepeatClickable {
                                    // setSelectIndex writes index2, which drives the third column.
                                    model.setSelectIndex(index)
                                }
                                .padding(10.dp),
                            color = MaterialTheme.colorScheme.secondary,
                            fontSize = 14.sp
                        )
                    }
                }
            }
            Spacer(
                modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight()
                    .background(color = MaterialTheme.colorScheme.outline)
            )
            LazyColumn(
                modifier = Modifier
                    .width(model.width)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.spacedBy(1.dp)
            ) {
                // An index2 of -1 means no second-column row has been chosen yet, so the third
                // column is empty. Otherwise it shows the chosen child's secondCategory, or
                // nothing when that is null. Example: index2 = 1 shows
                // listShopChildType[1].secondCategory.
                val list = if (model.index2 == -1) listOf()
                else model.listShopChildType[model.index2].secondCategory ?: listOf()

                itemsIndexed(list) { index, item ->
                    val categoryName = item.categoryName ?: ""
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = categoryName,
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(MaterialTheme.colorScheme.surface)
                                .avoidRepeatClickable {
                                    // The index is the position inside the derived third-column
                                    // list, not inside listShopChildType. It identifies an entry
                                    // only together with the current index2.
                                    model.selectType(index)
                                }
                                .padding(10.dp),
                            color = MaterialTheme.colorScheme.secondary,
                            fontSize = 14.sp
                        )
                    }
                }
            }
        }
    }
}
