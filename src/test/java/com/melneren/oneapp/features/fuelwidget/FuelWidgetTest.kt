/*
 * Starts the Compose dashboard's host and reads the texts under the node tagged fuel_widget, in
 * tree order. The setup turns on the first vehicle's telemetry feature before any test starts the
 * host. One test checks the plug-in hybrid's charge, range and fuel level, and the single
 * realtime-status call. The other adds telemetry for a second vehicle, picks it in the switcher,
 * and checks that the widget asks for and shows that vehicle's tank.
 */
package com.melneren.oneapp.features.fuelwidget

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.Backend
import com.melneren.oneapp.Screens
import com.melneren.oneapp.features.dashboard.DashboardHost
import com.melneren.oneapp.features.dashboard.dashboard.presentation.OADashboardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/**
 * The fuel and charge widget on the Compose dashboard's home tab: the selected plug-in hybrid's
 * telemetry, then the car's answer to the widget's status request.
 */
@RunWith(RobolectricTestRunner::class)
class FuelWidgetTest {
    private lateinit var backend: Backend
    private var host: ActivityController<OADashboardActivity>? = null

    @Before
    fun start() {
        backend = Backend.start()
        // the vehicle reports telemetry, which the widget's status request asks for
        backend.state.getAsJsonArray("vehicles")[0].asJsonObject.getAsJsonObject("features").addProperty("telemetry", 1)
    }

    @After
    fun stop() = DashboardHost.end(host)

    @Test
    fun theHomeTabShowsThePlugInHybridsBatteryBesideItsTank() {
        host = DashboardHost.start()
        // Settles at most ten times, stopping early once the widget has any text.
        repeat(10) { if (widgetTexts().isEmpty()) Screens.settle() }

        assertEquals(listOf("Charge 48%", "21.5 mi", "Fuel 62%"), widgetTexts())
        // Exactly one realtime-status request is allowed while the host starts.
        assertEquals(1, backend.served.count { it.path == "/v2/electric/realtime-status" })
    }

    /** The switcher picks the gas sedan: the widget asks for its telemetry and shows its tank. */
    @Test
    fun theWidgetFollowsTheVehicleThatTheSwitcherPicks() {
        val telemetry = backend.state.getAsJsonObject("telemetry")
        // A deep copy keeps the edit off the first vehicle's telemetry; only the vin and a fuel
        // level of 40 differ, so the widget reads Fuel 40% once the second vehicle is picked.
        telemetry.add(OTHER, telemetry.getAsJsonObject(VIN).deepCopy().apply { addProperty("vin", OTHER); addProperty("fuelLevel", 40) })
        host = DashboardHost.start()
        Screens.settleUntil { widgetTexts().contains("Fuel 62%") }
        DashboardHost.click(node("dashboard_vehicle_name"))
        DashboardHost.click(node("vehicle_$OTHER"))
        Screens.settleUntil { widgetTexts().contains("Fuel 40%") }

        // distinct() keeps the order of the first requests, so the first vehicle's VIN header must
        // come before the other's.
        assertEquals(listOf(VIN, OTHER), backend.served.filter { it.path == "/v2/telemetry" }.map { it.header("VIN") }.distinct())
        assertEquals(true, widgetTexts().contains("Fuel 40%"))
    }

    private fun node(tag: String) = DashboardHost.nodes(host!!).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    /**
     * Gives an empty list while the widget is not yet in the tree. Each node's text parts are
     * joined with the default comma separator.
     */
    private fun widgetTexts(): List<String> {
        val widget = DashboardHost.nodes(host!!).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "fuel_widget" } ?: return emptyList()
        return descendants(widget).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }
    }

    /**
     * Pre-order walk, so each node comes before its children and the texts follow the tree's
     * order.
     */
    private fun descendants(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { descendants(it) }

    private companion object {
        const val VIN = "JTMAB3FV7MD000001"
        /**
         * Must match a vehicle the backend lists, because the switcher's row is found by the tag
         * vehicle_ followed by this VIN.
         */
        const val OTHER = "4T1BF1FK5HU000002"
    }
}
