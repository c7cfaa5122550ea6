/*
 * Keeps the current access token in memory and persists it as JSON in app-private storage. Access
 * is guarded twice: an in-process ReentrantLock and a lock file in filesDir. Construction, and a
 * change notice for the token file, run ProfileSupplier mapped through AccessTokenCallback.
 * saveToken, clear and the companion's readProfileBytes reach the file only through the private
 * write, read and delete helpers. Each helper waits for the lock file, claims it, acts, then
 * deletes it, so a held lock file delays every file operation.
 */
package app.auth.token

import android.content.Context
import app.auth.AccessToken2
import app.auth.SessionState
import app.carstore.DeviceIdStore
import app.core.FileStorage
import app.sdk.logging.AppLogger
import com.belbetra.capp.sdk.api.util.Result
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class LocalDeviceState(private val context: Context): SessionState() {
    @JvmField var token: AccessToken2? = null
    /**
     * Shared by writeToken, readToken and deleteToken and created in filesDir, so any code
     * creating this same file there also blocks these helpers.
     */
    private val lockFileName: String = ".cc_auth.lock"
    /**
     * Number of one-second waits before a helper gives up. With 11, a lock file that never
     * disappears costs about 11 seconds, after which the operation is skipped rather than forced.
     */
    private val maxLockWaits: Int = 11
    /**
     * Reentrant, so saveToken can call clear while already holding it without deadlocking.
     */
    private val lock = ReentrantLock()
    /**
     * Created on first use, which is the first device id change notice or the first clear.
     */
    val storeDeviceId: DeviceIdStore by lazy {
        DeviceIdStore(context)
    }

    init {
        // The initial load runs under the same lock as saveToken and clear, so a save cannot
        // interleave with it.
        lock.withLock {
            Result.of(ProfileSupplier<app.auth.token.AccessToken2?>(this)).map(AccessTokenCallback<Any, Any>(this))
        }
    }

    override fun onFileChanged(from: String, filename: String) {
        // Only these two file names react; any other filename is ignored.
        when (filename) {
            "auth_token.json" -> Result.of(ProfileSupplier<app.auth.token.AccessToken2?>(this)).map(AccessTokenCallback<Any, Any>(this))
            "cc_device_id.json" -> storeDeviceId.onFileChanged(from, filename)
        }
    }

    override fun clear() {
        val logger = AppLogger.logger
        if (logger != null) {
            logger.d(tag, "Accesstoken is cleard.")
        } else {
            "failed ${AppLogger.loggerName} d($tag,Accesstoken is cleard.)"
        }
        // The file delete and the cache reset happen in one lock hold, so a concurrent saveToken
        // cannot land between them.
        lock.withLock {
            deleteToken()
            token = null
        }

        // The device id is cleared after the token and outside the lock.
        storeDeviceId.clearDeviceId()
    }

    private fun writeToken(bytes: ByteArray) {
        val lockFile = File(context.filesDir, lockFileName)
        var lockCreated = false

        // Wait about one second per round for the lock file to disappear, at most maxLockWaits rounds
        var numWaits = 0
        // The condition is rechecked each round, so a lock file removed after 3 waits costs about
        // 3 seconds.
        while (lockFile.exists()) {
            if (numWaits >= maxLockWaits) {
                break
            }
            numWaits++
            val msg = "someone else has the lock. wait:$numWaits"
            val logger = AppLogger.logger
            if (logger != null) {
                logger.d(tag, msg)
            } else {
                "failed ${AppLogger.loggerName} d($tag,$msg)"
            }
            try {
                Thread.sleep(TimeUnit.SECONDS.toMillis(1))
            } catch (e: InterruptedException) {
                // An interrupt only ends that sleep early; it is logged and the loop goes on
                // counting waits.
                val errorLogger = AppLogger.logger
                if (errorLogger != null) {
                    errorLogger.e(tag, "", e)
                } else {
                    "failed ${AppLogger.loggerName} e($tag,,${e.message})"
                }
            }
        }

        try {
            // createNewFile fails atomically if the file already exists, so only one caller claims
            // the lock even if two pass the exists check. If the lock is still held after the
            // waits, nothing is written.
            if (!lockFile.exists() && lockFile.createNewFile()) {
                lockCreated = true
                FileStorage.atomicSaveDataToPrivate(context, "auth_token.json", bytes)
            }
        } finally {
            // Only the caller that created the lock file deletes it, so a caller that timed out
            // never removes another holder's lock.
            if (lockCreated) {
                if (!lockFile.delete()) {
                    val logger = AppLogger.logger
                    if (logger != null) {
                        logger.w(tag, "could not delete lock file")
                    } else {
                        "failed ${AppLogger.loggerName} w($tag,could not delete lock file)"
                    }
                }
            }
        }
    }

    /**
     * Uses the same wait-and-claim protocol as writeToken and returns the file's bytes only when
     * the lock was claimed. The finally block runs after the read, so the lock file is released
     * before the bytes reach the caller.
     */
    @Throws(IOException::class)
    private fun readToken(): ByteArray? {
        val lockFile = File(context.filesDir, lockFileName)
        var lockCreated = false

        var numWaits = 0
        while (lockFile.exists()) {
            if (numWaits >= maxLockWaits) {
                break
            }
            numWaits++
            val msg = "someone else has the lock. wait:$numWaits"
            val logger = AppLogger.logger
            if (logger != null) {
                logger.d(tag, msg)
            } else {
                "failed ${AppLogger.loggerName} d($tag,$msg)"
            }
            try {
                Thread.sleep(TimeUnit.SECONDS.toMillis(1))
            } catch (e: InterruptedException) {
                val errorLogger = AppLogger.logger
                if (errorLogger != null) {
                    errorLogger.e(tag, "", e)
                } else {
                    "failed ${AppLogger.loggerName} e($tag,,${e.message})"
                }
            }
        }

        try {
            if (!lockFile.exists() && lockFile.createNewFile()) {
                lockCreated = true
                return FileStorage.readFileBytes(context, "auth_token.json")
            }
        } finally {
            if (lockCreated) {
                if (!lockFile.delete()) {
                    val logger = AppLogger.logger
                    if (logger != null) {
                        logger.w(tag, "could not delete lock file")
                    } else {
                        "failed ${AppLogger.loggerName} w($tag,could not delete lock file)"
                    }
                }
            }
        }
        // Reached when the lock file was still present after the waits, or createNewFile lost the
        // race.
        return null
    }

    /**
     * Uses the same protocol; when the lock cannot be claimed the token file stays on disk, while
     * clear still nulls the cached token.
     */
    private fun deleteToken() {
        val lockFile = File(context.filesDir, lockFileName)
        var lockCreated = false

        var numWaits = 0
        while (lockFile.exists()) {
            if (numWaits >= maxLockWaits) {
                break
            }
            numWaits++
            val msg = "someone else has the lock. wait:$numWaits"
            val logger = AppLogger.logger
            if (logger != null) {
                logger.d(tag, msg)
            } else {
                "failed ${AppLogger.loggerName} d($tag,$msg)"
            }
            try {
                Thread.sleep(TimeUnit.SECONDS.toMillis(1))
            } catch (e: InterruptedException) {
                val errorLogger = AppLogger.logger
                if (errorLogger != null) {
                    errorLogger.e(tag, "", e)
                } else {
                    "failed ${AppLogger.loggerName} e($tag,,${e.message})"
                }
            }
        }

        try {
            if (!lockFile.exists() && lockFile.createNewFile()) {
                lockCreated = true
                FileStorage.deleteFile(context, "auth_token.json")
            }
        } finally {
            if (lockCreated) {
                if (!lockFile.delete()) {
                    val logger = AppLogger.logger
                    if (logger != null) {
                        logger.w(tag, "could not delete lock file")
                    } else {
                        "failed ${AppLogger.loggerName} w($tag,could not delete lock file)"
                    }
                }
            }
        }
    }

    override fun saveToken(accessToken: AccessToken2?) {
        lock.withLock {
            if (accessToken != null) {
                // The stored form is the token's JSON text encoded as UTF-8.
                val bytesToSave = accessToken.toJson().toString().toByteArray(Charsets.UTF_8)
                writeToken(bytesToSave)
                token = accessToken
            } else {
                // A null token routes to clear, which also clears the device id.
                clear()
            }
        }
    }

    override fun getCurrentToken(): AccessToken2? {
        // Reads the cached field without the lock, so it gives the last assignment, not a fresh
        // file read.
        return token
    }

    companion object {
        /**
         * Exposes the inherited tag to Java callers as a static method.
         */
        @JvmStatic fun tagOf(store: LocalDeviceState): String = store.tag

        /** The stored token's bytes, or null when there are none or the lock file stayed held. */
        @Throws(IOException::class)
        fun readProfileBytes(holder: LocalDeviceState): ByteArray? = holder.readToken()
    }
}
