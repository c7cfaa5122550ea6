/*
 * Runs HTTP requests as HttpOperationTask objects kept in a weak map keyed by request. A request
 * whose id matches a pending task joins that task instead of starting another. A new non-NoRetry
 * request for an API that already has a task marks the older task Cancelled and cancels its work
 * before starting its own. submit awaits outside the lock, then calls completeTask, the hook
 * subclasses override to react when a task leaves the map.
 */
package app.http.executor

import app.auth.ApiResponse2.HttpResponse
import app.http.api.requests.ApiClient
import app.httpoperation.HttpOperationRequest
import app.httpoperation.HttpOperationTask
import app.httpoperation.RequestStateMachine
import app.httpoperation.TaskState
import app.sdk.logging.AppLogger
import com.belbetra.capp.sdk.api.util.Result
import kotlinx.coroutines.CoroutineScope
import java.util.WeakHashMap

internal open class HttpOperationExecutorBase(
    private val scope: CoroutineScope,
    private val priority: Int,
    val delayMillis: Long
) {
    protected val tag = javaClass.simpleName

    protected val lock = Object()
    /**
     * The keys are weak, so an entry can also vanish once its request object is no longer
     * referenced elsewhere.
     */
    private val tasks = WeakHashMap<HttpOperationRequest, HttpOperationTask>()

    open suspend fun submit(request: HttpOperationRequest): Result<HttpResponse> {
        val task = synchronized(lock) {
            ("submit(" + request.id + "/" + request.retryOption + ")").v(tag)

            // An identical id means the same call, so the caller shares the existing task and its
            // result.
            findTask { request.id == it.options.id } ?: run {
                // Example: a task for API A with parameter 1 is pending and API A with parameter 2
                // arrives with a retry policy; the first task is cancelled and a second is
                // created. The old task stays in the map until its own submit reaches
                // completeTask.
                findTask { (request.id.api == it.options.id.api) && (request.retryOption != ApiClient.RetryPolicy.NoRetry) }?.let {
                    ("Update ${request.id.api} parameters. Cancel force ongoing request, execute new request with new parameter(${request.id.parameter})").v(
                        tag
                    )
                    it.state.changeState(TaskState.Cancelled)
                    it.request?.work?.cancel()
                }
                HttpOperationTask(request, RequestStateMachine(request.id), scope, priority, delayMillis).apply {
                    addTask(this)
                }
            }
        }

        // Awaiting outside the lock lets other submits and completions proceed meanwhile.
        return task.await().also {
            completeTask(request)
        }
    }

    open suspend fun cancelAll() {
        // Every task is cancelled before the map is emptied; later completeTask calls for those
        // requests find nothing to remove.
        for ((_, v) in tasks) {
            v.cancel()
        }
        tasks.clear()
    }

    open fun completeTask(request: HttpOperationRequest) {
        synchronized(lock) {
            if (tasks.containsKey(request)) {
                ("completeTask(${request.id.api}/${request.retryOption}) completed/${tasks[request]?.isFinished()}, cancelled/${tasks[request]?.isCancelled()} ").v(
                    tag
                )
                // This only logs; the task is removed whether or not it finished.
                if (tasks[request]?.isFinished() != true) {
                    "Before completeTask: ${request.id} should be completed task. ${tasks[request]?.isFinished() == true}".e(
                        tag
                    )
                }

                if (tasks.remove(request) == null) {
                    "remove task from tasks failed. ${request.id}".e(tag)
                }
            }
        }
    }

    protected fun addTask(task: HttpOperationTask) {
        synchronized(lock) {
            // The first task stored for a request key wins, and a duplicate add is ignored.
            if (tasks.containsKey(task.options).not()) {
                tasks[task.options] = task
            }
        }
    }

    protected fun findTask(condition: (HttpOperationTask) -> Boolean): HttpOperationTask? {
        synchronized(lock) {
            // WeakHashMap has no defined order, so when several tasks match, which one is returned
            // is unspecified.
            for ((_, t) in tasks) {
                if (condition(t).not()) continue

                return t
            }

            return null
        }
    }
}

// Logs through the system logger when one is set; otherwise only the failure text is built.
private fun String.v(tag: String) {
    val logger = AppLogger.logger
    if (logger != null) {
        logger.v(tag, this)
    } else {
        "failed ${AppLogger.loggerName} v($tag,$this)"
    }
}

private fun String.e(tag: String) {
    val logger = AppLogger.logger
    if (logger != null) {
        logger.e(tag, this)
    } else {
        "failed ${AppLogger.loggerName} e($tag,$this)"
    }
}
