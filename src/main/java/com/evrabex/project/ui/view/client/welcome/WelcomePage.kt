/*
 * Shows a full-screen welcome screen and, once it first appears, asks the view model to move on by
 * calling startNextPage. A cropped background image fills the screen, and a column on top stacks a
 * centred picture and two lines of text. The picture's width comes from the view model, and its
 * top offset comes from the screen height in DensityUtil.
 */
package com.evrabex.project.ui.view.client.welcome

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evrabex.library.utils.DensityUtil
import com.evrabex.project.riyegou.R

@Composable
fun WelcomePage(model: WelcomeViewModel = viewModel()) {
    // The Unit key means this runs once when the page enters composition, not again on each
    // recomposition.
    LaunchedEffect(Unit) {
        model.startNextPage()
    }
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    ) {
        // This is declared first, so it is drawn behind the column. Crop fills the whole screen
        // and trims whatever overflows the screen's aspect ratio.
        Image(
            painter = painterResource(id = R.mipmap.qidong_bg),
            modifier = Modifier.fillMaxSize(),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.mipmap.qidong_img),
                modifier = with(DensityUtil) {
                    // With a heightPixels of 2100, the top padding is 300 px before toDp. A
                    // picWidth of 481 gives a height of 481 * 1088 / 962 = 544.
                    Modifier
                        .padding(top = (heightPixels / 7).toDp())
                        // height follows the image's 962x1088 aspect ratio
                        .size(
                            model.picWidth.toDp(),
                            (model.picWidth * 1088 / 962).toDp()
                        )
                },
                contentDescription = null
            )
            // This spacer and the last one have equal weight, so they split the height left below
            // the picture evenly and place the two texts midway in it.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = "日夜购",
                color = MaterialTheme.colorScheme.primary,
                fontSize = 30.sp,
            )
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = "购物免费进入公排回馈",
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 24.sp,
            )
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}
