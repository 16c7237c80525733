// Stand-in for LazyListScope.itemsIndexed(LazyPagingItems) of androidx.paging:paging-compose, which the
// served paging-compose 3.5 no longer has (the pages import it from this package). Built on the served
// LazyPagingItems: one list item per loaded or placeholder index; get(index) fetches the item and lets
// the pager load further pages as the list scrolls.
package androidx.paging.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

fun <T : Any> LazyListScope.itemsIndexed(
    items: LazyPagingItems<T>,
    itemContent: @Composable LazyItemScope.(index: Int, value: T?) -> Unit
) {
    items(count = items.itemCount, key = items.itemKey()) { index ->
        itemContent(index, items[index])
    }
}
