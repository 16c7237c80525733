package com.evrabex.library.utils

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/** MD5 工具类 */
object Md5Util {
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
              `LiveLiterals$Md5UtilKt`.`String$arg_0$call_getInstance$$this$call_digest$set_encodeBytes$try$fun_md5$class_Md5Util`())
      // The digest depends on the charset used for the bytes, so changing it changes the result
      // for non-ASCII text.
      val bytes =
          md.digest(string.toByteArray(Charset.forName(`LiveLiterals$Md5UtilKt`.`String$arg_0$call_charset$arg_0$call_toByteArray$arg_0$call_digest$set_encodeBytes$try$fun_md5$class_Md5Util`())))
      return toHexString(bytes)
    } catch (e: NoSuchAlgorithmException) {
      // Missing algorithm or charset support becomes an unchecked exception, so callers need no
      // checked handling.
      throw RuntimeException(e)
    } catch (e: UnsupportedEncodingException) {
      throw RuntimeException(e)
    }
  }

  fun toHexString(b: ByteArray?): String {
    // A null array returns a fixed string instead of throwing.
    if (b == null) return `LiveLiterals$Md5UtilKt`.`String$branch$if$fun_toHexString$class_Md5Util`()
    // Each byte appends two characters.
    val builder =
        StringBuilder(
            b.size *
                `LiveLiterals$Md5UtilKt`.`Int$arg_0$call_times$arg_0$call_$init$$val_hex$fun_toHexString$class_Md5Util`())
    // toInt() sign-extends negative bytes, so the masks must keep each index within 0..15 of
    // hexDigits.
    for (byteVal in b) {
      // high part of the byte, then low part, each mapped to a hex digit
      builder.append(
          hexDigits[
              (byteVal.toInt() shr
                  `LiveLiterals$Md5UtilKt`.`Int$arg_0$call_shr$$this$call_and$arg_0$call_get$arg_0$call_append$body$loop$fun_toHexString$class_Md5Util`() and
                  `LiveLiterals$Md5UtilKt`.`Int$arg_0$call_and$arg_0$call_get$arg_0$call_append$body$loop$fun_toHexString$class_Md5Util`())])
      builder.append(
          hexDigits[
              (byteVal.toInt() and
                  `LiveLiterals$Md5UtilKt`.`Byte$arg_0$call_and$$this$call_toInt$arg_0$call_get$arg_0$call_append_1$body$loop$fun_toHexString$class_Md5Util`().toInt())])
    }
    return builder.toString()
  }
}
