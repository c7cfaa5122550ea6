/*
 * Logs a fixed error message under StoreImpl's tag, whatever the throwable is, and ignores its
 * details.
 */
package app.carstore

import app.sdk.logging.AppLogger
import com.belbetra.capp.sdk.api.util.Consumer

object RegionsLoadFailureLogger : Consumer<Throwable> {

    override fun accept(ex: Throwable) {
        val logStr = "loadRegions Failed: regions.json is null or blank."
        AppLogger.e(StoreImpl.TAG, logStr)
    }
}
