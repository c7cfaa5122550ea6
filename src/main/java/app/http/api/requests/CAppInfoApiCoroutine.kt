/*
 * Fetches CAppInfo through the shared executor. The action loads a token and passes it to
 * fetchContentsInfo, and the successful response body is parsed into CAppInfo.
 */
package app.http.api.requests

import app.auth.AccessToken2
import app.auth.ApiResponse2
import app.httpoperation.HttpOperationRequest
import com.belbetra.capp.sdk.api.model.CAppInfo
import com.belbetra.capp.sdk.api.util.Result
import org.json.JSONObject

class CAppInfoApiCoroutine(
    private val timeoutMs: Long,
    private val retryPolicy: ApiClient.RetryPolicy
) {

  suspend fun run(): Result<CAppInfo> {
    return ApiClient.executor.submit(
        HttpOperationRequest(
            id = ApiClient.ApiEndpointRequest(ApiClient.ApiEndpoint.GetCAppInfoApi, "CAppInfoApi"),
            timeout = timeoutMs,
            retryOption = retryPolicy,
            action = {
              return@HttpOperationRequest CAppInfoTokenCoroutine.run()
            }
        )
    ).map(CAppInfoParser::parse)
  }

  /**
   * Chains token loading and fetchContentsInfo with flatMap, so the fetch receives the loaded
   * AccessToken2.
   */
  private object CAppInfoTokenCoroutine {
    suspend fun run() =
        ApiClient.loadToken("getCAppInfoApiAsync")
            .flatMap(CAppInfoTokenMapper::map)

    private object CAppInfoTokenMapper {
      fun map(accessToken: AccessToken2) = ApiClient.impl.fetchContentsInfo(accessToken)
    }
  }

  private object CAppInfoParser {
    fun parse(response: ApiResponse2.HttpResponse): CAppInfo {
      return CAppInfo.fromJson(JSONObject(response.body))
    }
  }
}
