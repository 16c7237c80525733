/*
 * Pages the current shop's goods from the network. Each load starts a callback request and waits
 * on a polled flag for the parsed list. It then tells the owner that loading has ended and builds
 * a page from that list.
 */
package com.evrabex.project.ui.view.myshop.shopgoods

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.Goods
import com.evrabex.project.network.NetworkPackage

import kotlinx.coroutines.delay

class ShopGoodsMagListDataSource(
    private val getType: () -> Int,
    private val complete: () -> Unit,
) : PagingSource<Int, Goods>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Goods> {
        return try {
            // A missing key means the first load, so paging starts at page 1.
            val key = params.key ?: 1
            var list: List<Goods> = listOf()
            var done = false
            NetworkPackage.getShopGoodsList(
                index = key, martId = MyApp.instance.publicData.shop!!.martId, type = getType()
            ) { isSuccess, json, _ ->
                if (isSuccess) {
                    list = Gson().fromJson(
                        json?.getJSONObject("data")?.getJSONArray("list").toString(),
                        object :
                            TypeToken<List<Goods>>() {
                        }.type
                    ) ?: listOf()
                }
                // This is set on failure too, so the wait loop below stops early whether or not
                // the request succeeded.
                done = true
            }
            // Give the request callback time (10 s at most) to fill the list before building the page
            repeat(100) { if (!done) delay(100) }
            // It runs on both the success and error paths, so the owner's refreshing flag is
            // always cleared.
            complete.invoke()
            // Only a full page of 10, matching the pager's pageSize, suggests more pages. For
            // example, key 3 with 7 items gives prevKey 2 and nextKey null, which ends the list.
            LoadResult.Page(
                data = list, prevKey = if (key == 1) null else key - 1, nextKey = if (list.size == 10) key + 1 else null
            )
        } catch (e: Exception) {
            complete.invoke()
            LoadResult.Error(throwable = e)
        }
    }


    /**
     * Returning null makes every refresh restart at key 1 rather than near the visible items.
     */
    override fun getRefreshKey(state: PagingState<Int, Goods>): Int? {
        return null
    }

}
