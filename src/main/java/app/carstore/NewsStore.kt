/*
 * Keeps one News in memory, mirrored in the private file news.json. Construction and file-change
 * notifications reread that file. loadNews either hands back the cached news or fetches it in
 * ApiClient's coroutine scope, then stores, saves and passes on the result.
 */
package app.carstore

import android.content.Context
import app.core.FileStorage
import app.http.api.requests.ApiClient
import api.params.GetNewsInputParams
import app.sdk.logging.AppLogger
import com.belbetra.capp.sdk.api.CAppConfiguration
import com.belbetra.capp.sdk.api.model.Language
import com.belbetra.capp.sdk.api.model.News
import com.belbetra.capp.sdk.api.util.Consumer
import com.belbetra.capp.sdk.api.util.Result
import com.belbetra.capp.sdk.api.util.Supplier
import java.nio.charset.Charset
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.launch
import org.json.JSONObject

class NewsStore(val context: Context, cAppConfiguration: CAppConfiguration, val listener: NewsListener) : AppStore {

    companion object {
        private val TAG = "StoreImpl:" + NewsStore::class.java.simpleName

        @JvmStatic fun getTag(): String = TAG
    }

    interface NewsListener {}

    private var news: News? = null
    /**
     * Held across the cache-or-fetch decision in loadNews, and again when a fetched result is
     * applied.
     */
    val lock = ReentrantLock()

    init {
        AppLogger.d(TAG, "StoreNews constructor called.")

        lock.withLock {
            loadNewsFromFile()
        }
    }

    override fun onFileChanged(from: String, filename: String) {
        loadNewsFromFile()
        (listener as AppEventSink).recordEvent("$TAG:onCacheUpdated", null)
    }

    fun getNews(): News? { return news }

    /**
     * Cached news reaches completion at once on the calling thread. Fetched news reaches it later
     * on the coroutine, and a failed request never calls it.
     */
    fun loadNews(newsTimestamp: Long, forced: Boolean, language: Language, completion: (News) -> Unit) {
        lock.withLock {
            // Fetch from the server unless cached news can be reused.
            if (forced || news == null) {
                val lang = language.code
                // Only a forced reload can have cached news here, so its publishVersion is sent;
                // otherwise an empty version goes out.
                val publishVersion = if (news != null) news!!.publishVersion ?: "" else ""
                // launch returns at once, so the outer lock is released before the request ends
                // and the result block takes it again.
                ApiClient.getScope().launch {
                    val req = ApiClient.getNews(newsTimestamp, GetNewsInputParams(lang, true, publishVersion), ApiClient.RetryPolicy.RetryNoError)
                    req.map { x  ->
                        lock.withLock {
                            setNews(x)
                            news?.let {
                                // Saving lets a later construction start from this news without a
                                // request.
                                FileStorage.atomicSaveDataToPrivate(context, "news.json", it.toJson().toString().toByteArray())
                            }
                            completion(getNews()!!)
                            (listener as AppEventSink).recordEvent("News:load(2)", null)
                        }
                    }.onFailure(CAppExceptionLogConsumer.INSTANCE)

                }
            } else {
                completion(news!!)
                (listener as AppEventSink).recordEvent("News:load(1)", null)
            }

        }
    }

    fun setNews(news: News?) {
        this.news = news
    }

    fun loadNewsFromFile() {
        // A missing file gives null, so the !! below fails; that failure, like invalid JSON, is
        // logged with the content and leaves news unchanged.
        val newsContent = FileStorage.readFileBytes(context, "news.json")?.toString(Charset.defaultCharset())

        Result.of(Supplier{setNews(News.fromJson(JSONObject(newsContent!!)))}).onFailure(Consumer{
            val logStr = "loadNews Failed: news.json is invalid or blank. content:$newsContent"
            AppLogger.e(TAG, logStr)
        })
    }
}
