/*
 * Fetches the account's notification history once per view model instance and publishes the
 * entries that apply to the selected vehicle. The callback filters the response, sets
 * hasNotifications for the layout and posts a RefreshNotifications event, which
 * NotificationHistoryActivity turns into a list.
 */
package com.melneren.oneapp.ui.newdashboard

import androidx.databinding.ObservableBoolean
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.dashboard.NotificationHistoryResponse
import com.melneren.oneapp.model.pref.IDsPreferenceModel
import com.melneren.oneapp.network.api.manager.AccountAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BaseViewModel
import javax.inject.Inject
import elbenex.commonlib.lifecycle.SingleLiveEvent

/**
 * ViewModel for [NotificationHistoryActivity]
 */
class NotificationHistoryViewModel @Inject constructor(
    private val applicationData: ApplicationData,
    private val accountManager: AccountAPIManager,
    private val iDsPreferenceModel: IDsPreferenceModel
): BaseViewModel() {

    val notificationsEvent: SingleLiveEvent<NotificationHistoryState> = SingleLiveEvent()
    val hasNotifications = ObservableBoolean(false)

    /**
     * Load the notification history on creation
     */
    init {
        fetchNotificationHistory()
    }

    /**
     * Send request for notification history.
     */
    private fun fetchNotificationHistory() {
        showLoading()
        accountManager.sendGetNotificationsHistoryRequest(object : BaseCallback<NotificationHistoryResponse>() {
            override fun onSuccess(response: NotificationHistoryResponse) {
                // An absent or empty payload becomes null here, so the elvis below sets
                // hasNotifications to false. Otherwise it keeps entries whose vin contains the
                // selected vehicle's vin, or every entry in demo mode, and take keeps the first 20
                // in response order: for example, 35 entries with 25 matches yield the first 20
                // matches.
                val filteredNotifications = response.payload?.takeIf {
                    it.isNotEmpty()
                }?.filter {
                    // Keep notifications whose vin matches the currently selected vehicle, or all of them in demo mode
                    it.payload.vin.contains(applicationData.selectedVehicle.vin, ignoreCase = false) || iDsPreferenceModel.isDemo
                }?.take(20) // limiting to 20 records
               filteredNotifications?.let {
                   // If filtering leaves nothing, no event is posted and hasNotifications keeps
                   // its earlier value.
                   if(it.isNotEmpty()) {
                       hasNotifications.set(true)
                       notificationsEvent.postValue(NotificationHistoryState.RefreshNotifications(it))
                   }
               } ?: hasNotifications.set(false)
            }

            override fun onComplete() {
                hideLoading()
            }

            override fun onFailError(code: Int, errorMessage: String?) {
                showError(errorMessage)
            }
        })
    }
}
