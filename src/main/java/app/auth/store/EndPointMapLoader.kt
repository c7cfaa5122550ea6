/*
 * Builds the environment-to-endpoint map from a bundled asset. The Base64 text is decoded, each
 * character is XORed with a fixed key through XorDecryptor, and the result is parsed as properties
 * by PropertiesEndPointParser; a missing asset yields an empty map.
 */
package app.auth.store

import android.content.Context
import android.util.Base64
import app.core.FileStorage
import java.io.ByteArrayInputStream
import java.nio.charset.Charset
import java.util.HashMap
import java.util.Properties

class EndPointMapLoader(private val context: Context) {

    operator fun invoke(): Map<String, CAppEndpointClient.EndPoint> {
        if (FileStorage.assetExists(context, "datamanager.properties")) {
            val base64Encoded = FileStorage.loadAssetBytes(context, "datamanager.properties")!!
            val xorBytes = Base64.decode(String(base64Encoded, Charset.defaultCharset()), Base64.URL_SAFE or Base64.CRLF)
            val xorBase64Decoded = String(xorBytes, Charset.defaultCharset())
            // The XOR runs on characters decoded with the default charset, and the plain text is
            // then re-encoded as UTF-8 for Properties.load.
            val plainProperties = XorDecryptor(xorBase64Decoded, "XOR_KEY_PLACEHOLDER").toByteArray().inputStream().use {
                Properties().apply { load(it) }
            }
            return PropertiesEndPointParser(plainProperties)

        } else {
            return HashMap()
        }
    }
}
