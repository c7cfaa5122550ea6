/*
 * Serves as the abstract base for MVP screens: it forces the saved locale, a font scale of 1.0 and
 * portrait orientation, and restores and saves presenter state with StateSaver. A network receiver
 * is created and registered in onResume and unregistered in onPause, and its callbacks show or
 * hide a top snackbar, or a dialog, that onCreate prepares. When customViewEnabled is set, layouts
 * are wrapped with a bottom navigation bar whose taps start the matching screens. Touches outside
 * a focused EditText hide the soft keyboard. Shared progress, dialog, toast, login and dashboard
 * helpers back the PresenterView calls made by presenters.
 */
package com.melneren.oneapp.ui

import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.LocaleList
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import butterknife.OnClick
import butterknife.Optional

import instrumentation.view.click.listener.ViewClickBinder

import com.evernote.android.state.StateSaver
import com.google.android.material.snackbar.Snackbar
import com.melneren.oneapp.R
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.app.FlexAccountData
import com.melneren.oneapp.component.receiver.NetworkStateReceiver
import com.melneren.oneapp.model.pref.SharePreferenceHelper
import com.melneren.oneapp.ui.accountsettings.AccountSettingsActivity
import com.melneren.oneapp.ui.newdashboard.DashboardActivity
import com.melneren.oneapp.ui.newdashboard.NotificationHistoryActivity
import com.melneren.oneapp.util.LocaleHelper
import com.melneren.oneapp.util.ProgressDialogFragment
import com.melneren.oneapp.util.RequestSender
import com.melneren.oneapp.util.WearDataSender
import com.melneren.oneapp.xcapp.manager.XcappManagerProvider

import app.dialog.DialogCallback
import app.dialog.DialogHelper
import app.sdk.logging.AppLogger
import app.res.settings.AppSettingsOpener
import app.res.toast.ToastHelper

import java.io.File

import elbenex.commonlib.bottombar.BottomBarHelper
import elbenex.commonlib.bottombar.NavItemListener
import elbenex.commonlib.bottombar.NavItemType
import elbenex.commonlib.dynamicpkg.DynamicPackageLauncher
import elbenex.commonlib.mvpcore.EXMVPBaseAppCompatActivity
import elbenex.commonlib.mvpcore.EXMVPBasePresenter
import elbenex.commonlib.wear.WearAPIType
import elbenex.commonlib.wear.WearConstants
import elbenex.commonlib.wear.WearResponse

/**
 * Presenters reach the screen through the PresenterView methods overridden below. The network
 * receiver calls onNetworkStateChanged, and the bottom bar calls onNavTypeSelected.
 */
