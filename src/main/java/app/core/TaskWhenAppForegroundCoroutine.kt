/*
 * On coming to the foreground, loads a token and then tells the foreground listeners true for the
 * owner.
 */
package app.core

import app.http.api.requests.ApiClient

internal class TaskWhenAppForegroundCoroutine(private val owner: CAppImpl) {
    suspend operator fun invoke() {
        ApiClient.loadToken("taskWhenAppForeground")
        // Comes after the suspending loadToken call, so listeners are told only once that call
        // returns.
        CAppImpl.notifyAppForeListenersOf(owner, true)
    }
}
