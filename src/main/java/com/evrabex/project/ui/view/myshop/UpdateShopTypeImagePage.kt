/*
 * Draws a scrolling Compose form for a shop application in which a merchant views and picks
 * photos, such as ID cards, bank cards, store photos, an account licence and authorisation papers.
 * UpdateShopTypeImagePage hands the current back-stack arguments to the view model, then reads
 * model.shop to choose which sections to show. Each section composable below takes that same
 * UpdateShopTypeImageViewModel instance. Every tile in a section shows the url of one image holder
 * on the model and sends taps to the model's matching click method. A single model.isEnable flag
 * is shared by every tile and the submit button, so the form is read-only whenever it is false.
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
import com.evrabex.project.ui.view.LoadImage

/**
 * Builds the whole form from model.shop. mercType decides the title and the store photo blocks,
 * stlAccType decides bank card versus account licence, and isUncrpSett decides the authorisation
 * blocks.
 */
@Composable
fun UpdateShopTypeImagePage(model: UpdateShopTypeImageViewModel = viewModel()) {
    // This call sits in the composable body, so it runs on the first composition and again on
    // every recomposition, each time with the args of the current back-stack entry. It also runs
    // before any read of model.shop below. When there is no back-stack entry, the safe call passes
    // null.
    model.onInitArea(MyApp.instance.nav.currentBackStackEntry?.args)
    // The header stays fixed above the scrolling column, so only the form body scrolls.
    Column(modifier = Modifier) {
        // With shop null, the safe call gives null. That does not match SMALL.value unless that
        // value is itself null, so a page without shop data falls back to the second title.
        HeadView(title = if (model.shop?.mercType == ShopApplyTypes.SMALL.value) "立即开户" else "商家入驻") {
        }
        // The bottom padding is applied after verticalScroll, so it pads the scrolled content. The
        // 30dp gap appears only after scrolling to the end, not as a fixed margin on the viewport.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(bottom = 30.dp)
        ) {
            //商家和法人身份信息
            //小微商户不用传门头照
            if (model.shop?.mercType == ShopApplyTypes.THAT_PERSON.value || model.shop?.mercType == ShopApplyTypes.ENTERPRISE.value) {
                // The two photo-pair sections are rendered only together, with a 10dp gap between
                // them. If either merchant-type check is dropped, both sections appear or vanish
                // as a pair.
                ShopView(model)
                Spacer(modifier = Modifier.height(10.dp))
                ShopView2(model)
            }
            //银行卡
            if (model.shop?.stlAccType != SettlementType.PUBLIC.value) BankView(
                model
            )
            // This gap and IDView are outside every condition, so the ID card pair shows for all
            // merchant and settlement types.
            Spacer(modifier = Modifier.height(10.dp))
            // Settlement decides between two sections. The bank card section above uses != PUBLIC
            // and the licence section below uses == PUBLIC on the same expression, so exactly one
            // of them is rendered on any pass.
            IDView(model)
            //★开户许可证
            if (model.shop?.stlAccType == SettlementType.PUBLIC.value) {
                // This block has one label row and one image tile, unlike the two-column sections,
                // and is built inline rather than as its own composable.
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface)) {
                    // Because of weight(1F), the label takes the whole row after the 10dp padding,
                    // since nothing else shares the row.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(10.dp)
                    ) {
                        Text(text = "开户许可证", modifier = Modifier
                            .fillMaxWidth()
                            .weight(1F),
                            fontSize = 14.sp,
                            color = MaterialTheme.colorScheme.secondary
                        )
                    }
                    // The image row drops the top padding because the label row above already
                    // gives 10dp of spacing.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 10.dp, end = 10.dp, bottom = 10.dp)
                    ) {
                        // with(DensityUtil) brings DensityUtil's members into scope for the toDp
                        // and toPx conversions used in the LoadImage arguments.
                        with(DensityUtil) {
                            // The tile is sized from model.IDwidth and model.IDheight converted
                            // with toDp, the same size as every other tile on the page. The corner
                            // radius is passed as 2dp converted to pixels.
                            LoadImage(path = model.createAccountImage.url,
                                modifier = Modifier
                                    .size(
                                        width = model.IDwidth.toDp(),
                                        height = model.IDheight.toDp()
                                    )
                                    .border(
                                        width = 1.dp,
                                        color = MaterialTheme.colorScheme.outline,
                                        shape = RoundedCornerShape(4.dp)
                                    )
                                    .padding(2.dp).avoidRepeatClickable {
                                        // The handler is attached after border and padding(2.dp),
                                        // so the tap area is the inner region. For a 150dp-wide
                                        // tile, that is 146dp across and excludes the 2dp ring
                                        // holding the border. When isEnable is false the tap does
                                        // nothing, but the image is still shown.
                                        if (model.isEnable) model.createAccountClick()
                                    },
                                placeholderId = R.mipmap.tianjiatupian,
                                errorId = R.mipmap.tianjiatupian,
                                radius = 2.dp.toPx()
                            )
                        }
                    }
                }
            }
            //★企业对公需要
            if (model.shop?.isUncrpSett == 0) {
                // The authorisation blocks appear only when isUncrpSett is exactly 0. A null shop
                // or null field compares as null, which is not 0, so the blocks stay hidden.
                Spacer(modifier = Modifier.height(10.dp))
                //被授权人身份证
                AuthIDView(model)
                // Each gap is placed before a section rather than after it, so the first
                // authorisation block sits 10dp below whatever section precedes it.
                Spacer(modifier = Modifier.height(10.dp))
                //法人手持授权书
                AuthBookView(model)
                //前后备用账号
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface)) {
                    // This block mirrors the licence block: one full-width label, then one tile
                    // backed by model.standbyBankImage.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(10.dp)
                    ) {
                        // Only one side of the standby account is shown here. Its tile uses the
                        // same fixed IDwidth by IDheight size as the two-column tiles.
                        Text(text = "备用结算账户正面", modifier = Modifier
                            .fillMaxWidth()
                            .weight(1F),
                            fontSize = 14.sp,
                            color = MaterialTheme.colorScheme.secondary
                        )
                    }
                    // The bottom padding only, with no top padding, keeps a 10dp gap between the
                    // label and the tile, matching the other sections.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 10.dp, end = 10.dp, bottom = 10.dp)
                    ) {
                        // The DensityUtil scope is again needed for toDp and toPx in this tile.
                        with(DensityUtil) {
                            // The tile shows standbyBankImage.url and uses the general add-picture
                            // placeholder for both the loading and error cases.
                            LoadImage(path = model.standbyBankImage.url,
                                modifier = Modifier
                                    .size(
                                        width = model.IDwidth.toDp(),
                                        height = model.IDheight.toDp()
                                    )
                                    .border(
                                        width = 1.dp,
                                        color = MaterialTheme.colorScheme.outline,
                                        shape = RoundedCornerShape(4.dp)
                                    )
                                    .padding(2.dp).avoidRepeatClickable {
                                        // Taps pass through the isEnable check before
                                        // standbyBankClick, the same gating used by every tile on
                                        // the page.
                                        if (model.isEnable) model.standbyBankClick()
                                    },
                                placeholderId = R.mipmap.tianjiatupian,
                                errorId = R.mipmap.tianjiatupian,
                                radius = 2.dp.toPx()
                            )
                        }
                    }
                }
            }
            // The submit button shares the isEnable flag with the tile handlers, so when the form
            // is read-only there is nothing left to submit.
            if (model.isEnable) {
                // The 20dp gap is only added together with the button, so a disabled form ends
                // straight after its last section.
                Spacer(modifier = Modifier.height(20.dp))
                // The 30dp horizontal padding insets the button from both screen edges.
                ButtonView(
                    title = "提交",
                    modifier = Modifier.padding(horizontal = 30.dp)
                ) {
                    // Submission is left entirely to the model; the page passes nothing to it, so
                    // whatever it sends must come from the model's own image holders and shop.
                    model.submitApply()
                }
            }
        }
    }
}

