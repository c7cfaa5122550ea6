/*
 * Wraps SingletonPreferenceModel for the security screens: it passes the biometric time key
 * through, keeps observable state for the biometric flag, and publishes a readable time label and
 * one-off auth events. Construction runs init, which sets enabled to true and calls refresh.
 * Refresh copies the stored biometric flag into biometricEnabled and writes it back through
 * setBiometricEnabled, which posts a CheckedState event. It then posts the resolved label.
 */
package com.melneren.oneapp.ui.accountsettings

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.melneren.oneapp.R
import com.melneren.oneapp.model.pref.SingletonPreferenceModel
import com.melneren.oneapp.ui.BaseViewModel
import elbenex.commonlib.lifecycle.SingleLiveEvent

class SecuritySettingsViewModel(
        private val context: Context,
        private val singletonPreferenceModel: SingletonPreferenceModel
) : BaseViewModel() {

    private var enabled = ObservableBoolean(false)
    private var biometricEnabled = ObservableBoolean(false)
    private val timeLabel = MutableLiveData<String>()

    fun getBiometricSettingsTime(): String = singletonPreferenceModel.getBiometricSettingsTime()

    fun setBiometricSettingsTime(string: String) {
        singletonPreferenceModel.setBiometricSettingsTime(string)
    }


    /**
     * Declared above init because Kotlin runs property initializers and init blocks in source
     * order. If this moved below init, refresh would post to a field that has not been initialized
     * yet.
     */
    private val events: SingleLiveEvent<RequireAuthState> = SingleLiveEvent()

    /**
     * Maps a stored key to its string resource, for example "one_hour" to R.string.One_hour.
     * Unknown keys show the fifteen-minute label, matching the activity's default tick.
     */
    private fun resolveTimeLabel(): String {
        return when (singletonPreferenceModel.getBiometricSettingsTime()) {
            "immediate" -> context.getString(R.string.Immediate)
            "one_min" -> context.getString(R.string.One_min)
            "five_min" -> context.getString(R.string.Five_min)
            "fifteen_min" -> context.getString(R.string.Fifteen_min)
            "one_hour" -> context.getString(R.string.One_hour)
            "six_hour" -> context.getString(R.string.Six_hour)
            "twelve_hour" -> context.getString(R.string.Twelve_hour)
            else -> context.getString(R.string.Fifteen_min)
        }
    }

    init {
        enabled.set(true)
        refresh()
    }

    fun getEvents() = events

    fun getTimeLabel() = timeLabel
    fun getBiometricEnabled() = biometricEnabled

    fun getEnabled() = enabled

    /**
     * Reads the flag back from the preference model after writing it, so the observable shows what
     * is stored. The event carries the argument as passed.
     */
    fun setBiometricEnabled(isChecked: Boolean){
        singletonPreferenceModel.setBiometricEnabled(isChecked)
        biometricEnabled.set(singletonPreferenceModel.isBiometricEnabled())

        events.postValue(RequireAuthState.CheckedState(isChecked))
    }

    fun refresh(){
        biometricEnabled.set(singletonPreferenceModel.isBiometricEnabled())
        //set checkbox state
        val biometricEnabled = singletonPreferenceModel.isBiometricEnabled()
        // Each refresh, including the one run from init, therefore emits one CheckedState event
        // carrying the stored flag.
        setBiometricEnabled(biometricEnabled)

        // postValue dispatches the label to the main thread later, so getTimeLabel().value may not
        // hold it right after this call.
        timeLabel.postValue(resolveTimeLabel())
    }

    fun emitEvent() {
        events.postValue(RequireAuthState.EmptyState)
    }
}
