/*
 * Renders a form for editing a shop's details, with ShopInfoChangeViewModel holding all of its
 * state and doing every action. On composition the page passes the current navigation back-stack
 * entry's args to the view model and resets its temporary address. It then draws a header with a
 * submit button, a tappable shop photo, three text inputs, an area selector and a detailed-address
 * field. Each field reads a view-model property and writes edits straight back to it. Submitting,
 * picking a photo and choosing the area or address are handled by view-model methods.
 */
package com.evrabex.project.ui.view.myshop

import com.evrabex.project.util.args
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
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
import com.evrabex.library.utils.DensityUtil
import com.evrabex.library.utils.avoidRepeatClickable
import com.evrabex.project.base.MyApp
import com.evrabex.project.riyegou.R
import com.evrabex.project.ui.view.HeadView
import com.evrabex.project.ui.view.HeadViewMenuBtn
import com.evrabex.project.ui.view.LoadImage

@Composable
fun ShopInfoChangePage(
    viewModel: ShopInfoChangeViewModel = androidx.lifecycle.viewmodel.compose.viewModel()
) {
    // This call is not wrapped in an effect, so it runs on every recomposition, not only the
    // first. A null back-stack entry passes null through to onInitArea.
    viewModel.onInitArea(MyApp.instance.nav.currentBackStackEntry?.args)

    // Like the previous call, this runs on every recomposition of this function, each time the
    // page is redrawn.
    viewModel.resetTemAddress()

    Column(Modifier) {
        HeadView("店铺信息") {
            HeadViewMenuBtn("提交") {
                // Submitting sends whatever is currently held in the view-model properties that
                // the fields below write to.
                viewModel.commitData()
            }
        }

        // The bottom padding comes after verticalScroll, so the 30dp gap lies inside the scrolled
        // content and appears only at the very end of the list.
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(bottom = 30.dp)
        ) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(10.dp),
            ) {
                Text(
                    text = "门店照片", color = MaterialTheme.colorScheme.secondary, fontSize = 14.sp
                )
                Spacer(Modifier.height(10.dp))
                // Border is applied before padding, so the image sits 2dp inside the rounded
                // outline. The same mipmap is passed for both drawable slots, and the corner
                // radius is converted from dp to pixels.
                LoadImage(
                    viewModel.log,
                    Modifier
                        .size(100.dp)
                        .border(1.dp, MaterialTheme.colorScheme.outline, RoundedCornerShape(4.dp))
                        .padding(2.dp)
                        .avoidRepeatClickable {
                            // Index 0 is passed to selectPic, and the tap goes through
                            // avoidRepeatClickable rather than a plain clickable.
                            viewModel.selectPic(0)
                        },
                    R.mipmap.tianjiatupian,
                    R.mipmap.tianjiatupian,
                    radius = DensityUtil.toPx(2.dp)
                )
                Spacer(Modifier.height(10.dp))

                // A null contact is shown as an empty string. The numeric keyboard applies only to
                // this field.
                InputItemView(
                    "联系电话",
                    viewModel.contact ?: "",
                    "未填写",
                    true,
                    11,
                    true, KeyboardOptions(keyboardType = KeyboardType.Number)
                ) {
                    // Every keystroke overwrites the contact in the view model, so there is no
                    // separate local copy to keep in sync.
                    viewModel.contact = it
                }
                Spacer(Modifier.height(10.dp))

                InputItemView(
                    "店铺名称",
                    viewModel.martName ?: "",
                    "未填写",
                    true,
                    20,
                    true, KeyboardOptions.Default
                ) {
                    viewModel.martName = it
                }
                Spacer(Modifier.height(1.dp))

                InputItemView(
                    "营业时间",
                    viewModel.workArea ?: "",
                    "未填写",
                    true,
                    11,
                    true, KeyboardOptions.Default
                ) {
                    viewModel.workArea = it
                }
                Spacer(Modifier.height(1.dp))

                // The shown text is built by getAreaContent on each recomposition. Tapping opens
                // province selection.
                SelectItemView(
                    "营业地址",
                    viewModel.getAreaContent()
                ) {
                    viewModel.selectProvince()
                }

                Spacer(Modifier.height(1.dp))
                Row(
                    Modifier
                        .fillMaxWidth()
                        .heightIn(min = 50.dp)
                        .background(MaterialTheme.colorScheme.surface)
                        .padding(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "详细地址",
                        color = MaterialTheme.colorScheme.secondary,
                        fontSize = 14.sp
                    )
                    Spacer(Modifier.width(10.dp))

                    // With weight(1f), the field takes whatever row width is left after the label,
                    // the spacer and the icon.
                    BasicTextField(
                        value = viewModel.address,
                        onValueChange = {
                            viewModel.address = it
                        },
                        Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        textStyle = TextStyle(
                            color = MaterialTheme.colorScheme.secondary,
                            fontSize = 14.sp,
                            textAlign = TextAlign.End,
                        ),
                        decorationBox = {
                            Box(
                                Modifier.fillMaxWidth(),
                                contentAlignment = Alignment.CenterEnd
                            ) {
                                // The placeholder and the inner field share one Box aligned to the
                                // center end, so the placeholder is drawn under the right-aligned
                                // input text while the address is blank.
                                if (viewModel.address.isNullOrBlank()) Text(
                                    text = "未填写",
                                    color = MaterialTheme.colorScheme.secondaryContainer,
                                    fontSize = 12.sp
                                )
                                // The inner text field must be invoked here, or no editable text
                                // would be drawn.
                                it()
                            }
                        }
                    )
                    Spacer(Modifier.width(10.dp))
                    // Tint Unspecified keeps the icon's own colors instead of tinting it with the
                    // theme color.
                    Icon(
                        modifier = Modifier
                            .clickable {
                                // Tapping the icon calls selectAddress. How the picked address
                                // reaches the address field is handled in the view model.
                                viewModel.selectAddress()
                            },
                        painter = painterResource(id = R.mipmap.dizhi),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                }
            }
        }
    }
}
