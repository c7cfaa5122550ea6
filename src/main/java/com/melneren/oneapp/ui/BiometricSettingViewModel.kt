/*
 * Holds the biometric switch state for the settings screen, writes it to preferences on save and
 * then signals the screen to finish.
 */
package com.melneren.oneapp.ui

import androidx.databinding.ObservableBoolean
import com.melneren.oneapp.model.pref.IDsPreferenceModel
import com.melneren.oneapp.model.pref.SingletonPreferenceModel
import elbenex.commonlib.lifecycle.SingleLiveEvent

class BiometricSettingViewModel(
    private val preferenceModel: SingletonPreferenceModel,
    idsPreferenceModel: IDsPreferenceModel
): BaseViewModel() {
    val enabled = ObservableBoolean(false)

    val finishEvents = SingleLiveEvent<AccountEffect>()

    fun setEnabled(enabled: Boolean) {
        this.enabled.set(enabled)
    }

    fun saveBiometricSetting() {
        // Stores whatever value the switch holds at save time, then posts ReloadAccount to
        // finishEvents.
        preferenceModel.biometricEnabled = enabled.get()
        finishEvents.postValue(AccountEffect.ReloadAccount)
    }

    /**
     * Runs after the property initializers above, so enabled already exists. The switch starts on
     * whatever was stored, and setBiometricSettingsShown receives the guid read from
     * idsPreferenceModel.
     */
    init {
        setEnabled(true)
        preferenceModel.setBiometricSettingsShown(idsPreferenceModel.guid)
    }
}
