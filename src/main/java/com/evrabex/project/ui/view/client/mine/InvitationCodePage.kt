/*
 * Shows an invitation page with a decorative backdrop, a title bar, and a card holding the
 * invitation code, a QR image and a note about the referral commission. On first composition it
 * asks the view model to load the code information. The card is then filled from the model's code,
 * QRpath and QRWidth. The backdrop images and the card take their sizes from the screen's pixel
 * width, so their aspect ratios stay the same on every device.
 */
package com.evrabex.project.ui.view.client.mine

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evrabex.library.utils.DensityUtil
import com.evrabex.project.riyegou.R
import com.evrabex.project.ui.view.HeadView
import com.evrabex.project.ui.view.LoadImage

@Composable
fun InvitationCodePage(
    model: InvitationCodeViewModel = viewModel()
) {
    //获取邀请码信息
    LaunchedEffect(Unit) {
        // The Unit key runs this once when the page enters composition, so recomposition does not
        // repeat the request.
        model.getCodeInfo()
    }

    // The Box stacks two full-size columns. The first holds only the background images and the
    // second lays the real content on top of them.
    Box(
        Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The height keeps a 437:750 height-to-width ratio against the screen width. For
            // example, a 1080 px wide screen gives about 629 px, which is converted to dp before
            // use.
            Image(
                painter = painterResource(R.mipmap.yaoqingma_top),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(DensityUtil.toDp(DensityUtil.widthPixels * 437 / 750))
            )
            // The weighted spacer takes all leftover height, which pushes the second image to the
            // bottom edge. Without it, both images would stack at the top.
            Spacer(Modifier.weight(1f))
            Image(
                painter = painterResource(R.mipmap.yaoqingma_bottom),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(DensityUtil.toDp(DensityUtil.widthPixels * 437 / 750))
            )
        }
        // This column comes second, so it draws over the background column.
        Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            HeadView(
                title = "我的邀请码",
                titleColor = MaterialTheme.colorScheme.onSecondaryContainer,
                bgColor = Color.Transparent
            )
            // The 70 dp bottom padding shrinks the area used for centering, so the card sits a
            // little above the true middle of the space under the header.
            Column(
                Modifier
                    .fillMaxSize()
                    .padding(bottom = 70.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    "推荐好友注册拿佣金",
                    color = MaterialTheme.colorScheme.onSecondaryContainer,
                    fontSize = 20.sp
                )
                Spacer(Modifier.height(10.dp))
                // The card width is the screen width minus 40 dp, and its height keeps an 1116:800
                // ratio to that width. For example, at 1080 px wide with 40 dp equal to 120 px,
                // the card is 960 px wide and about 1339 px tall.
                Box(
                    Modifier.size(
                        DensityUtil.toDp(
                            DensityUtil.widthPixels - DensityUtil.toPx(
                                40.dp
                            )
                        ),
                        DensityUtil.toDp(
                            (DensityUtil.widthPixels - DensityUtil.toPx(
                                40.dp
                            )) * 1116 / 800
                        )
                    ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The card background fills the Box first, and the following column is drawn
                    // over it.
                    Image(
                        painter = painterResource(R.mipmap.yaoqingma_bg),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize()
                    )
                    Column(
                        Modifier
                            .fillMaxSize()
                            .padding(20.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            "邀请码",
                            color = MaterialTheme.colorScheme.onSecondaryContainer,
                            fontSize = 16.sp
                        )
                        Spacer(Modifier.height(10.dp))
                        Text(
                            model.code,
                            color = MaterialTheme.colorScheme.onSecondaryContainer,
                            fontSize = 14.sp
                        )
                        // This spacer and the one after the QR image share the free height
                        // equally, so the QR image stays centered between the code and the
                        // explanation.
                        Spacer(Modifier.weight(1f))
                        // The QR size comes from the model's QRWidth, converted to dp, and is
                        // applied to both width and height. Fit scales the image to fit inside
                        // that square without cropping.
                        LoadImage(
                            path = model.QRpath,
                            modifier = Modifier.size(DensityUtil.toDp(model.QRWidth)),
                            contentScale = ContentScale.Fit
                        )
                        Spacer(Modifier.weight(1f))
                        Text(
                            "邀请说明",
                            color = MaterialTheme.colorScheme.onSecondaryContainer,
                            fontSize = 14.sp
                        )
                        Spacer(Modifier.height(10.dp))
                        Text(
                            "\t\t\t\t老用户邀请新用户注册，老用户将得到新用户每笔消费订单的3‰佣金",
                            color = MaterialTheme.colorScheme.onSecondaryContainer,
                            fontSize = 12.sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 18.sp
                        )
                    }
                }
            }
        }
    }
}
