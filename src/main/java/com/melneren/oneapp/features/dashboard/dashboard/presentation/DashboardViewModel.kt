package com.melneren.oneapp.features.dashboard.dashboard.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melneren.oneapp.R
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.features.core.navigation.NavRoutes
import com.melneren.oneapp.features.core.commonapicalls.dataaccess.repository.CommonApiDefaultRepository
import com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel.ProfileInfoResponse
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.application.AdvanceRemoteUseCase
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.presentation.utils.ShortCutActions
import com.melneren.oneapp.features.dashboard.dashboard.application.DashboardTelemetryUseCase
import com.melneren.oneapp.features.dashboard.dashboard.domain.model.DeepLinkState
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.model.vehicle.VehiclelListResponse
import com.melneren.oneapp.network.Resource
import com.melneren.oneapp.network.api.manager.VehicleAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.sharedpref.OneAppPreferenceModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The Compose dashboard's state: the account's vehicles and the selected one (as the app keeps them
 * in ApplicationData), the deep link and the home-screen shortcut that opened the dashboard, and the
 * refresh of the vehicle list with the selected vehicle's telemetry (into the shared data source
 * that the widgets read).
 */
class DashboardViewModel(
    private val applicationData: ApplicationData,
    private val vehicleAPIManager: VehicleAPIManager,
    private val advanceRemoteUseCase: AdvanceRemoteUseCase,
    private val dashboardTelemetryUseCase: DashboardTelemetryUseCase,
    private val analyticsLogger: AnalyticsLogger,
    private val commonApiRepository: CommonApiDefaultRepository,
    private val oneAppPreferenceModel: OneAppPreferenceModel,
) : ViewModel() {

    /** The vehicles as last loaded; the screens read them directly. */
    class VehicleState(var selectedVehicle: VehicleInfo? = null, var vehicleList: List<VehicleInfo>? = null)

    val vehicleState = VehicleState()

    private val selectedVehicle = MutableStateFlow<VehicleInfo?>(null)
    val selectedVehicleFlow: StateFlow<VehicleInfo?> = selectedVehicle.asStateFlow()

    private val deepLink = MutableStateFlow<DeepLinkState>(DeepLinkState.None)
    val deepLinkFlow: StateFlow<DeepLinkState> = deepLink.asStateFlow()

    /** The home-screen shortcut's action that started the dashboard, or null. */
    val quickAction: MutableState<String?> = mutableStateOf(null)

    val homeVisibleState: MutableState<Boolean> = mutableStateOf(true)

    val startRoute: String = NavRoutes.CoreRouteGroup.route

    private val _fullScreenLoading = MutableStateFlow(false)
    val fullScreenLoading: StateFlow<Boolean> = _fullScreenLoading.asStateFlow()

    val refreshingFlow = MutableStateFlow(false)
    val refreshing: StateFlow<Boolean> = refreshingFlow.asStateFlow()

    private val _pullRefreshing = MutableStateFlow(false)
    val pullRefreshing: StateFlow<Boolean> = _pullRefreshing.asStateFlow()

    private val _profileInfo = MutableStateFlow<ProfileInfoResponse?>(null)

    /** The signed-in account's profile (its addresses), once [refreshProfile] has loaded it. */
    val profileInfo: StateFlow<ProfileInfoResponse?> = _profileInfo.asStateFlow()

    private var initialized = false

    init {
        // Another vehicle selected (the vehicle switcher): the dashboard shows it, with its telemetry.
        viewModelScope.launch {
            applicationData.selectedVehicleState.collect {
                val shown = vehicleState.selectedVehicle?.vin
                showVehicles()
                if (initialized && it != null && it.vin != shown) launch { dashboardTelemetryUseCase.fetchTelemetry(it) }
            }
        }
    }

    /** Reads the vehicles that sign-in loaded; later calls (each composition makes one) do nothing. */
    fun initialize() {
        if (initialized) return
        initialized = true
        showVehicles()
        quickAction.value = applicationData.threeDShortAction
    }

    fun hasVehicle(): Boolean = !vehicleState.vehicleList.isNullOrEmpty()

    /** The selected vehicle's remote is shared with the user by its owner. */
    fun isSharedVehicle(): Boolean = vehicleState.selectedVehicle?.isRemoteOnlyUser == true

    fun selectedVehicleState(): StateFlow<VehicleInfo?> = selectedVehicleFlow

    fun consumeDeepLink() {
        deepLink.value = DeepLinkState.None
    }

    /** The dashboard is created: its vehicles are loaded again (the first load with the full-screen loading). */
    fun onLifecycleCreate() {
        loadVehicles(_fullScreenLoading)
    }

    fun refresh() = loadVehicles(refreshingFlow)

    fun refreshDashboard() = loadVehicles(_pullRefreshing)

    /** Back with nothing left to pop: a shortcut or deep link still pending is dropped with the screen. */
    fun backPressedWithNoNavigationHistory() {
        quickAction.value = null
        applicationData.threeDShortAction = null
        consumeDeepLink()
    }

    fun profileInfoFlow(): StateFlow<ProfileInfoResponse?> = profileInfo

    /** Loads the account's profile again (GET /v4/account); a failed call keeps the last one. */
    fun refreshProfile() {
        viewModelScope.launch {
            val result = commonApiRepository.getProfileInfo(vehicleState.selectedVehicle?.brand ?: "", oneAppPreferenceModel.getGuid())
            if (result is Resource.Success) _profileInfo.value = result.data
        }
    }

    /** The analytics logger that the navigation graph logs its tabs with. */
    fun getNavigationGraphState(): AnalyticsLogger = analyticsLogger

    /**
     * Sends the remote command of a home-screen shortcut (lock, unlock, engine start) for [vehicle]
     * once. Answers the text to show: the command is being sent, or 0 when there is nothing to send.
     * Without the push service ([isNotificationEnabled] false) the result can't arrive, so the
     * command is sent with no message.
     */
    fun handleQuickAction(isNotificationEnabled: Boolean, vehicle: VehicleInfo?, action: String?): Int {
        quickAction.value = null
        applicationData.threeDShortAction = null
        val command = ShortCutActions.values().firstOrNull { action?.contains(it.action) == true }?.command
        if (vehicle == null || command == null) return 0
        viewModelScope.launch { advanceRemoteUseCase.executeCommand(false, command, vehicle).collect {} }
        return if (isNotificationEnabled) R.string.remote_sending else 0
    }

    private fun showVehicles() {
        vehicleState.vehicleList = applicationData.vehicleList
        vehicleState.selectedVehicle = applicationData.selectedVehicle ?: applicationData.defaultVehicle
        selectedVehicle.value = vehicleState.selectedVehicle
    }

    private fun loadVehicles(progress: MutableStateFlow<Boolean>) {
        progress.value = true
        vehicleAPIManager.sendGetVehicleListRequest(object : BaseCallback<VehiclelListResponse>() {
            override fun onSuccess(data: VehiclelListResponse) {
                val vehicles = data.payload
                applicationData.vehicleList = ArrayList(vehicles)
                val selectedVin = applicationData.selectedVehicle?.vin
                // the vehicle shown stays selected: selected again, the tabs take it for a switch (back to the remote tab)
                if (vehicles.none { it.vin == selectedVin }) applicationData.selectedVehicle = applicationData.defaultVehicle
                showVehicles()
                viewModelScope.launch { dashboardTelemetryUseCase.fetchTelemetry(vehicleState.selectedVehicle) }
            }

            override fun onComplete() {
                progress.value = false
            }
        })
    }
}
