/*
 * Loads feedback rows one page at a time for the Paging library by turning a callback network
 * request into the suspend load call. Each load reads the current type through a lambda and waits
 * on a CompletableDeferred that the request callback completes. It then signals complete and
 * builds a page from the rows the callback stored.
 */
package com.evrabex.project.ui.view.client.main

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.FeedBack
import com.evrabex.project.network.NetworkPackage
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull

class FeedBackDataSource(
    private val type: () -> Int,
    private val complete:() ->Unit
) : PagingSource<Int, FeedBack>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FeedBack> {
        return try {
            // Keys are 1-based page numbers, so the first load or a refresh, which has a null key,
            // starts at page 1.
            val currentPage = params.key ?: 1
            var list: List<FeedBack> = emptyList()
            val done = CompletableDeferred<Boolean>()
            val type = type.invoke()
            // Type 3 requests without type or user id, and any other type sends both. A missing
            // userInfo makes the !! throw, and the catch turns that into LoadResult.Error.
            if (type == 3) {
                NetworkPackage.getFeedBack(currentPage) { success, json, _ ->
                    if (success) {
                        val t1 = json?.getJSONArray("data").toString()
                        val tokenType = object : TypeToken<List<FeedBack>>() {}.type
                        val res = Gson().fromJson<List<FeedBack>>(t1, tokenType)
                        if (res != null) list = res
                    }
                    done.complete(success)
                }
            } else {
                val userInfo = MyApp.instance.publicData.userInfo!!
                NetworkPackage.getFeedBack(currentPage, type, userInfo.userId) { success, json, _ ->
                    if (success) {
                        val t1 = json?.getJSONArray("data").toString()
                        val tokenType = object : TypeToken<List<FeedBack>>() {}.type
                        val res = Gson().fromJson<List<FeedBack>>(t1, tokenType)
                        if (res != null) list = res
                    }
                    done.complete(success)
                }
            }
            // wait (10 s at most) for the request callback to fill the list
            val ok = withTimeoutOrNull(10_000) { done.await() }
            // Runs after every answer or timeout, whether or not any rows arrived.
            complete.invoke()
            // Fails when the callback reported failure or the wait timed out, so the catch returns
            // LoadResult.Error rather than an empty page.
            check(ok == true) { "Feedback request failed or timed out" }
            LoadResult.Page(
                data = list,
                prevKey = if (currentPage == 1) null else currentPage - 1,
                nextKey = if (list.size == 10) currentPage + 1 else null,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Returning null makes every refresh restart at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, FeedBack>): Int? = null
}
