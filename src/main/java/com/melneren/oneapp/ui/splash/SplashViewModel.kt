/*
 * Requests app details and turns the reply into one SplashEvent posted on a SingleLiveEvent.
 * Version strings are split on dots, and only their third component is compared with 58. When no
 * update is required, the first upcoming downtime entry decides between a notice and Continue.
 */
package com.melneren.oneapp.ui.splash

import com.melneren.oneapp.model.AppDetailsResponse
import com.melneren.oneapp.network.api.manager.AppDetailsAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BaseViewModel
import elbenex.commonlib.lifecycle.SingleLiveEvent

class SplashViewModel(private val appDetailsManager: AppDetailsAPIManager) : BaseViewModel() {
    val events = SingleLiveEvent<SplashEvent>()

    fun checkVersion() {
        appDetailsManager.sendFeedbackRequest(object : BaseCallback<AppDetailsResponse>() {
            public override fun onSuccess(appDetailsResponse: AppDetailsResponse?) {
                val splitMandatoryVersion: List<String>? =
                    appDetailsResponse?.payload?.mandatoryVersion?.split(".")
                val splitStoreVersion: List<String>? =
                    appDetailsResponse?.payload?.appStoreVersion?.split(".")

                // Store version matches this build: skip the update checks
                if (splitStoreVersion != null && (58 == splitStoreVersion[2].toInt())) {
                    evaluateDowntime(appDetailsResponse)
                    return
                }
                // A missing or non-numeric component counts as 0 and never triggers an update.
                // E.g. mandatory "3.2.60" posts ForceUpdate unless the store component was exactly
                // 58, and store "3.2.59" with mandatory "3.2.40" posts OptionalUpdate.
                if (((splitMandatoryVersion?.get(2)?.toIntOrNull()) ?: 0) > 58) {
                    events.postValue(SplashEvent.ForceUpdate)
                    return
                } else if (((splitStoreVersion?.get(2)?.toIntOrNull()) ?: 0) > 58) {
                    events.postValue(SplashEvent.OptionalUpdate)
                    return
                }
                evaluateDowntime(appDetailsResponse)
            }

            // Code -25 goes to showDefaultScreen and any other code to ServiceOutage; a null
            // errorMessage posts nothing.
            override fun onFailError(errorCode: Int, errorMessage: String?) {
                errorMessage?.let {
                    if (errorCode == -25) {
                        showDefaultScreen()
                    } else {
                        events.postValue(SplashEvent.ServiceOutage)
                    }
                }
            }
        })
    }

    /**
     * A null response, or a null or empty downtime list, posts Continue; otherwise only the first
     * entry's reason and its first feature message are sent.
     */
    private fun evaluateDowntime(appDetailsResponse: AppDetailsResponse?) {
        if (appDetailsResponse == null) {
            events.postValue(SplashEvent.Continue)
            return
        }

        val downTime =
            appDetailsResponse.payload.upcomingDowntime
        if (downTime == null || downTime.isEmpty()) {
            events.postValue(SplashEvent.Continue)
            return
        } else {
            val messages: MutableList<String?>? = downTime.first().features
            events.postValue(
                SplashEvent.ShowUpcomingDowntime(
                    reason = downTime.first().reason,
                    message = messages?.first()
                )
            )
            return
        }
    }
}
