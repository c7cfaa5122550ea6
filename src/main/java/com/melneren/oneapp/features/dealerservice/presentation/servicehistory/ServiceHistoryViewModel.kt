/*
 * Drives the dealer service history screens for the selected vehicle: a list, a single-record
 * detail and an add/edit form, all held in one ServiceHistoryDetailState. Screens send
 * AddEditEvent or ServiceHistoryEvent into the two onEvent methods. These either edit the form in
 * state, send navigation events, or start use-case flows whose results are copied into state.
 * Saving and deleting share handleSaveResponse, which reloads the list on success. Each data call
 * needs applicationData.selectedVehicle; without it the loaders fall back to a message or error
 * state, while saving, deleting and loading a record for edit do nothing.
 */
package com.melneren.oneapp.features.dealerservice.presentation.servicehistory

import androidx.lifecycle.viewModelScope
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.features.core.presentation.BaseViewModel
import com.melneren.oneapp.features.core.presentation.NavigateEvent
import com.melneren.oneapp.features.core.presentation.UiEvent
import com.melneren.oneapp.features.core.presentation.UiEvent2
import com.melneren.oneapp.features.dealerservice.application.ServiceHistoryUseCase
import com.melneren.oneapp.features.dealerservice.application.navigation.DealerServiceRoutes
import com.melneren.oneapp.features.dealerservice.domain.model.servicehistory.ServiceHistoryAddEditItem
import com.melneren.oneapp.features.dealerservice.domain.model.servicehistory.ServiceRecordResponse
import com.melneren.oneapp.model.service.ServiceItem as ServiceType
import com.melneren.oneapp.features.dealerservice.presentation.servicehistory.addedit.AddEditEvent
import com.melneren.oneapp.features.dealerservice.presentation.servicehistory.detail.DetailState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * applicationData.selectedVehicle is read at each call rather than captured here, so a change of
 * vehicle applies to the next load or save.
 */
