/*
 * Declares what a manager of the imported SDK offers: lifecycle (init, start, stop), language and
 * region, login and auth lookup, listener registration in add/remove and subscribe/unsubscribe
 * pairs, intent handling, and queries about extend apps. In these files callers get it from
 * XcappManagerProvider and check isAvailable before start. setLanguage receives a bare language
 * code, and XcappStateListener calls stop after an out-of-resource error.
 */
package com.melneren.oneapp.xcapp.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import com.belbetra.capp.sdk.api.Store
import com.belbetra.capp.sdk.api.StoreListener
import com.belbetra.capp.sdk.api.auth.Auth
import com.belbetra.capp.sdk.api.auth.AuthProvider
import com.belbetra.capp.sdk.api.model.ExtendApp
import com.belbetra.capp.sdk.api.model.Language
import com.belbetra.capp.sdk.api.model.Region
import telemetry.TelemetryEvent

interface XcappManager {
    fun init(context: Context)
    fun setLanguage(lang: String)
    fun start()
    fun stop()
    fun login2(username: String, password: String)
    fun isConnected(): Boolean
    fun registerPackageListener(activity: Activity)
    fun unregisterPackageListener(activity: Activity)

    fun addAppListener(listener: XcappShowListener)
    fun removeAppListener(listener: XcappShowListener)

    fun addListener(listener: XcappHideListener)
    fun removeListener(listener: XcappHideListener)


    fun subscribe(listener: StoreListener)
    fun unsubscribe(listener: StoreListener)

    fun handleIntent(intent: Intent)
    fun reloadAppData()

    fun getStoreLiveData(): LiveData<Store?>
    fun getAuth(): Auth
    fun getAuthProvider(app: ExtendApp): AuthProvider?
    fun getLanguage(): Language?
    fun getRegion(): Region?
    fun checkAppAvailable(app: ExtendApp, callback: (Boolean) -> Unit)
    fun checkAppConnected(app: ExtendApp, callback: (Boolean) -> Unit)
    fun isStarted(): Boolean
    fun isAppInstalled(app: ExtendApp): Boolean
    fun isAvailable(context: Context): Boolean
    fun getExtendApp(id: String): ExtendApp

    fun getExtendApps(): List<ExtendApp>

    fun addTelemetryListener(event: TelemetryEvent)
}
