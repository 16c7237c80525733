/*
 * Lets the user take a photo or pick a local image, optionally crops it to a fixed size,
 * re-encodes it as JPEG into the external cache, and passes the file path to a callback. show
 * stores the request settings in singleton fields and opens the sheet once camera and storage
 * permissions are granted. The sheet's buttons fire launchers that register must have created
 * earlier on the activity. A captured or picked image goes to the crop launcher when point is
 * non-zero, and otherwise straight to saveCompressPictures, which writes the file and calls
 * complete.
 */
package com.evrabex.library.dialog

import android.app.Activity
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
 * Because this is a singleton, picType, point, picSize and complete hold the settings of the
 * latest show call, and the result callbacks read them back later; a second show before a result
 * arrives replaces them.
 */
object DialogGetPic : DialogBase() {
    /**
     * Chooses which source buttons the sheet offers: ALL shows both, CAMERA shows only the capture
     * button, and LOCATION shows only the picker button.
     */
    enum class PicType {
        ALL, CAMERA, LOCATION
    }

    var picType = PicType.ALL
    /**
     * Crop output size in pixels, also used as the crop aspect ratio, where (0, 0) means no crop;
     * for example, Point(300, 200) asks for a 3:2 crop of 300 by 200.
     */
    var point = Point(0, 0)
    /**
     * Size target in KB for the saved JPEG; compression stops once the encoded byte count divided
     * by 1024 falls below it.
     */
    var picSize = 1024

    /**
     * These stay null until register runs, so the ?. launches in the sheet do nothing before then.
     */
    var selectPhotoLauncher: ActivityResultLauncher<Unit?>? = null
    var takePhotoContract: ActivityResultLauncher<Unit?>? = null
    var cropPhotoContract: ActivityResultLauncher<Uri>? = null

    /**
     * Receives the absolute path of the saved JPEG and is called only after a successful write.
     */
    var complete: ((String) -> Unit)? = null

    /**
     * Bottom-aligned sheet: a rounded card with one or two source buttons, a 1 dp gap, then a
     * separate cancel button.
     */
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
                        RoundedCornerShape(4.dp),
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                if (picType != PicType.LOCATION) {
                    BtnView({
                        // The launcher belongs to the activity, so the result still arrives after
                        // the sheet is dismissed.
                        takePhotoContract?.launch(null)
                        dismissDialog()
                    }, "相机")
                }

                // The divider is drawn only when both buttons are shown.
                if (picType == PicType.ALL) {
                    Spacer(
                        Modifier
                            .fillMaxWidth()
                            .height(0.5.dp)
                            .background(MaterialTheme.colorScheme.outline)
                    )
                }

