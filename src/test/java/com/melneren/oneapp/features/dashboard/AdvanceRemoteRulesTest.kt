/*
 * Runs AdvanceRemoteViewModel's door-lock command and its handling of remote-command pushes
 * against the backend that setup starts. Setup signs in, selects the VIN's vehicle from the served
 * list, builds the view model through a factory that wires its use cases with no-op analytics and
 * Apptentive, registers it in the store, and clears the served log so only the test's own requests
 * remain. Pushes are intents carrying the extras the push service hands on, passed straight to
 * handlePushIntent. Each test checks the progress, loading and command-blocked flows after each
 * push.
 */
package com.melneren.oneapp.features.dashboard

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import apptentive.ApptentiveService
import backend.Backend
import com.melneren.oneapp.Screens
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.app.IDPData
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.application.AdvanceRemoteUseCase
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.domain.model.ProgressState
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.domain.model.RemoteCommandType
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.presentation.AdvanceRemoteViewModel
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.presentation.extension.handlePushIntent
import com.melneren.oneapp.digitalkey.DigitalKeyLocalData
import com.melneren.oneapp.digitalkey.DigitalMopKeyUtils
import com.melneren.oneapp.features.dashboard.connectedvehicle.dk.application.DigitalKeyDownloadUseCase
import com.melneren.oneapp.model.vehicle.VehiclelListResponse
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.sharedpref.OneAppPreferenceModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import resources.AppStrings

/**
 * The advanced remote's commands (AdvanceRemoteViewModel over its use case and the app's remote
 * service, against the backend stand-in) and the remote-command pushes as the push service hands
 * them on. The Compose dashboard that shows the remote is not in the build yet.
 */
@RunWith(RobolectricTestRunner::class)
class AdvanceRemoteRulesTest {
    /**
     * Read by the lock test to find the command request that was sent.
     */
    private lateinit var backend: Backend
    private lateinit var viewModel: AdvanceRemoteViewModel
    /**
     * Owns the view model so stop can end it as the host would.
     */
    private val store = ViewModelStore()

    @Before
    fun start() {
        backend = Backend.start()
        val network = Screens.signedInNetwork()
        // The callback sets only the selected vehicle, picked by VIN; first() throws if none
        // matches.
        network.vehicleApiManager().sendGetVehicleListRequest(object : BaseCallback<VehiclelListResponse>() {
            override fun onSuccess(data: VehiclelListResponse) {
                ApplicationData.getInstance().selectedVehicle = data.payload.first { it.vin == VIN }
            }
        })
        // Lets the list callback run before the view model is built over ApplicationData.
        Screens.settle()
        // Does nothing for every call, so no analytics reach the use case or the view model.
        val noAnalytics = object : AnalyticsLogger {
            override fun setUserId(guid: String) = Unit
            override fun logEvent(event: AnalyticsEvent, vararg args: Pair<String, Any?>) = Unit
            override fun logCustomEvent(event: String, vararg args: Pair<String, Any?>) = Unit
        }
        viewModel = ViewModelProvider(store, object : ViewModelProvider.Factory {
            // The cast holds because the provider is asked for AdvanceRemoteViewModel, the type
            // the factory builds, whatever modelClass says.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = AdvanceRemoteViewModel(
                AdvanceRemoteUseCase(RuntimeEnvironment.getApplication(), network.remoteServiceApiManager()),
                DigitalKeyDownloadUseCase(network.digitalKeyRepository(), DigitalMopKeyUtils(DigitalKeyLocalData()), DigitalKeyLocalData(), noAnalytics, network.dkVehicleDetailRepository()),
                ApplicationData.getInstance(), noAnalytics, OneAppPreferenceModel(),
                object : ApptentiveService {
                    override fun engageEvent(event: String) = Unit
                },
            ) as T
        })[AdvanceRemoteViewModel::class.java]
        // Drops the sign-in and vehicle-list requests, so single() below sees only the command the
        // test sends.
        backend.served.clear()
    }

    @After
    fun stop() {
        store.clear() // as the host's end does: its collectors go before a later test clears the session
        Backend.stop()
        IDPData.getInstance().clear()
        ApplicationData.getInstance().clear()
    }

    /**
     * Every push names VIN and door-lock; status varies, and autoFixPopupId defaults to -1 and is
     * put as an Int extra.
     */
    private fun push(status: String, autoFixPopupId: Int = -1) = Intent("com.melneren.oneapp.REMOTE_SILENCE_ACTION")
        .putExtra("vin", VIN).putExtra("status", status).putExtra("category", "RemoteCommand")
        .putExtra("remoteCommandType", "door-lock").putExtra("autoFixPopupId", autoFixPopupId)

    @Test
    fun aLockGoesToTheCarAndItsCompletionPushEnablesTheCommandsAgain() {
        viewModel.executeRemoteCommand(RemoteCommandType.DoorLock, false)
        Screens.settle()

        // single() fails if the command went out zero times or more than once.
        val sent = backend.served.single { it.path == "/v1/global/remote/command" }
        assertEquals("door-lock", sent.body.asJsonObject.get("command").asString)
        assertEquals(VIN, sent.header("VIN"))
        // Commands stay blocked from the send until a completion push arrives.
        assertTrue(viewModel.commandBlockedFlow.value)

        viewModel.handlePushIntent(push("in_progress"))
        // An in_progress push sets the progress to IN_PROGRESS_75.
        assertEquals(ProgressState.IN_PROGRESS_75, viewModel.remoteProgressFlow.value.progressState)
        viewModel.handlePushIntent(push("completed"))
        // A completed push sets COMPLETED with the locking text and releases the block.
        assertEquals(ProgressState.COMPLETED, viewModel.remoteProgressFlow.value.progressState)
        assertEquals(AppStrings.Dashboard_locking, viewModel.remoteProgressFlow.value.textResId)
        assertFalse(viewModel.commandBlockedFlow.value)
    }

    /** The push service hands the popup id on as a number. */
    @Test
    fun anAutoFixPushHoldsEveryCommandBehindTheSpinner() {
        // No command is sent first, so the push alone sets the loading and blocked flows, here
        // with popup id 4.
        viewModel.handlePushIntent(push("popup_required", autoFixPopupId = 4))

        assertTrue(viewModel.loadingFlow.value)
        assertTrue(viewModel.commandBlockedFlow.value)
    }

    private companion object {
        /**
         * Matches the vehicle selected in setup and the vin every push carries.
         */
        const val VIN = "JTMAB3FV7MD000001"
    }
}
