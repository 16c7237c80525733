/*
 * Pairs each ID-card term with a display title and a year count.
 */
package com.evrabex.project.config

enum class IdCardTime(val title: String, val value: Int) {

    FIVE_YEAR("五年", 5),
    TEN_YEAR("十年", 10),
    TWENTY_YEAR("二十年", 20),
    /**
     * Its value 0 is not a span of years.
     */
    LONG_YEAR("长期", 0)

}
