package app.http.api.requests

import app.auth.AccessToken
import app.auth.ApiResponse
import app.httpoperation.HttpOperationRequest
import api.params.GetNewsInputParams
import com.belbetra.capp.sdk.api.model.News
import com.belbetra.capp.sdk.api.util.Function
import org.json.JSONObject

object NewsFetchCoroutine {

    /**
     * The request label is param.toString(), so params with equal toString output get the same
     * label.
     */
    @JvmStatic
    suspend fun fetch(
            param: GetNewsInputParams,
            timeoutMs: Long,
            retryPolicy: ApiClient.RetryPolicy
    ) = ApiClient.httpClient.execute(
        HttpOperationRequest(
            ApiClient.ApiEndpointRequest(
                ApiClient.ApiEndpoint.GetNewsApi,
                param.toString()
            ),
            timeoutMs,
            retryPolicy,
            {
                ApiClient.loadToken("getNewsApiAsync").flatMap(object : Function {
                    override fun apply(o: Any): Any {
                        val token = o as AccessToken
                        // The lambda captures param, so every call of this builder sends the param
                        // given to fetch.
                        return ApiClient.service.fetchNews(token, param)
                    }
                })
            }
        )
    ).map(NewsParseFunction)

    private object NewsParseFunction : Function {
        override fun apply(o: Any): Any {
            val config = o as ApiResponse.HttpResponse
            // News is parsed from a JSON object, not an array. Any other body shape throws
            // JSONException.
            return News.fromJson(JSONObject(config.body))
        }

    }
}
