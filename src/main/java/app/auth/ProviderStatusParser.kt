/*
 * Turns a status response JSON into a Result holding a list of provider statuses, and tags errors
 * with the action string given at construction. parseStatuses gives StatusSupplier to Result.of
 * and routes errors through recover to StatusErrorMapper. That mapper rethrows each error wrapped
 * in the exception type for the action. The class also implements a function type, so it can be
 * passed wherever a JSONObject?-to-Result mapping is expected.
 */
package app.auth

import com.belbetra.capp.sdk.api.auth.AuthProviderStatus
import com.belbetra.capp.sdk.api.auth.exception.ProviderLogoutException
import com.belbetra.capp.sdk.api.auth.exception.ProviderLoginException
import com.belbetra.capp.sdk.api.util.Function
import com.belbetra.capp.sdk.api.util.Result
import com.belbetra.capp.sdk.api.util.Supplier
import org.json.JSONException
import org.json.JSONObject

internal class ProviderStatusParser(
    private val action: String
) : (JSONObject?) -> Result<List<AuthProviderStatus>> {

    override fun invoke(json: JSONObject?): Result<List<AuthProviderStatus>> = parseStatuses(json)

    fun parseStatuses(json: JSONObject?): Result<List<AuthProviderStatus>> {
        return Result.of(StatusSupplier(this, json)).recover(StatusErrorMapper(this))
    }

    private class StatusSupplier(
        private val parser: ProviderStatusParser,
        private val json: JSONObject?
    ) : Supplier<List<AuthProviderStatus>> {
        @Throws(JSONException::class)
        override fun supply(): List<AuthProviderStatus> {
            if (json == null) {
                // A null response is raised as JSONException, so it takes the same error path as
                // malformed JSON, and the message names the action.
                throw JSONException("The response is null(${parser.action})")
            }
            val providers = json.getJSONArray("providers")
            val providerData = json.getJSONObject("providerData")
            val list = mutableListOf<AuthProviderStatus>()
            // For example, providers ["a"] with providerData {"a":{"userName":"x"}} yields one
            // status ("a", "x"). An id missing from providerData, or an entry without userName,
            // throws JSONException and fails the whole list instead of skipping that entry.
            for (i in 0 until providers.length()) {
                val providerId = providers.getString(i)
                val data = providerData.getJSONObject(providerId)
                val userName = data.getString("userName")
                list.add(AuthProviderStatus(providerId, userName))
            }
            return list.toList()
        }
    }

    private class StatusErrorMapper(
        private val parser: ProviderStatusParser
    ) : Function<Throwable, List<AuthProviderStatus>> {
        override fun apply(t: Throwable): List<AuthProviderStatus> {
            // Any action other than "login" or "logout" rethrows the original error without
            // wrapping.
            when (parser.action) {
                "login" -> throw ProviderLoginException(t)
                "logout" -> throw ProviderLogoutException(t)
                else -> throw t
            }
        }
    }
}
