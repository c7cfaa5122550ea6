/*
 * Turns a telemetry listener into a completion function that logs the HTTP code and response when
 * a logger is set.
 */
package app.core

import com.belbetra.capp.sdk.api.CApp
import app.sdk.logging.AppLogger
import org.json.JSONObject

internal class PutTelemetryCompletion(
    private val listener: CApp.PutTelemetryListener
) : (Int, JSONObject?) -> Unit {
    override fun invoke(httpCode: Int, response: JSONObject?) {
        val tag = CAppImpl.TAG
        val msg = "putTelemetry finished. /httpCode:$httpCode /response:$response"
        val logger = AppLogger.logger
        if (logger != null) {
            logger.d(tag, msg)
        } else {
            // without a logger the message is only formatted
            "failed ${AppLogger.name} d($tag,$msg)"
        }
        // Both values go to the listener as given, so a response of null passes through with its
        // code.
        listener.onResult(httpCode, response)
    }
}