class ServiceHistoryViewModel(
    val applicationData: ApplicationData,
    private val serviceHistoryUseCase: ServiceHistoryUseCase,

    ) : BaseViewModel<ServiceHistoryDetailState, ServiceHistoryEvent>() {


    override fun createInitialState(): ServiceHistoryDetailState {
        return ServiceHistoryDetailState()
    }

    /**
     * The list loads as soon as the ViewModel is created. The no-argument call resolves to the
     * Boolean overload with getUpdatedData false.
     */
    init {
        getServiceHistory()
    }

    // Whether the add/edit form holds everything needed to save
    val isSaveEnabled =
        mutableState.map { it.addEditItem.isFormValid() }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    // Validation functions
    private fun ServiceHistoryAddEditItem.isFormValid(): Boolean =
        !dealerName.isNullOrEmpty() &&
                !date.isNullOrEmpty() &&
                !miles.isNullOrEmpty() &&
                !services.isNullOrEmpty()


    // Save
    private fun saveServiceHistory() = viewModelScope.launch {
        // Without a selected vehicle nothing is sent or saved. The DismissedNavigation sent here
        // is balanced by the CancelledNavigation that handleSaveResponse sends when a response
        // arrives.
        applicationData.selectedVehicle?.let { vehicle ->
            sendEvent(
                UiEvent2.ResultEvent(NavigateEvent.DismissedNavigation)
            )

            val addEditItem =
                mutableState.value.addEditItem


            // A non-empty id means the form holds an existing record loaded by
            // getEditServiceHistory, so it is updated; an item without an id is created instead.
            val isEdit = !addEditItem.serviceHistoryId.isNullOrEmpty()

            // run makes the use case the receiver, so both branches share one collect, and each
            // emitted response goes through handleSaveResponse.
            serviceHistoryUseCase.run {
                if (isEdit) updateServiceHistory(vehicle, addEditItem)
                else createServiceHistory(vehicle, addEditItem)
            }.collect { response ->
                handleSaveResponse(response)
            }
        }
    }

    /**
     * Shared by save and delete. A success reloads the list with getUpdatedData true, which also
     * leads to a ShowNoData event. An error only shows its message as a toast and leaves the list
     * as it was.
     */
    private fun handleSaveResponse(resp: ServiceRecordResponse) {
        sendEvent(
            UiEvent2.ResultEvent(NavigateEvent.CancelledNavigation)
        )

        when (resp) {
            ServiceRecordResponse.Success -> {
                getServiceHistory(true)
            }

            is ServiceRecordResponse.Error -> {
                sendEvent(
                    UiEvent2.NoOpEvent(
                        UiEvent.ToastMessage(resp.message)
                    )
                )
            }
        }
    }

    /**
     * update re-runs the transform if the state changed in the meantime, so the transform must not
     * have side effects.
     */
    private fun updateEditItem(update: (ServiceHistoryAddEditItem) -> ServiceHistoryAddEditItem) {
        mutableState.update {
            it.copy(
                addEditItem = update(it.addEditItem)
            )
        }
    }

    /**
     * Adds the service if it is absent and removes it if present, so toggling the same service
     * twice restores the first list. A null services value stays null because let is skipped.
     */
    private fun toggleService(service: ServiceType) = mutableState.update {
        it.copy(
            addEditItem = it.addEditItem.copy(
                services = it.addEditItem.services?.let { services ->
                    if (services.contains(service))
                        services - service
                    else
                        services + service
                }
            )
        )
    }

    // Delete
    private fun deleteServiceHistory(id: String) {
        // Deletion follows the same path as save: DismissedNavigation first, then
        // handleSaveResponse. A successful delete therefore also refreshes the list.
        viewModelScope.launch {
            applicationData.selectedVehicle?.let { vehicle ->
                sendEvent(
                    UiEvent2.ResultEvent(NavigateEvent.DismissedNavigation)
                )

                serviceHistoryUseCase.deleteServiceHistory(vehicle, id).collect { response ->
                    handleSaveResponse(response)
                }


            }
        }
    }


    // Load for edit
    fun getEditServiceHistory(serviceId: String?) {
        // A null or empty id means a new record is being added, so the form is reset to a fresh
        // item and nothing is loaded.
        if (serviceId.isNullOrEmpty()) {
            mutableState.update {
                it.copy(addEditItem = ServiceHistoryAddEditItem())
            }
            return
        }

        // With no selected vehicle the form keeps whatever item it held before.
        viewModelScope.launch {
            applicationData.selectedVehicle
                ?.let { vehicle ->

                    serviceHistoryUseCase.getServiceHistoryForEdit(vehicle, serviceId)
                        .collect { item ->
                            mutableState.update { it.copy(addEditItem = item) }
                        }

                }
        }
    }


    // Load detail
    fun getServiceHistory(serviceId: String?) {

        // A missing id and a missing vehicle both end in a message detail state instead of a load.
        if (serviceId.isNullOrEmpty() || applicationData.selectedVehicle == null ) {

            mutableState.update {
                it.copy(detail = DetailState.Message(""))
            }
            return
        }

        // Each detail the use case emits replaces the previous one in state.
        viewModelScope.launch {
            serviceHistoryUseCase.getServiceHistory(
                applicationData.selectedVehicle!!,
                serviceId
            ).collect { detail ->
                mutableState.update { it.copy(detail = detail) }
            }
        }

    }

    /**
     * Loads the list for the selected vehicle. Within this class, getUpdatedData is true only
     * after a successful save or delete.
     */
    fun getServiceHistory(getUpdatedData: Boolean = false) {
        viewModelScope.launch {
            sendEvent(
                UiEvent2.ResultEvent(NavigateEvent.DismissedNavigation)
            )
            // Status becomes Loading before the flow starts, even when a list is already shown.
            mutableState.update {
                it.copy(
                    status = ServiceHistoryStatus.Loading
                )
            }

            applicationData.selectedVehicle?.let { vehicle ->
                serviceHistoryUseCase.getServiceHistories(
                    vehicle,
                    getUpdatedData
                ).collect { status ->
                    mutableState.update { it.copy(status = status) }
                }
            } ?: mutableState.update {
                // When no vehicle is selected, this error replaces the load.
                it.copy(status = ServiceHistoryStatus.Error("Try again later"))
            }

            // This line is reached only when collect returns, and it closes the
            // DismissedNavigation sent at the start of this call.
            sendEvent(
                UiEvent2.ResultEvent(NavigateEvent.CancelledNavigation)
            )
            if (getUpdatedData) {
                sendEvent(
                    UiEvent2.ShowNoData(null)
                )
            }
        }
    }


    /**
     * Each field change copies one value into the form item, and isSaveEnabled recomputes from the
     * new state.
     */
    fun onEvent(event: AddEditEvent) {
        when (event) {
            is AddEditEvent.DealerNameChanged -> updateEditItem { it.copy(dealerName = event.value) }
            is AddEditEvent.DateChanged -> updateEditItem { it.copy(date = event.date) }
            is AddEditEvent.MilesChanged -> updateEditItem { it.copy(miles = event.miles) }
            is AddEditEvent.ServiceToggled -> toggleService(event.service)
            is AddEditEvent.DetailsChanged -> updateEditItem { it.copy(details = event.value) }
            // The form is saved as it stands; validity is exposed only through isSaveEnabled.
            AddEditEvent.Save -> saveServiceHistory()
            AddEditEvent.Cancel -> sendEvent(
                UiEvent2.Navigate(DealerServiceRoutes.AddEditCancel.route())
            )

        }
    }


    override fun onEvent(event: ServiceHistoryEvent) {
        when (event) {

            ServiceHistoryEvent.AddClicked ->
                sendEvent(
                    UiEvent2.Navigate(DealerServiceRoutes.ListAdd.route())
                )

            // Back and close lead to the same route.
            ServiceHistoryEvent.BackClicked, ServiceHistoryEvent.CloseClicked ->
                sendEvent(
                    UiEvent2.Navigate(DealerServiceRoutes.DetailBack.route())
                )

            is ServiceHistoryEvent.DeleteServiceEvent -> {
                deleteServiceHistory(event.id)
            }

        }
    }

    /**
     * Asks the use case to close when the ViewModel is cleared, then lets the base class finish
     * clearing.
     */
    override fun onCleared() {
        viewModelScope.launch {
            serviceHistoryUseCase.close()
        }
        super.onCleared()
    }
}
