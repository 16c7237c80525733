/*
 * Builds a scrolling screen of photo slots for a shop application, with every composable here
 * reading from and writing to one shared ShopImageInfoViewModel. ShopImageInfoPage first hands the
 * current navigation back-stack arguments to the model. It then chooses which sections to show
 * from three fields of model.shop: mercType, stlAccType and isUncrpSett. Each section lays out a
 * label row above a row of fixed-size image tiles. Each tile shows one of the model's image URLs
 * and passes taps to a matching click handler on the model. Those taps and the submit button only
 * act while model.isEnable is true, so the same layout also serves as a read-only view.
 */
package com.evrabex.project.ui.view.myshop

import com.evrabex.project.util.args
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evrabex.library.utils.DensityUtil
import com.evrabex.library.utils.avoidRepeatClickable
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.SettlementType
import com.evrabex.project.config.ShopApplyTypes
import com.evrabex.project.riyegou.R
import com.evrabex.project.ui.view.ButtonView
import com.evrabex.project.ui.view.HeadView
import com.evrabex.project.ui.view.HeadViewMenuBtn
import com.evrabex.project.ui.view.LoadImage

/**
 * Entry composable of the screen. The default argument obtains the model through viewModel(), so
 * the instance is scoped to the current ViewModelStoreOwner and the same one is returned on every
 * recomposition; the section composables below receive it as a parameter rather than creating
 * their own.
 */
