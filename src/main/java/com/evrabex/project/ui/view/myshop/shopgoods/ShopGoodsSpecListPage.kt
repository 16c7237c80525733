/*
 * Shows the goods' specs in a four-column grid of square cells and lets the user tap one. The view
 * model supplies the list, the cell width and each spec's selection flag, and receives every tap
 * by its index. The page also hands its host, through menu, a callback that moves the view model
 * to its next page.
 */
package com.evrabex.project.ui.view.myshop.shopgoods

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evrabex.library.utils.DensityUtil
import com.evrabex.library.utils.avoidRepeatClickable
import com.evrabex.project.config.Spec

/**
 * Description 商家规格列表（多规格）
 * */
@Composable
fun ShopGoodsSpecListPage(
    goodsId: Int,
    menu: (onPushInfo: () -> Unit) -> Unit,
    viewModel: ShopGoodsSpecListViewModel = viewModel(factory = ShopGoodsSpecListFactory(goodsId)),
){
    // Keyed on Unit, so menu receives the callback once when the page enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        menu{ viewModel.nextPage() }
    }
    LazyVerticalGrid(
        columns = GridCells.Fixed(4),
        verticalArrangement = Arrangement.spacedBy(1.dp),
        horizontalArrangement = Arrangement.spacedBy(1.dp),
    ) {
        // The tap passes the index rather than the Spec, so it must match the spec's position in
        // listSpec.
        itemsIndexed(viewModel.listSpec){ index, spec: Spec ->
            Box(
                modifier = Modifier
                    .size(DensityUtil.toDp(viewModel.itemWidth))
                    .background(MaterialTheme.colorScheme.surface)
                    .avoidRepeatClickable {
                        viewModel.itemClick(index)
                    },
                contentAlignment = Alignment.Center
            ){
                // Selected specs use the primary colour and all others use secondary.
                Text(
                    text = spec.specName,
                    color = if (spec.isSelect) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.secondary,
                    fontSize = 14.sp
                )
            }
        }
    }
}
