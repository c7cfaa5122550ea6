/*
 * Holds the last known car-app info in memory, mirrored in capp_info.json in private storage. The
 * constructor loads the file under the lock, and onFileChanged loads it again. fetchCAppInfo
 * answers from memory unless a refresh is asked for or nothing is held; otherwise it fetches on
 * the ApiClient scope, sets the result, rewrites the file and hands the value to the completion.
 * The lock covers the held value and the file write during a fetch.
 */
package app.carstore

import android.content.Context
import app.core.FileStorage
import app.http.api.requests.ApiClient
import app.http.api.requests.ApiClient.RetryPolicy
import app.sdk.logging.AppLogger
import com.belbetra.capp.sdk.api.model.CAppInfo
import com.belbetra.capp.sdk.api.util.Consumer
import com.belbetra.capp.sdk.api.util.Result
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.nio.charset.Charset
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class CAppInfoStore(
    val context: Context
) : AppStore {

    var cAppInfo: CAppInfo? = null
        private set
    val lock = ReentrantLock()

    companion object {

        val TAG: String = StringBuilder()
            .apply {
                append("StoreImpl:")
                append(CAppInfoStore::class.java.simpleName)
            }
            .toString()
    }

    init {
        val logger = AppLogger.logger
        if (logger != null) {
            logger.d(TAG, "StoreCAppInfo constructor called.")
        } else {
            // no logger attached: the message is built but not emitted
            "failed ${AppLogger.loggerName} d($TAG,StoreCAppInfo constructor called.)"
        }
        lock.withLock {
            loadCAppInfo()
        }
    }

    override fun onFileChanged(from: String, filename: String) {
        loadCAppInfo()
    }


    /**
     * A missing file leaves content null, so the !! throws inside the Result.of block and takes
     * the same logging path as malformed JSON; setCAppInfo is then not called and cAppInfo keeps
     * its previous value.
     */
    private fun loadCAppInfo() {
        val bytes = FileStorage.readFileBytes(context, "capp_info.json")
        val content = bytes?.toString(Charset.defaultCharset())
        Result.of<Unit> {
            val json = JSONObject(content!!)
            setCAppInfo(CAppInfo.fromJson(json))
        }.onFailure(object : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                val msg = "loadCappInfo Failed: capp_info.json is invalid. content:$content"
                val logger = AppLogger.logger
                if (logger != null) {
                    logger.e(TAG, msg)
                } else {
                    // no logger attached: the message is built but not emitted
                    "failed ${AppLogger.loggerName} e($TAG,$msg)"
                }
            }
        })
    }

    fun fetchCAppInfo(
        timestamp: Long,
        refreshNetwork: Boolean,
        completion: (CAppInfo?) -> Unit
    ) {
        lock.withLock {
            // With a value held and no refresh asked, the completion runs at once on the caller's
            // thread under the lock; otherwise it runs later on the coroutine, after the new value
            // is set and saved.
            if (refreshNetwork || cAppInfo == null) {
                ApiClient.getScope().launch {
                    val result = ApiClient.getCAppInfo(timestamp, RetryPolicy.RetryNoError)
                    result.map { info ->
                        lock.withLock {
                            setCAppInfo(info)
                            // The file is written from the value just set, so the next load from
                            // capp_info.json gives back what the completion received.
                            cAppInfo?.let { current ->
                                FileStorage.atomicSaveDataToPrivate(
                                    context,
                                    "capp_info.json",
                                    current.toJson().toString().toByteArray()
                                )
                            }
                            completion(cAppInfo)
                        }
                    }.onFailure(ExceptionLogConsumer.INSTANCE)
                }
            } else {
                completion(cAppInfo)
            }
        }
    }

    /**
     * Only replaces the value in memory and does not write capp_info.json; the only save shown is
     * in fetchCAppInfo.
     */
    fun setCAppInfo(cAppInfo: CAppInfo?) {
        this.cAppInfo = cAppInfo
    }
}