@Composable
fun ShopImageInfoPage(model: ShopImageInfoViewModel = viewModel()) {
    // This call sits directly in the composable body, not inside an effect, so it runs on the
    // first composition and again on every recomposition of this function. onInitArea must
    // therefore cope with being called many times with the same arguments. The safe call yields
    // null when the navigator has no current back-stack entry.
    model.onInitArea(MyApp.instance.nav.currentBackStackEntry?.args)

    // Outer column stacks the header above the scrolling body; only the inner column scrolls, so
    // the header stays fixed.
    Column {
        // A mercType equal to SMALL's value picks the first title; any other value, including one
        // that has not been filled in yet, picks the second.
        HeadView(
            title = if (model.shop.mercType == ShopApplyTypes.SMALL.value) "立即开户" else "商家入驻",
        ) {
            // The menu button is emitted only for a SMALL application that is not editable. While
            // isEnable is true the slot lambda emits nothing, and the header has no menu button.
            if (!model.isEnable && model.shop.mercType == ShopApplyTypes.SMALL.value) HeadViewMenuBtn("升级为商户", ShopImageInfoNavigate)
        }

        // The 30dp bottom padding comes after verticalScroll, so it is part of the scrolled
        // content. The last element can be scrolled 30dp clear of the bottom edge instead of the
        // viewport itself shrinking.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(bottom = 30.dp)
        ) {
            // Shop photos appear only for THAT_PERSON and ENTERPRISE. A SMALL application, or any
            // other mercType value, goes straight to the bank or ID sections.
            if (
                model.shop.mercType == ShopApplyTypes.THAT_PERSON.value ||
                model.shop.mercType == ShopApplyTypes.ENTERPRISE.value
            ) {
                // ShopView holds the storefront and business licence tiles.
                ShopView(model)

                // This gap is left unpainted between the two surface-coloured sections, so it
                // reads as a divider.
                Spacer(Modifier.height(10.dp))
                // ShopView2 holds the premises and checkout-counter tiles.
                ShopView2(model)
            }

            // Bank card photos are needed for every settlement type except PUBLIC (null included),
            // as submitApply checks.
            if (
                model.shop.stlAccType != SettlementType.PUBLIC.value
            ) {
                // BankView has no leading Spacer. When the shop sections are absent it sits
                // directly under the header, and when they are present it follows ShopView2 with
                // no gap.
                BankView(model)
            }

            // The 10dp gap before the ID section is unconditional, so the ID block is always
            // separated from whichever section precedes it.
            Spacer(Modifier.height(10.dp))
            // The ID card section is shown for every mercType and settlement type.
            IDView(model)

            // This condition is the exact complement of the BankView condition above. For any
            // stlAccType, null included, the screen shows either the bank-card pair or this single
            // permit tile, never both and never neither. No Spacer precedes this block, so it sits
            // flush against the ID section.
            if (model.shop.stlAccType == SettlementType.PUBLIC.value) {
                // Single-tile section built inline, with the same structure as the two-tile
                // composables below: a padded label row, then an image row, both on the surface
                // colour.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.surface)
                ) {
                    // The label row is padded 10dp on all sides. That padding supplies the gap
                    // above the image row, which is why the image row below pads only start, end
                    // and bottom.
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(10.dp)
                    ) {
                        // This is the only child of the row, so weight(1f) gives it the full row
                        // width.
                        Text(
                            "开户许可证",
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            color = MaterialTheme.colorScheme.secondary,
                            fontSize = 14.sp,
                        )
                    }
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 10.dp,
                                end = 10.dp,
                                bottom = 10.dp
                            )
                    ) {
                        // Tile pattern used by every image on this screen. The size is
                        // model.IDwidth by model.IDheight, each run through DensityUtil's toDp. A
                        // 1dp outline with 4dp corners is drawn at that size, and padding then
                        // insets the picture by 2dp. The radius argument is 2dp converted to
                        // pixels, which is the 4dp outline corner minus the 2dp inset, so the
                        // picture's corners follow the inside of the outline. The isEnable check
                        // inside the lambda leaves the tile displayed but makes the tap do nothing
                        // when editing is off.
                        LoadImage(
                            model.createAccountImage.url,
                            modifier = Modifier
                                .size(
                                    with(DensityUtil) { model.IDwidth.toDp() },
                                    with(DensityUtil) { model.IDheight.toDp() }
                                )
                                .border(
                                    1.dp,
                                    MaterialTheme.colorScheme.outline,
                                    RoundedCornerShape(4.dp)
                                )
                                .padding(2.dp)
                                .avoidRepeatClickable(onClick = { if (model.isEnable) model.createAccountClick() }),
                            placeholderId = R.mipmap.tianjiatupian,
                            errorId = R.mipmap.tianjiatupian,
                            radius = with(DensityUtil) { 2.dp.toPx() }
                        )
                    }
                }
            }

            // The authorised-person ID, the authorisation letter and the standby settlement
            // account are shown only when isUncrpSett is exactly 0. Any other value hides
            // all three blocks together.
            if (model.shop.isUncrpSett == 0){
                // The 10dp gap separates the authorised-person block from the ID or permit section
                // above.
                Spacer(Modifier.height(10.dp))
                // Front and back ID tiles for the authorised person, backed by authCardNo and
                // authCardOff.
                AuthIDView(model)

                // The same 10dp divider is used before the authorisation-letter block.
                Spacer(Modifier.height(10.dp))
                // Two-tile authorisation section with a template action in its header row.
                AuthBookView(model)

                //备用结算账户照片
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.surface)
                ) {
                    // Label row for the standby settlement account; it uses the same 10dp padding
                    // as every other label row.
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(10.dp)
                    ) {
                        // The single weighted child fills the whole row.
                        Text(
                            "备用结算账户正面",
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            color = MaterialTheme.colorScheme.secondary,
                            fontSize = 14.sp,
                        )
                    }
                    // The image row pads only start, end and bottom, because the label row above
                    // already provides the top gap.
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 10.dp,
                                end = 10.dp,
                                bottom = 10.dp
                            )
                    ) {
                        // Single tile bound to standbyBankImage. It follows the shared tile
                        // sizing, outline and 2dp inset, and forwards taps to standbyBankClick
                        // only while isEnable is true.
                        LoadImage(
                            model.standbyBankImage.url,
                            modifier = Modifier
                                .size(
                                    with(DensityUtil) { model.IDwidth.toDp() },
                                    with(DensityUtil) { model.IDheight.toDp() }
                                )
                                .border(
                                    1.dp,
                                    MaterialTheme.colorScheme.outline,
                                    RoundedCornerShape(4.dp)
                                )
                                .padding(2.dp)
                                .avoidRepeatClickable(onClick = { if (model.isEnable) model.standbyBankClick() }),
                            placeholderId = R.mipmap.tianjiatupian,
                            errorId = R.mipmap.tianjiatupian,
                            radius = with(DensityUtil) { 2.dp.toPx() }
                        )
                    }
                }
            }

            // The submit button is removed rather than disabled when editing is off. A read-only
            // screen therefore offers no path to submitApply.
            if (model.isEnable) {
                // The 20dp gap is twice the section spacing, setting the button apart from the
                // last photo block.
                Spacer(Modifier.height(20.dp))
                // The click is not guarded by isEnable because the enclosing condition already
                // guarantees it. The 30dp horizontal padding narrows the button relative to the
                // full-width sections.
                ButtonView(
                    title = "提交",
                    modifier = Modifier.padding(horizontal = 30.dp),
                    onClick = { model.submitApply() }
                )
            }
        }
    }
}

