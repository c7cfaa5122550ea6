/*
 * Adds a navigation event to the login details flow. When the button is pressed and the app counts
 * as installed, availability is checked under a loading flag. Success sets the sign-in title, and
 * failure emits signInEvent. When the app is not installed, navigationEvent fires with no payload.
 */
package com.melneren.oneapp.xcapp.details.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import com.melneren.oneapp.xcapp.StringResourceIds
import com.melneren.oneapp.xcapp.manager.XcappManager
import elbenex.commonlib.lifecycle.SingleLiveEvent

open class LiveXDetailsViewModel(
    xcapp: XcappManager,
    private val appContext: Context
) : XcappLoginDetailsViewModel(xcapp, appContext) {

    private val mutableNavigationEvent = SingleLiveEvent<Void?>()

    val navigationEvent: LiveData<Void?> = mutableNavigationEvent

    /**
     * Does nothing until an app has been resolved by the parent's mediator.
     */
    override fun onButtonPressed() {
        val extendApp = getApp().value
        if (extendApp != null) {
            if (xcapp.isAppInstalled(extendApp)) {
                showLoading()

                xcapp.checkAppAvailable(extendApp) { success ->
                    hideLoading()

                    if (success) {
                        mutableTitle.postValue(appContext.getString(StringResourceIds.xcapp_details_signin))
                    } else {
                        signInEvent.postValue(null)
                    }
                }
            } else {
                mutableNavigationEvent.postValue(null)
            }
        }
    }
}
