/*
 * Backs the home screen by listing the extend apps with status and call-to-action text, and by
 * running a refresh that starts the manager and gives up after twenty seconds. The list is rebuilt
 * whenever the manager's store LiveData emits. The pending timeout is cancelled when the lock
 * screen is shown, through XcappShowListener, and when the view model is cleared. While set,
 * pendingTimeout marks a refresh in progress and is guarded by the view model's monitor.
 */
package com.melneren.oneapp.xcapp.viewmodel

import android.content.Context
import android.os.Handler
import androidx.annotation.UiThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melneren.oneapp.xcapp.StringResourceIds
import com.melneren.oneapp.xcapp.manager.XcappManager
import com.melneren.oneapp.xcapp.manager.XcappShowListener
import com.melneren.oneapp.xcapp.ui.XcappApp
import java.util.concurrent.TimeUnit
import elbenex.commonlib.lifecycle.SingleLiveEvent

/**
 * View model intended to support the home pageState.
 */
class XcappHomeViewModel(private val context: Context,
                         private val xcapp: XcappManager,
                         private val timeoutHandler: Handler) : ViewModel(), XcappShowListener {

    /**
     * Holds no list until the store source first emits.
     */
    private val _apps = MediatorLiveData<List<XcappApp>>()
    private val _loading = MutableLiveData<Boolean>()
    private val _refreshing = MutableLiveData<Boolean>()
    private val _timeoutEvent = SingleLiveEvent<Void>()

    private var pendingTimeout: Runnable? = null

    val apps: LiveData<List<XcappApp>> get() = _apps
    val loading: LiveData<Boolean> get() = _loading
    val refreshing: LiveData<Boolean> get() = _refreshing
    val timeoutEvent: LiveData<Void> get() = _timeoutEvent

    init {
        _apps.addSource(xcapp.getStoreLiveData()) {
            _apps.value = buildAppList()
        }
        // Paired with removeAppListener in onCleared, so the manager stops holding and calling
        // this view model once it is cleared.
        xcapp.addAppListener(this)
        _loading.value = xcapp.isStarted()
        _refreshing.value = false
    }

    override fun onLockScreenShown() {
        clearTimeout()
    }

    private fun clearTimeout() {
        synchronized(this) {
            _refreshing.postValue(false)
            pendingTimeout?.let(timeoutHandler::removeCallbacks)
            pendingTimeout = null
        }
    }

    /**
     * Apps with an auth provider are judged by the manager's install check, SDL and UMA apps by
     * their own isInstalled flag, and any other app never requires install. For example, an SDL
     * app with isInstalled false gives installRequired true, an empty status and the download
     * call-to-action.
     */
    private fun buildAppList(): List<XcappApp> = xcapp.getExtendApps().map { extendApp ->
        val authProvider = xcapp.getAuthProvider(extendApp)
        val installRequired: Boolean
        val statusText: String
        val actionText: String
        if (authProvider != null) {
            installRequired = !xcapp.isAppInstalled(extendApp)
            if (!installRequired) {
                statusText = context.getString(StringResourceIds.xcapp_home_app_signed_in)
                actionText = ""
            } else {
                statusText = ""
                actionText = context.getString(StringResourceIds.xcapp_home_app_sign_in_cta)
            }
        } else if (extendApp.app.type == "SDL" || extendApp.app.type == "UMA") {
            installRequired = !extendApp.isInstalled
            if (!installRequired) {
                statusText = context.getString(StringResourceIds.xcapp_home_app_downloaded)
                actionText = ""
            } else {
                statusText = ""
                actionText = context.getString(StringResourceIds.xcapp_home_app_download_cta)
            }
        } else {
            installRequired = false
            statusText = ""
            actionText = ""
        }
        XcappApp(
                extendApp.id,
                extendApp.app.icon.normal,
                extendApp.app.name,
                statusText,
                actionText,
                installRequired
        )
    }

    fun beginRefresh() {
        synchronized(this) {
            // A second call while a timeout is pending does nothing, so only one timeout and one
            // start are in flight at a time.
            if (pendingTimeout == null) {
                _loading.postValue(false)
                _refreshing.postValue(true)
                pendingTimeout = Runnable {
                    _refreshing.postValue(false)
                    _timeoutEvent.clear()
                    pendingTimeout = null
                }.also { timeoutHandler.postDelayed(it, REFRESH_TIMEOUT_MILLIS) }
                // start runs under the lock, after the timeout has been scheduled.
                xcapp.start()
            }
        }
    }

    @UiThread
    fun refresh() {
        // Unlike beginRefresh, this neither schedules a timeout nor changes refreshing.
        _loading.value = xcapp.isStarted()
        xcapp.reloadAppData()
    }

    override fun onCleared() {
        super.onCleared()
        clearTimeout()
        xcapp.removeAppListener(this)
    }

    companion object {
        private val REFRESH_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(20)
    }
}
