package com.melneren.oneapp.features.dashboard

import android.Manifest
import android.app.Application
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.view.ViewGroup
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import backend.Backend
import com.melneren.oneapp.Screens
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.app.IDPData
import com.melneren.oneapp.core.AppComponentImpl
import com.melneren.oneapp.digitalkey.DigitalKeyLocalData
import com.melneren.oneapp.digitalkey.DigitalMopKeyUtils
import com.melneren.oneapp.features.dashboard.connectedvehicle.dk.application.DigitalKeyDownloadUseCase
import com.melneren.oneapp.features.dashboard.connectedvehicle.dk.presentation.DigitalKeyDownloadViewModel
import com.melneren.oneapp.features.vehicleswitcher.domain.model.SubscriptionsStatus
import com.melneren.oneapp.features.vehicleswitcher.presentation.SubscriptionBottomSheetContent
import com.melneren.oneapp.features.vehicleswitcher.presentation.VehicleSwitcherViewModel
import com.melneren.oneapp.model.pref.SharePreferenceHelper
import com.melneren.oneapp.model.vehicle.VehiclelListResponse
import com.melneren.oneapp.network.DaggerNetworkComponent
import com.melneren.oneapp.network.NetworkComponent
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.network.callback.GlobalNetworkListener
import com.melneren.oneapp.sharedpref.OneAppPreferenceModel
import jp.co.denso.dklib.DKLib
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/**
 * The digital key's download and the vehicle switcher through their view models and the switcher's
 * sheet, over the key server and the key SDK stand-ins. The Compose dashboard that hosts them is
 * not in the build yet.
 */
@RunWith(RobolectricTestRunner::class)
class DigitalKeyJobsTest {
    private lateinit var backend: Backend
    private lateinit var app: Application
    private lateinit var network: NetworkComponent
    private val store = ViewModelStore()
    private val localData = DigitalKeyLocalData()
    private val mopKeyUtils = DigitalMopKeyUtils(localData)
    private val noAnalytics = object : AnalyticsLogger {
        override fun setUserId(guid: String) = Unit
        override fun logEvent(event: AnalyticsEvent, vararg args: Pair<String, Any?>) = Unit
        override fun logCustomEvent(event: String, vararg args: Pair<String, Any?>) = Unit
    }

    @Before
    fun start() {
        backend = Backend.start()
        Screens.validatedNetwork()
        IDPData.getInstance().accessToken = "access-1"
        IDPData.getInstance().accessTokenExpireTime = System.currentTimeMillis() + 3_600_000L
        SharePreferenceHelper.getIDsPreference().setGuid("guid-alex-1")
        app = RuntimeEnvironment.getApplication()
        network = DaggerNetworkComponent.factory().create(AppComponentImpl.builder().create(app), app as GlobalNetworkListener)
        network.vehicleApiManager().sendGetVehicleListRequest(object : BaseCallback<VehiclelListResponse>() {
            override fun onSuccess(data: VehiclelListResponse) {
                ApplicationData.getInstance().vehicleList = data.payload
                ApplicationData.getInstance().selectedVehicle = data.payload.first { it.vin == VIN }
            }
        })
        Screens.settle()
    }

    @After
    fun stop() {
        store.clear() // as the host's end does: the view models' collectors go with it
        Backend.stop()
        IDPData.getInstance().clear()
        ApplicationData.getInstance().clear()
    }

    private fun downloadViewModel(): DigitalKeyDownloadViewModel = ViewModelProvider(store, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <V : ViewModel> create(modelClass: Class<V>): V = DigitalKeyDownloadViewModel(
            ApplicationData.getInstance(), mopKeyUtils, localData,
            DigitalKeyDownloadUseCase(network.digitalKeyRepository(), mopKeyUtils, localData, noAnalytics),
            OneAppPreferenceModel()
        ) as V
    })[DigitalKeyDownloadViewModel::class.java]

    /** A phone enrolled on an earlier setup, with Bluetooth and biometrics allowed, gets the vehicle's owner key. */
    @Test
    fun theDigitalKeyDownloadsFromTheKeyServerIntoTheKeySdk() {
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        OneAppPreferenceModel().setBiometricEnabled(true)
        localData.setEnrolled(true)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        lateinit var launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
        activity.setContent { launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {} }
        Screens.settle()
        val viewModel = downloadViewModel()

        viewModel.enrollFromModel(activity, activity, true, launcher)
        viewModel.resolveSetupPathEntry() // the key SDK's sync is done: the setup goes on
        repeat(20) { if (!viewModel.getEntityStateFlow().value.isKeyExist) Screens.settle() }

        assertEquals(1f, viewModel.getEntityStateFlow().value.downloadProgressInPercent)
        assertEquals(DKLib.KeyKind.OWNER, viewModel.getCurrentKeyInfo()?.keyKind)
        assertTrue(viewModel.isSelectedVehicleDigitalKeyOwner())
        assertEquals(listOf("GET /v1/digitalkey/status", "POST /v1/digitalkey/token"),
            backend.served.filter { it.path.startsWith("/v1/digitalkey") }.map { it.method + " " + it.path })
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Test
    fun theVehicleSwitcherSelectsAnotherVehicleAndCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val switcher = VehicleSwitcherViewModel(ApplicationData.getInstance())
        val keys = downloadViewModel()
        lateinit var sheet: ModalBottomSheetState
        activity.setContent {
            sheet = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded)
            val scope = rememberCoroutineScope()
            ModalBottomSheetLayout(sheetState = sheet, sheetContent = {
                SubscriptionBottomSheetContent(SubscriptionsStatus(false, true), scope, switcher, keys)(sheet)
            }) {}
        }
        Screens.settle()

        val compose = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        (compose.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(true)
            .first { it.config.getOrNull(SemanticsProperties.TestTag) == "vehicle_$OTHER_VIN" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        Screens.settle()

        assertEquals(OTHER_VIN, ApplicationData.getInstance().selectedVehicle?.vin)
        assertEquals(1, switcher.currentVehicleIndex())
        assertEquals(OTHER_VIN, keys.getSelectedVinState().value)
        assertFalse(sheet.isVisible)
    }

    private companion object {
        const val VIN = "JTMAB3FV7MD000001"
        const val OTHER_VIN = "4T1BF1FK5HU000002"
    }
}
