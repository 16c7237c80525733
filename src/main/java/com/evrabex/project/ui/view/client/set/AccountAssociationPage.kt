/*
 * Shows a linked-accounts screen with a header and two tappable rows, one for WeChat and one for
 * Alipay. Each row takes its status text from the view model and hands taps back to it. The page
 * keeps no state of its own, and ItemView draws a single row.
 */
package com.evrabex.project.ui.view.client.set

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evrabex.library.utils.avoidRepeatClickable
import com.evrabex.project.ui.view.HeadView
import com.evrabex.project.riyegou.R

/**
 * 关联账号
 */
@Composable
fun AccountAssociationPage(
    mode: AccountAssociationViewMode = viewModel(),
) {
    Column(
        Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HeadView(title = "关联账号")

        // These 10dp gaps keep each surface-coloured row visually apart from the header and from
        // the other row.
        Spacer(modifier = Modifier.height(10.dp))

        ItemView(
            title = "微信",
            info = mode.wxInfo,
            iconId = R.mipmap.weixin
        ) {
            // The row only forwards the tap, so any response to it comes from the view model.
            mode.wxClick()
        }

        Spacer(modifier = Modifier.height(10.dp))

        ItemView(
            title = "支付宝",
            info = mode.zfbInfo,
            iconId = R.mipmap.zhifubao
        ) {
            mode.zfbClick()
        }
    }
}

@Composable
fun ItemView(title: String, info: String, iconId: Int, clickable: () -> Unit) {
    // The click modifier comes before padding, so the whole padded row responds to taps. The
    // background also fills the padded area.
    Row(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface)
            .avoidRepeatClickable {
                clickable()
            }
            .padding(15.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Icon(
            painter = painterResource(id = iconId),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = Color.Unspecified
        )
        Spacer(modifier = Modifier.width(5.dp))
        Text(
            text = title,
            fontSize = 14.sp,
            color = MaterialTheme.colorScheme.secondary
        )
        // This weighted spacer takes the leftover width and pushes the info text to the right
        // edge. Long text shrinks it to zero.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = info,
            fontSize = 12.sp,
            color = MaterialTheme.colorScheme.onSecondary
        )
    }
}
