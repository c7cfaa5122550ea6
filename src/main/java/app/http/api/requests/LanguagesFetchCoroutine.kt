package app.http.api.requests

import app.auth.AccessToken
import app.auth.ApiResponse
import app.httpoperation.HttpOperationRequest
import com.belbetra.capp.sdk.api.model.Language
import com.belbetra.capp.sdk.api.util.Function
import org.json.JSONArray

object LanguagesFetchCoroutine {
    @JvmStatic
    suspend fun fetch(
            timeoutMs: Long,
            retryPolicy: ApiClient.RetryPolicy
    ) = ApiClient.httpClient.execute(
        HttpOperationRequest(
            ApiClient.ApiEndpointRequest(ApiClient.ApiEndpoint.GetLanguagesApi, "LanguageApi"),
            timeoutMs,
            retryPolicy,
            {
                // The token is loaded inside the lambda, so each call of this builder gets it from
                // loadToken anew instead of reusing one taken when fetch started.
                ApiClient.loadToken("getLanguagesApiAsync").flatMap(
                    LanguagesRequestFunction
                )
            }
        )
    ).map(LanguagesParseFunction)

    private object LanguagesRequestFunction : Function {
        override fun apply(o: Any): Any {
            val token = o as AccessToken
            return ApiClient.service.fetchLanguages(token)
        }
    }

    private object LanguagesParseFunction : Function {
        override fun apply(o: Any): Any {
            val config = o as ApiResponse.HttpResponse
            // The body must be a JSON array, or org.json throws JSONException. The cast above
            // throws if the result is not an HttpResponse.
            return Language.fromJson(JSONArray(config.body))
        }
    }
}
