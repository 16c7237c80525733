/*
 * Supplies followed shops to Paging one page at a time. Each load requests a page from the network
 * layer, then polls in 100 ms steps until the callback has filled the list. It then runs the
 * complete hook and builds the page keys.
 */
package com.evrabex.project.ui.view.client.mine

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrabex.project.config.Shop
import com.evrabex.project.network.NetworkPackage

import kotlinx.coroutines.delay

class CollectShopDataSource(private val complete: () -> Unit) : PagingSource<Int, Shop>() {
    override fun getRefreshKey(state: PagingState<Int, Shop>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Shop> {
        return try {
            // Pages count from 1, and the first load has no key.
            val page = params.key ?: 1
            var content = listOf<Shop>()
            var done = false
            NetworkPackage.getCollectShopList(page) { success, result, _ ->
                if (success) {
                    val list: List<Shop>? = Gson().fromJson(result?.getJSONArray("data").toString(), object : TypeToken<List<Shop>>() {}.type)
                    if (list != null) {
                        content = list
                    }
                }
                done = true
            }
            // The list is filled by the callback; give it time (10 s at most) before building the page
            repeat(100) { if (!done) delay(100) }
            complete()
            LoadResult.Page(
                data = content,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (content.size == 10) page + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