/**
 * Section for the authorisation letter. The header row is split into two weighted halves. The left
 * half holds one label. The right half holds a second label, a help icon and a template chip that
 * calls downAgencyAuthorizationWord. Below, authUserBookImage fills the left tile and
 * authBookImage the right.
 */
@Composable
fun AuthBookView(model: ShopImageInfoViewModel){
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
    ) {
        // The header row uses 10dp padding on all sides, matching every other section's label row.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(10.dp)
        ) {
            // Left-half label; weight(1f) makes it share the row equally with the right-half Row.
            Text(
                "法人手持结算授权书",
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp,
            )
            // This 10dp spacer matches the 10dp Spacer between the two tiles below.
            Spacer(modifier = Modifier.width(10.dp))
            // Right half, weighted like the left label so the two halves split the space left
            // after the spacer. Its children are centred vertically so the 14sp label, the 16dp
            // icon and the 10sp chip share one centre line, and spacedBy adds 5dp between each of
            // them.
            Row(
                Modifier
                    .fillMaxWidth()
                    .weight(1f),
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Label heading the right-hand tile.
                Text(
                    text = "结算授权书",
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 14.sp,
                )
                Icon(
                    painter = painterResource(R.drawable.baseline_help_outline_24),
                    contentDescription = "",
                    modifier = Modifier
                        .size(16.dp)
                        .clickable { },
                    tint = MaterialTheme.colorScheme.primary
                )
                // This weighted spacer takes all leftover width in the right half, pushing the
                // template chip to its end edge.
                Spacer(modifier = Modifier.weight(1f))
                // Modifier order matters here. The background comes first and paints the rounded
                // primary fill under the whole chip. The clickable comes next, so the tappable
                // area includes the padding. The padding comes last and insets the text 4dp by 2dp
                // inside both. Unlike the image tiles, this action is not gated on isEnable, so
                // downAgencyAuthorizationWord can run on a read-only screen too.
                Text(
                    text = "模版",
                    modifier = Modifier
                        .background(
                            MaterialTheme.colorScheme.primary,
                            RoundedCornerShape(4.dp)
                        )
                        .clickable { model.downAgencyAuthorizationWord() }
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                    color = MaterialTheme.colorScheme.onSecondaryContainer,
                    fontSize = 10.sp,
                )
            }
        }
        // The image row pads only start, end and bottom.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(
                    start = 10.dp,
                    end = 10.dp,
                    bottom = 10.dp
                )
        ) {
            // The left tile shows authUserBookImage and forwards taps to authUserBookClick while
            // editing is enabled.
            LoadImage(
                model.authUserBookImage.url,
                modifier = Modifier
                    .size(
                        with(DensityUtil) { model.IDwidth.toDp() },
                        with(DensityUtil) { model.IDheight.toDp() }
                    )
                    .border(
                        1.dp,
                        MaterialTheme.colorScheme.outline,
                        RoundedCornerShape(4.dp)
                    )
                    .padding(2.dp)
                    .avoidRepeatClickable(onClick = { if (model.isEnable) model.authUserBookClick() }),
                placeholderId = R.mipmap.tianjiatupian,
                errorId = R.mipmap.tianjiatupian,
                radius = with(DensityUtil) { 2.dp.toPx() }
            )
            // The 10dp gap between tiles mirrors the 10dp spacer between the two header halves.
            Spacer(Modifier.width(10.dp))
            // The right tile shows authBookImage and forwards taps to authBookClick.
            LoadImage(
                model.authBookImage.url,
                modifier = Modifier
                    .size(
                        with(DensityUtil) { model.IDwidth.toDp() },
                        with(DensityUtil) { model.IDheight.toDp() }
                    )
                    .border(
                        1.dp,
                        MaterialTheme.colorScheme.outline,
                        RoundedCornerShape(4.dp)
                    )
                    .padding(2.dp)
                    .avoidRepeatClickable(onClick = { if (model.isEnable) model.authBookClick() }),
                placeholderId = R.mipmap.tianjiatupian,
                errorId = R.mipmap.tianjiatupian,
                radius = with(DensityUtil) { 2.dp.toPx() }
            )
        }
    }
}

