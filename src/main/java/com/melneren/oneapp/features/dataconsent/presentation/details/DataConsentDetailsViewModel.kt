/*
 * Drives a data consent details screen by loading consent details for the selected vehicle and
 * recording the user's answer, reporting each outcome as a one-off UI event. The strategy comes
 * from saved state and is passed to every use-case call. Both calls run on the IO dispatcher in
 * viewModelScope and do nothing when no vehicle is selected.
 */
package com.melneren.oneapp.features.dataconsent.presentation.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.features.core.presentation.BaseViewModel
import com.melneren.oneapp.features.core.presentation.NavigateEvent
import com.melneren.oneapp.features.core.presentation.UiAction
import com.melneren.oneapp.features.core.presentation.UiEvent2
import com.melneren.oneapp.features.dataconsent.domain.model.DataConsentStrategy
import kotlinx.coroutines.launch
import app.res.dispatchers.DispatcherProvider
import ab.AcknowledgeDataConsent

class DataConsentDetailsViewModel(
    private val detailsUseCase: AcknowledgeDataConsent,
    private val applicationData: ApplicationData,
    private val dispatcherProvider: DispatcherProvider,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<DataConsentDetailsState, DataConsentDetailsEvent>() {

    override fun createInitialState(): DataConsentDetailsState = DataConsentDetailsState.Initial

    /**
     * Read from the "strategy" saved-state entry; anything other than "TESLA"
     * resolves to [DataConsentStrategy.IONNA].
     */
    val strategy: DataConsentStrategy = resolveStrategy()

    private fun resolveStrategy(): DataConsentStrategy =
        when (savedStateHandle.get<String>("strategy")) {
            "TESLA" -> DataConsentStrategy.TESLA
            else -> DataConsentStrategy.IONNA
        }

    override fun onEvent(event: DataConsentDetailsEvent) {
        when (event) {
            DataConsentDetailsEvent.AcceptConsent -> acknowledgeDataConsent(true)
            // A NoDataEvent, like the one fetchDataConsentDetails wraps in ShowNoData, records the
            // consent as declined.
            DataConsentDetailsEvent.NoDataEvent -> acknowledgeDataConsent(false)
        }
    }

    fun fetchDataConsentDetails() {
        // Without a selected vehicle nothing is fetched and no event is sent, so the screen stays
        // in its initial state.
        val vehicle = applicationData.selectedVehicle ?: return
        viewModelScope.launch(dispatcherProvider.io) {
            detailsUseCase.fetchDataConsentDetails(vehicle, strategy)
                .collect { dataConsentDetails ->
                    if (dataConsentDetails != null)
                        sendEvent(UiEvent2.ResultEvent(dataConsentDetails))
                    else
                        sendEvent(UiEvent2.ShowNoData(DataConsentDetailsEvent.NoDataEvent))
                }
        }
    }

    fun acknowledgeDataConsent(accepted: Boolean) {
        // Only the VIN is passed here, while the fetch passes the whole vehicle.
        val vehicle = applicationData.selectedVehicle ?: return
        viewModelScope.launch(dispatcherProvider.io) {
            // Dismissal is signalled before the request starts, so it is sent even if the
            // acknowledgement flow never emits or fails.
            sendEvent(UiEvent2.ResultEvent(NavigateEvent.DismissedNavigation))
            detailsUseCase.acknowledgeDataConsent(vehicle.vin, accepted, strategy)
                .collect {
                    // The emitted value is not inspected; any emission completes the flow of the screen.
                    sendEvent(UiEvent2.ResultEvent(NavigateEvent.CancelledNavigation))
                    sendEvent(UiEvent2.ShowNoData(UiAction.Completed))
                }
        }
    }
}
