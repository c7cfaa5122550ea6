/*
 * Logs the loaded CAppInfo at debug level when a logger is attached, then saves it through the
 * owner's preferences.
 */
package app.core

import app.sdk.logging.AppLogger
import com.belbetra.capp.sdk.api.model.CAppInfo

class CAppInfoLoadedHandler(val owner: StoreImpl) : (CAppInfo?) -> Unit {
  override fun invoke(newInfo: CAppInfo?) {
    val tag = StoreImpl.TAG
    val msg = "loadCAppInfo finished. /cappInfo:" + newInfo
    val logger = AppLogger.logger
    if (logger != null) {
      logger.d(tag, msg)
    } else {
      // no logger attached: the message is only formatted
      "failed " + AppLogger.loggerName + " d(" + tag + ',' + msg + ')'
    }
    // The value must be non-null: `!!` throws NullPointerException on null, and logging has
    // already run by then.
    owner.preferences.saveCAppInfo(newInfo!!)
  }

}