/**
 * Two-tile section for the authorised person's ID card: authCardNo on the left with
 * authCardFrontClick, and authCardOff on the right with authCardBackClick. Like IDView, it uses
 * the shenfenzheng drawable as placeholder and error image; the other sections use tianjiatupian.
 */
@Composable
fun AuthIDView(model: ShopImageInfoViewModel){
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
    ) {
        // Both labels take weight(1f) on either side of a 10dp spacer, so they split the row into
        // equal halves.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(10.dp)
        ) {
            Text(
                "被授权人身份证正面",
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp,
            )
            Spacer(Modifier.width(10.dp))
            Text(
                "被授权人身份证反面",
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp,
            )
        }
        // Tiles have a fixed size rather than a weight, so they do not stretch to the halves the
        // labels occupy.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(
                    start = 10.dp,
                    end = 10.dp,
                    bottom = 10.dp
                )
        ) {
            // Front tile; taps reach authCardFrontClick only while isEnable is true.
            LoadImage(
                model.authCardNo.url,
                modifier = Modifier
                    .size(
                        with(DensityUtil) { model.IDwidth.toDp() },
                        with(DensityUtil) { model.IDheight.toDp() }
                    )
                    .border(
                        1.dp,
                        MaterialTheme.colorScheme.outline,
                        RoundedCornerShape(4.dp)
                    )
                    .padding(2.dp)
                    .avoidRepeatClickable(onClick = { if (model.isEnable) model.authCardFrontClick() }),
                placeholderId = R.mipmap.shenfenzheng,
                errorId = R.mipmap.shenfenzheng,
                radius = with(DensityUtil) { 2.dp.toPx() }
            )
            // The 10dp gap matches the spacer between the labels above.
            Spacer(Modifier.width(10.dp))
            // Back tile; taps reach authCardBackClick only while isEnable is true.
            LoadImage(
                model.authCardOff.url,
                modifier = Modifier
                    .size(
                        with(DensityUtil) { model.IDwidth.toDp() },
                        with(DensityUtil) { model.IDheight.toDp() }
                    )
                    .border(
                        1.dp,
                        MaterialTheme.colorScheme.outline,
                        RoundedCornerShape(4.dp)
                    )
                    .padding(2.dp)
                    .avoidRepeatClickable(onClick = { if (model.isEnable) model.authCardBackClick() }),
                placeholderId = R.mipmap.shenfenzheng,
                errorId = R.mipmap.shenfenzheng,
                radius = with(DensityUtil) { 2.dp.toPx() }
            )
        }
    }
}

/**
 * Bank card section shown when the settlement type is not PUBLIC. It shows bankCardOn with
 * bankCardFrontClick on the left and bankCardOff with bankCardBackClick on the right, using the
 * tianjiatupian placeholder.
 */
