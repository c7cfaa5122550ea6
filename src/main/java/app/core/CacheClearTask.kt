/*
 * Wipes every cached store. For each store it deletes the backing file and resets the in-memory
 * value while holding that store's own lock, then notifies subscribers once. The stores are
 * cleared one after another rather than under a single lock, so another thread may briefly see
 * some stores cleared and others still filled.
 */
package app.core

import com.belbetra.capp.sdk.api.model.Language
import com.belbetra.capp.sdk.api.model.Region
import kotlin.concurrent.withLock

class CacheClearTask(
    private val owner: StoreImpl
): Runnable {
    override fun run() {
        with(owner.store) {
            // The file and the in-memory value change under the same lock, so a reader holding it
            // sees both cleared or neither.
            lock.withLock {
                FileStorage.deleteFile(context, "regions.json")
                FileStorage.deleteFile(context, "languages.json")
                FileStorage.deleteFile(context, "selected_region.json")
                selectedRegion = null
                (availableRegions as MutableList<Region>).clear()
                (availableLanguages as MutableList<Language>).clear()
            }
        }
        with(owner.appInfoCache) {
            lock.withLock {
                resetAppInfoAndUserApps()
            }
        }
        with(owner.cAppInfoStore) {
            lock.withLock {
                FileStorage.deleteFile(context, "capp_info.json")
                setCAppInfo(null)
            }
        }
        with(owner.carInfoStore) {
            lock.withLock {
                FileStorage.deleteFile(context, "car_info.json")
                carInfo = null
            }
        }
        with(owner.newsStore) {
            lock.withLock {
                FileStorage.deleteFile(context, "news.json")
                setNews(null)
            }
        }
        with(owner.guideStore) {
            lock.withLock {
                FileStorage.deleteFile(context, "guide.json")
                guide = null
            }
        }
        // Sent only after every store is cleared, so subscribers hear of the wipe once.
        owner.recordEvent("clear", null)
    }
}
