/*
 * Drives the details button for apps that are launched or downloaded, choosing by
 * app.isInstalled(). An installed app's Android launch URL is posted on launchUrlEvent. Otherwise
 * an ACTION_VIEW Intent for the Play Store URL is posted on intentEvent. The title follows the
 * same split and formats the app name into the chosen string resource.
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

open class SdlDetailsViewModel(
    xcapp: XcappManager,
    private val appContext: Context
) : XcappDetailsViewModel(xcapp) {
    private val mutableLaunchUrlEvent = SingleLiveEvent<String?>()
    private val mutableIntentEvent = SingleLiveEvent<Intent>()

    val launchUrlEvent: LiveData<String?> = mutableLaunchUrlEvent
    val intentEvent: LiveData<Intent> = mutableIntentEvent

    /**
     * The resource string is used as a format pattern with the app name as its single argument.
     */
    override fun buildTitle(app: ExtendApp): String {
        return if (app.isInstalled()) {
            val msg = appContext.getString(StringResourceIds.xcapp_details_launch)
            String.format(msg, app.app.name)
        } else {
            val msg = appContext.getString(StringResourceIds.xcapp_details_download)
            String.format(msg, app.app.name)
        }
    }

    override fun onButtonPressed() {
        val app = getApp().value
        if (app != null) {
            if (app.isInstalled()) {
                mutableLaunchUrlEvent.postValue(app.app.android.launchURL)
            } else {
                // Uri.parse does not validate the URL, so a malformed store URL still produces an
                // Intent.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(app.app.android.playStoreURL))
                mutableIntentEvent.postValue(intent)
            }
        }
    }
}