/**
 * Draws the block for the legal person holding a settlement authorisation letter, with a label row
 * that offers a template download and two tiles backed by authUserBookImage and authBookImage. The
 * template link is not gated by isEnable, so it stays active on a read-only form.
 */
@Composable
fun AuthBookView(model: UpdateShopTypeImageViewModel) {
    // The surface background marks the block as a card against the page behind the gaps.
    Column(modifier = Modifier
        .fillMaxWidth()
        .background(MaterialTheme.colorScheme.surface)) {
        // The label row is split into two halves by weight(1F). The left half holds the plain
        // title, and the right half holds a small row with a second label, a help icon and the
        // template link.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp)
        ) {
            // The fillMaxWidth is paired with weight(1F) inside the Row, so this text gets half of
            // the width left after padding and the 10dp spacer.
            Text(
                text = "法人手持结算授权书",
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1F),
                fontSize = 14.sp,
                color = MaterialTheme.colorScheme.secondary
            )
            // This 10dp spacer matches the gap between the two tiles below. The label halves start
            // at the same column as the tiles only when each weighted half equals the converted
            // IDwidth.
            Spacer(modifier = Modifier.width(10.dp))
            // The inner Row takes the other weighted half. spacedBy(5.dp) puts 5dp between each
            // child, including either side of the flexible spacer.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1F),
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This label is the heading for the second tile, which shows authBookImage.
                Text(
                    text = "结算授权书",
                    fontSize = 14.sp,
                    color = MaterialTheme.colorScheme.secondary
                )
                // The icon is 16dp and tinted with the primary colour. Its contentDescription is
                // empty.
                Icon(
                    modifier = Modifier
                        .size(16.dp)
                        .clickable { },
                    painter = painterResource(id = R.drawable.baseline_help_outline_24),
                    contentDescription = "",
                    tint = MaterialTheme.colorScheme.primary
                )
                // The weighted spacer takes all remaining width in the inner row, pushing the
                // template label to the right edge.
                Spacer(modifier = Modifier.weight(1F))
                // Modifier order matters here: background is drawn first across the full size,
                // clickable covers that same area, and the padding after it only insets the text.
                // The whole coloured chip, padding included, is therefore the tap target for
                // downAgencyAuthorizationWord.
                Text(
                    text = "模版",
                    fontSize = 10.sp,
                    color = MaterialTheme.colorScheme.onSecondaryContainer,
                    modifier = Modifier
                        .background(
                            color = MaterialTheme.colorScheme.primary,
                            shape = RoundedCornerShape(4.dp)
                        )
                        .clickable { model.downAgencyAuthorizationWord() }
                        .padding(horizontal = 4.dp, vertical = 2.dp)
                )
            }
        }
        // This image row holds two fixed-size tiles, so their total width is twice IDwidth plus
        // the 10dp spacer, whatever the row width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp, bottom = 10.dp)
        ) {
            // The DensityUtil scope is needed for both tiles' toDp and toPx conversions.
            with(DensityUtil) {
                //法人本人+签字授权书
                LoadImage(path = model.authUserBookImage.url,
                    modifier = Modifier
                        .size(
                            width = model.IDwidth.toDp(),
                            height = model.IDheight.toDp()
                        )
                        .border(
                            width = 1.dp,
                            color = MaterialTheme.colorScheme.outline,
                            shape = RoundedCornerShape(4.dp)
                        )
                        .padding(2.dp).avoidRepeatClickable {
                            // This handler follows the same isEnable gate as every other tile
                            // before calling authUserBookClick.
                            if (model.isEnable) model.authUserBookClick()
                        },
                    placeholderId = R.mipmap.tianjiatupian,
                    errorId = R.mipmap.tianjiatupian,
                    radius = 2.dp.toPx()
                )
                // The 10dp spacer between the two tiles is the same gap used in every two-tile
                // section.
                Spacer(modifier = Modifier.width(10.dp))
                //　签字授权书
                LoadImage(path = model.authBookImage.url,
                    modifier = Modifier
                        .size(
                            width = model.IDwidth.toDp(),
                            height = model.IDheight.toDp()
                        )
                        .border(
                            width = 1.dp,
                            color = MaterialTheme.colorScheme.outline,
                            shape = RoundedCornerShape(4.dp)
                        )
                        .padding(2.dp).avoidRepeatClickable {
                            // The second tile calls authBookClick, which keeps its selection
                            // separate from the first tile's authUserBookClick.
                            if (model.isEnable) model.authBookClick()
                        },
                    placeholderId = R.mipmap.tianjiatupian,
                    errorId = R.mipmap.tianjiatupian,
                    radius = 2.dp.toPx()
                )
            }
        }
    }
}

