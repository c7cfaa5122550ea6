/*
 * Rebuilds an access token from the profile bytes stored in local device state.
 */
package app.auth.token

import com.belbetra.capp.sdk.api.util.Supplier
import org.json.JSONObject

internal class ProfileSupplier<T : AccessToken2?>(
        private val holder: LocalDeviceState,
) : Supplier<AccessToken2?> {

    override fun supply(): AccessToken2? {
        // The !! throws if no profile is stored; a missing is_tess reads as false.
        val json = JSONObject(String(LocalDeviceState.readProfileBytes(holder)!!))
        val isTess = json.optBoolean("is_tess")
        return AccessToken2(json, null, isTess)
    }
}
