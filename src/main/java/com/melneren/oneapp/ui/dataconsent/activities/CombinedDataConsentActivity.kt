/*
 * Shows a list of combined data consents and lets the user accept or decline each one before
 * confirming. onCreate first copies the intent extras into the view model and wires the confirm
 * and demo buttons. It then binds the adapter to a list the activity owns, subscribes to the view
 * model's LiveData, and only then asks the view model to fetch. Adapter callbacks pass each toggle
 * to the view model, and a decline request first opens an overlay built from that item's decline
 * payload. The exit depends on which view-model event fires: the completion event opens the
 * added-vehicles screen, while the request-items event returns the consents to the caller.
 */
package com.melneren.oneapp.ui.dataconsent.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.extensions.OnLinkClickListener
import com.melneren.oneapp.extensions.setTextViewHTML
import com.melneren.oneapp.model.combineddataconsent.CombineDataConsent
import com.melneren.oneapp.model.pref.IDsPreferenceModel
import com.melneren.oneapp.ui.AddedVehiclesActivity
import com.melneren.oneapp.ui.baseClasses.UiBaseActivity
import com.melneren.oneapp.ui.dataconsent.adapters.CombinedDataConsentAdapter
import com.melneren.oneapp.ui.dataconsent.viewmodels.CombinedDataConsentViewModel
import com.melneren.oneapp.ui.dataconsent.viewmodels.DataConsentItem
import java.io.Serializable
import javax.inject.Inject

/**
 * Open so that a subclass can swap the view model and override the protected hooks
 * (readIntentExtras, setupDemoControls, loadConsents, and the confirm setters), which onCreate
 * calls in a fixed order.
 */
open class CombinedDataConsentActivity : UiBaseActivity(), CombinedDataConsentAdapter.DataConsentListener, OnLinkClickListener {

    @Inject
    lateinit var iDsPreferenceModel: IDsPreferenceModel

    protected open val viewModel: CombinedDataConsentViewModel by viewModels { viewModelFactory }

    /**
     * The adapter holds this list by reference, so updateConsents changes its contents in place
     * and never replaces the list object.
     */
    private val consents = arrayListOf<CombineDataConsent>()
    private lateinit var adapter: CombinedDataConsentAdapter

