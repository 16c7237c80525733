/*
 * Builds a settings screen in Jetpack Compose. SetPage stacks rows inside a vertically scrolling
 * column under a HeadView title, and forwards every tap to a SetViewModel method. ItemView draws
 * the shared tappable row: icon, title, optional info text and a trailing arrow. The
 * voice-reminder row is built inline because it holds a Switch, and a logout button closes the
 * list. The screen keeps no state of its own; the switch position and all actions come from the
 * view model.
 */
package com.evrabex.project.ui.view.client.mine

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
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
import com.evrabex.project.riyegou.R
import com.evrabex.project.ui.view.HeadView

@Composable
fun SetPage(
    model: SetViewModel = viewModel()
) {
    Column {
        HeadView(title = "设置")
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            // Throughout the list, 1dp gaps act as thin dividers between rows of one group, and
            // 10dp gaps separate groups.
            Spacer(modifier = Modifier.height(1.dp))
            ItemView(R.mipmap.yinhangka, "关联账号") { model.contactAccount() }
            Spacer(modifier = Modifier.height(10.dp))
            ItemView(R.mipmap.denglumima, "修改手机号码") { model.updateLoginMobile() }
            Spacer(modifier = Modifier.height(1.dp))
            ItemView(R.mipmap.denglumima, "重置登录密码") { model.updateLoginPas() }
            Spacer(modifier = Modifier.height(1.dp))
            ItemView(R.mipmap.zhifumima, "重置支付密码") { model.updatePayPas() }
            Spacer(modifier = Modifier.height(10.dp))
            // This row is not clickable as a whole; only the Switch reacts. Its icon is drawn
            // untinted, unlike ItemView's icons.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(horizontal = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(painter = painterResource(R.mipmap.wode), contentDescription = null, tint = Color.Unspecified)
                Spacer(modifier = Modifier.width(10.dp))
                Text(
                    text = "语音到账提醒",
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 14.sp
                )
                Spacer(modifier = Modifier.weight(1f))
                // checked is read from model.isReminder() on each recomposition, so the switch
                // shows a new position only once that result changes and the screen recomposes.
                Switch(
                    checked = model.isReminder(),
                    onCheckedChange = {
                        // update the local state, then persist the setting
                        model.setReminder(it)
                        model.setReminder()
                    }
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            ItemView(R.mipmap.guanyuwoemn, "注销账号") { model.unRegister() }
            Spacer(modifier = Modifier.height(10.dp))
            ItemView(R.mipmap.guanyuwoemn, "关于我们") { model.aboutMe() }
            Spacer(modifier = Modifier.height(1.dp))
            // The version shown is a fixed literal and is not read from the build.
            ItemView(R.mipmap.guanyuwoemn, "版本检测", "v1.0.0.56") { model.getVersionInfo() }
            Spacer(modifier = Modifier.height(30.dp))
            // Padding comes after fillMaxWidth and height in the chain, so the drawn pill is inset
            // 20dp on each side while the button still spans the width.
            Button(
                onClick = model::logout,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .defaultMinSize(1.dp, 1.dp)
                    .padding(horizontal = 20.dp),
                shape = RoundedCornerShape(20.dp),
                colors = ButtonDefaults.buttonColors(MaterialTheme.colorScheme.primary),
                contentPadding = PaddingValues(0.dp)
            ) {
                Text(text = "退出登录", color = Color.White, fontSize = 15.sp)
            }
            Spacer(modifier = Modifier.height(30.dp))
        }
    }
}

/**
 * Shared row for the settings list. The title's weight(1f) pushes info and the arrow to the right
 * edge. When info is left at its empty default, that Text takes no width.
 */
@Composable
fun ItemView(
    icon: Int,
    title: String,
    info: String = "",
    onClick: () -> Unit
) {
    // avoidRepeatClickable is applied before padding, so the whole 50dp row, including its
    // horizontal padding, receives taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .background(MaterialTheme.colorScheme.surface)
            .avoidRepeatClickable { onClick() }
            .padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is a drawable resource id and is tinted with the secondary color. The trailing
        // arrow uses Color.Unspecified, which keeps the image's own colors.
        Icon(painter = painterResource(icon), contentDescription = null, tint = MaterialTheme.colorScheme.secondary)
        Spacer(modifier = Modifier.width(10.dp))
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.secondary,
            fontSize = 14.sp
        )
        Text(text = info, color = MaterialTheme.colorScheme.onSecondary, fontSize = 12.sp)
        Spacer(modifier = Modifier.width(10.dp))
        Icon(painter = painterResource(R.mipmap.xiayibu), contentDescription = null, tint = Color.Unspecified)
    }
}
