/*
 * Fetches settings for a time zone through the shared ApiClient executor. The
 * HttpOperationRequest's block loads a token and calls getProviderDetails with the time zone. The
 * submitted result is then mapped through SettingsParseFunction.
 */
package app.http.api.requests

import com.belbetra.capp.sdk.api.util.Result

import app.auth.AccessToken2
import app.auth.ApiResponse2
import app.httpoperation.HttpOperationRequest
import com.belbetra.capp.sdk.api.util.Function
import org.json.JSONObject

object SettingsFetchCoroutine {

    /**
     * The endpoint request string embeds the time zone: for example, "UTC" gives
     * "getSettingsApi:UTC".
     */
    @JvmStatic
    suspend fun fetch(
            timeZone: String,
            timeoutMs: Long,
            retryPolicy: ApiClient.RetryPolicy
    ) = ApiClient.executor.submit(
        HttpOperationRequest(
            ApiClient.ApiEndpointRequest(
                ApiClient.ApiEndpoint.GetSettingsApi,
                "getSettingsApi:$timeZone"
            ),
            timeoutMs,
            retryPolicy,
            {
                ApiClient.loadToken("getSettingsApiAsync").flatMap(object : Function<AccessToken2, Result<ApiResponse2.HttpResponse>> {
                    override fun apply(o: AccessToken2): Result<ApiResponse2.HttpResponse> {
                        val token = o as AccessToken2
                        return ApiClient.impl.getProviderDetails(token, timeZone)
                    }
                })
            }
        )
    ).map(SettingsParseFunction)

    private object SettingsParseFunction : Function<ApiResponse2.HttpResponse, JSONObject> {
        override fun apply(o: ApiResponse2.HttpResponse): JSONObject {
            val config = o as ApiResponse2.HttpResponse
            // The body is returned as a raw JSONObject with no model parsing, so callers read its
            // fields themselves, and a body that is not an object raises JSONException.
            return JSONObject(config.body)
        }

    }
}
