/*
 * Serves a GET request that returns an access token as JSON of the form {"ccauth": token}, but
 * only when the configuration enables ccauth and the key query parameter matches the expected key.
 * Before loading the token, it records the deviceId query parameter and forces a fresh load when
 * that id changed or refresh is true. Failures raise GetModuleException with 404 or 401.
 */
package com.belbetra.capp.sdk.impl.velnolia.modules.impl

import android.content.Context
import android.net.Uri
import android.util.Base64
import androidx.annotation.VisibleForTesting
import app.core.CAppImpl
import app.auth.token.AccessToken2
import app.http.api.requests.ApiClient
import app.sdk.logging.AppLogger
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

/**
 * CCAuth APIs between CAPP and App.
 *
 * Query parameters: deviceId, refresh, key
 */
@VisibleForTesting
internal class CCAuthGetModuleLogic(private val context: Context, private val requestUri: Uri) :
    GetModule.GetModuleLogic {
    private val TAG = CCAuthGetModuleLogic::class.java.simpleName
    private val PREFS = "MS_PREFS"
    private val CACHE_KEY = "prev"
    private val DEVICE_ID_KEY = "deviceId"
    private val REFRESH_KEY = "refresh"
    private val QUERY_KEY = "key"
    private val ERROR_RESPONSE = "{\"error\":\"Failed to authenticate\"}"
    /**
     * getMatch Base64-decodes these two parts and combines them, so neither part alone is the
     * expected key.
     */
    private val COMPOSITE = arrayOf(
        "REPLACE_WITH_KEY_PART_1",
        "REPLACE_WITH_KEY_PART_2"
    )

    // The expected key is the XOR of the two decoded parts
    private fun getMatch(): String {
        val arr = Base64.decode(COMPOSITE[0], Base64.DEFAULT)
        val comp = Base64.decode(COMPOSITE[1], Base64.DEFAULT)
        val result = ByteArray(arr.size)
        for (i in comp.indices) {
            result[i] = (arr[i].toInt() xor comp[i].toInt()).toByte()
        }
        return result.toString(Charsets.UTF_8)
    }

    override fun processGet(cappimpl: CAppImpl): ByteArray? {
        val config = cappimpl.cAppConfiguration
        if (config.ccauth) {
            val key = requestUri.getQueryParameter(QUERY_KEY)
            if (key != null && match(key)) {
                val deviceId = requestUri.getQueryParameter(DEVICE_ID_KEY)
                // The non-short-circuit or makes updateDeviceId always run and store the id; data
                // is true when the id changed or refresh parses as true (ignoring case), and a
                // missing refresh counts as false.
                val data = updateDeviceId(deviceId) or java.lang.Boolean.parseBoolean(requestUri.getQueryParameter(REFRESH_KEY))
                val stoken = runBlocking {
                    ApiClient.loadToken(CCAuthGetModule::class.java.simpleName, data).map {
                        it as AccessToken2
                    }
                }
                // A failed token load gives a null body rather than an exception.
                return stoken.map {
                    JSONObject(mapOf(
                        Pair("ccauth", it.accessToken))).toString().toByteArray(Charsets.UTF_8)
                }.getOrDefault(null)
            }
            AppLogger.e(TAG, "URI not valid")
            throw GetModule.GetModuleLogic.GetModuleException(401, ERROR_RESPONSE)
        }
        AppLogger.e(TAG, "Available only TMNA mode")
        throw GetModule.GetModuleLogic.GetModuleException(404, ERROR_RESPONSE)
    }

    /**
     * Returns true only when a stored id exists and differs: stored a and request b gives true and
     * stores b, while a first or null id gives false.
     */
    private fun updateDeviceId(deviceId: String?): Boolean {
        var change = false
        deviceId?.let {
            val pref = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            val prev = pref.getString(CACHE_KEY, null)
            if (prev != null) {
                change = (deviceId != prev)
            }
            pref.edit().putString(CACHE_KEY, deviceId).apply()
        }
        return change
    }
    /**
     * isEqual compares the UTF-8 bytes and is true only when the lengths and every byte agree.
     */
    @VisibleForTesting
    internal fun match(key: String)
     = java.security.MessageDigest.isEqual(
        key.toByteArray(Charsets.UTF_8),
        getMatch().toByteArray(Charsets.UTF_8)
    )
}
