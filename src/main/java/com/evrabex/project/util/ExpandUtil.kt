/*
 * Extension helpers that turn epoch milliseconds into date text through the shared formatters in
 * Config, trim and parse date strings, and show numbers with at most two decimals, always cutting
 * off extra digits rather than rounding. They also mask strings and give each navigation back
 * stack entry a Bundle that can be written to.
 */
package com.evrabex.project.util

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import com.evrabex.project.config.Config
import com.evrabex.project.config.Sex
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Date

/**
 * Only 1 and 2 map to a named value; 0, negatives and any other code give UNKNOWN.
 */
fun Int.getSex(): Sex {
    return when (this) {
        1 -> Sex.MAN
        2 -> Sex.GIRL
        else -> Sex.UNKNOWN
    }
}

fun Long.formatDate(onlyDate: Boolean = true): String {
    return if (onlyDate) {
        Config.simpleDate.format(Date(this))
    } else {
        Config.simpleDateAndTime.format(Date(this))
    }
}

/**
 * When onlyDate is false this falls back to simpleDate, not to a date-and-time format.
 */
fun Long.formatYsDate(onlyDate: Boolean = true): String {
    return if (onlyDate) {
        Config.simpleYsDate.format(Date(this))
    } else {
        Config.simpleDate.format(Date(this))
    }
}

/**
 * Keeps the first ten characters; strings of ten or fewer come back unchanged.
 */
fun String.clearTime(): String {
    return if (this.length > 10) {
        this.substring(0, 10)
    } else {
        this
    }
}

/**
 * Longer text is parsed by its first ten characters only, and any parse failure returns null
 * instead of throwing.
 */
fun String.timeMillis(): Long? {
    return try {
        if (this.length > 10) {
            Config.simpleDate.parse(this.substring(0, 10))?.time
        } else {
            Config.simpleDate.parse(this)?.time
        }
    } catch (e: Exception) {
        null
    }
}

/**
 * Non-numeric text gives "0km"; for example "1234.5" becomes 1.2345 and prints as "1.23km".
 */
fun String.km(): String {
    this.toFloatOrNull()?.let {
        return it.div(1000).format() + "km"
    }
    return "0km"
}

fun Float?.getAmount(): String {
    val count: Float = this ?: 0f
    // Positive values below 0.01 show as "0.01" so they never print as zero. Other values are cut
    // toward zero, so 3.456 gives "3.45" and -1.239 gives "-1.23".
    return if (count < 0.01 && count > 0) {
        "0.01"
    } else {
        "${(count * 100).toInt() / 100f}"
    }
}

fun Float.format(): String {
    return saveTwo2(this)
}

fun saveTwo2(f: Float): String {
    val df = DecimalFormat("0.##")
    df.roundingMode = RoundingMode.DOWN
    // Through the Float's own decimal text: as a double, 29.9f is 29.8999996…, which DOWN cuts to "29.89".
    return df.format(f.toString().toBigDecimal())
}


fun BigDecimal.format(): String {
    return saveTwo(this)
}

/**
 * "0.##" drops trailing zeros and DOWN cuts off extra digits, so 2.50 gives "2.5" and 2.999 gives
 * "2.99".
 */
fun saveTwo(double: BigDecimal): String {
    val df = DecimalFormat("0.##")
    df.roundingMode = RoundingMode.DOWN
    return df.format(double)

}

/**
 * An 11-character string keeps its first three and last four characters, so "13812345678" becomes
 * "138****5678". Other lengths of three or more keep only their first and last characters.
 */
fun String.hide(): String {
    return when (this.length) {
        0, 1 -> {
            this
        }

        2 -> {
            this.first() + "*"
        }

        11 -> {
            this.substring(0, 3) + "****" + this.substring(7)
        }

        else -> {
            this.first() + "*" + this.last()
        }
    }
}

/**
 * 页面间传值用的参数：每个返回栈条目一个可写的 Bundle（Navigation 的 arguments 每次返回副本，写入的值下一次读取时看不到）
 */
val NavBackStackEntry.args: Bundle
    get() = savedStateHandle.get<Bundle>("args") ?: Bundle(arguments ?: Bundle()).also { savedStateHandle["args"] = it }
