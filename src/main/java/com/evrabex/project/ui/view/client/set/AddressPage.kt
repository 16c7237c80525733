/*
 * Renders an address edit form in Compose, bound to an AddressViewMode that AddressFactory builds
 * from the JSON string passed in. Each time AddressPage composes, it reads the current navigation
 * back-stack entry, hands its args to the view model's area initializer and resets the temporary
 * address, then draws the rows. Text rows write every accepted edit straight into
 * viewModel.address. The region box, tag chips, default switch and location icon call into the
 * view model, and the header's submit button calls onUpdateAddress. BasicText keeps its own
 * remembered copy of the text, while BasicTextAddress reads and writes the view model's
 * detailedAddress.
 */
package com.evrabex.project.ui.view.client.set

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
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
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.currentBackStackEntryAsState
import com.evrabex.library.utils.avoidRepeatClickable
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.AddressDefault
import com.evrabex.project.riyegou.R
import com.evrabex.project.ui.view.HeadView
import com.evrabex.project.ui.view.HeadViewMenuBtn
import com.evrabex.project.util.args

/**
 * 修改地址页
 */
@Composable
fun AddressPage(
    addressJsonStr: String?,
    viewModel: AddressViewMode = viewModel(factory = AddressFactory(addressJsonStr)),
) {

    // Observed as state, so AddressPage recomposes when the current entry changes; with no entry,
    // null args are passed to onInitArea.
    val backStackEntry by MyApp.instance.nav.currentBackStackEntryAsState()
    // 获取区域值
    viewModel.onInitArea(backStackEntry?.args)
    // Both calls sit directly in the composable body, so they run again on every recomposition of
    // AddressPage, not only when the page first appears.
    viewModel.resetTemAddress()

    // Rows use the surface colour and are split by 1dp spacers, so the Column's own background
    // shows through as thin separator lines.
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The title bar carries a single menu button labelled as submit.
        HeadView("地址", menuContent = {
            HeadViewMenuBtn(title = "提交") {
                // Submission is left entirely to the view model, which works from the values the
                // rows below have written into address.
                viewModel.onUpdateAddress()
            }
        })

        //收货人
        BasicText(
            "收 货  人",
            viewModel.address.personName ?: "",
            "请输入收货人姓名",
            true,
            10,
            KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            )
        ) {
            // BasicText shows its own remembered copy of the text; this lambda only mirrors
            // accepted edits into the address object.
            viewModel.address.personName = it
        }
        Spacer(modifier = Modifier.height(1.dp))
        //手机号码
        BasicText(
            "手机号码",
            viewModel.address.personTel ?: "",
            "请输入手机号码",
            true,
            11,
            KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            )
        ) {
            // The phone field uses a number keyboard and stops at 11 characters; no other format
            // check happens here.
            viewModel.address.personTel = it
        }
        Spacer(modifier = Modifier.height(1.dp))
        //所在地区
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 50.dp)
                .background(MaterialTheme.colorScheme.surface)
                .padding(horizontal = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = "所在地区",
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp
            )

            Spacer(modifier = Modifier.width(10.dp))

            // The whole remaining width of the row is the tap target for picking a region.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 50.dp)
                    .avoidRepeatClickable {
                        viewModel.selectProvince()
                    },
                contentAlignment = Alignment.CenterStart
            ) {
                // The placeholder and the value Text are drawn in the same Box. When getProvince()
                // is blank, only the placeholder is visible.
                if (viewModel.getProvince().isBlank()) {
                    Text(
                        text = "请选择所在地区",
                        color = MaterialTheme.colorScheme.secondaryContainer,
                        fontSize = 12.sp,
                    )
                }

                // This Text is always composed; for a blank province it simply draws nothing on
                // top of the placeholder.
                Text(
                    text = viewModel.getProvince(),
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 14.sp,
                    lineHeight = 18.sp
                )
            }
        }
        Spacer(modifier = Modifier.height(1.dp))


        //详细地址
        BasicTextAddress(viewModel)

        Spacer(modifier = Modifier.height(1.dp))
        //邮政编码
        BasicText(
            "邮政编码",
            viewModel.address.postcode ?: "",
            "请输入邮政编码",
            true,
            6,
            KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            )
        ) {
            // BasicText caps the postcode at 6 characters, so a seventh typed digit is refused.
            viewModel.address.postcode = it
        }
        Spacer(modifier = Modifier.height(10.dp))
        //标签
        Row(
            modifier = Modifier.padding(start = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = "标签",
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp
            )
            // The weighted spacer takes all free width, pushing the tag chips against the right
            // end of the row.
            Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
            // Each entry in listTag becomes a chip. It is filled when it equals address.tag and
            // outlined otherwise; the style is recomputed from address.tag on each recomposition.
            viewModel.listTag.forEach { type ->
                val selected = viewModel.address.tag == type
                val bg =
                    if (selected) Modifier.background(MaterialTheme.colorScheme.primary, RoundedCornerShape(4.dp))
                    else Modifier.border(1.dp, MaterialTheme.colorScheme.primary, RoundedCornerShape(4.dp))
                // Modifier order matters here: the background or border comes first and the
                // padding last, so the padding sits inside the drawn shape and inside the click
                // area.
                Text(
                    text = type,
                    modifier = Modifier
                        .then(bg)
                        .avoidRepeatClickable {
                            // tagClick decides the new tag; this row only reads address.tag to
                            // style the chips.
                            viewModel.tagClick(type)
                        }
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                    color = if (selected) Color.White else MaterialTheme.colorScheme.primary,
                    fontSize = 14.sp,
                )
                // A spacer follows every chip, including the last one, so there is a 10dp margin
                // at the right edge.
                Spacer(modifier = Modifier.width(10.dp))
            }
        }
        //默认地址
        Row(
            modifier = Modifier.padding(start = 10.dp, end = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = "默认地址",
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp
            )

            // This spacer pushes the Switch to the right end of the row.
            Spacer(modifier = Modifier.fillMaxWidth().weight(1f))

            // remember has no key, so the address value is read only when this is first composed.
            // Later changes to address.isDefault do not move the switch, and the switch keeps its
            // own state and reports it through selectDefault.
            var checked by remember {
                // isDefault is compared as a string against AddressDefault.TRUE.value turned into
                // text.
                mutableStateOf(viewModel.address.isDefault == AddressDefault.TRUE.value.toString())
            }
            Switch(
                checked = checked,
                onCheckedChange = {
                    checked = it
                    //默认地址
                    viewModel.selectDefault(it)
                }
            )

        }
        // A static hint shown under the switch, whatever its state.
        Text(
            text = "提示：设置为默认地址后，每次下单会默认推荐使用该地址",
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            color = MaterialTheme.colorScheme.primary,
            fontSize = 12.sp
        )
    }

}

