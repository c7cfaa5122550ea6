/*
 * Holds four one-shot event streams that a screen observes to carry out navigation, loading, toast
 * and alert effects, so view models ask for UI actions without holding the screen. Every helper
 * posts with postValue, so it may be called off the main thread. Delivery is deferred to the main
 * thread, and several posts to one stream before then leave only the last value.
 */
package com.melneren.oneapp.ui

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModel
import com.google.common.base.Strings
import elbenex.commonlib.lifecycle.SingleLiveEvent

open class BaseViewModel: ViewModel() {
    val navigationEvents = SingleLiveEvent<ViewEffect>()
    val loadingEvents = SingleLiveEvent<ViewEffect>()
    val messageEvents = SingleLiveEvent<ViewEffect>()
    val alertEvents = SingleLiveEvent<ViewEffect>()

    /**
     * Defaults to RESULT_CANCELED with no data; BaseActivity sets this result and then finishes.
     */
    fun finishWithResult(resultCode: Int = Activity.RESULT_CANCELED, intent: Intent? = null) {
        navigationEvents.postValue(ViewEffect.FinishActivity(resultCode, intent))
    }

    open fun hideLoading() {
        loadingEvents.postValue(ViewEffect.HideLoading)
    }

    /** Leaves the screen, as the back button does. */
    fun navigateBack() {
        finishWithResult()
    }

    fun showLoadingScreen() {
        // Posts NavigateBack, which BaseActivity answers only by hiding the soft keyboard.
        navigationEvents.postValue(ViewEffect.NavigateBack)
    }

    fun openUrl(url: String) {
        alertEvents.postValue(ViewEffect.OpenWebView(url))
    }

    fun showErrorResource(resId: Int) {
        alertEvents.postValue(ViewEffect.ShowErrorMessageId(resId))
    }

    fun showError(errorMessage: String?) {
        // A null message becomes an empty string, so the posted effect never carries null.
        val safeMessage = Strings.nullToEmpty(errorMessage)
        alertEvents.postValue(ViewEffect.ShowErrorMessage(safeMessage))
    }

    fun showResourceMessage(resId: Int) {
        messageEvents.postValue(ViewEffect.ShowErrorToastId(resId))
    }

    open fun showLoading() {
        loadingEvents.postValue(ViewEffect.ShowLoading)
    }

    fun showDefaultScreen() {
        // Posts Restart, which BaseActivity answers with its VPN-detected dialog.
        navigationEvents.postValue(ViewEffect.Restart)
    }

    fun showResourceToast(resId: Int) {
        messageEvents.postValue(ViewEffect.ShowRegularToast(resId))
    }

    fun showResourceError(resId: Int) {
        messageEvents.postValue(ViewEffect.ShowSuccessToastId(resId))
    }

    fun showFormattedMessage(resId: Int, vararg args: Any) {
        messageEvents.postValue(ViewEffect.ShowMessageWithArgs(resId, *args))
    }

    fun showMessage(message: String) {
        // Blank text such as "  " is replaced by an empty string before posting.
        val safeMessage = message.takeIf { it.isNotBlank() }.orEmpty()
        messageEvents.postValue(ViewEffect.ShowSuccessToast(safeMessage))
    }

    fun showDemoNotSupported() {
        // Posts Logout on the alert stream, which BaseActivity answers by calling finishScreen.
        alertEvents.postValue(ViewEffect.Logout)
    }
}
