/*
 * Builds a scrolling Compose form for a shop goods item's basic details: cover image, name, price,
 * stock, category, share commission and shipping fee. Each field reads from and writes straight
 * into properties of a ShopGoodsBasicInfoViewModel, which is created for the given goodsId. On
 * every composition, the current navigation entry's args are passed to onInitType. Once per entry
 * into composition, a commit action is handed to the host through menu. Numeric fields filter each
 * change so that only blank or parsable text reaches the view model, while the image and category
 * rows hand selection off to selectImg and selectType.
 */
package com.evrabex.project.ui.view.myshop.shopgoods

import com.evrabex.project.util.args
import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.currentBackStackEntryAsState
import com.evrabex.library.utils.avoidRepeatClickable
import com.evrabex.project.base.MyApp
import com.evrabex.project.riyegou.R
import com.evrabex.project.ui.view.LoadImage

/**
 * menu does not save anything itself; it receives a lambda that runs viewModel.commit(complete),
 * and the host decides when to invoke it. The default viewModel() lookup reuses an existing
 * instance for the same owner, so the factory, and the goodsId passed to it, only matter when no
 * instance exists yet.
 */
@SuppressLint("MutableCollectionMutableState", "AutoboxingStateCreation")
@Composable
fun ShopGoodsBasicInfoPage(
    goodsId: Int,
    menu: ((() -> Unit) -> Unit),
    complete: (Int) -> Unit,
    viewModel: ShopGoodsBasicInfoViewModel = viewModel(factory = ShopGoodsBasicInfoFactory(goodsId))
) {
    // This runs on every recomposition, not just once, and recomposes again whenever the back
    // stack entry changes; onInitType receives null when there is no current entry.
    viewModel.onInitType(MyApp.instance.nav.currentBackStackEntryAsState().value?.args)
    // Keyed on Unit, so registration with menu happens once when the page enters composition
    // rather than on each recomposition; the complete and viewModel captured are those from that
    // first run.
    LaunchedEffect(Unit) {
        menu {
            viewModel.commit(complete)
        }
    }
    // In every row, padding(bottom = 1.dp) is applied before background, so a 1 dp strip outside
    // the surface colour shows the parent behind it as a divider; the second padding(10.dp) is
    // inside the coloured area.
    Column(modifier = Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState())) {
        // 商品图片
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 1.dp)
                .background(MaterialTheme.colorScheme.surface)
                .padding(10.dp)
        ) {
            Text(text = "商品封面:", color = MaterialTheme.colorScheme.secondary, fontSize = 14.sp)
            Spacer(modifier = Modifier.width(4.dp))
            // A non-blank picImg shows the loaded cover, while blank or whitespace-only shows the
            // add-picture placeholder; both branches open the same selectImg action.
            if (viewModel.picImg.isNotBlank()) {
                LoadImage(
                    viewModel.picImg, modifier = Modifier
                        .size(80.dp)
                        .avoidRepeatClickable { viewModel.selectImg() })
            } else {
                Image(
                    painter = painterResource(id = R.mipmap.tianjiatupian),
                    contentDescription = null,
                    modifier = Modifier
                        .size(80.dp)
                        .avoidRepeatClickable { viewModel.selectImg() }
                )
            }
        }

        // 商品名称
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 1.dp)
                .background(MaterialTheme.colorScheme.surface)
                .padding(10.dp), verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = "商品名称:", color = MaterialTheme.colorScheme.secondary, fontSize = 14.sp)
            // Name input has no filter, so every change, including whitespace-only text, is
            // written directly to viewModel.goodName.
            BasicTextField(
                value = viewModel.goodName,
                onValueChange = {
                    viewModel.goodName = it
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(4.dp),
                decorationBox = { innerTextField ->
                    if (viewModel.goodName.isBlank()) {
                        // The hint is shown whenever the name isBlank, so text made only of spaces
                        // still shows the hint drawn over it.
                        Text(
                            text = "请输入商品名称",
                            color = MaterialTheme.colorScheme.onSecondary,
                            fontSize = 14.sp
                        )
                    }
                    innerTextField()
                }
            )
        }
        // 商品价格
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 1.dp)
                .background(MaterialTheme.colorScheme.surface)
                .padding(10.dp), verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = "商品价格:", color = MaterialTheme.colorScheme.secondary, fontSize = 14.sp)
            // A change is kept only if it is blank or toFloatOrNull parses it. For example, "12."
            // parses to 12.0 and is kept, "12.3." fails and the field stays at "12.3", and a lone
            // "." typed into an empty field is dropped, so "0." must be typed first. weight(1f)
            // lets the field take the remaining width so the "元" suffix stays visible.
            BasicTextField(
                value = viewModel.price,
                onValueChange = {
                    if (it.isNotBlank() && it.toFloatOrNull() == null) {
                        // Returning without assigning leaves viewModel.price unchanged, and
                        // because the field's value comes only from that property, the rejected
                        // keystroke simply does not appear.
                        return@BasicTextField
                    }
                    viewModel.price = it
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(4.dp),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Decimal
                ),
                decorationBox = { innerTextField ->
                    if (viewModel.price.isBlank()) {
                        Text(
                            text = "请输入商品价格",
                            color = MaterialTheme.colorScheme.onSecondary,
                            fontSize = 14.sp
                        )
                    }
                    innerTextField()
                }
            )
            // Currency unit label shown after the price input.
            Text(text = "元", color = MaterialTheme.colorScheme.secondary, fontSize = 14.sp)
        }
        // 商品库存
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 1.dp)
                .background(MaterialTheme.colorScheme.surface)
                .padding(10.dp), verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = "商品库存:", color = MaterialTheme.colorScheme.secondary, fontSize = 14.sp)
            // The stock filter uses toIntOrNull, so any decimal point is rejected, and so is
            // anything past Int range: "2147483648" is dropped while "2147483647" is kept.
            // KeyboardType.Number is only a keyboard hint, so pasted text still goes through this
            // check.
            BasicTextField(
                value = viewModel.stock,
                onValueChange = {
                    if (it.isNotBlank() && it.toIntOrNull() == null) {
                        return@BasicTextField
                    }
                    viewModel.stock = it
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(4.dp),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number
                ),
                decorationBox = { innerTextField ->
                    if (viewModel.stock.isBlank()) {
                        Text(
                            text = "请输入商品库存",
                            color = MaterialTheme.colorScheme.onSecondary,
                            fontSize = 14.sp
                        )
                    }
                    innerTextField()
                }
            )
        }
        // 所属分类
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 1.dp)
                .background(MaterialTheme.colorScheme.surface)
                .padding(10.dp), verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "所属分类:",
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp
            )
            Spacer(modifier = Modifier.width(4.dp))
            // The label joins the three names with no separator, so "A", "" and "C" display as
            // "AC"; if all three are blank, the prompt text is shown in onSecondary instead.
            val it = viewModel.run { channelName + categoryParentName + categoryName }
            // Only this text is clickable for choosing a category; it is weighted so the arrow
            // icon after it keeps its space.
            Text(
                text = it.ifBlank { "请选择所属分类" },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 10.dp)
                    .weight(1f)
                    .avoidRepeatClickable { viewModel.selectType() },
                color = if (it.isNotBlank()) {
                    MaterialTheme.colorScheme.secondary
                } else {
                    MaterialTheme.colorScheme.onSecondary
                },
                fontSize = 14.sp
            )
            // This icon has no click handler of its own, and Color.Unspecified draws the resource
            // in its own colours rather than tinting it.
            Icon(
                painter = painterResource(id = R.mipmap.xiayibu),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
        // 分享佣金
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 1.dp)
                .background(MaterialTheme.colorScheme.surface)
                .padding(10.dp), verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = "分享佣金:", color = MaterialTheme.colorScheme.secondary, fontSize = 14.sp)
            // The commission filter is the same parse-only check as the price: any parsable value
            // such as "0.5" or "-2" is stored, and no range is checked in this lambda.
            BasicTextField(
                value = viewModel.sharePercent,
                onValueChange = {
                    if (it.isNotBlank() && it.toFloatOrNull() == null) {
                        return@BasicTextField
                    }
                    viewModel.sharePercent = it
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(4.dp),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Decimal
                ),
                decorationBox = { innerTextField ->
                    if (viewModel.sharePercent.isBlank()) {
                        Text(
                            text = "请输入分享佣金(最低1%)",
                            color = MaterialTheme.colorScheme.onSecondary,
                            fontSize = 14.sp
                        )
                    }
                    innerTextField()
                }
            )
            // This suffix marks the entered number as a percentage; the text itself holds no "%"
            // sign.
            Text(text = "%", color = MaterialTheme.colorScheme.secondary, fontSize = 14.sp)
        }
        // 快递运费
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 1.dp)
                .background(MaterialTheme.colorScheme.surface)
                .padding(10.dp), verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = "快递运费:", color = MaterialTheme.colorScheme.secondary, fontSize = 14.sp)
            // Shipping fee uses the same float filter; clearing the field stores an empty string
            // in viewModel.shippingFee, which the hint presents as the input for free shipping.
            BasicTextField(
                value = viewModel.shippingFee,
                onValueChange = {
                    if (it.isNotBlank() && it.toFloatOrNull() == null) {
                        return@BasicTextField
                    }
                    viewModel.shippingFee = it
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(4.dp),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Decimal
                ),
                decorationBox = { innerTextField ->
                    if (viewModel.shippingFee.isBlank()) {
                        Text(
                            text = "请输入快递运费(包邮不需要输入)",
                            color = MaterialTheme.colorScheme.onSecondary,
                            fontSize = 14.sp
                        )
                    }
                    innerTextField()
                }
            )
            // Currency unit label shown after the shipping fee input.
            Text(text = "元", color = MaterialTheme.colorScheme.secondary, fontSize = 14.sp)
        }
    }
}
