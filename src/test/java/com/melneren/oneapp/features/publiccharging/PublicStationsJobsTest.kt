package com.melneren.oneapp.features.publiccharging

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.Backend
import com.google.gson.JsonObject
import com.melneren.oneapp.features.dashboard.DashboardHost
import com.melneren.oneapp.features.dashboard.dashboard.presentation.OADashboardActivity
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
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** Public charging's stations from the find tab of the Compose dashboard's host, after a kept sign-in. */
@RunWith(RobolectricTestRunner::class)
class PublicStationsJobsTest {
    private var host: ActivityController<OADashboardActivity>? = null
    private var backend: Backend? = null

    @Before
    fun start() {
        // the selected vehicle (the plug-in hybrid) with public charging, the phone in Irvine
        backend = Backend.start()
        backend!!.state.getAsJsonArray("vehicles")[0].asJsonObject.getAsJsonObject("features").addProperty("evPublicChargingControl", 1)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 33.66; longitude = -117.76 })
        host = DashboardHost.start()
        settle()
    }

    @After
    fun stop() {
        ShadowChoreographer.setPaused(false)
        DashboardHost.end(host)
    }

    /**
     * The stations item opens public charging, which lists the stations near the phone, nearest first;
     * a station opens its details with what its button offers, and the button opens the partner's terms.
     */
    @Test
    fun theStationsItemListsTheStationsNearThePhoneAndOpensOne() {
        val texts = openStations()
        assertEquals(listOf("Spectrum Fast Charge", "Civic Center Garage"), texts.filter { it in listOf("Spectrum Fast Charge", "Civic Center Garage", "Grand Ave Superhub") })
        val details = open("Spectrum Fast Charge")
        // a vehicle enrolled with no partner and without EVgo's feature registers with ChargePoint
        assertEquals(listOf("Spectrum Fast Charge", "Register with ChargePoint"),
            details.filter { it in listOf("Spectrum Fast Charge", "Civic Center Garage", "Register with ChargePoint") })
        // its button opens ChargePoint's terms (the partner's disclaimer) in the host
        val terms = open("Register with ChargePoint")
        assertTrue(terms.toString(), "ChargePoint opens a driver account in your name and bills charging sessions to your EV wallet." in terms)
        assertTrue(terms.toString(), "Agree" in terms)
    }

    /** A station's pricing shows its tariff's prices by kind, each in the tariff's currency per unit. */
    @Test
    fun aStationsPricingShowsItsPricesByKind() {
        openStations()
        open("Spectrum Fast Charge")
        // the pricing button is the icon before its label
        val label = DashboardHost.nodes(host!!).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Pricing" }
        val row = label.parent!!.children
        click(row[row.indexOfFirst { it.id == label.id } - 1])
        repeat(3) { DashboardHost.layout(host!!); settle() }
        val prices = texts()
        assertTrue(prices.toString(), listOf("ENERGY", "0.45 USD / 1", "TIME", "0.1 USD / 60").all { it in prices })
    }

    /** A session stopped at a station of the enrolled vehicle: the sheet's "Go to dashboard" opens the host's home. */
    @Test
    fun aStoppedSessionsGoToDashboardOpensTheDashboard() {
        val vin = backend!!.state.getAsJsonArray("vehicles")[0].asJsonObject.get("vin").asString
        backend!!.state.getAsJsonObject("enrollment").getAsJsonObject("vehicles").add(vin, JsonObject().apply { addProperty("isEnrolled", true) })
        openStations()
        open("Civic Center Garage")
        open("Start Charging")
        open("Stop charging")
        // the next poll reads the session stopped
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        repeat(3) { DashboardHost.layout(host!!); settle() }
        click(DashboardHost.nodes(DashboardHost.dialogRoot(), merged = true).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Go to dashboard" } == true })
        repeat(3) { DashboardHost.layout(host!!); settle() }
        assertEquals(true, node("bottom_nav_core")?.config?.getOrNull(SemanticsProperties.Selected))
    }

    /** The find tab's stations item: the stations near the phone, once loaded. */
    private fun openStations(): List<String> {
        click(node("bottom_nav_find")!!)
        DashboardHost.layout(host!!)
        settle()
        click(node("find_Stations")!!)
        // while the loading spinner turns, Robolectric would run frames back to back: they run as the clock goes on
        ShadowChoreographer.setPaused(true)
        repeat(3) { DashboardHost.layout(host!!); settle() }
        return texts()
    }

    /** Clicks what reads [text], then the texts of what it opens. */
    private fun open(text: String): List<String> {
        click(DashboardHost.nodes(host!!, merged = true).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true })
        repeat(3) { DashboardHost.layout(host!!); settle() }
        return texts()
    }

    private fun texts() = DashboardHost.nodes(host!!).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }

    private fun node(tag: String) = DashboardHost.nodes(host!!).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    private fun click(node: SemanticsNode) = DashboardHost.click(node)

    private fun settle() = DashboardHost.settle()
}
