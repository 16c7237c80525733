/*
 * Offers one-call requests for camera, location and storage access on the shared launchers, each
 * reporting whether access was granted.
 */
package com.evrabex.library.utils.permission

import android.os.Build
import android.os.Environment

object PermissionUtil : PermissionBase() {

    fun getCameraPermission(complete: (Boolean) -> Unit) {
        launch(arrayOf(android.Manifest.permission.CAMERA), complete)
    }

    fun getLocationPermission(complete: (Boolean) -> Unit) {
        launch(
            arrayOf(
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ), complete
        )
    }

    fun getExternalStoragePermission(complete: (Boolean) -> Unit) {
        // From Android 11, storage means all-files access through the settings page; older
        // versions request the read and write permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                // Already granted, so the callback runs at once without launching anything.
                complete(true)
            } else {
                // Set here because launch() only starts the runtime-permission request.
                this.complete = complete
                appAllFilesPermission?.launch(Unit)
            }
        } else {
            launch(
                arrayOf(
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE
                ), complete
            )
        }
    }
}
