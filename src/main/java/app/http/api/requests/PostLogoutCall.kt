/*
 * Submits a logout for the given label through the shared executor. The request's lambda loads a
 * token, then calls logout with that token and the label. The response body is parsed into a
 * JSONObject.
 */
package app.http.api.requests

import app.auth.ApiResponse2

import app.httpoperation.HttpOperationRequest
import com.belbetra.capp.sdk.api.util.Function
import com.belbetra.capp.sdk.api.util.Result
import org.json.JSONObject

class PostLogoutCall(
  private val label: String,
  private val timeout: Long,
  private val callback: ApiClient.RetryPolicy
) {

  suspend operator fun invoke(): Result<JSONObject?> =
    ApiClient.executor.submit(
        HttpOperationRequest(
          ApiClient.ApiEndpointRequest(
            ApiClient.ApiEndpoint.PostLogoutApi,
            StringBuilder().append("LogoutApi:").append(label).toString()
          ),
          timeout,
          callback
        ) {
          ApiClient.loadToken("postLogoutApiAsync").flatMap { token ->
            ApiClient.impl.logout(token, label)
          }
        }
      ).map(
          PostLogoutMapper)

  object PostLogoutMapper : Function<ApiResponse2.HttpResponse, JSONObject?> {
    override fun apply(t: ApiResponse2.HttpResponse) = JSONObject(t.body)
  }
}
