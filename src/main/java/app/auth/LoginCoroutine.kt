/*
 * Performs a basic user-name and password login for one account. It casts the given provider to
 * BasicAuthProvider, builds login parameters from its id, user name and password, and posts them
 * through ApiClient with the NoRetry policy. On success it passes the consumer to the base's
 * postCallback under the "login" action. On failure it wraps the error in ProviderLoginException
 * and sends it to the same consumer as a Failure.
 */
package app.auth

import com.belbetra.capp.sdk.api.util.Result

import com.belbetra.capp.sdk.api.auth.AuthProviderStatus

import api.params.BasicLoginInputParams
import app.http.api.requests.ApiClient
import com.belbetra.capp.sdk.api.auth.AuthProvider
import com.belbetra.capp.sdk.api.auth.BasicAuthProvider
import com.belbetra.capp.sdk.api.auth.exception.ProviderLoginException
import com.belbetra.capp.sdk.api.util.Consumer
import com.belbetra.capp.sdk.api.util.Failure

internal class LoginCoroutine(
    private val base: AuthImpl,
    private val provider: AuthProvider,
    private val consumer: Consumer<Result<List<AuthProviderStatus>>>
) {
    suspend fun run() {
        // The cast has no type check before it, so a provider that is not a BasicAuthProvider
        // throws ClassCastException here, before any request is sent.
        val authProvider = provider as BasicAuthProvider
        val params = BasicLoginInputParams(
            authProvider.id,
            authProvider.userName,
            authProvider.password
        )
        val result = ApiClient.postBasicLogin(base.accountId, params, ApiClient.RetryPolicy.NoRetry)
        result.map {
            // The response value is not used; only the consumer and the action name reach the
            // base.
            base.postCallback(consumer, "login")
        }.onFailure {
            base.sendCallback(Failure(ProviderLoginException(it)), consumer)
        }
    }
}
