/*
 * Sends a POST to the configured token URL plus path. The body carries the refresh token, install
 * ID and digest, and the query carries the expired access token.
 */
package app.auth.token

import android.net.Uri
import app.auth.ApiResponse2
import app.tmna.config.ConfigStoreHelper
import com.belbetra.capp.sdk.api.util.Result
import java.net.URL
import org.json.JSONObject

/** Request access token refresh. */
internal class TokenRefreshRequest(
        private val client: CloudClient,
        /** API URL path component. */
        private val path: String,
) : (String, String, AccessToken2) -> Result<ApiResponse2.HttpResponse> {

    override fun invoke(
        responseDigest: String,
        installId: String,
        expiredAccessToken: AccessToken2
    ): Result<ApiResponse2.HttpResponse> {
        val requestBody = JSONObject()
            .put("refresh_token", expiredAccessToken.refreshToken)
            .put("install_id", installId)
            .put("response_digest", responseDigest)

        // The token is prefixed with "Bearer " and then percent-encoded as a whole, so the space
        // becomes %20 in the access_token query value.
        val accessToken = Uri.encode("Bearer ${expiredAccessToken.accessToken}")

        val url = (ConfigStoreHelper.getCurrentEnvParam(client.cAppConfiguration).tokenUrl +
                path + "?access_token=" + accessToken)

        return client.sendRequest(URL(url), null, CloudClient.HttpMethod.POST, requestBody.toString())
    }
}
