/*
 * Detects when the whole app leaves and returns to the foreground by counting started and resumed
 * activities, and uses that to re-prompt for biometrics. When the last started activity stops, it
 * records the time and reloads the lock timeout from the user's setting. On the next first start,
 * BiometricActivity is launched if the app is not in demo mode, the activity is not exempt,
 * biometrics are enabled and available, and the timeout has passed. A connected Xcapp manager at
 * that start sets a flag that the following resume turns into a device lock.
 */
package com.melneren.oneapp.component

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import app.res.bus.EventBus
import com.melneren.oneapp.androidauto.finddealer.AAPermissionActivity
import com.melneren.oneapp.app.ToyotaApplication
import com.melneren.oneapp.model.dashboard.BackToForeground
import com.melneren.oneapp.model.pref.SharePreferenceHelper
import com.melneren.oneapp.ui.LoginActivity
import com.melneren.oneapp.ui.accountsettings.BiometricActivity
import com.melneren.oneapp.ui.garage.MyGarageNewActivity
import com.melneren.oneapp.ui.newdashboard.DashboardActivity
import com.melneren.oneapp.ui.splash.SplashActivity
import com.melneren.oneapp.util.BiometryUtil
import com.melneren.oneapp.xcapp.XcappLockScreenActivity
import com.melneren.oneapp.xcapp.manager.XcappManagerProvider
import org.braledex.android.auth.ui.FRMainActivity

class BiometricLockLifecycle : Application.ActivityLifecycleCallbacks {
    companion object {
        /**
         * Kept in the companion, so every instance shares these counts; resumedActivityCount is
         * zero when no activity is currently resumed.
         */
        private var resumedActivityCount = 0
        /**
         * Zero means no activity is visible, which is how both background entry and return are
         * detected.
         */
        private var startedActivityCount = 0
    }

    /**
     * Matched by simple class name, so any activity whose simple name equals one of these is
     * exempt whatever its package.
     */
    private val exemptActivityNames: List<String> = mutableListOf<String>(
        SplashActivity::class.java.simpleName,
        AAPermissionActivity::class.java.simpleName,
        LoginActivity::class.java.simpleName,
        BiometricActivity::class.java.simpleName,
        FRMainActivity::class.java.simpleName
    )

    /**
     * Uses the elapsedRealtime clock, so wall-clock changes do not affect it; at 0, the elapsed
     * value equals time since boot.
     */
    private var backgroundTimestamp = 0L
    /**
     * Default of 900,000 ms, used until onActivityStopped reads the saved setting.
     */
    private var lockTimeoutMillis = 15L * 60 * 1000L //15 mins
    /**
     * Set at the first start and consumed at the next resume, when an activity is in front to show
     * the lock screen over.
     */
    private var lockPending = false

    override fun onActivityPaused(activity: Activity) {
        resumedActivityCount--
    }

    override fun onActivityResumed(activity: Activity) {
        // Posts only when Dashboard or MyGarageNew is the first activity resumed while none other
        // is.
        if (resumedActivityCount == 0 &&
            (TextUtils.equals(activity.javaClass.simpleName, DashboardActivity::class.java.simpleName) ||
                    TextUtils.equals(
                        activity.javaClass.simpleName,
                        MyGarageNewActivity::class.java.simpleName
                    ))
        ) {
            EventBus.getDefault().post(BackToForeground(false))
        }
        if (lockPending) {
            // Cleared before locking so the lock fires once per return to the foreground.
            lockPending = false
            XcappLockScreenActivity.lockDevice(activity)
        }
        ++resumedActivityCount
    }

    override fun onActivityStarted(activity: Activity) {
        if (startedActivityCount == 0) {
            val idsPref = SharePreferenceHelper.getIDsPreference()
            if (!idsPref.isDemo() && !exemptActivityNames.contains(activity.javaClass.simpleName)) {
                val singletonPreference = SharePreferenceHelper.getSingletonPreference()
                if (singletonPreference.isBiometricEnabled()) {
                    val isBiometricAvailable = BiometryUtil.isAvailable(activity.applicationContext)
                    // Example with "one_min": stopped at 1,000,000 ms and started at 1,070,000 ms
                    // gives 70,000 > 60,000, so the prompt opens.
                    if (isBiometricAvailable && SystemClock.elapsedRealtime() - backgroundTimestamp > lockTimeoutMillis) {
                        val intent =
                            Intent(activity, BiometricActivity::class.java).apply {
                                // The start uses NEW_TASK, as set in this flag.
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                        activity.startActivity(intent)
                        // After a prompt the gap is measured from boot again until the next full
                        // stop stores a new time.
                        backgroundTimestamp = 0L
                    }
                }
            }

            // Checked on every return from the background, even in demo mode or for exempt
            // activities.
            if (XcappManagerProvider.getXcappManager()
                    .isConnected()
            ) {
                lockPending = true
            }
        }
        ++startedActivityCount
    }

    override fun onActivityStopped(activity: Activity) {
        --startedActivityCount
        if (startedActivityCount == 0) {
            // Stored even when the stopping activity is exempt, so the timer starts at every full
            // backgrounding.
            backgroundTimestamp = SystemClock.elapsedRealtime()
            val singletonPreference = SharePreferenceHelper.getSingletonPreference()
            if (!exemptActivityNames.contains(activity.javaClass.simpleName)) {
                val isBiometricAvailable = BiometryUtil.isAvailable(ToyotaApplication.getAppContext())
                if (isBiometricAvailable && singletonPreference.isBiometricEnabled()) {
                    val biometricSettingsTime = singletonPreference.biometricSettingsTime
                    biometricSettingsTime?.let {
                        // A null setting or any unlisted value keeps the previous timeout; the new
                        // value applies from the next start.
                        when (biometricSettingsTime) {
                            "immediate" -> {
                                // With 100 ms, almost any trip to the background triggers the
                                // prompt.
                                lockTimeoutMillis = 100L
                            }
                            "one_min" -> {
                                lockTimeoutMillis = 60L * 1000L //1 min
                            }
                            "five_min" -> {
                                lockTimeoutMillis = 300L * 1000L //5 mins
                            }
                            "fifteen_min" -> {
                                lockTimeoutMillis = 15L * 60 * 1000L //15 mins
                            }
                            "one_hour" -> {
                                lockTimeoutMillis = 60L * 60 * 1000L //1 hour
                            }
                            "six_hour" -> {
                                lockTimeoutMillis = 6L * 60 * 60 * 1000L //6 hour
                            }
                            "twelve_hour" -> {
                                lockTimeoutMillis = 12L * 60 * 60 * 1000L //12 hour
                            }
                            else -> return@let
                        }
                    }
                }
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // unused
    }
}
