package com.melneren.oneapp.features.guestdriver.presentation

import androidx.lifecycle.viewModelScope
import com.melneren.oneapp.R
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.features.guestdriver.application.GuestDriverUiState
import com.melneren.oneapp.model.remote.GuestProfileSettingsResponse
import com.melneren.oneapp.network.api.manager.RemoteServiceAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BaseFragmentViewModel
import guestprofile.GuestProfileData
import guestprofile.GuestSettingsList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The guest-driver widget of a guest-driver capable vehicle: its guest profiles from the remote's
 * profile settings, reloaded when another vehicle is selected.
 */
class GuestDriverViewModel(
    private val applicationData: ApplicationData,
    private val remoteServiceAPIManager: RemoteServiceAPIManager,
) : BaseFragmentViewModel() {

    private val mutableUiState = MutableStateFlow<GuestDriverUiState>(GuestDriverUiState.Loading)
    val uiState: StateFlow<GuestDriverUiState> = mutableUiState.asStateFlow()

    init {
        viewModelScope.launch {
            applicationData.selectedVehicleState.collect { vehicle ->
                mutableUiState.value = GuestDriverUiState.Loading
                if (vehicle?.isGuestDriverCapable == true) {
                    remoteServiceAPIManager.sendGetGuestProfileSettingsRequest(vehicle, object : BaseCallback<GuestProfileSettingsResponse>() {
                        override fun onSuccess(data: GuestProfileSettingsResponse) {
                            mutableUiState.value = GuestDriverUiState.Success(data.payload?.profiles.orEmpty())
                        }
                    })
                }
            }
        }
    }

    /**
     * The valet profile is the one whose name the valet label holds; the others are guests. A
     * profile is on when its active flag is "1". The profile settings carry no valet key.
     */
    fun buildGuestProfile(guestSettingList: GuestSettingsList, valetLabel: String, guestLabel: String): GuestProfileData {
        val (valet, guests) = guestSettingList.partition { !it.name.isNullOrEmpty() && valetLabel.contains(it.name, ignoreCase = true) }
        return GuestProfileData(
            titleRes = R.string.Dashboard_guest_settings,
            hasValetKey = false,
            hasValet = valet.isNotEmpty(),
            isGuestSelected = guests.any { "1".equals(it.active, ignoreCase = true) },
            isValetSelected = valet.any { "1".equals(it.active, ignoreCase = true) },
        )
    }
}
