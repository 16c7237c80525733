/*
 * Builds a Compose screen for replacing a shop's document images, with `status` choosing the set.
 * Status 0 shows ID card front and back, plus a business licence slot unless the shop's `mercType`
 * equals `ShopApplyTypes.SMALL`. Status 1 shows bank card front and back. Each slot reads its url
 * from an `UpdateImageViewModel` field and sends taps to a matching model click method. All slots
 * share the model's `IDwidth` by `IDheight` size. The model comes from
 * `UpdateImageFactory(status)`, so a model created for one status carries it into its own logic.
 */
package com.evrabex.project.ui.view.myshop

import com.evrabex.project.util.args
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evrabex.library.utils.DensityUtil
import com.evrabex.library.utils.avoidRepeatClickable
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.ShopApplyTypes
import com.evrabex.project.riyegou.R
import com.evrabex.project.ui.view.HeadView
import com.evrabex.project.ui.view.LoadImage

/**
 * Any status other than 0 or 1 gets the settlement header from the ternary below but an empty
 * scroll area, because neither body branch matches.
 */
@Composable
fun UpdateImagePage(
    status: Int,
    model: UpdateImageViewModel = viewModel(
        factory = UpdateImageFactory(status)
    )
){
    // This call sits directly in the composable body, not in an effect, so it runs again on every
    // recomposition, and `onInitArea` must tolerate repeated calls. The safe call passes null when
    // the navigator has no current back stack entry.
    model.onInitArea(MyApp.instance.nav.currentBackStackEntry?.args)
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HeadView(if(status == 0) "基本信息变更" else "结算信息变更")
        // `verticalScroll` comes before `padding`, so the 30dp bottom gap is inside the scrolled
        // content and appears only after scrolling to the end.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(bottom = 30.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ){
            // The ID card pair renders first, and the licence slot, when present, stacks below it
            // in the same scrolling column.
            if(status == 0){
                IDView(model)
                //小微无营业执照
                val y = model.shop?.mercType == ShopApplyTypes.SMALL.value
                // When `shop` is null, `y` is false, so the licence slot is still shown rather
                // than hidden.
                if(!y){
                    // The surface background makes this block look like the surface-coloured
                    // panels that `IDView` and `BankView` draw.
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colorScheme.surface),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ){
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(10.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                "营业执照",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f),
                                color = MaterialTheme.colorScheme.secondary,
                                fontSize = 14.sp
                            )
                        }
                        // The border is applied before `padding(2.dp)`, so the image is inset 2dp
                        // inside the 4dp-rounded outline. `radius` turns 2dp into pixels because
                        // `LoadImage` takes its corner radius as a pixel value.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 10.dp, end = 10.dp, bottom = 10.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // IDwidth and IDheight are pixel values converted to dp, and every
                            // image slot here shares that size. placeholderId and errorId use the same
                            // drawable, so an empty or failed url shows the add-image icon.
                            LoadImage(
                                path = model.busShop.url,
                                modifier = Modifier
                                    .size(
                                        with(DensityUtil) { model.IDwidth.toDp() },
                                        with(DensityUtil) { model.IDheight.toDp() },
                                    )
                                    .border(
                                        1.dp,
                                        MaterialTheme.colorScheme.outline,
                                        RoundedCornerShape(4.dp)
                                    )
                                    .padding(2.dp)
                                    .avoidRepeatClickable {
                                        // The busShop tap goes through `avoidRepeatClickable` from
                                        // the library utils, not plain `clickable`, like every
                                        // other slot on this page.
                                        model.busShopClick()
                                    },
                                placeholderId = R.mipmap.tianjiatupian,
                                errorId = R.mipmap.tianjiatupian,
                                radius = with(DensityUtil) { 2.dp.toPx() }
                            )
                        }
                    }
                }
            }
            // This is a separate `if`, not an `else`, but since `status` cannot be both 0 and 1,
            // at most one branch draws.
            if(status == 1){
                BankView(model)
            }
        }
    }
}

/**
 * Draws the bank card front and back slots side by side, with a label row above an image row. It
 * is only called for status 1 and reads `bankCardOn` and `bankCardOff` from the same model.
 */