/**
 * 封装的简易输入框
 * @param title String
 * @param content String
 * @param hint String
 * @param singleLine Boolean
 * @param maxLength Int
 * @param keyboardOptions KeyboardOptions
 * @param onValueChange Function1<String, Unit>
 */
@Composable
fun BasicText(
    title: String,
    content: String,
    hint: String,
    singleLine: Boolean,
    maxLength: Int,
    keyboardOptions: KeyboardOptions,
    onValueChange: (String) -> Unit,
) {
    // Fixed layout for one row: the title on the left and the input filling the rest of the width.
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
            text = title,
            color = MaterialTheme.colorScheme.secondary,
            fontSize = 14.sp
        )
        Spacer(modifier = Modifier.width(10.dp))

        // remember has no key, so content only sets the starting text; if the caller later passes
        // different content, the field keeps showing its own value.
        var inputValue by remember {
            mutableStateOf(content)
        }

        // An edit longer than maxLength is dropped as a whole, not cut short. With maxLength 6,
        // pasting "1234567" into an empty field leaves it empty, and the callback is not called.
        BasicTextField(
            value = inputValue,
            onValueChange = {
                if (it.length > maxLength) return@BasicTextField
                inputValue = it
                onValueChange.invoke(it)
            },
            modifier = Modifier.fillMaxWidth(),
            textStyle = TextStyle(
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp
            ),
            keyboardOptions = keyboardOptions,
            singleLine = singleLine,
            decorationBox = {
                Box(
                    contentAlignment = Alignment.CenterStart
                ) {
                    // isBlank makes the hint also appear over text that is only spaces, drawn
                    // behind those spaces.
                    if (inputValue.isBlank()) {
                        Text(
                            text = hint,
                            color = MaterialTheme.colorScheme.secondaryContainer,
                            fontSize = 12.sp,
                        )
                    }
                    // The inner field is drawn after the hint, so typed text and the cursor sit on
                    // top of it.
                    it()
                }
            }
        )
    }
}

/**
 * 封装的详细地址
 * @param viewModel AddressViewMode
 */
@Composable
fun BasicTextAddress(viewModel: AddressViewMode) {
    // This row repeats BasicText's layout but adds a location icon and keeps its text in the view
    // model, not in local state.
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
        Spacer(modifier = Modifier.width(10.dp))

        // The value comes from viewModel.detailedAddress, with no length cap and no singleLine, so
        // the field can grow over several lines. Each edit updates both the displayed value and
        // address.detailedAddress.
        BasicTextField(
            value = viewModel.detailedAddress,
            onValueChange = {
                viewModel.detailedAddress = it
                viewModel.address.detailedAddress = it
            },
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            textStyle = TextStyle(
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp
            ),
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Next
            ),
            decorationBox = { innerTextField ->
                Box(contentAlignment = Alignment.CenterStart) {
                    // The placeholder is tied to the view model's value, so it reappears when that
                    // value is set to blank from elsewhere.
                    if (viewModel.detailedAddress.isBlank()) {
                        Text(
                            text = "详细地址",
                            color = MaterialTheme.colorScheme.secondaryContainer,
                            fontSize = 12.sp
                        )
                    }
                    innerTextField()
                }
            }
        )

        // Color.Unspecified keeps the image's own colours, and the null content description gives
        // screen readers no label for this tap target.
        Icon(
            painter = painterResource(R.mipmap.fujin),
            contentDescription = null,
            modifier = Modifier
                .avoidRepeatClickable {
                    // What selectLocalAddress fills in is decided in the view model; this row just
                    // shows detailedAddress when it changes.
                    viewModel.selectLocalAddress()
                },
            tint = Color.Unspecified
        )
    }
}
