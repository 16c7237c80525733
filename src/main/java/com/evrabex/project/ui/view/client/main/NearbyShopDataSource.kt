/*
 * Loads nearby shops page by page for Paging, filtered by a category id and a search key. The
 * network call reports through a callback, so each load waits on a deferred for at most 10
 * seconds. Then it calls complete() and builds either a page or an error.
 */
package com.evrabex.project.ui.view.client.main

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrabex.project.config.Shop
import com.evrabex.project.network.NetworkPackage
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull

class NearbyShopDataSource(
    val categoryChildId: Int,
    val searchKey: String,
    val complete:() -> Unit
) : PagingSource<Int, Shop>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Shop> {
        return try {
            // A null key marks the first load, so page numbers start at 1.
            val page = params.key?: 1

            var shopList: List<Shop> = emptyList()
            // Stays false on a failed callback or a timeout, which turns the result into an error.
            var loaded = false
            val answered = CompletableDeferred<Unit>()
            NetworkPackage.getNearbyShopList(page, categoryChildId, searchKey){ success, data, _ ->
                if (success){
                    loaded = true
                    // Reads the "data" array from the response; if Gson returns null, shopList
                    // stays empty.
                    val list: List<Shop>? = Gson().fromJson(data?.getJSONArray("data").toString(), object : TypeToken<List<Shop>>() {}.type)
                    if (list != null)
                        shopList = list
                }
                answered.complete(Unit)
            }

            // 等待请求回调 (10 s at most: a failed request or a 405 never calls back)
            withTimeoutOrNull(10000) { answered.await() }

            complete()
            if (!loaded) return LoadResult.Error(Exception("Nearby shop list request failed for page $page"))

            println("list监听，当前list长度为："+shopList.size)
            // Page 3 with 10 shops gives prev 2 and next 4. Page 3 with 7 shops gives next null,
            // which ends loading.
            LoadResult.Page(shopList,
                prevKey = if(page == 1) null else page - 1,
                nextKey = if(shopList.size == 10) page + 1 else null)
        } catch (e: Exception) {
            // An exception here skips complete() if it is thrown before that call.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Shop>): Int? {
        // With no refresh key, a refresh restarts at page 1.
        return null
    }
}
