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
import org.junit.Assert.assertNotEquals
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

    /**
     * The EV wallet shows the account's card that the wallet call answers; its add-card button opens
     * the wallet's setup (adding a card), whose back leads to the wallet, and the wallet's back to the
     * pay home.
     */
    @Test
    fun theWalletShowsTheAccountsCardAndLeadsToItsSetupAndThePayHome() {
        host = DashboardHost.start("wallet_group", "wallet_home")
        frame()
        val wallet = listOf("Wallet", "Visa", "•••• 4242  122029", "Add card")
        assertEquals(wallet, shown(wallet))
        DashboardHost.click(DashboardHost.nodes(host!!, merged = true).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Add card" } == true })
        frame()
        assertEquals(listOf("Add card"), shown(wallet).distinct())
        back()
        assertEquals(wallet, shown(wallet))
        back()
        assertEquals(listOf("Pay"), shown(wallet + "Pay"))
        // the pay home, not the home tab
        assertNotEquals(true, node("bottom_nav_core")?.config?.getOrNull(SemanticsProperties.Selected))
    }

    /** Managing the subscriptions lists the selected vehicle's paid and trial services. */
    @Test
    fun manageSubscriptionListsTheVehiclesServices() {
        host = DashboardHost.start("manage_subscription")
        frame()
        val services = listOf("Subscriptions", "Service Connect", "Remote Connect")
        assertEquals(services, shown(services))
    }

    /** Charge info's routes to its history and statistics open their screens in the host's graph. */
    @Test
    fun chargeInfosRoutesOpenTheirScreens() {
        val screens = mapOf("charge_history" to "Charge history", "charge_statistics" to "Charge statistics")
        screens.forEach { (route, text) ->
            host?.pause()?.stop()?.destroy()
            host = DashboardHost.start(route)
            frame()
            assertEquals(route, listOf(text), shown(listOf(text)).distinct())
        }
    }

    private fun back() {
        host!!.get().onBackPressedDispatcher.onBackPressed()
        frame()
    }

    /** The answers, then a frame's layout (the host's window stays hidden: DashboardHost.layout). */
    private fun frame() {
        DashboardHost.settle()
        DashboardHost.layout(host!!)
        DashboardHost.settle()
    }

    private fun all(): List<SemanticsNode> = DashboardHost.nodes(host!!)

    /** The texts shown of [among], in their order on the screen. */
    private fun shown(among: List<String>) = all().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }.filter { it in among }

    private fun node(tag: String) = all().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    private fun selected(tag: String) = node(tag)?.config?.getOrNull(SemanticsProperties.Selected)

    private fun texts(tag: String) = node(tag)?.config?.getOrNull(SemanticsProperties.Text)?.map { it.text }

    private companion object {
        const val VIN = "JTMAB3FV7MD000001"
    }
}
