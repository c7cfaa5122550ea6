/*
 * Hosts the screen for editing a vehicle's data consents. It reads the vehicle from the launching
 * intent, embeds a consent fragment with that vehicle, and wires links to the license and privacy
 * pages. The Edit button either enters edit mode or saves, through the EditConsentsCallback. The
 * fragment calls back to show the controls and to reset the button after a save. That reset marks
 * the data as updated, so going back returns RESULT_OK with an "updated" flag.
 */
package com.melneren.oneapp.ui.dataconsent.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.databinding.ActivityEditCombinedDataConsentsBinding
import com.melneren.oneapp.model.vehicle.Feature
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.ui.baseClasses.UiBaseActivity
import com.melneren.oneapp.ui.dataconsent.fragments.ProfileCombinedDataConsentsFragment
import com.melneren.oneapp.ui.dataconsent.viewmodels.EditDataConsentsViewModel
import com.melneren.oneapp.util.ToyUtil
import javax.inject.Inject

class EditCombinedDataConsentsActivity : UiBaseActivity() {
    lateinit var activityMainBinding: ActivityEditCombinedDataConsentsBinding

    @Inject lateinit var analytics: AnalyticsLogger

    private val viewModel by viewModels<EditDataConsentsViewModel> { viewModelFactory }

    var vehicle: VehicleInfo? = null
        private set


    /**
     * Set only when the fragment's dismiss callback runs. onBackPressed checks it to decide
     * whether to return the "updated" result.
     */
    private var dataUpdated = false

    private var editing: Boolean = false // whether Edit is active

    private var consentFragment : EditConsentsCallback? = null // callback to consent fragment


    private fun initConsentFragment() {
        val consentsFragment = ProfileCombinedDataConsentsFragment()
        val args = bundleOf(
            "vehicle" to vehicle
        )
        // The fragment calls these back: dismissAction resets the button after an edit, and
        // resultListener decides whether the Edit button is shown.
        consentsFragment.dismissAction = ::restoreEditButton
        consentsFragment.resultListener = ::showEditControls

        consentsFragment.arguments = args
        consentFragment = consentsFragment
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.fl_profile_data_consent, consentsFragment, "data_consent")
                .commit()
    }

    private fun initClickListeners() {
        activityMainBinding.appLicenceLayout.setOnClickListener {
            // A null vehicle or brand compares unequal, so isToyota is false; isCy17 likewise
            // falls back to false.
            val isToyota = vehicle?.brand.equals("T", true)
            val isCy17 = vehicle?.isCY17 ?: false
            ToyUtil.openUrl(this, ToyUtil.getVehicleTermsUrl(isToyota, isCy17, vehicle?.region))

        }
        activityMainBinding.privacyLayout.setOnClickListener {
            val isToyota = vehicle?.brand.equals("T", true)
            ToyUtil.openUrl(this, ToyUtil.getVehiclePrivacyUrl(isToyota, vehicle?.region))
        }
        // Falls back to the "US" region when the vehicle or its region is null.
        activityMainBinding.rlAppLicence.setOnClickListener {
            ToyUtil.openInternalWebPage(this,
                viewModel.buildTermsUrl(vehicle?.region ?: "US"),
                getString(R.string.AccountSettings_App_License_Agreement))
        }

        activityMainBinding.btnEdit.setOnClickListener {
            // The first tap enters edit mode and relabels the button with the saving text. Later
            // taps ask the fragment to save, and editing stays true until restoreEditButton runs.
            if (editing) {
                consentFragment?.saveConsents()
            } else {//Click on Edit
                editing = true
                consentFragment?.enterEditMode()
                findViewById<Button>(ViewIds.btn_edit).text = getString(R.string.Garage_saving)
            }
        }
    }

    private fun initViews() {
        // Hidden until the fragment reports through showEditControls whether editing is available.
        activityMainBinding.btnEdit.visibility = View.GONE
        setupToolbar(activityMainBinding.toolbar)
        vehicle = intent.getParcelableExtra("vehicle")
        vehicle?.let {
            // The license row shows only when the vehicle has the XCAPP feature; with no vehicle,
            // the layout's default visibility stays.
            activityMainBinding.rlAppLicence.isVisible = it.isFeatureEnabled(Feature.XCAPP)
        }

    }

    private fun restoreEditButton(){
        //Restore UI state to "Editable"
        activityMainBinding.btnEdit.text = getString(R.string.common_edit)
        editing = false
        dataUpdated = true
    }

    private fun showEditControls(isVisible : Boolean){
        activityMainBinding.btnEdit.isVisible = isVisible
        activityMainBinding.tvDataConsentTitle.visibility = View.VISIBLE
        findViewById<View>(ViewIds.separator1).visibility = View.VISIBLE
        findViewById<View>(ViewIds.separator4).visibility = View.VISIBLE
    }

    override fun onBackPressed() {
        // A result is set only after the fragment has signalled a completed edit; otherwise the
        // caller gets the default cancelled result.
        if (dataUpdated) {
            val data = Intent().apply { putExtra("updated", true) }
            setResult(Activity.RESULT_OK, data)
        }
        super.onBackPressed()
    }

    //==============================================================================================
    //  Activity Lifecycle
    //==============================================================================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_combined_data_consents)
        // Must run before initConsentFragment, because the fragment's arguments carry the vehicle
        // that initViews reads from the intent.
        initViews()
        initClickListeners()
        initConsentFragment()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar's home button goes through onBackPressed, so the "updated" result is set
            // the same way as for a back press.
            onBackPressed()
        }
        return true
    }

}
