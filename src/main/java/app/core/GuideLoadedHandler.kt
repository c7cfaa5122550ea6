/*
 * Logs a loaded Guide at debug level under StoreImpl.TAG; with no logger attached the message is
 * only formatted, and the Guide is not stored.
 */
package app.core

import app.sdk.logging.AppLogger
import com.belbetra.capp.sdk.api.model.Guide

object GuideLoadedHandler : (Guide) -> Unit {
  override fun invoke(value: Guide) {
    val tag = StoreImpl.TAG
    val msg = "loadGuide finished. /guide:" + value
    val logger = AppLogger.logger
    if (logger != null) {
      logger.d(tag, msg)
    } else {
      // no logger attached: the message is only formatted
      "failed " + AppLogger.loggerName + " d(" + tag + ',' + msg + ')'
    }
  }
}