/**
 * Draws the front and back ID card tiles for the authorised person from model.authCardNo and
 * model.authCardOff. Taps go to authCardFrontClick and authCardBackClick under the isEnable gate.
 */
@Composable
fun AuthIDView(model: UpdateShopTypeImageViewModel) {
    // It uses the same card layout as the other two-tile sections: a surface-coloured column, then
    // a label row, then an image row.
    Column(modifier = Modifier
        .fillMaxWidth()
        .background(MaterialTheme.colorScheme.surface)) {
        // The two labels share the row equally by weight. With 340dp of usable width after
        // padding, each gets (340 - 10) / 2 = 165dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp)
        ) {
            // The left label heads the front tile, which is drawn from authCardNo.
            Text(
                text = "被授权人身份证正面",
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1F),
                fontSize = 14.sp,
                color = MaterialTheme.colorScheme.secondary
            )
            // This spacer width must match the one between the tiles below for the labels to sit
            // over their tiles.
            Spacer(modifier = Modifier.width(10.dp))
            // The right label heads the back tile, which is drawn from authCardOff.
            Text(
                text = "被授权人身份证反面",
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1F),
                fontSize = 14.sp,
                color = MaterialTheme.colorScheme.secondary
            )
        }
        // The image row has no top padding, so the label row's 10dp bottom padding is the only gap
        // above the tiles.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp, bottom = 10.dp)
        ) {
            // The DensityUtil scope is used for the size and radius conversions of both ID tiles.
            with(DensityUtil) {
                //被授权人身份证正面
                LoadImage(path = model.authCardNo.url,
                    modifier = Modifier
                        .size(
                            width = model.IDwidth.toDp(),
                            height = model.IDheight.toDp()
                        )
                        .border(
                            width = 1.dp,
                            color = MaterialTheme.colorScheme.outline,
                            shape = RoundedCornerShape(4.dp)
                        )
                        .padding(2.dp).avoidRepeatClickable {
                            // The front tile forwards to authCardFrontClick only when isEnable
                            // holds.
                            if (model.isEnable) model.authCardFrontClick()
                        },
                    placeholderId = R.mipmap.shenfenzheng,
                    errorId = R.mipmap.shenfenzheng,
                    radius = 2.dp.toPx()
                )
                // This 10dp spacer separates the front and back tiles.
                Spacer(modifier = Modifier.width(10.dp))
                // The back tile uses the same ID placeholder resource as the front tile, which
                // differs from the add-picture placeholder used by non-ID tiles.
                LoadImage(path = model.authCardOff.url,
                    modifier = Modifier
                        .size(
                            width = model.IDwidth.toDp(),
                            height = model.IDheight.toDp()
                        )
                        .border(
                            width = 1.dp,
                            color = MaterialTheme.colorScheme.outline,
                            shape = RoundedCornerShape(4.dp)
                        )
                        .padding(2.dp).avoidRepeatClickable {
                            // The back tile forwards to authCardBackClick under the same isEnable
                            // gate.
                            if (model.isEnable) model.authCardBackClick()
                        },
                    placeholderId = R.mipmap.shenfenzheng,
                    errorId = R.mipmap.shenfenzheng,
                    radius = 2.dp.toPx()
                )
            }
        }
    }
}

