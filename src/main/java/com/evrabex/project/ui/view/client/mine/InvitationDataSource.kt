/*
 * Pages invited people for Paging by turning a callback-based network request into the suspend
 * load. load polls a flag that the callback sets, calls complete, and then returns either a page
 * of parsed entries or an error.
 */
package com.evrabex.project.ui.view.client.mine

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrabex.project.config.InvitationPeople
import com.evrabex.project.network.NetworkPackage

import kotlinx.coroutines.delay

class InvitationDataSource(private val complete: () -> Unit) :
    PagingSource<Int, InvitationPeople>() {
    /**
     * Returning null means every refresh starts again at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, InvitationPeople>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, InvitationPeople> {
        return try {
            val page = params.key ?: 1
            var list = listOf<InvitationPeople>()
            var done = false
            var error: Exception? = null
            NetworkPackage.getMyInvitationPeople(page) { result, data, err ->
                if (result) {
                    // If data is null, the string is "null", which Gson parses to null, so the
                    // list stays empty.
                    val arrayStr = data?.getJSONArray("data").toString()
                    val information =
                        Gson().fromJson<List<InvitationPeople>>(
                            arrayStr,
                            object : TypeToken<List<InvitationPeople>>() {}.type
                        )
                    if (information != null) {
                        list = information
                    }
                } else {
                    error = Exception(err.toString())
                }
                done = true
            }
            // Give the asynchronous request time (10 s at most) to fill the list
            repeat(100) { if (!done) delay(100) }
            if (!done) error = Exception("Request timed out")
            // Runs once waiting ends, whether the request succeeded, failed or timed out, so the
            // owner is notified even on failure.
            complete()
            error?.let { return LoadResult.Error(it) }
            LoadResult.Page(
                list,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (list.size == 10) page + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

}
