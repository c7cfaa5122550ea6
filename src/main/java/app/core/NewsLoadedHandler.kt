/*
 * Logs loaded News at debug level under StoreImpl.TAG; with no logger attached the message is only
 * formatted, and the News is not kept.
 */
package app.core

import app.sdk.logging.AppLogger
import com.belbetra.capp.sdk.api.model.News

object NewsLoadedHandler : (News) -> Unit {
  override fun invoke(newNews: News) {
    val tag = StoreImpl.TAG
    val msg = "loadNews finished. /news:" + newNews
    val logger = AppLogger.logger
    if (logger != null) {
      logger.d(tag, msg)
    } else {
      // no logger attached: the message is only formatted
      "failed " + AppLogger.loggerName + " d(" + tag + ',' + msg + ')'
    }
  }
}
