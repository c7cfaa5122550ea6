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
        repeat(10) { if (widgetTexts().isEmpty()) Screens.settle() }

        assertEquals(listOf("Charge 48%", "21.5 mi", "Fuel 62%"), widgetTexts())
        assertEquals(1, backend.served.count { it.path == "/v2/electric/realtime-status" })
    }

    private fun widgetTexts(): List<String> {
        val widget = DashboardHost.nodes(host!!).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "fuel_widget" } ?: return emptyList()
        return descendants(widget).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }
    }

    private fun descendants(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { descendants(it) }
}
