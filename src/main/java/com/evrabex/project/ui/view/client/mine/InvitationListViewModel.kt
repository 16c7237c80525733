/*
 * Holds the Paging flow of invited people and a single InvitationPeople record that
 * getMineInvitationMePeople fetches. Each page load of the flow's data source clears the refresh
 * flag on the UI thread.
 */
package com.evrabex.project.ui.view.client.mine

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrabex.project.base.MainActivity
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.InvitationPeople
import com.evrabex.project.network.NetworkPackage

import kotlin.concurrent.thread

import kotlinx.coroutines.flow.Flow

class InvitationListViewModel : ViewModel() {
    var invitationPeople by mutableStateOf(InvitationPeople())
    var refresh by mutableStateOf(false)
    /**
     * pageSize 10 matches the data source's full-page test. The lambda builds a new source for
     * each refresh, and cachedIn keeps loaded pages for the lifetime of viewModelScope.
     */
    val data: Flow<PagingData<InvitationPeople>> = Pager(PagingConfig(pageSize = 10)) {
        InvitationDataSource {
            // The completion callback runs inside the suspend load, so refresh is cleared via the
            // activity's UI thread, and the cast requires nav.context to be a MainActivity.
            thread {
                // Reset the refresh flag on the UI thread once a page has loaded
                val activity = MyApp.instance.nav.context as MainActivity
                activity.runOnUiThread {
                    refresh = false
                }
            }
        }
    }.flow.cachedIn(viewModelScope)

    fun getMineInvitationMePeople() {
        // Fetches only while userId is null, so a response that leaves userId null causes the next
        // call to request again.
        if (invitationPeople.userId == null) {
            NetworkPackage.getMineInvitationMePeople { result, data, err ->
                if (result) {
                    val arrayStr = data?.getJSONObject("data").toString()
                    val information =
                        Gson().fromJson<InvitationPeople>(
                            arrayStr,
                            object : TypeToken<InvitationPeople>() {}.type
                        )
                    information?.let {
                        invitationPeople = it
                    }
                }
            }
        }
    }

}
