/*
 * Date picker dialog built from scrolling wheels. show() loads the shared calendar from a
 * timestamp, builds padded string lists for years, months and days, stores the callback and opens
 * the dialog. DialogContent draws the cancel and confirm buttons above up to three CumLazyColumn
 * wheels, each five rows tall, with the middle row as the selection. When scrolling stops, the
 * year and month wheels snap to a row and write its value into the calendar, then rebuild the day
 * list. The day wheel writes its value on every recomposition, and confirm hands
 * calendar.timeInMillis to the callback.
 */
package com.evrabex.library.dialog

import android.icu.util.Calendar
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evrabex.library.utils.DensityUtil
import kotlinx.coroutines.launch

// 基础时间选择对话框
object DialogDate : DialogBase() {
    private val itemHeight = 35.dp
    /**
     * Single calendar that holds the current selection; the wheels change it and confirm reports
     * it, and it keeps its value between dialogs because the object is a singleton.
     */
    val calendar: Calendar = Calendar.getInstance()
    private var listYear = mutableListOf<String>()
    private var listMonth = mutableListOf<String>()
    /**
     * A state list, unlike the year and month lists, so the day wheel recomposes when onCountDay
     * changes the month length.
     */
    private val listDay = mutableStateListOf<String>()

    /**
     * Hiding the month also hides the day wheel, since the day block is nested inside the month
     * block.
     */
    private var showMonth = true // 是否显示月
    private var showDay = true // 是否显示日

