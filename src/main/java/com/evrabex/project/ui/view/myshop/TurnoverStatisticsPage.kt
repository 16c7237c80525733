/*
 * Shows a shop's turnover statistics page driven by one TurnoverStatisticsViewModel: a header, the
 * total order count and total turnover, a per-period bar chart and two rings comparing online with
 * offline shares. TurnoverStatisticsPage starts loading once through getBaseInfo and passes that
 * same model to Count and BingZhuangTu. Those functions read the model's fields directly and send
 * the user's choices back through setSelectYear and selectData. Apart from scroll positions, no
 * state lives in these composables, so everything on screen comes from whatever the model holds in
 * its fields.
 */
package com.evrabex.project.ui.view.myshop

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evrabex.library.utils.avoidRepeatClickable
import com.evrabex.project.riyegou.R
import com.evrabex.project.ui.view.HeadView
import com.evrabex.project.util.format

/**
 * The default argument comes from viewModel(), which returns the instance held by the nearest
 * ViewModelStoreOwner, so recompositions of this page keep using one model rather than creating a
 * new one each time.
 */
@Composable
fun TurnoverStatisticsPage(
    model: TurnoverStatisticsViewModel = viewModel()
){

    // Keyed on Unit, the effect calls getBaseInfo once when the page enters composition and not on
    // later recompositions; it runs again only if the page leaves composition and comes back.
    LaunchedEffect(key1 = Unit, block = {
        model.getBaseInfo()
    })


    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // HeadView sits outside the scrolling column, so the title stays fixed while the
        // statistics below it scroll.
        HeadView(title = "营业额统计",)
        // fillMaxSize with verticalScroll lets the summary, bar chart and ring section scroll
        // together as one page when they are taller than the screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Labels and values are two separate SpaceAround rows with the same number of
            // children, which keeps each value centred under its label; adding a statistic means
            // adding a child to both rows.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(top = 10.dp),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Top
            ) {
                Text(text = "订单总数", color =MaterialTheme.colorScheme.secondary , fontSize = 14.sp)
                Text(text = "总营业额", color =MaterialTheme.colorScheme.secondary , fontSize = 14.sp)
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(bottom = 10.dp),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Top
            ) {
                // Both values are read from turnoverStatistics on every recomposition; the order
                // count is shown with toString while turnover goes through the project's format
                // extension.
                Text(
                    text = model.turnoverStatistics.allOrderCount.toString(),
                    color =MaterialTheme.colorScheme.secondary , fontSize = 20.sp
                )
                Text(
                    text = model.turnoverStatistics.allTurnover.format(),
                    color =MaterialTheme.colorScheme.secondary , fontSize = 20.sp
                )
            }


            Spacer(modifier = Modifier
                .height(10.dp)
            )

            // Count holds the bar chart with its year/month switch and date picker; it and
            // BingZhuangTu both receive this model instance rather than their own.
            Count(model)

            Spacer(modifier = Modifier
                .height(10.dp)
            )

            BingZhuangTu(model)
        }

    }
}

/**
 * 绘制圆弧图形
 */