@Composable
fun BankView(model: ShopImageInfoViewModel){
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
    ) {
        // The two equally weighted labels each head one of the tiles below.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(10.dp)
        ) {
            Text(
                "银行卡正面",
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp,
            )
            Spacer(Modifier.width(10.dp))
            Text(
                "银行卡反面",
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp,
            )
        }
        Row(
            Modifier
                .fillMaxWidth()
                .padding(
                    start = 10.dp,
                    end = 10.dp,
                    bottom = 10.dp
                )
        ) {
            // Front-of-card tile, sized and outlined like every other tile.
            LoadImage(
                model.bankCardOn.url,
                modifier = Modifier
                    .size(
                        with(DensityUtil) { model.IDwidth.toDp() },
                        with(DensityUtil) { model.IDheight.toDp() }
                    )
                    .border(
                        1.dp,
                        MaterialTheme.colorScheme.outline,
                        RoundedCornerShape(4.dp)
                    )
                    .padding(2.dp)
                    .avoidRepeatClickable(onClick = { if (model.isEnable) model.bankCardFrontClick() }),
                placeholderId = R.mipmap.tianjiatupian,
                errorId = R.mipmap.tianjiatupian,
                radius = with(DensityUtil) { 2.dp.toPx() }
            )
            Spacer(Modifier.width(10.dp))
            // Back-of-card tile; the isEnable check makes it inert when editing is off.
            LoadImage(
                model.bankCardOff.url,
                modifier = Modifier
                    .size(
                        with(DensityUtil) { model.IDwidth.toDp() },
                        with(DensityUtil) { model.IDheight.toDp() }
                    )
                    .border(
                        1.dp,
                        MaterialTheme.colorScheme.outline,
                        RoundedCornerShape(4.dp)
                    )
                    .padding(2.dp)
                    .avoidRepeatClickable(onClick = { if (model.isEnable) model.bankCardBackClick() }),
                placeholderId = R.mipmap.tianjiatupian,
                errorId = R.mipmap.tianjiatupian,
                radius = with(DensityUtil) { 2.dp.toPx() }
            )
        }
    }
}

/**
 * ID card section shown for every application. It shows idcardOn with cardFrontClick on the left
 * and idcardOff with cardBackClick on the right, using the shenfenzheng placeholder.
 */
@Composable
fun IDView(model: ShopImageInfoViewModel){
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
    ) {
        // Equal-weight label pair for front and back, separated by 10dp.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(10.dp)
        ) {
            Text(
                "身份证正面",
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp,
            )
            Spacer(Modifier.width(10.dp))
            Text(
                "身份证反面",
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp,
            )
        }
        Row(
            Modifier
                .fillMaxWidth()
                .padding(
                    start = 10.dp,
                    end = 10.dp,
                    bottom = 10.dp
                )
        ) {
            // Front ID tile. The radius passed here is in pixels, converted from 2dp through
            // DensityUtil.
            LoadImage(
                model.idcardOn.url,
                modifier = Modifier
                    .size(
                        with(DensityUtil) { model.IDwidth.toDp() },
                        with(DensityUtil) { model.IDheight.toDp() }
                    )
                    .border(
                        1.dp,
                        MaterialTheme.colorScheme.outline,
                        RoundedCornerShape(4.dp)
                    )
                    .padding(2.dp)
                    .avoidRepeatClickable(onClick = { if (model.isEnable) model.cardFrontClick() }),
                placeholderId = R.mipmap.shenfenzheng,
                errorId = R.mipmap.shenfenzheng,
                radius = with(DensityUtil) { 2.dp.toPx() }
            )
            Spacer(Modifier.width(10.dp))
            // Back ID tile, wired to cardBackClick.
            LoadImage(
                model.idcardOff.url,
                modifier = Modifier
                    .size(
                        with(DensityUtil) { model.IDwidth.toDp() },
                        with(DensityUtil) { model.IDheight.toDp() }
                    )
                    .border(
                        1.dp,
                        MaterialTheme.colorScheme.outline,
                        RoundedCornerShape(4.dp)
                    )
                    .padding(2.dp)
                    .avoidRepeatClickable(onClick = { if (model.isEnable) model.cardBackClick() }),
                placeholderId = R.mipmap.shenfenzheng,
                errorId = R.mipmap.shenfenzheng,
                radius = with(DensityUtil) { 2.dp.toPx() }
            )
        }
    }
}

/**
 * First shop section, shown only for THAT_PERSON and ENTERPRISE applications. It shows shopFool
 * with shopFoolClick on the left and busShop with busShopClick on the right.
 */
