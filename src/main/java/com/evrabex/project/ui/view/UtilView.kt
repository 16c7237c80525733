/*
 * Provides shared Compose building blocks so screens get the same look: a single-line text field
 * with a length cap, a status-bar-aware header with back navigation, a wrapped Android RatingBar,
 * small and full-width buttons, and an image loader that takes resource ids. The text field keeps
 * its own text state and reports only accepted edits to the caller. The header falls back to the
 * app-wide navigator held by MyApp when no back handler is given. HeadViewMenuBtn is sized to fit
 * the header's right-hand menu slot.
 */
package com.evrabex.project.ui.view

import android.content.Context
import android.graphics.PorterDuff
import android.widget.RatingBar
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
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
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.evrabex.library.utils.DensityUtil
import com.evrabex.library.utils.LoadImage
import com.evrabex.project.base.MyApp
import com.evrabex.project.riyegou.R

/**
 * 基础输入框
 * @param value 默认值
 * @param hint 提示词
 * @param length 最大输入长度
 * @param modifier 修饰器（前面自带高 40 宽度占满）
 * @param readOnly 设置为 true 时不可编辑，但文字仍可选中
 * @param keyboardType 输入框类型
 * @param imeAction 键盘右下角按钮
 * @param startIcon 前置图标资源，-1 表示不显示
 * @param onDone 点击右下角按钮回调
 * @param endContent 尾部内容
 * @param onValueChange 回调输入结果
 */
@Composable
fun BasicTextFieldView(
    value: String,
    hint: String,
    length: Int,
    modifier: Modifier,
    readOnly: Boolean = false,
    keyboardType: KeyboardType,
    imeAction: ImeAction,
    startIcon: Int = -1,
    onDone: (() -> Unit)? = null,
    endContent: (@Composable (() -> Unit))? = null,
    onValueChange: (String) -> Unit,
) {
    // The state is seeded from value, and seeded again when the caller passes a new value.
    var inputValue by remember(value) { mutableStateOf(value) }
    // Edits longer than length are dropped whole, not cut down. With length 11, pasting 12
    // characters leaves the old text and fires no callback. Length 0 accepts only the empty
    // string.
    val onValueChangeCallback = { it: String ->
        if (it.length <= length){
            inputValue = it
            onValueChange(it)
        }
    }

    // The caller's modifier comes after the default full width and 40dp height, so those bounds
    // still limit it. Background, border and the 15dp inner padding follow the caller's modifier,
    // so they wrap whatever size results.
    BasicTextField(
        value = inputValue,
        onValueChange = onValueChangeCallback,
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .then(modifier)
            .background(MaterialTheme.colorScheme.onPrimary, RoundedCornerShape(20.dp))
            .border(1.dp, MaterialTheme.colorScheme.primary, RoundedCornerShape(20.dp))
            .padding(horizontal = 15.dp),
        readOnly = readOnly,
        textStyle = TextStyle(
            color = MaterialTheme.colorScheme.secondary,
            fontSize = 16.sp
        ),
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
        keyboardActions = KeyboardActions(onDone = { onDone?.invoke() }),
        singleLine = true,
        visualTransformation =
        if (keyboardType == KeyboardType.Password || keyboardType == KeyboardType.NumberPassword) {
            // Both password keyboard types mask their characters. Every other type shows the text
            // as typed.
            PasswordVisualTransformation()
        } else {
            VisualTransformation.None
        },
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // -1 means no icon. The 10dp gap is added only when an icon is drawn.
                if (startIcon != -1){
                    Icon(
                        painter = painterResource(startIcon),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                    Spacer(Modifier.width(10.dp))
                }
                // weight(1f) gives the text area the width left after the icon and the end
                // content. Stacking in a Box draws the hint underneath the real field.
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.TopStart
                ){
                    //提示词
                    if (inputValue.isBlank()) {
                        // isBlank also holds for text that is only spaces, so in that case the
                        // hint stays visible behind the typed spaces.
                        Text(
                            text = hint,
                            color = MaterialTheme.colorScheme.secondaryContainer,
                            fontSize = 16.sp,
                        )
                    }
                    // 实际TextField
                    innerTextField()
                }
                // This gap is always reserved, even when endContent is null.
                Spacer(Modifier.width(10.dp))
                // 尾部内容
                endContent?.invoke()
            }
        }
    )
}
/**
 * 顶部标题
 * @param titleColor 标题颜色以及图标 默认是 MaterialTheme.colorScheme.secondary
 * @param title 标题
 * @param menuContent 标题行右侧的菜单内容
 */
