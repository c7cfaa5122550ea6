/*
 * Hosts the xcapp screens in one fragment container and switches them from view-model state.
 * onCreate asks for fine location and then maybe for overlay access, and wires two observers:
 * pageState swaps the visible page and appId pushes a details page onto the back stack. New
 * intents go to the view model, and package listening runs only between onStart and onStop. The
 * view model, its factory and the manager come from XcappBaseActivity, so super.onCreate must run
 * before the view model is first touched.
 */
package com.melneren.oneapp.xcapp

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat

import app.dialog.DialogCallback
import app.dialog.DialogHelper
import com.melneren.oneapp.xcapp.details.DetailsFragmentFactory
import com.melneren.oneapp.xcapp.manager.XcappManagerProvider
import com.melneren.oneapp.xcapp.viewmodel.XcappPageState
import com.melneren.oneapp.xcapp.viewmodel.XcappViewModel

import telemetry.Page
import telemetry.TelemetryEventFactory

class XcappActivity : XcappBaseActivity() {

    /**
     * Lazy, so the factory lambda runs on first access; viewModelFactory is lateinit and set in
     * super.onCreate, so any earlier access throws.
     */
    val viewModel by viewModels<XcappViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_xcapp)
        // The permission launcher is registered inside this call, and AndroidX requires
        // registration before the activity reaches STARTED, so this must stay in onCreate.
        checkLocationPermission()
        viewModel.pageState.observe(this) {
            showPage(it)
        }
        viewModel.appId.observe(this) {
            showDetailsFragment(it)
        }
        XcappManagerProvider.getXcappManager().addTelemetryListener(
            TelemetryEventFactory.createPageLoadEvent(
                Page.APP_SUITE
            )
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        viewModel.handleIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        viewModel.startPackageListening(this)
    }

    override fun onStop() {
        super.onStop()
        viewModel.stopPackageListening(this)
    }

    private fun showPage(state: XcappPageState) {
        // Each branch only builds a transaction, and the single commit below applies whichever one
        // was chosen; as an expression the when must cover every XcappPageState value.
        val transaction = when (state) {
            XcappPageState.TERMS -> XcappTermsFragment.showTerms(
                this.supportFragmentManager,
                R.id.xcapp_fragment_container
            )
            XcappPageState.HOME -> XcappHomeFragment.show(
                this.supportFragmentManager,
                R.id.xcapp_fragment_container
            )
            XcappPageState.TUTORIAL -> XcappTutorialFragment.showStart(
                this.supportFragmentManager,
                R.id.xcapp_fragment_container
            )
            XcappPageState.DEBUG -> XcappDebugFragment.show(
                supportFragmentManager,
                R.id.xcapp_fragment_container
            )
        }
        transaction.commit()
    }

    private fun showDetailsFragment(appId: String) {
        // Unlike showPage, this adds to the back stack, so Back pops the details page and returns
        // to the page it replaced.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.xcapp_fragment_container,
                DetailsFragmentFactory.createFragment(appId, manager)
            )
            .addToBackStack(null)
            .commit()
    }

    /**
     * Either path ends at the overlay check: directly when the permission is already held,
     * otherwise after the request returns.
     */
    private fun checkLocationPermission() {
        val hasLocationPermission = hasLocationPermission()
        if (!hasLocationPermission) {
            requestLocationPermission()
        } else {
            showOverlayPermissionDialog()
        }
    }

    private fun requestLocationPermission() {
        // The overlay prompt follows whatever the user answered
        val requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                showOverlayPermissionDialog()
            }
        requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Prompts only on API 29 (Q) and above and only when manager.isAvailable returns false;
     * otherwise nothing is shown.
     */
    private fun showOverlayPermissionDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!(manager.isAvailable(this))) {
                DialogHelper.showConfirmDialog(
                    this,
                    getString(R.string.alert_update_overlay_settings_title),
                    getString(
                        R.string.alert_update_overlay_settings_message,
                        getString(R.string.app_name)
                    ),
                    getString(R.string.alert_update_overlay_settings_positive),
                    getString(R.string.alert_update_overlay_settings_negative),
                    object : DialogCallback {
                        override fun onConfirmClick() {
                            // The package: URI opens the overlay settings for this app rather than
                            // the general list.
                            val intent =
                                Intent(
                                    android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                    Uri.parse("package:$packageName")
                                )
                            startActivity(intent)
                        }

                        // Declining leaves things as they are; the dialog is not offered again
                        // until the next overlay check.
                        override fun onCancelClick() {}
                    },
                    false
                )
            }
        }
    }
}
