/*
 * Builds the client balance screen in Compose. A header button asks MyBalanceViewModel for balance
 * details, and a headline shows the total from the app-wide MyApp.instance.publicData. Below that
 * are a withdraw button handled by the same view model, a two-column grid of per-item amounts and
 * a fixed explanation card. MyBalancePage owns the layout and passes the view model to
 * showBalanceData, which fills the grid from model.balanceData.
 */
package com.evrabex.project.ui.view.client.mine

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.Config
import com.evrabex.project.ui.view.HeadView
import com.evrabex.project.ui.view.HeadViewMenuBtn
import com.evrabex.project.util.PublicUtil
import com.evrabex.project.util.getAmount

/**
 * 客户端-我的余额
 */

@Composable
fun MyBalancePage(
    model: MyBalanceViewModel = viewModel(),
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        HeadView("我的余额") {
            // The details menu button only calls model.balanceInfo(), and this page renders no
            // detail list of its own.
            HeadViewMenuBtn(title = "明细") {
                model.balanceInfo()
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The headline figure is read from the global balance object, not from the view model,
            // and is formatted by the getAmount extension.
            Text(
                text = MyApp.instance.publicData.balance.total_amount.getAmount(),
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 30.sp,
            )

            Spacer(modifier = Modifier.height(5.dp))

            Text(
                text = "账户余额(元)",
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 12.sp,
            )
        }

        Spacer(modifier = Modifier.height(20.dp))

        // Height is fixed at 35dp with zero content padding. The horizontal padding comes after
        // fillMaxWidth and height, so the pill is drawn 40dp in from each side of a full-width
        // slot.
        Button(
            onClick = {
                model.withdraw()
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(35.dp)
                .defaultMinSize(1.dp, 1.dp)
                .padding(horizontal = 40.dp),
            shape = RoundedCornerShape(20.dp),
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
            contentPadding = PaddingValues(0.dp),
            content = withdrawButtonLabel
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {

            // showBalanceData emits two Columns and a Spacer without a container of its own, so it
            // relies on this Row to place them side by side.
            showBalanceData(model)
        }

        Spacer(modifier = Modifier.height(20.dp))

        // The outer 20dp padding insets the card from the screen, shadow and background then paint
        // it, and the inner 20dp padding spaces the text from the card edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .shadow(
                    elevation = Config.ELEVATION,
                    shape = RoundedCornerShape(10.dp),
                    spotColor = MaterialTheme.colorScheme.scrim
                )
                .background(MaterialTheme.colorScheme.background)
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "余额说明",
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 16.sp,
            )

            Spacer(modifier = Modifier.height(10.dp))

            Text(
                text = "1、推广佣金：老用户通过分享“我的邀请码“邀请新用户注册，老用户获得新用户线上线下每笔消费订单金额的0.3%的推广佣金；如新用户入驻商家后，老用户获得新用户即该商家线上线下每笔收款金额的0.5%的推广佣金；如新用户成为日夜购服务中心，老用户同时获得新用户即该服务中心中心收益的0.05%的推广佣金。",
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 12.sp,
                lineHeight = 18.sp,
            )

            Spacer(modifier = Modifier.height(5.dp))

            Text(
                text = "2、特别说明：账户余额以及明细金额精确到人民币分，不足1分以1分显示，实际计算以具体金额为准。",
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 12.sp,
                lineHeight = 18.sp,
            )
        }
    }
}

/**
 * Splits model.balanceData by position: even indexes fill the left column and odd ones fill the
 * right. With five items, indexes 0, 2 and 4 go left and 1 and 3 go right, so entries read in
 * pairs, row by row. An empty list leaves both columns empty, but the gap stays.
 */
@Composable
fun showBalanceData(model: MyBalanceViewModel) {

    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        model.balanceData.forEachIndexed { index, item ->

            if (index % 2 == 0) {

                // If an item has no totalAmount key, get returns null and the asFloat call throws.
                val totalAmount =
                    PublicUtil.getFloatNoMoreThanTwoDigits(item.asJsonObject.get("totalAmount").asFloat)

                Text(
                    text = totalAmount,
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 20.sp,
                )

                // toString on a JSON string element gives its quoted form, so every double quote
                // is stripped before the unit suffix is added; the JSON value "Commission" becomes
                // Commission(元).
                val title = item.asJsonObject.get("title").toString().replace("\"", "") + "(元)"

                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 12.sp,
                )

                Spacer(modifier = Modifier.height(20.dp))
            }
        }
    }

    // This width spacer separates the columns only because the caller places them in a Row.
    Spacer(modifier = Modifier.width(30.dp))

    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // This pass runs over the whole list again and keeps only odd indexes. Pairs stay aligned
        // across the columns only while every entry has the same height.
        model.balanceData.forEachIndexed { index, item ->

            if (index % 2 != 0) {

                val totalAmount =
                    PublicUtil.getFloatNoMoreThanTwoDigits(item.asJsonObject.get("totalAmount").asFloat)

                Text(
                    text = totalAmount,
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 20.sp,
                )

                val title = item.asJsonObject.get("title").toString().replace("\"", "") + "(元)"

                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 12.sp,
                )

                Spacer(modifier = Modifier.height(20.dp))
            }
        }
    }
}
