/*
 * Renders the merchant information change form, choosing by status between a basic-information
 * section (0) and a settlement section (1), with one Next button shared by both. Every field binds
 * to UpdateInfoViewModel. For non-SMALL shops, the company details read updateShop first, fall
 * back to shop and write only to updateShop, while identity, address and settlement fields read
 * and write shop directly. A few values (shopName, address, bankNo) are also mirrored in view
 * model fields that drive their inputs. Pickers open through view model calls or Dialog*.show with
 * selector objects built around the view model, and submission is left to submitShopApply.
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import com.evrabex.project.dialog.DialogBusDate
import com.evrabex.project.dialog.DialogIdCardDate
import com.evrabex.project.dialog.DialogSettlementType
import com.evrabex.project.riyegou.R
import com.evrabex.project.ui.view.ButtonView
import com.evrabex.project.ui.view.HeadView

/**
 * status picks the section: 0 shows basic information, 1 shows settlement, and any other value
 * shows only the settlement title (the title tests just for 0) and the Next button. The default
 * view model comes from androidx viewModel(), which returns the instance the current
 * ViewModelStoreOwner already holds, so UpdateInfoFactory(status) only matters when no instance
 * exists yet.
 */
@Composable
fun UpdateInfoPage(status:Int, viewModel: UpdateInfoViewModel = viewModel(factory = UpdateInfoFactory(status))) {
    //region 默认执行函数
    viewModel.onInitArea(MyApp.instance.nav.currentBackStackEntry?.args)
    // This call and onInitArea above sit directly in the composable body, so they run on the first
    // composition and again on every recomposition of this function. The navigation arguments are
    // read from whichever back stack entry is current at that moment.
    viewModel.resetTemAddress()
    //endregion

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        //region 标题
        HeadView(title = if (status == 0) "基本信息变更" else "结算信息变更")
        //endregion

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(start = 10.dp, end = 10.dp, bottom = 30.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Company-only fields come first, behind the shopType check. Contact phone, address,
            // identity name, number and validity dates follow for every shop type, with their
            // labels switched for SMALL shops.
            if (status == 0) {
                //region 基本信息变更
                if (viewModel.shopType != ShopApplyTypes.SMALL.value) {
                    // Everything from here down to the contact name, including the whole business
                    // license block, is hidden when shopType equals ShopApplyTypes.SMALL.value.
                    Spacer(modifier = Modifier.height(10.dp))

                    //region 商户名称
                    InputItemView(
                        title = "商户名称",
                        content = viewModel.shopName,
                        hint = "未填写",
                        singleLine = true,
                        maxLength = 30,
                        enabled = true,
                        keyboardOptions = KeyboardOptions.Default
                    ) {
                        // The typed name is kept in two places: shopName drives this field and the
                        // short-name length check below, and updateShop.mercName carries it into
                        // the pending change. If updateShop is null, only shopName changes.
                        viewModel.shopName = it
                        viewModel.updateShop?.mercName = it
                    }
                    //endregion

                    //region 商户简称
                    if (viewModel.shopName.length >= 20) {
                        // The short-name row appears once the name reaches 20 characters: a
                        // 19-character name hides it and a 20-character one shows it. Hiding the
                        // row again leaves any short name already written into updateShop
                        // untouched.
                        Spacer(modifier = Modifier.height(1.dp))
                        // Like the other company fields, the displayed value prefers updateShop,
                        // then the stored shop, then an empty string. Edits go to updateShop only,
                        // so the stored shop keeps its old value.
                        InputItemView(
                            title = "商户简称",
                            content = viewModel.updateShop?.mercShortName ?: viewModel.shop?.mercShortName ?: "",
                            hint = "未填写",
                            singleLine = true,
                            maxLength = 15,
                            enabled = true,
                            keyboardOptions = KeyboardOptions.Default
                        ) {
                            viewModel.updateShop?.mercShortName = it
                        }
                    }
                    //endregion

                    //region 营业执照名称
                    Spacer(modifier = Modifier.height(10.dp))
                    // The license name uses the same three-step fallback, and its maxLength of 30
                    // is passed on to InputItemView.
                    InputItemView(
                        title = "营业执照名称",
                        content = viewModel.updateShop?.busNm ?: viewModel.shop?.busNm ?: "",
                        hint = "未填写",
                        singleLine = true,
                        maxLength = 30,
                        enabled = true,
                        keyboardOptions = KeyboardOptions.Default
                    ) {
                        viewModel.updateShop?.busNm = it
                    }
                    //endregion

                    //region 营业执照号码
                    Spacer(modifier = Modifier.height(1.dp))
                    // The Ascii keyboard type lets the user enter letters as well as digits for
                    // this code.
                    InputItemView(
                        title = "统一社会信用代码",
                        content = viewModel.updateShop?.busNo ?: viewModel.shop?.busNo ?: "",
                        hint = "未填写",
                        singleLine = true,
                        maxLength = 30,
                        enabled = true,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Ascii)
                    ) {
                        viewModel.updateShop?.busNo = it
                    }
                    //endregion

                    //region 营业执照有效期开始时间
                    Spacer(modifier = Modifier.height(1.dp))
                    // Picking the start date is left entirely to setBusDate. The row shows
                    // busBgTime from the view model, not a field of updateShop.
                    SelectItemView(title = "营业执照有效期开始", content = viewModel.busBgTime){
                        viewModel.setBusDate()
                    }
                    //endregion

                    //region 营业执照有效期结束时间
                    Spacer(modifier = Modifier.height(1.dp))
                    SelectItemView(title = "营业执照有效期结束", content = viewModel.busEndTime){
                        // The end-date dialog opens only when updateShop.certExpire is non-null.
                        // If there is no updateShop or no value there, a prompt asks the user to
                        // choose the license start date first.
                        if (viewModel.updateShop?.certExpire != null) {
                            DialogBusDate.show(BusinessTimeSelector(viewModel))
                        } else DialogTitle.show("请先选择营业执照开始有效期")
                    }
                    //endregion

                    //region 联系人名称
                    Spacer(modifier = Modifier.height(10.dp))
                    // The contact name is the last company-only field; its maxLength is 20.
                    InputItemView(
                        title = "联系人姓名",
                        content = viewModel.updateShop?.contactMan ?: viewModel.shop?.contactMan ?: "",
                        hint = "未填写",
                        singleLine = true,
                        maxLength = 20,
                        enabled = true,
                        keyboardOptions = KeyboardOptions.Default
                    ) {
                        viewModel.updateShop?.contactMan = it
                    }
                    //endregion

                    //region 联系人电话号码
                    Spacer(modifier = Modifier.height(1.dp))
                }
                // Contact phone sits outside the SMALL check, so every shop type sees it. The
                // Number keyboard and the 11-character limit are passed to InputItemView.
                InputItemView(
                    title = "联系人电话",
                    content = viewModel.updateShop?.contactPhone ?: viewModel.shop?.contactPhone ?: "",
                    hint = "未填写",
                    singleLine = true,
                    maxLength = 11,
                    enabled = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                ) {
                    viewModel.updateShop?.contactPhone = it
                }
                //endregion

                //region 营业地址
                Spacer(modifier = Modifier.height(1.dp))
                // The label reads business address for companies and current home address for
                // SMALL shops. The value shown is whatever getAreaContent returns.
                SelectItemView(title = if (viewModel.shopType != ShopApplyTypes.SMALL.value) "营业地址" else "现居住地址",viewModel.getAreaContent()){
                    // selectProvince receives 1 here and 2 for the bank account address below;
                    // that argument is the only thing at the call sites that tells the two
                    // selections apart.
                    viewModel.selectProvince(1)
                }
                //endregion

                //region 营业地址详细地址
                Spacer(modifier = Modifier.height(1.dp))
                // This row is built by hand rather than with InputItemView so that a location icon
                // can sit after the text field. The field's weight(1f) leaves room for that icon.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 50.dp)
                        .background(MaterialTheme.colorScheme.surface)
                        .padding(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(text = "详细地址", color = MaterialTheme.colorScheme.secondary, fontSize = 14.sp)
                    Spacer(modifier = Modifier.width(10.dp))

                    // Edits update the address state that feeds this field and also shop.busAddr
                    // directly, not updateShop, which differs from the company fields above.
                    BasicTextField(
                        value = viewModel.address,
                        onValueChange = {
                            viewModel.address = it
                            viewModel.shop?.busAddr = it
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        textStyle = TextStyle(color = MaterialTheme.colorScheme.secondary,fontSize = 14.sp, textAlign = TextAlign.End)
                    ) {
                        // The placeholder and the field share one Box aligned to the end, so the
                        // hint sits where the empty text would be. A value of only spaces counts
                        // as blank and still shows the hint.
                        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
                            if (viewModel.address.isNullOrBlank()) Text(
                                text = "未填写",
                                color = MaterialTheme.colorScheme.secondaryContainer,
                                fontSize = 12.sp
                            )
                            it()
                        }
                    }
                    Spacer(modifier = Modifier.width(10.dp))
                    Icon(
                        modifier = Modifier.clickable {
                            // Tapping the icon calls selectAddress, a second way to fill the
                            // address besides typing.
                            viewModel.selectAddress()
                        },
                        painter = painterResource(id = R.mipmap.dizhi),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                }
                //endregion

                //region 法人姓名
                Spacer(modifier = Modifier.height(10.dp))
                // Identity fields read and write shop directly, with no updateShop fallback. When
                // shop is null, the field shows an empty string and the safe-call assignment is
                // skipped.
                InputItemView(
                    title = if (viewModel.shopType != ShopApplyTypes.SMALL.value) "法人身份证姓名" else "身份证姓名",
                    content = viewModel.shop?.crpNm ?: "",
                    hint = "未填写",
                    singleLine = true,
                    maxLength = 20,
                    enabled = true,
                    keyboardOptions = KeyboardOptions.Default
                ) {
                    viewModel.shop?.crpNm = it
                }
                //endregion

                //region 法人身份证
                Spacer(modifier = Modifier.height(1.dp))
                // The identity number gets an Ascii keyboard and a 20-character limit; only the
                // label changes with the shop type.
                InputItemView(
                    title = if (viewModel.shopType != ShopApplyTypes.SMALL.value) "法人身份证号码" else "身份证号码",
                    content = viewModel.shop?.crpCertNo ?: "",
                    hint = "未填写",
                    singleLine = true,
                    maxLength = 20,
                    enabled = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Ascii)
                ) {
                    viewModel.shop?.crpCertNo = it
                }
                //endregion

                //region 法人身份证开始有效期
                Spacer(modifier = Modifier.height(1.dp))
                SelectItemView(
                    title = if (viewModel.shopType != ShopApplyTypes.SMALL.value) "法人身份证有效期开始" else "身份证有效期开始",
                    content = viewModel.idCardBgTime){
                    // setDate handles the identity start date, which the row shows from
                    // idCardBgTime.
                    viewModel.setDate()
                }
                //endregion

                //region 法人身份证结束有效期
                Spacer(modifier = Modifier.height(1.dp))
                SelectItemView(
                    title = if (viewModel.shopType != ShopApplyTypes.SMALL.value) "法人身份证有效期结束" else "身份证有效期结束",
                    content = viewModel.idCardEndTime){
                    // This dialog requires shop.certBgn to be non-null; otherwise the prompt asks
                    // for the identity card start date first. It is parallel to the license check
                    // above but tests shop instead of updateShop.
                    if (viewModel.shop?.certBgn != null) {
                        DialogIdCardDate.show(IdCardTimeSelector(viewModel))
                    } else DialogTitle.show("请先选择身份证开始有效期")
                }
                //endregion
                //endregion
            }

            // This is a separate if rather than an else, so statuses other than 0 and 1 render
            // neither section.
            if (status == 1) {
                //region 结算信息变更
                //region 结算户名
                Spacer(modifier = Modifier.height(10.dp))
                // All settlement fields bind to shop. With shop null they display empty strings,
                // and typing does not change them.
                InputItemView(
                    title = "结算户名",
                    content = viewModel.shop?.stlAccNm ?: "",
                    hint = "未填写",
                    singleLine = true,
                    maxLength = 20,
                    enabled = true,
                    keyboardOptions = KeyboardOptions.Default
                ) {
                    viewModel.shop?.stlAccNm = it
                }
                //endregion

                //region 银行预留手机号
                Spacer(modifier = Modifier.height(1.dp))
                // The reserved mobile uses the default keyboard and a 20-character limit, unlike
                // the contact phone's Number keyboard and limit of 11.
                InputItemView(
                    title = "银行预留手机号",
                    content = viewModel.shop?.bankMobile ?: "",
                    hint = "未填写",
                    singleLine = true,
                    maxLength = 20,
                    enabled = true,
                    keyboardOptions = KeyboardOptions.Default
                ) {
                    viewModel.shop?.bankMobile = it
                }
                //endregion

                //region 开户证件号
                Spacer(modifier = Modifier.height(1.dp))
                InputItemView(
                    title = "开户证件号",
                    content = viewModel.shop?.openCertNo ?: "",
                    hint = "未填写",
                    singleLine = true,
                    maxLength = 20,
                    enabled = true,
                    keyboardOptions = KeyboardOptions.Default
                ) {
                    viewModel.shop?.openCertNo = it
                }
                //endregion

                //region 提示
                Spacer(modifier = Modifier.height(10.dp))
                // The hint tells the user to press the button to the right of the card number to
                // verify the card; that button is the icon that calls getBankInfo below.
                Text(
                    modifier = Modifier.padding(10.dp),
                    text = "提示：银行卡号输入完毕后，请点击右侧按钮校验银行卡信息",
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 12.sp
                )
                //endregion

                //region 银行卡开户地址
                SelectItemView(
                    title = "银行卡开户地址",
                    content = viewModel.shop?.bankAddress ?: "请选择省市区/县"
                ) {
                    // The row shows shop.bankAddress or a prompt to pick province, city and
                    // district. Argument 2 separates this selection from the business address,
                    // which passes 1.
                    viewModel.selectProvince(2)
                }
                //endregion

                //region 银行卡号
                Spacer(modifier = Modifier.height(1.dp))
                // This row is hand-built like the address row so a verify icon can follow the
                // weighted text field.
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
                    // The card number lives in bankNo, which this field displays and tests for the
                    // hint, and in shop.stlAccNo, which the verify icon sends. Typing writes both,
                    // so they stay equal whenever shop exists.
                    BasicTextField(
                        value = viewModel.bankNo ?: "",
                        onValueChange = {
                            viewModel.shop?.stlAccNo = it
                            viewModel.bankNo = it
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        textStyle = TextStyle(
                            color = MaterialTheme.colorScheme.secondary,
                            fontSize = 14.sp,
                            textAlign = TextAlign.End
                        )
                    ) {
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.CenterEnd
                        ) {
                            // Blank means null, empty or only whitespace here, so a number of
                            // spaces still shows the placeholder.
                            if (viewModel.bankNo.isNullOrBlank()) Text(
                                text = "未填入",
                                color = MaterialTheme.colorScheme.secondaryContainer,
                                fontSize = 12.sp
                            )
                            it()
                        }
                    }
                    Spacer(modifier = Modifier.width(10.dp))
                    Icon(
                        modifier = Modifier.clickable {
                            // Verification sends shop.stlAccNo (null when there is no shop) with
                            // the constant 1. No length or format check happens before the call.
                            viewModel.getBankInfo(viewModel.shop?.stlAccNo,1)
                        },
                        painter = painterResource(id = R.mipmap.zhifumima),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                }
                //endregion

                //region  银行名称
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

                    // The field is disabled, so the user cannot type and onValueChange is not
                    // triggered by input. The row only displays whatever shop.bank already holds.
                    BasicTextField(
                        value = viewModel.shop?.bank ?: "",
                        onValueChange = {
                            viewModel.shop?.bank = it
                        },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = false,
                        textStyle = TextStyle(
                            color = MaterialTheme.colorScheme.secondary,
                            fontSize = 14.sp,
                            textAlign = TextAlign.End
                        ),
                        keyboardOptions = KeyboardOptions.Default,
                        singleLine = true
                    ) {
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.CenterEnd
                        ) {
                            // This uses isNullOrEmpty rather than the blank check used for the
                            // card number, so a bank value made of spaces hides the hint.
                            if (viewModel.shop?.bank.isNullOrEmpty()) Text(
                                text = "未填写",
                                color = MaterialTheme.colorScheme.secondaryContainer,
                                fontSize = 12.sp
                            )
                            it()
                        }
                    }
                }
                //endregion

                //region 支行名称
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

                    // The branch name follows the same read-only pattern as the bank name: it is
                    // disabled and shows only what shop.bankSubName holds.
                    BasicTextField(
                        value = viewModel.shop?.bankSubName ?: "",
                        onValueChange = {
                            viewModel.shop?.bankSubName = it
                        },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = false,
                        textStyle = TextStyle(
                            color = MaterialTheme.colorScheme.secondary,
                            fontSize = 14.sp,
                            textAlign = TextAlign.End
                        ),
                        keyboardOptions = KeyboardOptions.Default,
                        singleLine = true
                    ) {
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.CenterEnd
                        ) {
                            if (viewModel.shop?.bankSubName.isNullOrEmpty()) Text(
                                text = "未填写",
                                color = MaterialTheme.colorScheme.secondaryContainer,
                                fontSize = 12.sp
                            )
                            it()
                        }
                    }
                }
                //endregion

                if (viewModel.shopType != ShopApplyTypes.SMALL.value) {

                    //region 结算账户类型
                    Spacer(modifier = Modifier.height(1.dp))
                    // The settlement account type choice is offered only to non-SMALL shops. The
                    // row shows settlementType, and the dialog receives a SettlementTypeSelector
                    // built around the view model.
                    SelectItemView(
                        title = "结算账户类型",
                        content =  viewModel.settlementType){
                        DialogSettlementType.show(SettlementTypeSelector(viewModel))
                    }
                    //endregion
                }

                //region 非法人结算
                Spacer(modifier = Modifier.height(10.dp))
                // The whole row is the tap target, and avoidRepeatClickable sends taps to
                // checkIsUncrpSett. The row holds no toggle state of its own; the icon just
                // reflects isUncrpSett.
                Row(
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
                ) {
                    // The box is checked only when isUncrpSett equals 0. Null, 1 or any other
                    // number shows the empty box.
                    Icon(
                        painter = painterResource(id = if (viewModel.isUncrpSett == null || viewModel.isUncrpSett != 0) R.drawable.ic_baseline_check_box_outline_blank_24 else R.drawable.ic_baseline_check_box_24),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.primary
                    )
                    Text(text = "非法人结算", color = MaterialTheme.colorScheme.secondary, fontSize = 14.sp)
                }
                //endregion
                //endregion
            }

            // The Next button sits outside both status branches, so it renders for every status,
            // including ones that show no fields.
            Spacer(modifier = Modifier.height(20.dp))
            //region 下一步
            ButtonView(
                title = "下一步",
                modifier = Modifier.padding(horizontal = 30.dp),
                ) {
                // Both sections use the same submitShopApply call with no arguments. The view
                // model received status through UpdateInfoFactory when it was created.
                viewModel.submitShopApply()
            }
            //endregion
        }
    }

}
