/*
 * Serves as a Result recover function that never returns a response: it only rethrows, turning a
 * plain cancellation into ChannelCancelledException.
 */
package app.httpoperation

import http.error.ChannelCancelledException
import app.auth.ApiResponse2
import com.belbetra.capp.sdk.api.util.Function
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

internal object ErrorMapper : Function<Throwable, ApiResponse2.HttpResponse> {
    @Suppress("ThrowsCount")
    override fun apply(e: Throwable): ApiResponse2.HttpResponse {
        // TimeoutCancellationException is a subclass of CancellationException, so its branch must
        // come first, or timeouts would be converted too.
        when (e) {
            is TimeoutCancellationException -> {
                throw e // a timeout is propagated unchanged
            }
            is CancellationException -> {
                throw ChannelCancelledException(e.message)
            }
            else -> throw e
        }
    }
}
