/*
 * Sends each TelemetryEvent through CApp.putTelemetry as a JSON string, and ResultListener logs
 * the result. The payload has three parts: a common object with platform and device details, a
 * columns array of field names, and a rows array holding one row for the event.
 */
package telemetry

import android.os.Build
import com.belbetra.capp.sdk.api.CApp
import org.json.JSONArray
import org.json.JSONObject

class TelemetryRecorder(private val cApp: CApp) : TelemetryDelegate {
    override fun report(event: TelemetryEvent) {
        cApp.putTelemetry(
            "tcapp", "1.1.58_58",
            "usage", "",
            buildPayload(event), ResultListener
        )
    }

    private fun buildPayload(event: TelemetryEvent): String {
        return JSONObject().apply {
            put("common", JSONObject(commonJson))
            put("columns", JSONArray(columnsJson))
            put("rows", JSONArray().apply {
                // Values must stay in the same order as columnsJson. For example, sessionId is
                // fourth, so it lands under capp_session_id.
                put(JSONArray().apply {
                    put(event.action)
                    put(event.id)
                    put(event.cause)
                    put(event.sessionId)
                    put(event.time)
                    put(event.timezoneOffset)
                })
            })
        }.toString()
    }


    /**
     * Device details are read once, when the companion is initialised, and reused for every
     * payload.
     */
    companion object {
        private val platformVersion = Build.VERSION.RELEASE
        private val deviceModel = "${Build.MANUFACTURER} - ${Build.MODEL}"
        private val commonJson =
            "{\"platform\":\"Android\", \"platform_version\":\"$platformVersion\",\"model\":\"$deviceModel\", \"release_id\":\"TXCAPP_ANDROID_1.10.111\"}"
        private val columnsJson =
            "[\"action\",\"id\",\"cause\",\"capp_session_id\",\"capp_time\",\"capp_tzoffset\"]"
    }
}
