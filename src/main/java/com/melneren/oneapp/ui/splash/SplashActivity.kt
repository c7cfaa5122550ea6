/*
 * Shows the splash screen, registers three launcher shortcuts that reopen this activity with an
 * action, and decides when the user may move on to LoginActivity. Two separate signals must both
 * arrive before navigation. The first is the Branch session callback, set up in onStart or
 * onNewIntent. The second is markSplashDone, reached through SplashEvent.Continue from
 * SplashViewModel or through a non-blocking dialog's button. onResume runs the connectivity and
 * RootDetector checks before asking the view model for the version check, and blocking outcomes
 * end the process instead of continuing.
 */
package com.melneren.oneapp.ui.splash

import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.dialog.DialogCallback
import app.dialog.DialogHelper
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.ActivitySplashBinding
import com.melneren.oneapp.ui.LoginActivity
import com.melneren.oneapp.ui.baseClasses.UiBaseActivity
import com.melneren.oneapp.util.RootDetector
import com.melneren.oneapp.util.ToyUtil
import io.branch.referral.Branch
import io.branch.referral.BranchError
import org.json.JSONObject
import kotlin.system.exitProcess

class SplashActivity : UiBaseActivity() {
    private val viewModel: SplashViewModel by viewModels { viewModelFactory }

    /**
     * Set once the Branch callback has fired; together with splashDone it gates
     * tryNavigateToLogin, so whichever of the two signals arrives second triggers navigation.
     */
    private var linkResolved = false
    /**
     * Set only by markSplashDone, when the version and downtime checks, or the user's dialog
     * choice, let the user through.
     */
    private var splashDone = false

    /**
     * Stores the Branch referring parameters and attempts navigation; the error argument is not
     * read, so a failed init still counts as resolved.
     */
    private inner class DeepLinkCallback : Branch.BranchReferralInitListener {
        override fun onInitFinished(
            referringParams: JSONObject?,
            error: BranchError?
        ) {
            linkResolved = true
            deepLinkRawPayload = referringParams
            tryNavigateToLogin()
        }
    }

    /**
     * One listener instance serves both init in onStart and reInit in onNewIntent.
     */
    private val branchCallback = DeepLinkCallback()

    /**
     * Latest payload from Branch; tryNavigateToLogin reads it to decide whether this launch came
     * from a clicked link.
     */
    private var deepLinkRawPayload: JSONObject? = null

    /**
     * Shared exit point for every path that lets the user continue: the Continue event, Later on
     * the optional update dialog, and OK on a non-outage notice.
     */
    fun markSplashDone() {
        splashDone = true
        tryNavigateToLogin()
    }

