/*
 * Renders the merchant sign-up form as three composables: ShopInfoPage lays out a scrolling form
 * and embeds IDView and BusinessAuthorizationView, and all three read from and act through the
 * same ShopInfoViewModel. Typed fields keep a copy in a view-model property and mirror each
 * accepted edit into viewModel.shop. Photo slots, area, address and shop type are handed to
 * view-model methods, and the form then shows whatever sits in shop or the view-model properties.
 * Before drawing, the page passes the current navigation entry's args to onInitArea and then calls
 * resetTemAddress. Submission and the licence help icon run separate action objects, and a
 * rejection note from the shop held in MyApp's public data appears above the form.
 */
package com.evrabex.project.ui.view.myshop

import com.evrabex.project.util.args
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
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evrabex.library.utils.DensityUtil
import com.evrabex.library.utils.avoidRepeatClickable
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.ShopStatus
import com.evrabex.project.riyegou.R
import com.evrabex.project.ui.view.HeadView
import com.evrabex.project.ui.view.HeadViewMenuBtn
import com.evrabex.project.ui.view.LoadImage

/**
 * This is the merchant sign-up form. Each edit is written straight into viewModel.shop, and the
 * header button hands submission to ShopInfoPageCommitAction.
 */
@Composable
fun ShopInfoPage(
    viewModel: ShopInfoViewModel = viewModel(),
) {
    // This is neither remembered nor placed in an effect, so it runs on every composition of
    // ShopInfoPage, not just the first. onInitArea sees the back-stack entry's args again on each
    // recomposition, and gets null when there is no current entry.
    viewModel.onInitArea(MyApp.instance.nav.currentBackStackEntry?.args)
    // Comes after onInitArea and, like it, repeats on every recomposition of the page.
    viewModel.resetTemAddress()
    Column {
        // The header holds the page title and a trailing submit button. A fresh
        // ShopInfoPageCommitAction wrapping this viewModel is built on each composition.
        HeadView("商家入驻") {
            HeadViewMenuBtn("提交", ShopInfoPageCommitAction(viewModel))
        }

        // The banner appears only when the status of the shop in MyApp's public data equals
        // ShopStatus.REJECT.value. Its text is the fixed prefix joined with that shop's auditNote.
        if (MyApp.instance.publicData.shop
                ?.status == ShopStatus.REJECT.value
        ) Text(
            text = "审核拒绝原因：" + (MyApp.instance.publicData.shop
                ?.auditNote),
            modifier = Modifier.padding(10.dp),
            color = MaterialTheme.colorScheme.error,
            fontSize = 14.sp,
        )
        // Only this inner column scrolls, so the header and any rejection banner above it stay in
        // place. The bottom padding comes after verticalScroll, so it belongs to the scrolled
        // content and shows as 30dp of space once the user scrolls to the end.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(bottom = 30.dp)
        ) {
            // Store-photo card. The background is applied before padding, so the 10dp inset sits
            // inside the surface colour.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(10.dp),
            ) {
                // title
                Text(
                    text = "门店照片",
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 14.sp,
                )
                Spacer(Modifier.height(10.dp))
                // photo
                LoadImage(
                    viewModel.shop.log,
                    Modifier
                        .size(100.dp)
                        .border(
                            width = 1.dp,
                            color = MaterialTheme.colorScheme.outline,
                            shape = RoundedCornerShape(4.dp)
                        )
                        .padding(2.dp)
                        .avoidRepeatClickable {
                            // Slot index 0 is the store photo and displays shop.log.
                            // BusinessAuthorizationView uses index 1 for licenseImg and index 2
                            // for authUrl. The same add-picture drawable goes to both resource
                            // arguments, and the 2dp radius is converted to pixels for LoadImage.
                            viewModel.selectPic(0)
                        },
                    R.mipmap.tianjiatupian,
                    R.mipmap.tianjiatupian,
                    radius = DensityUtil.toPx(2.dp)
                )
            }

            // 10dp spacers separate groups of the form, while the 1dp spacers below leave a thin
            // gap between surface-coloured rows inside a group.
            Spacer(Modifier.height(10.dp))
            // real name
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 50.dp)
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "真实姓名",
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 14.sp,
                )
                Spacer(Modifier.width(10.dp))
                // The real-name field takes its text from viewModel.realName and mirrors every
                // accepted edit into shop.realName.
                BasicTextField(
                    value = viewModel.realName,
                    onValueChange = {
                        if (it.length <= 10) {
                            // An edit that would exceed 10 characters is dropped whole, not
                            // truncated. For example, pasting 12 characters into an empty field
                            // leaves it empty, and both realName copies keep their previous value.
                            viewModel.realName = it
                            viewModel.shop.realName = it
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = TextStyle(
                        color = MaterialTheme.colorScheme.secondary,
                        fontSize = 14.sp,
                        textAlign = TextAlign.End
                    ),
                    keyboardOptions = KeyboardOptions.Default,
                    singleLine = true,
                    decorationBox = { innerTextField ->
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.CenterEnd,
                        ) {
                            // The hint sits in the same end-aligned Box as the inner field and is
                            // shown only while the text is blank. Text made only of spaces still
                            // shows the hint.
                            if (viewModel.realName.isBlank()) {
                                // hint
                                Text(
                                    text = "未填写",
                                    color = MaterialTheme.colorScheme.secondaryContainer,
                                    fontSize = 12.sp,
                                )
                            }
                            // input text
                            innerTextField()
                        }
                    },
                )
            }
            // Phone row. InputItemView receives maxLength 11 and a number keyboard, and a null
            // shop.contact is shown as empty text. Changes go straight into shop.contact with no
            // separate view-model copy.
            Spacer(Modifier.height(1.dp))
            // phone
            InputItemView(
                title = "手机号码",
                content = viewModel.shop.contact ?: "",
                hint = "未填写",
                singleLine = true,
                maxLength = 11,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                ),
                onValueChange = {
                    viewModel.shop.contact = it
                },
            )
            // The area row displays viewModel.areaContent, and a tap hands the choice to
            // selectProvince.
            Spacer(Modifier.height(1.dp))
            // shop area
            SelectItemView(
                title = "所在省市",
                content = viewModel.areaContent,
                onCLick = {
                    viewModel.selectProvince()
                },
            )

            Spacer(Modifier.height(1.dp))
            // Detailed-address row: a title, a weighted text field, then a location icon at the
            // far end.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 50.dp)
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "详细地址",
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 14.sp,
                )
                Spacer(Modifier.width(10.dp))
                // weight(1F) makes the field take only the width left after the title, spacer and
                // icon, which keeps the icon inside the row. Unlike the other text fields this one
                // is not singleLine, so long addresses wrap.
                BasicTextField(
                    value = viewModel.address,
                    onValueChange = {
                        viewModel.address = it
                        viewModel.shop.address = it
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1F),
                    textStyle = TextStyle(
                        color = MaterialTheme.colorScheme.secondary,
                        fontSize = 14.sp,
                        textAlign = TextAlign.End
                    ),
                    decorationBox = {
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.CenterEnd,
                        ) {
                            // Unlike the name and credit-code hints, this one tests shop.address
                            // for null or blank instead of viewModel.address. The onValueChange
                            // above writes both, so they agree while the user types.
                            if (viewModel.shop.address.isNullOrBlank()) {
                                // hint
                                Text(
                                    text = "未填写",
                                    color = MaterialTheme.colorScheme.secondaryContainer,
                                    fontSize = 12.sp,
                                )
                            }
                            // edittext
                            it()
                        }
                    }
                )
                Spacer(Modifier.width(10.dp))
                Icon(
                    painter = painterResource(R.mipmap.dizhi),
                    contentDescription = null,
                    modifier = Modifier.clickable {
                        // Address picking is handed to selectAddress. The field displays
                        // viewModel.address, so its text changes only when that property changes.
                        viewModel.selectAddress()
                    },
                    tint = Color.Unspecified,
                )
            }

            Spacer(Modifier.height(1.dp))
            // Shop name row: InputItemView receives maxLength 20, and each change is written
            // straight into shop.martName. A null name is shown as empty text.
            InputItemView(
                title = "店铺名称",
                content = viewModel.shop.martName ?: "",
                hint = "未填写",
                singleLine = true,
                maxLength = 20,
                keyboardOptions = KeyboardOptions.Default,
                onValueChange = {
                    viewModel.shop.martName = it
                },
            )

            Spacer(Modifier.height(1.dp))
            // A null martType and a blank one are treated alike and show the prompt to choose a
            // shop type; otherwise the stored type text is shown. The trailing ?: "" only
            // satisfies the nullable type, since the else branch is reached with a non-blank
            // value.
            SelectItemView(
                title = "店铺类型",
                content = if ((viewModel.shop.martType
                        ?: "").isBlank()
                ) "请选择店铺类型" else viewModel.shop.martType ?: "",
                onCLick = {
                    viewModel.selectShopType()
                },
            )

            // This 10dp gap opens the verification block: credit code, ID photos, then the licence
            // and authorization images.
            Spacer(Modifier.height(10.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 50.dp)
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "统一社会信用代码",
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 14.sp,
                )
                Spacer(Modifier.width(10.dp))
                // Follows the real-name pattern, keeping a local copy and mirroring it into
                // shop.licenseNo. There is no length check here, so input of any length is
                // accepted.
                BasicTextField(
                    value = viewModel.licenseNo,
                    onValueChange = {
                        viewModel.licenseNo = it
                        viewModel.shop.licenseNo = it
                    },
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = TextStyle(
                        color = MaterialTheme.colorScheme.secondary,
                        fontSize = 14.sp,
                        textAlign = TextAlign.End
                    ),
                    keyboardOptions = KeyboardOptions.Default,
                    singleLine = true,
                    decorationBox = { innerTextField ->
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.CenterEnd,
                        ) {
                            if (viewModel.licenseNo.isBlank()) {
                                // hint
                                Text(
                                    text = "未填写",
                                    color = MaterialTheme.colorScheme.secondaryContainer,
                                    fontSize = 12.sp,
                                )
                            }
                            // input text
                            innerTextField()
                        }
                    },
                )
            }

            Spacer(Modifier.height(10.dp))
            // ID
            IDView(viewModel)

            Spacer(Modifier.height(10.dp))
            // business license
            BusinessAuthorizationView(viewModel)

            // This trailing gap sits inside the scrolled content, on top of the column's 30dp
            // bottom padding.
            Spacer(Modifier.height(10.dp))
        }
    }
}

