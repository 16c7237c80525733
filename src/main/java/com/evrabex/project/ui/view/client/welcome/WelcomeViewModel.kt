package com.evrabex.project.ui.view.client.welcome

import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evrabex.library.datastore.DataStoreUtils
import com.evrabex.library.utils.DensityUtil
import com.evrabex.project.base.MyApp
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WelcomeViewModel : ViewModel() {

    val picWidth: Float = DensityUtil.widthPixels - DensityUtil.toPx(50.dp)

    suspend fun startNextPage() {
        // Suspends the caller (without blocking its thread) for at least two seconds until the
        // token is stored, so navigation below starts only after the token is set.
        coroutineScope {
            val job = launch {
                delay(2000)
                DataStoreUtils.getValue("login_token", "") { data ->
                    MyApp.instance.publicData.token = data
                    // Cancels this launched job from inside the callback, which lets join()
                    // return.
                    cancel()
                }
            }
            job.join()
        }
        viewModelScope.launch {
            DataStoreUtils.getValue("voice_broadcast_switch", true) {
                MyApp.instance.publicData.voiceBroadcast = it
                // Pops the welcome page first, so back does not return to it.
                MyApp.instance.nav.popBackStack()
                MyApp.instance.nav.navigate("navControllerPage")
            }
        }
    }

}