/**
 * Draws the front and back settlement bank card tiles from bankCardOn and bankCardOff. The page
 * shows this section only when the settlement type is not PUBLIC.
 */
@Composable
fun BankView(model: UpdateShopTypeImageViewModel) {
    // The surface background and full width match the other sections, so the stacked cards line up
    // edge to edge.
    Column(modifier = Modifier
        .fillMaxWidth()
        .background(MaterialTheme.colorScheme.surface)) {
        // The label row splits into equal weighted halves for the two card sides.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp)
        ) {
            // The left label heads the front tile, which is drawn from bankCardOn.
            Text(
                text = "银行卡正面",
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1F),
                fontSize = 14.sp,
                color = MaterialTheme.colorScheme.secondary
            )
            // This 10dp spacer sits between the labels and mirrors the gap between the tiles.
            Spacer(modifier = Modifier.width(10.dp))
            // The right label heads the back tile, which is drawn from bankCardOff.
            Text(
                text = "银行卡反面",
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1F),
                fontSize = 14.sp,
                color = MaterialTheme.colorScheme.secondary
            )
        }
        // The tiles below have fixed sizes, so this row's bottom padding sets the card's bottom
        // edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp, bottom = 10.dp)
        ) {
            // The DensityUtil scope is used for both bank card tiles.
            with(DensityUtil) {
                //结算银行卡
                LoadImage(path = model.bankCardOn.url,
                    modifier = Modifier
                        .size(
                            width = model.IDwidth.toDp(),
                            height = model.IDheight.toDp()
                        )
                        .border(
                            width = 1.dp,
                            color = MaterialTheme.colorScheme.outline,
                            shape = RoundedCornerShape(4.dp)
                        )
                        .padding(2.dp).avoidRepeatClickable {
                            // A front-side tap reaches bankCardFrontClick only while isEnable is
                            // true.
                            if (model.isEnable) model.bankCardFrontClick()
                        },
                    placeholderId = R.mipmap.tianjiatupian,
                    errorId = R.mipmap.tianjiatupian,
                    radius = 2.dp.toPx()
                )
                // This 10dp spacer separates the front and back bank card tiles.
                Spacer(modifier = Modifier.width(10.dp))
                // The back tile shares the add-picture placeholder and error resource with the
                // front tile.
                LoadImage(path = model.bankCardOff.url,
                    modifier = Modifier
                        .size(
                            width = model.IDwidth.toDp(),
                            height = model.IDheight.toDp()
                        )
                        .border(
                            width = 1.dp,
                            color = MaterialTheme.colorScheme.outline,
                            shape = RoundedCornerShape(4.dp)
                        )
                        .padding(2.dp).avoidRepeatClickable {
                            // A back-side tap reaches bankCardBackClick only while isEnable is
                            // true.
                            if (model.isEnable) model.bankCardBackClick()
                        },
                    placeholderId = R.mipmap.tianjiatupian,
                    errorId = R.mipmap.tianjiatupian,
                    radius = 2.dp.toPx()
                )
            }
        }
    }
}

