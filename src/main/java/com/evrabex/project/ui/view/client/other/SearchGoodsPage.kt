/*
 * Builds a goods search screen in Compose that reads and writes its state through a
 * SearchGoodsViewModel. SearchGoodsPage puts a header above a two-column pull-to-refresh grid of
 * goods cards. The header's menu button calls startSearch, and a keyword field can be shown over
 * the bottom of the header. SearchInput writes each keystroke straight into model.inputValue.
 * ListView sets model.refresh to true before calling searchGoods and reads the same flag back to
 * drive the spinner, and tapping a card passes its goodId to showGoodsInfo.
 */
package com.evrabex.project.ui.view.client.other

import androidx.compose.foundation.background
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
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evrabex.library.utils.DensityUtil
import com.evrabex.library.utils.avoidRepeatClickable
import com.evrabex.project.config.Config
import com.evrabex.project.ui.view.HeadView
import com.evrabex.project.ui.view.HeadViewMenuBtn
import com.evrabex.project.ui.view.LoadImage

//搜索
@Composable
fun SearchGoodsPage(
    model: SearchGoodsViewModel = viewModel()
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // The Box stacks its children and aligns them to BottomCenter, so the search field is
        // drawn over the lower part of the header instead of pushing the grid down.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.BottomCenter) {
            HeadView(model.title) {
                HeadViewMenuBtn(model.menuTitle) {
                    model.startSearch()
                }
            }
            // The field is composed only while showSearchView is true.
            if (model.showSearchView) SearchInput(model)
        }

        ListView(model)
    }
}

/**商品搜索输入框*/
@Composable
fun SearchInput(model: SearchGoodsViewModel) {
    // The Row takes 70% of the header width, and the parent Box centres it.
    Row(
        modifier = Modifier
            .fillMaxWidth(0.7f)
            .padding(vertical = 4.dp),
        verticalAlignment = Alignment.Top,
    ) {
        BasicTextField(
            value = model.inputValue,
            onValueChange = {
                model.inputValue = it
            },
            singleLine = true,
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.outline, RoundedCornerShape(20.dp))
                .padding(8.dp),
            textStyle = TextStyle(color = MaterialTheme.colorScheme.secondary, fontSize = 14.sp),
            decorationBox = { innerTextField: @Composable () -> Unit ->
                if (model.inputValue.isBlank()) {
                    // The hint is drawn only while the input is blank, so text made only of spaces
                    // still shows it. innerTextField is called afterwards in every case, so the
                    // cursor and the typed text render on top of the hint.
                    Text(
                        "请输入搜索关键字",
                        color = MaterialTheme.colorScheme.onSecondary,
                        fontSize = 14.sp
                    )
                }
                innerTextField()
            }
        )
    }
}

/**商品列表*/
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ListView(model: SearchGoodsViewModel) {
    //刷新组件event
    val state = rememberPullRefreshState(model.refresh, {
        // The flag is raised before the search starts, so the indicator appears at once. Because
        // the pull state and PullRefreshIndicator both read model.refresh, the spinner stays
        // visible until that flag becomes false again.
        model.refresh = true
        model.searchGoods()
    })
    Box(modifier = Modifier
        .fillMaxSize()
        .pullRefresh(state)) {
        // The grid has a fixed two columns, with 20dp gaps between rows and between columns.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 11.5.dp, vertical = 4.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalArrangement = Arrangement.spacedBy(20.dp),
        ) {

            // The index is ignored, and each element of listGoods becomes one card.
            itemsIndexed(model.listGoods) { _, item ->

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(DensityUtil.toDp(model.goodsItemHeight))
                        .shadow(
                            Config.ELEVATION,
                            RoundedCornerShape(10.dp),
                            spotColor = MaterialTheme.colorScheme.scrim
                        )
                        .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(10.dp))
                        .avoidRepeatClickable {
                            // The click handler is attached after the background and before the
                            // padding, so the whole card, including its padded edge, responds to a
                            // tap.
                            model.showGoodsInfo(item.goodId)
                        }
                        .padding(15.dp)
                ) {
                    // The image takes the card height minus 100dp, leaving that strip for the
                    // padding, spacer, name and price. For example, at density 3 with
                    // goodsItemHeight 900px, the 100dp strip is 300px, so the image is 600px
                    // (200dp). Its corner radius is 10dp converted to pixels.
                    LoadImage(
                        item.picImg,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(
                                DensityUtil.toDp(
                                    model.goodsItemHeight - DensityUtil.toPx(
                                        100.dp
                                    )
                                )
                            ),
                        radius = DensityUtil.toPx(10.dp)
                    )

                    Spacer(modifier = Modifier.height(10.dp))

                    // A null name shows as empty text, and longer names are cut to two lines with
                    // an ellipsis.
                    Text(
                        item.goodName ?: "",
                        maxLines = 2,
                        color = MaterialTheme.colorScheme.secondary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 16.sp,
                        overflow = TextOverflow.Ellipsis
                    )

                    // The weighted spacer takes up the leftover height of the fixed-size card, so
                    // the price row always sits at its bottom.
                    Spacer(modifier = Modifier.weight(1f))

                    // Bottom alignment lines up the smaller currency sign with the base of the
                    // larger price text.
                    Row(verticalAlignment = Alignment.Bottom) {
                        Text(
                            "¥",
                            color = MaterialTheme.colorScheme.primary,
                            fontSize = 11.5.sp
                        )
                        Text(
                            text = "${item.minPrice}",
                            color = MaterialTheme.colorScheme.primary,
                            fontSize = 17.5.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }

        }

        // The indicator is declared after the grid so it draws above the grid, 20dp from the top.
        // With scale set to true, it grows and shrinks with the pull distance.
        PullRefreshIndicator(
            model.refresh,
            state,
            Modifier
                .padding(top = 20.dp)
                .align(Alignment.TopCenter), scale = true
        )
    }
}
