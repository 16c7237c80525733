/*
 * Wraps two activity-result launchers that report a yes/no outcome through one shared callback.
 * onRegister must run while the activity is being set up and before any request, or the launchers
 * stay null and requests do nothing. Only one callback is held, so a new request replaces one
 * still waiting.
 */
package com.evrabex.library.utils.permission

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

abstract class PermissionBase {
    private var permission: ActivityResultLauncher<Array<String>>? = null
    var appAllFilesPermission: ActivityResultLauncher<Unit>? = null
        private set
    protected var complete: ((Boolean) -> Unit)? = null

    fun onRegister(act: ComponentActivity) {
        // Gives true only if every requested permission was granted; an empty result also gives
        // true, since all() over nothing is true.
        permission = act.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            complete?.invoke(result.values.all { it })
        }
        appAllFilesPermission = act.registerForActivityResult(
            object : ActivityResultContract<Unit, Int>() {
                // Opens the system all-files-access settings page for this app's package.
                override fun createIntent(context: Context, input: Unit): Intent {
                    return Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION).apply {
                        data = Uri.parse("package:" + act.packageName)
                    }
                }

                override fun parseResult(resultCode: Int, intent: Intent?): Int {
                    return resultCode
                }
            }
        ) {
            // The result code is ignored; the outcome is the current all-files-access state.
            complete?.invoke(Environment.isExternalStorageManager())
        }
    }

    fun launch(array: Array<String>, complete: (Boolean) -> Unit) {
        this.complete = complete
        permission?.launch(array)
    }
}
