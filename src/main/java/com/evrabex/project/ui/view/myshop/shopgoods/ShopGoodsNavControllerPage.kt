/*
 * Builds the goods editing screen, with a header, a row of tab labels and the page for the
 * selected tab. The view model holds all of this screen's state. Its index field chooses both the
 * highlighted label and the page shown below the labels. Each tab page reports its header menu
 * title and action back through the view model, and the header reads them. A tab change goes
 * through navClick, so other tabs stay closed until the view model holds a positive goods id.
 */
package com.evrabex.project.ui.view.myshop.shopgoods

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evrabex.library.utils.avoidRepeatClickable
import com.evrabex.project.ui.view.HeadView
import com.evrabex.project.ui.view.HeadViewMenuBtn

/**
 * The header title reads the goodsId parameter, while every tab page reads viewModel.goodsId. So
 * after a new item gets its id from the basic-info page, the title still follows the original
 * parameter. The factory only takes effect when viewModel() has no existing instance to return.
 */
@Composable
fun ShopGoodsNavControllerPage(
    goodsId: Int,//传ID代表修改商品，无此参数代表新增商品
    viewModel: ShopGoodsNavControllerViewModel = viewModel(factory = ShopGoodsNavControllerFactory(goodsId)),
) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        //头部
        HeadView(
            title = if (goodsId > 0) "修改商品" else "新增商品",
            menuContent = {
                HeadViewMenuBtn(
                    viewModel.menuTitle,
                    onClick = { viewModel.menuClick?.let { it() } }
                )
            }
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface)
                .padding(vertical = 10.dp),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.Top
        ) {
            // The label at position idex is highlighted only when it equals viewModel.index.
            // Because index is Compose state, an accepted navClick recolors the row and swaps the
            // page in the same recomposition.
            viewModel.list.forEachIndexed { idex, name ->
                Text(
                    text = name,
                    modifier = Modifier.avoidRepeatClickable {
                        // This click can be refused. If the goods id is not yet positive, index
                        // stays at 0 and only a dialog appears.
                        viewModel.navClick(idex)
                    },
                    color = if (viewModel.index == idex) {
                        MaterialTheme.colorScheme.primary
                    } else {
                        MaterialTheme.colorScheme.secondary
                    },
                    fontSize = 14.sp
                )
            }
        }

        Spacer(modifier = Modifier.height(1.dp))

        // Each tab rebinds the head menu. Tabs 0, 1 and 3 pass their own title and action through
        // menu, while tabs 2 and 4 clear both here; otherwise the previous tab's button and
        // handler would stay.
        when (viewModel.index) {
            // complete stores the id reported by the basic-info page, which is what lets
            // navClick open the other tabs for a new goods item.
            0 -> ShopGoodsBasicInfoPage(
                goodsId = viewModel.goodsId,
                menu = {
                    viewModel.menuTitle = "提交"
                    viewModel.menuClick = it
                },
                complete = {
                    viewModel.goodsId = it
                }
            )

            1 -> ShopGoodsSpecListPage(
                goodsId = viewModel.goodsId,
                menu = {
                    viewModel.menuTitle = "完成"
                    viewModel.menuClick = it
                }
            )

            2 -> {
                viewModel.menuTitle = ""
                viewModel.menuClick = null
                ShopGoodsBannerImgPage(
                    goodsId = viewModel.goodsId,
                )
            }

            3 -> ShopGoodsIntroducePage(
                goodsId = viewModel.goodsId,
                menu = {
                    viewModel.menuTitle = "提交"
                    viewModel.menuClick = it
                }
            )

            4 -> {
                viewModel.menuTitle = ""
                viewModel.menuClick = null
                ShopGoodsIntroduceImgPage(
                    goodsId = viewModel.goodsId,
                )
            }
        }

    }

}