/**
 * 营业执照
 */
@Composable
fun BusinessAuthorizationView(viewModel: ShopInfoViewModel) {
    // The column background gives both rows the surface colour. The first row holds the labels and
    // the second holds the two image slots.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
    ) {
        // weight(1f) on each side splits the label row into equal halves. This lines the labels up
        // over the two equal-sized image slots below, as in IDView.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = "营业执照",
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp
            )
            Spacer(Modifier.width(10.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    "代理授权书",
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 14.sp,
                )
                // The help icon invokes the ShopInfoPageBusinessAuthorizationAction object
                // directly, with no view model passed in.
                Icon(
                    painterResource(R.drawable.baseline_help_outline_24),
                    "",
                    modifier = Modifier
                        .size(16.dp)
                        .clickable {
                            ShopInfoPageBusinessAuthorizationAction.invoke()
                        },
                    tint = MaterialTheme.colorScheme.primary,
                )
                // 模版
                Spacer(Modifier.weight(1F))
                // The weighted spacer before this badge pushes it to the end of the right half.
                // Background and clickable come before padding, so both the coloured badge and its
                // tap area include the 4dp by 2dp padding. A tap calls
                // downAgencyAuthorizationWord.
                Text(
                    "模版",
                    modifier = Modifier
                        .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(4.dp))
                        .clickable {
                            viewModel.downAgencyAuthorizationWord()
                        }
                        .padding(horizontal = 4.dp, vertical = 2.dp),

                    color = MaterialTheme.colorScheme.onSecondaryContainer,
                    fontSize = 10.sp,
                )
            }
        }
        // Both slots are sized from viewModel.IDwidth and IDheight converted with
        // DensityUtil.toDp, the same box IDView uses for the ID photos.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // 营业执照
            LoadImage(
                path = viewModel.shop.licenseImg,
                modifier = Modifier
                    .size(
                        DensityUtil.toDp(viewModel.IDwidth),
                        DensityUtil.toDp(viewModel.IDheight)
                    )
                    .border(
                        width = 1.dp,
                        color = MaterialTheme.colorScheme.outline,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .padding(2.dp)
                    .avoidRepeatClickable {
                        // Index 1 is the business licence slot, displaying shop.licenseImg.
                        viewModel.selectPic(1)
                    },
                R.mipmap.tianjiatupian,
                R.mipmap.tianjiatupian,
                radius = DensityUtil.toPx(2.dp)
            )
            Spacer(Modifier.width(10.dp))
            // 代理授权书
            LoadImage(
                path = viewModel.shop.authUrl,
                modifier = Modifier
                    .size(
                        DensityUtil.toDp(viewModel.IDwidth),
                        DensityUtil.toDp(viewModel.IDheight)
                    )
                    .border(
                        width = 1.dp,
                        color = MaterialTheme.colorScheme.outline,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .padding(2.dp)
                    .avoidRepeatClickable {
                        // Index 2 is the authorization-letter slot, displaying shop.authUrl.
                        viewModel.selectPic(2)
                    },
                R.mipmap.tianjiatupian,
                R.mipmap.tianjiatupian,
                radius = DensityUtil.toPx(2.dp)
            )
        }
    }
}

