package com.evrabex.library.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap.CompressFormat
import android.graphics.BitmapFactory
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.contentValuesOf
import androidx.core.content.FileProvider
import com.evrabex.library.utils.ToastUtil
import com.evrabex.library.utils.permission.PermissionUtil
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Single shared instance, so the last show() call's picType, point, picSize and complete are what
 * every later launcher callback reads. register() must run on the activity before any launcher is
 * used.
 */
object DialogGetPic : DialogBase() {
    enum class PicType {
        ALL, CAMERA, LOCATION
    }

    var picType = PicType.ALL
    var point = Point(0, 0)
    var picSize = 1024

    var selectPhotoLauncher: ActivityResultLauncher<Unit?>? = null
    var takePhotoContract: ActivityResultLauncher<Unit?>? = null
    var cropPhotoContract: ActivityResultLauncher<Uri>? = null

    var complete: ((String) -> Unit)? = null

    @Composable
    override fun DialogContent() {
        Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .background(
                        MaterialTheme.colorScheme.background,
                        RoundedCornerShape(LIVE_1.dp),
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // LOCATION hides the camera button and CAMERA hides the gallery button. The
                // divider below appears only for ALL, when both buttons show.
                if (picType != PicType.LOCATION) {
                    BtnView({
                        takePhotoContract?.launch(null)
                        // If register() was never called, the launcher is null and nothing
                        // launches, but the dialog still closes.
                        dismissDialog()
                    }, LIVE_2)
                }

                if (picType == PicType.ALL) {
                    Spacer(
                        Modifier
                            .fillMaxWidth()
                            .height(LIVE_3.dp)
                            .background(MaterialTheme.colorScheme.outline)
                    )
                }

                if (picType != PicType.CAMERA) {
                    BtnView({
                        selectPhotoLauncher?.launch(null)
                        dismissDialog()
                    }, LIVE_4)
                }
            }
            Spacer(Modifier.height(LIVE_5.dp))
            BtnView({ dismissDialog() }, LIVE_6)
        }
    }

    @Composable
    fun BtnView(onClick: () -> Unit, title: String) {
        Button(
            onClick = onClick,
            Modifier
                .background(MaterialTheme.colorScheme.background, RoundedCornerShape(LIVE_7.dp))
                .fillMaxWidth()
                .height(LIVE_8.dp),
            shape = RoundedCornerShape(LIVE_9.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent)
        ) {
            Text(
                title,
                color = MaterialTheme.colorScheme.secondary,
                fontSize = LIVE_10.sp
            )
        }
    }

    fun show(
        picType: PicType = PicType.ALL,
        point: Point = Point(LIVE_11, LIVE_12),
        picSize: Int = LIVE_13,
        complete: (String) -> Unit
    ) {
        // Stored in fields because the activity-result callbacks run later and read them from
        // here, not from show()'s parameters.
        this.picType = picType
        this.point = point
        this.picSize = picSize
        this.complete = complete

        // Camera permission is asked first, then storage. The dialog opens only when both are
        // granted, and each refusal shows its own toast.
        PermissionUtil.getCameraPermission {
            if (it) {
                PermissionUtil.getExternalStoragePermission {
                    if (it) {
                        showDialog()
                    } else {
                        ToastUtil.showToast(LIVE_15)
                    }
                }
            } else {
                ToastUtil.showToast(LIVE_14)
            }
        }
    }

    fun register(act: ComponentActivity) {
        selectPhotoLauncher = act.registerForActivityResult(object :
            ActivityResultContract<Unit?, Uri?>() {
            override fun createIntent(context: Context, unit: Unit?): Intent {
                return Intent(Intent.ACTION_PICK).setType(LIVE_26)
            }

            override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
                // Null when picking is cancelled; the callback below then does nothing.
                return intent?.data
            }
        }) { uri ->
            if (uri != null) {
                // When point equals the LIVE_22/LIVE_23 pair, cropping is skipped and the picked
                // image goes straight to compression.
                if (point.x == LIVE_22 && point.y == LIVE_23)
                    saveCompressPictures(act, uri)
                else cropPhotoContract?.launch(uri)
            }
        }

        takePhotoContract =
            act.registerForActivityResult(object : ActivityResultContract<Unit?, Uri?>() {
                // Set in createIntent and returned in parseResult, because a capture written to
                // EXTRA_OUTPUT comes back without the image URI in the result intent.
                private var uri: Uri? = null
                override fun createIntent(context: Context, unit: Unit?): Intent {
                    val fileName =
                        LIVE_27 + System.currentTimeMillis() + LIVE_28
                    // From API 29 the photo is inserted into MediaStore under DCIM. Earlier
                    // versions write to the external cache through FileProvider, whose authority
                    // must match the provider declared for packageName + LIVE_30.
                    uri = if (Build.VERSION.SDK_INT >= 29) {
                        val contentValues = contentValuesOf(
                            MediaStore.MediaColumns.DISPLAY_NAME to fileName,
                            MediaStore.MediaColumns.MIME_TYPE to LIVE_29,
                            MediaStore.MediaColumns.RELATIVE_PATH to Environment.DIRECTORY_DCIM
                        )
                        act.contentResolver.insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            contentValues
                        )
                    } else {
                        FileProvider.getUriForFile(
                            act,
                            act.packageName + LIVE_30,
                            File(act.externalCacheDir, LIVE_31 + fileName)
                        )
                    }

                    return Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(
                        MediaStore.EXTRA_OUTPUT, uri
                    )
                }

                override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
                    // Any result other than RESULT_OK yields null, so a cancelled capture is
                    // ignored.
                    return if (resultCode == ComponentActivity.RESULT_OK) uri else null
                }
            }) { uri ->
                if (uri != null) {
                    if (point.x == LIVE_24 && point.y == LIVE_25)
                        saveCompressPictures(act, uri)
                    else cropPhotoContract?.launch(uri)
                }
            }

        cropPhotoContract =
            act.registerForActivityResult(object : ActivityResultContract<Uri, Uri?>() {
                private var outputUri: Uri? = null
                override fun createIntent(context: Context, input: Uri): Intent {
                    // The output name takes its extension from the input's MIME type, e.g.
                    // "image/png" gives "png", and the MediaStore entry keeps that same MIME type.
                    val mime = context.contentResolver.getType(input)
                    val fileName =
                        LIVE_32 + System.currentTimeMillis() + LIVE_33 + MimeTypeMap.getSingleton()
                            .getExtensionFromMimeType(mime)
                    outputUri = if (Build.VERSION.SDK_INT >= 29) {
                        val contentValues =
                            contentValuesOf(
                                Pair(MediaStore.MediaColumns.DISPLAY_NAME, fileName),
                                Pair(MediaStore.MediaColumns.MIME_TYPE, mime),
                                Pair(
                                    MediaStore.MediaColumns.RELATIVE_PATH,
                                    Environment.DIRECTORY_DCIM
                                )
                            )
                        act.contentResolver.insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            contentValues
                        )
                    } else {
                        Uri.fromFile(File(context.externalCacheDir!!.absoluteFile, fileName))
                    }

                    return Intent(LIVE_34)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        .setDataAndType(input, LIVE_35)
                        .putExtra(LIVE_36, point.x)
                        .putExtra(LIVE_49, point.y)
                        .putExtra(LIVE_37, point.x)
                        .putExtra(LIVE_50, point.y)
                        .putExtra(LIVE_38, LIVE_39)
                        .putExtra(LIVE_40, LIVE_41)
                        .putExtra(LIVE_42, LIVE_43)
                        .putExtra(LIVE_51, LIVE_52)
                        .putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
                        .putExtra(LIVE_44, CompressFormat.JPEG.toString())
                        .putExtra(LIVE_45, LIVE_46)
                        .putExtra(LIVE_47, LIVE_48)
                }

                override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
                    return if (resultCode == ComponentActivity.RESULT_OK) outputUri else null
                }

            }) { uri ->
                if (uri != null) {
                    // Cropped output is always compressed; only the uncropped paths above check
                    // point.
                    saveCompressPictures(act, uri)
                }
            }
    }

    fun saveCompressPictures(act: ComponentActivity, resultUri: Uri) {
        val bitmap = BitmapFactory.decodeStream(
            act.contentResolver.openInputStream(resultUri)
        )

        // The millisecond timestamp keeps successive outputs in the external cache from
        // overwriting each other.
        val outPath =
            act.externalCacheDir.toString() + LIVE_16 + System.currentTimeMillis() + LIVE_17

        val os = ByteArrayOutputStream()

        // First pass at quality LIVE_18. The loop below then lowers quality by LIVE_21 per pass.
        bitmap.compress(CompressFormat.JPEG, LIVE_18, os)
        var options = LIVE_19

        runBlocking {
            // Lower the JPEG quality step by step until the result fits within picSize KB
            val job = GlobalScope.launch {
                // Integer division in KB: with picSize 1024, 1,100,000 bytes gives 1074 and loops
                // again, while 1,048,575 bytes gives 1023 and stops.
                while (os.size() / 1024 >= picSize) {
                    os.reset()
                    options -= LIVE_21
                    bitmap.compress(CompressFormat.JPEG, options, os)
                }
                cancel()
            }
            // The calling thread waits here, so the bytes are final before the file is written.
            job.join()
        }

        try {
            val fos = FileOutputStream(File(outPath))
            fos.write(os.toByteArray())
            fos.flush()
            fos.close()
            // complete runs only after the file is fully written. On IOException, DialogTitle is
            // shown instead and complete is not called.
            complete?.invoke(outPath)
        } catch (e: IOException) {
            e.printStackTrace()
            DialogTitle.show(LIVE_20)
        }
    }
}
