/*
 * Backs the account and notification screen. On creation it reads the profile name, then starts
 * loading the profile picture, notification history and per-vehicle announcements. Results go
 * either to this view model's own state flows or to the shared data source. Each loader launches
 * in viewModelScope on the main dispatcher and runs its use-case flow on the IO dispatcher through
 * flowOn, so collection and state writes happen on main. Logout, dark mode and analytics calls are
 * passed straight to injected collaborators.
 */
package com.melneren.oneapp.features.accountnotification.presentation

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.app.IDPData
import com.melneren.oneapp.features.accountnotification.application.AccountNotificationEffect
import com.melneren.oneapp.features.accountnotification.application.AccountNotificationUseCase
import com.melneren.oneapp.features.accountnotification.application.ElectricStatusDisplay
import com.melneren.oneapp.features.accountnotification.application.NotificationHistoryEvent
import com.melneren.oneapp.features.accountnotification.application.NotificationHistoryState
import com.melneren.oneapp.features.accountnotification.dataaccess.remotemodel.AnnouncementPayloadResponse
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.callback.LogoutCallback
import com.melneren.oneapp.sharedpref.OneAppPreferenceModel
import com.melneren.oneapp.ui.BaseViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import com.melneren.oneapp.account.LogoutHelper as AccountManager
import com.melneren.oneapp.analytics.AnalyticsLogger
import shareddata.SharedDataSource
import app.res.dispatchers.DispatcherProvider

class AccountNotificationViewModel(
    val sharedDataSource: SharedDataSource,
    private val applicationData: ApplicationData,
    private val accountNotificationUseCase: AccountNotificationUseCase,
    private val idpData: IDPData,
    private val analyticsLogger: AnalyticsLogger,
    private val dispatcherProvider: DispatcherProvider,
    private val oneAppPreferenceModel: OneAppPreferenceModel,
    private val accountManager: AccountManager
) : BaseViewModel() {
    // ── Profile ──
    private val _profileNameState = MutableStateFlow("")
    /**
     * Holds an empty string when the identity data has no name.
     */
    val profileNameState: StateFlow<String> = _profileNameState.asStateFlow()

    /**
     * Fed only by getProfilePicture's flow; getNotificationHistory posts its events to
     * sharedDataSource and never touches this flow.
     */
    private val _historyState = MutableStateFlow<NotificationHistoryState>(NotificationHistoryState.Idle)
    val historyState: StateFlow<NotificationHistoryState> = _historyState.asStateFlow()

    /**
     * Tracks only logout progress: Idle until logout runs, then Loading, then SignedOut.
     */
    private val _vehicleAlertsState = MutableStateFlow<AccountNotificationEffect>(AccountNotificationEffect.Idle)
    val vehicleAlertsState: StateFlow<AccountNotificationEffect> = _vehicleAlertsState.asStateFlow()

    /**
     * Only the profile name is set synchronously; the three loaders each launch their own
     * coroutine, so they run concurrently.
     */
    init {
        loadProfileName()
        getProfilePicture()
        getNotificationHistory()
        getVehicleAlerts()
    }

    fun loadProfileName() {
        _profileNameState.value = idpData.getUserProfileName() ?: ""
    }

    fun getNotificationHistory() {
        // Refresh is posted before the coroutine starts, so observers enter the refresh state
        // before the first event arrives.
        sharedDataSource.postNotificationEvent(NotificationHistoryEvent.Refresh)
        viewModelScope.launch(dispatcherProvider.main()) {
            accountNotificationUseCase.getNotificationHistory()
                .flowOn(dispatcherProvider.io)
                .collect { event ->
                    sharedDataSource.postNotificationEvent(event)
                }
        }
    }

    // Bridges the use case's flow into a single suspended result for one vehicle.
    private suspend fun fetchVehicleAnnouncement(vehicleInfo: VehicleInfo): AnnouncementPayloadResponse? =
        suspendCoroutine { continuation ->
            viewModelScope.launch(dispatcherProvider.main()) {
                // The caller stays suspended until this flow emits, and the emitted value becomes
                // fetchVehicleAnnouncement's result.
                accountNotificationUseCase.getAnnouncementById(vehicleInfo = vehicleInfo)
                    .flowOn(dispatcherProvider.io)
                    .collect {
                        continuation.resume(it)
                    }
            }
        }

    fun getVehicleAlerts() {
        val response: MutableList<AnnouncementPayloadResponse> = mutableListOf()
        // Copying with toList means later changes to vehicleList do not alter this loop. A null
        // list gives a null iterator, so the loop is skipped and Empty is posted.
        val vehicles = applicationData.vehicleList?.toList()?.iterator()
        sharedDataSource.postVehicleAlerts(ElectricStatusDisplay.Loading)
        viewModelScope.launch(dispatcherProvider.main()) {
            while (vehicles != null && vehicles.hasNext()) {
                val vehicle = vehicles.next()
                // Because async is awaited at once, vehicles are fetched one after another: three
                // vehicles mean three back-to-back requests.
                val res = async {
                    fetchVehicleAnnouncement(vehicle)
                }.await()
                // Keeps a response only if its messages list is non-null and non-empty. For
                // example, with two vehicles where one has no messages, Content carries one item.
                if (res != null && res.messages?.isNotEmpty() == true) {
                    response.add(res)
                }
            }
            if (response.isNotEmpty()) {
                sharedDataSource.postVehicleAlerts(ElectricStatusDisplay.Content(response))
            } else {
                sharedDataSource.postVehicleAlerts(ElectricStatusDisplay.Empty)
            }
        }
    }

    fun setDarkMode(darkMode: Boolean) {
        oneAppPreferenceModel.setDarkMode(darkMode)
    }
    fun isDarkModeEnabled(): Boolean = oneAppPreferenceModel.isDarkMode()

    fun logout() {
        // Success and error both end in SignedOut, so the screen leaves the signed-in state
        // whether or not the logout API call succeeds.
        _vehicleAlertsState.value = AccountNotificationEffect.Loading
        accountManager.logout(
            object : LogoutCallback {
                override fun onLogoutAPISuccess() {
                    _vehicleAlertsState.value = AccountNotificationEffect.SignedOut
                }

                override fun onLogoutAPIError(message: String) {
                    _vehicleAlertsState.value = AccountNotificationEffect.SignedOut
                }
            }
        )
    }

    fun logAnalyticsEvent(group: AnalyticsEvent, event: String) {
        // The group's eventName is sent as the event group, with the given string as the event.
        analyticsLogger.logEvent(group.eventName, event)
    }

    fun refreshNotificationsDelayed() {
        sharedDataSource.postNotificationEvent(NotificationHistoryEvent.Refresh)
        // Refresh is shown at once. After 3000 ms, getNotificationHistory posts Refresh again and
        // starts a new collection of the history flow.
        Handler(Looper.getMainLooper()).postDelayed({ getNotificationHistory() }, 3000)
    }
    fun getProfilePicture() {
        viewModelScope.launch(dispatcherProvider.main()) {
            accountNotificationUseCase.getProfilePicture()
                .flowOn(dispatcherProvider.io)
                .collect { state ->
                    _historyState.value = state
                }
        }
    }
}
