package app.http.api.requests

import app.auth.AccessToken
import app.auth.ApiResponse
import app.httpoperation.HttpOperationRequest
import com.belbetra.capp.sdk.api.model.Region
import com.belbetra.capp.sdk.api.util.Function
import org.json.JSONArray

object RegionFetchCoroutine {

    /**
     * The label embeds regionId. For example, "eu" gives "RegionApi:eu", so each region gets a
     * distinct label.
     */
    @JvmStatic
    suspend fun fetch(
            regionId: String,
            timeoutMs: Long,
            retryPolicy: ApiClient.RetryPolicy
    ) = ApiClient.httpClient.execute(
        HttpOperationRequest(
            ApiClient.ApiEndpointRequest(
                ApiClient.ApiEndpoint.GetRegionApi,
                "RegionApi:$regionId"
            ),
            timeoutMs,
            retryPolicy,
            {
                ApiClient.loadToken("getRegionApiAsync").flatMap(object : Function {
                    override fun apply(o: Any): Any {
                        val token = o as AccessToken
                        return ApiClient.service.fetchRegion(token, regionId)
                    }
                })
            }
        )
    ).map(RegionParseFunction)

    private object RegionParseFunction : Function {
        override fun apply(o: Any): Any {
            val config = o as ApiResponse.HttpResponse
            // The body is read as a JSON array even though only one regionId is sent. An object
            // body throws JSONException.
            return Region.fromJson(JSONArray(config.body))
        }
    }
}
