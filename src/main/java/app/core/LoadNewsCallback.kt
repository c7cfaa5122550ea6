/*
 * Turns a news listener into a function that logs each loaded News under CAppImpl's tag when a
 * logger is set.
 */
package app.core

import com.belbetra.capp.sdk.api.model.News
import com.belbetra.capp.sdk.api.xevo.XevoInterface
import app.sdk.logging.AppLogger

internal class LoadNewsCallback(
    private val listener: XevoInterface.LoadNewsListener
) : (News) -> Unit {
    override fun invoke(news: News) {
        val tag = CAppImpl.TAG
        val msg = "loadNews finished. /news:$news"
        val logger = AppLogger.logger
        if (logger != null) {
            logger.d(tag, msg)
        } else {
            // without a logger the message is only formatted
            "failed ${AppLogger.name} d($tag,$msg)"
        }
        // The listener gets the same News instance in both branches, so logging never blocks the
        // result.
        listener.onResult(news)
    }
}
