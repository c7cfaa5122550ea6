/*
 * Turns the application's activity lifecycle callbacks into app-level foreground and background
 * changes, reported to the listener passed at construction. Each started, stopped, resumed or
 * paused activity bumps a counter. updateStarted and updateResumed then compare the counter pairs
 * with the cached started and resumed flags. On a change they call dispatchState or
 * moveToBackground, which update state and notify the listener only when the value changes. After
 * that, each callback runs the matching hook of every ActivityRule whose className equals the
 * activity's fully qualified class name. Construction alone subscribes the tracker, through the
 * init block.
 */
package app.telemetry

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.sdk.logging.AppLogger
import com.belbetra.capp.sdk.api.util.Consumer
import com.belbetra.capp.sdk.api.util.Result
import com.belbetra.capp.sdk.api.util.Supplier

class AppForegroundTracker internal constructor(
    private val app: Application,
    private val listener: (ForegroundState) -> Unit
) : Application.ActivityLifecycleCallbacks {
    enum class ForegroundState {
        START, RESUME, BACKGROUND;

        val isStart: Boolean get() = this == START
        /**
         * START and RESUME both count as foreground, and isForeground reports this for the current
         * state.
         */
        val isForegroundState: Boolean get() = this == START || this == RESUME
    }

    /**
     * Holds the hooks for one activity class and is kept in activityRules; a null className never
     * equals a class name, so such a rule never fires.
     */
    class ActivityRule {
        var className: String? = null
        var onResume: (() -> Unit)? = null
        /**
         * Called when this activity pauses
         */
        var onPause: (() -> Unit)? = null
        /**
         * Called when this activity starts
         */
        var onStart: (() -> Unit)? = null
        /**
         * Called when this activity stops
         */
        var onStop: (() -> Unit)? = null
    }

    val activityRules: MutableList<ActivityRule> = ArrayList()
    private val tag = javaClass.simpleName
    private var state = ForegroundState.BACKGROUND
    private var startCount = 0
    private var stopCount = 0
    private var resumeCount = 0
    private var pauseCount = 0
    /**
     * These flags hold the result of the last counter comparison, so the update methods can detect
     * a change rather than just a level.
     */
    private var started = false
    private var resumed = false
    private fun updateStarted() {
        val started = this.started
        this.started = startCount > stopCount
        if (started && !this.started) {
            // The app goes to the background only once both flags are false, so whichever of stop
            // or pause lowers its flag last triggers it. Example: one activity is paused and then
            // stopped; the pause leaves resumed false, then started turns false here and
            // moveToBackground runs.
            if (!resumed) {
                moveToBackground()
            }
        } else if (!started && this.started && resumed) {
            // START is sent only when the app is already resumed too; a first start with no
            // resumed activity waits for updateResumed to send RESUME.
            dispatchState(ForegroundState.START)
        }
    }

    private fun updateResumed() {
        val resumed = this.resumed
        this.resumed = resumeCount > pauseCount
        if (resumed && !this.resumed) {
            if (!started) {
                moveToBackground()
            }
        } else if (!resumed && this.resumed && started) {
            dispatchState(ForegroundState.RESUME)
        }
    }

    fun isForeground(): Boolean {
        return state.isForegroundState
    }

    private fun moveToBackground() {
        if (state.isForegroundState) {
            AppLogger.d(tag, "onAppForeToBack()")
            state = ForegroundState.BACKGROUND
            listener(state)
        }
    }

    private fun dispatchState(state: ForegroundState) {
        if (this.state != state) {
            val message = "onAppBackToFore($state)"
            AppLogger.d(tag, message)
            this.state = state
            // An IllegalStateException from the listener puts the state back to BACKGROUND
            Result.of(Supplier<Any?> { listener(this.state) })
                .onFailure(object : Consumer<Throwable> {
                    override fun accept(throwable: Throwable) {
                        if (throwable is IllegalStateException) {
                            AppLogger.w(
                                tag,
                                "ERROR: Application is not in foreground."
                            )
                            this@AppForegroundTracker.state = ForegroundState.BACKGROUND
                        }
                    }
                })
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // Creation sets START directly, without the counters, so a later move to RESUME is still a
        // change and reaches the listener.
        dispatchState(ForegroundState.START)
    }

    override fun onActivityStarted(activity: Activity?) {
        if (activity != null) {
            // The counter is raised before updateStarted so the change is computed from the new
            // counts, and any state dispatch happens before the activity's rule hooks run.
            ++startCount
            updateStarted()
            for (activityRule in activityRules) {
                if (activityRule.className.equals(activity.javaClass.name)) {
                    AppLogger.d(tag, "onStart " + activity.javaClass.simpleName)
                    if (activityRule.onStart != null) activityRule.onStart!!.invoke()
                }
            }
        }
    }

    override fun onActivityStopped(activity: Activity?) {
        if (activity != null) {
            ++stopCount
            updateStarted()
            for (activityRule in activityRules) {
                if (activityRule.className.equals(activity.javaClass.name)) {
                    AppLogger.d(tag, "onStop " + activity.javaClass.simpleName)
                    if (activityRule.onStop != null) activityRule.onStop!!.invoke()
                }
            }
        }
    }

    override fun onActivityResumed(activity: Activity?) {
        if (activity != null) {
            ++resumeCount
            updateResumed()
            for (activityRule in activityRules) {
                if (activityRule.className.equals(activity.javaClass.name)) {
                    AppLogger.d(tag, "onResume " + activity.javaClass.simpleName)
                    if (activityRule.onResume != null) activityRule.onResume!!.invoke()
                }
            }
        }
    }

    override fun onActivityPaused(activity: Activity?) {
        if (activity != null) {
            ++pauseCount
            updateResumed()
            for (activityRule in activityRules) {
                if (activityRule.className.equals(activity.javaClass.name)) {
                    AppLogger.d(tag, "onPause " + activity.javaClass.simpleName)
                    if (activityRule.onPause != null) activityRule.onPause!!.invoke()
                }
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    init {
        app.registerActivityLifecycleCallbacks(this)
    }
}
