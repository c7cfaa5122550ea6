/*
 * Completes an OAuth login. The provider extracts a credential from the redirect Uri, and that
 * credential is posted with the provider id and redirect URL through ApiClient with the NoRetry
 * policy. Success passes the consumer to the base's postCallback under "login". Failure reaches
 * the consumer as a Failure wrapping ProviderLoginException, the same path as the basic login.
 */
package app.auth

import com.belbetra.capp.sdk.api.util.Result

import com.belbetra.capp.sdk.api.auth.AuthProviderStatus

import android.net.Uri
import api.params.OAuthLoginInputParams
import app.http.api.requests.ApiClient
import com.belbetra.capp.sdk.api.auth.OAuthProvider
import com.belbetra.capp.sdk.api.auth.exception.ProviderLoginException
import com.belbetra.capp.sdk.api.util.Consumer
import com.belbetra.capp.sdk.api.util.Failure

internal class OAuthLoginCoroutine(
    private val base: AuthImpl,
    private val provider: OAuthProvider,
    private val uri: Uri,
    private val consumer: Consumer<Result<List<AuthProviderStatus>>>
) {
    suspend fun run() {
        val params = OAuthLoginInputParams(
            provider.id,
            provider.getCredentialFrom(uri),
            provider.redirectUrl
        )
        val result = ApiClient.postOAuthLogin(base.accountId, params, ApiClient.RetryPolicy.NoRetry)
        result.map {
            base.postCallback(consumer, "login")
        }.onFailure {
            base.sendCallback(Failure(ProviderLoginException(it)), consumer)
        }
    }
}
