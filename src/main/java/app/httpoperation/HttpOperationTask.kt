/*
 * Runs one HTTP operation with retries and shares its single result with every caller of await on
 * the same task. Each await first advances the shared RequestStateMachine and acts on the state it
 * gets back. The caller that sees Idle runs retryIO, records success or failure in the state,
 * stores the result, and resumes callers that suspended while the state was Loading. Callers that
 * arrive after a finished state get the stored response directly, and cancelled tasks get a
 * ChannelCancelledException failure.
 */
package app.httpoperation

import app.auth.ApiResponse2.HttpResponse
import app.http.api.requests.ApiClient
import app.sdk.logging.AppLogger
import com.belbetra.capp.sdk.api.util.Consumer
import com.belbetra.capp.sdk.api.util.Failure
import com.belbetra.capp.sdk.api.util.Function
import com.belbetra.capp.sdk.api.util.Result
import http.error.ChannelCancelledException
import http.error.ChannelIOException
import java.util.Stack
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 재시도를 포함해 HTTP 작업을 실행하고, 같은 Task 를 기다리는 호출자들과 결과를 공유한다
 */
internal class HttpOperationTask(
    val options: HttpOperationRequest,
    internal val state: RequestStateMachine,
    val scope: CoroutineScope,
    val maxRetries : Int,
    val timeoutMillis : Long
) {
    private val tag = this.javaClass.simpleName

    /**
     * Holds the runner of the current loop attempt so cancel can reach its work; each attempt
     * replaces it.
     */
    internal var request : HttpOperationRunner? = null
    /**
     * Assigned only in the Idle branch of await; finished-state callers read it, so it must be set
     * before they arrive.
     */
    private lateinit var response : Result<HttpResponse>
    /**
     * 같은 Task 의 결과를 기다리는 호출자들의 continuation
     */
    private val continuations = Stack<Continuation<Result<HttpResponse>>>()

    /**
     * Makes up to retries loop attempts, then one last attempt whose failure goes through
     * ErrorMapper. For example, retries 3 allows 4 executions, and retries 0 runs only the last
     * one.
     */
    private suspend fun retryIO(retries: Int, timeoutMillis: Long, options: HttpOperationRequest) : Result<HttpResponse> {
        fun getRequest() : () -> HttpOperationRunner {
            return {
                val request = HttpOperationRunner(options.id, options.timeout, options.action)
                request.scope = scope
                request
            }
        }
        for (i in 0 until retries) {
            // A new runner is built for every attempt.
            request = getRequest()()

            if (isCancelled()) {
                return Failure(ChannelCancelledException("Job is cancelled while retrying"))
            }

            AppLogger.v(tag, "retryIO(${options.id.api}/${state.currentState}). retry/${i}")

            val result = request!!.execute()

            // Only an OK response code ends the loop with success; any other response falls
            // through to another attempt.
            if (result.getOrDefault(null)?.code == ApiClient.ResponseCode.OK.code) {
                return result
            }

            // Cancellation is returned at once and is not retried.
            if (result.getThrowableOrDefault(null) is ChannelCancelledException) {
                return result
            }

            // A channel IO failure triggers token handling, except on the RefreshToken endpoint
            // itself, which is only retried.
            if (result.getThrowableOrDefault(null) is ChannelIOException) {
                if(options.id.api != ApiClient.ApiEndpoint.RefreshToken) {
                    ApiClient.onTokenException("${options.id.api}/CCTokenException", false)
                } else {
                    AppLogger.v(tag, "${options.id.api.toString()} request doesn't call refreshToken. Just leave it to retry")
                }
            } else {
                AppLogger.v(tag, "retry work(${options.id}) failed. ${result}")
            }

            // Waits timeoutMillis after every failed loop attempt, including the last one before
            // the final attempt.
            delay(timeoutMillis)
        }

        // Runs after the loop; its failures are mapped by ErrorMapper instead of being retried.
        val lastRequest = getRequest()()
        return Result.flat {
            runBlocking { lastRequest.execute() }
        }.recover(ErrorMapper)
    }

    suspend fun await() : Result<HttpResponse> {
        // The state returned here decides this caller's role: Idle runs the request, Loading
        // waits, and a finished state reads the stored response.
        val currentState = state.advanceState()
        if(currentState == TaskState.LoadSuccess ||
            currentState == TaskState.LoadFailure) {
            if (!continuations.empty()) {
                AppLogger.e(tag, "HttpOperationRequest done. continuation should be empty")
            }

            AppLogger.v(tag, state.currentState.toString() + ". return response immediately")

            return response
        } else if (currentState == TaskState.Cancelled) {
            return Failure(ChannelCancelledException("Job is already cancelled"))
        } else if (currentState == TaskState.Loading) {
            AppLogger.v(tag, options.id.api.toString() + "/" + state.currentState.toString() + ". wait LoadSuccess")

            return awaitResponse()
        } else if (currentState == TaskState.Idle ) {
            val result =
                retryIO(
                    if (options.retryOption == ApiClient.RetryPolicy.NoRetry) {
                        // NoRetry means zero loop attempts, so only the final attempt in retryIO
                        // runs.
                        0
                    } else {
                        maxRetries
                    },
                    timeoutMillis,
                    options
                )
            // The mapped value is discarded. These calls only move the state to LoadSuccess, or to
            // LoadFailure unless it is already Cancelled.
            result.map(ResponseMapper()).onFailure(FailureConsumer())
            response = result

            response.let {
                // Hands the same result to every caller suspended in awaitResponse, then empties
                // the stack so none is resumed twice.
                continuations.forEach { item -> item.resume(it) }
                continuations.clear()

                return it
            }
        } else if (currentState == TaskState.LoadingStart) {
            // LoadingStart is returned as a failure rather than thrown.
            return Failure(IllegalStateException("Unreached path. Start from LoadingStart"))
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    fun cancel() {
        state.changeState(TaskState.Cancelled)
        request?.work?.cancel()
    }

    /**
     * Suspends until the Idle caller resumes this continuation with the shared result.
     */
    private suspend fun awaitResponse() = suspendCancellableCoroutine<Result<HttpResponse>> {
        continuations.push(it)
    }

    fun isCancelled() : Boolean {
        return state.isState(TaskState.Cancelled)
    }

    fun isFinished() : Boolean {
        return state.isState(TaskState.LoadSuccess) or
                state.isState(TaskState.LoadFailure) or
                state.isState(TaskState.Cancelled)
    }

    /**
     * Used only for its side effect of marking success.
     */
    private inner class ResponseMapper : Function<HttpResponse, Unit> {
        override fun apply(t: HttpResponse) { state.changeState(TaskState.LoadSuccess) }
    }

    /**
     * Keeps Cancelled from being overwritten by LoadFailure.
     */
    private inner class FailureConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            if(!isCancelled()) {
                state.changeState(TaskState.LoadFailure)
            }
        }
    }
}
