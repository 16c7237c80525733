/*
 * Shows agreement and signing pages, each in a WebView that fills the screen below a header. Every
 * composable stacks the same two children in a top-aligned Box. The first is the WebView, inset
 * 70dp from the top. The second is HeadView, drawn afterwards so it sits in that inset. The pages
 * differ only in the address they load and the title.
 */
package com.evrabex.project.ui.view.client.welcome

import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.evrabex.project.base.MyApp
import com.evrabex.project.ui.view.HeadView

/**
 * 用户隐私协议页面
 */
@Composable
fun PrivacyAgreementPage() {
    Box(
        modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart
    ) {
        // The factory builds the WebView with the navigation context taken from the application
        // singleton. Colour 0 is fully transparent, so the Box shows through until the page
        // paints. update runs once after creation and again on recomposition, reloading the
        // address each time.
        AndroidView(
            factory = {
                val webView = WebView(MyApp.instance.nav.context).apply {
                    setBackgroundColor(0)
                    loadUrl("https://manage.shop.example/newyszc.html")
                }
                webView
            }, modifier = Modifier
                .fillMaxSize()
                .padding(top = 70.dp),
            update = { it.loadUrl("https://manage.shop.example/newyszc.html") }
        )

        HeadView("示例购App用户隐私政策")
    }
}



/**
 * 银盛签约
 */
@Composable
fun YsSignWeb(path:String) {
    // These prints run on every recomposition, not only on first display.
    System.out.println("++++++++++++++++++++")
    System.out.println(path)
    Box(
        modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart
    ) {
        // update captures path, so when the caller passes a new path it is loaded into the
        // existing WebView instead of a new one being created.
        AndroidView(
            factory = {
                val webView = WebView(MyApp.instance.nav.context).apply {
                    setBackgroundColor(0)
                    loadUrl(path)
                }
                webView
            }, modifier = Modifier
                .fillMaxSize()
                .padding(top = 70.dp),
            update = { it.loadUrl(path) }
        )

        HeadView("银盛线上签约")
    }
}



/**
 * 商户注册及服务协议
 */
@Composable
fun ShopPrivacyAgreementPage() {
    Box(
        modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart
    ) {
        // Same layout as the user privacy page, with its own address and title.
        AndroidView(
            factory = {
                val webView = WebView(MyApp.instance.nav.context).apply {
                    setBackgroundColor(0)
                    loadUrl("https://manage.shop.example/shrz.html")
                }
                webView
            }, modifier = Modifier
                .fillMaxSize()
                .padding(top = 70.dp),
            update = { it.loadUrl("https://manage.shop.example/shrz.html") }
        )

        HeadView("示例购商户注册及服务协议")
    }
}



/**
 * 收款码承诺书
 */
@Composable
fun CodePrivacyAgreementPage() {
    Box(
        modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart
    ) {
        // Same structure again; only the address and header text differ.
        AndroidView(
            factory = {
                val webView = WebView(MyApp.instance.nav.context).apply {
                    setBackgroundColor(0)
                    loadUrl("https://manage.shop.example/skmcn.html")
                }
                webView
            }, modifier = Modifier
                .fillMaxSize()
                .padding(top = 70.dp),
            update = { it.loadUrl("https://manage.shop.example/skmcn.html") }
        )

        HeadView("收款码承诺书")
    }
}
