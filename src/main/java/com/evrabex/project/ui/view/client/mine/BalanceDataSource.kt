/*
 * Pages through the user's balance transaction records, keyed by page number starting at 1. load
 * turns the callback-style request into a suspend call through a CompletableDeferred. It waits up
 * to ten seconds for the callback, then maps the result to a Page or an Error. getType is read on
 * every load, so a changed type applies from the next load.
 */
package com.evrabex.project.ui.view.client.mine

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrabex.project.config.BalanceInfo
import com.evrabex.project.network.NetworkPackage
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull

class BalanceDataSource(
    private val getType:() -> Int, // 获取用户选择的交易明细类型
    private val complete:() -> Unit // 完成数据刷新
): PagingSource<Int, BalanceInfo>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BalanceInfo> {
        try {
            val key = params.key ?: 1
            val type = getType()
            var list: List<BalanceInfo> = emptyList()
            val result = CompletableDeferred<List<BalanceInfo>>()

            // Type 0 is sent as an empty filter string; any other type is sent as its number, so 3
            // becomes "3".
            NetworkPackage.getUserBalanceList(key,if(type==0) "" else type.toString()) { isSuccess, json, msg  ->
                try {
                    var data: List<BalanceInfo> = emptyList()
                    // A failed request or null parse result gives an empty list, which ends paging
                    // with nextKey null.
                    if(isSuccess) {
                        json?.also {
                            val typeTemp = object : TypeToken<List<BalanceInfo>>(){}.type
                            val listTemp : List<BalanceInfo>? = Gson().fromJson(it.getJSONArray("data").toString(), typeTemp)
                            listTemp?.also {temp ->
                                data = temp
                            }
                        }
                    }
                    result.complete(data)
                } catch (e: Exception) {
                    // Parse errors are rethrown by await and turned into LoadResult.Error by the
                    // outer catch.
                    result.completeExceptionally(e)
                }
            }

            // Give the request callback time (10 s at most) to fill the list
            val loaded = try {
                withTimeoutOrNull(10_000) { result.await() }
            } finally {
                // complete runs after every wait, whether it produced data, timed out or threw.
                complete()
            }
            if (loaded == null) return LoadResult.Error(Exception("Balance request timed out"))
            list = loaded

            return LoadResult.Page(
                data = list,
                prevKey = if(key==1) null else key-1,
                nextKey = if (list.size == 10) key + 1 else null
            )
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }
    /**
     * Returning null makes a refresh start again at page 1, through the default key.
     */
    override fun getRefreshKey(state: PagingState<Int, BalanceInfo>): Int? = null
}
