/*
 * Checks ChargeAssistLogic's entry offer, enrolling and leaving, and the route the view model's
 * helper exposes, against the backend setup starts. Setup signs in, sets a selected vehicle that
 * carries only a VIN, and builds a logic from the network component's repositories. Each test
 * first sets ApplicationData's subscriber with or without a zip, since the logic reads the address
 * from there. Flows are read with first() inside runBlocking, so each assertion sees one emission.
 * A logic keeps its first zip check, so a test that changes the zip builds a new one.
 */
package com.melneren.oneapp.features.chargeassist

import backend.Backend
import com.melneren.oneapp.Screens
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.app.IDPData
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.features.chargeassist.application.ChargeAssistLogic
import com.melneren.oneapp.features.chargeassist.view.viewmodel.ChargeAssistVMHelper
import com.melneren.oneapp.features.chargeassist.view.viewmodel.ChargeAssistViewModel
import com.melneren.oneapp.features.chargeassist.view.screens.entrypoint2.resolveEnrollmentStatus
import com.melneren.oneapp.model.account.CustomerAddress
import com.melneren.oneapp.model.account.CustomerEmail
import com.melneren.oneapp.model.subscription.AccountInfoSubscriber
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.NetworkComponent
import com.melneren.oneapp.sharedpref.OneAppPreferenceModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Charge assist's programme rules, as ChargeAssistLogic applies them over the network component's
 * repositories against the backend stand-in: which entry the account is offered, enrolling and
 * leaving; and the route that the dashboard's enrollment-status link reads from the view model. (No
 * screen of the build shows charge assist yet: its host, the Compose dashboard, is out.)
 */
@RunWith(RobolectricTestRunner::class)
class ChargeAssistLogicTest {
    private lateinit var network: NetworkComponent
    private lateinit var logic: ChargeAssistLogic

    /** A new logic: each instance keeps the first zip check it made. */
    private fun newLogic(): ChargeAssistLogic {
        // The same repository instance is passed as both the first and the last argument.
        val repository = network.chargeAssistRepository()
        return ChargeAssistLogic(repository, network.commonApiRepository(), ApplicationData.getInstance(), OneAppPreferenceModel(), repository)
    }

    @Before
    fun start() {
        Backend.start()
        network = Screens.signedInNetwork()
        // Only the vin is set on the selected vehicle.
        ApplicationData.getInstance().selectedVehicle = VehicleInfo().apply { vin = "JTMAB3FV7MD000001" }
        // Built after sign-in because its repositories come from the signed-in network component.
        logic = newLogic()
    }

    @After
    fun stop() {
        Backend.stop()
        IDPData.getInstance().clear()
        ApplicationData.getInstance().clear()
    }

    /**
     * A null zip gives an account with no addresses; any other value gives a single HOME address
     * with that zip.
     */
    private fun subscriber(zip: String?) {
        ApplicationData.getInstance().subscriber = AccountInfoSubscriber().apply {
            customerEmails = arrayOf(CustomerEmail("alex@example.com", "FORWARD", true))
            customerAddresses = if (zip == null) arrayOf() else arrayOf(CustomerAddress("HOME", "1 Main St", "Irvine", "CA", zip, "US"))
        }
    }

    @Test
    fun anAccountWhoseZipAProgrammeServesEnrollsAndLeaves() = runBlocking {
        subscriber("92618-1234")
        // The account's zip 92618-1234 is expected in the route as 92618, so the entry drops the
        // part after the dash.
        assertEquals("Enroll" to "${ChargeAssistRoute.Enrollment.route}/92618", logic.fetchChargeAssistEntryButtonData().first())

        // The enroll flow's first value and the later status fetch both resolve to
        // EnrollmentPending.
        assertEquals("EnrollmentPending", resolveEnrollmentStatus(logic.enrollAUserIntoCA("1 Main St", "Irvine", "CA", "92618-1234", "UA-1").first()))
        assertEquals("EnrollmentPending", resolveEnrollmentStatus(logic.fetchEnrollmentStatus().first()))
        // while enrolled, no entry is offered
        assertEquals(null, logic.fetchChargeAssistEntryButtonData().first())

        // The result is not checked; first() only waits for the unenroll call to finish.
        logic.unEnrollAUserFromCA().first()
        assertEquals("UnEnrollmentSuccessful", resolveEnrollmentStatus(logic.fetchEnrollmentStatus().first()))
    }

    @Test
    fun anAccountWithoutAZipIsAskedForItsAddressAndOneNoProgrammeServesIsOfferedNothing() = runBlocking {
        subscriber(null)
        assertEquals("Enter" to ChargeAssistRoute.EnterAddress.route, logic.fetchChargeAssistEntryButtonData().first())

        subscriber("10001")
        // The earlier logic would keep its zip-less check, so a fresh logic reads 10001, for which
        // no entry is offered.
        assertEquals(null, newLogic().fetchChargeAssistEntryButtonData().first())
    }

    @Test
    fun theEnrollmentStatusLinkLeadsToLearnMoreWithTheOfficialAddressZipUntilEnrolled() {
        subscriber("92618")
        // Discards every event, so the view model runs without analytics.
        val logger = object : AnalyticsLogger {
            override fun setUserId(guid: String) {}
            override fun logEvent(event: AnalyticsEvent, vararg args: Pair<String, Any?>) {}
            override fun logCustomEvent(event: String, vararg args: Pair<String, Any?>) {}
        }
        val preferences = OneAppPreferenceModel()
        // The view model and its helper share the same logic and preferences.
        val viewModel = ChargeAssistViewModel(logger, logic, preferences, ChargeAssistVMHelper(logger, logic, preferences))
        // The official address is set and settled before loadBaseData reads it.
        viewModel.updateOfficialAddress("1 Main St", "Irvine", "CA", "92618", "Alex Sample")
        Screens.settle()

        viewModel.loadBaseData()
        Screens.settle()
        // Suspends until the helper is ready, so the route below is read only after it is set.
        runBlocking { viewModel.chargeAssistVMHelper.awaitReady() }
        assertEquals("${ChargeAssistRoute.LearnMoreRouteHolder.route}/92618/false", viewModel.chargeAssistVMHelper.navigationRoute.value)
        // The view model's zip flow holds the same pair the logic offers for this zip.
        assertEquals("Enroll" to "${ChargeAssistRoute.Enrollment.route}/92618", viewModel.zipAddressFlow.value)
    }
}
