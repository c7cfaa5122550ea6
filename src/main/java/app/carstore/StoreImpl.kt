/*
 * Keeps the selected region and language, plus the lists of available regions and languages, and
 * mirrors them in the private files selected_region.json, regions.json and languages.json. On
 * construction it reads those files under the lock, and onFileChanged later reloads whichever file
 * changed. Network refreshes run in ApiClient's scope: fetchAvailableRegionsLanguages chains a
 * region fetch and a language fetch, and each saves its result under the lock before it calls the
 * next step. setHuLanguage2 and setRegion2 persist the new selection, then ask the listener to
 * refetch app info and either fetch news or report the refresh as finished.
 */
package app.carstore

import android.content.Context
import app.core.FileStorage
import app.http.api.requests.ApiClient
import app.sdk.logging.AppLogger
import com.belbetra.capp.sdk.api.CAppError
import com.belbetra.capp.sdk.api.CAppConfiguration
import com.belbetra.capp.sdk.api.model.Guide
import com.belbetra.capp.sdk.api.model.Language
import com.belbetra.capp.sdk.api.model.Region
import com.belbetra.capp.sdk.api.util.Consumer
import com.belbetra.capp.sdk.api.util.Result
import com.belbetra.capp.sdk.api.util.Supplier
import com.belbetra.capp.sdk.api.xevo.LocaleConverter
import java.nio.charset.Charset
import java.util.Locale
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject

