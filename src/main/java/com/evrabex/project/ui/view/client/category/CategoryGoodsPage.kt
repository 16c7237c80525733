/*
 * Builds a Compose screen that lists one channel's goods, driven by a CategoryGoodsViewModel that
 * the factory builds from channelId. The header's menu button and the SelectType popup work
 * together: the button calls setTypeViewShow(true), and the popup draws only while showTypeSelect
 * is true. Tapping an entry in the popup calls setTypeViewShow(false, index). Below the header, a
 * scrollable row of third-level categories calls selectThirdType on tap. A two-column grid renders
 * listGoods with pull-to-refresh. Every composable reads and writes the same model instance, so
 * all state lives in the view model and not in these functions.
 */
package com.evrabex.project.ui.view.client.category

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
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

/**
 * When no model is passed, viewModel() with the factory returns the instance scoped to the current
 * ViewModelStoreOwner. A later channelId for that same owner therefore does not build a new model.
 */
@Composable
fun CategoryGoodsPage(
    title: String,
    channelId: Int,
    model: CategoryGoodsViewModel = viewModel(
        factory = CategoryGoodsFactory(channelId)
    )
) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // The trailing lambda is the header's menu slot, so the button sits inside HeadView and
        // not in this Column.
        HeadView(title) {
            HeadViewMenuBtn(model.menuTitle) {
                model.setTypeViewShow(true)
            }
        }

        // The popup is aligned TopEnd and emitted after the inner Column, so it draws over the
        // navigation row and grid at the top-right corner.
        Box(
            Modifier
                .fillMaxSize(),
            Alignment.TopEnd
        ) {
            Column(
                Modifier.fillMaxSize()
            ) {
                // 分类导航
                TypeNavigation(model)

                // The 1dp spacer leaves a thin gap between the category row and the goods grid.
                Spacer(Modifier.height(1.dp))

                // 商品框
                GridGoods(model)
            }
            // 商品类型选择
            SelectType(model)
        }
    }
}

/**
 * 三级菜单导航
 */
@Composable
fun TypeNavigation(model: CategoryGoodsViewModel) {
    // horizontalScroll lets the category row grow past the screen width rather than wrap or clip
    // the names.
    Row(
        Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .horizontalScroll(rememberScrollState()),
        verticalAlignment = Alignment.Top
    ) {
        // An entry is highlighted in primary colour when its categoryId equals selectCategoryId.
        // If no entry matches, all of them show in secondary colour.
        model.listTypeThird.forEachIndexed { index, child ->
            Text(
                child.categoryName ?: "",
                modifier = Modifier
                    .padding(10.dp)
                    .avoidRepeatClickable {
                        // Only the position is passed; the model maps the index back into
                        // listTypeThird.
                        model.selectThirdType(index)
                    },
                color = if (model.selectCategoryId == child.categoryId)
                    MaterialTheme.colorScheme.primary
                else
                    MaterialTheme.colorScheme.secondary,
                fontSize = 12.sp
            )
        }
    }
}

@Composable
fun GridGoods(model: CategoryGoodsViewModel) {
    // refresh is set to true before the fetch so the indicator keeps spinning while
    // rememberPullRefreshState reads model.refresh. The true argument marks this call as a refresh
    // request.
    val pullRegresh = rememberPullRefreshState(refreshing = model.refresh, onRefresh = {
        model.refresh = true
        model.getGoodsFormCategoryId(true)
    })

    // 商品框
    Box(
        Modifier
            .fillMaxSize()
            .pullRefresh(pullRegresh),
        Alignment.TopStart
    ) {
        // Two fixed columns share the width after padding and spacing. On a 360dp screen, each
        // cell is (360 − 2×11.5 − 20) / 2 = 158.5dp wide.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(
                horizontal = 11.5.dp,
                vertical = 4.dp
            ),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            // Each card's height comes from model.goodsItemHeight through DensityUtil's toDp, so
            // every row has the same height. Its padding is applied after the clickable, so the
            // whole card, padding included, responds to taps.
            itemsIndexed(model.listGoods) { _, goods ->
                Column(
                    Modifier
                        .fillMaxWidth()
                        .height(with(DensityUtil) { model.goodsItemHeight.toDp() })
                        .shadow(
                            elevation = Config.ELEVATION,
                            shape = RoundedCornerShape(10.dp),
                            spotColor = MaterialTheme.colorScheme.scrim
                        )
                        .background(
                            MaterialTheme.colorScheme.surface,
                            RoundedCornerShape(10.dp)
                        )
                        .avoidRepeatClickable {
                            // The tap sends only goodId; what showing the goods info does is
                            // decided in the model.
                            model.showGoodsInfo(goods.goodId)
                        }
                        .padding(15.dp),
                ) {
                    // The image keeps a fixed 122dp height. Its corner radius is passed in pixels
                    // via toPx, because LoadImage takes a pixel radius here.
                    LoadImage(
                        goods.picImg,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(122.dp),
                        radius = DensityUtil.toPx(10.dp),
                    )

                    Spacer(modifier = Modifier.height(10.dp))

                    // Long names are cut to two lines with an ellipsis, so the price row below
                    // keeps its room on the fixed-height card.
                    Text(
                        goods.goodName ?: "",
                        color = MaterialTheme.colorScheme.secondary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 16.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )

                    // fillMaxSize takes the space left under the name, and CenterStart centres the
                    // price vertically in that space.
                    Box(
                        Modifier.fillMaxSize(),
                        Alignment.CenterStart
                    ) {
                        // Bottom alignment lines up the smaller currency sign with the base of the
                        // larger price text.
                        Row(
                            verticalAlignment = Alignment.Bottom
                        ) {
                            Text(
                                "¥",
                                color = MaterialTheme.colorScheme.primary,
                                fontSize = 11.5.sp,
                            )

                            // minPrice is shown through toString() with no formatting, so the
                            // digits follow its numeric type.
                            Text(
                                goods.minPrice.toString(),
                                color = MaterialTheme.colorScheme.primary,
                                fontSize = 17.5.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                }
            }
        }

        // The indicator is declared after the grid so it draws on top, centred 20dp below the
        // grid's top edge.
        PullRefreshIndicator(
            model.refresh,
            pullRegresh,
            Modifier
                .padding(top = 20.dp)
                .align(Alignment.TopCenter),
            scale = true
        )
    }
}

/**
 * 商品类型选择
 */
@Composable
fun SelectType(model: CategoryGoodsViewModel) {
    // The popup is removed from composition, not just hidden, while showTypeSelect is false.
    if (model.showTypeSelect) {
        Column(
            Modifier
                .padding(2.dp)
                .shadow(
                    elevation = Config.ELEVATION,
                    shape = RoundedCornerShape(4.dp),
                    spotColor = MaterialTheme.colorScheme.scrim
                )
                .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(4.dp))
                .padding(5.dp)
        ) {
            // Each entry is labelled with its firstCategory name, or an empty string when that is
            // null. Entries are fixed at 100dp wide and kept to one line.
            model.listShopChildType.forEachIndexed { index, shopChildType ->
                Text(
                    shopChildType.firstCategory?.categoryName ?: "",
                    modifier = Modifier
                        .width(100.dp)
                        .padding(5.dp)
                        .avoidRepeatClickable {
                            // A tap closes the popup and passes the chosen position in the same
                            // call.
                            model.setTypeViewShow(false, index)
                        },
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}
