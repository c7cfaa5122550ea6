/*
 * Calls ApiClient.loadToken with a caller label built from the connection flag, e.g.
 * "onConnectChangedfalse".
 */
package app.core

import app.http.api.requests.ApiClient

internal class ConnectChangedCoroutine(private val connected: Boolean) {
    suspend operator fun invoke() {
        val caller = "onConnectChanged$connected"
        ApiClient.loadToken(caller)
    }
}
