package app.auth

import app.http.api.requests.ApiClient
import com.belbetra.capp.sdk.api.util.Consumer
import com.belbetra.capp.sdk.api.util.Failure

private class SyncCoroutine(
    private val base: AuthImplBase,
    private val parser: ProviderStatusParser,
    private val consumer: Consumer<Any>
) {
    suspend fun run() {
        val result = ApiClient.syncProviders(base.accountId, ApiClient.RetryPolicy.NoRetry)
        result.map {
            // Parse errors arrive inside the Result and are passed to the consumer unchanged.
            val statuses = parser.parseStatuses(it)
            base.sendCallback(statuses, consumer)
        }.onFailure {
            // When the throwable is null, the consumer gets no callback.
            if (it != null) {
                base.deliverResult(Failure(it), consumer)
            }
        }
    }
}
