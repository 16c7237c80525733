/*
 * Loads one page of favourite goods for a Pager. It turns the callback-based network request into
 * the suspend load by polling a done flag, then signals completion to its owner. Pages start at 1
 * and hold up to ten items.
 */
package com.evrabex.project.ui.view.client.mine

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrabex.project.config.Goods
import com.evrabex.project.network.NetworkPackage
import kotlinx.coroutines.delay

class CollectGoodsDataSource(val complete: () -> Unit) : PagingSource<Int, Goods>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Goods> {
        return try {
            val page = params.key ?: 1
            var list: List<Goods> = emptyList()
            var done = false
            // The callback fills list; whatever it holds once it has answered (10 s at most) becomes
            // the page, and it is empty on failure.
            NetworkPackage.getCollectGoodsList(page) { success, data, msg ->
                if (success) list = Gson().fromJson(
                    data?.getJSONArray("data").toString(),
                    object : TypeToken<List<Goods>?>() {}.type
                ) ?: list
                done = true
            }
            // Waiting stops as soon as done is set, and complete runs whether or not the request
            // answered.
            repeat(100) { if (!done) delay(100) }
            complete.invoke()
            return LoadResult.Page(
                list,
                if (page == 1) null else page - 1,
                if (list.size == 10) page + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * With no refresh key, a refresh starts again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Goods>): Int? {
        return null
    }
}
