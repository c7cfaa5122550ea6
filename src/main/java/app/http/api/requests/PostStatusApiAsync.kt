/*
 * Posts a status request by submitting an HttpOperationRequest to the client's executor. The
 * request's body loads an access token and passes it to impl.getStatus. The HTTP response body is
 * then parsed into a JSONObject. The timeout and retry policy go to the request unchanged.
 */
package app.http.api.requests

import app.auth.AccessToken2
import app.auth.ApiResponse2
import app.httpoperation.HttpOperationRequest
import com.belbetra.capp.sdk.api.util.Function
import com.belbetra.capp.sdk.api.util.Result
import org.json.JSONObject

suspend fun ApiClient.postStatusApiAsync(timeout: Long,
                                         statusRequest: ApiClient.RetryPolicy): Result<JSONObject> {
    val postStatusTokenMapper = object : Function<AccessToken2, Result<ApiResponse2.HttpResponse>> {
        override fun apply(accessToken: AccessToken2) : Result<ApiResponse2.HttpResponse> {
            // Runs through flatMap with the token that loadToken produced.
            return ApiClient.impl.getStatus(accessToken)
        }
    }
    val postStatusJsonMapper = object : Function<ApiResponse2.HttpResponse, JSONObject> {
        override fun apply(input: ApiResponse2.HttpResponse): JSONObject {
            // The whole body is parsed as one JSON object, and any other text makes the JSONObject
            // constructor throw JSONException.
            return JSONObject(input.body)
        }
    }

    return executor.submit(
        HttpOperationRequest(
            ApiClient.ApiEndpointRequest(ApiClient.ApiEndpoint.PostStatusApi, "Status"),
                timeout,
                statusRequest
        ) {
            loadToken("postStatusApiAsync").flatMap (postStatusTokenMapper)
        }
    ).map(postStatusJsonMapper)
}
