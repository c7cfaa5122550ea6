package app.auth.store

import android.content.Context
import app.core.FileStorage
import app.auth.AccessToken2
import app.auth.SessionState
import com.belbetra.capp.sdk.api.util.Result
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * JSON-file backed [SessionState].
 *
 * The token file is read on construction and on [reload], and written on every [saveToken].
 * The [lock] keeps the file and the in-memory [token] in step across save and clear.
 */
internal class TokenStore(val context: Context) : SessionState() {

    @JvmField var token : AccessToken2? = null

    override fun getCurrentToken(): AccessToken2? = token

    private val lock = ReentrantLock()

    init {
        lock.withLock {
            // Load and map run under the same lock that save and clear take.
            Result.of(TokenLoader(this)).map(AccessTokenLoader<Any, Any>(this)).onFailure(TokenLoadErrorHandler(this))
        }
    }

    override fun onFileChanged(from: String, filename: String) {
        Result.of(TokenLoader(this)).map(AccessTokenLoader<Any, Any>(this)).onFailure(TokenLoadErrorHandler(this))
    }

    /** Writes [token] to disk when non-null, otherwise deletes the file. Updates in-memory state. */
    override fun saveToken(token: AccessToken2?) {
        lock.withLock {
            if (token != null) {
                // The file is written before the in-memory token changes, so if writeFile throws,
                // token keeps its old value.
                FileStorage.atomicSaveDataToPrivate(context, "auth_token.json", token.toJson().toString().toByteArray(Charsets.UTF_8))
                this.token = token
            } else {
                // clear() takes the lock again; ReentrantLock lets the holding thread re-enter, so
                // this does not deadlock.
                clear()
            }
        }
    }

    /** Removes the token file and clears in-memory state. */
    override fun clear() {
        lock.withLock {
            FileStorage.deleteFile(context, "auth_token.json")
            token = null
        }
    }

    companion object {
        @JvmStatic fun tagOf(store: TokenStore): String = store.tag
    }
}
