package com.melneren.oneapp.features.entrollment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.res.dispatchers.DispatcherProviderImpl
import backend.Backend
import cb.DataConsentTitleStatusHelper
import com.google.gson.Gson
import com.melneren.oneapp.Screens
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.app.IDPData
import com.melneren.oneapp.features.dataconsent.domain.model.DataConsentStatus
import com.melneren.oneapp.features.entrollment.application.EnrollmentState
import com.melneren.oneapp.features.entrollment.application.WalletState
import com.melneren.oneapp.features.entrollment.presentation.EnrollmentViewModel
import com.melneren.oneapp.features.publiccharging.application.StationButtonTitle
import com.melneren.oneapp.features.publiccharging.application.usecases.GetStationButtonTitleUseCase
import com.melneren.oneapp.features.publiccharging.domain.model.ChargeStationInfo
import com.melneren.oneapp.features.publiccharging.domain.model.Location
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.NetworkComponent
import com.melneren.oneapp.sharedpref.OneAppPreferenceModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rules a station's button rests on, through EnrollmentViewModel over the network component
 * against the backend stand-in: a vehicle that no partner knows (the status call fails) is offered
 * registration until it registers; a consent network's accepted station asks for a wallet card
 * until the wallet holds one.
 */
@RunWith(RobolectricTestRunner::class)
class EnrollmentRulesTest {
    /**
     * Kept so that a test can edit the backend's state between two view models.
     */
    private lateinit var backend: Backend
    private lateinit var network: NetworkComponent
    private lateinit var station: ChargeStationInfo
    private val store = ViewModelStore()

    @Before
    fun start() {
        backend = Backend.start()
        network = Screens.signedInNetwork()
        // no feature list: every feature, public charging and the wallet among them, is on
        ApplicationData.getInstance().selectedVehicle = VehicleInfo().apply { vin = VIN }
        val stations = backend.state.getAsJsonObject("publicCharging").getAsJsonArray("stations")
        station = ChargeStationInfo(Gson().fromJson(stations[0], Location::class.java))
    }

    @After
    fun stop() {
        store.clear()
        Backend.stop()
        IDPData.getInstance().clear()
        ApplicationData.getInstance().clear()
    }

    /** The view model as the app's factory builds it, kept as the host keeps it. */
    private fun enrollment(): EnrollmentViewModel = ViewModelProvider(store, object : ViewModelProvider.Factory {
        // The cast is unchecked because the factory ignores modelClass and builds an
        // EnrollmentViewModel; the provider below asks only for that class.
        @Suppress("UNCHECKED_CAST")
        override fun <V : ViewModel> create(modelClass: Class<V>): V = EnrollmentViewModel(network.enrollmentRepository(),
            ApplicationData.getInstance(), OneAppPreferenceModel(), DispatcherProviderImpl(), DataConsentTitleStatusHelper()) as V
    })[EnrollmentViewModel::class.java]

    @Test
    fun aVehicleNoPartnerKnowsIsOfferedRegistrationUntilItRegisters() {
        val enrollment = enrollment()
        val titles = GetStationButtonTitleUseCase()
        // Keeps running queued work until the first enrollment check has left Loading.
        Screens.settleUntil { enrollment.enrollmentState.value != EnrollmentState.Loading }
        assertEquals(EnrollmentState.EmptyState, enrollment.enrollmentState.value)
        // The title reads the state flow itself, so the same call gives a different title once the
        // state changes.
        assertEquals(StationButtonTitle.REGISTER_WITH_CHARGEPOINT, titles.getStationButtonTitle(false, station, enrollment.enrollmentState))

        // The registration's outcome arrives in termsState, not in enrollmentState.
        enrollment.registerEnrollment(type = "chargepoint")
        Screens.settleUntil { enrollment.termsState.value is EnrollmentState.RegistrationSuccessState }
        // The backend makes up the partner's driver id from the type and the VIN, which gives
        // chargepoint-JTMAB3FV7MD000001.
        assertEquals("chargepoint-$VIN", (enrollment.termsState.value as EnrollmentState.RegistrationSuccessState).data.partnerDriverId)
        // Registering does not refresh the enrollment state, so the check is run again by hand
        // before the title can change.
        enrollment.fetchEnrollmentCheck()
        Screens.settleUntil { enrollment.enrollmentState.value is EnrollmentState.ChargingAlertState }
        assertTrue((enrollment.enrollmentState.value as EnrollmentState.ChargingAlertState).result.isEnrolled)
        assertEquals(StationButtonTitle.START_CHARGING, titles.getStationButtonTitle(false, station, enrollment.enrollmentState))
    }

    @Test
    fun anAcceptedConsentChargesOnlyOnceTheWalletHoldsACard() {
        val withCard = enrollment()
        Screens.settleUntil { withCard.walletState.value is WalletState.WalletLoadedState }
        // With a card held, an accepted consent offers charging, while a declined one gives
        // DECLINED.
        assertEquals(StationButtonTitle.START_CHARGING, withCard.getStationButtonTitle(station, DataConsentStatus.ACCEPTED))
        assertEquals(StationButtonTitle.DECLINED, withCard.getStationButtonTitle(station, DataConsentStatus.DECLINED))

        // Without this clear, the provider would hand back the cached view model whose wallet
        // state already holds the card, and the wallet would not load again.
        store.clear()
        // Removes that wallet entry from the backend, so the next wallet load finds no card.
        backend.state.getAsJsonObject("enrollment").getAsJsonObject("wallets").remove("guid-alex-1")
        val withoutCard = enrollment()
        Screens.settleUntil { withoutCard.walletState.value is WalletState.WalletLoadedState }
        assertEquals(StationButtonTitle.SETUP_WALLET, withoutCard.getStationButtonTitle(station, DataConsentStatus.ACCEPTED))
    }

    private companion object {
        /**
         * Also appears in the partner driver id that the registration test expects.
         */
        const val VIN = "JTMAB3FV7MD000001"
    }
}
