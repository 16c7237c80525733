/*
 * A Compose Density singleton whose density and fontScale come from values saved in DataStore,
 * falling back to the system density and 1f. Each value is read once, lazily, by blocking the
 * first caller. The toDp/toPx helpers route through Density's extensions, so they use those
 * values. It also reports orientation-aware screen pixel sizes and system bar heights taken from
 * system resources.
 */
package com.evrabex.library.utils

import android.content.res.Resources
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.evrabex.library.datastore.DataStoreUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@Stable
object DensityUtil : Density {

    // 将异步读取转为同步读取：使用用户自定义的屏幕密度
    override val density: Float by lazy {
        var densityValue = Resources.getSystem().displayMetrics.density  // 系统默认屏幕密度
        // runBlocking plus join() holds the first reader until the launched job ends; the
        // callback's cancel() ends that job once a value arrives.
        runBlocking {
            GlobalScope.launch {
                DataStoreUtils.getValue("datastore_view_density", -1f) {
                    // -1f marks "nothing saved": a saved 2.5f becomes the density, otherwise the
                    // system value stays.
                    densityValue = if (it != -1f) it else densityValue  // 若有自定义屏幕密度，则使用自定义屏幕密度
                    cancel()
                }
            }.join()
        }
        // Because of lazy, a value saved later is not picked up by this object.
        densityValue
    }

    // 将异步读取转为同步读取：使用自定义的字体缩放比例
    override val fontScale: Float by lazy {
        var fontScaleValue = 1f
        runBlocking {
            GlobalScope.launch {
                DataStoreUtils.getValue("datastore_font_scale", -1f) {
                    // Without a saved scale, the result stays 1f.
                    fontScaleValue = if (it != -1f) it else fontScaleValue  // 若有自定义字体缩放比例，则使用自定义字体缩放比例
                    cancel()
                }
            }.join()
        }
        fontScaleValue
    }

    /**
     * These convert with density only: at density 2f, toDp(100) gives 50.dp.
     */
    @JvmName("intToDp")
    fun toDp(px: Int): Dp = px.toDp()

    @JvmName("floatToDp")
    fun toDp(px: Float): Dp = px.toDp()

    @JvmName("doubleToDp")
    fun toDp(px: Double): Dp = px.toFloat().toDp()

    /**
     * At density 2f, 16.dp gives 32f.
     */
    @JvmName("dpToPx")
    fun toPx(dp: Dp): Float = dp.toPx()

    /**
     * 屏幕的实际像素宽度（竖屏时取较小值，其他方向取较大值）
     */
    val widthPixels: Int
        get() = if (Resources.getSystem().configuration.orientation == 1) {
            Resources.getSystem().displayMetrics.widthPixels.coerceAtMost(
                Resources.getSystem().displayMetrics.heightPixels
            )
        } else {
            Resources.getSystem().displayMetrics.widthPixels.coerceAtLeast(
                Resources.getSystem().displayMetrics.heightPixels
            )
        }

    /**
     * 屏幕的实际像素高度（竖屏时取较大值，其他方向取较小值）
     */
    val heightPixels: Int
        get() = if (Resources.getSystem().configuration.orientation == 1) {
            Resources.getSystem().displayMetrics.widthPixels.coerceAtLeast(
                Resources.getSystem().displayMetrics.heightPixels
            )
        } else {
            Resources.getSystem().displayMetrics.widthPixels.coerceAtMost(
                Resources.getSystem().displayMetrics.heightPixels
            )
        }


    /**
     * 状态栏高度
     * 使用了 Resources.getSystem().getIdentifier() 和 Resources.getSystem().getDimensionPixelSize() 方法来获取状态栏高度，
     * 找不到该系统资源时为 0。
     */
    val statusBarHeight: Int by lazy {
        val result = 0
        val resourceId = Resources.getSystem()
            .getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the resource is absent.
        if (resourceId > 0) {
            Resources.getSystem().getDimensionPixelSize(resourceId)
        } else {
            result
        }
    }


    /**
     * 导航栏高度，找不到该系统资源时为 0
     */
    val navigationBarHeight: Int by lazy {
        val result = 0
        val resourceId = Resources.getSystem()
            .getIdentifier("navigation_bar_height", "dimen", "android")
        if (resourceId > 0) {
            Resources.getSystem().getDimensionPixelSize(resourceId)
        } else {
            result
        }
    }
}
