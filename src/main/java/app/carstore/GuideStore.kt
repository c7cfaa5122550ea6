/*
 * Caches a Guide in memory and in guide.json, and fetches it from the server through ApiClient
 * when none is cached or a reload is forced. The constructor reads the file under the lock, and
 * onFileChanged reads it again and notifies the listener with a null filename. loadGuide either
 * hands back the cache at once or starts a coroutine that stores, saves, returns and announces the
 * fetched guide. Each listener call carries a tag string naming the path that raised it.
 */
package app.carstore

import android.content.Context
import app.core.FileStorage
import app.http.api.requests.ApiClient
import api.params.GetGuideInputParams
import app.sdk.logging.AppLogger
import com.belbetra.capp.sdk.api.CAppConfiguration
import com.belbetra.capp.sdk.api.model.Guide
import com.belbetra.capp.sdk.api.model.Language
import com.belbetra.capp.sdk.api.util.Result
import java.nio.charset.Charset
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.launch
import org.json.JSONObject

class GuideStore(
    val context: Context,
    cAppConfiguration: CAppConfiguration,
    private val listener: GuideStore.GuideListener
) : AppStore {
    companion object {
        private val TAG = "StoreImpl:" + GuideStore::class.java.simpleName

        /**
         * Gives Java callers the tag through a static method.
         */
        @JvmStatic fun getTag(): String = TAG
    }

    interface GuideListener {
        fun onCacheUpdated(from: String, filename: String?)
    }

    val lock = ReentrantLock()
    var guide: Guide? = null

    init {
        AppLogger.d(TAG, "StoreGuide constructor called.")
        this.lock.withLock { this.loadGuideFromFile() }
    }

    override fun onFileChanged(from: String, filename: String) {
        loadGuideFromFile()
        this.listener.onCacheUpdated("$TAG:onCacheUpdated", null)
    }

    // Serves the cached guide unless none is cached or a server reload is forced.
    fun loadGuide(timeLimit: Long, forceServer: Boolean, language: Language, completion: (Guide) -> Unit) {
        // The lock covers only the decision and the launch. The coroutine takes it again when the
        // response arrives, so on the server path completion runs later, on the scope's thread.
        this.lock.withLock {
            if (guide == null || forceServer) {
                val lang = language.code
                // Sends the cached guide's publishVersion. It is "" when no guide is cached or the
                // cached guide has none.
                val publishVersion = if (guide != null) guide!!.publishVersion ?: "" else ""
                ApiClient.getScope().launch {
                    // On failure the empty onFailure drops the error, and neither completion nor
                    // the listener is called.
                    ApiClient.getGuide(
                            timeLimit,
                            GetGuideInputParams(
                                    language = lang,
                                    isPublic = true,
                                    publishVersion = publishVersion
                            ),
                            ApiClient.RetryPolicy.RetryNoError
                    ).map { guide ->
                        this@GuideStore.lock.withLock {
                            this@GuideStore.guide = guide
                            this@GuideStore.guide?.let {
                                    // The fetched guide is saved to guide.json, so the file and
                                    // the cache match.
                                    FileStorage.atomicSaveDataToPrivate(context, "guide.json", it.toJson().toString().toByteArray())
                            }
                            // completion runs while the lock is held and before the listener hears
                            // "Guide:load(2)".
                            completion(this@GuideStore.guide!!)
                            this@GuideStore.listener.onCacheUpdated("Guide:load(2)", null)
                        }
                    }.onFailure { }
                }
            } else {
                // On the cached path, completion is called at once on the caller's thread while
                // the lock is held.
                completion(guide!!)
                this.listener.onCacheUpdated("Guide:load(1)", null)
            }
        }
    }

    fun loadGuideFromFile() {
        val data: ByteArray? = FileStorage.readFileBytes(context, "guide.json")
        val content = data?.let { String(it, Charset.defaultCharset()) }
        Result.of {
            // Unlike the other stores, a failure here leaves guide as it was, so a missing or bad
            // file keeps the guide already in memory.
            guide = Guide.fromJson(JSONObject(content!!))
        }.onFailure { throwable ->
            AppLogger.e(
                TAG,
                "loadGuide Failed: guide.json is null or invalid. content:$content"
            )
        }
    }
}
