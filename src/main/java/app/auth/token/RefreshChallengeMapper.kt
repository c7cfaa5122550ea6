/*
 * Answers a refresh challenge. It reads the install ID, salt, iteration count and hash length from
 * the challenge body and has the client compute the digest. It then sends the token refresh
 * request for the token it holds.
 */
package app.auth.token

import app.auth.ApiResponse2
import com.belbetra.capp.sdk.api.util.Function
import com.belbetra.capp.sdk.api.util.Result
import org.json.JSONObject

internal class RefreshChallengeMapper(
        private val client: CloudClient,
        private val refreshRequest: TokenRefreshRequest,
        private val token: AccessToken2,
) : Function<ApiResponse2.HttpResponse, Result<ApiResponse2.HttpResponse>> {

    override fun apply(challengeResponse: ApiResponse2.HttpResponse): Result<ApiResponse2.HttpResponse> {
        val challenge = JSONObject(challengeResponse.body)
        val installId = challenge.getString("install_id")
        val salt = challenge.getString("salt")
        val iterations = challenge.getInt("itr_count")
        val hashLength = challenge.getInt("length")
        val responseDigest = client.computeDigest(
            salt, iterations, hashLength
        )
        // The returned result is the refresh request's own HTTP response, not the challenge
        // response.
        return refreshRequest(responseDigest, installId, token)
    }
}
