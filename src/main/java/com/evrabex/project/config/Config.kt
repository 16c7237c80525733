/*
 * Holds shared constants: two Compose dp sizes for elevation and list spacing, and three
 * SimpleDateFormat instances with fixed patterns in Locale.CHINA.
 */
package com.evrabex.project.config

import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Locale

object Config {
    val ELEVATION = 10.dp
    val LIST_SPACED_HEIGHT = 10.dp
    val simpleDateAndTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    val simpleDate = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    val simpleYsDate = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
}
