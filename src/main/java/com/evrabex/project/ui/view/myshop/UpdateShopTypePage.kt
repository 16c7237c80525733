/*
 * Builds the merchant onboarding and update form as one Compose screen, driven by an
 * UpdateShopTypeViewModel. Most rows read a field of viewModel.shop and write each edit straight
 * back into it. A few values also live on the view model itself (shopName, address, bankNo,
 * standbyBankNo, the date and type labels), and some edits update both places. The chosen
 * shopType, compared against ShopApplyTypes titles, decides which sections are composed, and
 * isUncrpSett opens the standby settlement block. Pickers, dialogs, bank lookups and the final
 * submitShopApply call are all handed to the view model or to dialog callbacks built from it.
 */
package com.evrabex.project.ui.view.myshop

import com.evrabex.project.util.args
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import com.evrabex.library.dialog.DialogTitle
import com.evrabex.library.utils.avoidRepeatClickable
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.ShopApplyTypes
import com.evrabex.project.config.ShopStatus
import com.evrabex.project.dialog.DialogBusDate
import com.evrabex.project.dialog.DialogIdCardDate
import com.evrabex.project.dialog.DialogSettlementType
import com.evrabex.project.dialog.DialogShopApplyType2
import com.evrabex.project.riyegou.R
import com.evrabex.project.ui.view.ButtonView
import com.evrabex.project.ui.view.HeadView

/**
 * 商家入驻跟新信息页面
 */
