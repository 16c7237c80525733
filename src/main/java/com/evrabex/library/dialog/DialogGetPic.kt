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

private val LIVE_1 get() = `LiveLiterals$DialogGetPicKt`.`Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$arg_0$call_Column$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogGetPic`()
private val LIVE_2 get() = `LiveLiterals$DialogGetPicKt`.`String$arg_1$call_BtnView$branch$if$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogGetPic`()
private val LIVE_3 get() = `LiveLiterals$DialogGetPicKt`.`Double$$$this$call_$get_dp$$arg_0$call_height$$$this$call_background$arg_0$call_Spacer$branch$if_1$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogGetPic`()
private val LIVE_4 get() = `LiveLiterals$DialogGetPicKt`.`String$arg_1$call_BtnView$branch$if_2$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogGetPic`()
private val LIVE_5 get() = `LiveLiterals$DialogGetPicKt`.`Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogGetPic`()
private val LIVE_6 get() = `LiveLiterals$DialogGetPicKt`.`String$arg_1$call_BtnView$fun_$anonymous$$arg_3$call_Column$fun_DialogContent$class_DialogGetPic`()
private val LIVE_7 get() = `LiveLiterals$DialogGetPicKt`.`Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$$$this$call_fillMaxWidth$$$this$call_height$arg_1$call_Button$fun_BtnView$class_DialogGetPic`()
private val LIVE_8 get() = `LiveLiterals$DialogGetPicKt`.`Int$$$this$call_$get_dp$$arg_0$call_height$arg_1$call_Button$fun_BtnView$class_DialogGetPic`()
private val LIVE_9 get() = `LiveLiterals$DialogGetPicKt`.`Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_3$call_Button$fun_BtnView$class_DialogGetPic`()
private val LIVE_10 get() = `LiveLiterals$DialogGetPicKt`.`Int$$$this$call_$get_sp$$arg_3$call_Text$fun_$anonymous$$arg_9$call_Button$fun_BtnView$class_DialogGetPic`()
private val LIVE_11 get() = `LiveLiterals$DialogGetPicKt`.`Int$arg_0$call_$init$$param_point$fun_show$class_DialogGetPic`()
private val LIVE_12 get() = `LiveLiterals$DialogGetPicKt`.`Int$arg_1$call_$init$$param_point$fun_show$class_DialogGetPic`()
private val LIVE_13 get() = `LiveLiterals$DialogGetPicKt`.`Int$param_picSize$fun_show$class_DialogGetPic`()
private val LIVE_14 get() = `LiveLiterals$DialogGetPicKt`.`String$arg_0$call_showToast$else$if$fun_$anonymous$$arg_0$call_getCameraPermission$fun_show$class_DialogGetPic`()
private val LIVE_15 get() = `LiveLiterals$DialogGetPicKt`.`String$arg_0$call_showToast$else$if$fun_$anonymous$$arg_0$call_getExternalStoragePermission$branch$if$fun_$anonymous$$arg_0$call_getCameraPermission$fun_show$class_DialogGetPic`()
private val LIVE_16 get() = `LiveLiterals$DialogGetPicKt`.`String$1$str$val_path$fun_saveCompressPictures$class_DialogGetPic`()
private val LIVE_17 get() = `LiveLiterals$DialogGetPicKt`.`String$3$str$val_path$fun_saveCompressPictures$class_DialogGetPic`()
private val LIVE_18 get() = `LiveLiterals$DialogGetPicKt`.`Int$arg_1$call_compress$fun_saveCompressPictures$class_DialogGetPic`()
private val LIVE_19 get() = `LiveLiterals$DialogGetPicKt`.`Int$val_options$fun_saveCompressPictures$class_DialogGetPic`()
private val LIVE_20 get() = `LiveLiterals$DialogGetPicKt`.`String$arg_0$call_show$catch$fun_saveCompressPictures$class_DialogGetPic`()
private val LIVE_21 get() = `LiveLiterals$DialogGetPicKt`.`Int$arg_0$call_minus$set_options$body$loop$fun_$anonymous$$arg_2$call_launch$val_launch$fun_$anonymous$$arg_1$call_runBlocking$fun_saveCompressPictures$class_DialogGetPic`()
private val LIVE_22 get() = `LiveLiterals$DialogGetPicKt`.`Int$arg_1$call_EQEQ$cond$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_1$call_registerForActivityResult$arg_0$call_$set_selectPhotoLauncher$$fun_register$class_DialogGetPic`()
private val LIVE_23 get() = `LiveLiterals$DialogGetPicKt`.`Int$arg_1$call_EQEQ$branch$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_1$call_registerForActivityResult$arg_0$call_$set_selectPhotoLauncher$$fun_register$class_DialogGetPic`()
private val LIVE_24 get() = `LiveLiterals$DialogGetPicKt`.`Int$arg_1$call_EQEQ$cond$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_1$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic`()
private val LIVE_25 get() = `LiveLiterals$DialogGetPicKt`.`Int$arg_1$call_EQEQ$branch$cond$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_1$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic`()
private val LIVE_26 get() = `LiveLiterals$DialogGetPicKt`.`String$arg_0$call_setType$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_selectPhotoLauncher$$fun_register$class_DialogGetPic`()
private val LIVE_27 get() = `LiveLiterals$DialogGetPicKt`.`String$0$str$val_filePath$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic`()
private val LIVE_28 get() = `LiveLiterals$DialogGetPicKt`.`String$2$str$val_filePath$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic`()
private val LIVE_29 get() = `LiveLiterals$DialogGetPicKt`.`String$arg_1$call_$init$$1$vararg$arg_0$call_contentValuesOf$val_values$branch$if$arg_0$call_$set_uri$$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic`()
private val LIVE_30 get() = `LiveLiterals$DialogGetPicKt`.`String$1$str$arg_1$call_getUriForFile$else$if$arg_0$call_$set_uri$$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic`()
private val LIVE_31 get() = `LiveLiterals$DialogGetPicKt`.`String$0$str$arg_1$call_$init$$arg_2$call_getUriForFile$else$if$arg_0$call_$set_uri$$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_takePhotoContract$$fun_register$class_DialogGetPic`()
private val LIVE_32 get() = `LiveLiterals$DialogGetPicKt`.`String$0$str$val_cropPicFileName$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`()
private val LIVE_33 get() = `LiveLiterals$DialogGetPicKt`.`String$2$str$val_cropPicFileName$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`()
private val LIVE_34 get() = `LiveLiterals$DialogGetPicKt`.`String$arg_0$call_$init$$$this$call_addFlags$$this$call_setDataAndType$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`()
private val LIVE_35 get() = `LiveLiterals$DialogGetPicKt`.`String$arg_1$call_setDataAndType$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`()
private val LIVE_36 get() = `LiveLiterals$DialogGetPicKt`.`String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`()
private val LIVE_37 get() = `LiveLiterals$DialogGetPicKt`.`String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`()
private val LIVE_38 get() = `LiveLiterals$DialogGetPicKt`.`String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`()
private val LIVE_39 get() = `LiveLiterals$DialogGetPicKt`.`Boolean$arg_1$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`()
private val LIVE_40 get() = `LiveLiterals$DialogGetPicKt`.`String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`()
private val LIVE_41 get() = `LiveLiterals$DialogGetPicKt`.`Boolean$arg_1$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`()
private val LIVE_42 get() = `LiveLiterals$DialogGetPicKt`.`String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`()
private val LIVE_43 get() = `LiveLiterals$DialogGetPicKt`.`Boolean$arg_1$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`()
private val LIVE_44 get() = `LiveLiterals$DialogGetPicKt`.`String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`()
private val LIVE_45 get() = `LiveLiterals$DialogGetPicKt`.`String$arg_0$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`()
private val LIVE_46 get() = `LiveLiterals$DialogGetPicKt`.`Boolean$arg_1$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`()
private val LIVE_47 get() = `LiveLiterals$DialogGetPicKt`.`String$arg_0$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`()
private val LIVE_48 get() = `LiveLiterals$DialogGetPicKt`.`Boolean$arg_1$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`()
private val LIVE_49 get() = `LiveLiterals$DialogGetPicKt`.`String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`()
private val LIVE_50 get() = `LiveLiterals$DialogGetPicKt`.`String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`()
private val LIVE_51 get() = `LiveLiterals$DialogGetPicKt`.`String$arg_0$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`()
private val LIVE_52 get() = `LiveLiterals$DialogGetPicKt`.`Boolean$arg_1$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$$this$call_putExtra$fun_createIntent$class_$no_name_provided$$arg_0$call_registerForActivityResult$arg_0$call_$set_cropPhotoContract$$fun_register$class_DialogGetPic`()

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
                    return if (resultCode == Activity.RESULT_OK) uri else null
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
                    // The crop output is written as JPEG, so the name takes its extension from
                    // "image/jpeg" and the MediaStore entry uses that same MIME type.
                    val mime = "image/jpeg"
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
                    return if (resultCode == Activity.RESULT_OK) outputUri else null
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
        val bitmap = act.contentResolver.openInputStream(resultUri).use {
            BitmapFactory.decodeStream(it)
        }

        // The millisecond timestamp keeps successive outputs in the external cache from
        // overwriting each other.
        val outPath =
            act.externalCacheDir.toString() + LIVE_16 + System.currentTimeMillis() + LIVE_17

        val os = ByteArrayOutputStream()

        // First pass at quality LIVE_18. The loop below then lowers quality by LIVE_21 per pass.
        bitmap.compress(CompressFormat.JPEG, LIVE_18, os)
        var options = LIVE_19

        runBlocking {
            // Lower the JPEG quality step by step until the result fits within picSize KB or
            // the quality cannot be lowered further
            val job = GlobalScope.launch {
                // Integer division in KB: with picSize 1024, 1,100,000 bytes gives 1074 and loops
                // again, while 1,048,575 bytes gives 1023 and stops.
                while (os.size() / 1024 >= picSize && options >= LIVE_21) {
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
            FileOutputStream(File(outPath)).use { fos ->
                fos.write(os.toByteArray())
                fos.flush()
            }
            // complete runs only after the file is fully written. On IOException, DialogTitle is
            // shown instead and complete is not called.
            complete?.invoke(outPath)
        } catch (e: IOException) {
            e.printStackTrace()
            DialogTitle.show(LIVE_20)
        }
    }
}
