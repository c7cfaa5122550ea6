/*
 * Fetches AppInfo by submitting an HTTP operation to the shared ApiClient executor, then parses
 * the response body into an AppInfo.
 */
package app.http.api.requests

import app.auth.ApiResponse2
import app.httpoperation.HttpOperationRequest
import api.params.AppInfoInputParams
import com.belbetra.capp.sdk.api.model.AppInfo
import com.belbetra.capp.sdk.api.util.Result
import org.json.JSONObject

/**
 * Imperative api request coroutine
 */
class AppInfoApiCoroutine(
    private val request: AppInfoInputParams,
    private val timeoutMs: Long,
    private val retryPolicy: ApiClient.RetryPolicy
) {

  suspend fun run(): Result<AppInfo> {
    // The id pairs the endpoint with request.toString(), so calls whose params print the same
    // carry the same id. The action loads an access token, and flatMap chains fetchAppInfo onto
    // that token result.
    return ApiClient.executor.submit(
        HttpOperationRequest(
            id = ApiClient.ApiEndpointRequest(ApiClient.ApiEndpoint.GetAppInfoApi, request.toString()),
            timeout = timeoutMs,
            retryOption = retryPolicy,
            action = {
              return@HttpOperationRequest ApiClient.loadToken("getAppInfoApiAsync")
                  .flatMap { accessToken -> ApiClient.impl.fetchAppInfo(accessToken, request) }
            })
    ).map(AppInfoParser::parse)
  }

  private object AppInfoParser {
    fun parse(response: ApiResponse2.HttpResponse): AppInfo {
      // JSONObject throws JSONException if the body is not a JSON object.
      return AppInfo.fromJson(JSONObject(response.body))
    }
  }
}
