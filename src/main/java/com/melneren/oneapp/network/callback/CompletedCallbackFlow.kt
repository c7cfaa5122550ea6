package com.melneren.oneapp.network.callback

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * One API manager request as a flow for the Compose use cases: [send] starts the request with the
 * callback it is given, and the flow emits once, when the request completes: [read] of the
 * answer, or [empty] when it failed.
 */
fun <T : Any, R> completedCallbackFlow(empty: R, read: (T) -> R, send: (BaseCallback<T>) -> Unit): Flow<R> = callbackFlow {
    var result = empty
    send(object : BaseCallback<T>() {
        override fun onSuccess(data: T) {
            result = read(data)
        }

        override fun onComplete() {
            trySend(result)
            close()
        }
    })
    awaitClose()
}
