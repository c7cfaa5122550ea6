package org.braledex.android.auth.ui

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.Fragment
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Drives the sign-in pages of FRMainActivity as a user does, one page at a time. */
class SignInJourney(val activity: FRMainActivity) {
    constructor(isLogin: Boolean) : this(start(Intent(RuntimeEnvironment.getApplication(),
        FRMainActivity::class.java).putExtra("isLogin", isLogin)))

    companion object {
        /** Starts FRMainActivity as the app's screens start it, on a device like a phone's. */
        fun start(intent: Intent): FRMainActivity {
            val app = RuntimeEnvironment.getApplication()
            // The activity hands over to the splash screen when it is alone in its task.
            val tasks = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            shadowOf(tasks).setTasks(listOf(ActivityManager.RunningTaskInfo().apply { numActivities = 2 }))
            // No browser offers a custom-tabs service on this device.
            shadowOf(app).declareActionUnbindable("android.support.customtabs.action.CustomTabsService")
            // Play services reads the app's version tag once a process: read here while this test's
            // context holds it, as the app's other screens do, not later through a stale context
            com.google.android.gms.common.GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(app)
            return Robolectric.buildActivity(FRMainActivity::class.java, intent).setup().get()
        }
    }

    val page: Fragment?
        get() = activity.supportFragmentManager.findFragmentById(R.id.frAuthHost)
            ?.childFragmentManager?.findFragmentById(R.id.frPageContainer)

    /** Waits for the page of this class, shown and bound. */
    fun <T : Fragment> await(type: Class<T>): View {
        until("page ${type.simpleName}") { type.isInstance(page) && page?.view != null }
        idle()
        return page!!.requireView()
    }

    fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            idle()
            Thread.sleep(10)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    fun type(id: Int, text: String) {
        page!!.requireView().findViewById<EditText>(id).setText(text)
        idle()
    }

    fun click(id: Int) {
        page!!.requireView().findViewById<View>(id).performClick()
        idle()
    }

    fun done(id: Int) {
        page!!.requireView().findViewById<EditText>(id).onEditorAction(EditorInfo.IME_ACTION_DONE)
        idle()
    }

    fun error(id: Int): String? = page?.view?.findViewById<EditText>(id)?.error?.toString()
}
