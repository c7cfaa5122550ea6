/*
 * Drives the trips view model through clearing the trip history against the backend that setup
 * starts. Setup signs in, fetches the vehicle list, stores it in ApplicationData with the VIN's
 * vehicle selected, and settles so a test's view model reads that state. The view model is
 * registered in this instance's store, so the store's clearing in stop ends it before the backend
 * and the session singletons go. The test waits for loaded content, opens and confirms the clear
 * sheet, then waits for the not-available content and counts the served clear-history calls.
 */
package com.melneren.oneapp.features

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import backend.Backend
import com.melneren.oneapp.Screens
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.app.IDPData
import com.melneren.oneapp.features.trips.presentation.TripEvent
import com.melneren.oneapp.features.trips.presentation.TripsViewModel
import com.melneren.oneapp.model.vehicle.VehiclelListResponse
import com.melneren.oneapp.network.NetworkComponent
import com.melneren.oneapp.network.callback.BaseCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kd.TripsSheetState
import tripsstate.EditScheduleEvent

/**
 * The trips screen's job through its view model over the app's API managers against the backend
 * stand-in: nothing in the sources opens the screen's route in the dashboard's host.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardWidgetsTest {
    /**
     * Kept so the test can read the requests the backend served.
     */
    private lateinit var backend: Backend
    private lateinit var app: Application
    private lateinit var network: NetworkComponent
    private val store = ViewModelStore()

    @Before
    fun start() {
        backend = Backend.start()
        app = RuntimeEnvironment.getApplication()
        network = Screens.signedInNetwork()
        network.vehicleApiManager().sendGetVehicleListRequest(object : BaseCallback<VehiclelListResponse>() {
            override fun onSuccess(data: VehiclelListResponse) {
                // first() needs a vehicle whose vin equals VIN in the answer and throws otherwise.
                ApplicationData.getInstance().vehicleList = data.payload
                ApplicationData.getInstance().selectedVehicle = data.payload.first { it.vin == VIN }
            }
        })
        // Lets the list callback run before a test builds a view model over ApplicationData.
        Screens.settle()
    }

    @After
    fun stop() {
        // The store goes first, before the backend stops and the singletons are cleared.
        store.clear() // as the host's end does: the view models' collectors go with it
        Backend.stop()
        IDPData.getInstance().clear()
        ApplicationData.getInstance().clear()
    }

    /** The view model kept as the host keeps it, so that it ends with the test. */
    private fun <T : ViewModel> kept(viewModel: T): T = ViewModelProvider(store, object : ViewModelProvider.Factory {
        // The cast holds because the provider is asked for viewModel.javaClass, so V is that
        // class; the factory ignores modelClass and hands back the given instance.
        @Suppress("UNCHECKED_CAST")
        override fun <V : ViewModel> create(modelClass: Class<V>): V = viewModel as V
    })[viewModel.javaClass]

    @Test
    fun theTripsListIsClearedOnceTheSheetConfirms() {
        val trips = kept(TripsViewModel(ApplicationData.getInstance(), network.tripAndScoreManager(), network.telemetryManager()))
        Screens.settleUntil { trips.state.value.contentState == EditScheduleEvent.Loaded }
        // The cast throws ClassCastException if the trips state is not Success, and a null tile
        // maps to a null id, which fails the comparison.
        assertEquals(listOf("T-1"), (trips.state.value.tripsState as kd.TripsState.Success).trips?.map { it?.tripTileModel?.tripId })

        trips.onEvent(TripEvent.ClearTripsClicked)
        // Clicking only opens the confirmation sheet; the clearing waits for the confirm event.
        assertEquals(TripsSheetState.ClearTrips, trips.state.value.sheetState)
        trips.onEvent(TripEvent.ClearTripsConfirmed)
        Screens.settleUntil { trips.state.value.contentState == EditScheduleEvent.NotAvailable }
        assertEquals(EditScheduleEvent.NotAvailable, trips.state.value.contentState)
        // Counts rather than checks presence, so a repeated clear request fails the test.
        assertEquals(1, backend.served.count { it.path == "/v1/preference/clear-history" })
    }

    private companion object {
        const val VIN = "JTMAB3FV7MD000001"
    }
}