@Composable
fun BankView(model: UpdateImageViewModel){
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each label has `weight(1f)`, so the two labels split the row width equally after the
        // spacer takes its 10dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                "银行卡正面",
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp
            )
            // This 10dp gap matches the spacer between the two images, so each label starts above
            // its own image only when the image width fills its half.
            Spacer(Modifier.width(10.dp))
            Text(
                "银行卡反面",
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The front image comes from `bankCardOn.url` and shows the add-image drawable until a
            // url loads.
            LoadImage(
                path = model.bankCardOn.url,
                modifier = Modifier
                    .size(
                        with(DensityUtil) { model.IDwidth.toDp() },
                        with(DensityUtil) { model.IDheight.toDp() },
                    )
                    .border(
                        1.dp,
                        MaterialTheme.colorScheme.outline,
                        RoundedCornerShape(4.dp)
                    )
                    .padding(2.dp)
                    .avoidRepeatClickable {
                        // The front slot routes to `bankCardFrontClick`, and the back slot routes
                        // to `bankCardBackClick`, so each tap reaches the model for its own image
                        // field.
                        model.bankCardFrontClick()
                    },
                placeholderId = R.mipmap.tianjiatupian,
                errorId = R.mipmap.tianjiatupian,
                radius = with(DensityUtil) { 2.dp.toPx() }
            )
            Spacer(Modifier.width(10.dp))
            // The back image comes from `bankCardOff.url` and uses the same size, border and
            // placeholder as the front, so the two slots look alike.
            LoadImage(
                path = model.bankCardOff.url,
                modifier = Modifier
                    .size(
                        with(DensityUtil) { model.IDwidth.toDp() },
                        with(DensityUtil) { model.IDheight.toDp() },
                    )
                    .border(
                        1.dp,
                        MaterialTheme.colorScheme.outline,
                        RoundedCornerShape(4.dp)
                    )
                    .padding(2.dp)
                    .avoidRepeatClickable {
                        model.bankCardBackClick()
                    },
                placeholderId = R.mipmap.tianjiatupian,
                errorId = R.mipmap.tianjiatupian,
                radius = with(DensityUtil) { 2.dp.toPx() }
            )
        }
    }
}

/**
 * Lays out the ID card front and back in the same label-row and image-row pattern as `BankView`.
 * It differs in its fields, click methods and placeholder drawable. It is only called for status
 * 0, above the licence slot.
 */
@Composable
fun IDView(model: UpdateImageViewModel){
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each label takes half the row width through `weight(1f)`, as in `BankView`.
            Text(
                "身份证正面",
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp
            )
            // This gap matches the 10dp spacer between the two ID images below.
            Spacer(Modifier.width(10.dp))
            Text(
                "身份证反面",
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The ID slots use `shenfenzheng` for both placeholder and error, so an empty or
            // failed url shows that drawable instead of the add-image icon.
            LoadImage(
                path = model.idcardOn.url,
                modifier = Modifier
                    .size(
                        with(DensityUtil) { model.IDwidth.toDp() },
                        with(DensityUtil) { model.IDheight.toDp() },
                    )
                    .border(
                        1.dp,
                        MaterialTheme.colorScheme.outline,
                        RoundedCornerShape(4.dp)
                    )
                    .padding(2.dp)
                    .avoidRepeatClickable {
                        // The front slot calls `cardFrontClick`, and `idcardOn` supplies its url.
                        model.cardFrontClick()
                    },
                placeholderId = R.mipmap.shenfenzheng,
                errorId = R.mipmap.shenfenzheng,
                radius = with(DensityUtil) { 2.dp.toPx() }
            )
            Spacer(Modifier.width(10.dp))
            // The back image reads `idcardOff.url` and keeps the same `IDwidth` by `IDheight` size
            // as the front.
            LoadImage(
                path = model.idcardOff.url,
                modifier = Modifier
                    .size(
                        with(DensityUtil) { model.IDwidth.toDp() },
                        with(DensityUtil) { model.IDheight.toDp() },
                    )
                    .border(
                        1.dp,
                        MaterialTheme.colorScheme.outline,
                        RoundedCornerShape(4.dp)
                    )
                    .padding(2.dp)
                    .avoidRepeatClickable {
                        // The back slot calls `cardBackClick`, so the front and back taps stay
                        // separate in the model.
                        model.cardBackClick()
                    },
                placeholderId = R.mipmap.shenfenzheng,
                errorId = R.mipmap.shenfenzheng,
                radius = with(DensityUtil) { 2.dp.toPx() }
            )
        }
    }
}
