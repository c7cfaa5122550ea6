package com.melneren.oneapp.features.dashboard

import android.Manifest
import android.hardware.biometrics.BiometricManager
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.Backend
import com.melneren.oneapp.Screens
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.digitalkey.DigitalKeyLocalData
import com.melneren.oneapp.digitalkey.ui.DigitalKeySetupActivity
import com.melneren.oneapp.features.dashboard.dashboard.presentation.OADashboardActivity
import jp.co.denso.dklib.DKLib
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/**
 * The digital key's download and the vehicle switcher, with their view models from the Compose
 * dashboard's host (started after the kept sign-in), over the key server and key SDK stand-ins.
 * The key setup opens from the host's key prompt; the switcher's sheet opens from the host's top bar.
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

    /**
     * The selected vehicle offers the digital key, which this phone (enrolled on an earlier setup, with
     * Bluetooth and biometrics allowed) does not hold: the host's key prompt opens the key setup,
     * which gets the vehicle's owner key from the key server and installs it into the key SDK.
     */
    @Test
    fun theHostsKeyPromptDownloadsTheVehicleKeyIntoTheKeySdk() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        DigitalKeyLocalData().setEnrolled(true)
        backend.state.getAsJsonArray("vehicles").get(0).asJsonObject.getAsJsonObject("features").addProperty("digitalKey", 1)
        val activity = startHost()

        val setup = Robolectric.buildActivity(DigitalKeySetupActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        val vin = ApplicationData.getInstance().selectedVehicle.vin
        repeat(20) { if (DigitalKeyLocalData().getKeyInfoId(vin) == null) Screens.settle() }
        setup.pause().stop().destroy()

        assertEquals(DKLib.KeyKind.OWNER, DKLib.getMyKeyInfoList().single { it.keyInfoId == DigitalKeyLocalData().getKeyInfoId(vin) }.keyKind)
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
