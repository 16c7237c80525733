/*
 * Fills a Paging list with bank account search results from a callback-based network request. load
 * bridges the callback to a coroutine with a CompletableDeferred, waits with a timeout, calls
 * complete, then returns all results as one page. Because getRefreshKey returns null, a refresh
 * starts again from key 1.
 */
package com.evrabex.project.ui.view.myshop

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrabex.project.config.BankSelect
import com.evrabex.project.network.NetworkPackage
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 银行卡账号查询
 *
 */
class BanksSelectDataSource(
    /**编码*/
    private val cityCode: String,
    private val bankType: String,
    private val searchKey: String,
    private val complete: () -> Unit
) : PagingSource<Int, BankSelect>() {

    override fun getRefreshKey(state: PagingState<Int, BankSelect>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BankSelect> {
        return try {
            // A null key, as on the first load or a refresh, becomes page 1; it only feeds
            // prevKey.
            val i = params.key ?: 1
            var list = listOf<BankSelect>()
            val answered = CompletableDeferred<Unit>()
            NetworkPackage.getBanksNo(cityCode, searchKey, bankType) { success, data, _ ->
                if (success) {
                    Gson().fromJson<List<BankSelect>>(
                        data?.getJSONArray("data").toString(),
                        object : TypeToken<List<BankSelect>>() {}.type
                    )?.let { list = it }
                }
                // This runs on failure as well, so a failed answer ends the wait before the
                // timeout.
                answered.complete(Unit)
            }
            // 等待网络回调填充列表 (10 s at most: a failed request gets no callback)
            withTimeoutOrNull(10_000) { answered.await() }
            // This runs whether the wait ended by an answer or by the timeout; an empty list still
            // becomes a page.
            complete.invoke()
            println("list监听，当前list长度为：${list.size}")
            // Key 1 gives a null prevKey, while key 3 would give a prevKey of 2.
            LoadResult.Page(
                data = list,
                prevKey = if (i == 1) null else i - 1,
                // The request carries no page number: its answer is the whole list.
                nextKey = null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
