/*
 * Shows a goods item's introduction pictures as a four-column grid, driven by a view model built
 * for the given goods id. Each entry of the model's picture list becomes either an add tile, when
 * its path is blank, or a loaded picture with a delete icon in its top-right corner. Taps go back
 * to the model: updateImg gets the tapped index, or -1 from the add tile, and deleteImg gets the
 * entry itself. Tile size comes from the model's imgWidth, converted by DensityUtil.toDp.
 */
package com.evrabex.project.ui.view.myshop.shopgoods

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evrabex.library.utils.DensityUtil
import com.evrabex.library.utils.avoidRepeatClickable
import com.evrabex.project.riyegou.R
import com.evrabex.project.ui.view.LoadImage

/**
 * The default model comes from viewModel, which keeps one instance per owner and class, so the
 * factory, and with it goodsId, is only used when that instance is first created.
 */
@Composable
fun ShopGoodsIntroduceImgPage(
    goodsId: Int,
    model: ShopGoodsIntroduceImgViewModel = viewModel(factory = ShopGoodsIntroduceImgFactory(goodsId))
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Four fixed columns with 10dp gaps both ways; each tile still sets its own size from
        // imgWidth rather than filling its cell.
        LazyVerticalGrid(
            columns = GridCells.Fixed(4),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // The index is the entry's position in model.listImg and is what updateImg receives
            // for an existing picture.
            itemsIndexed(model.listImg) { index, item ->
                // A blank picture slot acts as the "add picture" button
                if (item.picImg.isBlank())
                    // The add tile passes -1, which no real list position can equal, since
                    // positions start at 0.
                    Image(
                        painter = painterResource(id = R.mipmap.tianjiatupian),
                        contentDescription = null,
                        modifier = Modifier
                            .size(DensityUtil.toDp(model.imgWidth))
                            .avoidRepeatClickable { model.updateImg(-1) }
                    )
                else
                    Box(
                        contentAlignment = Alignment.TopEnd,
                        modifier = Modifier.size(DensityUtil.toDp(model.imgWidth))
                    ) {
                        LoadImage(
                            path = item.picImg,
                            modifier = Modifier
                                .fillMaxSize()
                                .avoidRepeatClickable {
                                    model.updateImg(index)
                                }
                        )
                        // Declared after LoadImage inside the Box, so it is drawn over the
                        // picture, and it deletes by the entry rather than by its index.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_baseline_delete_forever_24),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(2.dp)
                                .size(20.dp)
                                .background(
                                    MaterialTheme.colorScheme.onSecondaryContainer,
                                    RoundedCornerShape(10.dp)
                                )
                                .avoidRepeatClickable { model.deleteImg(item) },
                            tint = MaterialTheme.colorScheme.secondaryContainer
                        )
                    }
            }
        }
    }
}
