/*
 * A three-column picker for a shop's classification, drawn entirely from ShopTypeViewModel state.
 * The left column shows listShopType, the middle column shows listShopChildType, and the right
 * column shows the secondCategory list of the middle-column row stored in index2. Taps never pass
 * ids back: they send row positions to getShopChildType, setSelectIndex and selectType.
 * Highlighting instead compares each row's ids with selectChannelId, selectCategoryId and
 * selectCategoryChildId, so what is highlighted and what is stored as an index are separate pieces
 * of state. getShopType is requested once, before the user can pick anything.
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
import com.evrabex.project.config.ClassificationChild
import com.evrabex.project.ui.view.HeadView
import com.evrabex.project.ui.view.HeadViewMenuBtn

/**
 * The default model comes from viewModel, which uses ShopTypeFactory only when the owner has no
 * ShopTypeViewModel yet. Later calls with different channelId, categoryId or categoryChildId get
 * the existing instance back, with its original arguments.
 */
@Composable
fun ShopTypePage(channelId: Int,
                 categoryId: Int,
                 categoryChildId: Int,
                 model: ShopTypeViewModel = viewModel<ShopTypeViewModel>(
                     factory = ShopTypeFactory(channelId, categoryId, categoryChildId)
                 )) {
    // The Unit key makes this run once each time the page enters composition, not on every
    // recomposition. getShopType is therefore not repeated when the lists change.
    LaunchedEffect(Unit) {
        model.getShopType()
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HeadView("店铺类型") {
            Row(
                modifier = Modifier.padding(end = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Here selectType receives -1, whereas taps in the right column pass row positions
                // starting at 0. A cancel can therefore never be mistaken for a real row.
                HeadViewMenuBtn("取消") {
                    model.selectType(-1)
                }
            }
        }
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // All three columns share model.width, so the total row width is three times that
            // value plus the two 1dp dividers.
            LazyColumn(
                modifier = Modifier.width(model.width).fillMaxHeight(),
                verticalArrangement = Arrangement.spacedBy(1.dp)
            ) {
                itemsIndexed(model.listShopType) { index, classification ->
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = classification.name ?: "",
                            modifier = Modifier.fillMaxWidth()
                                .background(
                                    if (classification.channelId == model.selectChannelId) {
                                        MaterialTheme.colorScheme.outline
                                    } else {
                                        MaterialTheme.colorScheme.surface
                                    }
                                ).avoidRepeatClickable {
                                    // Only the row position is forwarded. The model has to resolve
                                    // it against its own listShopType, so that list must not be
                                    // reordered between drawing and the tap.
                                    model.getShopChildType(index)
                                }.padding(10.dp),
                            color = MaterialTheme.colorScheme.secondary,
                            fontSize = 14.sp
                        )
                    }
                }
            }
            // A 1dp full-height outline-coloured strip that separates the columns.
            Spacer(Modifier.width(1.dp).fillMaxHeight().background(
                color = MaterialTheme.colorScheme.outline
            ))
            LazyColumn(
                modifier = Modifier.width(model.width).fillMaxHeight(),
                verticalArrangement = Arrangement.spacedBy(1.dp)
            ) {
                itemsIndexed(model.listShopChildType) { index, shopTypeChild ->
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = shopTypeChild.firstCategory?.categoryName ?: "",
                            modifier = Modifier.fillMaxWidth()
                                .background(
                                    if (shopTypeChild.firstCategory?.categoryId == model.selectCategoryId) {
                                        MaterialTheme.colorScheme.outline
                                    } else {
                                        MaterialTheme.colorScheme.surface
                                    }
                                ).avoidRepeatClickable {
                                    // Records only the row position; the third column reads it
                                    // back through index2.
                                    model.setSelectIndex(index)
                                }.padding(10.dp),
                            color = MaterialTheme.colorScheme.secondary,
                            fontSize = 14.sp
                        )
                    }
                }
            }
            Spacer(Modifier.width(1.dp).fillMaxHeight().background(
                color = MaterialTheme.colorScheme.outline
            ))
            LazyColumn(
                modifier = Modifier.width(model.width).fillMaxHeight(),
                verticalArrangement = Arrangement.spacedBy(1.dp)
            ) {
                // -1 means no first-level category is chosen, so the third column stays empty. Any
                // other value is used directly as a position in listShopChildType and must be
                // within its bounds.
                val listShopTypeChild = if (model.index2 == -1) {
                    emptyList<ClassificationChild>()
                } else {
                    // A null secondCategory falls through to the elvis below and yields an empty
                    // column. An out-of-range index2 throws during composition.
                    model.listShopChildType[model.index2].secondCategory
                }
                itemsIndexed(listShopTypeChild ?: emptyList()) { index, shopTypeChildChild ->
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = shopTypeChildChild.categoryName ?: "",
                            modifier = Modifier.fillMaxWidth()
                                .background(
                                    if (shopTypeChildChild.categoryId == model.selectCategoryChildId) {
                                        MaterialTheme.colorScheme.outline
                                    } else {
                                        MaterialTheme.colorScheme.surface
                                    }
                                ).avoidRepeatClickable {
                                    // The index is a position inside
                                    // listShopChildType[index2].secondCategory, not inside any
                                    // full list. Resolving it correctly requires that index2 still
                                    // refer to the same middle-column row.
                                    model.selectType(index)
                                }.padding(10.dp),
                            color = MaterialTheme.colorScheme.secondary,
                            fontSize = 14.sp
                        )
                    }
                }
            }
        }
    }
}
