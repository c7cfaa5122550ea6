package com.melneren.oneapp.xcapp.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melneren.oneapp.xcapp.manager.XcappManager

/**
 * View model holding the current {@link XcappPageState} and the selected app id.
 */
class XcappViewModel(private val xcapp: XcappManager, context: Context) : ViewModel() {

    private val _pageState = MutableLiveData<XcappPageState>()
    private val _appId = MutableLiveData<String>()

    val appId: LiveData<String> get() = _appId
    val pageState: LiveData<XcappPageState> get() = _pageState

    init {
        // HOME when the manager reports itself available for this context, TERMS otherwise. The
        // context is used only here and is not kept.
        _pageState.value = if (xcapp.isAvailable(context)) {
            XcappPageState.HOME
        } else {
            XcappPageState.TERMS
        }
    }

    /**
     * Passes a non-null intent on to {@link XcappManager#handleIntent(Intent)}.
     */
    fun handleIntent(intent: Intent?) {
        // A null intent is ignored.
        intent?.let(xcapp::handleIntent)
    }

    /**
     * Begin listening for package changes via {@link XcappManager#registerPackageListener(Activity)}.
     */
    fun startPackageListening(activity: Activity) {
        // Pair this with stopPackageListening for the same activity.
        xcapp.registerPackageListener(activity)
    }

    fun setAppId(appId: String) {
        // Posted, so it may be called from any thread. Observers see it later on the main thread.
        _appId.postValue(appId)
    }

    fun setPageState(pageState: XcappPageState) {
        // Posted like setAppId, so a value read right after this call can still be the previous
        // state.
        _pageState.postValue(pageState)
    }

    /**
     * Stop listening for package changes via {@link XcappManager#unregisterPackageListener(Activity)}.
     */
    fun stopPackageListening(activity: Activity) {
        xcapp.unregisterPackageListener(activity)
    }
}
