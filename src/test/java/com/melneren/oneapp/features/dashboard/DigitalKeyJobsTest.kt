package com.melneren.oneapp.features.dashboard

import android.Manifest
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.view.ViewGroup
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.hilt.navigation.compose.hiltViewModel
import backend.Backend
import com.melneren.oneapp.Screens
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.digitalkey.DigitalKeyLocalData
import com.melneren.oneapp.features.dashboard.connectedvehicle.dk.presentation.DigitalKeyDownloadViewModel
import com.melneren.oneapp.features.dashboard.dashboard.presentation.OADashboardActivity
import com.melneren.oneapp.sharedpref.OneAppPreferenceModel
import jp.co.denso.dklib.DKLib
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/**
 * The digital key's download and the vehicle switcher, with their view models from the Compose
 * dashboard's host (started after the kept sign-in), over the key server and key SDK stand-ins.
 * Nothing in the host opens the key setup, so the test starts the setup in the host's window; the
 * switcher's sheet opens from the host's top bar.
 */
@RunWith(RobolectricTestRunner::class)
class DigitalKeyJobsTest {
    private lateinit var backend: Backend
    private var host: ActivityController<OADashboardActivity>? = null

    @Before
    fun start() {
        backend = Backend.start()
    }

    @After
    fun stop() = DashboardHost.end(host)

    private fun startHost(): OADashboardActivity {
        host = DashboardHost.start()
        Screens.settle()
        return host!!.get()
    }

    /** Shows [content] in the host's window, as a sheet of the host would. */
    private fun show(activity: OADashboardActivity, content: @Composable () -> Unit): ComposeView =
        ComposeView(activity).apply { setContent(content) }.also {
            activity.addContentView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            Screens.settle()
        }

    /** A phone enrolled on an earlier setup, with Bluetooth and biometrics allowed, gets the vehicle's owner key. */
    @Test
    fun theDigitalKeyDownloadsFromTheKeyServerIntoTheKeySdk() {
        val activity = startHost()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        OneAppPreferenceModel().setBiometricEnabled(true)
        DigitalKeyLocalData().setEnrolled(true)
        lateinit var launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
        lateinit var viewModel: DigitalKeyDownloadViewModel
        show(activity) {
            launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
            viewModel = hiltViewModel()
        }

        viewModel.enrollFromModel(activity, activity, true, launcher)
        viewModel.resolveSetupPathEntry() // the key SDK's sync is done: the setup goes on
        repeat(20) { if (!viewModel.getEntityStateFlow().value.isKeyExist) Screens.settle() }

        assertEquals(1f, viewModel.getEntityStateFlow().value.downloadProgressInPercent)
        assertEquals(DKLib.KeyKind.OWNER, viewModel.getCurrentKeyInfo()?.keyKind)
        assertTrue(viewModel.isSelectedVehicleDigitalKeyOwner())
        assertEquals(listOf("GET /v1/digitalkey/status", "POST /v1/digitalkey/token"),
            backend.served.filter { it.path.startsWith("/v1/digitalkey") }.map { it.method + " " + it.path })
    }

    /** The top bar's vehicle name opens the switcher; a tap on the other vehicle selects it in the host and closes the sheet. */
    @Test
    fun theVehicleSwitcherSelectsAnotherVehicle() {
        startHost()
        val other = ApplicationData.getInstance().vehicleList.first { it.vin != ApplicationData.getInstance().selectedVehicle.vin }
        click("dashboard_vehicle_name")
        click("vehicle_${other.vin}")

        assertEquals(other.vin, ApplicationData.getInstance().selectedVehicle?.vin)
        assertEquals(listOf(other.nickName), hostNode("dashboard_vehicle_name").config[SemanticsProperties.Text].map { it.text })
        assertTrue(DashboardHost.nodes(host!!).none { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Close sheet") }) // an open sheet's scrim
    }

    private fun hostNode(tag: String) = DashboardHost.nodes(host!!).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    private fun click(tag: String) = DashboardHost.click(hostNode(tag))
}
