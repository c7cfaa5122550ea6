/*
 * Supplies an AuthImpl with an empty provider list whose request methods all return without
 * invoking their callbacks, so a caller waiting on a callback never receives a result. The
 * constructor passes on the context and disk value and hands the superclass a new empty list and
 * false.
 */
package app.auth.store

import android.content.Context
import android.content.Intent
import app.auth.AuthImpl
import com.belbetra.capp.sdk.api.auth.AuthProvider
import com.belbetra.capp.sdk.api.auth.AuthProviderStatus
import com.belbetra.capp.sdk.api.util.Consumer
import com.belbetra.capp.sdk.api.util.Result
import org.json.JSONObject

/**
 * An auth implementation that offers no providers and ignores all requests.
 */
class NoOpAuthHandler(context: Context, disk: Long) : AuthImpl(context, disk, ArrayList(), false) {

    override fun getProviders(): List<AuthProvider> {
        // A new list is returned on each call, so a caller that adds to it does not change what
        // later calls return.
        return ArrayList()
    }

    override fun getSettings(providerId: String, callback: Consumer<Result<JSONObject>>) {
        // no-op
    }

    override fun updateSetting(providerId: String, body: JSONObject, callback: Consumer<Result<JSONObject>>) {
        // no-op
    }

    override fun login(providerId: String?, callback: Consumer<Result<List<AuthProviderStatus>>>) {
        // no-op
    }

    override fun handleDeepLink(intent: Intent, callback: Consumer<Result<List<AuthProviderStatus>>>) {
        // no-op
    }

    override fun logout(providerId: String?, callback: Consumer<Result<List<AuthProviderStatus>>>) {
        // no-op
    }
}
