/*
 * Turns a device challenge response into a device registration call. It reads the challenge fields
 * and has the client derive a digest from them. It then passes that digest, the install ID and, in
 * local device mode only, the stored device ID to the registration request.
 */
package app.auth.token

import app.auth.ApiResponse2
import app.core.StoreImpl
import app.sdk.logging.AppLogger
import com.belbetra.capp.sdk.api.util.Function
import com.belbetra.capp.sdk.api.util.Result
import org.json.JSONObject

internal class DeviceIdChallengeMapper(
    private val client: CloudClient,
    private val registrationRequest: DeviceRegistrationRequest,
) : Function<ApiResponse2.HttpResponse, Result<ApiResponse2.HttpResponse>> {

    override fun apply(challengeResponse: ApiResponse2.HttpResponse): Result<ApiResponse2.HttpResponse> {
        // getString and getInt throw if a field is missing or has the wrong type, so a malformed
        // challenge fails here before any request is sent.
        val challenge = JSONObject(challengeResponse.body)
        val installId = challenge.getString("install_id")
        val salt = challenge.getString("salt")
        val iterations = challenge.getInt("itr_count")
        val hashLength = challenge.getInt("length")
        val responseDigest = client.computeDigest(salt, iterations, hashLength)
        // The cast throws if the client's store is not a StoreImpl.
        val sessionState = (client.store as StoreImpl).sessionState

        val deviceId = if (sessionState is LocalDeviceState) {
            sessionState.storeDeviceId.deviceId
        } else {
            AppLogger.e(StoreImpl.TAG, "CRITICAL: CCDeviceId is not be used in general mode.")
            null
        }

        return registrationRequest(
            responseDigest, installId, deviceId
        )
    }
}