/**
 * Draws the front and back ID card tiles from idcardOn and idcardOff. It is the one section the
 * page renders for every merchant and settlement type.
 */
@Composable
fun IDView(model: UpdateShopTypeImageViewModel) {
    // The surface-coloured card column matches the other sections.
    Column(modifier = Modifier
        .fillMaxWidth()
        .background(MaterialTheme.colorScheme.surface)) {
        // The label row splits equally between the two card sides by weight.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp)
        ) {
            // The left label heads the front tile, which is drawn from idcardOn.
            Text(
                text = "身份证正面",
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1F),
                fontSize = 14.sp,
                color = MaterialTheme.colorScheme.secondary
            )
            // This 10dp spacer keeps the label columns in step with the tile gap below.
            Spacer(modifier = Modifier.width(10.dp))
            // The right label heads the back tile, which is drawn from idcardOff.
            Text(
                text = "身份证反面",
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1F),
                fontSize = 14.sp,
                color = MaterialTheme.colorScheme.secondary
            )
        }
        // The image row has start, end and bottom padding only, like every section.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp, bottom = 10.dp)
        ) {
            // The DensityUtil scope is used for both ID tiles' size and radius.
            with(DensityUtil) {
                //身份证正面
                LoadImage(path = model.idcardOn.url,
                    modifier = Modifier
                        .size(
                            width = model.IDwidth.toDp(),
                            height = model.IDheight.toDp()
                        )
                        .border(
                            width = 1.dp,
                            color = MaterialTheme.colorScheme.outline,
                            shape = RoundedCornerShape(4.dp)
                        )
                        .padding(2.dp).avoidRepeatClickable {
                            // The front tile forwards to cardFrontClick when isEnable is true.
                            // Unlike the authorised-person tiles, its method name has no auth
                            // prefix.
                            if (model.isEnable) model.cardFrontClick()
                        },
                    placeholderId = R.mipmap.shenfenzheng,
                    errorId = R.mipmap.shenfenzheng,
                    radius = 2.dp.toPx()
                )
                // This 10dp spacer separates the two ID card tiles.
                Spacer(modifier = Modifier.width(10.dp))
                // The back tile uses the ID placeholder for both the loading and error states.
                LoadImage(path = model.idcardOff.url,
                    modifier = Modifier
                        .size(
                            width = model.IDwidth.toDp(),
                            height = model.IDheight.toDp()
                        )
                        .border(
                            width = 1.dp,
                            color = MaterialTheme.colorScheme.outline,
                            shape = RoundedCornerShape(4.dp)
                        )
                        .padding(2.dp).avoidRepeatClickable {
                            // The back tile forwards to cardBackClick under the isEnable gate.
                            if (model.isEnable) model.cardBackClick()
                        },
                    placeholderId = R.mipmap.shenfenzheng,
                    errorId = R.mipmap.shenfenzheng,
                    radius = 2.dp.toPx()
                )
            }
        }
    }
}

