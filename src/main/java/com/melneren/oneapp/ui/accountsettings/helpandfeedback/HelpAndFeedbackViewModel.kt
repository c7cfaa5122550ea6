/*
 * Decides where a help option leads, based on how many vehicles the app holds, and reports the
 * result as navigation events the fragment observes. selectOption is the entry point, and after
 * the vehicle picker the fragment calls navigateForOption directly.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback

import com.melneren.oneapp.R
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.ui.BaseViewModel
import elbenex.commonlib.lifecycle.SingleLiveEvent

class HelpAndFeedbackViewModel(
    private val applicationData: ApplicationData,
    private val analyticsLogger: AnalyticsLogger
) : BaseViewModel() {

    /**
     * Only the select event carries the option, because the vehicle is not yet known; the other
     * four carry the vehicle their destination receives.
     */
    sealed class NavigationEvent{
        data class NavigateToSelectVehicleScreen(val option: HelpAndFeedbackOption) : NavigationEvent()
        data class NavigateToAppFaqScreen(val vehicle: VehicleInfo) : NavigationEvent()
        data class NavigateToVehicleSupportScreen(val vehicle: VehicleInfo) : NavigationEvent()
        data class NavigateToSubmitFeedbackScreen(val vehicle: VehicleInfo) : NavigationEvent()
        data class NavigateToContactUsScreen(val vehicle: VehicleInfo) : NavigationEvent()
    }

    private val _navigationEvents = SingleLiveEvent<NavigationEvent>()
    val navigationEventsLiveData: SingleLiveEvent<NavigationEvent> = _navigationEvents

    /**
     * Runs once per view model instance, so a rotation that keeps the instance does not log again.
     */
    init {
        analyticsLogger.logEvent(AnalyticsEvent.HELP_AND_FEEDBACK)
    }

    /**
     * With no vehicles it shows a toast and emits no event. With one vehicle it skips the picker,
     * and with more it asks for the picker.
     */
    fun selectOption(option: HelpAndFeedbackOption) {

        // Read on each call, so the branch follows the current vehicle list.
        val vehicles = applicationData.vehicleList

        when {
            vehicles.isEmpty() -> {
                showResourceToast(R.string.no_vehicle_message)
            }

            // Example: with one vehicle, SUBMIT_FEEDBACK emits NavigateToSubmitFeedbackScreen for
            // that vehicle at once.
            vehicles.size == 1 -> {
                val vehicle = vehicles.first()
                navigateForOption(option, vehicle)
            }

            else -> {
                // The option stays in the event so the fragment can send it back together with the
                // picked vehicle.
                _navigationEvents.value =
                    NavigationEvent.NavigateToSelectVehicleScreen(option)
            }
        }
    }

    /**
     * Public so the fragment can call it with the picker's result. The when covers every option,
     * so each new enum value needs a branch here.
     */
    fun navigateForOption(option: HelpAndFeedbackOption, selectedVehicle: VehicleInfo) {
        when (option) {
            HelpAndFeedbackOption.APP_FAQ -> {
                _navigationEvents.value = NavigationEvent.
                NavigateToAppFaqScreen(selectedVehicle)
            }
            HelpAndFeedbackOption.VEHICLE_SUPPORT -> {
                _navigationEvents.value =
                    NavigationEvent.NavigateToVehicleSupportScreen(selectedVehicle)
            }
            HelpAndFeedbackOption.SUBMIT_FEEDBACK -> {
                _navigationEvents.value =
                    NavigationEvent.NavigateToSubmitFeedbackScreen(selectedVehicle)
            }
            HelpAndFeedbackOption.CONTACT_US -> {
                _navigationEvents.value =
                    NavigationEvent.NavigateToContactUsScreen(selectedVehicle)
            }
        }
    }
}