/**
 * Shows two equal ID-card slots side by side: the front displays shop.idCardImg and the back
 * displays shop.idCardImg2. Both use the IDwidth by IDheight box shared with the licence images.
 * Taps go to cardFrontClick and cardBackClick rather than selectPic, and both resource arguments
 * use the ID-card drawable.
 */
@Composable
fun IDView(viewModel: ShopInfoViewModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
    ) {
        // The two labels each take half the row through weight(1f), matching the widths of the
        // image slots below.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = "身份证正面",
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp
            )
            Spacer(Modifier.width(10.dp))
            Text(
                text = "身份证反面",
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
            // The border is drawn before the 2dp padding, so the picture sits 2dp inside the 1dp
            // outline. The 2dp corner radius is handed to LoadImage in pixels.
            LoadImage(
                path = viewModel.shop.idCardImg,
                modifier = Modifier
                    .size(
                        DensityUtil.toDp(viewModel.IDwidth),
                        DensityUtil.toDp(viewModel.IDheight)
                    )
                    .border(
                        width = 1.dp,
                        color = MaterialTheme.colorScheme.outline,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .padding(2.dp)
                    .avoidRepeatClickable {
                        // A tap on the front slot calls cardFrontClick, while the slot itself
                        // displays shop.idCardImg.
                        viewModel.cardFrontClick()
                    },
                R.mipmap.shenfenzheng,
                R.mipmap.shenfenzheng,
                radius = DensityUtil.toPx(2.dp)
            )
            Spacer(Modifier.width(10.dp))
            LoadImage(
                path = viewModel.shop.idCardImg2,
                modifier = Modifier
                    .size(
                        DensityUtil.toDp(viewModel.IDwidth),
                        DensityUtil.toDp(viewModel.IDheight)
                    )
                    .border(
                        width = 1.dp,
                        color = MaterialTheme.colorScheme.outline,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .padding(2.dp)
                    .avoidRepeatClickable {
                        // A tap on the back slot calls cardBackClick, while the slot itself
                        // displays shop.idCardImg2.
                        viewModel.cardBackClick()
                    },
                R.mipmap.shenfenzheng,
                R.mipmap.shenfenzheng,
                radius = DensityUtil.toPx(2.dp)
            )
        }
    }
}
