/*
 * Builds the goods detail screen from a GoodsInfoViewModel. The composables here only read the
 * model's lists, fields and specIndex, and send taps back to its methods. The page layers a
 * scrolling column (banner, spec card, info card, HTML description) under a fixed overlay that
 * holds a back button and a bottom action bar. The selected spec index is the one piece of state
 * that the cards share: the thumbnail row writes it, and the price and parameter rows read it.
 */
package com.evrabex.project.ui.view.client.shop

import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.accompanist.pager.HorizontalPager
import com.evrabex.library.utils.DensityUtil
import com.evrabex.library.utils.avoidRepeatClickable
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.Config
import com.evrabex.project.riyegou.R
import com.evrabex.project.ui.view.LoadImage
import com.evrabex.project.util.format

@Composable
fun GoodsInfoPage(goodsId: Int, model: GoodsInfoViewModel = viewModel(factory = GoodsInfoFactory(goodsId))) {
    // Box draws its children in order, so the overlay Column drawn second sits on top of the
    // scrolling content.
    Box(Modifier.fillMaxSize(), Alignment.TopStart) {
        // The 70dp bottom padding lets the last scrolled content move clear of the 60dp action
        // bar, which covers the bottom of the screen.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(bottom = 70.dp)) {
            BannerPic(model)
            // Both cards index listGoodsSpec by specIndex, so they are drawn only when at least
            // one spec exists.
            if (model.listGoodsSpec.isNotEmpty()) {
                BasicInfoView(model)
                OtherInfoView(model)
            }
            ExplainView(model)
        }
        // The weighted Spacer takes all the height between the back button and the bar, which pins
        // the bar to the bottom edge.
        Column(Modifier.fillMaxSize()) {
            // Going back pops the navigation stack held by the app-wide MyApp instance rather than
            // a controller passed in.
            IconButton({ MyApp.instance.nav.popBackStack() }, Modifier.padding(top = 30.dp)) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, null)
            }
            Spacer(Modifier.weight(1f))
            Row(
                Modifier.fillMaxWidth().height(60.dp).background(MaterialTheme.colorScheme.surface).padding(horizontal = 20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The whole icon-and-label column is the tap target, and each tap is forwarded to
                // model.showShopInfo().
                Column(Modifier.avoidRepeatClickable { model.showShopInfo() }, horizontalAlignment = Alignment.CenterHorizontally) {
                    Icon(painterResource(R.mipmap.dianpu), null, Modifier.size(20.dp), tint = MaterialTheme.colorScheme.primary)
                    Text("店铺", fontSize = 12.sp, color = MaterialTheme.colorScheme.secondary)
                }
                Spacer(Modifier.width(20.dp))
                Column(Modifier.avoidRepeatClickable { model.collectGoods() }, horizontalAlignment = Alignment.CenterHorizontally) {
                    // Color.Unspecified keeps the image's own colours, unlike the shop icon above,
                    // which is tinted with the primary colour.
                    Icon(painterResource(R.mipmap.wode_guanzhudianpu_icon), null, Modifier.size(20.dp), tint = Color.Unspecified)
                    Text("收藏商品", fontSize = 12.sp, color = MaterialTheme.colorScheme.secondary)
                }
                Spacer(Modifier.width(20.dp))
                // weight(1f) gives the buy button all the width left after the two icon columns.
                // The background comes before the click handler and the padding comes after it, so
                // the whole rounded pill responds to taps.
                Text("立即购买", Modifier.weight(1f).background(MaterialTheme.colorScheme.primary, RoundedCornerShape(20.dp)).avoidRepeatClickable { model.buyGoods() }.padding(10.dp), color = MaterialTheme.colorScheme.onPrimary, fontSize = 14.sp, textAlign = TextAlign.Center)
            }
        }
    }
}

@Composable
fun BasicInfoView(model: GoodsInfoViewModel) {
    Column(
        Modifier.fillMaxWidth().padding(10.dp)
            .shadow(Config.ELEVATION, RoundedCornerShape(10.dp), spotColor = MaterialTheme.colorScheme.scrim)
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(10.dp)).padding(10.dp)
    ) {
        Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()), verticalAlignment = Alignment.Top) {
            // A Spacer goes before every thumbnail. The one whose index equals specIndex gets a
            // primary-coloured border and the others get a transparent one. Tapping a thumbnail
            // writes its index into the model, which the price and parameter rows read.
            model.listGoodsSpec.forEachIndexed { index, spec ->
                Spacer(Modifier.width(10.dp))
                LoadImage(
                    spec.specImage, Modifier.size(50.dp).border(2.dp, if (model.specIndex == index) MaterialTheme.colorScheme.primary else Color.Transparent).avoidRepeatClickable { model.specIndex = index }
                )
            }
        }
        Spacer(Modifier.height(10.dp))
        Spacer(Modifier.fillMaxWidth().height(1.dp).background(MaterialTheme.colorScheme.outline))
        Spacer(Modifier.height(10.dp))
        Row(verticalAlignment = Alignment.Top) {
            // alignByBaseline on both Texts lines up the 14sp currency sign with the 30sp price
            // digits along their shared text baseline.
            Text("¥", color = MaterialTheme.colorScheme.primary, fontSize = 14.sp, modifier = Modifier.alignByBaseline())
            // The price shown is that of the currently selected spec, formatted with the project's
            // format() extension.
            Text(model.listGoodsSpec[model.specIndex].preferentialPrice.format(), color = MaterialTheme.colorScheme.primary, fontSize = 30.sp, fontWeight = FontWeight.Bold, modifier = Modifier.alignByBaseline())
        }
        Spacer(Modifier.height(20.dp))
        // A null goods name shows as empty text, and long names are cut to two lines with an
        // ellipsis.
        Text(model.goods.goodName ?: "", color = MaterialTheme.colorScheme.secondary, fontSize = 16.sp, overflow = TextOverflow.Ellipsis, maxLines = 2)
        Spacer(Modifier.height(5.dp))
        Text(model.categoryName, color = MaterialTheme.colorScheme.onSecondary, fontSize = 14.sp, overflow = TextOverflow.Ellipsis, maxLines = 2)
        Spacer(Modifier.height(10.dp))
    }
}

