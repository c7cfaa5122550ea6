/*
 * Posts the install ID and challenge digest, and optionally a device ID, to the configured token
 * URL plus the given path. It then updates the client session from the reply.
 */
package app.auth.token

import app.auth.ApiResponse2
import app.http.api.requests.ApiClient.ResponseCode
import app.json.DeviceId
import app.tmna.config.ConfigStoreHelper
import com.belbetra.capp.sdk.api.util.Result
import java.net.URL
import org.json.JSONObject

/** Request access token, registering the device ID. */
internal class DeviceRegistrationRequest(
        private val client: CloudClient,
        /** API URL path component. */
        private val path: String,
) : (String, String, DeviceId?) -> Result<ApiResponse2.HttpResponse> {

    override fun invoke(
        responseDigest: String,
        installId: String,
        deviceId: DeviceId?
    ): Result<ApiResponse2.HttpResponse> {
        val jsonBuilder = JSONObject()
            .put("install_id", installId)
            .put("response_digest", responseDigest)

        // A null device ID leaves the field out; the OK branch then stores the device_id from the
        // reply as the session.
        deviceId?.let {
            jsonBuilder.put("device_id", deviceId.deviceId)
        }

        val requestBody = jsonBuilder.toString()
        val url = ConfigStoreHelper.getCurrentEnvParam(client.cAppConfiguration).tokenUrl + path

        return client.sendRequest(URL(url), null, CloudClient.HttpMethod.POST, requestBody).map { response ->
            val json = JSONObject(response.body)
            when (response.code) {
                ResponseCode.OK.code -> {
                    if (deviceId == null) {
                        val serverDeviceId = DeviceId(json.getString("device_id"))
                        client.setSession(serverDeviceId)
                    }
                }
                // Only a 401 whose error object carries code -32004 clears the session. Other
                // codes, including other 401s, pass the response through unchanged.
                ResponseCode.ERROR_401.code -> {
                    val error = json.getJSONObject("error")
                    if (error.getInt("code") == -32004) {
                        client.clearSession()
                    }
                }
            }
            response
        }
    }
}
