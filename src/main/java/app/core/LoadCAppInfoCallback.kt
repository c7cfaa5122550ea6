/*
 * Turns a CAppInfo listener into a function that logs each result at debug level under CAppImpl's
 * tag when AppLogger holds a logger.
 */
package app.core

import com.belbetra.capp.sdk.api.model.CAppInfo
import com.belbetra.capp.sdk.api.xevo.XevoInterface
import app.sdk.logging.AppLogger

internal class LoadCAppInfoCallback(
    private val listener: XevoInterface.LoadCAppInfoListener
) : (CAppInfo?) -> Unit {
    override fun invoke(cappInfo: CAppInfo?) {
        val tag = CAppImpl.TAG
        val msg = "loadCAppInfo finished. /cappinfo:$cappInfo"
        val logger = AppLogger.logger
        if (logger != null) {
            logger.d(tag, msg)
        } else {
            // without a logger the message is only formatted
            "failed ${AppLogger.name} d($tag,$msg)"
        }
        // Delivery runs after the logging branch whether or not a logger exists, and a null info
        // reaches the listener unchanged.
        listener.onResult(cappInfo)
    }
}
