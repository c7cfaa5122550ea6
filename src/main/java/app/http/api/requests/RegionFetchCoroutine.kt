/*
 * Fetches the regions for one region id through the shared ApiClient executor. The
 * HttpOperationRequest's block loads a token and calls fetchRegions with that id. The submitted
 * result is then mapped through RegionParseFunction into a list of Region.
 */
package app.http.api.requests

import com.belbetra.capp.sdk.api.util.Result

import app.auth.AccessToken2
import app.auth.ApiResponse2
import app.httpoperation.HttpOperationRequest
import com.belbetra.capp.sdk.api.model.Region
import com.belbetra.capp.sdk.api.util.Function
import org.json.JSONArray

object RegionFetchCoroutine {

    /**
     * The endpoint request string embeds the id: for example, regionId "7" gives "RegionApi:7", so
     * each id yields a different string.
     */
    @JvmStatic
    suspend fun fetch(
            regionId: String,
            timeoutMs: Long,
            retryPolicy: ApiClient.RetryPolicy
    ) = ApiClient.executor.submit(
        HttpOperationRequest(
            ApiClient.ApiEndpointRequest(
                ApiClient.ApiEndpoint.GetRegionApi,
                "RegionApi:$regionId"
            ),
            timeoutMs,
            retryPolicy,
            {
                ApiClient.loadToken("getRegionApiAsync").flatMap(object : Function<AccessToken2, Result<ApiResponse2.HttpResponse>> {
                    override fun apply(o: AccessToken2): Result<ApiResponse2.HttpResponse> {
                        val token = o as AccessToken2
                        // regionId is captured from the enclosing fetch call and sent together
                        // with the loaded token.
                        return ApiClient.impl.fetchRegions(token, regionId)
                    }
                })
            }
        )
    ).map(RegionParseFunction)

    private object RegionParseFunction : Function<ApiResponse2.HttpResponse, List<Region>> {
        override fun apply(o: ApiResponse2.HttpResponse): List<Region> {
            val config = o as ApiResponse2.HttpResponse
            // Although only one id is requested, the body is read as a JSON array, and JSONArray
            // rejects any other text with JSONException.
            return Region.fromJson(JSONArray(config.body))
        }
    }
}
