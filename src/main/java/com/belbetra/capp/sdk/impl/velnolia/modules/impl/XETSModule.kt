/*
 * Implements a test endpoint that answers GET requests with the text of a URL chosen by the "type"
 * query parameter, without fetching that URL. The host comes from the app configuration, with a
 * built-in default. Requests other than GET receive a 405 response.
 */
package com.belbetra.capp.sdk.impl.velnolia.modules.impl

import app.core.CAppImpl
import app.sdk.logging.AppLogger
import com.dalvavan.velnolia.AbstractMSModuleImpl
import com.belbetra.capp.sdk.api.CAppFactory

class XETSModule : AbstractMSModuleImpl() {
    override fun doStart(): ByteArray? {
        // Non-GET requests are answered with 405 and no body, and doStart returns null on every
        // path because responses go out through sendResponse.
        if (!isGetMethod) {
            sendResponse(405)
            return null
        }

        // Reads the host from the shared configuration and uses the default host when it is null.
        val cAppConfiguration = (CAppFactory.getInstance() as CAppImpl).cAppConfiguration
        val address = cAppConfiguration.httpbin ?: "httpbin.org"

        val type = requestUri.getQueryParameter("type")
        val body =
                if (type != null) {
                    val urlBuilder =
                            StringBuilder()
                    // The when is used as an expression, so toString applies to whichever append
                    // chain ran; all four 404 cases share the /invalid path and differ only in
                    // scheme.
                    when (type) {
                        "get_200" -> { urlBuilder.append("http://").append(address).append("/get") }
                        "get_404" -> { urlBuilder.append("http://").append(address).append("/invalid") }
                        "post_200" -> { urlBuilder.append("http://").append(address).append("/post") }
                        "post_404" -> { urlBuilder.append("http://").append(address).append("/invalid") }
                        "get_large" -> { urlBuilder.append("http://").append(address).append("/bytes/100000") }
                        "get_sec_200" -> { urlBuilder.append("https://").append(address).append("/get") }
                        "get_sec_404" -> { urlBuilder.append("https://").append(address).append("/invalid") }
                        "post_sec_200" -> { urlBuilder.append("https://").append(address).append("/post") }
                        "post_sec_404" -> { urlBuilder.append("https://").append(address).append("/invalid") }
                        "get_sec_large" -> { urlBuilder.append("https://").append(address).append("/bytes/100000") }
                        else -> { urlBuilder.append("invalid type : ").append(type) }
                    }.toString()
                } else {
                    "no type"
                }

        AppLogger.d("test", "type = $type")
        // The status is 200 even for a missing or unknown type, and toByteArray encodes the body
        // as UTF-8.
        sendResponse(200, null, COMMON_RESPONSE_HEADERS, body.toByteArray())
        return null
    }
}
