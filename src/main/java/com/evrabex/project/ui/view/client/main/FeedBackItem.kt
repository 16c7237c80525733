/*
 * Renders one card of a feedback list in Compose: a 100dp-high card whose left column shows a
 * title, a subtitle and a date, and whose right column shows amounts. Both columns are chosen by
 * the integer type held by FeedBackViewModel. FeedBackItem is built once with the view model and
 * then invoked for each entry with a FeedBack that may be null. Every field read falls back to an
 * empty string or a zero BigDecimal, so a null entry still lays out. The type is read once to pick
 * the three left-hand strings and again to pick the right-hand block, so both sides describe the
 * same mode.
 */
package com.evrabex.project.ui.view.client.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evrabex.project.config.Config
import com.evrabex.project.config.FeedBack
import com.evrabex.project.util.format
import com.evrabex.project.util.hide

import java.math.BigDecimal

/**
 * The view model is the only state the card holds; only its type is read, and nothing is kept
 * between calls.
 */
class FeedBackItem(private val viewModel: FeedBackViewModel) {

    /**
     * As an operator invoke, an instance is called like a function, as feedBackItem(scope, index,
     * back); back may be null, so every field access goes through a safe call.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int, back: FeedBack?) {

        // The fixed 100dp height gives the weighted spacers below a known amount of free space to
        // share.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp)
                .shadow(
                    elevation = Config.ELEVATION,
                    shape = RoundedCornerShape(10.dp),
                    spotColor = MaterialTheme.colorScheme.scrim
                )
                .background(color = MaterialTheme.colorScheme.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            /** 订单排位 **/
            if (viewModel.type == 0 || viewModel.type == 1)
            // The tag is shown only for types 0 and 1 and sits in the card's top-left corner, with
            // rounded top-start and bottom-end corners. When back or its sort is null it still
            // renders, as "排位: 第位".
            Text(
                text = "排位: 第${back?.sort ?: ""}位",
                modifier = Modifier
                    .background(
                        color = MaterialTheme.colorScheme.onSurface,
                        shape = RoundedCornerShape(topStart = 10.dp, bottomEnd = 10.dp)
                    )
                    .padding(horizontal = 10.dp, vertical = 1.dp),
                color = MaterialTheme.colorScheme.primary,
                fontSize = 11.sp
            )

            //横向布局
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // Weighted children of a Row are measured after unweighted ones, so the right-hand
                // column takes its content width first and this column gets the rest.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // A Triple is destructured into title, subtitle and date. Type 3 passes the
                    // user name through hide and uses createTime. Types 0, 1, 2 and 4 use order
                    // data; for example, type 2 with orderNo "A1" gives the subtitle "订单号: A1".
                    // Any other type gives three empty strings.
                    val (mainLine, subTle, subLine) = when(viewModel.type) {
                        // 公排回馈
                        3 -> Triple((back?.userName ?: "").hide(), "公排回馈", back?.createTime ?: "")

                        // The four order types share one left-hand layout; only the right-hand
                        // column tells them apart.
                        0, 1, 2, 4 -> Triple(back?.martName ?: "", "订单号: ${back?.orderNo ?: ""}", back?.orderDate ?: "")
                        else -> Triple("", "", "")
                    }

                    // The three weight-1 spacers split the column's free height equally. No spacer
                    // sits between the title and the subtitle, so those two stay together while
                    // the date is set apart.
                    Spacer(Modifier.weight(1f))

                    Text(
                        text = mainLine,
                        color = MaterialTheme.colorScheme.secondary,
                        fontSize = 16.sp
                    )

                    // The subtitle is held to one line with an ellipsis, so a long order number is
                    // cut off instead of wrapping inside the fixed height; the title has no such
                    // limit.
                    Text(
                        text = subTle,
                        color = MaterialTheme.colorScheme.onSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        fontSize = 12.sp
                    )

                    // This is the middle spacer, one third of the free height between the subtitle
                    // and the date.
                    Spacer(Modifier.weight(1f))

                    Text(
                        text = subLine,
                        color = MaterialTheme.colorScheme.onSecondary,
                        fontSize = 12.sp
                    )

