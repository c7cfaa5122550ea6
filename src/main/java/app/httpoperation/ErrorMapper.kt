package app.httpoperation

import app.http.error.RequestCancelledException
import com.belbetra.capp.sdk.api.util.Function
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

/**
 * Every branch rethrows, so this mapper only changes the exception type and never recovers a
 * value.
 */
internal object ErrorMapper : Function<Any?, Any?> {
    @Suppress("ThrowsCount")
    override fun apply(`object`: Any?): Any? {
        val e = `object` as Throwable
        when (e) {
            is TimeoutCancellationException -> {
                throw e // a timeout is propagated unchanged
            }
            is CancellationException -> {
                throw RequestCancelledException(e.message)
            }
            else -> throw e
        }
    }
}
