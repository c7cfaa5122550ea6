/*
 * Adds a network-condition watchdog to the shared executor. When a RetryNotifyError request is
 * submitted and no such task is pending, a Timer starts. If the timer is still running after that
 * request's timeout, it reports CAppError.badNetworkCondition for the request's API to the
 * Notifier. One timer covers all pending RetryNotifyError tasks. It is cancelled only when the
 * last of those tasks leaves the task map, or by cancelAll.
 */
package app.http.executor

import app.auth.ApiResponse2.HttpResponse
import app.http.api.requests.ApiClient
import app.httpoperation.HttpOperationRequest
import app.sdk.logging.AppLogger
import com.belbetra.capp.sdk.api.CAppError
import com.belbetra.capp.sdk.api.util.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class HttpClientHolder(scope: CoroutineScope, priority: Int, delay: Long, private val notifier: Notifier) :
    HttpOperationExecutorBase(scope, priority, delay) {
    interface Notifier {
        fun notifyError(request: String, error: CAppError)
    }

    /**
     * Read and written under the inherited lock in startTimer and cancelTimer, and startTimer
     * creates one only while none exists.
     */
    private var timer: Timer? = null

    private fun cancelTimer() {
        synchronized(lock) {
            // This runs after the base has removed the finished task, so the timer survives while
            // any other RetryNotifyError task is still pending.
            if (findTask(RetryNotifyErrorFilter) == null) {
                timer?.cancel()
                timer = null
            }
        }
    }

    private fun startTimer(request: HttpOperationRequest) {
        synchronized(lock) {
            // This check runs before super.submit adds the task, so only the first request of a
            // pending RetryNotifyError group starts the timer and later ones rely on it.
            if (findTask(RetryNotifyErrorFilter) == null) {
                if (request.retryOption == ApiClient.RetryPolicy.RetryNotifyError && timer == null) {
                    timer = Timer(request, notifier)
                }
            }
        }
    }

    override suspend fun submit(request: HttpOperationRequest): Result<HttpResponse> {
        startTimer(request)
        return super.submit(request)
    }

    override suspend fun cancelAll() {
        timer?.cancel()
        timer = null
        super.cancelAll()
    }

    override fun completeTask(request: HttpOperationRequest) {
        // The base removes the task first, so cancelTimer's filter search no longer sees it.
        super.completeTask(request)
        cancelTimer()
    }

    class Timer(request: HttpOperationRequest, private val notifier: Notifier) {
        private val tag = javaClass.simpleName
        private val requestKey = request.id
        private val timeoutMillis = request.timeout
        /**
         * The timer is launched in ApiClient's scope rather than the executor's. If it is not
         * cancelled before timeoutMillis elapses, it notifies exactly once.
         */
        private var job = ApiClient.getScope().launch {
            "$requestKey) start timer $timeoutMillis.".d(tag)
            delay(timeoutMillis)
            "Could not get ${requestKey.api}. retry & Notify CAppError for display an error Dialog if necessary.".v(tag)
            notifier.notifyError(requestKey.api.name, CAppError.badNetworkCondition)
        }

        init {
            "Timer construct $requestKey/$timeoutMillis".d(tag)
        }

        fun cancel() {
            "$requestKey) cancel".v(tag)
            job.cancel()
        }
    }
}

// Logs through the system logger when one is set; otherwise only the failure text is built.
private fun String.d(tag: String) {
    val logger = AppLogger.logger
    if (logger != null) {
        logger.d(tag, this)
    } else {
        "failed ${AppLogger.loggerName} d($tag,$this)"
    }
}

private fun String.v(tag: String) {
    val logger = AppLogger.logger
    if (logger != null) {
        logger.v(tag, this)
    } else {
        "failed ${AppLogger.loggerName} v($tag,$this)"
    }
}