@Composable
fun UpdateShopTypePage(
    viewModel: UpdateShopTypeViewModel = viewModel()
) {
    // currentBackStackEntry comes from the app-wide navigator, and when no entry exists onInitArea
    // gets null. This call and resetTemAddress sit directly in the composable body, not in an
    // effect. So they run on the first composition and again on every recomposition of
    // UpdateShopTypePage, always before any row below is built.
    viewModel.onInitArea(MyApp.instance.nav.currentBackStackEntry?.args)
    viewModel.resetTemAddress()
    // Only the inner Column scrolls, so the header and the optional rejection message stay fixed
    // above the form while the user scrolls.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header text depends only on shopType. When it equals ShopApplyTypes.SMALL.title it
        // reads "立即开户", and any other value, including one not yet chosen, gives "商家入驻".
        HeadView(if (viewModel.shopType == ShopApplyTypes.SMALL.title) "立即开户" else "商家入驻")
        // The rejection reason is shown only when the loaded shop's type equals
        // ShopStatus.REJECT.value. The message is built from shop.failMsg as it stands when the
        // screen composes.
        if (viewModel.shop?.type == ShopStatus.REJECT.value) {
            Text(
                modifier = Modifier.padding(10.dp),
                text = "审核拒绝原因：${viewModel.shop?.failMsg}",
                color = MaterialTheme.colorScheme.error,
                fontSize = 14.sp
            )
        }
        // verticalScroll comes before padding in the modifier chain, so the side and bottom
        // padding is applied inside the scrolled content. The 30dp bottom gap therefore scrolls
        // into view below the button rather than staying fixed.
        Column(modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(start = 10.dp, end = 10.dp, bottom = 30.dp)) {
            //开户类型
            Spacer(modifier = Modifier.height(10.dp))
            // The application type picker opens DialogShopApplyType2 with a callback built from
            // this view model. The chosen value shows through viewModel.shopType, and that same
            // value controls every SMALL, THAT_PERSON and ENTERPRISE branch further down.
            SelectItemView(
                title = "开户类型",
                content = viewModel.shopType,
                onCLick = {
                    DialogShopApplyType2.show(shopApplyTypeCallback(viewModel))
                }
            )
            // When shopType is SMALL, the merchant name and short name rows are not composed at
            // all. Whatever mercName and mercShortName already hold on the shop record is left as
            // it is.
            if (viewModel.shopType != ShopApplyTypes.SMALL.title){
                //商户名称
                Spacer(modifier = Modifier.height(10.dp))
                // Each edit goes to two places. shopName, which drives the short
                // name rule below, and shop.mercName holds the value on the shop record.
                InputItemView(
                    title = "商户名称",
                    content = viewModel.shop?.mercName ?: "",
                    hint = "未填写",
                    singleLine = true,
                    maxLength = 30,
                    enabled = true,
                    keyboardOptions = KeyboardOptions.Default,
                    onValueChange = {
                        viewModel.shopName = it
                        viewModel.shop?.mercName = it
                    }
                )
                //商户名称较长时需填写商户简称
                if (viewModel.shopName.length >= 20) {
                    // The short name row appears once shopName reaches 20 characters: 19 hides it
                    // and 20 shows it. shopName is set from the merchant name
                    // field above. Short names are capped at 15 characters.
                    Spacer(modifier = Modifier.height(1.dp))
                    // This row writes only to shop.mercShortName. Nothing here clears that field
                    // when shopName drops below 20 characters and the row disappears, so a short
                    // name typed earlier stays on the record.
                    InputItemView(
                        title = "商户简称",
                        content = viewModel.shop?.mercShortName ?: "",
                        hint = "未填写",
                        singleLine = true,
                        maxLength = 15,
                        enabled = true,
                        keyboardOptions = KeyboardOptions.Default,
                        onValueChange = {
                            viewModel.shop?.mercShortName = it
                        }
                    )
                }
            }

            // The business licence block appears only for THAT_PERSON and ENTERPRISE. The same
            // two-type test guards the non-legal-person settlement block further down, so both
            // sections appear and disappear together when the type changes.
            if (viewModel.shopType == ShopApplyTypes.THAT_PERSON.title || viewModel.shopType == ShopApplyTypes.ENTERPRISE.title){
                //营业执照名称
                Spacer(modifier = Modifier.height(10.dp))
                // Typed licence name goes straight to shop.busNm with a 30 character cap. No view
                // model mirror is kept, so when shop is null the safe-call write does nothing.
                InputItemView(
                    title = "营业执照名称",
                    content = viewModel.shop?.busNm ?: "",
                    hint = "未填写",
                    singleLine = true,
                    maxLength = 30,
                    enabled = true,
                    keyboardOptions = KeyboardOptions.Default,
                    onValueChange = {
                        viewModel.shop?.busNm = it
                    }
                )
                //统一社会信用代码
                Spacer(modifier = Modifier.height(1.dp))
                // The Ascii keyboard here is a hint only, and the 30 character cap is the sole
                // limit applied.
                InputItemView(
                    title = "统一社会信用代码",
                    content = viewModel.shop?.busNo ?: "",
                    hint = "未填写",
                    singleLine = true,
                    maxLength = 30,
                    enabled = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Ascii),
                    onValueChange = {
                        viewModel.shop?.busNo = it
                    }
                )
                //营业执照有效期开始
                Spacer(modifier = Modifier.height(1.dp))
                // The start date row shows the view model's busBgTime text, while setBusDate owns
                // the picking. The end row below decides whether to open by checking
                // shop.busCertBgn, not this label.
                SelectItemView(
                    title = "营业执照有效期开始",
                    content = viewModel.busBgTime,
                    onCLick = {
                        viewModel.setBusDate()
                    }
                )
                //营业执照有效期结束
                Spacer(modifier = Modifier.height(1.dp))
                // The end date picker depends on the start date. For example, if busCertBgn is
                // null, either because no start was chosen or because shop itself is null, a tap
                // shows "请先选择营业执照开始有效期" instead of opening the picker.
                SelectItemView(
                    title = "营业执照有效期结束",
                    content = viewModel.busEndTime,
                    onCLick = {
                        if (viewModel.shop?.busCertBgn != null){
                            // DialogBusDate receives a BusinessEndTimeSelected wrapper around the
                            // view model, so the chosen end date is handled there. This composable
                            // only displays busEndTime.
                            DialogBusDate.show(BusinessEndTimeSelected(viewModel))
                        }else{
                            DialogTitle.show("请先选择营业执照开始有效期")
                        }
                    }
                )
            }
            //店铺类型
            if (viewModel.shopType != ShopApplyTypes.SMALL.title){
                Spacer(modifier = Modifier.height(10.dp))
                // Blank and null category names fall back to the same prompt. For example,
                // mercClsNm of null, "" or "  " fails the takeIf check and shows "请选择店铺类型". A name
                // like "餐饮" is shown as is.
                SelectItemView(
                    title = "店铺类型",
                    content = viewModel.shop?.mercClsNm.takeIf { !it.isNullOrBlank() } ?: "请选择店铺类型",
                    onCLick = {
                        viewModel.selectShopType()
                    }
                )
            }
            //联系人姓名
            Spacer(modifier = Modifier.height(10.dp))
            // The 1dp spacer that separates contact name from phone is inside this branch. For
            // SMALL, the phone row therefore follows the 10dp spacer directly, with no thin
            // divider gap.
            if (viewModel.shopType != ShopApplyTypes.SMALL.title){
                InputItemView(
                    title = "联系人姓名",
                    content = viewModel.shop?.contactMan ?: "",
                    hint = "未填写",
                    singleLine = true,
                    maxLength = 20,
                    enabled = true,
                    keyboardOptions = KeyboardOptions.Default,
                    onValueChange = {
                        viewModel.shop?.contactMan = it
                    }
                )
                // 联系人电话
                Spacer(modifier = Modifier.height(1.dp))
            }

            // The phone row is composed for every shop type. Its limits are an 11 character cap
            // and a numeric keyboard, and no format check happens on this page.
            InputItemView(
                title = "联系人电话",
                content = viewModel.shop?.contactPhone ?: "",
                hint = "未填写",
                singleLine = true,
                maxLength = 11,
                enabled = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                onValueChange = {
                    viewModel.shop?.contactPhone = it
                }
            )

            //营业地址
            Spacer(modifier = Modifier.height(1.dp))
            // All three address pickers call selectProvince with a different number: 1 here, 2 for
            // the bank card address and 3 for the settlement bank address. The view model uses
            // that number to tell the targets apart. Only the label of this row changes with
            // shopType.
            SelectItemView(
                title = if (viewModel.shopType == ShopApplyTypes.SMALL.title) "现居住地址" else "营业地址",
                content = viewModel.getAreaContent(),
                onCLick = {
                    viewModel.selectProvince(1)
                }
            )
            //详细地址
            Spacer(modifier = Modifier.height(1.dp))
            // The detailed address is drawn as a hand-built row, not an InputItemView, so it can
            // carry the map icon that opens selectAddress beside the text field.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 50.dp)
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = "详细地址",
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 14.sp
                )
                // weight(1f) on the text field, placed after fillMaxWidth, lets it take only the
                // width left after the label, the spacers and the trailing icon. Without the
                // weight, fillMaxWidth alone would push the icon out of the row.
                Spacer(modifier = Modifier.width(10.dp))
                // The shown text comes from viewModel.address, and each edit is also copied into
                // shop.busAddr. address must be set for the typed text to appear at all. Unlike
                // InputItemView, this field has no local state and no length cap.
                BasicTextField(
                    value = viewModel.address,
                    onValueChange = {
                        viewModel.address = it
                        viewModel.shop?.busAddr = it
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    readOnly = false,
                    textStyle = TextStyle(
                        color = MaterialTheme.colorScheme.secondary,
                        fontSize = 14.sp,
                        textAlign = TextAlign.End
                    ),
                    singleLine = false,
                    decorationBox = { innerTextField ->
                        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
                            // The placeholder is drawn first and innerTextField after it, in the
                            // same end-aligned Box. So while address is null or only whitespace,
                            // the hint sits under whatever the field renders, and it goes away as
                            // soon as a non-blank character is typed.
                            if (viewModel.address.isNullOrBlank()) {
                                Text(
                                    text = "未填写",
                                    color = MaterialTheme.colorScheme.secondaryContainer,
                                    fontSize = 12.sp
                                )
                            }
                            innerTextField()
                        }
                    }
                )
                Spacer(modifier = Modifier.width(10.dp))
                Icon(
                    painter = painterResource(id = R.mipmap.dizhi),
                    contentDescription = null,
                    modifier = Modifier
                        .clickable {
                            // The icon uses plain clickable, so each tap calls selectAddress. What
                            // that picker returns reaches the field only through
                            // viewModel.address, the value the text field displays.
                            viewModel.selectAddress()
                        },
                    tint = Color.Unspecified
                )
            }
            //法人(姓名)
            Spacer(modifier = Modifier.height(10.dp))
            // For every type the name is stored in shop.crpNm. SMALL only changes the label from
            // the legal person wording to the personal one, so switching type keeps the typed
            // value.
            InputItemView(
                title = if (viewModel.shopType == ShopApplyTypes.SMALL.title) "身份证姓名" else "法人身份证姓名",
                content = viewModel.shop?.crpNm ?: "",
                hint = "未填写",
                singleLine = true,
                maxLength = 20,
                enabled = true,
                keyboardOptions = KeyboardOptions.Default,
                onValueChange = {
                    viewModel.shop?.crpNm = it
                }
            )
            //法人(身份证号)
            Spacer(modifier = Modifier.height(1.dp))
            // ID numbers share the crpCertNo field across all types and are capped at 20
            // characters. The Ascii keyboard lets letters be typed as well as digits.
            InputItemView(
                title = if (viewModel.shopType == ShopApplyTypes.SMALL.title) "身份证号码" else "法人身份证号码",
                content = viewModel.shop?.crpCertNo ?: "",
                hint = "未填写",
                singleLine = true,
                maxLength = 20,
                enabled = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Ascii),
                onValueChange = {
                    viewModel.shop?.crpCertNo = it
                }
            )
            //法人(身份证有效期开始)
            Spacer(modifier = Modifier.height(1.dp))
            // The ID card dates follow the same pattern as the licence dates. setDate owns the
            // start value, and the label text comes from idCardBgTime.
            SelectItemView(
                title = if (viewModel.shopType == ShopApplyTypes.SMALL.title) "身份证有效期开始" else "法人身份证有效期开始",
                content = viewModel.idCardBgTime,
                onCLick = {
                    viewModel.setDate()
                }
            )
            //法人(身份证有效期结束)
            Spacer(modifier = Modifier.height(1.dp))
            // The end picker opens only when shop.certBgn is set. With a null certBgn, or a null
            // shop, the tap shows "请先选择身份证开始有效期" instead, so the start date must be chosen first.
            SelectItemView(
                title = if (viewModel.shopType == ShopApplyTypes.SMALL.title) "身份证有效期结束" else "法人身份证有效期结束",
                content = viewModel.idCardEndTime,
                onCLick = {
                    if (viewModel.shop?.certBgn != null){
                        // The chosen end date is handled by the IdCardEndTimeSelected wrapper
                        // around the view model, and this row displays idCardEndTime.
                        DialogIdCardDate.show(IdCardEndTimeSelected(viewModel))
                    }else{
                        DialogTitle.show("请先选择身份证开始有效期")
                    }
                }
            )

            Spacer(modifier = Modifier.height(10.dp))
            // The hint tells the user to verify the card with the icon at the right end of the
            // card number row. That tap is what calls getBankInfo, and the page never calls it by
            // itself.
            Text(
                text = "提示：银行卡号输入完毕后，请点击右侧按钮校验银行卡信息",
                modifier = Modifier.padding(10.dp),
                color = MaterialTheme.colorScheme.primary,
                fontSize = 12.sp
            )
            //银行卡开户地址
            SelectItemView(title = "银行卡开户地址", content = viewModel.shop?.bankAddress ?: "请选择省市区/县", onCLick = { viewModel.selectProvince(2) })

            //银行卡结算户名
            Spacer(modifier = Modifier.height(1.dp))
            // The settlement account name is shown for every shop type and written straight to
            // shop.stlAccNm, up to 20 characters.
            InputItemView(
                title = "结算户名",
                content = viewModel.shop?.stlAccNm ?: "",
                hint = "未填写",
                singleLine = true,
                maxLength = 20,
                enabled = true,
                keyboardOptions = KeyboardOptions.Default,
                onValueChange = {
                    viewModel.shop?.stlAccNm = it
                }
            )

            //银行卡号
            Spacer(modifier = Modifier.height(1.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 50.dp)
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = "银行卡号",
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 14.sp
                )
                Spacer(modifier = Modifier.width(10.dp))
                // The field shows viewModel.bankNo, but the verify icon below reads shop.stlAccNo.
                // Each edit writes both so they stay equal. If shop is null, only bankNo changes
                // and the lookup is given null. No length cap applies here.
                BasicTextField(
                    value = viewModel.bankNo ?: "",
                    onValueChange = {
                        viewModel.shop?.stlAccNo = it
                        viewModel.bankNo = it
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    readOnly = false,
                    textStyle = TextStyle(
                        color = MaterialTheme.colorScheme.secondary,
                        fontSize = 14.sp,
                        textAlign = TextAlign.End
                    ),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = false,
                    decorationBox = { innerTextField ->
                        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
                            // The placeholder check uses bankNo, the same value the field
                            // displays, so hint and text never disagree about whether a number was
                            // entered.
                            if (viewModel.bankNo.isNullOrBlank()) {
                                Text(
                                    text = "未填入",
                                    color = MaterialTheme.colorScheme.secondaryContainer,
                                    fontSize = 12.sp
                                )
                            }
                            innerTextField()
                        }
                    }
                )
                Spacer(modifier = Modifier.width(10.dp))
                Icon(
                    painter = painterResource(id = R.mipmap.zhifumima),
                    contentDescription = null,
                    modifier = Modifier
                        .clickable {
                            // The second argument 1 marks this lookup as the main settlement card.
                            // The standby card row passes 2 with shop.standByStlAccNo.
                            viewModel.getBankInfo(viewModel.shop?.stlAccNo, 1)
                        },
                    tint = Color.Unspecified
                )
            }

            //银行名称
            Spacer(modifier = Modifier.height(1.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 50.dp)
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = "银行名称",
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 14.sp
                )
                Spacer(modifier = Modifier.width(10.dp))
                // enabled = false makes this field neither editable nor focusable, so typing never
                // reaches this onValueChange. The bank name shown is whatever shop.bank already
                // holds when the screen composes.
                BasicTextField(
                    value = viewModel.shop?.bank ?: "",
                    onValueChange = {
                        viewModel.shop?.bank = it
                    },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = false,
                    readOnly = false,
                    textStyle = TextStyle(
                        color = MaterialTheme.colorScheme.secondary,
                        fontSize = 14.sp,
                        textAlign = TextAlign.End
                    ),
                    keyboardOptions = KeyboardOptions.Default,
                    singleLine = true,
                    decorationBox = { innerTextField ->
                        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
                            // This check uses isNullOrEmpty, not isNullOrBlank as the editable
                            // rows do. A bank name made only of spaces hides the "未填写" hint and
                            // shows the spaces.
                            if (viewModel.shop?.bank.isNullOrEmpty()) {
                                Text(
                                    text = "未填写",
                                    color = MaterialTheme.colorScheme.secondaryContainer,
                                    fontSize = 12.sp
                                )
                            }
                            innerTextField()
                        }
                    }
                )
            }

            //支行名称
            Spacer(modifier = Modifier.height(1.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 50.dp)
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = "支行名称",
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 14.sp
                )
                Spacer(modifier = Modifier.width(10.dp))
                // This field is also disabled, so it only shows shop.bankSubName as set outside
                // this row, with the same empty-only placeholder rule as the bank name above.
                BasicTextField(
                    value = viewModel.shop?.bankSubName ?: "",
                    onValueChange = {
                        viewModel.shop?.bankSubName = it
                    },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = false,
                    readOnly = false,
                    textStyle = TextStyle(
                        color = MaterialTheme.colorScheme.secondary,
                        fontSize = 14.sp,
                        textAlign = TextAlign.End
                    ),
                    keyboardOptions = KeyboardOptions.Default,
                    singleLine = true,
                    decorationBox = { innerTextField ->
                        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
                            if (viewModel.shop?.bankSubName.isNullOrEmpty()) {
                                Text(
                                    text = "未填写",
                                    color = MaterialTheme.colorScheme.secondaryContainer,
                                    fontSize = 12.sp
                                )
                            }
                            innerTextField()
                        }
                    }
                )
            }

            //结算账户类型
            if (viewModel.shopType != ShopApplyTypes.SMALL.title){
                Spacer(modifier = Modifier.height(1.dp))
                // SMALL applicants get no settlement account type row. For other types,
                // DialogSettlementType gets settlementTypeCallback, which is a different callback
                // from the standby one used further down.
                SelectItemView(
                    title = "结算账户类型",
                    content = viewModel.settlementType,
                    onCLick = {
                        DialogSettlementType.show(settlementTypeCallback(viewModel))
                    }
                )
            }
            //有企业就有非法人结算
            if (viewModel.shopType == ShopApplyTypes.THAT_PERSON.title || viewModel.shopType == ShopApplyTypes.ENTERPRISE.title){
                Spacer(modifier = Modifier.height(10.dp))
                // A tap anywhere on the padded row calls checkIsUncrpSett through
                // avoidRepeatClickable. The row itself never changes isUncrpSett directly, and the
                // icon and the block below follow whatever value the view model ends up with.
                Row (
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 50.dp)
                        .background(MaterialTheme.colorScheme.surface)
                        .padding(10.dp)
                        .avoidRepeatClickable {
                            viewModel.checkIsUncrpSett()
                        },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ){
                    // isUncrpSett equal to 0 draws the filled check box, and any other value draws
                    // the empty one. For example, 0 shows checked and opens the block below, while
                    // 1 shows unchecked and hides it.
                    Icon(
                        painter = painterResource(id = if (viewModel.isUncrpSett != 0)
                            R.drawable.ic_baseline_check_box_outline_blank_24 else R.drawable.ic_baseline_check_box_24),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.primary)
                    Text(
                        text = "非法人结算",
                        color = MaterialTheme.colorScheme.secondary,
                        fontSize = 14.sp
                    )
                }
                // The standby settlement fields are composed only while isUncrpSett is 0. When the
                // box is cleared they disappear, but their values stay on shop because nothing
                // here resets them.
                if (viewModel.isUncrpSett == 0){
                    //银行预留手机号
                    Spacer(modifier = Modifier.height(1.dp))
                    // The reserved phone number uses the default keyboard and a 20 character cap,
                    // unlike the contact phone row, which has a numeric keyboard and an 11
                    // character cap.
                    InputItemView(
                        title = "银行预留手机号",
                        content = viewModel.shop?.bankMobile ?: "",
                        hint = "未填写",
                        singleLine = true,
                        maxLength = 20,
                        enabled = true,
                        keyboardOptions = KeyboardOptions.Default,
                        onValueChange = {
                            viewModel.shop?.bankMobile = it
                        }
                    )
                    //开户证件号
                    Spacer(modifier = Modifier.height(1.dp))
                    InputItemView(
                        title = "开户证件号",
                        content = viewModel.shop?.openCertNo ?: "",
                        hint = "未填写",
                        singleLine = true,
                        maxLength = 20,
                        enabled = true,
                        keyboardOptions = KeyboardOptions.Default,
                        onValueChange = {
                            viewModel.shop?.openCertNo = it
                        }
                    )
                    //备用结算户名
                    Spacer(modifier = Modifier.height(10.dp))
                    // The standby account name is written straight to shop.standByStlAccNm, and
                    // this row has its own 10dp gap above it.
                    InputItemView(
                        title = "备用结算户名",
                        content = viewModel.shop?.standByStlAccNm ?: "",
                        hint = "未填写",
                        singleLine = true,
                        maxLength = 20,
                        enabled = true,
                        keyboardOptions = KeyboardOptions.Default,
                        onValueChange = {
                            viewModel.shop?.standByStlAccNm = it
                        }
                    )
                    //结算行地址
                    Spacer(modifier = Modifier.height(1.dp))
                    // Passing 3 to selectProvince targets the standby bank address. The row shows
                    // shop.standByBankAddress, or the "请选择省市区/县" prompt while that field is null.
                    SelectItemView(title = "结算行地址", content = viewModel.shop?.standByBankAddress ?: "请选择省市区/县", onCLick = { viewModel.selectProvince(3) })
                    //备用银行卡号
                    Spacer(modifier = Modifier.height(1.dp))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = 50.dp)
                            .background(MaterialTheme.colorScheme.surface)
                            .padding(10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Text(
                            text = "备用结算账号",
                            color = MaterialTheme.colorScheme.secondary,
                            fontSize = 14.sp
                        )
                        Spacer(modifier = Modifier.width(10.dp))
                        // This mirrors the main card number: the field shows standbyBankNo, and
                        // each edit also updates shop.standByStlAccNo, which the verify icon
                        // reads.
                        BasicTextField(
                            value = viewModel.standbyBankNo ?: "",
                            onValueChange = {
                                viewModel.shop?.standByStlAccNo = it
                                viewModel.standbyBankNo = it
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            readOnly = false,
                            textStyle = TextStyle(
                                color = MaterialTheme.colorScheme.secondary,
                                fontSize = 14.sp,
                                textAlign = TextAlign.End
                            ),
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                            singleLine = false,
                            decorationBox = { innerTextField ->
                                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
                                    if (viewModel.standbyBankNo.isNullOrBlank()) {
                                        Text(
                                            text = "未填写",
                                            color = MaterialTheme.colorScheme.secondaryContainer,
                                            fontSize = 12.sp
                                        )
                                    }
                                    innerTextField()
                                }
                            }
                        )
                        Spacer(modifier = Modifier.width(10.dp))
                        Icon(
                            painter = painterResource(id = R.mipmap.zhifumima),
                            contentDescription = null,
                            modifier = Modifier
                                .clickable {
                                    // The lookup is called with shop.standByStlAccNo and 2, so the
                                    // view model can tell a standby card result from a main card
                                    // one, which uses 1.
                                    viewModel.getBankInfo(viewModel.shop?.standByStlAccNo, 2)
                                },
                            tint = Color.Unspecified
                        )
                    }

                    //备用结算行名称
                    Spacer(modifier = Modifier.height(1.dp))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = 50.dp)
                            .background(MaterialTheme.colorScheme.surface)
                            .padding(10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Text(
                            text = "备用结算行名称",
                            color = MaterialTheme.colorScheme.secondary,
                            fontSize = 14.sp
                        )
                        Spacer(modifier = Modifier.width(10.dp))
                        // The standby bank name is disabled like the main bank name, so it only
                        // displays shop.standByBank. Its placeholder uses isNullOrEmpty.
                        BasicTextField(
                            value = viewModel.shop?.standByBank ?: "",
                            onValueChange = {
                                viewModel.shop?.standByBank = it
                            },
                            modifier = Modifier.fillMaxWidth(),
                            enabled = false,
                            readOnly = false,
                            textStyle = TextStyle(
                                color = MaterialTheme.colorScheme.secondary,
                                fontSize = 14.sp,
                                textAlign = TextAlign.End
                            ),
                            keyboardOptions = KeyboardOptions.Default,
                            singleLine = true,
                            decorationBox = { innerTextField ->
                                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
                                    if (viewModel.shop?.standByBank.isNullOrEmpty()) {
                                        Text(
                                            text = "未填写",
                                            color = MaterialTheme.colorScheme.secondaryContainer,
                                            fontSize = 12.sp
                                        )
                                    }
                                    innerTextField()
                                }
                            }
                        )
                    }
                    //备用支行名称
                    Spacer(modifier = Modifier.height(1.dp))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = 50.dp)
                            .background(MaterialTheme.colorScheme.surface)
                            .padding(10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Text(
                            text = "备用支行名称",
                            color = MaterialTheme.colorScheme.secondary,
                            fontSize = 14.sp
                        )
                        Spacer(modifier = Modifier.width(10.dp))
                        // The standby branch name is read-only here, showing shop.standByBankName
                        // with the same empty-only placeholder rule.
                        BasicTextField(
                            value = viewModel.shop?.standByBankName ?: "",
                            onValueChange = {
                                viewModel.shop?.standByBankName = it
                            },
                            modifier = Modifier.fillMaxWidth(),
                            enabled = false,
                            readOnly = false,
                            textStyle = TextStyle(
                                color = MaterialTheme.colorScheme.secondary,
                                fontSize = 14.sp,
                                textAlign = TextAlign.End
                            ),
                            keyboardOptions = KeyboardOptions.Default,
                            singleLine = true,
                            decorationBox = { innerTextField ->
                                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
                                    if (viewModel.shop?.standByBankName.isNullOrEmpty()) {
                                        Text(
                                            text = "未填写",
                                            color = MaterialTheme.colorScheme.secondaryContainer,
                                            fontSize = 12.sp
                                        )
                                    }
                                    innerTextField()
                                }
                            }
                        )
                    }
                    //备用结算账户类型
                    Spacer(modifier = Modifier.height(1.dp))
                    // The standby type reuses DialogSettlementType but passes
                    // standbySettlementTypeCallback, so its choice shows in settlementStandbyType
                    // without touching the main settlementType.
                    SelectItemView(
                        title = "备用结算账户类型",
                        content = viewModel.settlementStandbyType,
                        onCLick = {
                            DialogSettlementType.show(standbySettlementTypeCallback(viewModel))
                        }
                    )
                }
            }
            //下一步
            Spacer(modifier = Modifier.height(20.dp))
            // The button calls submitShopApply with no checks on this page. Hidden sections are
            // not cleared first, so any values they still hold on shop are sent along with the
            // visible ones.
            ButtonView("下一步", Modifier.padding(horizontal = 30.dp)) {
                viewModel.submitShopApply()
            }
        }
    }
}
