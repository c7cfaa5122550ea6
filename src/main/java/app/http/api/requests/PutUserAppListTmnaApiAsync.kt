/*
 * Sends the user's app list with a PUT. Inside the executor-run operation it loads a token. Only
 * when impl is a CloudClient does it build the URL with AppListUrlProvider, wrap each app id in a
 * JSON body and send it with sendRequest. Any other impl, or a null response, ends in an
 * IllegalAccessException thrown from the lambda. A returned response body is parsed into a
 * JSONObject.
 */
package app.http.api.requests

import app.auth.token.AppListUrlProvider
import app.auth.token.CloudClient
import app.httpoperation.HttpOperationRequest
import app.tmna.params.PutUserAppListTMNAInputParams
import com.belbetra.capp.sdk.api.util.Function
import com.belbetra.capp.sdk.api.util.Result
import org.json.JSONArray
import org.json.JSONObject
import app.auth.ApiResponse2

suspend fun ApiClient.putUserAppListTMNAApiAsync(appListInput: PutUserAppListTMNAInputParams,
                                                 timeout: Long,
                                                 callback: ApiClient.RetryPolicy): Result<JSONObject> {
    val putUserAppListJsonMapper = object : Function<ApiResponse2.HttpResponse, JSONObject> {
        override fun apply(httpResponse: ApiResponse2.HttpResponse) : JSONObject {
            return JSONObject(httpResponse.body)
        }
    }


    val apiEndpointRequest = ApiClient.ApiEndpointRequest(ApiClient.ApiEndpoint.PutUserAppListTMNAApi, appListInput.toString())
    return executor.submit(
            HttpOperationRequest(
                    apiEndpointRequest,
                    timeout,
                    callback,
                    {
                        loadToken("putUserAppListTMNAApiAsync").flatMap { token ->
                            val dm = impl

                            if (dm is CloudClient) {
                                // The target URL comes from the CloudClient together with the
                                // input params.
                                val url = AppListUrlProvider(dm as CloudClient,
                                        appListInput).invoke()
                                // Body shape for apps with ids 7 and 9:
                                // {"apps":[{"app_id":"7"},{"app_id":"9"}]}. Ids go out as strings
                                // via toString(), and an empty userApps gives {"apps":[]}.
                                val inputObj = JSONObject()
                                val appsArr = JSONArray()
                                for (appItem in appListInput.userApps) {
                                    val appObj = JSONObject()
                                    appObj.put("app_id", appItem.id.toString())
                                    appsArr.put(appObj)
                                }
                                inputObj.put("apps", appsArr)
                                val result = dm.sendRequest(url, token,
                                        CloudClient.HttpMethod.PUT,
                                        inputObj.toString())
                                // A null result from sendRequest falls through to the exception
                                // below, the same as a non-CloudClient impl.
                                if (result != null) {
                                    // return@flatMap leaves only the lambda, so this response
                                    // becomes the flatMap result.
                                    return@flatMap result
                                }
                            }

                            // Only the TMNA data manager supports this API
                            throw  IllegalAccessException(
                                    "$TAG::putUserAppListTMNAApi() API requires DataManagerImplTMNA"
                            )
                        }
                    }
            )
    ).map(putUserAppListJsonMapper)
}
