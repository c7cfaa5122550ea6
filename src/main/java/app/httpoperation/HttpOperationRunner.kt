package app.httpoperation

import app.auth.ApiResponse2.HttpResponse
import app.http.api.requests.ApiClient
import com.belbetra.capp.sdk.api.util.Function
import com.belbetra.capp.sdk.api.util.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

@Suppress("EXPERIMENTAL_API_USAGE")
internal class HttpOperationRunner(
    id: ApiClient.ApiEndpointRequest,
    val timeout: Long,
    private val action: suspend () -> com.belbetra.capp.sdk.api.util.Result<HttpResponse>
) {

    companion object {
        fun obtainWork(runner: HttpOperationRunner): Deferred<Result<HttpResponse>> = runner.work
    }

    /**
     * Must be set before the first execute, because work reads it when it is first built.
     */
    lateinit var scope: CoroutineScope

    /**
     * Built once and started lazily on first await, so repeated executes share one run of action.
     */
    internal val work by lazy {
        @Suppress("UNCHECKED_CAST")
        scope.async(start = CoroutineStart.LAZY) { action() }
    }

    @Suppress("UNCHECKED_CAST", "INAPPLICABLE_CANDIDATE")
    fun execute(): Result<HttpResponse> {
        // The caller's thread stays blocked until the result is mapped; failures are passed to
        // ErrorMapper.
        // blocks the caller until the work has finished or timed out
        return Result.flat(BlockingResultSupplier<Any>(this)).recover(
            ErrorMapper
        )
    }

}