                if (picType != PicType.CAMERA) {
                    BtnView({
                        selectPhotoLauncher?.launch(null)
                        dismissDialog()
                    }, "本地")
                }
            }
            Spacer(Modifier.height(1.dp))
            BtnView({ dismissDialog() }, "取消")
        }
    }

    /**
     * Full-width 40 dp button with a transparent container, so the background modifier supplies
     * the visible colour behind it.
     */
    @Composable
    fun BtnView(onClick: () -> Unit, title: String) {
        Button(
            onClick = onClick,
            Modifier
                .background(MaterialTheme.colorScheme.background, RoundedCornerShape(4.dp))
                .fillMaxWidth()
                .height(40.dp),
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent)
        ) {
            Text(
                title,
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp
            )
        }
    }

    /**
     * The settings are stored before anything else so they are in place before a result callback
     * reads them. The permission requests are chained: storage is asked for only after camera is
     * granted, and the sheet appears only when both succeed. A denial at either step shows a toast
     * and nothing else.
     */
    fun show(
        picType: PicType = PicType.ALL,
        point: Point = Point(0, 0),
        picSize: Int = 1024,
        complete: (String) -> Unit
    ) {
        this.picType = picType
        this.point = point
        this.picSize = picSize
        this.complete = complete

        PermissionUtil.getCameraPermission {
            if (it) {
                PermissionUtil.getExternalStoragePermission {
                    if (it) {
                        showDialog()
                    } else {
                        ToastUtil.showToast("请打开储存权限")
                    }
                }
            } else {
                ToastUtil.showToast("请打开摄像头权限")
            }
        }
    }

    /**
     * Call this while the activity is being set up, since registerForActivityResult must run
     * before the activity is started, and before show. The three launchers feed each other: pick
     * and capture lead to crop or compression, and crop leads to compression.
     */
    fun register(act: ComponentActivity) {
        selectPhotoLauncher = act.registerForActivityResult(object :
            ActivityResultContract<Unit?, Uri?>() {
            override fun createIntent(context: Context, unit: Unit?): Intent {
                // ACTION_PICK with an image MIME type opens a chooser, and the URI of the chosen
                // item comes back as the result data.
                return Intent(Intent.ACTION_PICK).setType("image/*")
            }

            override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
                // A cancelled pick returns no intent or no data, which gives null, and the
                // callback ignores it.
                return intent?.data
            }
        }) { uri ->
            if (uri != null) {
                // When point is (0, 0), cropping is skipped and the picked
                // image goes straight to compression.
                if (point.x == 0 && point.y == 0)
                    saveCompressPictures(act, uri)
                else cropPhotoContract?.launch(uri)
            }
        }

        takePhotoContract =
            act.registerForActivityResult(object : ActivityResultContract<Unit?, Uri?>() {
                // Keeps the target URI between createIntent and parseResult, because the camera
                // writes to EXTRA_OUTPUT and does not return the URI in its result intent.
                private var uri: Uri? = null
                override fun createIntent(context: Context, unit: Unit?): Intent {
                    // The millisecond timestamp keeps file names distinct across captures.
                    val fileName =
                        "camera_" + System.currentTimeMillis() + ".jpeg"
                    // From API 29 the photo is inserted into MediaStore under DCIM. Earlier
                    // versions write to the external cache through FileProvider, whose authority
                    // must match the provider declared for packageName + ".fileProvider".
                    uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val contentValues = contentValuesOf(
                            MediaStore.MediaColumns.DISPLAY_NAME to fileName,
                            MediaStore.MediaColumns.MIME_TYPE to "image/jpeg",
                            MediaStore.MediaColumns.RELATIVE_PATH to Environment.DIRECTORY_DCIM
                        )
                        act.contentResolver.insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            contentValues
                        )
                    } else {
                        FileProvider.getUriForFile(
                            act,
                            act.packageName + ".fileProvider",
                            File(act.externalCacheDir, "/" + fileName)
                        )
                    }

                    return Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(
                        MediaStore.EXTRA_OUTPUT, uri
                    )
                }

                override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
                    // On any result other than RESULT_OK, the remembered URI is dropped and null
                    // is returned, so the callback does nothing.
                    return if (resultCode == Activity.RESULT_OK) uri else null
                }
            }) { uri ->
                if (uri != null) {
                    // Uses the same routing as the picker: a zero point skips cropping.
                    if (point.x == 0 && point.y == 0)
                        saveCompressPictures(act, uri)
                    else cropPhotoContract?.launch(uri)
                }
            }

        cropPhotoContract =
            act.registerForActivityResult(object : ActivityResultContract<Uri, Uri?>() {
                // The crop app writes to this URI, so it is kept for parseResult, as in the
                // capture contract.
                private var outputUri: Uri? = null
                override fun createIntent(context: Context, input: Uri): Intent {
                    // The crop output is written as JPEG, so the name takes its extension from
                    // "image/jpeg" and the MediaStore entry uses that same MIME type.
                    val mime = "image/jpeg"
                    val fileName =
                        "img_" + System.currentTimeMillis() + "." + MimeTypeMap.getSingleton()
                            .getExtensionFromMimeType(mime)
                    // Below API 29, a plain file URI in the external cache is used rather than a
                    // FileProvider URI.
                    outputUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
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

                    // Only apps that answer this action string handle the request. outputX and
                    // outputY set the pixel size, and aspectX and aspectY reuse the same numbers,
                    // so Point(400, 400) gives a square crop of 400 by 400. Setting return-data to
                    // false asks for the result in EXTRA_OUTPUT rather than as a bitmap extra,
                    // which is why parseResult returns outputUri.
                    return Intent("com.android.camera.action.CROP")
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        .setDataAndType(input, "image/*")
                        .putExtra("outputX", point.x)
                        .putExtra("outputY", point.y)
                        .putExtra("aspectX", point.x)
                        .putExtra("aspectY", point.y)
                        .putExtra("scale", true)
                        .putExtra("crop", true)
                        .putExtra("return-data", false)
                        .putExtra("noFaceDetection", true)
                        .putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
                        .putExtra("outputFormat", CompressFormat.JPEG.toString())
                        .putExtra("scale", true)
                        .putExtra("scaleUpIfNeeded", true)
                }

                override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
                    return if (resultCode == Activity.RESULT_OK) outputUri else null
                }

            }) { uri ->
                if (uri != null) {
                    // The cropped output goes through the same size reduction and copy into the
                    // cache as an uncropped image.
                    saveCompressPictures(act, uri)
                }
            }
    }

    /**
     * Decodes the whole image at full resolution, re-encodes it as JPEG in memory until the size
     * target is met, then writes the bytes to a new cache file and passes its path to complete. It
     * runs on the caller's thread, which from the result callbacks is the main thread, and blocks
     * that thread until compression ends.
     */
    fun saveCompressPictures(act: ComponentActivity, resultUri: Uri) {
        val bitmap = act.contentResolver.openInputStream(resultUri).use {
            BitmapFactory.decodeStream(it)
        }

        // The output is always a new cache file, separate from any MediaStore entry the launchers
        // created.
        val outPath =
            act.externalCacheDir.toString() + "/img_" + System.currentTimeMillis() + ".jpeg"

        val os = ByteArrayOutputStream()

        // First pass at quality 100. The loop below then lowers quality by 10 per pass.
        bitmap.compress(CompressFormat.JPEG, 100, os)
        var options = 100

        runBlocking {
            // Lower the JPEG quality step by step until the result fits within picSize KB or
            // the quality cannot be lowered further
            val job = GlobalScope.launch {
                // Worked case with picSize 1024: a 3000 KB encoding at quality 100 triggers passes
                // at 90, 80 and so on, and if 70 gives 900 KB the loop stops. Because of integer
                // division, any size of 1024 × 1024 bytes or more still counts as too big. The
                // loop runs while options is at least 10, so the last possible pass encodes at
                // quality 0.
                while (os.size() / 1024 >= picSize && options >= 10) {
                    // Clearing the buffer means each pass holds only its own encoding, not the
                    // previous one followed by the new one.
                    os.reset()
                    options -= 10
                    bitmap.compress(CompressFormat.JPEG, options, os)
                }
                cancel()
            }
            // join makes runBlocking wait, so os holds the final encoding before it is written.
            job.join()
        }

        try {
            FileOutputStream(File(outPath)).use { fos ->
                fos.write(os.toByteArray())
                fos.flush()
            }
            // complete runs only after the stream has been written, flushed and closed.
            complete?.invoke(outPath)
        } catch (e: IOException) {
            e.printStackTrace()
            // On a write failure, complete is not called and an error dialog is shown instead.
            DialogTitle.show("保存图片异常")
        }
    }
}