    /**
     * Holds the last value from allConsentsEvent, which also sets whether the confirm button is
     * enabled.
     */
    private var consentsChecked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_combined_data_consent)
        setSupportActionBar(findViewById<Toolbar>(ViewIds.combined_data_consent_toolbar))

        // Extras must reach the view model before any fetch. The adapter must exist before an
        // observer can call updateConsents, which uses the lateinit adapter. loadConsents runs
        // last so its results reach observers that are already registered.
        readIntentExtras()
        setupDemoControls()
        setupRecyclerView()
        observeViewModel()
        // This one-argument call is a separate method from the private no-argument
        // observeViewModel declared below.
        observeViewModel(viewModel)
        loadConsents()
    }

    /**
     * Returns true for every item, so every menu selection counts as handled. Home goes through
     * onBackPressed, so an open decline overlay is closed before the screen is left.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> this.onBackPressed()
        }
        return true
    }

    override fun onMasterConsentLocked() {
        hideLoading()
        MaterialAlertDialogBuilder(this)
            .setMessage(getString(R.string.Privacy_Portal_Master_Consent_UnEditable_Description))
            .setPositiveButton(R.string.Common_ok, null)
            .show()
    }

    override fun onLinkClicked(message: String) {
        showMessageDialog(message)
    }

    private fun observeViewModel() {
        viewModel.consentsObservable.observe(this, Observer { updateConsents(it) })
        // A true value enables confirm and a false value disables it; subclasses may override
        // setConfirmEnabled to ignore this.
        viewModel.allConsentsEvent.observe(this, Observer {
            consentsChecked = it
            setConfirmEnabled(consentsChecked)
        })
        viewModel.completionEvent.observe(this, Observer {
            val intent = Intent(this@CombinedDataConsentActivity, AddedVehiclesActivity::class.java)
            // The waive flag is the inverse of consentAccepted, so a declined consent sends true.
            intent.putExtra("IsWaiveFirstConsent", !viewModel.consentAccepted)
            intent.putExtra("Brand", viewModel.vehicleInfo?.brand)
            intent.putExtra("VIN", viewModel.vehicleInfo?.vin)
            startActivity(intent)
            finish()
        })
        viewModel.requestItemsObservable.observe(this, Observer {
            if (it != null) {
                // putExtra returns the same launching intent, so the consents list rides back on
                // that intent as a Serializable under CONSENTS. A null list yields
                // RESULT_CANCELED, and the activity finishes in both cases.
                setResult(Activity.RESULT_OK, intent.putExtra("CONSENTS", it as Serializable))
            } else {
                setResult(Activity.RESULT_CANCELED)
            }
            finish()
        })
    }

    /**
     * Redraws every row; an empty list leaves the screen blank.
     */
    private fun updateConsents(items: List<CombineDataConsent>) {
        consents.clear()
        consents.addAll(items)
        adapter.notifyDataSetChanged()
    }

    protected open fun setConfirmVisible(visible: Boolean) {
        findViewById<View>(ViewIds.data_consent_confirm_button).visibility = if (visible) View.VISIBLE else View.GONE
    }

    protected open fun setConfirmEnabled(enabled: Boolean) {
        val button = findViewById<MaterialButton>(ViewIds.data_consent_confirm_button)
        button.isEnabled = enabled
    }

    /**
     * Null payload fields leave the title and button texts empty and the body set to an empty
     * string. The confirm button stays hidden while the overlay is shown. The positive button
     * hides the overlay and calls the adapter's callback. The negative button only hides it, and
     * that callback is not invoked.
     */
    override fun onConsentChangeRequested(item: DataConsentItem, updateButtonCheckListener: () -> Unit) {
        val declinePayload = item.item.description?.declinePayload
        findViewById<View>(ViewIds.combined_data_consent_decline_view).visibility = View.VISIBLE
        setConfirmVisible(false)
        findViewById<TextView>(ViewIds.layout_data_consent_decline_title).text = declinePayload?.title
        findViewById<TextView>(ViewIds.layout_data_consent_decline_body).setTextViewHTML(declinePayload?.body
            ?: "", item.item, this)
        findViewById<AppCompatButton>(ViewIds.layout_data_consent_decline_positive_button).apply {
            text = declinePayload?.positiveButtonText
            setOnClickListener {
                this@CombinedDataConsentActivity.findViewById<View>(ViewIds.combined_data_consent_decline_view).visibility = View.GONE
                updateButtonCheckListener()
                setConfirmVisible(true)
            }
        }
        findViewById<AppCompatButton>(ViewIds.layout_data_consent_decline_negative_button).apply {
            text = declinePayload?.negativeButtonText
            setOnClickListener {
                this@CombinedDataConsentActivity.findViewById<View>(ViewIds.combined_data_consent_decline_view).visibility = View.GONE
                setConfirmVisible(true)
            }
        }
    }

    override fun onConsentAccepted(consent: CombineDataConsent) {
        viewModel.onConsentToggled(consent, true)
    }

    override fun onConsentDeclined(consent: CombineDataConsent) {
        viewModel.onConsentToggled(consent, false)
    }

    /**
     * The first back press closes an open decline overlay and restores confirm; only a later press
     * leaves the screen.
     */
    override fun onBackPressed() {
        if (findViewById<View>(ViewIds.combined_data_consent_decline_view).visibility == View.VISIBLE) {
            findViewById<View>(ViewIds.combined_data_consent_decline_view).visibility = View.GONE
            setConfirmVisible(true)
        } else {
            super.onBackPressed()
        }
    }

    private fun setupRecyclerView() {
        findViewById<RecyclerView>(ViewIds.combined_data_consent_recyclerview).apply {
            layoutManager = LinearLayoutManager(this@CombinedDataConsentActivity)
            addItemDecoration(DividerItemDecoration(this@CombinedDataConsentActivity, DividerItemDecoration.VERTICAL))
            adapter = CombinedDataConsentAdapter(this@CombinedDataConsentActivity.consents, this@CombinedDataConsentActivity, this@CombinedDataConsentActivity, iDsPreferenceModel)
            // Inside apply, adapter refers to the RecyclerView's property, so the cast copies the
            // new adapter into the activity's own field.
            this@CombinedDataConsentActivity.adapter = adapter as CombinedDataConsentAdapter
        }
    }

    protected open fun readIntentExtras() {
        // Both booleans default to false when the caller omits them.
        viewModel.vehicleInfo = intent.getParcelableExtra("vehicle")
        viewModel.savedVehicleRequired = intent.getBooleanExtra("paidFlow", false)
        viewModel.subscriptionPayload = intent.getParcelableExtra("SubscriptionGetPayload")
        viewModel.waived = intent.getBooleanExtra("EXTRA_IS_GET_SELECTED_PAYMENT_INFORMATION_AS_RESULT", false)
    }

    /**
     * Always wires the confirm button to publish consent requests. The demo exit and skip controls
     * are wired and made visible only for a demo account.
     */
    protected open fun setupDemoControls() {
        findViewById<MaterialButton>(ViewIds.data_consent_confirm_button).setOnClickListener {
            viewModel.publishConsentRequests()
        }
        if (viewModel.isDemoAccount) {
            findViewById<LinearLayout>(ViewIds.demo_exit_acct).setOnClickListener {
                viewModel.logOut()
                navigateToLogin(true, false)
            }
            findViewById<LinearLayout>(ViewIds.demo_skip).setOnClickListener {
                restartToDashboard()
            }
            findViewById<View>(ViewIds.demo_controls).visibility = View.VISIBLE
        }
    }

    protected open fun loadConsents() {
        viewModel.fetchCombinedDataConsents()
    }
}
