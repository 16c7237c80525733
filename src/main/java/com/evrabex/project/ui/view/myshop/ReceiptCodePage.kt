/*
 * Builds the shop's receipt-code screen with Jetpack Compose. ReceiptCodePage puts a transparent
 * header over SaveCodeView. SaveCodeView wraps the page in a native LinearLayout that holds a
 * ComposeView, and it stores that layout in the view model. ViewPage stacks two layers in one Box.
 * The back layer holds a top banner, a flexible gap and a bottom panel of payment icons. The front
 * layer is a card with the shop name, the QR bitmap from the model, the shop logo and a service
 * phone line. Shop data is read from MyApp.instance.publicData.shop.
 */
package com.evrabex.project.ui.view.myshop

import android.widget.LinearLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evrabex.library.utils.DensityUtil
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.Config
import com.evrabex.project.riyegou.R
import com.evrabex.project.ui.view.HeadView
import com.evrabex.project.ui.view.LoadImage

// 收款码
@Composable
fun ReceiptCodePage(model: ReceiptCodeViewModel = viewModel()) {
    // The page content is emitted before HeadView, so in a stacking parent the header draws on top
    // of it, and its transparent background lets the top banner show through.
    SaveCodeView(model)   // 显示
    HeadView(
        title = "我的收款码",
        titleColor = MaterialTheme.colorScheme.surface,
        bgColor = Color.Transparent
    ) {}
}

@Composable
fun ViewPage(model: ReceiptCodeViewModel) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        contentAlignment = Alignment.TopStart
    ) {
        // The banner height scales with screen width: widthPixels * 1.2 * 183 / 750, truncated and
        // then converted to dp. For example, 1080 px gives 1296 * 183 / 750 = 316.224, which
        // becomes 316 px.
        Column {
            // 顶部
            Image(
                painter = painterResource(id = R.mipmap.shoukuanma_dingbu),
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(
                        DensityUtil.toDp(
                            (DensityUtil.widthPixels * 1.2 * 183.toDouble() / 750.toDouble()).toInt()
                        )
                    )
            )

            // This spacer takes all height the banner and bottom panel leave free, which pins the
            // panel to the bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))

            // 底部
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(DensityUtil.toDp((DensityUtil.widthPixels * 1.0 * 444 / 765).toInt())),
                contentAlignment = Alignment.BottomCenter
            ) {
                // The enclosing box is widthPixels * 444 / 765 px tall. For example, 1080 px gives
                // 479520 / 765 = 626.8, which truncates to 626 px. The background image fills this
                // box and the icon rows are drawn over it.
                Image(
                    painter = painterResource(id = R.mipmap.shoukuanma_dibu),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize()
                )

                // 支付方式
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.padding(horizontal = 20.dp)
                ) {
                    // The three weighted spacers share the height left after both rows in a 2:1:2
                    // ratio, so the rows sit in the middle of the panel with a smaller gap between
                    // them.
                    Spacer(modifier = Modifier.weight(2f))

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Icons and labels are fixed resources. SpaceEvenly spreads three items in
                        // this row and four in the next across the full width.
                        ItemView(R.mipmap.weixinzhifu, "微信支付")
                        ItemView(R.mipmap.zhifubaozhifu, "支付宝支付")
                        ItemView(R.mipmap.yinlianzhifu, "银联支付")
                    }

                    Spacer(modifier = Modifier.weight(1f))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.Top
                    ) {
                        ItemView(R.mipmap.saomazhifu, "扫码支付")
                        ItemView(R.mipmap.canjiagongpai, "参加公排")
                        ItemView(R.mipmap.zhifuchegngong, "支付成功")
                        ItemView(R.mipmap.xiazaiapp, "下载App")
                    }

                    Spacer(modifier = Modifier.weight(2f))
                }
            }
        }

        // This second column is drawn after the first in the same Box, so the card floats above
        // the banner and the icon panel.
        Column {
            // The weights of 1 here and 2 at the end place the card one third of the way down the
            // free vertical space.
            Spacer(modifier = Modifier.weight(1f))

            Text(
                text = "消费可享受公排回馈",
                color = MaterialTheme.colorScheme.primary,
                fontSize = 20.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 10.dp)
            )
            Spacer(modifier = Modifier.height(10.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp)
                    .shadow(
                        elevation = Config.ELEVATION,
                        shape = RoundedCornerShape(4.dp),
                        spotColor = MaterialTheme.colorScheme.scrim
                    )
                    .background(
                        color = MaterialTheme.colorScheme.surface,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .padding(20.dp)
            ) {
                // When the shop is null, the name falls back to an empty string.
                Text(
                    text = MyApp.instance.publicData.shop?.martName ?: "",
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 16.sp
                )

                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    text = "扫一扫 向我付款",
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 14.sp
                )

                // 二维码
                Box(
                    contentAlignment = Alignment.Center
                ) {
                    // The Box centers both children, so the shop logo is drawn over the middle of
                    // the QR bitmap supplied by the model.
                    Image(
                        bitmap = model.qrCodeBitmap,
                        contentDescription = null
                    )
                    // The logo is clipped to 10 dp rounded corners at 43.5 dp square and outlined
                    // by a 1 dp border of the same shape.
                    LoadImage(
                        path = MyApp.instance.publicData.shop!!.log,
                        modifier = Modifier
                            .clip(RoundedCornerShape(10.dp))
                            .size(43.5.dp)
                            .border(
                                1.dp,
                                MaterialTheme.colorScheme.outline,
                                RoundedCornerShape(10.dp)
                            )
                    )
                }

                // 客服电话
                Text(
                    text = "客服电话：4001234567",
                    modifier = Modifier.clickable {
                        // Tapping passes the same digits shown in the label to the model's
                        // callPhone.
                        model.callPhone("4001234567")
                    },
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 18.sp
                )
            }

            Spacer(modifier = Modifier.weight(2f))
        }
    }
}

/**
 * Shows a payment icon above its label, centered horizontally. The label uses the surface color to
 * stand out against the bottom panel image.
 */
@Composable
fun ItemView(iconId: Int, title: String) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painter = painterResource(id = iconId), contentDescription = null)
        Text(text = title, color = MaterialTheme.colorScheme.surface, fontSize = 12.sp)
    }
}

/**
 * AndroidView calls the factory when it creates the view. The factory returns a vertical
 * LinearLayout that holds a ComposeView rendering ViewPage with the same model.
 */
@Composable
fun SaveCodeView(model: ReceiptCodeViewModel) {
    AndroidView(
        factory = { context ->
            val layout = LinearLayout(context).also {
                it.orientation = LinearLayout.VERTICAL
                // The model keeps a reference to this native layout, which gives it access to the
                // view that contains the whole rendered page.
                model.linearLayout = it
            }
            val composeView = ComposeView(context).apply {
                // The inner ComposeView starts its own composition, so ViewPage renders inside the
                // native layout rather than directly in the outer tree.
                setContent {
                    ViewPage(model)
                }
            }

            layout.addView(composeView)
            layout
        },
        modifier = Modifier.fillMaxSize()
    )
}