@Composable
fun OtherInfoView(model: GoodsInfoViewModel) {
    Column(
        Modifier.fillMaxWidth().padding(10.dp)
            .shadow(Config.ELEVATION, RoundedCornerShape(10.dp), spotColor = MaterialTheme.colorScheme.scrim)
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(10.dp)).padding(10.dp),
        verticalArrangement = Arrangement.Center
    ) {
        Row(verticalAlignment = Alignment.Top) {
            Text("参数", color = MaterialTheme.colorScheme.onSecondary, fontSize = 14.sp)
            Spacer(Modifier.width(10.dp))
            // Shows specValue of the selected spec, or empty text when it is null.
            Text(model.listGoodsSpec[model.specIndex].specValue ?: "", color = MaterialTheme.colorScheme.secondary, fontSize = 14.sp)
        }
        Spacer(Modifier.height(10.dp))
        Row(verticalAlignment = Alignment.Top) {
            Text("发货", color = MaterialTheme.colorScheme.onSecondary, fontSize = 14.sp)
            Spacer(Modifier.width(10.dp))
            // The shipping origin is the shop's address parts joined directly, with no separators
            // between them.
            Text(model.shop.province + model.shop.city + model.shop.area + model.shop.town + model.shop.address, color = MaterialTheme.colorScheme.secondary, fontSize = 14.sp)
        }
        Spacer(Modifier.height(10.dp))
        Row(verticalAlignment = Alignment.Top) {
            Text("快递", color = MaterialTheme.colorScheme.onSecondary, fontSize = 14.sp)
            Spacer(Modifier.width(10.dp))
            // A null fee counts as 0f. For example, null or 0f shows the fixed label, while 8.5f
            // shows the prefix followed by 8.5f.format().
            Text((if ((model.goods.shippingFee ?: 0f) == 0f) "免运费" else "运费 " + (model.goods.shippingFee ?: 0f).format()), color = MaterialTheme.colorScheme.secondary, fontSize = 14.sp)
        }
        Spacer(Modifier.height(10.dp))
        Row(verticalAlignment = Alignment.Top) {
            Text("保障", color = MaterialTheme.colorScheme.onSecondary, fontSize = 14.sp)
            Spacer(Modifier.width(10.dp))
            // This row and the one below show fixed text that does not come from the model.
            Text("假一赔十 极速退款 七天无理由退换", color = MaterialTheme.colorScheme.secondary, fontSize = 14.sp)
        }
        Spacer(Modifier.height(10.dp))
        Row(verticalAlignment = Alignment.Top) {
            Text("参数", color = MaterialTheme.colorScheme.onSecondary, fontSize = 14.sp)
            Spacer(Modifier.width(10.dp))
            Text("品牌、实用", color = MaterialTheme.colorScheme.secondary, fontSize = 14.sp)
        }
    }
}

@Composable
fun ExplainView(model: GoodsInfoViewModel) {
    // The WebView is added only for a non-blank description, so an empty or whitespace-only
    // description draws nothing.
    if (!model.description.isBlank()) {
        // factory runs once to create the WebView. It uses the navigation controller's context,
        // sets a transparent background and loads the description as UTF-8 HTML with no base URL.
        // update then reloads the same HTML after creation and whenever Compose reruns it.
        AndroidView(
            factory = { WebView(MyApp.instance.nav.context).apply { setBackgroundColor(0); loadDataWithBaseURL(null, model.description, "text/html", "UTF-8", null) } },
            modifier = Modifier.fillMaxWidth(),
            update = { it.loadDataWithBaseURL(null, model.description, "text/html", "UTF-8", null) },
        )
    }
}

@Composable
fun BannerPic(model: GoodsInfoViewModel) {
    // The page count equals listPic.size. The banner height is DensityUtil.widthPixels passed
    // through DensityUtil.toDp.
    HorizontalPager(model.listPic.size, Modifier.fillMaxWidth().height(DensityUtil.toDp(DensityUtil.widthPixels))) {
        // The pager passes the page index as it, which selects the picture shown on that page.
        LoadImage(model.listPic[it].picImg, Modifier.fillMaxSize())
    }
}
