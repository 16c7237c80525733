/*
 * Builds a Compose screen for editing a goods item's specifications. It has one block per spec
 * title, holding removable values and an add button, and one form per spec entry for discount
 * price, retail price, stock, preview image and a listing switch. ShopGoodsSpecPage gets a
 * ShopGoodsSpecViewModel built by ShopGoodsSpecFactory from goodsId and jsonStrSpace, and hands
 * the same instance to SpecTitle and SpecGoodsList. Title edits go to the view model by index.
 * Price, stock and status edits are written straight into the fields of the entries in
 * listGoodsSpec, while image picking goes through selectImg. The header's "完成" button receives
 * CommitAction(viewModel).
 */
package com.evrabex.project.ui.view.myshop.shopgoods

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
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
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evrabex.library.utils.avoidRepeatClickable
import com.evrabex.project.riyegou.R
import com.evrabex.project.ui.view.HeadView
import com.evrabex.project.ui.view.HeadViewMenuBtn
import com.evrabex.project.ui.view.LoadImage
import com.evrabex.project.util.format

/**
 * viewModel() returns the instance already stored for the current ViewModelStoreOwner when one
 * exists, so goodsId and jsonStrSpace reach the factory only when that instance is first created;
 * later calls with other arguments get the stored view model.
 */
@Composable
fun ShopGoodsSpecPage(goodsId: Int, jsonStrSpace: String, viewModel: ShopGoodsSpecViewModel = viewModel(factory = ShopGoodsSpecFactory(goodsId,jsonStrSpace))) {
    Column{
        HeadView("商品规格"){
            // CommitAction(viewModel) is evaluated during composition, and its result is passed as
            // the menu button's action.
            HeadViewMenuBtn("完成",CommitAction(viewModel))
        }
        // Both sections sit in one vertically scrolling Column, so every title block and every
        // spec form is composed at once rather than lazily.
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            SpecTitle(viewModel)
            SpecGoodsList(viewModel)
        }
    }
}

/**
 * Renders one block per entry in viewModel.listTitle; the block's position, index, is the only key
 * passed back to the view model for deleting the title, deleting one of its values or adding a
 * value.
 */
@Composable
fun SpecTitle(viewModel: ShopGoodsSpecViewModel) {
    viewModel.listTitle.forEachIndexed { index, specTitle ->
        Column(Modifier.background(MaterialTheme.colorScheme.surface).padding(10.dp)){
            Row(modifier = Modifier.fillMaxWidth()) {
                Text(text = specTitle.title,color = MaterialTheme.colorScheme.secondary, fontSize = 14.sp)
                Spacer(modifier = Modifier.weight(1f))
                // Removes the whole title at index, not a single value of it.
                Text(
                    text= "删除",
                    modifier = Modifier.avoidRepeatClickable{viewModel.deleteSpec(index)},
                    color = MaterialTheme.colorScheme.onSecondary,
                    fontSize = 12.sp
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            // Values of one title are laid out in a horizontally scrolling Row, so a long list
            // scrolls sideways instead of wrapping.
            Row(modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()), ) {
                // Each value is a button whose onClick deletes value i of title index; the close
                // icon is only part of the button content, so a tap anywhere on the chip deletes
                // the value.
                specTitle.list.forEachIndexed { i, s ->
                    Button(
                        modifier = Modifier.defaultMinSize(minWidth = 1.dp, minHeight = 1.dp)
                            .height(25.dp) ,
                        contentPadding =  PaddingValues(horizontal = 10.dp),
                        border = BorderStroke(1.dp, MaterialTheme.colorScheme.secondary),
                        onClick = {
                            viewModel.deleteSpecContent(index,i)
                        },
                        colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),

                    ){
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                text= s,
                                color = MaterialTheme.colorScheme.secondary,
                                fontSize = 12.sp
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            // Color.Unspecified leaves the icon drawn in its own colors instead of
                            // tinting it.
                            Icon(painter = painterResource(R.mipmap.guanbi), contentDescription = null, modifier= Modifier.size(12.dp), tint = Color.Unspecified)
                        }
                    }
                    Spacer(modifier = Modifier.width(10.dp))
                }

                    // The "+" button follows the last value and asks the view model to add content
                    // to title index; what gets added is decided there.
                    Button(
                        modifier = Modifier.defaultMinSize(minWidth = 1.dp, minHeight = 1.dp)
                            .height(25.dp),
                        contentPadding =  PaddingValues(horizontal = 10.dp),
                        onClick = {
                            viewModel.addSpecContent(index)
                        },
                        content = {Text(text= "+",color = MaterialTheme.colorScheme.onSecondary, fontSize = 12.sp)},
                        colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),

                        )




            }

        }

        // A 1dp spacer after each title block leaves a thin gap between blocks.
        Spacer(modifier = Modifier.height(1.dp))
    }
}

