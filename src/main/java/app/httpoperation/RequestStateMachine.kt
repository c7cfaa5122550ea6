/*
 * Tracks one endpoint request's TaskState under a single lock, starting at LoadingStart.
 * advanceState moves LoadingStart to Idle and Idle to Loading and leaves any other state
 * unchanged, while changeState sets any state directly.
 */
package app.httpoperation

import app.http.api.requests.ApiClient
import app.sdk.logging.AppLogger

internal class RequestStateMachine(private val id: ApiClient.ApiEndpointRequest) {

    private val lock = Any()
    private val tag = RequestStateMachine::class.java.simpleName

    var currentState: TaskState = TaskState.LoadingStart
        private set

    fun changeState(newState: TaskState): TaskState {
        // JVM monitors are reentrant, so the nested isState call and advanceState's call into here
        // do not deadlock.
        synchronized(lock) {
            // Setting the state it already holds changes nothing and logs nothing.
            if (!isState(newState)) {
                AppLogger.v(tag, "${id.api} request changeCurrentState($currentState -> $newState)")
                currentState = newState
            }
            return currentState
        }
    }

    val state get() = synchronized(lock) { currentState }

    fun advanceState(): TaskState {
        synchronized(lock) {
            return when (currentState) {
                TaskState.LoadingStart -> changeState(TaskState.Idle)
                TaskState.Idle -> changeState(TaskState.Loading)
                else -> currentState
            }
        }
    }

    fun isState(state: TaskState): Boolean {
        return synchronized(lock) {
            return currentState == state
        }
    }

}
