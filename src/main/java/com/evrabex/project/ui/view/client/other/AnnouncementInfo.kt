/*
 * Shows an announcement detail screen: a fixed header, the announcement title as one centred line,
 * and the HTML body rendered in a WebView embedded through AndroidView. The WebView is built once
 * by the factory, and the update block reloads the same content string on recomposition, so a
 * changed content argument replaces the page shown.
 */
package com.evrabex.project.ui.view.client.other

import android.graphics.Color
import android.webkit.WebView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.evrabex.project.base.MyApp
import com.evrabex.project.ui.view.HeadView

//公告详情
@Composable
fun AnnouncementInfoPage(title: String, content: String) {
    // The column fills the screen and stacks header, title and body from the top, aligned to the
    // start edge.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start // 设置列内元素左对齐
    ) {
        // The header text is fixed; the title parameter is shown separately below it.
        HeadView(title = "公告详情")
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth() // 填充最大宽度
                .padding(10.dp), // 设置内边距
            color = MaterialTheme.colorScheme.secondary, // 文本颜色
            fontSize = 14.sp, // 字体大小
            textAlign = TextAlign.Center, // 文本内容居中
            lineHeight = 16.sp
        )
        AndroidView(
            factory = { context ->
                WebView(MyApp.instance.nav.context).apply {
                    // Clearing the background lets the page sit on the screen's own background.
                    setBackgroundColor(Color.TRANSPARENT) // 设置WebView背景为透明
                    // 初始化时加载HTML内容
                    loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
                }
            },
            modifier = Modifier.fillMaxWidth(),
            update = { webView ->
                // 每次重组时重新加载HTML内容
                webView.loadDataWithBaseURL(
                    null,
                    content,
                    "text/html",
                    "UTF-8",
                    null
                )
            }
        )
    }
}
