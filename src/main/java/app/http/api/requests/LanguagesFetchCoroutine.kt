/*
 * Fetches the language list through the shared ApiClient executor. fetch packs the GetLanguagesApi
 * endpoint, a fixed "LanguageApi" string, the timeout and the retry policy into an
 * HttpOperationRequest. Its block loads an access token and hands it to LanguagesRequestFunction,
 * and the submitted result is then mapped through LanguagesParseFunction into a list of Language.
 */
package app.http.api.requests

import com.belbetra.capp.sdk.api.util.Result

import app.auth.AccessToken2
import app.auth.ApiResponse2
import app.httpoperation.HttpOperationRequest
import com.belbetra.capp.sdk.api.model.Language
import com.belbetra.capp.sdk.api.util.Function
import org.json.JSONArray

object LanguagesFetchCoroutine {
    @JvmStatic
    suspend fun fetch(
            timeoutMs: Long,
            retryPolicy: ApiClient.RetryPolicy
    ) = ApiClient.executor.submit(
        HttpOperationRequest(
            ApiClient.ApiEndpointRequest(ApiClient.ApiEndpoint.GetLanguagesApi, "LanguageApi"),
            timeoutMs,
            retryPolicy,
            {
                // The token tag identifies this call, and flatMap chains the API call onto the
                // token Result, since LanguagesRequestFunction itself returns a Result and map
                // would nest one Result inside another.
                ApiClient.loadToken("getLanguagesApiAsync").flatMap(
                    LanguagesRequestFunction
                )
            }
        )
    ).map(LanguagesParseFunction)

    private object LanguagesRequestFunction : Function<AccessToken2, Result<ApiResponse2.HttpResponse>> {
        override fun apply(o: AccessToken2): Result<ApiResponse2.HttpResponse> {
            val token = o as AccessToken2
            return ApiClient.impl.fetchLanguages(token)
        }
    }

    private object LanguagesParseFunction : Function<ApiResponse2.HttpResponse, List<Language>> {
        override fun apply(o: ApiResponse2.HttpResponse): List<Language> {
            val config = o as ApiResponse2.HttpResponse
            // The body must hold a JSON array, because org.json's JSONArray throws JSONException
            // for any other text.
            return Language.fromJson(JSONArray(config.body))
        }
    }
}
