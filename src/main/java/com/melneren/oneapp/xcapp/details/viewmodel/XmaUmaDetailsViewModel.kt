/*
 * Drives an ExtendApp details screen. The title says launch or download depending on install
 * state. The button posts either the app's launch URL or a store ACTION_VIEW intent as an event,
 * and the screen observes these through the two getters.
 */
package com.melneren.oneapp.xcapp.details.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import com.melneren.oneapp.xcapp.StringResourceIds
import com.melneren.oneapp.xcapp.manager.XcappManager
import com.belbetra.capp.sdk.api.model.ExtendApp
import elbenex.commonlib.lifecycle.SingleLiveEvent

class XmaUmaDetailsViewModel(xcapp: XcappManager, private val context: Context) : XcappDetailsViewModel(xcapp) {

    private val launchUrlEvent = SingleLiveEvent<String>()
    private val storeIntentEvent = SingleLiveEvent<Intent>()

    override fun buildTitle(app: ExtendApp): String {
        val titleTemplate = if (app.isInstalled()) {
            context.getString(StringResourceIds.xcapp_details_launch)
        } else {
            context.getString(StringResourceIds.xcapp_details_download)
        }
        // The chosen string is a format template, and app.app.name fills its placeholder.
        return String.format(titleTemplate, app.app.name)
    }

    override fun onButtonPressed() {
        // Does nothing while getApp() holds no value.
        getApp().value?.also { app ->
            if (app.isInstalled()) {
                // postValue hands the value to observers on the main thread, whichever thread the
                // press arrives on.
                launchUrlEvent.postValue(app.app.android.launchURL)
            } else {
                storeIntentEvent.postValue(Intent(Intent.ACTION_VIEW, Uri.parse(app.app.android.playStoreURL)))
            }
        }
    }

    fun getStoreIntentEvent(): LiveData<Intent> {
        return storeIntentEvent
    }

    fun getLaunchUrlEvent(): LiveData<String> {
        return launchUrlEvent
    }

}
