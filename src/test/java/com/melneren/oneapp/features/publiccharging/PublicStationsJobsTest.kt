package com.melneren.oneapp.features.publiccharging

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Public charging's stations from the find tab of the Compose dashboard's host, after a kept sign-in. */
@RunWith(RobolectricTestRunner::class)
class PublicStationsJobsTest {
    private var host: ActivityController<OADashboardActivity>? = null

    @Before
    fun start() {
        Backend.start()
        host = DashboardHost.start()
        settle()
    }

    @After
    fun stop() = DashboardHost.end(host)

    /** The stations item leaves the find tab for public charging's stations, which the host's graph holds. */
    @Test
    fun theStationsItemOpensPublicChargingsStations() {
        click(node("bottom_nav_find")!!)
        click(node("find_Stations")!!)
        assertEquals(listOf(null, null), listOf("find_Stations", "bottom_nav_find").map { node(it) })
    }

    private fun node(tag: String) = DashboardHost.nodes(host!!).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    private fun settle() {
        Screens.settle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        Screens.settle()
    }
}
