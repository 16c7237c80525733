/*
 * Holds the state for a turnover statistics screen in Compose state: a year or month period on one
 * shared calendar, the summary, order and turnover counts, and a per-month or per-day list.
 * Switching mode or picking a date rebuilds dateTitle and calls getBaseInfo. getBaseInfo then
 * chains into getShopOrderCount_2 and getShopMoneyCount. Each of these requests starts inside the
 * previous one's callback, whether or not that request succeeded. While the list is rebuilt,
 * maxOrderNum and maxCount are reset and then raised to the period's highest values.
 */
package com.evrabex.project.ui.view.myshop

import android.icu.util.Calendar
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrabex.library.dialog.DialogDate
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.ShopOrderCount
import com.evrabex.project.config.ShopTurnoverCount
import com.evrabex.project.config.TurnoverStatistics
import com.evrabex.project.config.TurnoverStatisticsChild
import com.evrabex.project.network.NetworkPackage
import com.evrabex.project.util.format

/**
 * 营业额统计
 */
class TurnoverStatisticsViewModel : ViewModel() {
    /**
     * 时间选择器，月，年
     */
    var isYear by mutableStateOf(true)
    /**
     * This single Calendar instance is changed in place by selectData and never replaced. Its year
     * and month decide every request and title.
     */
    val calendar by mutableStateOf(Calendar.getInstance())
    var dateTitle by mutableStateOf("${calendar.get(Calendar.YEAR)}年")

    /**
     * 基本信息
     */
    var turnoverStatistics by mutableStateOf(TurnoverStatistics())

    /**
     * 订单数量
     */
    var shopOrderCount by mutableStateOf(ShopOrderCount())

    /**
     * 营业额数量
     */
    var shopTurnoverCount by mutableStateOf(ShopTurnoverCount())

    /**
     * List列表
     */
    val listCount = mutableStateListOf<TurnoverStatisticsChild>()
    /**
     * Both maxima start at 1, not 0, so they stay nonzero even when every slot is empty.
     */
    var maxOrderNum = 1
    var maxCount = 1f

    //设置选择年，月
    fun setSelectYear(isYear: Boolean) {
        this.isYear = isYear
        // Calendar months are zero-based, so month mode adds 1. For example, MONTH 0 is shown as
        // 1月.
        dateTitle = if (this.isYear) {
            "${calendar.get(Calendar.YEAR)}年"
        } else {
            "${calendar.get(Calendar.YEAR)}年${calendar.get(Calendar.MONTH) + 1}月"
        }
        getBaseInfo()
    }

    /**
     * 选择日期
     */
    fun selectData() {
        // The current year is the fallback. A null shop or createTime, a string shorter than four
        // characters, or non-digits makes the next line throw, and the catch keeps this fallback.
        var startYear = Calendar.getInstance().get(Calendar.YEAR)
        try {
            startYear = MyApp.instance.publicData.shop?.createTime?.substring(0, 4)?.toInt()!!
        } catch (_: Exception) {
        }
        // The picker runs from startYear to the current year and opens at the calendar's time. It
        // shows a month column only in month mode and never shows days.
        DialogDate.show(
            startYear = startYear,
            endYear = Calendar.getInstance().get(Calendar.YEAR),
            timeMillis = calendar.timeInMillis,
            showMonth = !isYear, showDay = false
        ) {
            // The picked millis overwrite the shared calendar, so the title and getBaseInfo use
            // the new period.
            calendar.timeInMillis = it
            dateTitle = if (this.isYear) {
                "${calendar.get(Calendar.YEAR)}年"
            } else {
                "${calendar.get(Calendar.YEAR)}年${calendar.get(Calendar.MONTH) + 1}月"
            }
            getBaseInfo()
        }
    }


    val orderBiLiTitle: String
        get() {
            // Both shares use float division by allOrderCount. For example, 3 online of 4 gives
            // 75. When the total is 0, the result is NaN or Infinity rather than an exception.
            val biLiS = shopOrderCount.onlineCount.toFloat() / shopOrderCount.allOrderCount
            val biLiX = shopOrderCount.offlineOrderCount.toFloat() / shopOrderCount.allOrderCount
            return "线上: ${(biLiS * 100).format()}%\t线下: ${(biLiX * 100).format()}%"

        }
    val countBiLiTitle: String
        get() {
            // This works the same way as orderBiLiTitle, using allTurnover as the divisor.
            val biLiS = shopTurnoverCount.onlineTurnover.toFloat() / shopTurnoverCount.allTurnover
            val biLiX = shopTurnoverCount.offTurnover.toFloat() / shopTurnoverCount.allTurnover
            return "线上: ${(biLiS * 100).format()}%\t线下: ${(biLiX * 100).format()}%"
        }