                    // The trailing spacer keeps the date off the bottom edge by the same share as
                    // the other gaps.
                    Spacer(Modifier.weight(1f))

                }

                // The column is unweighted and fills the row height, so Arrangement.Center can
                // center its content vertically.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(end = 10.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.End
                ) {

                    // There is no else branch, so any type outside 0 to 4 leaves the right column
                    // empty.
                    when (viewModel.type) {

                        // 公排未返回
                        0 -> {
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Bottom
                            ){
                                Text(
                                    text = "¥",
                                    modifier = Modifier.padding(bottom = 2.dp),
                                    color = MaterialTheme.colorScheme.primary,
                                    fontSize = 14.sp
                                )
                                // The amount falls back to a zero BigDecimal when back or
                                // orderAmount is null; 0.0 is exact, so the fallback is exactly
                                // zero.
                                Text(
                                    text = (back?.orderAmount ?: BigDecimal(0.0)).format(),
                                    color = MaterialTheme.colorScheme.primary,
                                    fontSize = 20.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            }
                        }

                        // 公排返回中
                        1 -> {
                            // A null back or a null repayCount counts as zero repayments.
                            val count = back?.repayCount ?: 0
                            // The count is capped at 25 and scaled by 4, so 25 repayments map to
                            // 100. For example, a count of 10 gives 40f, and a count of 30 is
                            // capped to 25, giving 100f.
                            val value = (if (count > 25) 25 else count) * 4f
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Bottom
                            ){
                                // Type 1 uses smaller fonts (12sp and 16sp) than types 0, 2 and 4,
                                // so two amount rows and the progress bar fit in the card.
                                Text(
                                    text = "¥",
                                    modifier = Modifier.padding(bottom = 2.dp),
                                    color = MaterialTheme.colorScheme.primary,
                                    fontSize = 12.sp
                                )
                                Text(
                                    text = (back?.orderAmount ?: BigDecimal(0.0)).format(),
                                    color = MaterialTheme.colorScheme.primary,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            }

                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Bottom
                            ){
                                Text(
                                    text = "已回馈¥",
                                    modifier = Modifier.padding(bottom = 2.dp),
                                    color = MaterialTheme.colorScheme.primary,
                                    fontSize = 12.sp
                                )
                                // stackAmount is shown as the amount already returned, next to the
                                // total orderAmount above it.
                                Text(
                                    text = (back?.stackAmount ?: BigDecimal(0.0)).format(),
                                    color = MaterialTheme.colorScheme.primary,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            }

                            Spacer(Modifier.height(2.dp))

                            // This inner column right-aligns the percentage label over the bar,
                            // matching the outer column's end alignment.
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.End
                            ){
                                // Interpolating a Float keeps its decimal, so a count of 10 shows
                                // "40.0%".
                                Text(
                                    text = "$value%",
                                    color = MaterialTheme.colorScheme.primary,
                                    fontSize = 12.sp
                                )
                                Spacer(Modifier.width(4.dp))
                                // The bar's progress is value divided by 100; a count of 10 gives
                                // 0.4, and any count of 25 or more fills the bar.
                                LinearProgressIndicator(
                                    progress = value / 100.0f,//目前进度
                                    modifier = Modifier.size(80.dp, 5.dp),
                                    color = MaterialTheme.colorScheme.primary
                                )
                            }
                        }

                        // 公排已返回
                        2, 4 -> {

                            // In this branch the weighted spacers take all of the column's free
                            // height, so the amount block and outTime are spaced by these spacers
                            // rather than by the centered arrangement.
                            Spacer(Modifier.weight(1f))

                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Bottom
                            ){
                                Text(
                                    text = "¥",
                                    modifier = Modifier.padding(bottom = 2.dp),
                                    color = MaterialTheme.colorScheme.primary,
                                    fontSize = 14.sp
                                )
                                // This uses the same zero fallback and the same 14sp/20sp sizes as
                                // type 0, so a fully returned order shows its total the same way.
                                Text(
                                    text = (back?.orderAmount ?: BigDecimal(0.0)).format(),
                                    color = MaterialTheme.colorScheme.primary,
                                    fontSize = 20.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            }

                            // This label is fixed for types 2 and 4; it is not derived from any
                            // amount on back.
                            Text(
                                text = "已全额回馈",
                                color = MaterialTheme.colorScheme.primary,
                                fontSize = 14.sp
                            )

                            Spacer(Modifier.weight(1f))

                            // outTime falls back to an empty string, which leaves a blank line
                            // between the spacers.
                            Text(
                                text = back?.outTime ?: "",
                                color = MaterialTheme.colorScheme.onSecondary,
                                fontSize = 12.sp
                            )

                            Spacer(Modifier.weight(1f))

                        }

                        // 公排回馈
                        3 -> {
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Bottom
                            ){
                                Text(
                                    text = "¥",
                                    modifier = Modifier.padding(bottom = 2.dp),
                                    color = MaterialTheme.colorScheme.primary,
                                    fontSize = 14.sp
                                )
                                // Type 3 reads amount rather than orderAmount, since its left side
                                // shows a user and not an order.
                                Text(
                                    text = (back?.amount ?: BigDecimal(0.0)).format(),
                                    color = MaterialTheme.colorScheme.primary,
                                    fontSize = 20.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            }
                            // This is a fixed label with no spacers around it, so type 3's block
                            // is centered by the column's Center arrangement.
                            Text(
                                text = "已回馈",
                                color = MaterialTheme.colorScheme.primary,
                                fontSize = 14.sp
                            )
                        }
                    }
                }
            }
        }
    }
}