/**
 * Draws the store front and business licence tiles from shopFool and busShop. The page shows it,
 * together with ShopView2, only for the THAT_PERSON and ENTERPRISE merchant types.
 */
@Composable
fun ShopView(model: UpdateShopTypeImageViewModel) {
    // The card column matches the other sections in width and background.
    Column(modifier = Modifier
        .fillMaxWidth()
        .background(MaterialTheme.colorScheme.surface)) {
        // The label row holds two equally weighted labels, one for each tile below.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp)
        ) {
            // The left label heads the tile backed by model.shopFool.
            Text(
                text = "商户门头照",
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1F),
                fontSize = 14.sp,
                color = MaterialTheme.colorScheme.secondary
            )
            // This 10dp spacer matches the tile gap below.
            Spacer(modifier = Modifier.width(10.dp))
            // The right label heads the tile backed by model.busShop.
            Text(
                text = "营业执照",
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1F),
                fontSize = 14.sp,
                color = MaterialTheme.colorScheme.secondary
            )
        }
        // This image row is laid out the same way as the image rows in the other two-tile
        // sections.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp, bottom = 10.dp)
        ) {
            // The DensityUtil scope covers both store tiles.
            with(DensityUtil) {
                // The tile reads shopFool.url. Until a url loads, or if loading fails, the
                // add-picture placeholder is shown.
                LoadImage(path = model.shopFool.url,
                    modifier = Modifier
                        .size(
                            width = model.IDwidth.toDp(),
                            height = model.IDheight.toDp()
                        )
                        .border(
                            width = 1.dp,
                            color = MaterialTheme.colorScheme.outline,
                            shape = RoundedCornerShape(4.dp)
                        )
                        .padding(2.dp).avoidRepeatClickable {
                            // A tap reaches shopFoolClick only while isEnable is true.
                            if (model.isEnable) model.shopFoolClick()
                        },
                    placeholderId = R.mipmap.tianjiatupian,
                    errorId = R.mipmap.tianjiatupian,
                    radius = 2.dp.toPx()
                )
                // This 10dp spacer separates the two store tiles.
                Spacer(modifier = Modifier.width(10.dp))
                // The tile reads busShop.url with the same placeholder and error resource.
                LoadImage(path = model.busShop.url,
                    modifier = Modifier
                        .size(
                            width = model.IDwidth.toDp(),
                            height = model.IDheight.toDp()
                        )
                        .border(
                            width = 1.dp,
                            color = MaterialTheme.colorScheme.outline,
                            shape = RoundedCornerShape(4.dp)
                        )
                        .padding(2.dp).avoidRepeatClickable {
                            // A tap reaches busShopClick only while isEnable is true.
                            if (model.isEnable) model.busShopClick()
                        },
                    placeholderId = R.mipmap.tianjiatupian,
                    errorId = R.mipmap.tianjiatupian,
                    radius = 2.dp.toPx()
                )
            }
        }
    }
}

