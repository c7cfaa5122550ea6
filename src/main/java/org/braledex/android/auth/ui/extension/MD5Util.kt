package org.braledex.android.auth.ui.extension

import java.security.MessageDigest

/**
 * MD5 digest of a text, as lower-case hex.
 */
object MD5Util {
    fun md5Encode(text: String, charsetName: String): String? = try {
        MessageDigest.getInstance("MD5").digest(text.toByteArray(charset(charsetName)))
            .joinToString("") { "%02x".format(it) }
    } catch (e: Exception) {
        null
    }
}
