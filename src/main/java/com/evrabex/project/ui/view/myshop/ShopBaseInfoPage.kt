/*
 * Builds the scrolling form for a shop application in Jetpack Compose. It is made of two reusable
 * row composables and the page that stacks them. ShopBaseInfoPage reads its values from
 * ShopBaseInfoViewModel and that view model's nullable shop object, and the edit lambdas write
 * back to those same fields, so submission works from the view model's data rather than from the
 * screen. Rows that need a choice either open a dialog given an object built around the view
 * model, or call a view-model method. The string shopType decides which groups of rows appear,
 * isEnable switches between editable and view-only, and the bottom button calls submitShopApply.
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

import com.evrabex.library.dialog.DialogTitle
import com.evrabex.library.utils.avoidRepeatClickable
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.ShopApplyTypes
import com.evrabex.project.config.ShopStatus
import com.evrabex.project.dialog.DialogBusDate
import com.evrabex.project.dialog.DialogIdCardDate
import com.evrabex.project.dialog.DialogSettlementType
import com.evrabex.project.dialog.DialogShopApplyType
import com.evrabex.project.riyegou.R
import com.evrabex.project.ui.view.ButtonView
import com.evrabex.project.ui.view.HeadView
import com.evrabex.project.ui.view.HeadViewMenuBtn

/**
 * One labelled text row. The field keeps its own text state, seeded from content, and reports each
 * accepted edit through onValueChange. Edits longer than maxLength are rejected whole, not
 * truncated. The enabled flag passes straight to the field, so a disabled row still shows its text
 * but cannot be typed into.
 */
@Composable
fun InputItemView(
    title: String,
    content: String,
    hint: String,
    singleLine: Boolean,
    maxLength: Int,
    enabled: Boolean = true,
    keyboardOptions: KeyboardOptions,
    onValueChange:(String) -> Unit
) {
    // The background is applied before the padding, so the surface colour reaches the row's outer
    // edges rather than only the padded inner area. heightIn(50.dp) sets a minimum height, so a
    // multi-line value can still make the row taller.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(50.dp)
            .background(MaterialTheme.colorScheme.surface)
            .padding(10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            title,
            color = MaterialTheme.colorScheme.secondary,
            fontSize = 14.sp
        )
        Spacer(modifier = Modifier.width(10.dp))
        // remember has no key, so content is read only when this row first enters composition.
        // Later changes to the content argument do not replace the text already held here. Callers
        // keep their own data current through onValueChange, which is what every lambda on this
        // page does.
        val state = remember { mutableStateOf(content) }
        BasicTextField(
            value = state.value,
            onValueChange = {
                if (it.length <= maxLength) {
                    // The length test runs before anything is stored, so an over-long edit leaves
                    // both the local text and the caller's data unchanged. Example: with maxLength
                    // 11 and ten characters present, pasting three more gives 13. That fails the
                    // test, and the field stays at ten characters.
                    state.value = it
                    // The caller hears of an edit only after the local state changes, and only for
                    // accepted text. So this row never passes the view model a value longer than
                    // maxLength.
                    onValueChange(it)
                }
            },
            modifier = Modifier
                .fillMaxWidth(),
            enabled = enabled,
            readOnly = false,
            textStyle = TextStyle(
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp,
                textAlign = TextAlign.End
            ),
            keyboardOptions = keyboardOptions,
            singleLine = singleLine,
            decorationBox = { innerTextField ->
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    // isBlank counts whitespace-only text as empty, so a field holding just spaces
                    // still shows the hint beneath the text.
                    if (state.value.isBlank()) {
                        Text(
                            text = hint,
                            color = MaterialTheme.colorScheme.secondaryContainer,
                            fontSize = 12.sp
                        )
                    }
                    // innerTextField is drawn after the hint, so the editable text sits on top of
                    // it. Both are end-aligned to match the right-aligned text style.
                    innerTextField()
                }
            }
        )
    }
}

/**
 * A labelled row that shows a value and runs onCLick when tapped. It holds no state of its own, so
 * the shown content always comes straight from the caller on each composition.
 */
