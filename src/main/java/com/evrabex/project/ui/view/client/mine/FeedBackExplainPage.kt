/*
 * Draws a static rules screen: a full-width header background with a centered picture on it, then
 * a body panel that starts 40dp above the header's bottom edge, then a header bar on top. The body
 * holds an intro paragraph and a scrollable card with a title and explanatory text. All pixel
 * sizes come from FeedBackExplainViewModel, which computes them once from the screen width, and
 * they are turned into Dp here.
 */
package com.evrabex.project.ui.view.client.mine

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evrabex.library.utils.DensityUtil
import com.evrabex.project.config.Config
import com.evrabex.project.riyegou.R
import com.evrabex.project.ui.view.HeadView

@Composable
fun FeedBackExplainPage(model: FeedBackExplainViewModel = viewModel()) {
    // Brings DensityUtil's toDp extension on Int into scope, so the model's pixel values can be
    // used wherever a Dp is expected.
    with(DensityUtil) {
        // Children of this Box are stacked in order, each drawn over the ones before it. TopCenter
        // centers the narrower top picture horizontally over the full-width background.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopCenter
        ) {
            // Fills the width at the model's computed height rather than the image's own size. The
            // header therefore keeps a 389:752 proportion to the screen width on every device.
            Image(
                painter = painterResource(id = R.mipmap.huikui_guize_top_bg),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(model.topBgHeight.toDp()),
            )
            // Height follows the image's 484:477 aspect ratio
            Image(
                painter = painterResource(id = R.mipmap.huikui_guize_top),
                contentDescription = null,
                modifier = Modifier.size(
                    model.topImgWidth.toDp(), (model.topImgWidth * 477 / 484).toDp()
                ),
            )

            // The top padding lifts the body 40dp into the header so the two overlap. For example,
            // on a 1080-pixel-wide screen topBgHeight is 558 pixels, and the body begins 40dp
            // above that height once it is converted.
            Box(
                Modifier
                    .fillMaxSize()
                    .padding(top = (model.topBgHeight.toDp() - 40.dp)),
                contentAlignment = Alignment.TopStart
            ) {
                // Crop scales the background to cover the whole body area without distortion and
                // trims whatever overflows the bounds.
                Image(
                    painter = painterResource(id = R.mipmap.huikui_guize_bg),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(Modifier.height(10.dp))
                    // The four leading tab characters indent the first line like a paragraph. This
                    // intro sits above the card and does not scroll.
                    Text(
                        text = "\t\t\t\t只需在商城购买任意一件商品或者到店消费，在确认收货后和付款后，" +
                                "商城会自动按照用户消费金额和时间顺序进行公排",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 30.dp),
                        color = MaterialTheme.colorScheme.onSecondaryContainer,
                        fontSize = 12.sp,
                        lineHeight = 20.sp
                    )

                    Spacer(Modifier.height(10.dp))

                    // Modifier order matters here. The first padding acts as an outer margin, and
                    // the shadow comes before the surface background so the card casts it.
                    // verticalScroll applies only to the content inside the card, and the last
                    // padding keeps the text 10dp from the card's edges while it scrolls.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(10.dp)
                            .shadow(
                                Config.ELEVATION,
                                shape = RoundedCornerShape(10.dp),
                                spotColor = MaterialTheme.colorScheme.scrim
                            )
                            .background(MaterialTheme.colorScheme.surface)
                            .verticalScroll(rememberScrollState())
                            .padding(10.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = "公排回馈原理",
                            color = MaterialTheme.colorScheme.primary,
                            fontSize = 16.sp
                        )

                        Spacer(Modifier.height(10.dp))

                        // This card is the only scrolling container, so long text stays inside it
                        // while the header and intro stay fixed.
                        Text(
                            text = "\t\t\t\t平台所有销售商品相同价格为一个公排队列，平台系统会根据用户购物和实体店消费的金额，" +
                                    "确认收货时间，付款时间为依据确定公排先后顺序及排列的队列；每一个公排最前者得到后面进队列消费者所得相应回馈，" +
                                    "每进入队列一位消费者将得到相应的消费金额回馈，队列最前者回馈达到平台相应规定次数将得到所消费金额回馈，" +
                                    "排列最前者得到所有的回馈后将自动退出公排队列，排在队列次者自动上升为最前者；退出队列者如需要公排需重新购物消费" +
                                    "（如所遇购买商品出现退货情况，则取消公排排名资格）",
                            color = MaterialTheme.colorScheme.secondary,
                            fontSize = 12.sp,
                            lineHeight = 20.sp
                        )

                    }
                }
            }

            // Placed last in the outer Box so it is drawn over the header images and the body.
            HeadView(
                "回馈规则",
                MaterialTheme.colorScheme.onSecondaryContainer,
                Color.Transparent
            )


        }
    }
}