class StoreImpl(
    val context: Context,
    val cAppConfiguration: CAppConfiguration,
    val listener: StoreListener
) : AppStore {
    /** The store that owns this selection: it fetches the app list and tells subscribers. */
    interface StoreListener {
        val appInfoCache: AppInfoCache
        val appInfoListener: () -> Unit
        fun fetchAppInfo(force: Boolean, completion: (Boolean) -> Unit)
        fun fetchNews(force: Boolean, newsCallback: () -> Unit)
        fun onRefreshFinished(from: String, error: CAppError?)
        fun loadGuide(force: Boolean, completion: (Guide) -> Unit)
    }

    /**
     * Guards the two lists and the selection; init, the getters, the save steps of both fetches
     * and the selection part of the setters all run inside it.
     */
    val lock = ReentrantLock()

    /**
     * When availableLanguage is null, the whole enum is kept. When it is non-null but matches no
     * lang, the array is empty, and loadSelectedRegionLanguage then falls through to baseLanguage
     * or LocaleConverter.default_.
     */
    private val localeConverters: Array<LocaleConverter> = run {
        cAppConfiguration.availableLanguage?.let { availableLanguage ->
            LocaleConverter.values().filter { availableLanguage.contains(it.lang) }.toTypedArray()
        } ?: LocaleConverter.values()
    }

    /**
     * Filled from regions.json through the mapper in init and onFileChanged, and replaced
     * wholesale by saveAvailableRegions; whether it is empty also picks the retry policy of the
     * next region fetch.
     */
    val availableRegions = mutableListOf<Region>()
    /**
     * Filled by loadAvailableLanguages and replaced by saveAvailableLanguages2; when it is empty,
     * a language fetch is forced even if language is false.
     */
    val availableLanguages = mutableListOf<Language>()

    /**
     * Each new fetch overwrites these references; the earlier Deferred is not cancelled here.
     */
    private var fetchRegionsJob: Deferred<Result<List<Region>>>? = null
    private var fetchLanguagesJob: Deferred<Result<List<Language>>>? = null

    /**
     * Dispatches on the bare file name only; other names are ignored and from is not used.
     */
    override fun onFileChanged(from: String, filename: String) {
        when (filename) {
            "selected_region.json" -> {
                // Re-reads the stored selection; if that fails, a language is chosen from the
                // device locale and written back.
                loadSelectedRegionLanguage(cAppConfiguration.baseLanguage)
            }

            "regions.json" -> {
                Result.of(RegionsSupplier(this))
                    .map(RegionsMapper(this))
                    .onFailure(RegionsLoadFailureLogger)
            }

            "languages.json" -> {
                loadAvailableLanguages()
            }
        }
    }

    /**
     * Null means no region is chosen; setRegion2(null) clears it without saving anything.
     */
    var selectedRegion: Region? = null
    /**
     * Assigned in init by loadSelectedRegionLanguage, on both its success and its failure path,
     * before any other member can read it.
     */
    private lateinit var selectedLanguage: Language

    /**
     * The selection is loaded first, so selectedLanguage is set before the lists are loaded or any
     * fetch reads it.
     */
    init {
        lock.withLock {
            loadSelectedRegionLanguage(cAppConfiguration.baseLanguage)
            Result.of(RegionsSupplier(this))
                .map(RegionsMapper(this))
                .onFailure(RegionsLoadFailureLogger)
            loadAvailableLanguages()
        }
    }

    /**
     * With republish true, regions are fetched first and languages follow. The language step is
     * skipped only when language is false and languages are already cached. Each step only starts
     * an async job and returns, so this function usually returns before completion runs. next is
     * called inside map on the fetch result, so it runs only on that result's value path.
     */
    suspend fun fetchAvailableRegionsLanguages(timeoutMills: Long, republish: Boolean, language: Boolean, completion: suspend () -> Unit) {
        // 取得を開始し、取得結果の保存後に next を実行する.
        val fetchRegionsStep: suspend (Long, suspend () -> Unit) -> Unit = { timeout, next ->
            val currentLanguage = lock.withLock { selectedLanguage }.code
            fetchRegionsJob = ApiClient.getScope().async {
                with(ApiClient) {
                    // Regions already held means a failed refresh can stay quiet (RetryNoError);
                    // with none held, errors are notified (RetryNotifyError).
                    var retryType = if (availableRegions.isNotEmpty()) {
                        ApiClient.RetryPolicy.RetryNoError
                    } else {
                        ApiClient.RetryPolicy.RetryNotifyError
                    }
                    getRegions(timeout, currentLanguage, retryType).map {
                        // Saving may replace or clear selectedRegion and rewrite
                        // selected_region.json, so it runs under the lock.
                        lock.withLock {
                            saveAvailableRegions(it!!)
                        }

                        // 続けて次の取得処理を実行.
                        runBlocking { next() }

                        // Returning the list unchanged makes fetchRegionsJob complete with the
                        // fetched regions.
                        it
                    }
                }
            }
        }

        // Same shape as the region step, but the request carries no language code.
        val fetchLanguagesStep: suspend (Long, suspend () -> Unit) -> Unit = { timeout, next ->
            AppLogger.v(TAG, "fetchAvailableLanguage() start.")
            fetchLanguagesJob = ApiClient.getScope().async {
                // Same rule as for regions: quiet retries when a list is already held, notified
                // errors when it is empty.
                val retryType = if (availableLanguages.isNotEmpty()) {
                    ApiClient.RetryPolicy.RetryNoError
                } else {
                    ApiClient.RetryPolicy.RetryNotifyError
                }

                ApiClient.getLanguages(timeout, retryType).map {
                    lock.withLock {
                        // Besides replacing the list, this can move selectedLanguage to the
                        // default entry when the old code is no longer offered.
                        saveAvailableLanguages2(it)
                    }
                    // next blocks this coroutine, so fetchLanguagesJob completes only after the
                    // rest of the chain and completion have returned.
                    runBlocking { next() }

                    it
                }
            }
        }

        AppLogger.v(TAG, "fetchAvailableRegionsLanguages called. /region:$republish /lang:$language /to:$timeoutMills")

        // Example: republish=false, language=false with cached languages calls completion directly
        // in the caller. The same flags with an empty list still fetch languages.
        if (republish) {
            return fetchRegionsStep(timeoutMills) {
                // Evaluated after the region save, so it sees the language list as it stands at
                // that point.
                if (!language && availableLanguages.isNotEmpty()) {
                    AppLogger.v(TAG, "fetchAvailableRegionsLanguages ignored fetchAvailableLanguage. /availableLanguages:${availableLanguages.map { it.code }}")
                    completion()
                } else {
                    fetchLanguagesStep(timeoutMills, completion)
                }
            }
        }
        if (!language && availableLanguages.isNotEmpty()) {
            return completion()
        }
        return fetchLanguagesStep(timeoutMills, completion)
    }

    /**
     * saveSelectedRegionLanguage2 returns false when the file already holds this region and
     * language; then nothing is fetched. Otherwise regions and languages are refetched in the new
     * language, then app info is forced, then either news or onRefreshFinished follows.
     */
    fun setHuLanguage2(fetchTimeoutMills: Long, huLanguage: Language) {
        val shouldFetchRegion = lock.withLock {
            AppLogger.i(TAG, "setHuLanguage() /lang:${huLanguage.code}")
            selectedLanguage = huLanguage
            saveSelectedRegionLanguage2()
        }

        if (shouldFetchRegion) {
            with(ApiClient.getScope()) {
                launch {
                    fetchAvailableRegionsLanguages(fetchTimeoutMills, republish=true, language=true) {
                        AppLogger.d(TAG, "StoreRegionLanguage setHuLanguage call fetchAppInfo.")
                        val listener2 = listener
                        // Runs whatever fetchAppInfo reports, so news or the finish signal follow
                        // even when the app-info fetch fails.
                        listener2.fetchAppInfo(true) {
                            if (cAppConfiguration.useNews) {
                                listener2.fetchNews(true) { GuideOnNewsCheck(this@StoreImpl)() }
                            } else {
                                listener2.onRefreshFinished("$TAG[setHuLanguage]", null)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Lets non-suspending callers start the chain: region maps to republish, and this returns at
     * once while completion runs later on ApiClient's scope.
     */
    fun loadRegionLanguageData(fetchTimeoutMills: Long, region: Boolean, language: Boolean, completion: () -> Unit) {
        AppLogger.d(TAG, "StoreRegionLanguage:loadRegionLanguageData")
        ApiClient.getScope().launch {
            fetchAvailableRegionsLanguages(fetchTimeoutMills, region, language) {
                completion()
            }
        }
    }

    fun setRegion2(regionNew: Region?) {
        // Set inside the lock lambda and read after it, so the code comparison sees the old
        // selection.
        var isRegionCodeChanged = false
        val shouldSave = lock.withLock {
            AppLogger.i(TAG, "setRegion() /regionOld:${selectedRegion?.code} /regionNew:${regionNew?.code}")

            isRegionCodeChanged = RegionCodeComparator.isRegionCodeChanged(selectedRegion, regionNew)

            selectedRegion = regionNew
            // A null region is stored but never saved, so shouldSave is false and nothing is
            // fetched; an unchanged saved selection also gives false.
            regionNew != null && saveSelectedRegionLanguage2()
        }

        if (shouldSave) {
            if (isRegionCodeChanged) {
                AppLogger.i(TAG, "setRegion() detect region changed. try to clear AppInfo & UserApp.")
                // Runs only when both old and new regions exist and their codes differ, and always
                // before fetchAppInfo.
                listener.appInfoCache.resetAppInfoAndUserApps()
            }

            // The cache is refreshed only on success; onRefreshFinished is sent here only when
            // ccauth is off.
            listener.fetchAppInfo(true) {
                if (it) {
                    val listener3 = listener
                    listener3.appInfoCache.refresh(listener3.appInfoListener)
                    if (!cAppConfiguration.ccauth) {
                        listener.onRefreshFinished("$TAG[setRegion]", null)
                    }
                }
            }
        }
    }

    /**
     * A missing file, bad JSON or a missing language all end in onFailure. Example: the file holds
     * a region but no language, so selectedRegion is set, lang!! throws, a language is chosen
     * below and both are written back.
     */
    fun loadSelectedRegionLanguage(baseLanguage: String?) {
        AppLogger.i(TAG, "loadSelectedRegionLanguage called. /baseLanguage:${baseLanguage}. /defaultLocale:${Locale.getDefault()}")
        Result.of {
            // A missing file throws here, as malformed text does in JSONObject, so both take the
            // same fallback.
            FileStorage.readFileBytes(context, "selected_region.json")!!.toString(Charset.defaultCharset()).let {
                val obj = JSONObject(it)
                selectedRegion = obj.optJSONObject("region")?.let {
                    Region.fromJson(it)
                }
                val lang = obj.optJSONObject("language")?.let {
                    Language.fromJson(it)
                }

                selectedLanguage = lang!!
            }
        }.onFailure {
            AppLogger.w(TAG, "First Invoke: Failed to loadSelectRegion. HuLanguage should not be initialized (Initialized/${this::selectedLanguage.isInitialized})")
            // Every branch below assigns l before it is read.
            lateinit var l: LocaleConverter

            var found = false

            for (c in localeConverters) {
                // First pass: full Locale equality with the device locale.
                if (Locale.getDefault() == c.locale) {
                    l = c
                    found = true
                    AppLogger.i(TAG, "select handset locale /locale:${c.locale}")
                    break
                }
            }
            if (!found) {
                for (c in localeConverters) {
                    // Second pass ignores country, e.g. a device locale and a converter locale
                    // that differ only in country still match when language and script agree.
                    if (Locale.getDefault().language == c.locale.language &&
                        Locale.getDefault().script == c.locale.script) {
                        l = c
                        found = true
                        AppLogger.i(TAG, "select handset language /language:${c.locale}")
                        break
                    }
                }
                if (!found) {
                    if (baseLanguage != null) {

                        AppLogger.w(TAG, "Android Locale(${Locale.getDefault()}) is not found in LocaleConverter. search baseLanguage($baseLanguage) in LocaleConverter")
                        for (c in localeConverters) {
                            // Matched against the lang string, not against a Locale.
                            if (c.lang == baseLanguage) {
                                l = c
                                found = true
                                AppLogger.i(TAG, "select baseLanguage. /language:${c.lang}")
                                break
                            }
                        }
                        if (!found) {
                            l = LocaleConverter.default_
                            found = true
                            AppLogger.i(TAG, "baseLanguage(${baseLanguage}) is not found on LocaleConverter. so select default locale /language:${LocaleConverter.default_.language}")
                        }
                    } else {
                        l = LocaleConverter.default_
                        found = true
                        AppLogger.i(TAG, "baseLanguage(${baseLanguage}) is null. so select default locale /language:${LocaleConverter.default_.language}")
                    }
                }
            }
            // The save result is ignored; the written file carries whatever selectedRegion holds
            // at this point, which may be null.
            selectedLanguage = l.language
            saveSelectedRegionLanguage2()
        }
    }

    /**
     * Callers must hold the lock and selectedLanguage must be set. A one-entry list always wins.
     * Otherwise the old code is kept if offered, else the isDefaultLanguage entry is taken.
     * Example: old ja, new [en(default), fr] gives en. The list must contain either the old code
     * or a default entry.
     */
    fun saveAvailableLanguages2(list: List<Language>) {
        availableLanguages.clear()
        availableLanguages.addAll(list)
        FileStorage.atomicSaveDataToPrivate(context, "languages.json", list.joinToString(",", "[", "]", transform = LanguageToJson).toByteArray())
        AppLogger.d(TAG, "saveAvailableLanguages(size:${availableLanguages.size})")

        val oldLanguage = selectedLanguage
        when (availableLanguages.size) {
            1 -> selectedLanguage = availableLanguages.first()
            else -> {
                AppLogger.d(TAG, "initial language(${oldLanguage.code}) is found in availableLanguages/${availableLanguages.contains(oldLanguage)}")
                selectedLanguage = availableLanguages.find { it.code == oldLanguage.code }
                    ?: availableLanguages.find { it.isDefaultLanguage }!!
            }
        }

        AppLogger.i(TAG, "saveAvailableLanguage selectedLanguage changed. /name:${oldLanguage.code} -> /name:${selectedLanguage.code} /selectedLanguage:${selectedLanguage}")
        saveSelectedRegionLanguage2()
    }

    fun saveAvailableRegions(list: List<Region>) {
        availableRegions.clear()
        // enable is always kept; disable and pending only with their configuration flags; any
        // other status is dropped, and regions.json stores the filtered list.
        availableRegions.addAll(list.filter {
            it.status == "enable" ||
            (cAppConfiguration.isShowDisableRegion && it.status == "disable") ||
            (cAppConfiguration.isShowPendingRegion && it.status == "pending")
        })
        FileStorage.atomicSaveDataToPrivate(context, "regions.json", availableRegions.joinToString(",", "[", "]", transform = RegionToJson).toByteArray())

        // A selected region is swapped for the same-code entry of the filtered list, or becomes
        // null if it is gone; with no selection, nothing changes.
        selectedRegion?.let { oldRegion ->
            selectedRegion = availableRegions.find { it.code == oldRegion.code }
            AppLogger.i(TAG, "saveAvailableRegion selectedRegion changed. /code:${oldRegion.code}")
            saveSelectedRegionLanguage2()
        }
    }

    /**
     * Returns false without writing only when the stored file has an equal region and an equal
     * language. A missing or broken file, or a null selectedRegion, always rewrites the file and
     * returns true.
     */
    fun saveSelectedRegionLanguage2(): Boolean {
        val json = FileStorage.readFileBytes(context, "selected_region.json")?.toString(Charset.defaultCharset())
        try {
            val obj = JSONObject(json!!)
            val region = obj.optJSONObject("region")?.let { Region.fromJson(it) }
            val language = obj.optJSONObject("language")?.let { Language.fromJson(it) }
            // Null when no region is selected, which forces the write below even if the file also
            // has no region.
            val isSameRegion = selectedRegion?.equals(region)
            val isSameLanguage = selectedLanguage == language

            if (isSameRegion != null && isSameRegion && isSameLanguage) {
                AppLogger.e(
                    TAG,
                    "saveSelectedRegionLanguage() ignore save Region & Languages " +
                        "/region:${region?.id}(${region?.code}) /language:${language?.id}(${language?.code})[${language?.displayName}]"
                )
                return false
            }
        } catch (e: Exception) {
            AppLogger.e(
                TAG,
                "saveSelectedRegionLanguage() Failed to loadSelectRegion. " +
                    "The cache could be broken, save a new cache with current value"
            )
        }

        val obj = JSONObject()
        // With a null region, org.json's put removes the key, so a later optJSONObject("region")
        // reads back null.
        obj.put("region", selectedRegion?.toJson())
        obj.put("language", selectedLanguage.toJson())
        val data = obj.toString()

        AppLogger.i(TAG, "saveSelectedRegionLanguage() selectedRegion = ${selectedRegion?.code}, selectedLanguage = ${selectedLanguage.code}, data = $data")
        FileStorage.atomicSaveDataToPrivate(context, "selected_region.json", data.toByteArray())
        return true
    }

    /**
     * Returns a copy taken under the lock, so later clear/addAll calls do not change what callers
     * hold.
     */
    fun getLanguages(): List<Language> {
        lock.withLock {
            return availableLanguages.toList()
        }

    }

    fun getRegions(): List<Region> {
        lock.withLock {
            return availableRegions.toList()
        }
    }

    fun getSelectedLanguage(): Language {
        lock.withLock {
            return selectedLanguage
        }
    }

    /**
     * No lock, since this reference is set once at construction.
     */
    fun getLocaleConverters(): Array<LocaleConverter> {
        return localeConverters
    }

    /**
     * Unlike saveAvailableLanguages2, this leaves selectedLanguage untouched. An empty array keeps
     * the current list, and parse errors are logged with the raw file text.
     */
    fun loadAvailableLanguages() {
        val content = FileStorage.readFileBytes(context, "languages.json")?.toString(Charset.defaultCharset())
        Result.of(LanguageListSupplier(languageJson = content))
            .map {
                if (it.isNotEmpty()) {
                    availableLanguages.clear()
                    availableLanguages.addAll(it)
                }
            }.onFailure(AvailableLanguageErrorLogger(content))
    }

    companion object {
        val TAG = "StoreImpl:${StoreImpl::class.java.simpleName}"
    }

    class AvailableLanguageErrorLogger(private val content: String?) : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            AppLogger.e(TAG, "AvailableLanguage is null or invalid. content:$content, $e")
        }

    }

    /**
     * Used as a joinToString transform to build the JSON array text for languages.json.
     */
    object LanguageToJson : (Language) -> String {
        override fun invoke(l: Language): String {
            return l.toJson().toString()
        }
    }

    /**
     * Used as a joinToString transform to build the JSON array text for regions.json.
     */
    object RegionToJson : (Region) -> String {
        override fun invoke(r: Region): String {
            return r.toJson().toString()
        }
    }

    object RegionCodeComparator {
        /**
         * True only when both regions are non-null and their codes differ. Example: null to region
         * X gives false, so the app-info cache is not reset on a first selection.
         */
        fun isRegionCodeChanged(first: Region?, second: Region?): Boolean {
            return first?.let {
                second?.let {
                    !first.code!!.equals(second.code!!)
                }
            } ?: false
        }
    }

    /**
     * Parses each array element in order into a Language; duplicates are kept, and an empty array
     * gives an empty list.
     */
    class LanguageListSupplier(private val languageJson: String?) : Supplier<List<Language>> {
        override fun supply(): List<Language> {
            val array = JSONArray(languageJson)
            val list = mutableListOf<Language>()
            for (i in 0 until array.length()) {
                val l = Language.fromJson(array.getJSONObject(i))
                list.add(l)
            }
            return list
        }
    }
}
