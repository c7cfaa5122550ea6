/*
 * Receives the outcome of a telemetry upload and logs its result code and response JSON at debug
 * level.
 */
package telemetry

import app.sdk.logging.AppLogger
import com.belbetra.capp.sdk.api.CApp
import org.json.JSONObject

internal object ResultListener : CApp.PutTelemetryListener {
    override fun onResult(i: Int, jSONObject: JSONObject?) {
        AppLogger.d("XCAPP-TELEMETRY", "track event complete /code:$i /res:$jSONObject")
    }
}
