/*
 * Performs an authorization-code login in the same way as the credential login. invoke submits an
 * HttpOperationRequest for the OAuth login endpoint. Its lambda loads a token and hands it with
 * the params to loginWithAuthCode. The body is then parsed into a JSONObject.
 */
package app.http.api.requests

import app.auth.ApiResponse2

import api.params.OAuthLoginInputParams
import app.httpoperation.HttpOperationRequest
import com.belbetra.capp.sdk.api.util.Function
import com.belbetra.capp.sdk.api.util.Result
import org.json.JSONObject

class PostOAuthLoginCall(
  private val request: OAuthLoginInputParams,
  private val timeout: Long,
  private val callback: ApiClient.RetryPolicy
) {

  suspend operator fun invoke(): Result<JSONObject?> =
    ApiClient.executor.submit(
        HttpOperationRequest(
          ApiClient.ApiEndpointRequest(
            ApiClient.ApiEndpoint.PostOAuthLoginApi,
            request.toString()
          ),
          timeout,
          callback
        ) {
          ApiClient.loadToken("postOAuthLoginApiAsync").flatMap { token ->
            ApiClient.impl.loginWithAuthCode(token, request)
          }
        }
      ).map(
          PostOAuthLoginMapper)

  object PostOAuthLoginMapper : Function<ApiResponse2.HttpResponse, JSONObject?> {
    // A body that is not a JSON object makes this throw JSONException.
    override fun apply(t: ApiResponse2.HttpResponse) = JSONObject(t.body)
  }
}