@Composable
fun SelectItemView(title: String, content: String, onCLick: () -> Unit) {

    // The click modifier sits outside the padding in the chain, so it is measured over the whole
    // padded row and not just the text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(50.dp)
            .background(MaterialTheme.colorScheme.surface)
            .avoidRepeatClickable { onCLick() }
            .padding(10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            title,
            color = MaterialTheme.colorScheme.secondary,
            fontSize = 14.sp
        )
        Spacer(modifier = Modifier.width(10.dp))
        // Placeholders are detected by substring. Any content containing 请选择 is drawn in
        // secondaryContainer, the same colour the input rows use for hints. The page relies on
        // this by passing fallback strings such as 请选择店铺类型 or 请选择省市区/县; a real value without that
        // substring is drawn in secondary.
        Text(
            text = content,
            modifier = Modifier.fillMaxWidth(),
            color = if (content.contains("请选择"))
                MaterialTheme.colorScheme.secondaryContainer
            else
                MaterialTheme.colorScheme.secondary,
            fontSize = 14.sp,
            textAlign = TextAlign.End
        )
    }
}

/**
 * The whole application form. It lays out fixed rows plus groups that depend on shopType, and
 * wires each row to the view model. The only state remembered in this function is the scroll state
 * and the text held inside each InputItemView.
 */
