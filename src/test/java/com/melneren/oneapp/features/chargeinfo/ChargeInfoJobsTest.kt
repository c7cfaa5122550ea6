package com.melneren.oneapp.features.chargeinfo

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.Backend
import com.melneren.oneapp.features.core.navigation.NavRoutes
import com.melneren.oneapp.features.dashboard.DashboardHost
import com.melneren.oneapp.features.dashboard.dashboard.presentation.OADashboardActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Charge info in the Compose dashboard's host, after a kept sign-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class ChargeInfoJobsTest {
    private var host: ActivityController<OADashboardActivity>? = null

    @Before
    fun start() {
        // the selected vehicle (the plug-in hybrid), its remote user the owner, in clean assist (the LCFS programme),
        // which it is opted in to, with multi-day charge schedules
        val vehicle = Backend.start().state.getAsJsonArray("vehicles")[0].asJsonObject
        vehicle.addProperty("remoteUser", true)
        vehicle.getAsJsonObject("features").addProperty("lcfs", 1)
        vehicle.getAsJsonObject("features").addProperty("multiDayCharging", 1)
    }

    @After
    fun stop() = DashboardHost.end(host)

    /** The charge-info link opens charge info with its cards: clean assist shows this month's clean energy. */
    @Test
    fun theChargeInfoLinkOpensChargeInfoWithTheCleanAssistCard() {
        openChargeInfo()
        val texts = texts()
        assertTrue(texts.toString(), "Battery information" in texts)
        assertTrue(texts.toString(), "Clean energy charged this month: 64.0 kWh" in texts)
    }

    /** Charge info's schedule card opens the charge schedule. */
    @Test
    fun theScheduleCardOpensTheChargeSchedule() {
        openChargeInfo()
        DashboardHost.click(DashboardHost.nodes(host!!, merged = true).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Schedule" } == true })
        repeat(3) { DashboardHost.layout(host!!); DashboardHost.settle() }
        assertTrue(texts().toString(), "Ev schedule" in texts())
    }

    /**
     * The host started on charge info's route, as a notification's link opens a destination of its graph
     * (nothing in the build sets the host's own link state, nor navigates there from the host's screens).
     */
    private fun openChargeInfo() {
        host = DashboardHost.start(NavRoutes.ChargeInfoRoute.route)
        repeat(3) { DashboardHost.layout(host!!); DashboardHost.settle() }
    }

    private fun texts() = DashboardHost.nodes(host!!).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }
}
