/*
 * Defines the app's Material 3 theme: a light scheme with custom colors, a default dark scheme,
 * and a composable that picks a scheme and styles the status bar. AndroidProjectTheme uses
 * wallpaper-based dynamic colors only when dynamicColor is true on Android 12 (S) or newer.
 * Otherwise darkTheme picks between the two fixed schemes. Content is wrapped in MaterialTheme
 * with the shared Typography and passed through CompositionLocal.
 */
package com.evrabex.project.ui.theme

import android.app.Activity
import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat
import com.evrabex.library.utils.CompositionLocal

private val DarkColorScheme = darkColorScheme()

private val LightColorScheme = lightColorScheme(
    primary = Color(0xFF1D64F9),//主色
    secondary = Color(0xFF090707),//次色
    onSecondary = Color(0xFFA3A3A3),//次色副色
    secondaryContainer = Color(0xFFAFADAD), //次色副色2
    onSecondaryContainer = Color(0xFFFFFFFF),//次色副色3
    background = Color(0xFFF8F8F8), //背景色
    surface = Color(0xFFFFFFFF),//办块背景色
    onSurface = Color(0xFFCFDFFF),//格子、背景框
    error = Color(0xFFFF0000),//错误色
    outline = Color(173, 173, 173, 50),//线条
    scrim = Color(0, 0, 0, 26), //遮罩色
)

@Composable
fun AndroidProjectTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),

    dynamicColor: Boolean = false,// 禁用动态颜色，让其优先级处于dynamicColor后面
    content: @Composable () -> Unit
) {
    val colorScheme = when {
        // dynamicColor defaults to false, so this branch is skipped unless a caller opts in.
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }

        darkTheme -> DarkColorScheme
        else -> LightColorScheme
    }
    val view = LocalView.current
    if (!view.isInEditMode) {
        // Skipped in edit mode, such as the layout preview. SideEffect reruns after each
        // successful composition, so the bar follows changes to darkTheme.
        SideEffect {
            val window = (view.context as Activity).window
            window.statusBarColor = Color.Transparent.toArgb()
            ViewCompat.getWindowInsetsController(view)?.apply {
                // A light theme gets dark status bar icons, and a dark theme gets light ones.
                isAppearanceLightStatusBars = !darkTheme
            }
        }
    }

    MaterialTheme(
        colorScheme = colorScheme,
        typography = Typography,
        content = { CompositionLocal(content) }
    )
}
