package app.auth

import app.sdk.logging.AppLogger
import com.belbetra.capp.sdk.api.auth.AuthProviderStatus
import com.belbetra.capp.sdk.api.util.Function

private class SyncLogFunction<T, S>(
    private val owner: SyncScope
) : Function<List<AuthProviderStatus>, Unit> {
    /**
     * Only logs the statuses at verbose level, tagged with the owner's current state.
     */
    override fun apply(t: List<AuthProviderStatus>) {
        val tag = authTag(owner.authImpl)
        val message = "onAppBackForeChanged(${owner.state}) sync $t"
        AppLogger.v(tag, message)
    }
}