@Composable
fun ShopView(model: ShopImageInfoViewModel){
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
    ) {
        // The label row splits into equal halves for the storefront and licence labels.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(10.dp)
        ) {
            Text(
                "商户门头照",
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp,
            )
            Spacer(Modifier.width(10.dp))
            Text(
                "营业执照",
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp,
            )
        }
        Row(
            Modifier
                .fillMaxWidth()
                .padding(
                    start = 10.dp,
                    end = 10.dp,
                    bottom = 10.dp
                )
        ) {
            // Storefront tile, bound to shopFool.
            LoadImage(
                model.shopFool.url,
                modifier = Modifier
                    .size(
                        with(DensityUtil) { model.IDwidth.toDp() },
                        with(DensityUtil) { model.IDheight.toDp() }
                    )
                    .border(
                        1.dp,
                        MaterialTheme.colorScheme.outline,
                        RoundedCornerShape(4.dp)
                    )
                    .padding(2.dp)
                    .avoidRepeatClickable(onClick = { if (model.isEnable) model.shopFoolClick() }),
                placeholderId = R.mipmap.tianjiatupian,
                errorId = R.mipmap.tianjiatupian,
                radius = with(DensityUtil) { 2.dp.toPx() }
            )
            Spacer(Modifier.width(10.dp))
            // Licence tile, bound to busShop.
            LoadImage(
                model.busShop.url,
                modifier = Modifier
                    .size(
                        with(DensityUtil) { model.IDwidth.toDp() },
                        with(DensityUtil) { model.IDheight.toDp() }
                    )
                    .border(
                        1.dp,
                        MaterialTheme.colorScheme.outline,
                        RoundedCornerShape(4.dp)
                    )
                    .padding(2.dp)
                    .avoidRepeatClickable(onClick = { if (model.isEnable) model.busShopClick() }),
                placeholderId = R.mipmap.tianjiatupian,
                errorId = R.mipmap.tianjiatupian,
                radius = with(DensityUtil) { 2.dp.toPx() }
            )
        }
    }
}

/**
 * Second shop section, placed 10dp below ShopView under the same mercType condition. It shows
 * shopSpaceImage with shopSpaceClick on the left and shopImage with shopImageClick on the right.
 */
@Composable
fun ShopView2(model: ShopImageInfoViewModel){
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
    ) {
        // Equal-weight labels for the premises and checkout-counter photos.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(10.dp)
        ) {
            Text(
                "经营场所照",
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp,
            )
            Spacer(Modifier.width(10.dp))
            Text(
                "商户收银台照",
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp,
            )
        }
        Row(
            Modifier
                .fillMaxWidth()
                .padding(
                    start = 10.dp,
                    end = 10.dp,
                    bottom = 10.dp
                )
        ) {
            // Premises tile, bound to shopSpaceImage.
            LoadImage(
                model.shopSpaceImage.url,
                modifier = Modifier
                    .size(
                        with(DensityUtil) { model.IDwidth.toDp() },
                        with(DensityUtil) { model.IDheight.toDp() }
                    )
                    .border(
                        1.dp,
                        MaterialTheme.colorScheme.outline,
                        RoundedCornerShape(4.dp)
                    )
                    .padding(2.dp)
                    .avoidRepeatClickable(onClick = { if (model.isEnable) model.shopSpaceClick() }),
                placeholderId = R.mipmap.tianjiatupian,
                errorId = R.mipmap.tianjiatupian,
                radius = with(DensityUtil) { 2.dp.toPx() }
            )
            Spacer(Modifier.width(10.dp))
            // Checkout-counter tile, bound to shopImage; like every tile, it ignores taps while
            // isEnable is false.
            LoadImage(
                model.shopImage.url,
                modifier = Modifier
                    .size(
                        with(DensityUtil) { model.IDwidth.toDp() },
                        with(DensityUtil) { model.IDheight.toDp() }
                    )
                    .border(
                        1.dp,
                        MaterialTheme.colorScheme.outline,
                        RoundedCornerShape(4.dp)
                    )
                    .padding(2.dp)
                    .avoidRepeatClickable(onClick = { if (model.isEnable) model.shopImageClick() }),
                placeholderId = R.mipmap.tianjiatupian,
                errorId = R.mipmap.tianjiatupian,
                radius = with(DensityUtil) { 2.dp.toPx() }
            )
        }
    }
}
