/*
 * Awaits a runner's lazily started work within the runner's timeout, then maps the Result so that
 * only an OK response stays a success value. A 401 response is thrown as ChannelIOException and
 * any other code as ResponseException, both from inside the mapping function.
 */
package app.httpoperation

import app.auth.ApiResponse2
import app.auth.ApiResponse2.HttpResponse
import app.http.api.requests.ApiClient.ResponseCode.ERROR_401
import app.http.api.requests.ApiClient.ResponseCode.OK
import http.error.ResponseException
import http.error.ChannelIOException
import com.belbetra.capp.sdk.api.util.Function
import kotlinx.coroutines.withTimeout

@Suppress("TooGenericExceptionCaught", "ThrowsCount", "EXPERIMENTAL_API_USAGE")
internal class RequestAwaitAction(private val runner: HttpOperationRunner) {
    /**
     * Passes an OK response through unchanged; ERROR_401 becomes ChannelIOException and every
     * other code becomes ResponseException.
     */
    object ResponseMapper : Function<Any?, Any?> {
        override fun apply(`object`: Any?): Any? {
            // The cast assumes an HttpResponse; any other value fails with ClassCastException.
            val response = `object` as ApiResponse2.HttpResponse
            val code: Int = response.code
            return when {
                code == OK.code -> {
                    response
                }
                code == ERROR_401.code -> {
                    throw ChannelIOException(response.message)
                }
                else -> {
                    throw ResponseException(response)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun await(): com.belbetra.capp.sdk.api.util.Result<HttpResponse> {
        // withTimeout takes milliseconds and throws TimeoutCancellationException when
        // runner.timeout runs out before the work finishes.
        val result = withTimeout(
            runner.timeout
        ) {
            // Awaiting the lazy Deferred starts it if it has not started yet.
            HttpOperationRunner.obtainWork(runner).await()
        }
        // The unchecked cast fits the Any-typed mapper to the typed map call.
        val responseMapper = ResponseMapper as Function<HttpResponse, HttpResponse>
        return result.map(responseMapper)
    }
}
