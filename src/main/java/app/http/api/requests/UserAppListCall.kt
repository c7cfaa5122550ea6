/*
 * Fetches the app list for the given params and returns it parsed as an AppListParser. The
 * submitted request's lambda loads a token, builds a HeadUnitAppListUrl from the client and the
 * params, and sends it with that token. This works only when the shared client is a CloudClient.
 */
package app.http.api.requests

import app.auth.ApiResponse2

import app.auth.token.CloudClient
import app.auth.token.HeadUnitAppListUrl
import app.httpoperation.HttpOperationRequest
import app.json.AppListParser
import app.tmna.params.GetUserAppListTMNAInputParams
import com.belbetra.capp.sdk.api.util.Function
import com.belbetra.capp.sdk.api.util.Result
import org.json.JSONObject

class UserAppListCall(
  private val request: GetUserAppListTMNAInputParams,
  private val timeout: Long,
  private val callback: ApiClient.RetryPolicy
) {

  suspend operator fun invoke(): Result<AppListParser> =
    ApiClient.executor.submit(
        HttpOperationRequest(
          ApiClient.ApiEndpointRequest(
            ApiClient.ApiEndpoint.GetUserAppListTMNAApi,
            request.toString()
          ),
          timeout,
          callback
        ) {
          ApiClient.loadToken("getUserAppListTMNAApiAsync").flatMap { token ->
            // Only the TMNA cloud client serves this API
            val apiResponse = ApiClient.impl as? CloudClient
            // If impl is not a CloudClient, the safe cast yields null. The elvis branch then
            // throws IllegalAccessException inside the operation, and nothing is sent.
            apiResponse?.sendRequest(HeadUnitAppListUrl(apiResponse, request)(), token)
              ?: throw IllegalAccessException("${ApiClient.TAG}::getUserAppListTMNAApi() API requires DataManagerImplTMNA")
          }
        }
      ).map(
          UserAppListMapper)

  object UserAppListMapper : Function<ApiResponse2.HttpResponse, AppListParser> {
    // The body is parsed as a JSONObject first, so a non-object body throws JSONException before
    // AppListParser sees it.
    override fun apply(t: ApiResponse2.HttpResponse) = AppListParser.fromJson(JSONObject(t.body))
  }
}
