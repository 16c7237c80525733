/*
 * Shows a camera preview on this SurfaceView and passes frames to a ZXing reader limited to QR
 * codes. The camera opens only when the surface exists and onResume has run, and is released when
 * either goes away. While a decode runs on its own thread, the decoding flag makes onPreviewFrame
 * drop frames. The result is posted to the main thread, where the callback is cleared before it is
 * invoked, so until onInit sets it again it fires at most once.
 */
package com.example.scan

import android.app.Activity
import android.hardware.Camera
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import kotlin.concurrent.thread

/**
 * 扫码视图：显示相机预览，逐帧用 zxing 识别二维码，识别到后把内容交给 onInit 的回调（只回调一次）
 */
@Suppress("DEPRECATION")
class MyQrCodeScan(activity: Activity, attrs: AttributeSet?) : SurfaceView(activity, attrs),
    SurfaceHolder.Callback, Camera.PreviewCallback {

    private var camera: Camera? = null
    private var surfaceReady = false
    private var resumed = false
    /**
     * Set when a frame is handed off and cleared only in the posted result, so one decode runs at
     * a time.
     */
    private var decoding = false
    private var complete: ((String) -> Unit)? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    private val reader = MultiFormatReader().apply {
        setHints(mapOf(DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE)))
    }

    init {
        holder.addCallback(this)
    }

    fun onInit(activity: Activity, complete: (String) -> Unit) {
        this.complete = complete
    }

    fun onResume() {
        resumed = true
        startCamera()
    }

    fun onPause() {
        resumed = false
        stopCamera()
    }

    fun onDestroy() {
        stopCamera()
        complete = null
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceReady = true
        startCamera()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceReady = false
        stopCamera()
    }

    private fun startCamera() {
        // Both flags must be set, and an open camera is kept, so surfaceCreated and onResume may
        // call this in either order without reopening it.
        if (!surfaceReady || !resumed || camera != null) return
        try {
            camera = Camera.open()
            camera?.apply {
                val params = parameters
                if (params.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) == true) {
                    params.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
                    // getParameters returns a copy; assigning it back is what applies the focus
                    // mode.
                    parameters = params
                }
                // 竖屏显示
                setDisplayOrientation(90)
                setPreviewDisplay(holder)
                setPreviewCallback(this@MyQrCodeScan)
                startPreview()
            }
        } catch (e: Exception) {
            // 无相机或未授权相机权限
            stopCamera()
        }
    }

    private fun stopCamera() {
        camera?.let {
            // The preview callback is removed before release so no frame reaches a released
            // camera.
            it.setPreviewCallback(null)
            it.stopPreview()
            it.release()
        }
        camera = null
    }

    override fun onPreviewFrame(data: ByteArray?, camera: Camera?) {
        if (data == null || camera == null || decoding || complete == null) return
        // The size is read before the hand-off, so the worker only uses data and size.
        val size = camera.parameters.previewSize
        decoding = true
        // 识别放在子线程，识别中到来的帧直接丢弃
        thread {
            val text = try {
                // Reads the frame's luminance plane over the full preview size from (0, 0),
                // without mirroring.
                val source = PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false)
                reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))).text
            } catch (e: ReaderException) {
                null
            } finally {
                reader.reset()
            }
            mainHandler.post {
                if (text != null) {
                    val callBack = complete
                    // Clearing complete first makes later frames return early in the guard above.
                    complete = null
                    callBack?.invoke(text)
                }
                // Cleared after every attempt, so a frame with no code lets the next frame be
                // decoded.
                decoding = false
            }
        }
    }
}
