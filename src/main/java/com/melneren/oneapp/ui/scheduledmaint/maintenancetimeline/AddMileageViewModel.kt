/*
 * Holds the odometer text bound to the add-mileage form and checks it when save is pressed. An
 * invalid entry sets an error message for the layout, and a valid one is sent as a navigation
 * event that the activity turns into the next screen.
 */
package com.melneren.oneapp.ui.scheduledmaint.maintenancetimeline

import android.content.Context
import androidx.databinding.ObservableField
import com.melneren.oneapp.R
import com.melneren.oneapp.ui.BaseViewModel
import elbenex.commonlib.lifecycle.SingleLiveEvent

class AddMileageViewModel(private val context: Context) : BaseViewModel() {
    private var odometerValue = ObservableField<String>()
    private val errorMessage = ObservableField<String>()
    sealed class NavigationEvent {
        data class NavigateToMaintenanceTimelineScreen(val odoMeterValue: String?) : NavigationEvent()


    }


    val navigationEvent = SingleLiveEvent<NavigationEvent>()
    fun getOdometerValueField() = odometerValue

    fun getErrorMessage() = errorMessage

    fun onSaveClicked() {
        odometerValue.apply {

            val odovalue = get()

            // A value that is not a whole number counts as 0
            var odovalueint = odovalue?.toIntOrNull() ?: 0


            // For example, empty text, "0", "12.5" and "abc" all set the error, while "15000" is
            // passed on as the original text.
            if (odovalue.isNullOrEmpty() || odovalueint == 0) {
                errorMessage.apply { this.set(context.resources.getString(R.string.valid_odometer_txt)) }
            } else {
                navigationEvent.postValue(NavigationEvent.NavigateToMaintenanceTimelineScreen(odovalue))
            }
        }
    }

}
