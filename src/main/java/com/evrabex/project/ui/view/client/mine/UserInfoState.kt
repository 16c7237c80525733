package com.evrabex.project.ui.view.client.mine

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * @param title：标题
 * @param content：内容
 */
data class UserInfoState(
    val title: String = "",
    val content: MutableState<String> = mutableStateOf(""),
)
