package com.melneren.oneapp.features.chargeinfo

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.Backend
import com.melneren.oneapp.features.dashboard.DashboardHost
import com.melneren.oneapp.features.dashboard.dashboard.domain.model.DeepLinkState
import com.melneren.oneapp.features.dashboard.dashboard.presentation.DashboardViewModel
import com.melneren.oneapp.features.dashboard.dashboard.presentation.OADashboardActivity
import kotlinx.coroutines.flow.MutableStateFlow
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
        host = DashboardHost.start()
        DashboardHost.settle()
    }

    @After
    fun stop() = DashboardHost.end(host)

    /** The charge-info link, as the host dispatches it, opens charge info with its cards: clean assist shows this month's clean energy. */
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

    /** Charge info from a link that opened the dashboard, as the host dispatches it (nothing in the build sets one yet). */
    private fun openChargeInfo() {
        @Suppress("UNCHECKED_CAST")
        val deepLink = DashboardViewModel::class.java.getDeclaredField("deepLink").apply { isAccessible = true }
            .get(host!!.get().getDashboardViewModel()) as MutableStateFlow<DeepLinkState>
        deepLink.value = DeepLinkState.NavigateToChargeInfo
        repeat(3) { DashboardHost.layout(host!!); DashboardHost.settle() }
    }

    private fun texts() = DashboardHost.nodes(host!!).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }
}
