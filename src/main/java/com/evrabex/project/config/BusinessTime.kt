package com.evrabex.project.config

enum class BusinessTime(val title: String, val value: Int) {

    ONE_YEAR("一年", 1),
    TEN_YEAR("十年", 10),
    TWENTY_YEAR("二十年", 20),
    THIRTY_YEAR("三十年", 30),
    /**
     * LONG_YEAR carries 0 as its value (永久), not a span of years.
     */
    LONG_YEAR("永久", 0)

}
