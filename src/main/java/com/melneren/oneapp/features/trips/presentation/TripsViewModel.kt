package com.melneren.oneapp.features.trips.presentation

import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.model.trip.TripDetailResponse
import com.melneren.oneapp.model.vehicle.ProductRegistration
import com.melneren.oneapp.network.api.manager.TelemetryAPIManager
import com.melneren.oneapp.network.api.manager.TripAndScoreAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BaseFragmentViewModel
import kd.DrivePulseState
import kd.TripABState
import kd.TripItem
import kd.TripsScreenState
import kd.TripsSheetState
import kd.TripsState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import tripsstate.EditScheduleEvent

/**
 * The trips screen of the selected vehicle: its recent trips, the clearing of that history and the
 * opt-out of trip recording, each confirmed in the screen's sheet first.
 */
class TripsViewModel(
    private val applicationData: ApplicationData,
    private val tripAndScoreManager: TripAndScoreAPIManager,
    private val telemetryManager: TelemetryAPIManager,
) : BaseFragmentViewModel() {

    private val noTripAB = TripABState(null, null)
    private val mutableState = MutableStateFlow(
        TripsScreenState(
            TripsSheetState.Hidden, DrivePulseState.Empty, TripsState.Success(null), noTripAB,
            tripsstate.DrivePulseState.Loading, noTripAB,
        )
    )
    val state: StateFlow<TripsScreenState> = mutableState.asStateFlow()

    init {
        loadTrips()
    }

    fun onEvent(event: TripEvent) {
        val vin = applicationData.selectedVehicle?.vin ?: return
        when (event) {
            TripEvent.ClearTripsClicked -> mutableState.update { it.copy(sheetState = TripsSheetState.ClearTrips) }
            TripEvent.OnOptOutClick -> mutableState.update { it.copy(sheetState = TripsSheetState.OptOut) }
            TripEvent.ClearTripsConfirmed ->
                tripAndScoreManager.clearHistory(vin, ProductRegistration(listOf("recentTrips"), true), reloadAfter)
            TripEvent.OptOutConfirmed ->
                telemetryManager.unRegisterProduct(vin, ProductRegistration(listOf("driverscore"), true), reloadAfter)
        }
    }

    private val reloadAfter = object : BaseCallback<BaseResponse>() {
        override fun onSuccess(data: BaseResponse) = loadTrips()
    }

    private fun loadTrips() {
        val vehicle = applicationData.selectedVehicle ?: return
        tripAndScoreManager.sendLastTripInfoRequest(vehicle.vin, vehicle.generation, vehicle.brand, object : BaseCallback<TripDetailResponse>() {
            override fun onSuccess(data: TripDetailResponse) {
                val trips = data.payload.orEmpty()
                mutableState.update {
                    it.copy(
                        sheetState = TripsSheetState.Hidden,
                        tripsState = TripsState.Success(trips.map { trip -> TripItem(trip) }),
                        contentState = if (trips.isEmpty()) EditScheduleEvent.NotAvailable else EditScheduleEvent.Loaded,
                    )
                }
            }

            override fun onFailError(errorCode: Int, errorMsg: String?) {
                mutableState.update { it.copy(contentState = EditScheduleEvent.NotAvailable) }
            }
        })
    }
}
