/*
 * Turns a guide listener into a function that logs each loaded Guide under CAppImpl's tag when a
 * logger is set.
 */
package app.core

import com.belbetra.capp.sdk.api.model.Guide
import com.belbetra.capp.sdk.api.xevo.XevoInterface
import app.sdk.logging.AppLogger

internal class LoadGuideCallback(
    private val listener: XevoInterface.LoadGuideListener
) : (Guide) -> Unit {
    override fun invoke(guide: Guide) {
        val tag = CAppImpl.TAG
        val msg = "loadGuide finished. /guide:$guide"
        val logger = AppLogger.logger
        if (logger != null) {
            logger.d(tag, msg)
        } else {
            // without a logger the message is only formatted
            "failed ${AppLogger.name} d($tag,$msg)"
        }
        // The listener gets the same Guide instance in both branches, so logging never blocks the
        // result.
        listener.onResult(guide)
    }
}