@Composable
fun BingZhuangTu(model: TurnoverStatisticsViewModel) {
    // Draws two 80 dp rings side by side, order count on the left and turnover on the right, each
    // filled to the smaller of its online and offline shares, with the model's ratio titles
    // underneath.
    Column(modifier = Modifier
        .fillMaxWidth()
        .background(MaterialTheme.colorScheme.surface)
        .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = "线上/线下比", color =MaterialTheme.colorScheme.secondary , fontSize = 14.sp)

        Spacer(modifier = Modifier
            .height(20.dp)
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // Both shares are divided by the same total, so they add up to 1 when online plus
            // offline equals allOrderCount; for example, 30 online and 70 offline out of 100 give
            // 0.3 and 0.7, and the ring fills 0.3 of the circle.
            val percentage1 = model.shopOrderCount.onlineCount.toFloat() / model.shopOrderCount.allOrderCount.toFloat()
            val percentage2 = model.shopOrderCount.offlineOrderCount.toFloat() / model.shopOrderCount.allOrderCount.toFloat()
            // 创建一个 Box 来包含 CircularProgressIndicator（圆形进度条）和文本
            Box(
                modifier = Modifier.size(80.dp), // 设置 Box 的大小
                contentAlignment = Alignment.Center // 将内容居中对齐
            ) {
                // 满圈的 CircularProgressIndicator 作为底色
                CircularProgressIndicator(
                    progress = 1f, // 满圈
                    modifier = Modifier.fillMaxSize(), // 设置进度条的大小与 Box 相同
                    color = MaterialTheme.colorScheme.onSecondary, // 进度条颜色
                    strokeWidth = 10.dp, // 设置进度条的宽度
                )

                // 显示线上与线下占比中较小的一个
                CircularProgressIndicator(
                    progress = percentage1.coerceAtMost(percentage2),
                    modifier = Modifier.fillMaxSize(), // 设置进度条的大小与 Box 相同
                    color = MaterialTheme.colorScheme.primary, // 进度条颜色
                    strokeWidth = 10.dp // 设置进度条的宽度
                )

                // Text 用于显示标签文本，放置在 CircularProgressIndicator 的中间
                Text(
                    text = "订单量\n(单)",
                    color = MaterialTheme.colorScheme.onSecondary,
                    fontSize = 10.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 14.sp
                )
            }

            // A fixed 10 dp gap between the two rings; SpaceEvenly spreads the remaining width
            // around the three children.
            Spacer(modifier = Modifier
                .width(10.dp)
            )


            // The turnover ring uses the same rule on shopTurnoverCount, where the offline field
            // is named offTurnover; with 200 online and 600 offline out of 800, the fractions are
            // 0.25 and 0.75, so a quarter of the circle is drawn in primary over the onSecondary
            // base ring.
            val percentage3 = model.shopTurnoverCount.onlineTurnover.toFloat() / model.shopTurnoverCount.allTurnover.toFloat()
            val percentage4 = model.shopTurnoverCount.offTurnover.toFloat() / model.shopTurnoverCount.allTurnover.toFloat()
            // 创建一个 Box 来包含 CircularProgressIndicator（圆形进度条）和文本
            Box(
                modifier = Modifier.size(80.dp), // 设置 Box 的大小
                contentAlignment = Alignment.Center // 将内容居中对齐
            ) {

                // 满圈的 CircularProgressIndicator 作为底色
                CircularProgressIndicator(
                    progress = 1f, // 满圈
                    modifier = Modifier.fillMaxSize(), // 设置进度条的大小与 Box 相同
                    color = MaterialTheme.colorScheme.onSecondary, // 进度条颜色
                    strokeWidth = 10.dp, // 设置进度条的宽度
                )

                // 显示线上与线下占比中较小的一个
                CircularProgressIndicator(
                    progress = percentage3.coerceAtMost(percentage4),
                    modifier = Modifier.fillMaxSize(), // 设置进度条的大小与 Box 相同
                    color = MaterialTheme.colorScheme.primary, // 进度条颜色
                    strokeWidth = 10.dp // 设置进度条的宽度
                )

                // Text 用于显示标签文本，放置在 CircularProgressIndicator 的中间
                Text(
                    text = "交易额\n(元)",
                    color = MaterialTheme.colorScheme.onSecondary,
                    fontSize = 10.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 14.sp
                )
            }


        }

        Spacer(modifier = Modifier
            .height(10.dp)
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // These titles sit in a SpaceEvenly row like the rings, so orderBiLiTitle appears on
            // the order-count side and countBiLiTitle on the turnover side; swapping them would
            // put each title under the wrong ring.
            Text(text = model.orderBiLiTitle, color = MaterialTheme.colorScheme.secondary, fontSize = 10.sp)
            Text(text = model.countBiLiTitle, color = MaterialTheme.colorScheme.secondary, fontSize = 10.sp)
        }

        Spacer(modifier = Modifier
            .height(10.dp)
        )
    }
}


/**
 * 绘制统计图
 */
