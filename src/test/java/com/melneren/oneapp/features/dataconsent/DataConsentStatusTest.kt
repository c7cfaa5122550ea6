/*
 * Builds the charging networks' consent-status view model the way the app's factory builds it,
 * then reads each network in its loaded state with the status found for the vehicle. The setup
 * starts the backend, signs in, and selects a vehicle before it builds the two logic objects over
 * the network's consent repository. The teardown clears the view-model store, stops the backend
 * and empties both app singletons, so nothing carries over into the next test.
 */
package com.melneren.oneapp.features.dataconsent

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import backend.Backend
import com.melneren.oneapp.Screens
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.app.IDPData
import com.melneren.oneapp.features.dataconsent.application.DataConsentDetailsLogic
import com.melneren.oneapp.features.dataconsent.application.DataConsentProviderFactory
import com.melneren.oneapp.features.dataconsent.application.GetDataConsentStatusResultLogic
import com.melneren.oneapp.features.dataconsent.application.GetEnabledStrategiesLogic
import com.melneren.oneapp.features.dataconsent.application.GetEnabledStrategiesWithDataConsentLogic
import com.melneren.oneapp.features.dataconsent.application.GetLoadedEnabledStrategyLogic
import com.melneren.oneapp.features.dataconsent.application.GetLoadingEnabledStrategiesLogic
import com.melneren.oneapp.features.dataconsent.domain.model.DataConsentStatus.ACCEPTED
import com.melneren.oneapp.features.dataconsent.domain.model.DataConsentStatus.DECLINED
import com.melneren.oneapp.features.dataconsent.domain.model.DataConsentStatus.REGISTER
import com.melneren.oneapp.features.dataconsent.domain.model.DataConsentStrategy
import com.melneren.oneapp.features.dataconsent.presentation.DataConsentStatusViewModel
import com.melneren.oneapp.model.vehicle.VehicleInfo
import consentstate.DataConsentState
import consentstrategy.StrategyStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The charging networks' consent status that public charging's station details read: each
 * enabled network with the vehicle's answer (accepted, declined, or still to register), a network
 * whose status call fails left out; over the network component's repository against the backend
 * stand-in, composed as the app's view-model factory composes it.
 */
@RunWith(RobolectricTestRunner::class)
class DataConsentStatusTest {
    /**
     * Owns the view model that loadedStatuses creates; clearing it in the teardown ends that view
     * model along with the test.
     */
    private val store = ViewModelStore()
    private lateinit var details: DataConsentDetailsLogic
    /**
     * Takes the app data object itself rather than a vehicle, which the second test relies on when
     * it clears the selected vehicle after this setup has run.
     */
    private lateinit var status: GetDataConsentStatusResultLogic

    @Before
    fun start() {
        Backend.start()
        val network = Screens.signedInNetwork()
        // The VIN here is the one the first test acknowledges consent for, so the answers it
        // writes belong to the selected vehicle.
        ApplicationData.getInstance().selectedVehicle = VehicleInfo().apply { vin = "JTMAB3FV7MD000001"; brand = "T"; region = "US" }
        details = DataConsentDetailsLogic(network.dataConsentRepository(), DataConsentProviderFactory())
        status = GetDataConsentStatusResultLogic(network.dataConsentRepository(), DataConsentProviderFactory(), ApplicationData.getInstance())
    }

    @After
    fun stop() {
        store.clear()
        Backend.stop()
        IDPData.getInstance().clear()
        ApplicationData.getInstance().clear()
    }

    /**
     * Both strategy logics share one GetEnabledStrategiesLogic instance, so the loading list and
     * the loaded list come from the same set of enabled networks.
     */
    private fun loadedStatuses(): List<Pair<DataConsentStrategy, Any>> {
        val enabled = GetEnabledStrategiesLogic()
        val viewModel = ViewModelProvider(store, viewModelFactory {
            initializer {
                DataConsentStatusViewModel(
                    GetEnabledStrategiesWithDataConsentLogic(GetLoadedEnabledStrategyLogic(status), enabled),
                    GetLoadingEnabledStrategiesLogic(enabled))
            }
        })[DataConsentStatusViewModel::class.java]
        // Runs the queued work so that the view model's loading finishes before its state is read.
        Screens.settle()
        // The cast throws if the state is still loading or in any other state, which fails the
        // test.
        val state = viewModel.mutableState.value as DataConsentState.DataConsentLoaded
        // Unwraps a Loaded status to the answer it carries; for example, IONNA's Loaded(ACCEPTED)
        // becomes the pair IONNA to ACCEPTED. Any other status stays as its own object.
        return state.strategies.map { it.source to ((it.status as? StrategyStatus.Loaded)?.status ?: it.status) }
    }

    @Test
    fun eachNetworkShowsTheVehiclesAnswerToItsConsent() = runBlocking {
        // first() waits for the first emission of the acknowledgement's flow, and that emission
        // must be true.
        assertTrue(details.acknowledgeDataConsent("JTMAB3FV7MD000001", true, DataConsentStrategy.IONNA).first())
        assertTrue(details.acknowledgeDataConsent("JTMAB3FV7MD000001", false, DataConsentStrategy.TESLA).first())

        // The list is compared in order; PLUG_AND_CHARGE gets no answer in this test and reads
        // REGISTER.
        assertEquals(
            listOf(DataConsentStrategy.IONNA to ACCEPTED, DataConsentStrategy.TESLA to DECLINED, DataConsentStrategy.PLUG_AND_CHARGE to REGISTER),
            loadedStatuses())
    }

    @Test
    fun withoutASelectedVehicleNoNetworkIsListed() {
        // Cleared after the status logic was built, so only a lookup made at load time can notice
        // the change.
        ApplicationData.getInstance().selectedVehicle = null
        assertEquals(emptyList<Any>(), loadedStatuses())
    }
}