/**
 * Draws the business premises and cashier counter tiles from shopSpaceImage and shopImage. It is
 * always shown 10dp below ShopView under the same merchant-type condition.
 */
@Composable
fun ShopView2(model: UpdateShopTypeImageViewModel) {
    // The card column matches the other sections.
    Column(modifier = Modifier
        .fillMaxWidth()
        .background(MaterialTheme.colorScheme.surface)) {
        // The two labels split the row equally by weight.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp)
        ) {
            // The left label heads the tile backed by shopSpaceImage.
            Text(
                text = "经营场所照",
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1F),
                fontSize = 14.sp,
                color = MaterialTheme.colorScheme.secondary
            )
            // This 10dp spacer keeps the labels aligned with the tile gap below.
            Spacer(modifier = Modifier.width(10.dp))
            // The right label heads the tile backed by shopImage.
            Text(
                text = "商户收银台照",
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1F),
                fontSize = 14.sp,
                color = MaterialTheme.colorScheme.secondary
            )
        }
        // This image row is laid out the same way as the image rows in the other two-tile
        // sections.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp, bottom = 10.dp)
        ) {
            // The DensityUtil scope covers both premises tiles.
            with(DensityUtil) {
                // The tile reads shopSpaceImage.url and shows the add-picture placeholder until it
                // loads or when loading fails.
                LoadImage(path = model.shopSpaceImage.url,
                    modifier = Modifier
                        .size(
                            width = model.IDwidth.toDp(),
                            height = model.IDheight.toDp()
                        )
                        .border(
                            width = 1.dp,
                            color = MaterialTheme.colorScheme.outline,
                            shape = RoundedCornerShape(4.dp)
                        )
                        .padding(2.dp).avoidRepeatClickable {
                            // A tap reaches shopSpaceClick only while isEnable is true.
                            if (model.isEnable) model.shopSpaceClick()
                        },
                    placeholderId = R.mipmap.tianjiatupian,
                    errorId = R.mipmap.tianjiatupian,
                    radius = 2.dp.toPx()
                )
                // This 10dp spacer separates the premises and counter tiles.
                Spacer(modifier = Modifier.width(10.dp))
                // The tile reads shopImage.url with the same fixed size, border and placeholder as
                // its neighbour.
                LoadImage(path = model.shopImage.url,
                    modifier = Modifier
                        .size(
                            width = model.IDwidth.toDp(),
                            height = model.IDheight.toDp()
                        )
                        .border(
                            width = 1.dp,
                            color = MaterialTheme.colorScheme.outline,
                            shape = RoundedCornerShape(4.dp)
                        )
                        .padding(2.dp).avoidRepeatClickable {
                            // A tap reaches shopImageClick only while isEnable is true.
                            if (model.isEnable) model.shopImageClick()
                        },
                    placeholderId = R.mipmap.tianjiatupian,
                    errorId = R.mipmap.tianjiatupian,
                    radius = 2.dp.toPx()
                )
            }
        }
    }
}
