/*
 * Shared consumer that logs a warning under the connection receiver's tag when unregistering a
 * receiver fails.
 */
package app.velnolia.service

import app.sdk.logging.AppLogger
import com.belbetra.capp.sdk.api.util.Consumer

class UnregisterLogger<T> : Consumer<Any?> {

    override fun accept(t: Any?) {
        // Nothing is logged until AppLogger.init sets the logger.
        AppLogger.logger?.w(
            VelnoliaConnectionReceiver.TAG,
            "Failed to unregister receiver: ${(t as Throwable).message}"
        )
    }

    companion object {
        val instance = UnregisterLogger<Any>()
    }
}
