package com.melneren.oneapp.features.dashboard.connectedvehicle.dk.presentation

import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.digitalkey.DigitalMopKeyUtils
import com.melneren.oneapp.sharedpref.OneAppPreferenceModel
import jp.co.denso.dklib.DKLib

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
}