abstract class MVPBaseActivity<P : EXMVPBasePresenter<*>> : EXMVPBaseAppCompatActivity<P>(),
    BasePresenter.PresenterView, NetworkStateReceiver.NetworkStateChangeListener,
    NavItemListener {
    /**
     * Created in onCreate and set to null in onDestroy. showLoading and hideLoading use safe
     * calls, so neither does anything once it is null.
     */
    private var progressDialog: ProgressDialogFragment? = null // 'ProgressDialog' widget.
    /**
     * Assigned in onCreate by showNoInternetSnackbar. onNetworkStateChanged and
     * dismissSnackbarDelayed read it, so they must not run before onCreate.
     */
    private lateinit var snackBarView: Snackbar
    protected val bottomBarManager: BottomBarHelper by lazy { BottomBarHelper() }
    /**
     * A new instance is built on each onResume, and onPause unregisters it. onPause therefore
     * relies on onResume having run first.
     */
    private lateinit var netWorkStateReceiver: NetworkStateReceiver
    private var networkIntentFilter: IntentFilter = IntentFilter()
    /**
     * Subclasses may set this to false so touches never hide the soft keyboard from
     * dispatchTouchEvent.
     */
    protected var hideInputOnTouch = true
    private var loginDialog: Dialog? = null
    /**
     * Read only inside setContentView, so it must be set before the layout is inflated.
     */
    protected var customViewEnabled = false

    val engineStartShortcut = "home.activity.shortcut.start.engine"
    val doorLockShortcut = "home.activity.shortcut.door.lock"
    val doorUnlockShortcut = "home.activity.shortcut.door.unlock"

    override fun getHostContext(): Context {
        return this
    }

    /**
     * Pins text to the unscaled density so the system font-size setting has no effect. For
     * example, with density 3.0 the scaledDensity becomes 1.0 × 3.0 = 3.0, so 14sp draws as 42px
     * whatever the user's scale is.
     */
    private fun applyFontScale(configuration: Configuration) {
        configuration.fontScale = 1.0f
        val metrics = resources.displayMetrics
        val wm = getSystemService(WINDOW_SERVICE) as WindowManager
        // Refreshes the metrics from the current display before scaledDensity is overwritten, and
        // the result is pushed into the base context's resources.
        wm.defaultDisplay.getMetrics(metrics)
        metrics.scaledDensity = configuration.fontScale * metrics.density
        baseContext.resources.updateConfiguration(configuration, metrics)
    }

    /**
     * A null intent or a missing "NotificationID" extra yields -1, so nothing is cancelled. It is
     * called from both onCreate and onNewIntent, so opening from a notification clears it whether
     * the activity is new or reused.
     */
    private fun cancelNotification(notificationIntent: Intent?) {
        val notificationID = notificationIntent?.getIntExtra("NotificationID", -1) ?: -1

        if (notificationID != -1) {
            NotificationManagerCompat.from(this).cancel(notificationID)
        }
    }

    /**
     * Builds the snackbar without showing it. LENGTH_INDEFINITE keeps it up until
     * onNetworkStateChanged reports the network is back.
     */
    private fun showNoInternetSnackbar() {
        snackBarView = Snackbar.make(
            this@MVPBaseActivity.findViewById(android.R.id.content),
            this@MVPBaseActivity.resources.getString(R.string.no_internet_connection_snac_msg), Snackbar.LENGTH_INDEFINITE
        )
        snackBarView.animationMode = Snackbar.ANIMATION_MODE_FADE
    }

    /**
     * One fragment instance is kept and reused for every showLoading and hideLoading pair.
     */
    private fun createProgressDialog() {
        progressDialog = ProgressDialogFragment()
    }

    /**
     * Only the top task of up to 10 is checked. If its top activity's class name lies outside the
     * "com.melneren.oneapp" prefix, the app is flagged as killed.
     */
    private fun markAppKilledIfBackground() {
        val taskList = (getSystemService(
            ACTIVITY_SERVICE
        ) as ActivityManager)
            .getRunningTasks(10)
        if (taskList.isNotEmpty()) {
            val runningTaskInfo = taskList[0]
            if (runningTaskInfo.topActivity != null && !runningTaskInfo.topActivity!!.className.startsWith(
                    "com.melneren.oneapp"
                )
            ) {
                // Because this runs from onDestroy, the flag is set when this activity is
                // destroyed while another package's activity is on top.
                ApplicationData.getInstance().setAppKilled(true)
            }
        }
    }

    private fun dismissSnackbarDelayed() {
        // The dismiss happens 200 ms later, posted to the looper of the calling thread.
        Handler().postDelayed({
            snackBarView.dismiss()
        }, 200)
    }

    /**
     * Moves the one snackbar built in onCreate to the top of the screen and puts the icon before
     * its text. The casts expect FrameLayout.LayoutParams and a SnackbarLayout; any other type
     * throws ClassCastException.
     */
    private fun showSnackbarWithIcon(warningIconResourceId: Int) {
        val snackBarLayout = snackBarView.view
        val snackBarLayoutParams = snackBarLayout.layoutParams as FrameLayout.LayoutParams
        snackBarLayoutParams.gravity = Gravity.TOP
        (snackBarLayout as Snackbar.SnackbarLayout).findViewById<TextView>(R.id.snackbar_text)
            .apply {
                setCompoundDrawablesWithIntrinsicBounds(
                    warningIconResourceId,
                    0, 0, 0
                )
                compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.lineSpace_big)
            }
        snackBarLayout.layoutParams = snackBarLayoutParams
        snackBarView.show()
    }

    /**
     * Returns true only for a focused EditText touched outside its window bounds. For example, a
     * field at (100,400) sized 300×80 spans x 100..400 and y 400..480. A touch at (250,450)
     * returns false, while one at (250,600) returns true. The comparisons are strict, so a touch
     * exactly on an edge counts as outside.
     */
    private fun shouldHideInput(view: View?, event: MotionEvent): Boolean {
        if (view != null && view is EditText) {
            val locationInWindow = intArrayOf(0, 0)
            view.getLocationInWindow(locationInWindow)
            val left = locationInWindow[0]
            val top = locationInWindow[1]
            val bottom = top + view.height
            val right = left + view.width
            return if (event.x > left && event.x < right && event.y > top && event.y < bottom) {
                // Touch in EditText, to not hide.
                false
            } else {
                // Touch outside EditText, to hide, and make focus.
                view.isFocusable = false
                view.isFocusableInTouchMode = true
                true
            }
        }
        return false
    }

    private fun showNoInternetDialog() {
        // Any earlier dialog is dismissed first, so repeated offline events leave only one dialog
        // on screen.
        if (loginDialog != null) {
            loginDialog!!.dismiss()
            loginDialog = null
        }
        hideLoading()
        loginDialog = showErrorDialog(getString(R.string.Login_no_internet_connection))
    }

    /**
     * The runtime subclass's simple name picks the highlighted tab. Screens other than these three
     * keep the current selection, while the visibility of the MOBILITY item is updated on every
     * call.
     */
    private fun selectBottomNavItem() {
        val className: String = javaClass.simpleName
        if (className == DashboardActivity::class.simpleName) {
            bottomBarManager.selectType(NavItemType.VEHICLE)
        } else if (className == NotificationHistoryActivity::class.simpleName) {
            bottomBarManager.selectType(NavItemType.ALERTS)
        } else if (className == AccountSettingsActivity::class.simpleName) {
            bottomBarManager.selectType(NavItemType.ACCOUNT)
        }
        bottomBarManager.setItemVisible(NavItemType.MOBILITY, BottomBarHelper.isBarVisible())
    }

    /**
     * Network available dismisses the snackbar after a delay. Network unavailable with
     * isShowDialog shows the dialog, and otherwise shows the top snackbar with a warning icon.
     */
    override fun onNetworkStateChanged(isNetworkAvailable: Boolean, isShowDialog: Boolean) {
        if (isNetworkAvailable)
            dismissSnackbarDelayed()
        else if (isShowDialog)
            showNoInternetDialog()
        else
            showSnackbarWithIcon(R.drawable.ic_warning)
    }

    override fun onNavTypeSelected(itemType: NavItemType) {
        when (itemType) {
            NavItemType.VEHICLE -> startActivity(Intent(this, DashboardActivity::class.java))
            // Sends a request carrying the demo flag and the selected vehicle VIN, which may be
            // null. It then launches an activity by class name with the flex licence and insurance
            // accounts; each is null when FlexAccountData or its info is absent.
            NavItemType.MOBILITY -> {
                val bundle = Bundle()
                RequestSender.sendRequest(this, isDemoMode(), ApplicationData.getInstance().selectedVehicle?.vin)
                bundle.putParcelable("FlexDriverLicenseInfo",
                    FlexAccountData.getInstance()?.flexAccountInfo?.driverLicenseAccount)
                bundle.putParcelable("FlexInsuranceInfo",
                    FlexAccountData.getInstance()?.flexAccountInfo?.insuranceAccount)
                DynamicPackageLauncher.launch(this,
                    "com.melneren.oneapp.flex.ui.reservation.FXDetailLandingActivity", bundle)
            }
            NavItemType.ALERTS -> {
                startActivity(Intent(this, NotificationHistoryActivity::class.java))
            }
            NavItemType.ACCOUNT -> {
                startActivity(Intent(this, AccountSettingsActivity::class.java))
            }
        }
    }

    /**
     * applyOverrideConfiguration must be called before resources are first used, so the locale
     * from LocaleHelper is set here, ahead of onCreate.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        val configuration = Configuration()
        configuration.setLocales(LocaleList(LocaleHelper.getCurrentLocale()))
        applyOverrideConfiguration(configuration)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        createProgressDialog()
        applyFontScale(resources.configuration)
        // Called only for its side effects; the returned manager is not kept.
        XcappManagerProvider.getXcappManager()

        try {
            // Google bug 154855417 workaround
            val prefs =
                getSharedPreferences("google_bug_154855417", Context.MODE_PRIVATE)
            // The "fixed" marker makes the three file deletions happen once per install. Any
            // exception is swallowed so onCreate carries on.
            if (!prefs.contains("fixed")) {
                File(filesDir, "ZoomTables.data").delete()
                File(filesDir, "SavedClientParameters.data.cs").delete()
                File(
                    filesDir,
                    "DATA_ServerControlledParametersManager.data.v1.$packageName"
                ).delete()
                prefs.edit().putBoolean("fixed", true).apply()
            }
        } catch (unused: Exception) {
        }
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The same restore runs again in onRestoreInstanceState when a saved bundle exists.
        if (presenter != null) {
            StateSaver.restoreInstanceState(presenter, savedInstanceState)
        }
        val intent = intent
        val action = intent.action ?: ""

        // Set Action 3D Integration
        if (action.isNotEmpty() && !action.startsWith("android.intent.action.MAIN")) {
            ApplicationData.getInstance().setThreeDShortAction(action)
        }

        // The snackbar must exist before onResume registers the receiver whose callbacks use it.
        showNoInternetSnackbar()

        cancelNotification(intent)
    }


    override fun onDestroy() {
        // Cleared before super.onDestroy; the background-task check runs after it.
        progressDialog = null
        super.onDestroy()
        markAppKilledIfBackground()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        cancelNotification(intent)
    }

    override fun onPause() {
        super.onPause()
        // The receiver was registered with both LocalBroadcastManager and the context in onResume,
        // so both registrations are removed here.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(netWorkStateReceiver)
        unregisterReceiver(netWorkStateReceiver)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        if (presenter != null) {
            StateSaver.restoreInstanceState(presenter, savedInstanceState)
        }
    }

    override fun onResume() {
        super.onResume()
        // Registration on both channels means the custom CHECK_NETWORK_ACTION, if sent through
        // LocalBroadcastManager, also reaches this receiver, not only system connectivity
        // broadcasts.
        netWorkStateReceiver = NetworkStateReceiver(this)

        networkIntentFilter.apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addAction(ConnectivityManager.CONNECTIVITY_ACTION) //connectivity change action
            addAction("com.melneren.oneapp.component.receiver.NetworkStateReceiver.CHECK_NETWORK_ACTION")
        }
        registerReceiver(netWorkStateReceiver, networkIntentFilter)
        LocalBroadcastManager.getInstance(this).registerReceiver(netWorkStateReceiver, networkIntentFilter)
        selectBottomNavItem()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter?.let { StateSaver.saveInstanceState(it, outState) }
    }

    /**
     * The three flags make LoginActivity the root of a fresh task. logout takes precedence: with
     * logout set, only "Logout" is added; otherwise isBackPressed adds "IsBackPressed"; with both
     * false, no extras are added.
     */
    protected fun navigateToLogin(logout: Boolean = false, isBackPressed: Boolean = false) {
        val intent = Intent(this, LoginActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        if (logout) {
            val bundle = Bundle()
            bundle.putBoolean("Logout", true)
            intent.putExtras(bundle)
        } else {
            if (isBackPressed) {
                val bundle = Bundle()
                bundle.putBoolean("IsBackPressed", true)
                intent.putExtras(bundle)
            }
        }

        // Started through startActivityDirect so any startActivity override in a subclass is
        // bypassed, and then this screen finishes.
        this.startActivityDirect(intent)
        finish()
    }

    override fun setConsentState(setConsentState: Boolean, isProgressRequired: Boolean) {
    }

    /**
     * showNow adds the fragment synchronously. Any exception, such as one from being called after
     * state is saved, is logged rather than thrown.
     */
    override fun showLoading() {
        try {
            progressDialog?.showNow(supportFragmentManager, "ProgressDialog")
        } catch (e: Exception) {
            AppLogger.log("Progress Dialog Exception", e.toString())
        }
    }

    /**
     * With the flag on, only ACTION_DOWN gets the keyboard check and the normal super path. Other
     * events go through window.superDispatchTouchEvent and then onTouchEvent, as
     * Activity.dispatchTouchEvent would.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (hideInputOnTouch) {
            if (ev.action == MotionEvent.ACTION_DOWN) {
                val view = currentFocus
                if (shouldHideInput(view, ev)) {
                    val inputMethodManager =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // With no focused view the window token is null.
                    inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
                }
                return super.dispatchTouchEvent(ev)
            }
            return window.superDispatchTouchEvent(ev) || onTouchEvent(ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    fun hideSoftKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = currentFocus
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    fun isDemoMode(): Boolean {
        return SharePreferenceHelper.getIDsPreference().isDemo
    }

    /**
     * The wear logout message is sent before navigateToLogin(true), which clears the task and
     * finishes this screen.
     */
    protected open fun logout() { //called from demo mode exit button click
        presenter.showLoading()
        WearDataSender.sendDataItem(
            WearConstants.BUS_OUTBOUND_PATH,
            WearConstants.BUS_OUTBOUND_DATA_KEY,
            WearResponse(
                WearAPIType.LOGOUT,
                null,
                null,
                getString(R.string.SmartWatch_Please_Login)
            )
                .toJsonString()
        )
        navigateToLogin(true)
    }

    /**
     * Every presenter message becomes an error dialog; null or blank text falls back to
     * generic_error inside showErrorDialog.
     */
    override fun showMessage(message: String) {
        showErrorDialog(message)
    }

    /**
     * Only shows the "not supported in demo" alert; nothing here finishes the activity.
     */
    override fun finishScreen() {
        DialogHelper.showSimpleAlertDialog(
            this,
            null,
            getString(R.string.common_not_support_in_demo),
            getString(R.string.Common_ok)
        )
    }

    override fun hideLoading() {
        try {
            progressDialog?.dismiss()
        } catch (e: Exception) {
            AppLogger.log("Progress Dialog Exception", e.toString())
        }
    }

    fun showPermissionDialog() {
        DialogHelper.showConfirmDialog(
            this,
            null,
            getString(R.string.Common_permission_msg),
            getString(R.string.Common_ok),
            getString(R.string.Common_cancel), object : DialogCallback {
                override fun onConfirmClick() {
                    AppSettingsOpener.open(this@MVPBaseActivity)
                }

                override fun onCancelClick() {
                }
            }, false
        )
    }

    fun showErrorDialog(message: String?): AlertDialog {
        var msg = message
        // isBlank already covers the empty case. Null, "" or "  " all show generic_error, and the
        // title is always Login_error.
        if (msg == null || msg.isEmpty() || msg.isBlank()) {
            msg = getString(R.string.generic_error)
            return DialogHelper.showSimpleAlertDialog(
                this,
                getString(R.string.Login_error),
                msg,
                getString(R.string.Common_ok)
            )
        }
        return DialogHelper.showSimpleAlertDialog(
            this,
            getString(R.string.Login_error),
            msg,
            getString(R.string.Common_ok)
        )
    }

    fun showConfirmDialog(message:String,yes:String,no:String,listener:DialogCallback){
        DialogHelper.showConfirmDialog(this,null,message,yes,
            no, listener,false)
    }

    @Optional
    @OnClick(R.id.back_layout)
    open fun onBackClick(view: View) {
        super.onBackPressed()
    }

    protected open fun restartToDashboard() {
        // Same flag set as navigateToLogin, so the dashboard starts a fresh task and this screen
        // finishes.
        val intent = Intent(this, DashboardActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        this.startActivityDirect(intent)
        finish()
    }

    override fun setContentView(layoutResID: Int) {
        if (customViewEnabled) {
            // Wrap the layout together with the bottom navigation bar
            val view = bottomBarManager.inflate(this, layoutResID, this)
            setContentView(view)
        } else {
            super.setContentView(layoutResID)
        }
    }

    /**
     * Layouts without exit_demo_button are skipped by the safe calls. Confirming the dialog runs
     * logout, which subclasses may override.
     */
    protected open fun setupExitDemoButton() {
        val exitDemoButton = findViewById<AppCompatButton>(R.id.exit_demo_button)
        exitDemoButton?.isVisible = isDemoMode()
        exitDemoButton?.let {
            ViewClickBinder.setClickListener(it, View.OnClickListener {
                DialogHelper.showConfirmDialog(this, getString(R.string.AccountSettings_exit_demo),
                    getString(R.string.AccountSettings_exit_demo_note),
                    getString(R.string.AccountSettings_exit_demo),
                    getString(R.string.Common_cancel),
                    object : DialogCallback {
                        override fun onConfirmClick() {
                            logout()
                        }

                        override fun onCancelClick() {
                        }
                    }, false)
            })
        }
    }

    override fun showToast(message: String?) {
        // Null or blank text shows the generic error dialog through showVehicleNotFound; other
        // text shows an error dialog rather than a toast.
        if (message == null || message.isBlank()) showVehicleNotFound() else showMessage(message)
    }

    fun showCheckToast(message: String?) {
        ToastHelper.show(this, message, R.drawable.toast_check)
    }

    fun showErrorToast(message: String?) {
        ToastHelper.show(this, message, R.drawable.toast_remove)
    }

    /**
     * Passes null for the cancel text. "Try again" calls onResume directly, which builds and
     * registers a new network receiver and updates the nav selection, and touches outside the
     * dialog do not dismiss it.
     */
    open fun showVpnDetectedDialog() {
        DialogHelper.showConfirmDialog(this, getString(R.string.VPN_Detected),
            getString(R.string.VPN_Message), getString(R.string.ManagePaidSubscription_Try_Again),
            null, object : DialogCallback{
                override fun onConfirmClick() {
                    onResume()
                }

                override fun onCancelClick() {
                }
            }, false).setCanceledOnTouchOutside(false)
    }

    fun showShortToast(message: String?) {
        // Toast without an icon
        ToastHelper.show(this, message, 0)
    }

    fun showVehicleNotFound() {
        showMessage(getString(R.string.generic_error))
    }

    fun dismissProgress() {
        hideLoading()
    }

    /**
     * Calls the parent startActivity directly, so overrides of startActivity in subclasses are not
     * used.
     */
    fun startActivityDirect(intent: Intent?) {
        super.startActivity(intent)
    }

}
