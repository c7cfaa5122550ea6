package app.telemetry

import android.os.Build
import app.core.CAppImpl
import com.belbetra.capp.sdk.api.CApp
import com.belbetra.capp.sdk.api.xevo.XevoInterface
import org.json.JSONArray
import org.json.JSONObject

/*
 * Utility for creating and sending telemetry messages.
 * Use [buildPayload] to create the payload for a particular message type
 * and [sendTelemetry] to put the payload.
 * Some common messages are provided with other helpers.
 */

private val platformVersion = Build.VERSION.RELEASE
/**
 * Both values are read once, when the file is first loaded.
 */
private val deviceModel = Build.MODEL

/**
 * Create a payload using the standard format with the values given for
 * `action`, `id`, and `cause`.
 */
internal fun buildPayload(
    capp: XevoInterface,
    action: String,
    id: String,
    cause: String,
    robolectric: Boolean = false
): JSONObject {
    // For reportRegionSelected(c, "US") the shape is {"common": {...}, "columns":
    // ["action","id","cause"], "rows": [["Button Press","Select Region","US"]]}.
    val payload = JSONObject()
    val common = JSONObject()
    common.put("platform_version", platformVersion)
    common.put("model", deviceModel)
    common.put(
        "release_id", when {
            // Under Robolectric a fixed release id is used. Otherwise it reads
            // "CAPP_<oem>_ANDROID_<cAppVersionName>".
            robolectric -> "CAPP_ROBOLECTRIC_ANDROID_1.10.112"
            else -> "CAPP_${capp.oem}_ANDROID_${capp.cAppVersionName}"
        }
    )
    common.put("platform", "Android")
    val names = JSONArray()
    names.put("action")
    names.put("id")
    names.put("cause")
    val values = JSONArray()
    // The order of the row must match the order of the column names above.
    val row = JSONArray()
    row.put(action)
    row.put(id)
    row.put(cause)
    values.put(row)

    payload.put("common", common)
    payload.put("columns", names)
    payload.put("rows", values)

    return payload
}

/**
 * Put the telemetry `data` to the server.
 * This will do nothing if telemetry is disabled.
 */
internal fun sendTelemetry(cappImpl: CAppImpl, from: String, data: JSONObject) {
    // The payload is serialized before the flag is checked, so it is built even when telemetry is
    // off.
    val jsonData = data.toString()
    // With useTelemetry off, no request is made.
    if (cappImpl.cAppConfiguration.useTelemetry) {
        val message =
            "putTelemetry called. /from:$from /req:$jsonData"
        val listener = object : CApp.PutTelemetryListener {
            override fun onResult(resultStatus: Int, response: JSONObject?) {
                val message: String =
                    "putTelemetry finished. /from:$from /code:$resultStatus /res:$response"
            }
        }
        // Nothing is returned to the caller; the outcome reaches only the listener.
        cappImpl.putTelemetry("CAPP", "1", "usage", "", jsonData, listener)
    } else {
        val message = "putTelemetry feature is off. /from:$from"
    }
}

/** Report apps::Settings opened */
internal fun reportSettingsOpened(cappimpl: CAppImpl) {
    // Page loads send an empty cause.
    sendTelemetry(cappimpl,"Settings", buildPayload(cappimpl, "Page Load", "Settings", ""))
}

/** Report apps::Settings::Region selected */
internal fun reportRegionSelected(cappimpl: CAppImpl, regionCode: String) {
    sendTelemetry(cappimpl,"SelRegion", buildPayload(cappimpl, "Button Press", "Select Region", regionCode))
}

/** Report HU connected */
internal fun reportHuConnected(cappimpl: CAppImpl, regionCode: String, languageCode: String) {
    // The cause joins region and language with a colon, e.g. "US:en".
    sendTelemetry(cappimpl,"ConnectHU", buildPayload(
        cappimpl,
        "HU Connection Event",
        "Connect",
        "${regionCode}:${languageCode}"
    ))
}

/** Report apps::AppList opened */
internal fun reportAppListOpened(cappimpl: CAppImpl) {
    sendTelemetry(cappimpl,"AppList", buildPayload(cappimpl, "Page Load", "App Suite", ""))
}

/** Report apps::Settings::Language selected */
internal fun reportLanguageSelected(cappimpl: CAppImpl, languageCode: String) {
    sendTelemetry(cappimpl,"SelLang", buildPayload(cappimpl, "Button Press", "Select Language", languageCode))
}

/** Report HU disconnected */
internal fun reportHuDisconnected(cappimpl: CAppImpl, regionCode: String, languageCode: String) {
    sendTelemetry(cappimpl,"DisconnectHU", buildPayload(
        cappimpl,
        "HU Connection Event",
        "Disconnect",
        "${regionCode}:${languageCode}"
    ))
}

/**Add Apps opened */
internal fun reportAddAppsOpened(cappimpl: CAppImpl) {
    sendTelemetry(cappimpl,"AddApps", buildPayload(cappimpl, "Page Load", "Add Apps", ""))
}

/** Report application launched for the first time */
internal fun reportFirstLaunch(cappimpl: CAppImpl, regionCode: String, languageCode: String) {
    sendTelemetry(cappimpl,"FirstLaunch", buildPayload(
        cappimpl,
        "Application",
        "First Launch",
        "${regionCode}:${languageCode}"
    ))
}

/** Report application launched */
internal fun reportLaunch(cappimpl: CAppImpl, regionCode: String, languageCode: String) {
    sendTelemetry(cappimpl,"Launch", buildPayload(
        cappimpl,
        "Application",
        "Launch",
        "${regionCode}:${languageCode}"
    ))
}

/** Report application enters foreground */
internal fun reportBackToForeground(cappimpl: CAppImpl, regionCode: String, languageCode: String) {
    sendTelemetry(cappimpl,"BackToFore", buildPayload(
        cappimpl,
        "Application",
        "Enter Foreground",
        "${regionCode}:${languageCode}"
    ))
}

/** User agrees to the terms */
internal fun reportTermsAgreed(cappimpl: CAppImpl, regionCode: String, languageCode: String) {
    sendTelemetry(cappimpl,"AgreeTC", buildPayload(
        cappimpl,
        "Button Press",
        "Agree Terms",
        "${regionCode}:${languageCode}"
    ))
}

/** Report terms update is agreed */
internal fun reportTermsUpdateAgreed(cappimpl: CAppImpl, regionCode: String, languageCode: String) {
    sendTelemetry(cappimpl,"AgreeTCU", buildPayload(
        cappimpl,
        "Button Press",
        "Agree Terms Update",
        "${regionCode}:${languageCode}"
    ))
}
