/*
 * Sends one telemetry event and reports the outcome through a callback. run reads an interval from
 * the store's preferences, builds the parameters and calls putTelemetry with NoRetry, then invokes
 * the callback with 200 and the result, or -1 and null on failure.
 */
package app.core

import app.http.api.requests.ApiClient
import api.params.PutTelemetryInputParams
import org.json.JSONObject

class TelemetryRequestJob(
    private val store: StoreImpl,
    private val eventType: String,
    private val eventId: String,
    private val sessionId: String,
    private val deviceId: String,
    private val payload: String,
    private val callback: (Int, JSONObject?) -> Unit
) {
  suspend fun run() {
    val requestTime = store.preferences.loadNetworkAlertInterval()
    val params = PutTelemetryInputParams(eventType, eventId, sessionId, deviceId, payload)
    ApiClient
        .putTelemetry(requestTime, params, ApiClient.RetryPolicy.NoRetry)
        .map { result -> callback.invoke(200, result) }
        .onFailure {
          callback.invoke(-1, null)
        }
  }
}
