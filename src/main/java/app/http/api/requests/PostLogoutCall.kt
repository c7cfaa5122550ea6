package app.http.api.requests

import app.httpoperation.HttpOperationRequest
import com.belbetra.capp.sdk.api.util.Function
import com.belbetra.capp.sdk.api.util.Result
import org.json.JSONObject

/**
 * label is sent to postLogout and also appended to the request text, e.g. "a" gives "LogoutApi:a".
 */
class PostLogoutCall(
  private val label: String,
  private val timeout: Long,
  private val callback: ApiClient.RetryPolicy
) {

  suspend operator fun invoke(): Result<JSONObject?> =
    ApiClient.httpClientHolder
      .execute(
        HttpOperationRequest(
          ApiClient.ApiEndpointRequest(
            ApiClient.ApiEndpoint.PostLogoutApi,
            StringBuilder().append("LogoutApi:").append(label).toString()
          ),
          timeout,
          callback
        ) {
          ApiClient.loadToken("postLogoutApiAsync").flatMap { token ->
            ApiClient.apiResponse.postLogout(token, label)
          }
        }
      ).map(
          PostLogoutMapper)

  object PostLogoutMapper : Function<Any, JSONObject> {
    // Fails on a non-HttpResponse result, and JSONObject throws when the body is not a JSON
    // object.
    override fun apply(t: Any) = JSONObject((t as HttpResponse).body)
  }
}
