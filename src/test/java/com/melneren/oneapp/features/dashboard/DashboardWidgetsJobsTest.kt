package com.melneren.oneapp.features.dashboard

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.Backend
import com.google.gson.JsonParser
import com.melneren.oneapp.Screens
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.features.dashboard.dashboard.presentation.OADashboardActivity
import com.melneren.oneapp.ui.LoginActivity
import com.melneren.oneapp.ui.newdashboard.GuestSettingsActivity
import com.melneren.oneapp.ui.dealerInteractions.SelectPreferredDealerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The dashboard's widgets through the Compose dashboard's host, started as the start command
 * starts it after a kept sign-in: the connected vehicle's tabs, the announcements, the account
 * sheet, the guest-driver widget and the find tab.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardWidgetsJobsTest {
    private lateinit var backend: Backend
    private var host: ActivityController<OADashboardActivity>? = null

    @Before
    fun start() {
        backend = Backend.start()
        host = DashboardHost.start()
        settle()
    }

    @After
    fun stop() = DashboardHost.end(host)

    /** Remote first; the health and status tabs show the vehicle's reports; a pull on the status refreshes the dashboard and the status. */
    @Test
    fun theConnectedVehicleTabsShowTheirReportsAndPullToRefresh() {
        assertEquals(listOf(true, true, true), listOf("remote", "status", "health").map { node("dashboard_${it}_tab") != null })
        click(node("dashboard_health_tab")!!)
        assertTrue(shown("Tire pressure low"))
        click(node("dashboard_status_tab")!!)
        assertTrue(shown("Door") && shown("Window"))

        // the announcement sheet that opened with the dashboard is closed first, as a tap beside it does
        click(nodes(false).first { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Close sheet") })
        val vehicles = served("/v2/vehicle/guid")
        val statuses = served("/v1/global/remote/status")
        pullDown(node("dashboard_refresh")!!)
        assertEquals(vehicles + 1, served("/v2/vehicle/guid"))
        assertTrue(served("/v1/global/remote/status") > statuses)
    }

    /** A lock from the remote tab, then a pull on the status tab: the tab stays open and reads the doors locked. */
    @Test
    fun theStatusTabReadsTheLockAfterAPull() {
        click(node("remote_DoorLock")!!)
        click(node("dashboard_status_tab")!!)
        click(nodes(false).first { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Close sheet") })
        pullDown(node("dashboard_refresh")!!)
        assertTrue(nodes(false).mapNotNull { text(it) }.toString(), shown("Driver Side: Locked"))
    }

    /** The vehicle's banner for every region shows in the announcement sheet; its button opens the Wi-Fi page. */
    @Test
    fun theAnnouncementSheetShowsTheVehiclesBannerAndOpensIt() {
        assertTrue(shown("Try in-car Wi-Fi"))
        click(clickable("Try in-car Wi-Fi").last())
        assertEquals("https://wifi.example/trial", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
    }

    /** The account sheet's announcements list each vehicle's announcements under its name. */
    @Test
    fun theAccountSheetOpensTheAnnouncements() {
        click(node("dashboard_account_button")!!)
        click(clickable("Announcements").first())

        assertTrue(shown("Family car") && shown("Brake fluid low"))
    }

    @Test
    fun theAccountSheetSignsOut() {
        click(node("dashboard_account_button")!!)
        click(clickable("Sign out").first())
        click(clickable("Sign out").last())

        assertEquals(1, served("/v1/logout"))
        assertNull(ApplicationData.getInstance().selectedVehicle)
        assertEquals(LoginActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
    }

    /** The vehicle's one guest profile is the valet: the widget shows the valet beside the guest. */
    @Test
    fun theRemoteTabShowsTheGuestDriverWidget() {
        assertTrue(shown("Guest drivers"))
        assertEquals(listOf(true, true), listOf("valet", "advance").map { node("guest_driver_${it}_icon_cta") != null })
    }

    /** A tap on the guest-driver card opens the guest-driver settings, each profile by its name. */
    @Test
    fun theGuestDriverCardOpensTheProfiles() {
        backend.state.getAsJsonObject("guestProfiles").getAsJsonArray(VIN).add(JsonParser.parseString(
            """{"profileId":"P-2","name":"Jordan","active":"1","speedLimitOn":"1","maxSpeedLimit":{"value":"55","unit":"mph"}}"""))
        click(nodes(true).first { SemanticsActions.OnClick in it.config && text(it)?.startsWith("Guest drivers") == true })

        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(GuestSettingsActivity::class.java.name, next?.component?.className)
        val settings = Robolectric.buildActivity(GuestSettingsActivity::class.java, next).setup().get()
        settle()
        assertTrue(Screens.texts(settings).toString(), Screens.texts(settings).containsAll(listOf("Valet", "Jordan")))
    }

    /** The engine started from the remote tab: its button turns into the stop button with the engine's countdown. */
    @Test
    fun theRemoteTabsEngineStartCountsDown() {
        click(node("remote_EngineStart")!!)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20)) // the engine status is read 20 s after the start
        repeat(5) { if (!shown("Stop engine")) settle() } // the remote service hands the status on 2.5 s after it arrives
        assertTrue(shown("Stop engine"))
        assertTrue(nodes(false).mapNotNull { text(it) }.toString(), nodes(false).any { text(it)?.matches(Regex("9:[0-5]\\d")) == true })
    }

    /** The running engine stopped from the remote tab: once the engine reads off, its button is the start button again. */
    @Test
    fun theRemoteTabsEngineStopTurnsTheButtonBack() {
        click(node("remote_EngineStart")!!)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        repeat(5) { if (!shown("Stop engine")) settle() }
        click(node("remote_EngineStop")!!)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20)) // the engine status is read 20 s after the stop
        repeat(5) { if (shown("Stop engine")) settle() }
        assertEquals(listOf(true, false), listOf(shown("Start engine"), shown("Stop engine")))
    }

    /** The find tab's menu; its dealers item opens the dealers around the preferred dealer. */
    @Test
    fun theFindTabListsItsMenuAndOpensTheDealers() {
        click(node("bottom_nav_find")!!)
        DashboardHost.layout(host!!) // the tab's scaffold lays its menu out in a frame's layout pass
        settle()
        val menu = listOf("Dealers", "Stations", "Destinations", "Rentals", "DrivePulseTrips")
        assertEquals(menu.map { true }, menu.map { node("find_$it") != null })
        click(node("find_Dealers")!!)
        assertEquals(SelectPreferredDealerActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
    }

    private fun served(path: String) = backend.served.count { it.path == path }

    private fun nodes(merged: Boolean) = DashboardHost.nodes(host!!, merged)

    private fun node(tag: String) = nodes(false).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    private fun shown(text: String) = nodes(false).any { text(it) == text }

    /** The clickable elements that read [text], in layout order (a button reads its label). */
    private fun clickable(text: String) = nodes(true).filter { text(it) == text && SemanticsActions.OnClick in it.config }

    private fun click(node: SemanticsNode) = DashboardHost.click(node)

    private fun settle() = DashboardHost.settle()

    /** A finger drawn down from the top of [node], as a pull to refresh is. */
    private fun pullDown(node: SemanticsNode) {
        val view = DashboardHost.root(host!!) as View
        val x = node.boundsInRoot.center.x
        val y = node.boundsInRoot.top + 5f
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, step: Int) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16L, action, x, y + step * 6f, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        send(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..30) send(MotionEvent.ACTION_MOVE, step)
        send(MotionEvent.ACTION_UP, 30)
        settle()
    }

    private companion object {
        const val VIN = "JTMAB3FV7MD000001"
    }
}
