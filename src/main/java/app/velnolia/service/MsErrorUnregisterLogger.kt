/*
 * Logs a warning under its receiver's tag when unregistering that receiver fails.
 */
package app.velnolia.service

import app.sdk.logging.AppLogger
import com.belbetra.capp.sdk.api.util.Consumer

internal class MsErrorUnregisterLogger<T>(
    private val owner: MsErrorReceiver) : Consumer<Any?> {

    /**
     * Any argument that is not a Throwable throws ClassCastException.
     */
    override fun accept(t: Any?) {
        AppLogger.logger?.w(
            owner.tag,
            "Failed to unregister receiver: ${(t as Throwable).message}"
        )
    }
}