    /**
     * Shortcut ids are fixed strings, so each onCreate updates the same three dynamic shortcuts
     * rather than adding new ones.
     */
    private fun createDynamicShortcuts() {
        // ShortcutManager exists from API 25, the first level above N.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            val shortcutManager = getSystemService(ShortcutManager::class.java)
            val doorUnlockShortcut = ShortcutInfo.Builder(this, "doorUnlock")
                .setShortLabel(getString(R.string.shortcut_door_unlock))
                .setLongLabel(getString(R.string.shortcut_door_unlock))
                .setIcon(Icon.createWithResource(this, R.drawable.unlock_carousel))
                .setIntent(
                    Intent(this, SplashActivity::class.java)
                        .setAction(doorUnlockShortcut)
                )
                .setRank(3)
                .build()
            val doorLockShortcut = ShortcutInfo.Builder(this, "doorLock")
                .setShortLabel(getString(R.string.shortcut_door_lock))
                .setLongLabel(getString(R.string.shortcut_door_lock))
                .setIcon(Icon.createWithResource(this, R.drawable.lock_carousel))
                .setIntent(
                    Intent(this, SplashActivity::class.java)
                        .setAction(doorLockShortcut)
                )
                .setRank(2)
                .build()
            val startEngineShortcut = ShortcutInfo.Builder(this, "startEngine")
                .setShortLabel(getString(R.string.shortcut_engine))
                .setLongLabel(getString(R.string.shortcut_engine))
                .setIcon(Icon.createWithResource(this, R.drawable.power_carousel))
                .setIntent(
                    Intent(this, SplashActivity::class.java)
                        .setAction(engineStartShortcut)
                )
                .setRank(1)
                .build()
            // Ranks 1, 2 and 3 order the engine, lock and unlock shortcuts relative to each other,
            // independent of the list order here.
            shortcutManager.addDynamicShortcuts(
                listOf(
                    startEngineShortcut,
                    doorLockShortcut,
                    doorUnlockShortcut
                )
            )
        }
    }

    /**
     * Returns until both flags are true; e.g. if the view model posts Continue first, the later
     * Branch callback performs the navigation.
     */
    private fun tryNavigateToLogin() {
        if (!linkResolved || !splashDone) return
        // A null payload or a missing key gives false; only a true "+clicked_branch_link" value
        // marks a deep link.
        val isDeepLink = deepLinkRawPayload?.optBoolean("+clicked_branch_link") ?: false
        // Only the extras of the current intent are copied to login; its action and data URI are
        // not carried over.
        val loginIntent = Intent(this, LoginActivity::class.java)
            .putExtras(intent)
        if (isDeepLink) {
            loginIntent.putExtra("is_deep_link_routing", isDeepLink)
            // The full Branch payload travels as a JSON string; the !! holds because isDeepLink
            // can only be true when the payload is non-null.
            loginIntent.putExtra("branch_referring_param", deepLinkRawPayload!!.toString())
        }
        // NEW_TASK with CLEAR_TASK leaves login as the only activity in a fresh task, so back
        // cannot return to the splash.
        loginIntent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or
                Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivityDirect(loginIntent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivitySplashBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_splash
        )
        // Lets LiveData used in the layout's bindings follow this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        observeViewModel(viewModel)

        createDynamicShortcuts()

        //Extra measure to make sure we donot get into a bad state where the
        //Main Activity gets launched more than once.
        if (!isTaskRoot) {
            val intent = intent
            if (intent != null) {
                val action = intent.action
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                    finish()
                }
            }
        }

        // Each posted event maps to one dialog or straight to markSplashDone; the dialogs decide
        // later whether the user continues.
        viewModel.events.observe(this) { event ->
            when (event) {
                is SplashEvent.ForceUpdate -> showForceUpdateDialog()
                is SplashEvent.OptionalUpdate -> showOptionalUpdateDialog()
                is SplashEvent.ShowUpcomingDowntime -> showServerMessageDialog(
                    event.reason,
                    event.message
                )

                is SplashEvent.Continue -> markSplashDone()
                is SplashEvent.ServiceOutage -> showServiceOutageDialog()
            }
        }
    }

    /**
     * Stores the new intent so tryNavigateToLogin copies its extras, then re-runs the Branch
     * session with the same callback.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        val sessionBuilder = Branch.sessionBuilder(this)
        sessionBuilder.withCallback(branchCallback)
        sessionBuilder.reInit()
    }

    override fun onResume() {
        super.onResume()
        // When offline, a non-cancellable dialog offers wireless settings or closing the app;
        // returning from settings resumes the activity and runs this check again.
        if (!ToyUtil.isInternetAvailable(this)) {
            DialogHelper.showConfirmDialog(
                this,
                "",
                applicationContext.getString(R.string.Common_connection_error),
                applicationContext.getString(R.string.Splash_network_settings),
                applicationContext.getString(R.string.Common_close),
                object : DialogCallback {
                    override fun onCancelClick() {
                        finish()
                        Process.killProcess(Process.myPid())
                        exitProcess(1)
                    }

                    override fun onConfirmClick() {
                        val intent = Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS)
                        startActivity(intent)
                    }
                },
                false
            ).setCanceledOnTouchOutside(false)
            // Returning here keeps checkVersion from running while offline.
            return
        } else if (RootDetector.isRooted(this)) {
            // The title resource is a format string whose placeholder receives the app name.
            val rootDeviceTitleString = String.format(
                applicationContext.getString(
                    R.string.application_rooted_title
                ),
                getString(R.string.app_name)
            )
            DialogHelper.showConfirmDialog(
                this,
                rootDeviceTitleString,
                applicationContext.getString(R.string.application_rooted_description),
                applicationContext.getString(R.string.Common_ok),
                null,
                object : DialogCallback {
                    override fun onConfirmClick() {
                        finish()
                        Process.killProcess(Process.myPid())
                        exitProcess(1)
                    }

                    override fun onCancelClick() {
                    }
                },
                false
            ).setCanceledOnTouchOutside(false)
            return
        } else {
            // Runs on every resume that passes both checks, so the version request repeats, e.g.
            // after coming back from the store listing.
            viewModel.checkVersion()
        }
    }

    /**
     * Starts the Branch session with the intent's data URI; its callback sets linkResolved, which
     * tryNavigateToLogin requires.
     */
    override fun onStart() {
        super.onStart()
        val sessionBuilder = Branch.sessionBuilder(this)
        sessionBuilder.withCallback(branchCallback)
        val intent = intent
        sessionBuilder.withData(intent?.data)
        sessionBuilder.init()
    }


    /**
     * Update opens the store listing and leaves the splash waiting; Later continues toward login.
     */
    private fun showOptionalUpdateDialog() {
        DialogHelper.showConfirmDialog(
            this@SplashActivity,
            applicationContext.getString(R.string.Splash_update_now),
            applicationContext.getString(R.string.Splash_app_update_optional),
            applicationContext.getString(R.string.Common_update),
            applicationContext.getString(R.string.Common_later),
            object : DialogCallback {
                override fun onCancelClick() {
                    markSplashDone()
                }

                override fun onConfirmClick() {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.melneren.oneapp")
                        )
                    )
                }
            },
            false
        ).setCanceledOnTouchOutside(false)
    }

    /**
     * Blocking notice whose only button ends the process.
     */
    private fun showServiceOutageDialog() {
        DialogHelper.showConfirmDialog(
            this@SplashActivity,
            applicationContext.getString(R.string.Splash_down_time),
            applicationContext.getString(R.string.Splash_outage),
            applicationContext.getString(R.string.Common_okay),
            null,
            object : DialogCallback {
                override fun onConfirmClick() {
                    finish()
                    Process.killProcess(Process.myPid())
                    exitProcess(1)
                }

                override fun onCancelClick() {
                    /*do nothing*/
                }
            },
            false
        ).setCanceledOnTouchOutside(false)
    }

    /**
     * A reason equal to appOutage, ignoring case, gives a blocking dialog that ends the process;
     * any other reason, null included, shows the message with an OK that continues.
     */
    private fun showServerMessageDialog(reason: String?, message: String?) {
        if (reason.equals("appOutage", true)) {
            DialogHelper.showConfirmDialog(
                this@SplashActivity,
                applicationContext.getString(R.string.Splash_down_time),
                message,
                applicationContext.getString(R.string.Common_okay),
                null,
                object : DialogCallback {
                    override fun onConfirmClick() {
                        finish()
                        Process.killProcess(Process.myPid())
                        exitProcess(1)
                    }

                    override fun onCancelClick() {}
                },
                false
            ).setCanceledOnTouchOutside(false)
        } else {
            DialogHelper.showConfirmDialog(
                this@SplashActivity,
                null,
                message,
                applicationContext.getString(R.string.Common_okay),
                null,
                object : DialogCallback {
                    override fun onConfirmClick() {
                        markSplashDone()
                    }

                    override fun onCancelClick() {}
                },
                false
            ).setCanceledOnTouchOutside(false)
        }
    }


    /**
     * Update now opens the store listing and the splash keeps waiting, so the user cannot continue
     * from here; the cancel callback ends the process.
     */
    private fun showForceUpdateDialog() {
        DialogHelper.showConfirmDialog(
            this@SplashActivity,
            applicationContext.getString(R.string.Splash_update_now),
            applicationContext.getString(R.string.Splash_app_update_mandatory),
            applicationContext.getString(R.string.Common_update_now),
            null,
            object : DialogCallback {
                override fun onConfirmClick() {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.melneren.oneapp")
                        )
                    )
                }

                override fun onCancelClick() {
                    finish()
                    Process.killProcess(Process.myPid())
                    exitProcess(1)
                }
            },
            false
        ).setCanceledOnTouchOutside(false)
    }
}