@Composable
fun HeadView(title:String, titleColor: Color = MaterialTheme.colorScheme.secondary, bgColor: Color = MaterialTheme.colorScheme.surface, showBackIcon: Boolean = true, backClick:(()->Unit)? = null, menuContent: (@Composable (() -> Unit))?=null){
    // Padding is applied before the background, so the bottom 1dp strip is left unpainted and
    // shows what lies behind the header.
    return Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 1.dp)
            .background(bgColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Pushes the bar below the status bar, using a height that DensityUtil.toDp converts from
        // DensityUtil.statusBarHeight.
        Spacer(modifier = Modifier.height(DensityUtil.toDp(DensityUtil.statusBarHeight)))
        // The Box centres the title over the full 45dp bar, whatever sits in the Row beneath it.
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(45.dp),
            contentAlignment = Alignment.Center
        ) {
            // The weighted Spacer takes the free width, so the back icon stays at the left and the
            // menu content at the right.
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (showBackIcon){
                    IconButton(
                        onClick = {
                            if (backClick == null){
                                // With no custom handler, back pops the shared navigator's stack.
                                MyApp.instance.nav.popBackStack()
                            }else{
                                backClick.invoke()
                            }
                        },
                        modifier = Modifier.size(35.dp)
                    ) {
                        Icon(
                            painter = painterResource(R.mipmap.fanhui),
                            contentDescription = null,
                            tint = titleColor
                        )
                    }
                }
                Spacer(modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f))
                menuContent?.invoke()
            }
            // Drawn after the Row, so the title is painted on top of the icons.
            Text(text = title, color = titleColor, fontSize = 16.sp)
        }
    }
}

/** AndroidView RatingBar
 * @param context 上下文
 * @param rating 评分值
 * @param modifier 样式修饰
 * @param deStyleRes RatingBar 的样式
 * @param ratingBarChange RatingBar值变化回调
 */

@Composable fun RatingBarView(
    context: Context,
    rating: Float,
    modifier: Modifier,
    deStyleRes: Int,
    isIndicator: Boolean = false,
    ratingBarChange: ((Float)->Unit)? = null
) {
    // The theme colour is read here because the factory lambda is not composable and cannot access
    // MaterialTheme.
    val color = MaterialTheme.colorScheme.primary.toArgb()
    // factory runs once, when the view is created. Only update runs again on recomposition, so
    // later changes to rating reach the view. Style, colour, isIndicator and the callback are
    // taken from the first creation.
    AndroidView(
        factory = {
            RatingBar(context, null, deStyleRes).apply {
                setRating(rating)             // 初始值
                // Touch ratings snap to multiples of 0.1 instead of whole or half stars.
                setStepSize(0.1f)             // 步长
                setIsIndicator(isIndicator)   // 是否仅展示

                // 设置 progressDrawable 颜色过滤器
                progressDrawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)

                // isIndicator=false 时可点击回调
                if (!isIndicator) {
                    // The listener is attached only when the bar accepts input. It passes on every
                    // change the bar reports.
                    setOnRatingBarChangeListener { _, rating, _ ->
                        ratingBarChange?.invoke(rating)
                    }
                }
            }
        },
        modifier = modifier,
        update = { ratingBar ->
            ratingBar.rating = rating
        }
    )
}

/**
 * wrapper for title menu button
 * @param title btn title
 */
@Composable
fun HeadViewMenuBtn(title: String, onClick: () -> Unit) {
    // The 1dp minimum size, 20dp height and zero content padding keep the button close to its text
    // size. The transparent container leaves only the primary-coloured label visible.
    Button(
        onClick = onClick,
        modifier = Modifier
            .defaultMinSize(1.dp, 1.dp)
            .height(20.dp),
        shape = RoundedCornerShape(4.dp),
        colors = ButtonDefaults.buttonColors(
            Color.Transparent
        ),
        contentPadding = PaddingValues(0.dp)
    ) {
        Text(text = title, color = MaterialTheme.colorScheme.primary, fontSize = 14.sp)
    }
}

/**
 * Wraps the library loader and supplies this app's loading and failure images by default.
 * tokenKey, token, crossfade, radius and contentScale are passed on unchanged.
 */
@Composable
fun LoadImage(
    path:String?,
    modifier :Modifier,
    placeholderId: Int = R.mipmap.jiazai_zhong,
    errorId: Int = R.mipmap.jiazai_shibai,
    tokenKey: String = "",
    token: String = "",
    crossfade: Boolean = true,
    radius: Float = 0f,
    contentScale: ContentScale = ContentScale.Crop
){
    // The Painter arguments placeholderId and errorId select the library LoadImage, so this call
    // does not recurse. Resource ids are turned into painters here.
    return LoadImage(
        path = path,
        modifier = modifier,
        placeholderId = painterResource(placeholderId),
        errorId = painterResource(errorId),
        tokenKey = tokenKey,
        token = token,
        crossfade = crossfade,
        radius = radius,
        contentScale = contentScale
    )
}

/** 通用按钮 主要是为了统一按钮风格
 * @param title Button 文本
 * @param modifier 附加在默认宽高之后的修饰器
 */
@Composable fun ButtonView(title: String, modifier: Modifier, onClick: () -> Unit){
    // The default full width and 40dp height apply first, and the caller's modifier works within
    // them. A 20dp corner on a 40dp height makes the ends fully round.
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .defaultMinSize(1.dp, 1.dp)
            .then(modifier),
        shape = RoundedCornerShape(20.dp),
        colors = ButtonDefaults.buttonColors(),
        contentPadding = PaddingValues(0.dp)
    ) {
        // The label colour is set here explicitly, so it does not use the content colour from the
        // theme's default button colours.
        Text(
            text = title,
            fontSize = 14.sp,
            color = MaterialTheme.colorScheme.onSecondaryContainer
        )
    }
}
