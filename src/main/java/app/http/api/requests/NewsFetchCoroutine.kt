/*
 * Fetches news for a GetNewsInputParams through the shared ApiClient executor, built the same way
 * as the language fetch. An HttpOperationRequest carries the endpoint, timeout, retry policy and a
 * block that loads a token and calls fetchNews. The submitted result is then mapped through
 * NewsParseFunction into a single News object rather than a list.
 */
package app.http.api.requests

import com.belbetra.capp.sdk.api.util.Result

import app.auth.AccessToken2
import app.auth.ApiResponse2
import app.httpoperation.HttpOperationRequest
import api.params.GetNewsInputParams
import com.belbetra.capp.sdk.api.model.News
import com.belbetra.capp.sdk.api.util.Function
import org.json.JSONObject

object NewsFetchCoroutine {

    /**
     * The endpoint request's second argument is built from param.toString(), so it changes with
     * the parameters instead of being a fixed string.
     */
    @JvmStatic
    suspend fun fetch(
            param: GetNewsInputParams,
            timeoutMs: Long,
            retryPolicy: ApiClient.RetryPolicy
    ) = ApiClient.executor.submit(
        HttpOperationRequest(
            ApiClient.ApiEndpointRequest(
                ApiClient.ApiEndpoint.GetNewsApi,
                param.toString()
            ),
            timeoutMs,
            retryPolicy,
            {
                ApiClient.loadToken("getNewsApiAsync").flatMap(object : Function<AccessToken2, Result<ApiResponse2.HttpResponse>> {
                    override fun apply(o: AccessToken2): Result<ApiResponse2.HttpResponse> {
                        val token = o as AccessToken2
                        // param is captured from the enclosing fetch call and passed on together
                        // with the loaded token.
                        return ApiClient.impl.fetchNews(token, param)
                    }
                })
            }
        )
    ).map(NewsParseFunction)

    private object NewsParseFunction : Function<ApiResponse2.HttpResponse, News> {
        override fun apply(o: ApiResponse2.HttpResponse): News {
            val config = o as ApiResponse2.HttpResponse
            // The body is expected to be a JSON object, because JSONObject throws JSONException
            // for anything else.
            return News.fromJson(JSONObject(config.body))
        }

    }
}
