/*
 * Loads notification preferences into an adapter as soon as the view model is built, and later
 * writes them back to the account API. The adapter is the shared state: the fetch fills it through
 * applyPreferences, and saving reads notificationPreferences and isUpdating from it. A loading
 * indicator wraps both the fetch and the saves, and analytics events mark the fetch and the
 * outcome of each save.
 */
package com.melneren.oneapp.ui.accountsettings

import com.melneren.oneapp.R
import com.melneren.oneapp.adapter.NotificationsPreferenceAdapter
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.model.account.NotificationPreferenceResponse
import com.melneren.oneapp.network.api.manager.AccountAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BaseViewModel

class NotificationSettingsViewModel (
    private val accountManager: AccountAPIManager,
    private val analyticsLogger: AnalyticsLogger
) : BaseViewModel() {

    val preferenceAdapter = NotificationsPreferenceAdapter()

    init {
        // Fetching in init starts the request once per view model instance, which is kept across
        // configuration changes, not once per activity creation.
        fetchPreferences()
    }

    private fun fetchPreferences() {
        // The event is logged before the request goes out, so it counts attempts whether or not
        // they succeed.
        analyticsLogger.logEvent(AnalyticsEvent.NOTIFICATION_PREFERENCE_FETCHED)
        showLoading()
        accountManager.sendGetNotificationsRequest(object : BaseCallback<NotificationPreferenceResponse>() {
            override fun onSuccess(response: NotificationPreferenceResponse) {
                applyPreferences(response)
            }
            override fun onComplete() {
                hideLoading()
            }
            override fun onFailError(code: Int, message: String?) {
                showError(message)
            }
        })
    }

    fun applyPreferences(item: NotificationPreferenceResponse) {
        preferenceAdapter.setPreferences(item.payload)
    }



    /**
     * Sends one update request per preference rather than a batch. With three preferences,
     * showLoading runs once and three requests go out. Each completion calls hideLoading. Each
     * success logs an event and, when goBack is true, calls navigateBack, so navigateBack can run
     * up to three times.
     */
    fun saveNotificationPreferences(goBack: Boolean) {
        val notificationList = preferenceAdapter.notificationPreferences
        val isUpdating = preferenceAdapter.isUpdating()
        // One flag per save call, shared by all of its callbacks: once any request reports
        // onError, every onComplete that runs afterwards logs the failure and shows the error.
        var allRequestsSuccessful = true
        if (isUpdating && notificationList.isNotEmpty()) {
            showLoading()
            notificationList.forEach {
                accountManager.sendUpdateNotificationsRequest(
                    it,
                    object : BaseCallback<BaseResponse>() {
                        override fun onError() {
                            allRequestsSuccessful = false
                        }

                        override fun onSuccess(response: BaseResponse) {
                            analyticsLogger.logEvent(AnalyticsEvent.NOTIFICATION_PREFERENCE_UPDATE_SUCCESSFUL)
                            if (goBack) {
                                navigateBack()
                            }
                        }

                        override fun onComplete() {
                            hideLoading()
                            if (!allRequestsSuccessful) {
                                analyticsLogger.logEvent(AnalyticsEvent.NOTIFICATION_PREFERENCE_UPDATE_UNSUCCESSFUL)
                                showErrorResource(R.string.np_error)
                            }
                        }
                    })
            }
        } else if (goBack){
            // Reached when the adapter reports no update or the list is empty, so nothing is sent;
            // without goBack the call does nothing.
            navigateBack()
        }
    }
}
