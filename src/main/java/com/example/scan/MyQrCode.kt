/*
 * Turns text into a QR code bitmap with ZXing: the writer's bit matrix becomes black and white
 * pixels, and an optional logo is scaled into the centre square.
 */
package com.example.scan

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * 生成二维码
 */
object MyQrCode {

    /**
     * 按内容生成 width×height 的二维码图片，logo 不为空时画在正中（占边长的五分之一）。
     * 内容无法编码时返回 null。
     */
    fun onCreateQrCode(content: String, width: Int, height: Int, logo: Bitmap?): Bitmap? {
        val hints = mapOf(
            EncodeHintType.CHARACTER_SET to "UTF-8",
            // 高纠错等级，中间盖上 logo 后仍可识别
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
            EncodeHintType.MARGIN to 1
        )
        // A WriterException ends the call with null before any pixels are allocated.
        val matrix = try {
            QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
        } catch (e: WriterException) {
            return null
        }
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                // Pixels are stored row by row, so point (x, y) sits at y * width + x; with width
                // 200, point (3, 1) is index 203.
                pixels[y * width + x] = if (matrix[x, y]) Color.BLACK else Color.WHITE
            }
        }
        // A bitmap made from a pixel array is immutable, so a mutable copy is taken for the Canvas
        // below.
        val bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
            .copy(Bitmap.Config.ARGB_8888, true)
        if (logo != null) {
            // Integer division: a 300×300 code gets a 60×60 logo at left 120, top 120.
            val logoWidth = width / 5
            val logoHeight = height / 5
            val left = (width - logoWidth) / 2
            val top = (height - logoHeight) / 2
            Canvas(bitmap).drawBitmap(logo, null, Rect(left, top, left + logoWidth, top + logoHeight), null)
        }
        return bitmap
    }
}
