package app.auth.token

import android.net.Uri
import app.auth.ApiResponse2
import app.tmna.config.TmnaConfig
import com.belbetra.capp.sdk.api.util.Result
import java.net.URL
import org.json.JSONObject

/** Request access token refresh. */
internal class TokenRefreshRequest(
        private val client: CloudClient,
        /** API URL path component. */
        private val path: String,
) : (String, String, AccessToken2) -> Result<ApiResponse2.HttpResponse> {

    /**
     * Sends the refresh token, install ID and challenge digest in the body, and the expired access
     * token in the query string.
     */
    override fun invoke(
        responseDigest: String,
        installId: String,
        expiredAccessToken: AccessToken2
    ): Result<ApiResponse2.HttpResponse> {
        val requestBody = JSONObject()
            .put("refresh_token", expiredAccessToken.refreshToken)
            .put("install_id", installId)
            .put("response_digest", responseDigest)

        // Percent-encoded because it travels in the query string, where the space after "Bearer"
        // would otherwise break the URL.
        val accessToken = Uri.encode("Bearer ${expiredAccessToken.accessToken}")

        val url = (TmnaConfig.getCurrentEnvParam(client.appConfiguration).className +
                path + "?access_token=" + accessToken)

        return client.execute(
            url = URL(url),
            headers = null,
            method = CloudClient.HttpMethod.POST,
            body = requestBody.toString()
        )
    }
}
