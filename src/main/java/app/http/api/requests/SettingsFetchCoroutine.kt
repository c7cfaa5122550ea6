package app.http.api.requests

import app.auth.AccessToken
import app.auth.ApiResponse
import app.httpoperation.HttpOperationRequest
import com.belbetra.capp.sdk.api.util.Function
import org.json.JSONObject

object SettingsFetchCoroutine {

    /**
     * The label is "getSettingsApi:" plus timeZone. For example, "UTC" gives "getSettingsApi:UTC".
     */
    @JvmStatic
    suspend fun fetch(
            timeZone: String,
            timeoutMs: Long,
            retryPolicy: ApiClient.RetryPolicy
    ) = ApiClient.httpClient.execute(
        HttpOperationRequest(
            ApiClient.ApiEndpointRequest(
                ApiClient.ApiEndpoint.GetSettingsApi,
                "getSettingsApi:$timeZone"
            ),
            timeoutMs,
            retryPolicy,
            {
                ApiClient.loadToken("getSettingsApiAsync").flatMap(object : Function {
                    override fun apply(o: Any): Any {
                        val token = o as AccessToken
                        return ApiClient.service.fetchSettings(token, timeZone)
                    }
                })
            }
        )
    ).map(SettingsParseFunction)

    private object SettingsParseFunction : Function {
        override fun apply(o: Any): Any {
            val config = o as ApiResponse.HttpResponse
            // There is no model conversion here. Callers get the raw JSONObject, and a body that
            // is not an object throws JSONException.
            return JSONObject(config.body)
        }

    }
}
