/*
 * Turns a load-finished listener into a no-argument function whose invocation just calls onResult.
 */
package app.core

import com.belbetra.capp.sdk.api.xevo.XevoInterface

internal class DataLoadedCallback(
    private val listener: XevoInterface.OnLoadDataFinishedListener
) : () -> Unit {
    override fun invoke() = listener.onResult()
}
