/*
 * Fills a lazy list with one text row for each entry in DialogKuaiDiSelect.list. Tapping a row
 * passes that entry's title and code to DialogKuaiDiSelect.onClick and then dismisses that dialog.
 */
package com.evrabex.project.dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evrabex.library.utils.avoidRepeatClickable

object KuaiDiSelectLazyColumn : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // The list is read each time invoke runs, so rows follow its current contents, and an
        // empty list adds no rows.
        val list = DialogKuaiDiSelect.list
        lazyColumn.itemsIndexed(
            list
        ) { _, item ->
            Text(
                text = item.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .avoidRepeatClickable {
                        // Both the title and the code go to the callback, and a null onClick still
                        // leads to dismissal.
                        DialogKuaiDiSelect.onClick?.invoke(item.title, item.code)
                        DialogKuaiDiSelect.dismissDialog()
                    }
                    .padding(vertical = 10.dp),
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp
            )
        }
    }
}
