package com.belbetra.capp.sdk.api.util

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.annotation.RequiresApi
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
internal object AESCryption {
    private const val AES_MODE = "AES/GCM/NoPadding"
    private const val PROVIDER = "AndroidKeyStore"
    /**
     * GCM nonce length. Encrypt stores the IV first, so decrypt splits at this offset.
     */
    private const val IV_LEN = 12

    private val keyStore by lazy {
        KeyStore.getInstance(PROVIDER).also {
            it.load(null)
        }
    }

    /**
     * Encrypts byte array using AES, in case of failures this method will return given plain content.
     * @param plain byte array to encrypt.
     * @param alias alias for generating key.
     * @return byte array of encrypted content or plain content in case of failures.
     */
    fun encrypt(alias: String, plain: ByteArray): ByteArray =
        Result.of {
            // Keystore-backed AES keys need API 23, so on older devices the input comes back
            // unchanged.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                throw UnsupportedOperationException("AES Encryption unsupported under 23 API level")
            }
            getAESKey(alias)
        }.map { key ->
            Cipher.getInstance(AES_MODE)
                .apply {
                    init(Cipher.ENCRYPT_MODE, key)
                }.run {
                    // The cipher picks a fresh IV on init, so it is stored ahead of the output. A
                    // 5-byte input gives 12 + 5 + 16 (GCM tag) = 33 bytes.
                    concatIV(iv, doFinal(plain))
                }
        }.getOrDefault(plain)

    /**
     * Decrypts byte array using AES, in case of failures this method will return given cache content.
     * @param cache byte array to decrypt.
     * @param alias alias for generating key.
     * @return byte array of decrypted content or original content in case of failures.
     */
    fun decrypt(alias: String, cache: ByteArray): ByteArray =
        Result.of {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                throw UnsupportedOperationException("AES Decryption unsupported under 23 API level")
            }
            getAESKey(alias)
        }.map { key->
            Cipher
                .getInstance(AES_MODE)
                .apply {
                    // The IV comes from the first 12 bytes. The tag length must match the 128 bits
                    // used by the default encryption.
                    init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, sliceIV(cache)))
                }
                .run { doFinal(sliceEncrypted(cache)) }
        }.getOrDefault(cache)

    @RequiresApi(Build.VERSION_CODES.M)
    private fun generateAESKey(alias: String): SecretKey =
        KeyGenerator
            .getInstance(KeyProperties.KEY_ALGORITHM_AES, PROVIDER)
            .apply {
                init(KeyGenParameterSpec
                    .Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build())
            }.generateKey()

    @RequiresApi(Build.VERSION_CODES.M)
    private fun getAESKey(alias: String): SecretKey =
        if (keyStore.containsAlias(alias)) {
            (keyStore.getEntry(alias, null) as KeyStore.SecretKeyEntry).secretKey
        } else {
            // The key is created under this alias on first use and kept in the keystore, so later
            // calls reuse the same key.
            generateAESKey(alias)
        }

    // Stored layout: IV followed by the encrypted content.
    private fun concatIV(iv: ByteArray, encrypted: ByteArray) = iv + encrypted

    private fun sliceIV(bytes: ByteArray): ByteArray = bytes.sliceArray(0 until IV_LEN)

    /**
     * The GCM tag stays at the end of this slice, where doFinal expects it.
     */
    private fun sliceEncrypted(bytes: ByteArray): ByteArray = bytes.sliceArray(IV_LEN until bytes.size)
}
