/*
 * Runs the optional callback, then logs resetAppInfoAndUserApps to the owner's sink.
 */
package app.carstore

class ResetAppInfoAction(
    private val owner: AppInfoCache,
    private val callback: (() -> Unit)?
) : () -> Unit {

    override fun invoke() {
        callback?.invoke()
        owner.logSink.recordEvent("resetAppInfoAndUserApps", null)
    }
}
