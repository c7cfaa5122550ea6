/*
 * Adds a sign-in and sign-out flow on top of app details. The title is the sign-out string when
 * xcapp reports the app as installed, and the sign-in string otherwise. When the button is
 * pressed, an installed app is checked for availability under a loading flag. Any other app is
 * checked for connection. Each success calls an overridable hook, and each failure emits
 * signInEvent.
 */
package com.melneren.oneapp.xcapp.details.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import com.melneren.oneapp.xcapp.StringResourceIds
import com.melneren.oneapp.xcapp.manager.XcappManager
import com.belbetra.capp.sdk.api.model.ExtendApp
import elbenex.commonlib.lifecycle.SingleLiveEvent

open class XcappLoginDetailsViewModel(
    xcapp: XcappManager,
    private val appContext: Context
) : XcappDetailsViewModel(xcapp) {
    protected val signInEvent = SingleLiveEvent<Void?>()
    val signInEventData: LiveData<Void?> = signInEvent

    override fun buildTitle(app: ExtendApp): String {
        return if (this.xcapp.isAppInstalled(app)) {
            appContext.getString(StringResourceIds.xcapp_details_signout)
        } else {
            appContext.getString(StringResourceIds.xcapp_details_signin)
        }
    }

    /**
     * Only the installed branch shows loading. onSignOutSuccess still posts false, which leaves
     * the flag off.
     */
    override fun onButtonPressed() {
        val app = getApp().value
        if (app != null) {
            if (this.xcapp.isAppInstalled(app)) {
                showLoading()
                xcapp.checkAppAvailable(app) { success ->
                    if (success) {
                        onSignInSuccess()
                    } else {
                        hideLoading()
                        signInEvent.postValue(null)
                    }
                }
            } else {
                xcapp.checkAppConnected(app) { success ->
                    if (success) {
                        onSignOutSuccess()
                    } else {
                        signInEvent.postValue(null)
                    }
                }
            }
        }
    }

    /**
     * Open hooks: subclasses such as IHeartDetailsViewModel call super and then refetch their own
     * data.
     */
    open fun onSignOutSuccess() {
        hideLoading()
        mutableTitle.postValue(appContext.getString(StringResourceIds.xcapp_details_signout))
    }

    open fun onSignInSuccess() {
        hideLoading()
        mutableTitle.postValue(appContext.getString(StringResourceIds.xcapp_details_signin))
    }
}
