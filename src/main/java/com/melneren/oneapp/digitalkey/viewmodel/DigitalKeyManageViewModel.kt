package com.melneren.oneapp.digitalkey.viewmodel

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.digitalkey.DigitalMopKeyUtils
import com.melneren.oneapp.digitalkey.ui.DigitalKeySetupActivity
import com.melneren.oneapp.model.vehicle.Feature
import com.melneren.oneapp.sharedpref.OneAppPreferenceModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The dashboard's digital key prompt, and the way to the key's setup screen. */
class DigitalKeyManageViewModel(
    applicationData: ApplicationData,
    digitalMopKeyUtils: DigitalMopKeyUtils,
    oneAppPreferenceModel: OneAppPreferenceModel
) : ViewModel() {
    private val prompt = MutableStateFlow(false)

    /** The selected vehicle offers a digital key that this phone does not hold: its download is available. */
    val digitalKeyPromptState: StateFlow<Boolean> = prompt

    init {
        viewModelScope.launch {
            applicationData.selectedVehicleState.collect { vehicle ->
                prompt.value = vehicle != null && vehicle.isFeatureEnabled(Feature.DIGITAL_KEY) &&
                    digitalMopKeyUtils.getKeyInfo(vehicle.vin, oneAppPreferenceModel) == null
            }
        }
    }

    /** Opens the key setup and answers the prompt. */
    fun requestDigitalKey(activity: FragmentActivity) {
        prompt.value = false
        activity.startActivity(Intent(activity, DigitalKeySetupActivity::class.java).putExtra("IS_SETUP_FLOW", true))
    }
}
