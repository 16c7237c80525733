/*
 * A dialog object offering a fixed list of courier companies, each a display title paired with a
 * code. show stores the caller's callback in the shared onClick field and then opens the dialog,
 * so each show replaces the previous callback. DialogContent draws a LazyColumn whose rows come
 * from KuaiDiSelectLazyColumn.
 */
package com.evrabex.project.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evrabex.library.dialog.DialogBase
import com.evrabex.library.utils.DensityUtil

/**
 * 选择快递公司
 */
object DialogKuaiDiSelect : DialogBase() {

    class KuaiDi(val title: String, val code: String)

    /**
     * 常用快递公司（标题，快递100编码）
     */
    val list = listOf(
        KuaiDi("顺丰速运", "shunfeng"),
        KuaiDi("圆通速递", "yuantong"),
        KuaiDi("中通快递", "zhongtong"),
        KuaiDi("申通快递", "shentong"),
        KuaiDi("韵达快递", "yunda"),
        KuaiDi("极兔速递", "jtexpress"),
        KuaiDi("邮政快递包裹", "youzhengguonei"),
        KuaiDi("京东物流", "jd"),
        KuaiDi("EMS", "ems")
    )

    var onClick: ((title: String, code: String) -> Unit)? = null

    fun show(onBack: (id: String, name: String) -> Unit) {
        this.onClick = onBack
        showDialog()
    }

    @Composable
    override fun DialogContent() {
        // The width is two thirds of the screen width in pixels, converted by DensityUtil.toDp. A
        // 1080 px wide screen gives 1080 * 2 / 3 = 720 px.
        LazyColumn(
            modifier = Modifier
                .width(DensityUtil.toDp(DensityUtil.widthPixels * 2 / 3))
                .background(MaterialTheme.colorScheme.background, RoundedCornerShape(4.dp))
                .padding(horizontal = 15.dp),
            content = KuaiDiSelectLazyColumn
        )
    }
}