@Composable
fun Count(model: TurnoverStatisticsViewModel) {

    // Lays out, from top to bottom, the period controls, a horizontally scrolling chart with two
    // bars per listCount entry, and a colour legend. Bar heights are scaled against maxOrderNum
    // and maxCount, so a bar reaches the full 180 dp only when its value equals that maximum.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        //时间选择
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Row(
                modifier = Modifier.avoidRepeatClickable {
                    // The click calls setSelectYear, while both radio icons read model.isYear.
                    model.setSelectYear(true)
                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The drawable and the tint both switch on isYear: the checked icon with a primary
                // tint marks the active choice, and the unchecked icon with a secondary tint marks
                // the other.
                Icon(
                    painter = painterResource(if (model.isYear) R.drawable.ic_baseline_radio_button_checked_24 else R.drawable.ic_baseline_radio_button_unchecked_24),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = if (model.isYear) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.secondary
                )
                Text(
                    text = "年",
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 14.sp
                )
            }

            Spacer(
                modifier = Modifier
                    .width(10.dp)
            )

            Row(
                modifier = Modifier.avoidRepeatClickable {
                    // Passing false selects the month view; the chart below then redraws from
                    // whatever listCount and dateTitle hold.
                    model.setSelectYear(false)
                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The drawables and tints mirror the year icon, so this icon shows as checked only
                // when isYear is false and the two can never both be checked.
                Icon(
                    painter = painterResource(if (model.isYear) R.drawable.ic_baseline_radio_button_unchecked_24 else R.drawable.ic_baseline_radio_button_checked_24),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = if (model.isYear) MaterialTheme.colorScheme.secondary else MaterialTheme.colorScheme.primary
                )
                Text(
                    text = "月",
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 14.sp
                )

            }

            // The weighted spacer takes all the leftover width, which pushes the date title and
            // arrow to the right edge of the row.
            Spacer(modifier = Modifier.weight(1f))

            // Tapping the date title calls selectData; the arrow beside it has no click handler of
            // its own, so only taps on the text reach the model.
            Text(
                text = model.dateTitle,
                modifier = Modifier.avoidRepeatClickable {
                    model.selectData()
                },
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp
            )
            Spacer(
                modifier = Modifier
                    .width(5.dp)
            )
            // Color.Unspecified draws the mipmap in its own colours instead of tinting it.
            Icon(
                painter = painterResource(id = R.mipmap.xiayibu),
                contentDescription = null,
                tint = Color.Unspecified
            )

        }

        Spacer(
            modifier = Modifier
                .height(10.dp)
        )

        // The fixed 200 dp height gives every entry the same baseline, and horizontalScroll lets
        // the chart run past the screen when listCount has more entries than fit at 40 dp each.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp)
                .horizontalScroll(rememberScrollState())
            ,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // Draws one 40 dp column per listCount entry, in list order; an empty list leaves the
            // 200 dp area blank.
            model.listCount.forEach {
                // Arrangement.Bottom stacks the bars, the axis line and the time label from the
                // bottom up, so bars of different heights share a common base.
                Column(
                    modifier = Modifier
                        .width(40.dp)
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Bottom
                    ) {
                        // The height is orderCount * 180 / maxOrderNum in dp: with maxOrderNum 60,
                        // an entry with 30 orders gets 90 dp and one with 60 gets 180 dp. The
                        // count label takes the top of this column and the bar fills what is left,
                        // so the coloured bar is shorter than the computed height by the label's
                        // height.
                        Column(
                            modifier = Modifier
                                .height((it.orderCount * 180 / model.maxOrderNum).dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = it.orderCount.toString(),
                                color = MaterialTheme.colorScheme.primary,
                                fontSize = 10.sp
                            )

                            // In a Column, fillMaxHeight gets only the height left after the label
                            // above it, which is why the bar and its number together stay within
                            // the scaled height.
                            Box(
                                modifier = Modifier
                                    .width(10.dp)
                                    .fillMaxHeight()
                                    .background(MaterialTheme.colorScheme.primary)
                            )
                        }
                        // Two 10 dp bars plus this 1 dp gap take 21 dp, which fits inside the 40
                        // dp entry column.
                        Spacer(
                            modifier = Modifier
                                .width(1.dp)
                        )
                        // Turnover is scaled the same way against maxCount: with maxCount 5000, a
                        // turnoverSum of 1250 gives 1250 * 180 / 5000 = 45 dp.
                        Column(
                            modifier = Modifier
                                .height((it.turnoverSum * 180 / model.maxCount).dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = it.turnoverSum.toString(),
                                color = MaterialTheme.colorScheme.secondary,
                                fontSize = 10.sp
                            )

                            Box(
                                modifier = Modifier
                                    .width(10.dp)
                                    .fillMaxHeight()
                                    .background(MaterialTheme.colorScheme.onSecondary)
                            )
                        }

                    }

                    // A 1 dp line in the outline colour spans the whole 40 dp column, so the lines
                    // of neighbouring entries join into one axis under the bars.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(MaterialTheme.colorScheme.outline)
                    )

                    // it.time labels the period under each pair of bars, below the axis line.
                    Text(
                        text = it.time,
                        color = MaterialTheme.colorScheme.secondary,
                        fontSize = 12.sp
                    )

                }
            }


        }


        Spacer(modifier = Modifier
            .height(10.dp)
        )

        // The swatch colours must stay in step with the bars, primary for order count and
        // onSecondary for turnover, because nothing else on the page links a colour to its
        // meaning.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .size(width = 20.dp, height = 10.dp)
                        .background(MaterialTheme.colorScheme.primary)
                )
                Spacer(
                    modifier = Modifier
                        .width(5.dp)
                )
                Text(text = "订单量", color = MaterialTheme.colorScheme.secondary, fontSize = 12.sp)
            }

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .size(width = 20.dp, height = 10.dp)
                        .background(MaterialTheme.colorScheme.onSecondary)
                )
                Spacer(
                    modifier = Modifier
                        .width(5.dp)
                )
                Text(text = "营业额",  color = MaterialTheme.colorScheme.secondary,fontSize = 12.sp)
            }


        }
    }
}
