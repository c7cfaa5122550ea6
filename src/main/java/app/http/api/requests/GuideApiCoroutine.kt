/*
 * Fetches a Guide for the given parameters. It submits an HTTP operation whose action loads a
 * token and calls fetchGuide, then parses the response body as JSON into a Guide.
 */
package app.http.api.requests

import app.auth.ApiResponse2
import app.httpoperation.HttpOperationRequest
import api.params.GetGuideInputParams
import com.belbetra.capp.sdk.api.model.Guide
import com.belbetra.capp.sdk.api.util.Result
import org.json.JSONObject

class GuideApiCoroutine(
    private val request: GetGuideInputParams,
    private val timeoutMs: Long,
    private val retryPolicy: ApiClient.RetryPolicy
) {
  suspend fun run(): Result<Guide> {
    return ApiClient.executor.submit(
        HttpOperationRequest(
            id = ApiClient.ApiEndpointRequest(ApiClient.ApiEndpoint.GetGuideApi, request.toString()),
            timeout = timeoutMs,
            retryOption = retryPolicy,
            action = {
              return@HttpOperationRequest ApiClient.loadToken("getGuideApiAsync")
                  .flatMap { accessToken -> ApiClient.impl.fetchGuide(accessToken, request) }
            }
        )
    ).map(GuideParser::parse)
  }

  private object GuideParser {
    fun parse(response: ApiResponse2.HttpResponse): Guide {
      return Guide.fromJson(JSONObject(response.body))
    }
  }
}
