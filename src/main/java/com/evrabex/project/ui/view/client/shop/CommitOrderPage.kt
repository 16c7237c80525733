/*
 * Renders an order-confirmation screen whose state all lives in one CommitOrderViewModel, built
 * from two JSON strings that describe the goods and the chosen spec. CommitOrderPage reads the
 * arguments of the current back stack entry and passes them to selectAddressBack, then stacks a
 * scrolling middle section (address card, then goods card) above a fixed bottom bar. AddressView,
 * GoodsInfoView and BottomView read address, goods, goodsSpec and goodsNum from that same view
 * model. They send taps back to it through selectAddress, updateGoodsNum and commitOrder. The
 * goods card and the bottom bar both read goodsNum, so the quantity shown and the total are
 * derived from one value.
 */
package com.evrabex.project.ui.view.client.shop

import com.evrabex.project.util.args
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evrabex.library.utils.avoidRepeatClickable
import com.evrabex.project.base.MyApp
import com.evrabex.project.ui.view.HeadView
import com.evrabex.project.ui.view.LoadImage
import com.evrabex.project.util.format

/**
 * The default view model comes from viewModel() with a factory holding both JSON strings.
 * viewModel() returns any instance that already exists for the current ViewModelStoreOwner, so the
 * factory and the strings are only used the first time the model is created.
 */
@Composable
fun CommitOrderPage(
    goodsStrJson: String,
    goodsSpecStrJson: String,
    viewModel: CommitOrderViewModel = viewModel(
        factory = CommitOrderFactory(
            goodsStrJson = goodsStrJson,
            goodsSpecStrJson = goodsSpecStrJson,
        )
    )
) {
    // This is re-read on every recomposition and may be null when the entry has no arguments. The
    // null is passed on to the view model unchanged.
    val selectAddress: Bundle? = MyApp.instance.nav.currentBackStackEntry?.args
    // Keyed on Unit, so it runs when the page enters composition and not on later recompositions.
    // It hands over the value captured at that moment.
    LaunchedEffect(Unit) { viewModel.selectAddressBack(selectAddress) }
    Column {
        HeadView("确定订单")
        // weight(1f) gives this column all the height the bottom bar does not use, so only the
        // middle section scrolls and BottomView stays at the bottom edge.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            //收货地址
            AddressView(viewModel)
            Spacer(modifier = Modifier.height(10.dp))
            //商品相关
            GoodsInfoView(viewModel)
        }
        //底部
        BottomView(viewModel)
    }
}

/**
 * Shows either a prompt or the chosen address. A tap on any part of the card calls selectAddress
 * on the view model.
 */
