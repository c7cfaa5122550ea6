/*
 * Handles a POST asking the app to open a web page with ACTION_VIEW. It refuses when app launch is
 * restricted for the current foreground state or when the body is empty, and it accepts only
 * webViewType "WifiRegistration". It builds a lookup key with an optional modelYear and turns the
 * matched string resource plus the body's "data" object into the URL. Errors come back as JSON
 * bytes with an errorCode field; an unmatched key or any exception returns null.
 */
package com.belbetra.capp.sdk.impl.velnolia.modules.impl

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.VisibleForTesting
import com.dalvavan.velnolia.VelnoLia
import com.belbetra.capp.resources.R
import app.core.CAppImpl
import app.core.FileStorage
import com.belbetra.capp.sdk.impl.velnolia.interprocess.CustomVelnoLiaService
import com.belbetra.capp.sdk.impl.velnolia.modules.impl.PostModule.PostModuleLogic
import java.net.HttpURLConnection
import java.util.Collections
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
class WebViewPostModuleLogic(private val context: Context, private val wholeBody : String) : PostModuleLogic {
    val logTag = javaClass.simpleName

    /**
     * Keys are webViewType alone or webViewType:modelYear; values are string resource ids whose
     * text is the base URL.
     */
    val urlMap: Map<String, Int> = Collections.unmodifiableMap(LinkedHashMap<String, Int>().apply {
        put("WifiRegistration", R.string.wifi_registration_verizon)
        put("WifiRegistration:17", R.string.wifi_registration_verizon)
        put("WifiRegistration:19", R.string.wifi_registration_att)
    })

    /**
     * Example: {"a":"1","b":"2"} appends "?a=1&b=2". An empty object appends "?" and then trims
     * it, and null leaves the builder unchanged. Values are appended without encoding.
     */
    fun appendQuery(builder : StringBuilder, data : JSONObject?) {
        data?.let {
            builder.append("?")
            for (s in data.keys()) {
                builder.append(s).append("=").append(data.getString(s)).append("&")
            }
            builder.setLength(builder.length - 1) // remove trailing "&"
        }
    }

    override fun processPost(cappimpl : CAppImpl) : ByteArray? {
        // Blocks the calling thread until the synchronizer reports whether the app is in the
        // foreground.
        val isAppFore = runBlocking { CustomVelnoLiaService.synchronizer!!.isAppForeground() }
        if (with(FileStorage) { context.isAppLaunchRestricted(isAppFore) }) {
            return "{\"errorCode\":${HttpURLConnection.HTTP_UNAVAILABLE}, \"message\":\"CAPP must be in foreground\"}".toByteArray()
        }
        if (wholeBody.isEmpty()) {
            return "{\"errorCode\":${HttpURLConnection.HTTP_BAD_REQUEST}, \"message\":\"No request Body was provided.\"}".toByteArray()
        }

        try {
            val obj = JSONObject(wholeBody)
            val webViewType = obj.getString("webViewType")
            if (webViewType != "WifiRegistration") {
                return "{\"errorCode\":${HttpURLConnection.HTTP_BAD_REQUEST}, \"message\":\"Malformed JSON in request Body\"}".toByteArray()
            }

            // modelYear "17" gives "WifiRegistration:17"; without modelYear the key is just
            // "WifiRegistration".
            val key = StringBuilder(webViewType).apply {
                if (obj.has("modelYear")) {
                    append(":" + obj.getString("modelYear"))
                }
            }

            urlMap[key.toString()]?.let { urlId ->

                // ignore '19' MY request.
                if (key.toString() == "WifiRegistration:19") {
                    VelnoLia.Logger.d(logTag, "success. Silently ignore '19' units." )
                    return "{\"responseDescription\":\"success\"}".toByteArray()
                }

                val tmp = StringBuilder(context.getString(urlId))
                appendQuery(tmp, obj.optJSONObject("data"))

                val url = tmp.toString()
                val uri = Uri.parse(url)
                VelnoLia.Logger.d(logTag, "success. /url:" + uri )
                // FLAG_ACTIVITY_NEW_TASK is needed because the Context here need not be an
                // Activity.
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, uri)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

                return "{\"responseDescription\":\"success\"}".toByteArray()
            }
            // Reached for a model year with no urlMap entry, such as "WifiRegistration:20", which
            // then returns null.
            VelnoLia.Logger.e(logTag, "failed. not found " + key )

        } catch (t: Exception) {
            // A body that isn't JSON or lacks webViewType ends here and also yields null.
            VelnoLia.Logger.e(logTag, "failed. exception occured." , t)
        }
        return null
    }
}
