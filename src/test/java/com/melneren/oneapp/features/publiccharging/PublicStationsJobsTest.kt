package com.melneren.oneapp.features.publiccharging

import android.Manifest
import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.Backend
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

/** Public charging's stations from the find tab of the Compose dashboard's host, after a kept sign-in. */
@RunWith(RobolectricTestRunner::class)
class PublicStationsJobsTest {
    private var host: ActivityController<OADashboardActivity>? = null

    @Before
    fun start() {
        // the selected vehicle (the plug-in hybrid) with public charging, the phone in Irvine
        Backend.start().state.getAsJsonArray("vehicles")[0].asJsonObject.getAsJsonObject("features").addProperty("evPublicChargingControl", 1)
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
        click(node("bottom_nav_find")!!)
        DashboardHost.layout(host!!)
        settle()
        click(node("find_Stations")!!)
        // while the loading spinner turns, Robolectric would run frames back to back: they run as the clock goes on
        ShadowChoreographer.setPaused(true)
        repeat(3) { DashboardHost.layout(host!!); settle() }
        val texts = DashboardHost.nodes(host!!).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }
        assertEquals(listOf("Spectrum Fast Charge", "Civic Center Garage"), texts.filter { it in listOf("Spectrum Fast Charge", "Civic Center Garage", "Grand Ave Superhub") })
        val station = DashboardHost.nodes(host!!, merged = true).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Spectrum Fast Charge" } == true }
        click(station)
        repeat(3) { DashboardHost.layout(host!!); settle() }
        val details = DashboardHost.nodes(host!!).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }
        // a vehicle enrolled with no partner and without EVgo's feature registers with ChargePoint
        assertEquals(listOf("Spectrum Fast Charge", "Register with ChargePoint"),
            details.filter { it in listOf("Spectrum Fast Charge", "Civic Center Garage", "Register with ChargePoint") })
        // its button opens ChargePoint's terms (the partner's disclaimer) in the host
        click(DashboardHost.nodes(host!!, merged = true).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Register with ChargePoint" } == true })
        repeat(3) { DashboardHost.layout(host!!); settle() }
        val terms = DashboardHost.nodes(host!!).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }
        assertTrue(terms.toString(), "ChargePoint opens a driver account in your name and bills charging sessions to your EV wallet." in terms)
        assertTrue(terms.toString(), "Agree" in terms)
    }

    private fun node(tag: String) = DashboardHost.nodes(host!!).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    private fun click(node: SemanticsNode) = DashboardHost.click(node)

    private fun settle() = DashboardHost.settle()
}
