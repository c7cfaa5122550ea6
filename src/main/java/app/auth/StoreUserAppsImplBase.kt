/*
 * Keeps a saved list of user app ids in step with an AppInfo catalogue, both in memory (userApps)
 * and in user_apps.json. The constructor loads the file, and onFileChanged reloads it. Most edits
 * pass through replaceUserApps2 or removeUserApps into saveUserApps, which replaces the list,
 * flags each catalogue entry enabled or not, and writes the file. JVM monitors are reentrant, so
 * removeUserApps can call saveUserApps while it already holds the lock. Subclasses supply
 * fetchUserAppsForce and may react to foreground and setup events.
 */
package app.auth

import app.carstore.AppEventSink
import app.carstore.AppStore
import app.json.AppListParser
import app.sdk.logging.AppLogger
import app.core.FileStorage
import android.content.Context
import com.belbetra.capp.sdk.api.CAppConfiguration
import com.belbetra.capp.sdk.api.StoreHelper
import com.belbetra.capp.sdk.api.model.AppInfo
import com.belbetra.capp.sdk.api.model.AppInterface
import com.belbetra.capp.sdk.api.model.HeadUnit
import com.belbetra.capp.sdk.api.util.Consumer
import com.belbetra.capp.sdk.api.util.Result
import com.belbetra.capp.sdk.api.util.Supplier
import com.belbetra.capp.sdk.api.xevo.UserApp
import org.json.JSONArray
import org.json.JSONObject
import java.nio.charset.Charset

