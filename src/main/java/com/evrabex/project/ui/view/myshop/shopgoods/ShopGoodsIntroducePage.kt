/*
 * Shows an editable product-detail description for the product identified by goodsId, bound to the
 * shared content state of a ShopGoodsContentViewModel built by ShopGoodsContentFactory. On first
 * composition it hands a save action to the caller through menu, and that action calls
 * updateGoodsExplain on the same view model. The caller decides when the save runs.
 */
package com.evrabex.project.ui.view.myshop.shopgoods

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * 商品介绍
 */
@Composable
fun ShopGoodsIntroducePage(
    goodsId: Int,
    menu: (() -> Unit) -> Unit,
    viewModel: ShopGoodsContentViewModel = viewModel(
        factory = ShopGoodsContentFactory(
            goodsId = goodsId
        )
    )
) {
    // Keyed on Unit, so the save callback is registered once when the page enters composition, not
    // again on each recomposition.
    LaunchedEffect(Unit) {
        menu {
            viewModel.updateGoodsExplain()
        }
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface)
                .padding(10.dp)
        ) {
            Text(
                text = "商品详情",
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp
            )
            Spacer(modifier = Modifier.height(10.dp))
            // The typed text lives only in viewModel.content. An edit is accepted only if the new
            // text is at most 150 characters; a longer edit, such as a paste that would reach 151,
            // is dropped whole, not cut, so the old text stays.
            BasicTextField(
                value = viewModel.content,
                onValueChange = {
                    if (it.length <= 150) {
                        viewModel.content = it
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 80.dp),
                textStyle = TextStyle(
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 14.sp
                ),
                decorationBox = { innerTextField ->
                    if (viewModel.content.isBlank()) {
                        // The hint shows only while content is blank, so text of nothing but
                        // spaces still shows it.
                        Text(
                            text = "请输入商品详情介绍（150字以内）",
                            color = MaterialTheme.colorScheme.onSecondary,
                            fontSize = 14.sp
                        )
                    }
                    innerTextField()
                }
            )
        }
    }
}
