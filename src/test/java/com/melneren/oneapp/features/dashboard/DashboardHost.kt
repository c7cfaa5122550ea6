package com.melneren.oneapp.features.dashboard

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import backend.Backend
import com.melneren.oneapp.Screens
import com.melneren.oneapp.SignedInSessionTest
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.app.IDPData
import com.melneren.oneapp.features.dashboard.dashboard.presentation.OADashboardActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The Compose dashboard's host as the tests start and end it, and the nodes its Compose content shows. */
object DashboardHost {
    /**
     * Starts the host after the kept sign-in, as the start command starts an activity; on the
     * destination of its graph that [routes] name (a nested graph's route, then its destination's),
     * as a notification's link opens one: the graph's id, then the routes'.
     */
    fun start(vararg routes: String): ActivityController<OADashboardActivity> {
        SignedInSessionTest.startSignedIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), OADashboardActivity::class.java)
        if (routes.isNotEmpty()) intent.putExtra(NavController.KEY_DEEP_LINK_IDS, intArrayOf(0) + routes.map { NavDestination.createRoute(it).hashCode() })
        return Robolectric.buildActivity(OADashboardActivity::class.java, intent).setup()
    }

    /** Ends the host (its view models and their collectors end with it, as on a device), the backend and the session. */
    fun end(host: ActivityController<OADashboardActivity>?) {
        host?.pause()?.stop()?.destroy()
        settle() // Compose's one UI dispatcher a process runs what the end posted, and the frame it asked for, while the looper lives
        Backend.stop()
        IDPData.getInstance().clear()
        ApplicationData.getInstance().clear()
    }

    /** Every node of the host's Compose content, unmerged or merged as a screen reader reads them. */
    fun nodes(host: ActivityController<OADashboardActivity>, merged: Boolean = false) = nodes(root(host), merged)

    /** Every node of [root]'s Compose content: the host's, or a dialog's ([dialogRoot]). */
    fun nodes(root: RootForTest, merged: Boolean = false): List<SemanticsNode> {
        val owner = root.semanticsOwner
        val top = if (merged) owner.rootSemanticsNode else owner.unmergedRootSemanticsNode
        return generateSequence(listOf(top)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
    }

    /** The answers, then the frames of the animations that they start (pages, sheets, tabs). */
    fun settle() {
        Screens.settle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        Screens.settle()
    }

    /** Clicks [node] as a finger would, then settles. */
    fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /**
     * Lays the host's Compose content out as a frame would. Under Robolectric the host's window
     * stays hidden (its graphics draw nothing), so a relayout that Compose leaves to the next draw
     * (a screen that fills the space of the bottom bar it hides) is not done without this.
     */
    fun layout(host: ActivityController<OADashboardActivity>) {
        val view = root(host) as View
        view.forceLayout()
        view.measure(View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.EXACTLY))
        view.layout(view.left, view.top, view.right, view.bottom)
    }

    /** The host's Compose view. */
    fun root(host: ActivityController<OADashboardActivity>): RootForTest = find(host.get().window.decorView)!!

    /** The Compose view of the dialog shown last (a modal sheet shows in one). */
    fun dialogRoot(): RootForTest = find(ShadowDialog.getLatestDialog().window!!.decorView)!!

    private fun find(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
}