@Suppress("RemoveRedundantQualifierName")
abstract class StoreUserAppsImplBase(
        val context: Context,
        val cAppConfiguration: CAppConfiguration,
        val timestamp: Long,
        val listener: StoreUserAppsImplBase.StoreListener2) : AppStore {
    val tag = javaClass.simpleName

    private val lock = Object()
    /**
     * In-memory copy of the saved list; its order is the order written to the file.
     */
    val userApps: MutableList<UserApp> = mutableListOf()

    init {
        synchronized(lock) {
            // Runs during construction, so a new store starts from the saved file's contents.
            loadUserAppsFromFile()
        }
    }

    fun containsUserApp(id: String): Boolean {
        synchronized(lock) { return userApps.map {it.id}.contains(id) }
    }

    open fun clearUserApps() {
        // Empties memory and deletes the file only; catalogue isEnabled flags and the listener are
        // left as they are.
        userApps.clear()
        FileStorage.deleteFile(context, "user_apps.json")
    }

    fun refreshUserApps(isShow: Boolean, appinfo: AppInfo, huType: String) {
        // Saves the current list again against a new catalogue and head-unit type.
        // replaceUserApps2 copies the ids out first, so passing userApps itself does not clash
        // with the clear inside saveUserApps.
        replaceUserApps2(isShow, appinfo, huType, userApps)
    }

    /**
     * Saves the given user apps that exist in appinfo (installed ones only, unless
     * non-installed apps are allowed) and notifies the listener.
     */
    open fun replaceUserApps2(isShow: Boolean, appinfo: AppInfo, huType: String, _userApps: List<AppInterface>) {
        AppLogger.d(tag,"replaceUserApps(${userApps.map { it.id }} -> ${_userApps.map { it.id }})")

        // Example: ids [a, a, b, c], where a is installed, b is not installed with the flag off,
        // and c is missing from appinfo. Only [a] is saved, and both a log warning and a log error
        // are written for the dropped ids.
        _userApps.map { it.id }.distinct().run {
            //Keep only ids of installed apps, unless non-installed apps are allowed
            filter { id ->
                appinfo.getApp(id)?.let {
                    if (!it.isInstalled) {
                        if (cAppConfiguration.userAppsIncludedNonInstalledApps) {
                            AppLogger.w(tag, "Not installed $id. But, userAppsIncludedNonInstalledApps flag is on, this app can be added to UserApp.")
                        } else {
                            AppLogger.e(tag, "Not installed $id. This app can not be added to UserApp. Please install ${it.app.name} in your SmartPhone.")
                        }
                    }
                    // An app that is not installed is kept only when
                    // userAppsIncludedNonInstalledApps is set. An id unknown to appinfo is always
                    // dropped.
                    return@filter (it.isInstalled || cAppConfiguration.userAppsIncludedNonInstalledApps)
                } ?: run {
                    AppLogger.e(tag, "ERROR: Not found $id. don't save $id.")
                    return@filter false
                }
            }
        }.map { id -> UserApp(id) }.distinctBy { it.id }.run {
            saveUserApps(appinfo, huType, this)
        }

        (listener as AppEventSink).recordUserAppsChange(appinfo, huType, "saveUserApps")
    }

    /**
     * Works only when id is in the catalogue. The entry is removed from the list, then the rest is
     * saved again.
     */
    open fun disableApp(appinfo: AppInfo, huType: String, id: String?) {
        appinfo.apps.firstOrNull { it.id == id }?.let { new ->
            userApps.firstOrNull { it.id == id }?.let { old ->
                userApps.remove(old)
            }
            replaceUserApps2(true, appinfo, huType, userApps)
            (listener as AppEventSink).recordEvent("${tag}[disableApp]", null)
        }
    }

    open fun enableApp(appinfo: AppInfo, huType: String, id: String?) {
        appinfo.apps.firstOrNull { it.id == id }?.let { new ->
            userApps.firstOrNull { it.id == id } ?: UserApp(new.id).let { userApps.add(it) }
            // An id that is not yet present is appended at the end. An existing entry keeps its
            // position.
            replaceUserApps2(true, appinfo, huType, userApps)
            (listener as AppEventSink).recordEvent("${tag}[enableApp]", null)
        }
    }

    open fun removeUserApps(appinfo: AppInfo, huType: String, removeIdList: List<String>) {
        synchronized(lock) {
            // Each id is removed only once, so a duplicate entry with the same id would stay.
            removeIdList.forEach { id ->
                userApps.firstOrNull { userApp -> userApp.id == id }?.let {
                    userApps.remove(it)
                }
            }

            // Candidates are the whole catalogue, or only installed apps when the flag is off.
            val extends = if (cAppConfiguration.userAppsIncludedNonInstalledApps) {
                appinfo.apps
            } else {
                appinfo.apps.filter { it.isInstalled }
            }
            AppLogger.w("StoreUserAppsImplBase", extends.map{ "${it.app.id}(${it.app.name})${it.isInstalled}/${it.isEnabled}"}.toString())

            // Every enabled candidate that is missing is appended. So an id removed above comes
            // back if its catalogue entry is still enabled.
            userApps.map { it.id }.run {
                extends.forEach {
                    if (it.isEnabled && !contains(it.id)) {
                        userApps.add(UserApp(it.id))
                    }
                }
            }
            // Keeps only list entries whose id is a candidate, in list order, and saves them.
            return extends.map{ it.id }.run {
                userApps.filter { contains(it.id) }
            }.run {
                saveUserApps(appinfo, huType, this)
            }
        }
    }

    open fun resetUserApps2(appinfo: AppInfo, huType: String) {
        // Defaults come from the SDK helper, honouring the same non-installed flag, and then pass
        // the usual filter in replaceUserApps2.
        StoreHelper(appinfo).getDefaultUserApps(cAppConfiguration.userAppsIncludedNonInstalledApps)
        .map { UserApp(it.id) } .run {
            AppLogger.v(tag, "resetUserApps() /defaultUserApps:(size:${size})")
            replaceUserApps2(false, appinfo, huType, this)
        }
        (listener as AppEventSink).recordEvent("resetUserApps", null)
    }


    /**
     * Both arguments are ignored; any change reloads user_apps.json.
     */
    override fun onFileChanged(from: String, filename: String) {
        loadUserAppsFromFile()
        (listener as AppEventSink).recordEvent("${tag}:onCacheUpdated", null)
    }

    private fun loadUserAppsFromFile() {
        synchronized(lock) {
            // Get user apps
            val json = FileStorage.readFileBytes(context, "user_apps.json")?.let {
                    contents -> String(contents, Charset.defaultCharset())
                }
            // When parsing fails, onFailure logs the raw file text so the bad content can be seen.
            Result.of(Supplier {
                // Parse first so that a broken file leaves the current list untouched
                val cache = AppListParser.fromJson(JSONObject(json!!)).apps
                userApps.apply {
                    clear()
                    addAll(cache)
                }
            }).onFailure(Consumer {
                val msg = "loadUserApps Failed. content:$json"
                AppLogger.e(tag, msg)
            })
        }
    }

    private fun saveUserApps(appInfo: AppInfo, headUnitType: String, newUserApps: List<UserApp>) {
        synchronized(lock) {
            // The in-memory list is replaced before the flags and the file, so callers see the new
            // list right away.
            userApps.clear()
            userApps.addAll(newUserApps)

            newUserApps.map { it.id }.run {
                AppLogger.w(tag, "finally saveUserApp($this)")
            }
            appInfo.apps.forEach {ext ->
                val userapp = userApps.firstOrNull{ userapp -> userapp.id == ext.id }
                // Catalogue entries in the list become enabled, and all others become disabled.
                if (userapp != null) {
                    ext.isEnabled = true
                    // Shown when headunits is null or empty. Otherwise it is shown only if
                    // headunits contains HeadUnit(headUnitType).
                    userapp.setShow(ext.app.headunits?.let {
                        if(it.isNotEmpty()) it.contains(HeadUnit(headUnitType)) else true
                    } ?: true)
                } else {
                    ext.isEnabled = false
                }
            }

            val jsonArray = JSONArray()
            // Written as {"apps": [...]}, the same shape that loadUserAppsFromFile parses with
            // AppListParser.
            userApps.indices.forEach { i ->
                jsonArray.put(i, userApps[i].toJson())
            }
            val userAppsJson = JSONObject().apply {
                put("apps", jsonArray)
            }
            // The whole document is rewritten on each save, not appended.
            FileStorage.atomicSaveDataToPrivate(context,
                    "user_apps.json", userAppsJson.toString().toByteArray())
        }
    }

    abstract suspend fun fetchUserAppsForce(timeout: Long, huType: String, appinfo: AppInfo, from: String): Result<AppListParser>

    /** The app came to the foreground: the user's apps may be asked for again. */
    open fun onCAppForeground(appinfo: AppInfo, huType: String) {}

    /** The SDK was set up with this app list. */
    open fun onCAppSetup(appinfo: AppInfo, huType: String) {}

    /**
     * By default this delegates to resetUserApps2, which a subclass may override separately.
     */
    open fun resetUserApps(appinfo: AppInfo, huType: String) = resetUserApps2(appinfo, huType)


    interface StoreListener2

}
