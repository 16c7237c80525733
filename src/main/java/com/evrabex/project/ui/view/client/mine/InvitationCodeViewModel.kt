/*
 * Exposes the invitation code and QR image path as Compose state, which getCodeInfo fills from a
 * network callback.
 */
package com.evrabex.project.ui.view.client.mine

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

import com.evrabex.library.utils.DensityUtil
import com.evrabex.project.network.NetworkPackage

class InvitationCodeViewModel : ViewModel() {
    var code by mutableStateOf("")
    var QRpath by mutableStateOf("")
    val QRWidth: Int = DensityUtil.widthPixels / 2
    fun getCodeInfo() {
        NetworkPackage.getInvitationCode { result, data, err ->
            if (result) {
                // Both fields change only on success with a "data" object; otherwise they keep
                // their previous values, which start empty.
                data?.getJSONObject("data")?.let {
                    code = it.getString("userNum")
                    QRpath = it.getString("fileUrl")
                }
            }
        }
    }


}