/**
 * Renders one form per entry of viewModel.listGoodsSpec: a caption from specValue (empty text when
 * null), a price row, a stock row and an image/status row. Edits mutate the entry objects
 * directly, and the remembered text states keep what the fields show.
 */
@Composable
fun SpecGoodsList(viewModel: ShopGoodsSpecViewModel) {
    Column(modifier = Modifier.fillMaxWidth()) {
                viewModel.listGoodsSpec.forEachIndexed { index, shopGoodsSpec ->
                    Text(text = shopGoodsSpec.specValue?:"", modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp), color = MaterialTheme.colorScheme.secondary, fontSize = 14.sp)
                    Row(modifier = Modifier.fillMaxWidth().height(40.dp).background(MaterialTheme.colorScheme.surface).padding(horizontal = 10.dp)) {
                        Row(modifier = Modifier.fillMaxSize().weight(1f), verticalAlignment = Alignment.CenterVertically) {
                            Text(text = "优惠价:", color = MaterialTheme.colorScheme.secondary, fontSize = 14.sp)
                            // This text is remembered per spec item and is set from
                            // preferentialPrice whenever the item at this position changes.
                            var inputPreferentialPrice by remember(shopGoodsSpec) { mutableStateOf(shopGoodsSpec.preferentialPrice.format()) }
                            // Non-blank input that does not parse as a Float is dropped, so the
                            // field keeps its old text; for example "12.5" stores 12.5f, "12.5a"
                            // is ignored, and clearing the field stores 0f and shows the
                            // placeholder drawn by decorationBox before the inner field.
                            BasicTextField(
                                value = inputPreferentialPrice,
                                onValueChange = {
                                    if(it.isNotBlank())
                                        if( it.toFloatOrNull() == null) return@BasicTextField
                                    inputPreferentialPrice = it
                                    shopGoodsSpec.preferentialPrice = it.toFloatOrNull()?:0f
                                },
                                modifier = Modifier.fillMaxWidth().weight(1f).padding(5.dp),
                                textStyle = TextStyle(
                                    color = MaterialTheme.colorScheme.secondary,
                                    fontSize = 14.sp,
                                ),
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                                decorationBox = {
                                    if(inputPreferentialPrice.isBlank())
                                        Text(text = "请输入优惠价格", color = MaterialTheme.colorScheme.onSecondary, fontSize = 14.sp)
                                    it.invoke()
                                })
                            Text(text = "元", color = MaterialTheme.colorScheme.secondary, fontSize = 14.sp)
                        }
                        // The 21dp spacer has 10dp padding on each side before its background, so
                        // the visible divider is 21 − 2×10 = 1dp wide.
                        Spacer(modifier = Modifier.width(21.dp).fillMaxHeight().padding(horizontal = 10.dp).background(MaterialTheme.colorScheme.outline))
                        Row(modifier = Modifier.fillMaxSize().weight(1f), verticalAlignment = Alignment.CenterVertically) {
                            Text(text = "零售价:", color = MaterialTheme.colorScheme.secondary, fontSize = 14.sp)
                            // Like the discount price, this is remembered per spec item and
                            // seeded from retailPrice.
                            var inputRetailPrice by remember(shopGoodsSpec) { mutableStateOf(shopGoodsSpec.retailPrice.format()) }
                            // Follows the same filter as the discount price: unparseable non-blank
                            // text is rejected, and blank text writes 0f to retailPrice.
                            BasicTextField(
                                value = inputRetailPrice,
                                onValueChange = {
                                    if(it.isNotBlank())
                                        if( it.toFloatOrNull() == null) return@BasicTextField
                                    inputRetailPrice = it
                                    shopGoodsSpec.retailPrice = it.toFloatOrNull()?:0f
                                },
                                modifier = Modifier.fillMaxWidth().weight(1f).padding(5.dp),
                                textStyle = TextStyle(
                                    color = MaterialTheme.colorScheme.secondary,
                                    fontSize = 14.sp,
                                ),
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal   ),
                                decorationBox = {
                                    if(inputRetailPrice.isBlank())
                                        Text(text = "请输入零售价格", color = MaterialTheme.colorScheme.onSecondary, fontSize = 14.sp)
                                    it.invoke()
                                })
                            Text(text = "元", color = MaterialTheme.colorScheme.secondary, fontSize = 14.sp)
                        }
                    }
                    Spacer(modifier = Modifier.height(1.dp))
                    Row(modifier = Modifier.fillMaxWidth().height(40.dp).background(MaterialTheme.colorScheme.surface).padding(horizontal = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                        // Tab characters spread the two label characters apart.
                        Text(text = "库\t\t存:", color = MaterialTheme.colorScheme.secondary, fontSize = 14.sp)
                        // The stock text is remembered per spec item and seeded from
                        // stock.
                        var inputStock by remember(shopGoodsSpec) { mutableStateOf(shopGoodsSpec.stock.toString()) }
                        // Stock uses toIntOrNull, so "12" stores 12, "1.5" is rejected, blank
                        // stores 0, and digits beyond Int range such as "3000000000" parse to null
                        // and are rejected too.
                        BasicTextField(
                            value = inputStock,
                            onValueChange = {
                                if(it.isNotBlank())
                                    if( it.toIntOrNull() == null) return@BasicTextField
                                inputStock = it
                                shopGoodsSpec.stock = it.toIntOrNull()?:0
                            },
                            modifier = Modifier.fillMaxWidth().weight(1f).padding(5.dp),
                            textStyle = TextStyle(
                                color = MaterialTheme.colorScheme.secondary,
                                fontSize = 14.sp,
                            ),
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                            decorationBox = {
                                if(inputStock.isBlank())
                                    Text(text = "请输入库存数量", color = MaterialTheme.colorScheme.onSecondary, fontSize = 14.sp)
                                it.invoke()
                            })
                    }
                    Spacer(modifier = Modifier.height(1.dp))
                    // The row is 100dp high with 10dp vertical padding inside each half, leaving
                    // exactly 100 − 2×10 = 80dp for the 80dp image.
                    Row(modifier = Modifier.fillMaxWidth().height(100.dp).background(MaterialTheme.colorScheme.surface).padding(horizontal = 10.dp)) {
                        Row(modifier = Modifier.fillMaxSize().padding(vertical = 10.dp).weight(1f)) {
                            Text(text = "预览图:", color = MaterialTheme.colorScheme.secondary, fontSize = 14.sp)
                            // A null or blank specImage shows the add-image placeholder, otherwise
                            // the loaded image; both call selectImg with this entry's position in
                            // listGoodsSpec.
                            if (shopGoodsSpec.specImage.isNullOrBlank()){
                                Image(
                                    painter = painterResource(R.mipmap.tianjiatupian),
                                    contentDescription = null,
                                    modifier = Modifier.size(80.dp).avoidRepeatClickable { viewModel.selectImg(index) }
                                )
                            }else{
                                LoadImage(shopGoodsSpec.specImage, modifier = Modifier.size(80.dp).avoidRepeatClickable { viewModel.selectImg(index) })
                            }
                        }
                        Spacer(modifier = Modifier.width(21.dp).fillMaxHeight().padding(horizontal = 10.dp).background(MaterialTheme.colorScheme.outline))
                        Row(modifier = Modifier.fillMaxSize().padding(vertical = 10.dp).weight(1f)) {
                            // The label uses the same tab spacing as the stock label.
                            Text(text = "上\t\t架:", color = MaterialTheme.colorScheme.secondary, fontSize = 14.sp)
                            // The switch is on only when status is exactly "1"; null, blank or any
                            // other value shows it off. Toggling writes "1" for on and "2" for
                            // off, so an entry that started as "0" ends as "2" after being
                            // switched on and off.
                            var check by remember(shopGoodsSpec) { mutableStateOf(if (shopGoodsSpec.status.isNullOrBlank()) false else  shopGoodsSpec.status == "1") }
                            Switch(
                                checked = check,
                                onCheckedChange = {
                                    check = it
                                    shopGoodsSpec.status = if (it) "1" else "2"
                                }
                            )
                        }
                    }


        }
    }
}
