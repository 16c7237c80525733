/*
 * Shows a goods item's banner pictures as a four-column grid of square tiles, driven entirely by
 * the view model's listImg. The view model is built by a factory from goodsId; because viewModel()
 * hands back an existing instance of that class already held by the current owner, the factory and
 * its goodsId only take effect the first time. Each entry shows either an add-picture placeholder
 * or the loaded picture with a delete badge, and every tap is passed back to the model rather than
 * changing the list here.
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
 * 商品横幅页
 */
@Composable
fun ShopGoodsBannerImgPage(
    goodsId:Int,
    model:ShopGoodsBannerImgViewModel = viewModel(factory = ShopGoodsBannerImgFactory(goodsId))
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start){
        // Four fixed columns with 10dp gaps both ways; each tile takes its size from
        // model.imgWidth rather than stretching to fill its cell.
        LazyVerticalGrid(
            columns = GridCells.Fixed(4),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ){
            // The index is the entry's position in model.listImg as currently shown, and it is
            // what a tap on an existing picture reports.
            itemsIndexed(model.listImg){index,img->
                if (img.picImg.isBlank()){
                    // A blank picImg, whether empty or only whitespace, marks the add-picture slot
                    // instead of a stored picture.
                    Image(
                        painter = painterResource(id = R.mipmap.tianjiatupian),
                        contentDescription = null,
                        modifier = Modifier
                            .size(DensityUtil.toDp(model.imgWidth))
                            .avoidRepeatClickable {
                                // -1 stands for the add slot, setting this tap apart from a tap on
                                // an existing picture, which passes its own position.
                                model.updateImg(-1)
                            }
                    )
                }else{
                    // TopEnd alignment pins the delete badge to the tile's top-right corner over
                    // the picture.
                    Box(
                        modifier = Modifier.size(DensityUtil.toDp(model.imgWidth)),
                        contentAlignment = Alignment.TopEnd
                    ) {
                        LoadImage(
                            path = img.picImg,
                            modifier = Modifier
                                .fillMaxSize()
                                .avoidRepeatClickable {
                                    model.updateImg(index)
                                }
                        )
                        // Declared after LoadImage, so it is drawn on top and a tap on it reaches
                        // the badge, not the picture beneath.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_baseline_delete_forever_24),
                            tint = MaterialTheme.colorScheme.secondaryContainer,
                            contentDescription = null,
                            modifier = Modifier
                                .padding(2.dp)
                                .size(20.dp)
                                .background(
                                    MaterialTheme.colorScheme.onSecondaryContainer,
                                    RoundedCornerShape(10.dp)
                                )
                                .avoidRepeatClickable {
                                    // The entry is handed over as an object, not by its index.
                                    model.deleteImg(img)
                                }
                        )
                    }
                }
            }
        }
    }
}
