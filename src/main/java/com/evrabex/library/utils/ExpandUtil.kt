/*
 * Compose helpers: a wrapper that gives its content a LocalDensity built from DensityUtil values,
 * an image loader that draws a placeholder for an empty path or otherwise runs a Coil request with
 * an optional header, crossfade and rounded corners, and a click modifier that drops clicks
 * arriving within a time window of the last handled one.
 */
package com.evrabex.library.utils

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Density
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

/**
 * 自定义默认灵敏度的绑定Density
 */
@Composable
fun CompositionLocal(content: @Composable () -> Unit) {
    CompositionLocalProvider(
        LocalDensity provides Density(
            DensityUtil.density,// 密度
            DensityUtil.fontScale  // 字体缩放比例
        ), content = content
    )
}

/**
 * 加载图片
 * @param path 图片路径
 * @param modifier 设置
 * @param placeholderId 占位图
 * @param errorId 错误图
 * @param tokenKey 请求头的Key，为空白时，不设置请求头header
 * @param token 请求头的Value
 * @param crossfade 动画效果
 * @param radius 图片圆角
 * @param contentScale 裁剪模式
 */
@Composable
fun LoadImage(
    path: String?,
    modifier: Modifier = Modifier,
    placeholderId: Painter? = null,
    errorId: Painter? = null,
    tokenKey: String = "",
    token: String = "",
    crossfade: Boolean = true,
    radius: Float = 0f,
    contentScale: ContentScale = ContentScale.Crop
) {
    // A null, empty or whitespace-only path makes no request and draws the given placeholder, or
    // the platform gallery icon when none is given.
    if (path.isNullOrBlank()) {
        Image(
            painter = placeholderId ?: painterResource(android.R.drawable.ic_menu_gallery),
            contentDescription = null,
            modifier = modifier,
            contentScale = ContentScale.Inside,
        )
    } else {
        // Keyed on path and contentScale, so a new path or scale resets the mode to the caller's
        // value; otherwise the Inside set by onError would stay.
        var picContentScale by remember(path, contentScale) {
            mutableStateOf(contentScale)
        }
        val context = LocalContext.current
        val builder = ImageRequest.Builder(context).data(path)
        // The header is added only when the key has non-whitespace text; the token may be empty.
        if (tokenKey.isNotBlank()) builder.addHeader(tokenKey, token)
        builder.crossfade(crossfade)
        // Only a radius of exactly zero skips the transformation; any other value, negative
        // included, adds rounded corners.
        if (radius == 0f) else {
            builder.transformations(RoundedCornersTransformation(radius))
        }
        val request = builder.build()

        // When onError sets picContentScale to Inside, recomposition redraws the error image whole
        // instead of cropped.
        AsyncImage(
            model = request,
            contentDescription = null,
            modifier = modifier,
            placeholder = placeholderId,//占位图
            error = errorId,//失败图
            onLoading = { },//请求开始或传递a null Model时调用
            onSuccess = { },//当请求成功完成时调用
            onError = { picContentScale = ContentScale.Inside },//当请求失败时调用
            contentScale = picContentScale,//支持 Crop、FillWidth ，当处于onError反馈时改为Inside
        )
    }
}

/**
 * 重复点击
 * @param hideWatermark 是否隐藏水印，默认为true
 * @param enabled 启用，默认为true
 * @param millis 延迟间隔，默认为100毫秒
 * @param onClick 点击事件
 */
@Composable
fun Modifier.avoidRepeatClickable(
    hideWatermark: Boolean = true,
    enabled: Boolean = true,
    millis: Long = 100L,
    onClick: () -> Unit
): Modifier {
    // Time of the last handled click, kept across recompositions; starting at 0 lets the first
    // click through.
    var timeStamp by remember { mutableStateOf(0L) }
    // With hideWatermark true, the shared interaction source and a null indication mean no ripple
    // is drawn; false keeps clickable's default indication.
    return if (hideWatermark) this.clickable(
        interactionSource = WaterRipplesUtil.mutableInteractionSource, indication = null,
        enabled = enabled,//启用
        onClick = {
            if (System.currentTimeMillis() - timeStamp > millis) {
                // With millis 100 and the last click at 1000, a click at 1080 is ignored and one
                // at 1101 runs; the stamp is taken after onClick returns.
                onClick.invoke()
                timeStamp = System.currentTimeMillis()
            }
        }
    )
    else this.clickable(
        enabled = enabled,
        onClick = {
            if (System.currentTimeMillis() - timeStamp > millis) {
                onClick.invoke()
                timeStamp = System.currentTimeMillis()
            }
        }
    )
}
