package app.http.executor

import kotlinx.coroutines.CoroutineScope

/**
 * Manage current HTTP operation's states.
 */

internal class DefaultHttpOperationExecutor(scope: CoroutineScope, priority: Int, delay: Long) :
    HttpOperationExecutorBase(scope, priority, delay)
