/*
 * Computes MD5 digests of strings as lowercase hex text. md5 encodes the input as UTF-8, digests
 * it and passes the bytes to toHexString, which also works on its own for any byte array.
 */
package com.evrabex.library.utils

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/** MD5 工具类 */
object Md5Util {
  /**
   * Indexed by a nibble value from 0 to 15.
   */
  @JvmField
  val hexDigits =
      charArrayOf(
              '0',
              '1',
              '2',
              '3',
              '4',
              '5',
              '6',
              '7',
              '8',
              '9',
              'a',
              'b',
              'c',
              'd',
              'e',
              'f'
          )

  fun md5(string: String): String {
    try {
      val md =
          MessageDigest.getInstance(
              "MD5")
      val bytes =
          md.digest(string.toByteArray(Charset.forName("UTF-8")))
      return toHexString(bytes)
    } catch (e: NoSuchAlgorithmException) {
      // Checked exceptions are rethrown unchecked, so callers need no handling.
      throw RuntimeException(e)
    } catch (e: UnsupportedEncodingException) {
      throw RuntimeException(e)
    }
  }

  fun toHexString(b: ByteArray?): String {
    // A null array yields an empty string.
    if (b == null) return ""
    val builder =
        StringBuilder(
            b.size *
                2)
    // Masking with 15 drops the sign extension. Byte 0xAB is -85, shr 4 gives -6, and 15 gives 10,
    // which is 'a'. The low part is 11, which is 'b'.
    for (byteVal in b) {
      // high part of the byte, then low part, each mapped to a hex digit
      builder.append(
          hexDigits[
              (byteVal.toInt() shr
                  4 and
                  15)])
      builder.append(
          hexDigits[
              (byteVal.toInt() and
                  15)])
    }
    return builder.toString()
  }
}
