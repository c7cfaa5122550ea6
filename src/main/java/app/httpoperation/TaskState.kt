/*
 * Singleton task states. HttpOperationTask treats LoadSuccess, LoadFailure and Cancelled as
 * finished.
 */
package app.httpoperation

sealed class TaskState {

    object LoadingStart : TaskState() // initial

    object Idle : TaskState()

    object Loading : TaskState()

    object LoadSuccess : TaskState()

    object LoadFailure : TaskState()

    object Cancelled : TaskState()

    /**
     * Prints the object's name in log lines.
     */
    override fun toString() = javaClass.simpleName
}