    /**
     * 获取基本信息
     */
    fun getBaseInfo() {
        // The month argument is 0 in year mode and the 1-based month otherwise. The !! throws if
        // no shop is loaded.
        NetworkPackage.getTurnoverStatisticsInfo(
            MyApp.instance.publicData.shop!!.martId,
            calendar.get(Calendar.YEAR),
            if (isYear) 0 else calendar.get(Calendar.MONTH) + 1,
            0
        ) { success, json, _ ->
            if (success) {
                val turnover = Gson().fromJson<TurnoverStatistics>(
                    json.toString(),
                    object : TypeToken<TurnoverStatistics>() {}.type
                )
                // Gson yields null for a JSON null body, so nothing changes in that case.
                if (turnover != null) {
                    turnoverStatistics = turnover
                    //处理数据
                    listCount.clear()
                    // The maxima are reset so they reflect only the newly loaded period.
                    maxOrderNum = 1
                    maxCount = 1f

                    // The slot count is 12 months in year mode. In month mode it is the selected
                    // month's actual day count, for example 29 for a leap-year February.
                    val mathCount = if (isYear) {
                        12
                    } else {
                        val calendarMonth = Calendar.getInstance()
                        // The day is set to 1 before the year and month, so a current day such as
                        // the 31st cannot push a shorter month into the next one.
                        calendarMonth[Calendar.DAY_OF_MONTH] = 1
                        calendarMonth[Calendar.YEAR] = calendar.get(Calendar.YEAR)
                        calendarMonth[Calendar.MONTH] = calendar.get(Calendar.MONTH)
                        calendarMonth.getActualMaximum(Calendar.DAY_OF_MONTH)
                    }

                    val listT = arrayListOf<TurnoverStatisticsChild>()

                    for (i in 1..mathCount) {
                        // Slot i takes the first entry whose time parses to i. Unparseable times
                        // become 0 and never match, because i starts at 1. Later duplicates are
                        // ignored.
                        val child =
                            turnover.list.firstOrNull { (it.time.toIntOrNull() ?: 0) == i }
                        if (child != null) {
                            if (child.orderCount > maxOrderNum) maxOrderNum = child.orderCount
                            if (child.turnoverSum > maxCount) maxCount = child.turnoverSum
                            listT.add(
                                TurnoverStatisticsChild(
                                    time = if (isYear) "${i}月" else "${i}日",
                                    turnoverSum = child.turnoverSum,
                                    orderCount = child.orderCount
                                )
                            )
                        } else {
                            // Missing slots become zero entries, so the list always holds exactly
                            // mathCount items in order.
                            listT.add(
                                TurnoverStatisticsChild(
                                    time = if (isYear) "${i}月" else "${i}日",
                                    turnoverSum = 0f,
                                    orderCount = 0,
                                )
                            )
                        }
                    }
                    // All slots are added in one call instead of one at a time.
                    listCount.addAll(listT)
                }

            }
            // This call sits outside the success check, so the count requests still run when this
            // request fails.
            getShopOrderCount_2()
        }
    }

    /**
     *  我的商铺订单数量
     */
    fun getShopOrderCount_2() {
        // This request takes no year or month arguments.
        NetworkPackage.getShopOrderCount { success, json, _ ->
            if (success) {
                val count = Gson().fromJson<ShopOrderCount>(
                    json.toString(),
                    object : TypeToken<ShopOrderCount>() {}.type
                )
                if (count != null) {
                    shopOrderCount = count
                }
            }
            // This is the last step of the chain, and it also runs after a failure.
            getShopMoneyCount()
        }
    }

    /**
     * 店铺营业额统计
     */
    fun getShopMoneyCount() {
        // shopTurnoverCount is kept only when parsing gives a non-null result. Otherwise the
        // previous counts stay.
        NetworkPackage.getShopMoneyCount { success, json, _ ->
            if (success) {
                val count = Gson().fromJson<ShopTurnoverCount>(
                    json.toString(),
                    object : TypeToken<ShopTurnoverCount>() {}.type
                )
                if (count != null) {
                    shopTurnoverCount = count
                }
            }
        }
    }
}
