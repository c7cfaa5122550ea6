/*
 * Consumer that logs a failed token load as a warning under the store's tag, without rethrowing.
 */
package app.auth.store

import app.sdk.logging.AppLogger
import com.belbetra.capp.sdk.api.util.Consumer

internal class TokenLoadErrorHandler(private val store: TokenStore) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        AppLogger.w(store.tag, "Failed load accesstoken. $t")
    }
}
