package com.melneren.oneapp.features.dashboard.connectedvehicle.dk.presentation

import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.digitalkey.DigitalMopKeyUtils
import com.melneren.oneapp.sharedpref.OneAppPreferenceModel
import jp.co.denso.dklib.DKLib
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The selected vehicle's digital key as the dashboard shows it: a shared key, and whether it can connect. */
class DigitalKeyShareViewModel(
    private val applicationData: ApplicationData,
    private val digitalMopKeyUtils: DigitalMopKeyUtils,
    private val oneAppPreferenceModel: OneAppPreferenceModel
) : ViewModel() {
    private fun keyInfo(): DKLib.MyKeyInfo? =
        applicationData.selectedVehicle?.let { digitalMopKeyUtils.getKeyInfo(it.vin, oneAppPreferenceModel) }

    /** The phone holds a key shared with it (not the owner's) for the selected vehicle. */
    fun isSecondaryKey(): Boolean = keyInfo()?.keyKind == DKLib.KeyKind.LUK

    /** An installed key and Bluetooth on: the phone can connect to the vehicle. */
    fun isConnectable(context: Context): Boolean =
        keyInfo()?.keyStatus == DKLib.KeyStatus.INSTALLED &&
            ContextCompat.getSystemService(context, BluetoothManager::class.java)?.adapter?.isEnabled == true

    private var appContext: Context? = null
    private val connection = MutableStateFlow(false)
    private val error = MutableStateFlow(false)

    /** The shared key's screen, whose Bluetooth the access checks read. */
    fun registerContext(context: Context) {
        appContext = context.applicationContext
    }

    /** The screen sets [listener] each time it starts again, so it runs then. */
    fun setOnResumeListener(listener: () -> Unit) = listener()

    /** Reads again whether the phone can connect to the vehicle; an installed key it can't use is an error. */
    fun refreshAccessStatus() {
        connection.value = appContext?.let { isConnectable(it) } == true
        error.value = keyInfo() != null && !connection.value
    }

    fun connectionFlow(): StateFlow<Boolean> = connection

    fun errorFlow(): StateFlow<Boolean> = error

    /** The key SDK's activity-result launchers are not in the sources: there is none to register. */
    fun registerLaunchers(context: Context, activity: FragmentActivity) = Unit

    fun unregisterLaunchers(context: Context, activity: FragmentActivity) = Unit
}