@Composable
fun ShopBaseInfoPage(viewModel: ShopBaseInfoViewModel = viewModel()) {

    // Both calls sit directly in the composable body, not inside an effect. They run on first
    // composition and again on every recomposition of this page, so whatever they do must tolerate
    // being repeated. The arguments come from the current back stack entry, and the safe call
    // passes null when there is no entry.
    viewModel.onInitArea(MyApp.instance.nav.currentBackStackEntry?.args)
    viewModel.resetTemAddress()

    // The outer column holds the header and the optional rejection text above the scrolling body,
    // so those two stay put while the form scrolls.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){

        // The title switches between two texts, based only on whether shopType equals
        // ShopApplyTypes.SMALL.title.
        HeadView(
            if (viewModel.shopType == ShopApplyTypes.SMALL.title) "立即开户" else "商家入驻"
        ){
            // The extra header button appears only for the SMALL type while the form is view-only.
            // With isEnable true, or with any other type, it is left out.
            if (!viewModel.isEnable && viewModel.shopType == ShopApplyTypes.SMALL.title)
                HeadViewMenuBtn("升级为商户", ShopBaseInfoNavigate)
        }

        // The rejection reason shows only when shop.type equals ShopStatus.REJECT.value. When shop
        // is null, the safe call makes the left side null.
        if (viewModel.shop?.type == ShopStatus.REJECT.value){
            Text(
                "审核拒绝原因：" + viewModel.shop?.failMsg,
                modifier = Modifier.padding(10.dp),
                color = MaterialTheme.colorScheme.error,
                fontSize = 14.sp,
            )
        }

        // fillMaxSize with verticalScroll lets the long form scroll within the height left under
        // the header. The 30dp bottom padding leaves room below the final button.
        Column(modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(start = 10.dp, end = 10.dp, bottom = 30.dp)
        ) {

            Spacer(modifier = Modifier.height(10.dp))
            // Choosing a type opens the type dialog with a ShopTypeSelected built around the view
            // model. When shopType later differs, every shopType condition below is re-evaluated
            // on the next composition and a different set of groups is laid out.
            SelectItemView("开户类型", viewModel.shopType) {
                if (viewModel.isEnable)
                    DialogShopApplyType.show(ShopTypeSelected(viewModel))
            }

            // Merchant name, plus the short name when the name is long, are shown for every type
            // except SMALL.
            if (viewModel.shopType != ShopApplyTypes.SMALL.title){

                Spacer(modifier = Modifier.height(10.dp))
                // shop may be null, in which case the empty string seeds the field. Because
                // InputItemView keeps its first value, a mercName that arrives after this row is
                // composed does not appear in it.
                val mercName = viewModel.shop?.mercName ?: ""
                InputItemView("商户名称",  mercName, "未填写", true, 30,
                    viewModel.isEnable, KeyboardOptions.Default) {
                    // The name is written to two places. shopName drives the short-name check just
                    // below, and shop.mercName holds the value in the shop record.
                    viewModel.shopName = it
                    viewModel.shop?.mercName = it
                }

                // The short-name row appears only for long merchant names. A 19-character name
                // hides it, and 20 up to the 30-character cap shows it. The test reads shopName,
                // not shop.mercName, so it depends on what shopName holds even before the user
                // types.
                if (viewModel.shopName.length >= 20) {
                    Spacer(modifier = Modifier.height(1.dp))
                    val mercShortName = viewModel.shop?.mercShortName ?: ""
                    InputItemView("商户简称",mercShortName, "未填写", true, 15,
                        viewModel.isEnable, KeyboardOptions.Default
                    ) { viewModel.shop?.mercShortName = it }
                }
            }

            // The business licence group appears only for THAT_PERSON and ENTERPRISE. SMALL and
            // any other type skip it, along with its date checks.
            if (viewModel.shopType == ShopApplyTypes.THAT_PERSON.title
                || viewModel.shopType == ShopApplyTypes.ENTERPRISE.title){

                Spacer(modifier = Modifier.height(10.dp))
                // The licence name is capped at 30 characters and, like the other text rows, is
                // editable only while isEnable is true.
                val busNm = viewModel.shop?.busNm ?: ""
                InputItemView("营业执照名称",busNm, "未填写", true, 30,
                    viewModel.isEnable, KeyboardOptions.Default) { viewModel.shop?.busNm = it }

                Spacer(modifier = Modifier.height(1.dp))
                val busNo = viewModel.shop?.busNo ?: ""
                // KeyboardType.Ascii only selects the soft keyboard layout. It does not filter
                // characters that arrive by paste or a hardware keyboard.
                InputItemView("统一社会信用代码", busNo, "未填写", true, 30,
                    viewModel.isEnable, KeyboardOptions(keyboardType = KeyboardType.Ascii)) {
                    viewModel.shop?.busNo = it
                }

                Spacer(modifier = Modifier.height(1.dp))
                // The start date is chosen through setBusDate, and the row shows busBgTime as the
                // view model provides it.
                SelectItemView("营业执照有效期开始",viewModel.busBgTime) {
                    if (viewModel.isEnable)
                        viewModel.setBusDate()
                }

                Spacer(modifier = Modifier.height(1.dp))
                SelectItemView("营业执照有效期结束",viewModel.busEndTime) {
                    if (viewModel.isEnable) {
                        // The end date can be chosen only once shop.busCertBgn is non-null;
                        // otherwise a dialog asks for the start date first. The guard reads the
                        // shop field, not the busBgTime label, so the label's text has no effect
                        // on it.
                        if (viewModel.shop?.busCertBgn != null)
                            DialogBusDate.show(BusinessTimeExpiry(viewModel))
                        else
                            DialogTitle.show("请先选择营业执照开始有效期")
                    }
                }
            }

            // The shop category row is shown for every type except SMALL.
            if (viewModel.shopType != ShopApplyTypes.SMALL.title){

                Spacer(modifier = Modifier.height(10.dp))
                val mercClsNm = viewModel.shop?.mercClsNm ?: ""
                // A blank or missing category becomes 请选择店铺类型. SelectItemView recognises it by its
                // 请选择 substring and draws it in the hint colour.
                SelectItemView("店铺类型",
                    if (mercClsNm.isBlank()) "请选择店铺类型" else mercClsNm,
                    ){
                    if (viewModel.isEnable)
                        viewModel.selectShopType()
                }
            }

            Spacer(modifier = Modifier.height(10.dp))
            // Contact name is shown only outside SMALL. Its 1dp spacer is inside the condition, so
            // SMALL forms get no extra gap before the phone row.
            if (viewModel.shopType != ShopApplyTypes.SMALL.title) {

                val contactMan = viewModel.shop?.contactMan ?: ""
                InputItemView("联系人姓名",contactMan, "未填写", true, 20,
                    viewModel.isEnable, KeyboardOptions.Default) { viewModel.shop?.contactMan = it }

                Spacer(modifier = Modifier.height(1.dp))
            }

            val contactPhone = viewModel.shop?.contactPhone ?: ""
            // The phone number is capped at 11 characters by InputItemView. Digit-only entry comes
            // only from the keyboard hint, as with the other keyboard types on this page.
            InputItemView("联系人电话",contactPhone, "未填写", true, 11,
                viewModel.isEnable, KeyboardOptions(keyboardType = KeyboardType.Number)) {
                viewModel.shop?.contactPhone = it
            }

            Spacer(modifier = Modifier.height(1.dp))
            // The label changes with the type, but the same address content backs it. areaType
            // separates the three area pickers on this page: 1 here, 2 for the bank account
            // address, and 3 for the standby bank address.
            SelectItemView(
                if (viewModel.shopType == ShopApplyTypes.SMALL.title) "现居住地址" else "营业地址",
                viewModel.getAreaContent()
                ){
                if (viewModel.isEnable)
                    viewModel.selectProvince(
                        areaType = 1,
                    )
            }

            Spacer(modifier = Modifier.height(1.dp))
            // This row is built by hand rather than with InputItemView. Its field reads
            // viewModel.address directly, has no length cap, and shares the row with an icon.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(50.dp)
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    "详细地址",
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 14.sp
                )
                Spacer(modifier = Modifier.width(10.dp))
                // No local state is kept here; the field shows viewModel.address. Typed text
                // therefore appears only if that property is Compose-observed state that triggers
                // recomposition. Each edit is also copied into shop.busAddr.
                BasicTextField(
                    value = viewModel.address,
                    onValueChange = {
                        viewModel.address = it
                        viewModel.shop?.busAddr = it
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    enabled = viewModel.isEnable,
                    readOnly = false,
                    textStyle = TextStyle(
                        color = MaterialTheme.colorScheme.secondary,
                        fontSize = 14.sp,
                        textAlign = TextAlign.End
                    ),
                    decorationBox = { innerTextField ->
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.CenterEnd
                        ) {
                            // isNullOrBlank also covers a null address, so the hint shows for
                            // null, empty or whitespace-only text.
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
                // Tapping the icon calls selectAddress, and only while the form is editable.
                // contentDescription is null, so the icon carries no label for accessibility
                // services.
                Icon(
                    painterResource(R.mipmap.dizhi),
                    contentDescription = null,
                    modifier = Modifier.clickable {
                        if (viewModel.isEnable)
                            viewModel.selectAddress()
                    },
                    tint = Color.Unspecified
                )
            }

            Spacer(modifier = Modifier.height(10.dp))
            val crpNm = viewModel.shop?.crpNm ?: ""
            // The identity name and number rows are shown for every type. Only the labels change:
            // 身份证姓名 for SMALL, the 法人 form otherwise.
            InputItemView(if (viewModel.shopType == ShopApplyTypes.SMALL.title) "身份证姓名"
            else "法人身份证姓名",
                crpNm, "未填写", true, 20,
                viewModel.isEnable, KeyboardOptions.Default) { viewModel.shop?.crpNm = it }

            Spacer(modifier = Modifier.height(1.dp))
            val crpCertNo = viewModel.shop?.crpCertNo ?: ""
            // The ID number is capped at 20 characters with an ASCII keyboard hint. The hint does
            // not stop other characters from being entered.
            InputItemView(if (viewModel.shopType == ShopApplyTypes.SMALL.title) "身份证号码"
            else "法人身份证号码",
                crpCertNo, "未填写", true, 20,
                viewModel.isEnable, KeyboardOptions(keyboardType = KeyboardType.Ascii)) {
                viewModel.shop?.crpCertNo = it
            }

            Spacer(modifier = Modifier.height(1.dp))
            // The ID start date goes through setDate. The end date below needs shop.certBgn set
            // first, the same rule as the licence dates.
            SelectItemView(
                if (viewModel.shopType == ShopApplyTypes.SMALL.title) "身份证有效期开始"
                else "法人身份证有效期开始",
                viewModel.idCardBgTime
            ) {
                if (viewModel.isEnable)
                    viewModel.setDate()
            }

            Spacer(modifier = Modifier.height(1.dp))
            SelectItemView(
                if (viewModel.shopType == ShopApplyTypes.SMALL.title) "身份证有效期结束"
                else "法人身份证有效期结束",
                viewModel.idCardEndTime
            ) {
                if (viewModel.isEnable) {
                    // As with the licence end date, this guard reads shop.certBgn rather than the
                    // idCardBgTime label.
                    if (viewModel.shop?.certBgn != null)
                        DialogIdCardDate.show(IdCardExpiry(viewModel))
                    else
                        DialogTitle.show("请先选择身份证开始有效期")
                }
            }

            Spacer(modifier = Modifier.height(10.dp))

            // The bank-card tip appears only while the form is editable, since the verify icons do
            // nothing otherwise.
            if(viewModel.isEnable)
                Text(
                    "提示：银行卡号输入完毕后，请点击右侧按钮校验银行卡信息",
                    modifier = Modifier.padding(10.dp),
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 12.sp
                )

            // A null bankAddress falls back to a 请选择 placeholder, so the row stays in the hint
            // colour until an address is picked with areaType 2.
            val bankAddress = viewModel.shop?.bankAddress ?: "请选择省市区/县"
            SelectItemView(
                "银行卡开户地址",
                bankAddress
            ){
                if (viewModel.isEnable)
                    viewModel.selectProvince(
                        areaType = 2,
                    )
            }

            Spacer(modifier = Modifier.height(1.dp))
            val stlAccNm = viewModel.shop?.stlAccNm ?: ""
            // The settlement account name is capped at 20 characters.
            InputItemView("结算户名", stlAccNm, "未填写", true, 20,
                viewModel.isEnable, KeyboardOptions.Default) { viewModel.shop?.stlAccNm = it }

            Spacer(modifier = Modifier.height(1.dp))
            // The bank card number row has no length cap and sets singleLine to false, so long
            // input wraps onto more lines instead of scrolling sideways.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(50.dp)
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    "银行卡号",
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 14.sp
                )
                Spacer(modifier = Modifier.width(10.dp))
                // bankNo is the copy this field displays, while shop.stlAccNo is the copy kept in
                // the shop record. Each edit writes both.
                val bankNo = viewModel.bankNo ?: ""
                // Any edit first clears showBank, the same flag the standby number field reads,
                // and then stores the new text.
                BasicTextField(
                    value = bankNo,
                    onValueChange = {
                        if (viewModel.showBank)
                            viewModel.showBank = false

                        viewModel.shop?.stlAccNo = it
                        viewModel.bankNo = it
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    enabled = viewModel.isEnable,
                    readOnly = false,
                    textStyle = TextStyle(
                        color = MaterialTheme.colorScheme.secondary,
                        fontSize = 14.sp,
                        textAlign = TextAlign.End
                    ),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = false,
                    decorationBox = { innerTextField ->
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.CenterEnd
                        ) {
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
                // The verify icon passes shop.stlAccNo, which is null when shop is null, with 1 to
                // mark the primary account; the standby row passes 2. The call is skipped while
                // the form is view-only.
                Icon(
                    painterResource(R.mipmap.zhifumima),
                    contentDescription = null,
                    modifier = Modifier
                        .clickable {
                            if (viewModel.isEnable)
                                viewModel.getBankInfo(viewModel.shop?.stlAccNo, 1)
                        },
                    tint = Color.Unspecified
                )
            }

            Spacer(modifier = Modifier.height(1.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(50.dp)
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    "银行名称",
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 14.sp
                )
                Spacer(modifier = Modifier.width(10.dp))
                val bank = viewModel.shop?.bank ?: ""
                // Bank name is view-only: with enabled false the user cannot type, so this
                // onValueChange is not reached from the keyboard. The field only reflects whatever
                // shop.bank holds.
                BasicTextField(
                    value = bank,
                    onValueChange = {
                        viewModel.shop?.bank = it
                    },
                    modifier = Modifier
                        .fillMaxWidth(),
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
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.CenterEnd
                        ) {
                            // This hint test uses isNullOrEmpty, so a bank name of only spaces
                            // shows no hint, unlike the rows that use isNullOrBlank.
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

            Spacer(modifier = Modifier.height(1.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(50.dp)
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    "支行名称",
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 14.sp
                )
                Spacer(modifier = Modifier.width(10.dp))
                val bankSubName = viewModel.shop?.bankSubName ?: ""
                // Same view-only pattern as the bank name, backed by shop.bankSubName.
                BasicTextField(
                    value = bankSubName,
                    onValueChange = {
                        viewModel.shop?.bankSubName = it
                    },
                    modifier = Modifier
                        .fillMaxWidth(),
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
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.CenterEnd
                        ) {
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

            // Settlement account type is shown for every type except SMALL. Its dialog gets a
            // SettlementTypeSelected around the view model, and the row shows settlementType.
            if (viewModel.shopType != ShopApplyTypes.SMALL.title){

                Spacer(modifier = Modifier.height(1.dp))
                SelectItemView("结算账户类型",viewModel.settlementType) {
                    if (viewModel.isEnable)
                        DialogSettlementType.show(SettlementTypeSelected(viewModel))
                }
            }

            // The non-legal-representative toggle and its standby account exist only for
            // THAT_PERSON and ENTERPRISE.
            if (viewModel.shopType == ShopApplyTypes.THAT_PERSON.title
                || viewModel.shopType == ShopApplyTypes.ENTERPRISE.title) {

                Spacer(modifier = Modifier.height(10.dp))
                // The whole row is the tap target. checkIsUncrpSett is called only while editable,
                // and the box below is redrawn from isUncrpSett.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(50.dp)
                        .background(MaterialTheme.colorScheme.surface)
                        .padding(10.dp)
                        .avoidRepeatClickable {
                            if (viewModel.isEnable)
                                viewModel.checkIsUncrpSett()
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The box is checked only when isUncrpSett is exactly 0. Null shows an empty
                    // box, and so does 1 or any other number.
                    Icon(
                        painterResource(
                            if (viewModel.isUncrpSett == null || viewModel.isUncrpSett != 0) R.drawable.ic_baseline_check_box_outline_blank_24
                            else R.drawable.ic_baseline_check_box_24
                        ),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.primary
                    )
                    Text(
                        "非法人结算",
                        color = MaterialTheme.colorScheme.secondary,
                        fontSize = 14.sp
                    )
                }

                // The standby rows follow the same value. With isUncrpSett 0 they appear; with
                // null or 1 they are not composed.
                if (viewModel.isUncrpSett == 0) {
                    Spacer(modifier = Modifier.height(1.dp))
                    val bankMobile = viewModel.shop?.bankMobile ?: ""
                    // The reserved mobile number uses the default keyboard and a 20-character cap,
                    // unlike the 11-character number-keyboard contact phone.
                    InputItemView("银行预留手机号",bankMobile, "未填写", true, 20,
                        viewModel.isEnable, KeyboardOptions.Default) {
                        viewModel.shop?.bankMobile = it
                    }

                    Spacer(modifier = Modifier.height(1.dp))
                    val openCertNo = viewModel.shop?.openCertNo ?: ""
                    InputItemView("开户证件号", openCertNo, "未填写", true, 20,
                        viewModel.isEnable, KeyboardOptions.Default) {
                        viewModel.shop?.openCertNo = it
                    }

                    Spacer(modifier = Modifier.height(10.dp))
                    val standByStlAccNm = viewModel.shop?.standByStlAccNm ?: ""
                    InputItemView("备用结算户名",standByStlAccNm, "未填写", true, 20,
                        viewModel.isEnable, KeyboardOptions.Default) {
                        viewModel.shop?.standByStlAccNm = it
                    }

                    Spacer(modifier = Modifier.height(1.dp))
                    // A null standby address shows the 请选择 placeholder until one is picked through
                    // areaType 3.
                    val standByBankAddress = viewModel.shop?.standByBankAddress ?: "请选择省市区/县"
                    SelectItemView(
                        "结算行地址",
                        standByBankAddress
                    ){
                        if (viewModel.isEnable)
                            viewModel.selectProvince(
                                areaType = 3,
                            )
                    }

                    Spacer(modifier = Modifier.height(1.dp))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(50.dp)
                            .background(MaterialTheme.colorScheme.surface)
                            .padding(10.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            "备用结算账号",
                            color = MaterialTheme.colorScheme.secondary,
                            fontSize = 14.sp
                        )
                        Spacer(modifier = Modifier.width(10.dp))
                        // standbyBankNo is the displayed copy and shop.standByStlAccNo the record
                        // copy; each edit below writes both.
                        val standbyBankNo = viewModel.standbyBankNo ?: ""
                        BasicTextField(
                            value = standbyBankNo,
                            onValueChange = {
                                if (viewModel.showBank) {
                                    // This field also checks showBank, but unlike the primary
                                    // field it first shows a dialog before clearing the flag. The
                                    // flag is shared, so whichever card field is edited first
                                    // after it is set consumes it. The other field then just
                                    // stores its text.
                                    DialogTitle.show("未填入", true)
                                    viewModel.showBank = false
                                }

                                viewModel.shop?.standByStlAccNo = it
                                viewModel.standbyBankNo = it
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            enabled = viewModel.isEnable,
                            readOnly = false,
                            textStyle = TextStyle(
                                color = MaterialTheme.colorScheme.secondary,
                                fontSize = 14.sp,
                                textAlign = TextAlign.End
                            ),
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                            singleLine = false,
                            decorationBox = { innerTextField ->
                                Box(
                                    modifier = Modifier.fillMaxWidth(),
                                    contentAlignment = Alignment.CenterEnd
                                ) {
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
                            painterResource(R.mipmap.zhifumima),
                            contentDescription = null,
                            modifier = Modifier
                                .clickable {
                                    if (viewModel.isEnable)
                                        // Standby verification passes shop.standByStlAccNo with 2
                                        // instead of 1.
                                        viewModel.getBankInfo(viewModel.shop?.standByStlAccNo, 2)
                                },
                            tint = Color.Unspecified
                        )
                    }

                    Spacer(modifier = Modifier.height(1.dp))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(50.dp)
                            .background(MaterialTheme.colorScheme.surface)
                            .padding(10.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            "备用结算行名称",
                            color = MaterialTheme.colorScheme.secondary,
                            fontSize = 14.sp
                        )
                        Spacer(modifier = Modifier.width(10.dp))
                        val standByBank = viewModel.shop?.standByBank ?: ""
                        // View-only like the primary bank name, so the text shown is whatever
                        // shop.standByBank holds.
                        BasicTextField(
                            value = standByBank,
                            onValueChange = {
                                viewModel.shop?.standByBank = it
                            },
                            modifier = Modifier
                                .fillMaxWidth(),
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
                                Box(
                                    modifier = Modifier.fillMaxWidth(),
                                    contentAlignment = Alignment.CenterEnd
                                ) {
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

                    Spacer(modifier = Modifier.height(1.dp))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(50.dp)
                            .background(MaterialTheme.colorScheme.surface)
                            .padding(10.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            "备用支行名称",
                            color = MaterialTheme.colorScheme.secondary,
                            fontSize = 14.sp
                        )
                        Spacer(modifier = Modifier.width(10.dp))
                        val standByBankName = viewModel.shop?.standByBankName ?: ""
                        // View-only, backed by shop.standByBankName, with the same isNullOrEmpty
                        // hint test.
                        BasicTextField(
                            value = standByBankName,
                            onValueChange = {
                                viewModel.shop?.standByBankName = it
                            },
                            modifier = Modifier
                                .fillMaxWidth(),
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
                                Box(
                                    modifier = Modifier.fillMaxWidth(),
                                    contentAlignment = Alignment.CenterEnd
                                ) {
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

                    Spacer(modifier = Modifier.height(1.dp))
                    // The standby settlement type uses the same dialog as the primary one, but
                    // with a StandbySettlementTypeSelected, and the row shows
                    // settlementStandbyType.
                    SelectItemView("备用结算账户类型",viewModel.settlementStandbyType) {
                        if (viewModel.isEnable)
                            DialogSettlementType.show(StandbySettlementTypeSelected(viewModel))
                    }
                }
            }

            Spacer(modifier = Modifier.height(20.dp))

            // The label changes with isEnable, but the click calls submitShopApply in both cases,
            // including when the form is view-only.
            ButtonView(
                if (viewModel.isEnable) "下一步" else "图片信息",
                modifier = Modifier.padding(horizontal = 30.dp)
            ){
                viewModel.submitShopApply()
            }
        }
    }
}
