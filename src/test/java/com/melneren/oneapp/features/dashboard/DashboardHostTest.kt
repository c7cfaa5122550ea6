package com.melneren.oneapp.features.dashboard

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.Backend
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.melneren.oneapp.Screens
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.features.dashboard.dashboard.presentation.OADashboardActivity
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.ui.dataconsent.DataConsentLCFSDetailActivity
import com.melneren.oneapp.ui.dataconsent.activities.BannerDataConsentActivity
import com.melneren.oneapp.ui.garage.subscriptionV2.SubscriptionV2HostActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The Compose dashboard's host, started as the start command starts an activity, after a kept sign-in. */
@RunWith(RobolectricTestRunner::class)
class DashboardHostTest {
    private var host: ActivityController<OADashboardActivity>? = null

    private lateinit var backend: Backend

    @Before
    fun start() {
        backend = Backend.start()
    }

    @After
    fun stop() = DashboardHost.end(host)

    @Test
    fun theShellShowsTheSelectedVehicleAndItsBottomTabsAndSwitchesTab() {
        host = DashboardHost.start()
        Screens.settle()

        val vehicle = ApplicationData.getInstance().selectedVehicle
        assertEquals(listOf(vehicle.nickName ?: vehicle.modelName), texts("dashboard_vehicle_name"))
        val tabs = listOf("service", "pay", "core", "shop", "find").map { "bottom_nav_$it" }
        assertEquals(tabs.map { it to (it == "bottom_nav_core") }, tabs.map { it to selected(it) })

        node("bottom_nav_shop")!!.config[SemanticsActions.OnClick].action!!.invoke()
        Screens.settle()
        assertEquals(listOf(true, false), listOf(selected("bottom_nav_shop"), selected("bottom_nav_core")))
        assertEquals(true, all().any { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Shop" })
    }

    /** The remote tab lists the commands of the vehicle that the host opens on. */
    @Test
    fun theRemoteTabShowsTheCommandsOfTheVehicleItOpensOn() {
        host = DashboardHost.start()
        DashboardHost.settle()

        assertEquals(listOf(true, true, true), listOf("DoorLock", "DoorUnlock", "EngineStart").map { node("remote_$it") != null })
    }

    /** A banner whose target names one of the app's pages opens that page for the vehicle. */
    @Test
    fun theAnnouncementsOpenThePagesThatTheirBannersName() {
        val pages = mapOf("subscription" to SubscriptionV2HostActivity::class.java, "data_consent" to BannerDataConsentActivity::class.java,
            "lcfs" to DataConsentLCFSDetailActivity::class.java)
        val banners = JsonArray()
        pages.keys.forEach { banners.add(JsonParser.parseString("""{"eventName":"$it","action":{"actionType":2,"target":"$it","displayText":"Open $it"}}""")) }
        backend.state.getAsJsonObject("marketingBanners").add(VIN, banners)
        host = DashboardHost.start()
        DashboardHost.settle()

        // each button as a finger taps it while the sheet shows them all
        pages.keys.map { page -> DashboardHost.nodes(host!!, true).last { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Open $page" } }
            .forEach { it.config[SemanticsActions.OnClick].action!!.invoke() }
        val started = pages.values.map { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.reversed() // the last started first
        assertEquals(pages.values.map { it.name }, started.map { it.component?.className })
        assertEquals(listOf(VIN, VIN, VIN), started.map { (it.getParcelableExtra<VehicleInfo>("EXTRA_VEHICLE") ?: it.getParcelableExtra("vehicle"))?.vin })
    }

    private fun all(): List<SemanticsNode> = DashboardHost.nodes(host!!)

    private fun node(tag: String) = all().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    private fun selected(tag: String) = node(tag)?.config?.getOrNull(SemanticsProperties.Selected)

    private fun texts(tag: String) = node(tag)?.config?.getOrNull(SemanticsProperties.Text)?.map { it.text }

    private companion object {
        const val VIN = "JTMAB3FV7MD000001"
    }
}
