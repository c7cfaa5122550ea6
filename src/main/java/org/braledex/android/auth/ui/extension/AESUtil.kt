package org.braledex.android.auth.ui.extension

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES/CBC/PKCS5 encryption of a text with a 16-character key and iv, as Base64; null when either
 * is missing or wrong.
 */
object AESUtil {
    fun encrypt(text: String, key: String?, iv: String?): String? = try {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key!!.toByteArray(), "AES"), IvParameterSpec(iv!!.toByteArray()))
        Base64.encodeToString(cipher.doFinal(text.toByteArray()), Base64.NO_WRAP)
    } catch (e: Exception) {
        null
    }
}
