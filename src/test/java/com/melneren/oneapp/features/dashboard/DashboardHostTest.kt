package com.melneren.oneapp.features.dashboard

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.Backend
import com.melneren.oneapp.Screens
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.features.dashboard.dashboard.presentation.OADashboardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The Compose dashboard's host, started as the start command starts an activity, after a kept sign-in. */
@RunWith(RobolectricTestRunner::class)
class DashboardHostTest {
    private var host: ActivityController<OADashboardActivity>? = null

    @Before
    fun start() {
        Backend.start()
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

    private fun all(): List<SemanticsNode> = DashboardHost.nodes(host!!)

    private fun node(tag: String) = all().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    private fun selected(tag: String) = node(tag)?.config?.getOrNull(SemanticsProperties.Selected)

    private fun texts(tag: String) = node(tag)?.config?.getOrNull(SemanticsProperties.Text)?.map { it.text }
}
