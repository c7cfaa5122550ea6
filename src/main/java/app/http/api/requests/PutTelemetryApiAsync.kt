/*
 * Sends telemetry through the client's executor. The operation loads an access token and hands it,
 * with the input params, to impl.fetchTelemetry. The HTTP response body is then parsed into a
 * JSONObject. The params' toString() text labels the endpoint request, and the timeout and retry
 * policy pass through unchanged.
 */
package app.http.api.requests

import api.params.PutTelemetryInputParams
import app.auth.ApiResponse2
import app.httpoperation.HttpOperationRequest
import com.belbetra.capp.sdk.api.util.Function
import com.belbetra.capp.sdk.api.util.Result
import org.json.JSONObject

suspend fun ApiClient.putTelemetryApiAsync(inputParamStr: PutTelemetryInputParams,
                                           timeout: Long,
                                           statusRequest: ApiClient.RetryPolicy): Result<JSONObject> {
    val putTelemetryJsonMapper = object : Function<ApiResponse2.HttpResponse, JSONObject> {
        override fun apply(httpResponse: ApiResponse2.HttpResponse): JSONObject {
            // JSONObject(body) throws JSONException when the body is not a JSON object.
            return JSONObject(httpResponse.body)
        }
    }

    // The label is built once, before submit, from the params' toString().
    val apiEndPointRequest = ApiClient.ApiEndpointRequest(ApiClient.ApiEndpoint.PutTelemetryApi, inputParamStr.toString())

    return executor.submit(
            HttpOperationRequest(
                    apiEndPointRequest,
                    timeout,
                    statusRequest,
                    {
                        // The token is loaded inside the lambda, not before submit, so it is
                        // fetched when the operation runs.
                        loadToken("putTelemetryApiAsync").flatMap { token ->
                            ApiClient.impl.fetchTelemetry(token,
                                    inputParamStr)
                        }
                    }
            )
    ).map(putTelemetryJsonMapper)
}