@Composable
fun AddressView(viewModel: CommitOrderViewModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .avoidRepeatClickable {
                viewModel.selectAddress()
            }
            .background(MaterialTheme.colorScheme.surface)
            .padding(10.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // An address id of 0 counts as no address chosen, and only the prompt text is shown.
        if (viewModel.address.id == 0) {
            Text(
                text = "请选择收货地址",
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp
            )
        } else {
            // The name and phone share one top-aligned row; each null field renders as an empty
            // string.
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
                Text(
                    text = viewModel.address.personName ?: "",
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 14.sp
                )
                Spacer(modifier = Modifier.width(10.dp))
                Text(
                    text = viewModel.address.personTel ?: "",
                    color = MaterialTheme.colorScheme.onSecondary,
                    fontSize = 14.sp
                )
            }
            Spacer(modifier = Modifier.height(2.dp))
            // The five parts are joined with no separators, and null parts are dropped. For
            // example, a null town and detailedAddress "Rd 5" give province + city + area + "Rd
            // 5".
            Text(
                text = "${viewModel.address.province ?: ""}" +
                        "${viewModel.address.city ?: ""}" +
                        "${viewModel.address.area ?: ""}" +
                        "${viewModel.address.town ?: ""}" +
                        "${viewModel.address.detailedAddress ?: ""}",
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 12.sp,
                lineHeight = 14.sp,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * Lays out the goods summary, the quantity stepper, a free-text remark field and the delivery
 * line. Each of these reads goods, goodsSpec or goodsNum from the view model.
 */
@Composable
fun GoodsInfoView(viewModel: CommitOrderViewModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(10.dp)
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
            LoadImage(
                path = viewModel.goodsSpec.specImage,
                modifier = Modifier.size(100.dp),
                radius = 4f
            )
            Spacer(modifier = Modifier.width(10.dp))
            // The fixed 100.dp height matches the image. With SpaceBetween, the four texts spread
            // from the image's top edge to its bottom edge.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = viewModel.goods.goodName ?: "",
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 14.sp,
                    lineHeight = 16.sp,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.fillMaxWidth()
                )

                Row(
                    verticalAlignment = Alignment.Top
                ) {
                    // alignByBaseline on both texts puts the 12.sp symbol and the 18.sp price on
                    // one baseline, even though their font sizes differ.
                    Text(
                        text = "¥",
                        modifier = Modifier.alignByBaseline(),
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 12.sp
                    )
                    Text(
                        text = viewModel.goodsSpec.preferentialPrice.format(),
                        modifier = Modifier.alignByBaseline(),
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 18.sp
                    )
                    // The weighted spacer pushes the quantity to the right end of the row.
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = "x" + viewModel.goodsNum,
                        color = MaterialTheme.colorScheme.onSecondary,
                        fontSize = 14.sp
                    )
                }
                Text(
                    text = viewModel.goodsSpec.specValue ?: "",
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 12.sp
                )
                Text(
                    text = "发货时间：付款后15天内",
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 10.sp
                )
            }
        }
        Spacer(modifier = Modifier.height(10.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = "购买数量",
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp
            )
            Spacer(modifier = Modifier.weight(1f))
            Row(
                modifier = Modifier
                    .height(30.dp)
                    .border(
                        width = 1.dp,
                        color = MaterialTheme.colorScheme.outline,
                        shape = RoundedCornerShape(5.dp)
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A tap here calls updateGoodsNum(false), and the plus sign below passes true.
                // This code does not clamp the quantity; any lower or upper limit would have to
                // come from the view model.
                Text(
                    text = "-",
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 18.sp,
                    modifier = Modifier
                        .avoidRepeatClickable {
                            viewModel.updateGoodsNum(false)
                        }
                        .padding(horizontal = 10.dp),
                )
                // fillMaxHeight takes the 30.dp height of the bordered row, so this 1.dp spacer
                // draws a full-height divider.
                Spacer(
                    modifier = Modifier
                        .width(1.dp)
                        .fillMaxHeight()
                        .background(MaterialTheme.colorScheme.outline)
                )
                Spacer(modifier = Modifier.width(10.dp))
                Text(
                    text = viewModel.goodsNum.toString(),
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 14.sp
                )
                Spacer(modifier = Modifier.width(10.dp))
                Spacer(
                    modifier = Modifier
                        .width(1.dp)
                        .fillMaxHeight()
                        .background(MaterialTheme.colorScheme.outline)
                )
                Text(
                    text = "+",
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 18.sp,
                    modifier = Modifier
                        .avoidRepeatClickable {
                            viewModel.updateGoodsNum(true)
                        }
                        .padding(horizontal = 10.dp),
                )
            }
        }
        Spacer(modifier = Modifier.height(20.dp))
        Row(verticalAlignment = Alignment.Top) {
            Text(
                text = "订单备注",
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp
            )
            Spacer(modifier = Modifier.width(10.dp))
            // The remark text lives only in this composable's remembered state. None of the view
            // model calls in this code receive it.
            var inputValue by remember {
                mutableStateOf("")
            }
            BasicTextField(
                value = inputValue,
                onValueChange = {
                    inputValue = it
                },
                textStyle = TextStyle(
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 14.sp
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(80.dp)
                    .background(
                        color = MaterialTheme.colorScheme.background,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .padding(10.dp),
                decorationBox = {
                    if (inputValue.isBlank()) {
                        // The placeholder is drawn while the input is blank, which includes
                        // whitespace-only input. It is drawn before it(), so the real inner text
                        // field is laid out on top of it.
                        Text(
                            text = "订单备注在这里说明",
                            color = MaterialTheme.colorScheme.onSecondary,
                            fontSize = 14.sp
                        )
                    }
                    it()
                }
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = "配送方式",
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp
            )
            Spacer(modifier = Modifier.weight(1f))
            // A null shippingFee is treated as 0F. An exact 0F shows the free-shipping label; any
            // other value, such as 5F, is passed through format() and appended after the fee
            // label.
            Text(
                text = if ((viewModel.goods.shippingFee ?: 0F) == 0F) {
                    "快递、包邮"
                } else {
                    "快递、邮费：${(viewModel.goods.shippingFee ?: 0F).format()}"
                },
                color = MaterialTheme.colorScheme.onSecondary,
                fontSize = 12.sp
            )
        }
    }
}

/**
 * Bottom bar showing the item count, the total and the submit button.
 */
@Composable
fun BottomView(viewModel: CommitOrderViewModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .background(MaterialTheme.colorScheme.surface)
            .padding(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "共 ${viewModel.goodsNum} 件",
            color = MaterialTheme.colorScheme.onSecondary,
            fontSize = 12.sp
        )
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = "合计: ",
            color = MaterialTheme.colorScheme.secondary,
            fontSize = 12.sp
        )
        Text(
            text = "¥",
            color = MaterialTheme.colorScheme.primary,
            fontSize = 12.sp,
        )
        // The total is preferentialPrice times goodsNum before formatting; for example, 12.5 with
        // quantity 3 gives 37.5. shippingFee does not enter this figure.
        Text(
            text = (viewModel.goodsSpec.preferentialPrice * viewModel.goodsNum).format(),
            color = MaterialTheme.colorScheme.primary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
        // The weights 1f and 3f split the spare width 1:3. A quarter goes before the total label,
        // and three quarters sit between the amount and the button.
        Spacer(modifier = Modifier.weight(3f))
        // defaultMinSize(1.dp, 1.dp) sets a nonzero minimum ahead of the button's own default
        // minimum size. This lets height(35.dp) and the 30.dp horizontal padding set the button's
        // size.
        Button(
            onClick = {
                viewModel.commitOrder()
            },
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.primary
            ),
            contentPadding = PaddingValues(horizontal = 30.dp),
            modifier = Modifier
                .defaultMinSize(1.dp, 1.dp)
                .height(35.dp)
        ) {
            Text(
                text = "提交订单",
                fontSize = 14.sp
            )
        }
    }
}
