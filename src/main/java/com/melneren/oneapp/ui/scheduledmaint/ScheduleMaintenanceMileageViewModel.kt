/*
 * Holds and validates the mileage and phone number entered on the mileage screen, then writes them
 * into the ScheduleMaintenanceManager singleton. Both fields start prefilled from stored data. The
 * activity passes each edit to validateMileage or validatePhoneNumber. Those set the error flags
 * and messages and recompute saveEnabled. save copies the values into the manager and signals
 * saveEvent.
 */
package com.melneren.oneapp.ui.scheduledmaint

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melneren.oneapp.R
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.app.ScheduleMaintenanceManager
import com.melneren.oneapp.ui.BaseViewModel
import elbenex.commonlib.lifecycle.SingleLiveEvent

class ScheduleMaintenanceMileageViewModel(private val context: Context,
                                          applicationData: ApplicationData) : BaseViewModel() {

    private var scheduleMaintenanceManager: ScheduleMaintenanceManager = ScheduleMaintenanceManager.getInstance()
    val mileage = MutableLiveData<String>()
    val errorMessage: MutableLiveData<String> = MutableLiveData()
    val phoneNumber = MutableLiveData<String>()
    val phoneErrorMessage: MutableLiveData<String> = MutableLiveData()
    // Number of digits in the mileage limit
    val maxMileage = MutableLiveData(1000000.toString().length)
    /**
     * Read once when the view model is built; later changes in the manager are not picked up.
     */
    val phoneNumberRequired = ObservableBoolean(scheduleMaintenanceManager.phoneNumberRequired)
    val mileageError: ObservableBoolean = ObservableBoolean(false)
    val phoneInvalid: ObservableBoolean = ObservableBoolean(false)
    val saveEnabled: ObservableBoolean = ObservableBoolean(false)

    private val saveEventData = SingleLiveEvent<Unit>()

    val saveEvent: LiveData<Unit> = saveEventData

    init {
        // The mileage stored for the selected VIN is prefilled only when it is not 0; postValue
        // delivers it to observers asynchronously.
        if (applicationData.mileage[applicationData.selectedVehicle.vin] !=0) {
            mileage.postValue(applicationData.mileage[applicationData.selectedVehicle.vin].toString())
        }
        scheduleMaintenanceManager.phoneNumber?.let { phoneNumber.value = it }
    }

    /**
     * When a phone is required, saving needs a valid phone, no mileage error and non-blank
     * mileage. For example, "5000" with "555-123-4567" enables it. Otherwise only the mileage
     * error flag matters.
     */
    private fun updateSaveEnabled() {
        val phoneValid = if (phoneNumberRequired.get()) {
            !phoneInvalid.get() && !mileageError.get() && !mileage.value.isNullOrBlank()
        } else {
            !mileageError.get()
        }
        saveEnabled.set(phoneValid)
    }

    private fun showMileageError(errorText: String) {
        mileageError.set(true)
        errorMessage.postValue(errorText)
        saveEnabled.set(false)
    }

    fun save() {
        // Empty mileage, with a null value, is saved as 0.
        scheduleMaintenanceManager.mileage = mileage.value?.toInt() ?: 0
        // The phone number is stored only when the screen requires it.
        if (phoneNumberRequired.get()) {
            scheduleMaintenanceManager.phoneNumber = phoneNumber.value
        }
        saveEventData.clear()
    }

    /**
     * Unparseable or null input shows the same message as a value that is too high. Thus "12a" and
     * "1000000" both fail with it, "0" or "-5" fail as not positive, and "999999" passes.
     */
    fun validateMileage(mileage: String?) {
        val mileageAsInt = mileage?.toIntOrNull()
        when {
            mileageAsInt == null -> {
                val errorText = context.getString(R.string.Schedule_Maintanence_Mileage_Error__Too_high_error, 1000000)
                showMileageError(errorText)
            }
            mileageAsInt >= 1000000 -> {
                val errorText = context.getString(R.string.Schedule_Maintanence_Mileage_Error__Too_high_error, 1000000)
                showMileageError(errorText)
            }
            mileageAsInt <= 0 -> {
                val errorText = context.getString(R.string.Schedule_Maintanence_Mileage__Less_Than_Zero_Error)
                showMileageError(errorText)
            }
            else -> {
                mileageError.set(false)
                updateSaveEnabled()
            }
        }
    }

    fun validatePhoneNumber(phoneNumber: String?) {
        // Accepts ten digits with optional parentheses around the first three and an optional "-",
        // "." or space after each group. For example, "(555) 123-4567", "555.123.4567" and
        // "5551234567" match; null never does.
        if (phoneNumber != null && Regex("^\\(?([0-9]{3})\\)?[-. ]?([0-9]{3})[-. ]?([0-9]{4})$").matches(phoneNumber)) {
            phoneInvalid.set(false)
            updateSaveEnabled()
        } else {
            phoneInvalid.set(true)
            phoneErrorMessage.postValue(context.getString(R.string.Update_email_phone_enter_valid_phone_number))
            // Save is switched off directly, without going through updateSaveEnabled.
            saveEnabled.set(false)
        }
    }
}
