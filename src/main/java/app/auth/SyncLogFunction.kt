package app.auth

import app.sdk.logging.AppLogger
import com.belbetra.capp.sdk.api.auth.AuthProviderStatus
import com.belbetra.capp.sdk.api.util.Consumer
import com.belbetra.capp.sdk.api.util.Function
import com.belbetra.capp.sdk.api.util.Result

private class SyncLogFunction<T, S>(
    private val owner: SyncScope
) : Function<List<AuthProviderStatus>, Unit> {
    /**
     * Only logs the statuses at verbose level, tagged with the owner's current state.
     */
    override fun apply(t: List<AuthProviderStatus>) {
        val tag = owner.authImpl.tag
        val message = "onAppBackForeChanged(${owner.state}) sync $t"
        AppLogger.v(tag, message)
    }
}

/** The statuses that a return to the foreground synced, logged with the state it came in ([state]). */
internal class SyncScope(val authImpl: AuthImpl, val state: Boolean) : Consumer<Result<List<AuthProviderStatus>>> {
    override fun accept(t: Result<List<AuthProviderStatus>>) {
        t.map(SyncLogFunction<Any, Any>(this))
    }
}
