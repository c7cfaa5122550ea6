/*
 * Fetches the account's provider statuses through ApiClient with the NoRetry policy and parses the
 * response with the shared parser. The base then sends the parsed Result to the consumer, whether
 * it holds statuses or a parse error.
 */
package app.auth

import com.belbetra.capp.sdk.api.util.Result

import com.belbetra.capp.sdk.api.auth.AuthProviderStatus

import app.http.api.requests.ApiClient
import com.belbetra.capp.sdk.api.util.Consumer
import com.belbetra.capp.sdk.api.util.Failure

internal class SyncCoroutine(
    private val base: AuthImpl,
    private val parser: ProviderStatusParser,
    private val consumer: Consumer<Result<List<AuthProviderStatus>>>
) {
    suspend fun run() {
        val result = ApiClient.postStatus(base.accountId, ApiClient.RetryPolicy.NoRetry)
        result.map {
            val statuses = parser.parseStatuses(it)
            base.sendCallback(statuses, consumer)
        }.onFailure {
            // A null error is dropped, so in that case the consumer gets no callback.
            if (it != null) {
                base.sendCallback(Failure(it), consumer)
            }
        }
    }
}