    // 自定义多功能滚轮
    @Composable
    fun CumLazyColumn(
        list: List<String>,
        selectIndex: Int,
        refresh: ((index: Int) -> Unit)? = null,
        complete: ((item: Int?) -> Unit)? = null
    ) {
        // 默认选中项
        val state = rememberLazyListState(selectIndex)
        // 滚动激活
        refresh?.invoke(state.firstVisibleItemIndex)
        val scope = rememberCoroutineScope()
        // The effect below stays in composition only while a scroll runs, so onDispose fires once
        // the scroll ends and acts as the scroll-finished hook.
        if (state.isScrollInProgress) {
            LaunchedEffect(Unit) {
                // 开始滚动
            }
            DisposableEffect(Unit) {
                onDispose {
                    // Rounds to the nearest row: with 35dp rows, more than 17dp scrolled past the
                    // top row means the next row is closer. Example: first index 3 with 20dp
                    // scrolled snaps to index 4.
                    var centerItem: Int = state.firstVisibleItemIndex
                    val scrolledPx: Int = state.firstVisibleItemScrollOffset

                    val scrolledDp: Dp = DensityUtil.toDp(scrolledPx)
                    if (scrolledDp > 17.dp) {
                        centerItem += 1
                    }
                    scope.launch {
                        state.scrollToItem(index = centerItem)
                        // The centred row is two below the top visible row because of the two
                        // blank pads. With startYear 2000, index 4 reports list[6] = "2004", and
                        // blank rows give null, which callers ignore.
                        complete?.invoke(list[centerItem + 2].toIntOrNull())
                    }
                }
            }
        }

        // The wheel is centred in a box five rows high, so the centred overlay Spacer marks
        // exactly the third visible row.
        Box(contentAlignment = Alignment.Center, modifier = Modifier.fillMaxSize()) {
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                state = state,
            ) {
                itemsIndexed(list) { _, item ->
                    Text(
                        text = item,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center,
                        color = MaterialTheme.colorScheme.secondary,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(itemHeight)
                            .padding(vertical = 6.dp)
                    )
                }
            }
            // 遮罩图层, 保证屏幕不遮挡滚动效果和默认选中效果
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(itemHeight)
                    .background(Color(0, 0, 0, 20))
            )
        }
    }

    /**
     * Layout stacks the button bar, a divider and the wheel row at the bottom of the dialog.
     */
    @Composable
    override fun DialogContent() {
        Column(
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.fillMaxSize()
        ) {
            // 取消/确认
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.background)
                    .padding(horizontal = 10.dp)
            ) {
                Btn(onClick = { dismissDialog() }, title = "取消")
                // Weighted spacer pushes confirm to the far end of the bar.
                Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
                Btn(onClick = {
                    complete?.invoke(calendar.timeInMillis)
                    dismissDialog()
                }, title = "确定")
            }
            // 分割线
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(MaterialTheme.colorScheme.outline)
            )
            // Height of five rows gives two rows above and two below the selected middle row.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(itemHeight * 5)
                    .background(MaterialTheme.colorScheme.background)
            ) {
                // 年
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier.fillMaxSize().weight(1f)
                ) {
                    // Selects the calendar's year. A year outside startYear..endYear is not found,
                    // and the wheel then opens at the first real year.
                    val selectIndexYear = getIndex(listYear, calendar.get(Calendar.YEAR).toString())
                    CumLazyColumn(
                        listYear, selectIndexYear,
                        complete = {
                            it?.let {
                                // Day is reset to 1 before the year or month changes so a day such
                                // as 31 or 29 February cannot roll into the next month. The day
                                // wheel's refresh then restores its own day, clamped.
                                calendar.set(Calendar.DAY_OF_MONTH, 1)
                                calendar.set(Calendar.YEAR, it)
                                onCountDay()
                            }
                        }
                    )
                }
                if (showMonth) {
                    // 月
                    Box(
                        contentAlignment = Alignment.TopStart,
                        modifier = Modifier.fillMaxSize().weight(1f),
                    ) {
                        val selectIndexMonth =
                            getIndex(listMonth, (calendar.get(Calendar.MONTH) + 1).toString())
                        CumLazyColumn(
                            listMonth, selectIndexMonth,
                            complete = {
                                it?.let {
                                    calendar.set(Calendar.DAY_OF_MONTH, 1)
                                    // Calendar months are zero-based, so wheel value 3 becomes
                                    // MONTH 2.
                                    calendar.set(Calendar.MONTH, it - 1)
                                    // Rebuilding listDay lets the day wheel show the new month
                                    // length.
                                    onCountDay()
                                }
                            }
                        )
                    }
                    // 日
                    if (showDay) {
                        Box(
                            contentAlignment = Alignment.TopStart,
                            modifier = Modifier.fillMaxSize().weight(1f)
                        ) {
                            val selectIndexDay = getIndex(listDay, calendar.get(Calendar.DAY_OF_MONTH).toString())
                            // The day wheel uses refresh, not complete, so the calendar follows
                            // the top visible index even while scrolling. Index i centres
                            // list[i+2], which is day i+1. minOf clamps to the month's last day,
                            // for example while a 31-day list still shows after switching to a
                            // 30-day month.
                            CumLazyColumn(
                                listDay, selectIndexDay,
                                refresh = {
                                    calendar.set(
                                        Calendar.DAY_OF_MONTH,
                                        minOf(it + 1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
                                    )
                                })
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun Btn(onClick: () -> Unit, title: String) {
        Button(
            onClick = onClick,
            shape = RoundedCornerShape(4.dp),
            modifier = Modifier.defaultMinSize(minWidth = 1.dp, minHeight = 1.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.background,
                contentColor = MaterialTheme.colorScheme.secondary,
            ),
            contentPadding = PaddingValues(
                horizontal = 15.dp,
                vertical = 10.dp
            )
        ) {
            Text(text = title, fontSize = 16.sp)
        }
    }

    /**
     * Callback set by show(), and called with the chosen time when confirm is pressed.
     */
    var complete: ((timeMillis: Long) -> Unit)? = null

    // 显示对话框
    // startYear, 开始年
    // endYear, 结束年
    // timeMillis, 默认时间
    // showMonth, 显示月
    // showDay, 显示日
    // complete, 回调
    fun show(
        startYear: Int,
        endYear: Int,
        timeMillis: Long,
        showMonth: Boolean = true,
        showDay: Boolean = true,
        complete: (timeMillis: Long) -> Unit
    ) {
        calendar.timeInMillis = timeMillis
        // Time-of-day fields are zeroed, so the reported value is midnight of the chosen date in
        // the calendar's time zone.
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        this.showMonth = showMonth
        this.showDay = showDay

        listYear.clear()
        // Two blank rows at each end let the first and last real values scroll into the middle
        // row. getIndex and the +2 in CumLazyColumn depend on this padding.
        listYear.add("")
        listYear.add("")
        // The range is inclusive, and an endYear below startYear leaves only the four blank rows.
        for (year in startYear..endYear) {
            listYear.add(year.toString())
        }
        listYear.add("")
        listYear.add("")

        listMonth.clear()
        listMonth.add("")
        listMonth.add("")
        for (month in 1..12) {
            listMonth.add(month.toString())
        }
        listMonth.add("")
        listMonth.add("")

        // The day list is built from the month and year now held in the calendar, for example 29
        // days for February 2024.
        onCountDay()

        this.complete = complete
        // Lists and callback are filled before opening, so the first composition sees them.
        showDialog()
    }

    // 计算日
    fun onCountDay() {
        // Uses the actual length of the calendar's current month, so leap years are included.
        val maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        listDay.clear()
        listDay.add("")
        listDay.add("")
        for (day in 1..maxDay) {
            listDay.add(day.toString())
        }
        listDay.add("")
        listDay.add("")
    }

    // 获取当前值在数组中的索引
    fun getIndex(list: List<String>, position: String): Int {
        val index = list.indexOf(position)
        // A missing value gives 0, which centres the first real entry because of the two leading
        // blanks.
        return if (index == -1) 0 else index - 2
    }
}
