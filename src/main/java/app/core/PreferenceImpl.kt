/*
 * Keeps the SDK's settings in a private SharedPreferences file named after the class, and builds
 * server-dependent values from the API client's host and the selected language. Every write goes
 * through edit().apply(), so the new value can be read at once while the disk write happens later.
 * Readers fall back to fixed defaults when a key was never written.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences
import app.sdk.logging.AppLogger
import app.http.api.requests.ApiClient
import com.belbetra.capp.sdk.api.CApp
import com.belbetra.capp.sdk.api.Preference
import com.belbetra.capp.sdk.api.model.CAppInfo

class PreferenceImpl(
    private val context: Context,
    private val cAppImpl: CApp
): Preference {
    companion object {
        private val TAG = PreferenceImpl::class.java.simpleName
    }

    fun saveCAppInfo(cappinfo: CAppInfo) {
        val str: String = cappinfo.toJson().toString()
        AppLogger.i(TAG, "CAppInfo save. /str:$str")
        getPrefs(context).putString2("cappinfo", str)
    }

    fun setActivityForPendingIntent(name: String) {
        getPrefs(context).putString2("activity_for_pending_intent", name)
    }

    fun initialize() {
    }

    override fun getNetworkAlertInterval(): Long? {
        return loadNetworkAlertInterval()
    }

    /**
     * Rebuilt on each call from the current server host and the store's selected language code, so
     * a language change shows up in the next call.
     */
    override fun getTermsAndConditionsURL(): String {
        val server: String = ApiClient.serverHost()
        val str = "https://$server/static/tc/${cAppImpl.store.language.code}/terms_and_conditions.htm"
        AppLogger.i("PreferenceImpl", "getTermsAndConditionsURL (new) /url:$str")
        return str
    }

    /**
     * @return 保存されていた値、または、既定値(30000)
     */
    fun loadNetworkAlertInterval(): Long {
        // Declared non-null, so the nullable getNetworkAlertInterval above never actually yields
        // null.
        return getPrefs(context).getLong("network_alert_interval", 30000L)
    }

    override fun getServerName(): String {
        return ApiClient.serverHost()
    }

    override fun setNetworkAlertInterval(networkAlertInterval: Long?) {
        getPrefs(context).edit().putLong("network_alert_interval", networkAlertInterval!!).apply()
    }

    override fun getConnectCount(): Int {
        return getPrefs(context).getInt("ms_connect_counter", 0)
    }

    override fun setNeedAutoStartVelnolia(needAutoStartVelnolia: Boolean) {
        getPrefs(context).putBoolean2("need_auto_start_velnolia", needAutoStartVelnolia)
    }

    override fun getNeedAutoStartVelnolia(): Boolean {
        // Defaults to true: auto-start is on until it is explicitly set to false.
        return getPrefs(context).getBoolean("need_auto_start_velnolia", true)
    }


    //---------------------------
    // Private methods
    //---------------------------

    private fun SharedPreferences.putString2(key: String, value: String) {
        edit().putString(key, value).apply()
    }

    private fun SharedPreferences.putBoolean2(key: String, value: Boolean) {
        edit().putBoolean(key, value).apply()
    }

    private fun getPrefs(context: Context): SharedPreferences {
        // The file name is the class's simple name (TAG), so every call opens the same file.
        return context.getSharedPreferences(TAG, Context.MODE_PRIVATE)
    }
}
