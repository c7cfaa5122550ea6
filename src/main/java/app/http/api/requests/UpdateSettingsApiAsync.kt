/*
 * Sends settings through the client's executor. The operation loads a token and passes it, with
 * the settings JSON, to impl.sendPreferences. The response body is then parsed into a JSONObject.
 */
package app.http.api.requests

import app.auth.ApiResponse2
import app.httpoperation.HttpOperationRequest
import com.belbetra.capp.sdk.api.util.Function
import com.belbetra.capp.sdk.api.util.Result
import org.json.JSONObject

suspend fun ApiClient.updateSettingsApiAsync(settingsStr: JSONObject,
                                             timeout: Long,
                                             callback: ApiClient.RetryPolicy): Result<JSONObject> {

    val updateSettingsJsonMapper = object : Function<ApiResponse2.HttpResponse, JSONObject> {
        override fun apply(httpResponse: ApiResponse2.HttpResponse) : JSONObject {
            // Throws JSONException when the body is not a JSON object.
            return JSONObject(httpResponse.body)
        }
    }

    // The label is "updateSettingsApi:" followed by the settings' JSON text, e.g.
    // updateSettingsApi:{"a":1}.
    val apiEndpointRequest = ApiClient.ApiEndpointRequest(ApiClient.ApiEndpoint.UpdateSettingsApi, StringBuilder("updateSettingsApi:").append(settingsStr).toString())
    return executor.submit(
        HttpOperationRequest(
            apiEndpointRequest,
            timeout,
            callback,
            {
                loadToken("updateSettingsApiAsync").flatMap { token -> ApiClient.impl.sendPreferences(token, settingsStr)}
            }
        )
    ).map(updateSettingsJsonMapper)
}
