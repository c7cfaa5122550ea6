/*
 * Guest-driver widget state: Loading, then Success holding the settings list once read.
 */
package com.melneren.oneapp.features.guestdriver.application

import guestprofile.GuestSettingsList

sealed class GuestDriverUiState {
    object Loading : GuestDriverUiState()
    data class Success(val settingsList: GuestSettingsList) : GuestDriverUiState()
}
