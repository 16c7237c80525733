/*
 * Holds the state of a filtered, paged list of balance records: the filter type, a Pager over
 * BalanceDataSource, and a refresh flag that is cleared when a load completes. lazyPaging must be
 * assigned before selectMenu runs. getAmount and saveTwo format amounts for display.
 */
package com.evrabex.project.ui.view.client.mine

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.compose.LazyPagingItems
import com.evrabex.project.base.MainActivity
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.BalanceInfo
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.concurrent.thread

class BalanceInfoViewModel : ViewModel() {

    lateinit var lazyPaging: LazyPagingItems<BalanceInfo>

    //变动类型
    val hashMap = hashMapOf(
        1 to "(线下付款)商品收入",
        2 to "充值",
        3 to "退款",
        4 to "公排回馈收益",
        5 to "1级用户邀请佣金",
        6 to "提现",
        7 to "提现退款",
        8 to "中心收益",
        9 to "",
        10 to "(线下付款)商品支出",
        11 to "(线上付款)商品收入",
        12 to "(线上付款)商品支出",
        13 to "",
        14 to "中心收益",
        50 to "分享商品佣金",
        51 to "1级商家邀请佣金",
        52 to "服务站推荐佣金",
        53 to "大区提成"
    )

    //筛选类型
    var type by mutableStateOf(0)
    val listMenu = listOf("全部", "支出", "收入", "已分账")
    var refresh by mutableStateOf(false)

    val data = Pager(PagingConfig(pageSize = 10, enablePlaceholders = false)) {
        // Passing type as a lambda lets each new source read the filter in effect at that time.
        BalanceDataSource(
            { type }
        ) {
            // The cast fails unless the navigation context is MainActivity.
            thread {
                (MyApp.instance.nav.context as MainActivity).runOnUiThread {
                    refresh = false
                }
            }
        }
    }.flow.cachedIn(viewModelScope)


    /**
     * Refreshing makes the Pager build a new source, which then reads the new type.
     */
    fun selectMenu(index: Int) {
        type = index
        lazyPaging.refresh()
    }


    fun getAmount(amount: Float?): String {
        val value = amount ?: 0f
        println("-------$value")
        // Positive values get a plus sign and a floor of 0.01: 0.004 gives "+0.01" and 12.349
        // gives "+12.34". Zero and negative values get no prefix, so -5.678 gives "-5.67".
        return when {
            value > 0.01 -> "+${
                saveTwo(
                    value.toString()
                )
            }"
            value < 0.01 && value > 0f -> "+0.01"
            else -> saveTwo(value.toString())
        }
    }

    fun saveTwo(double: String): String {
        val bigDecimal = BigDecimal(double)
        // Truncates to two places and drops trailing zeros, so "3.10" gives "3.1".
        val df = DecimalFormat("0.##");
        df.roundingMode = RoundingMode.DOWN
        return df.format(bigDecimal)
    }
}
