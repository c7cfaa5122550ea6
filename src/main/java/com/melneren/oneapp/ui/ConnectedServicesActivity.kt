/*
 * Runs the connected-services setup screen for one vehicle. It reads the vehicle from the
 * launching intent and asks the view model for eligible products. Each state event from the view
 * model then leads to one outcome: a subscription list, the added-vehicles screen, a purchase
 * prompt, or a no-subscriptions dialog. Confirming either goes straight to data consent or first
 * through an alerts screen, and a Confirmed result there rejoins the same path. Vehicles with an
 * unset generation also pass through a billing-address screen before consent. The vehicle field,
 * set in onCreate, is read by most later steps, and the view model's payload carries the data
 * handed to the next screens.
 */
package com.melneren.oneapp.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import instrumentation.view.click.listener.click
import com.google.android.material.button.MaterialButton
import com.melneren.oneapp.R
import com.melneren.oneapp.adapter.SubscriptionItemAdapter
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.databinding.ActivityConnectedServicesBinding
import com.melneren.oneapp.model.subscription.SubscriptionPrices
import com.melneren.oneapp.model.subscription.SubscriptionUIItem
import com.melneren.oneapp.model.vehicle.VehicleDetail
import com.melneren.oneapp.ui.baseClasses.UiBaseActivity
import com.melneren.oneapp.ui.dataconsent.PackageInfoActivity
import com.melneren.oneapp.ui.dataconsent.VehicleSubscriptionAlertsArguments
import com.melneren.oneapp.ui.dataconsent.VehicleSubscriptionAlertsContract
import com.melneren.oneapp.ui.dataconsent.VehicleSubscriptionAlertsResult
import com.melneren.oneapp.ui.dataconsent.activities.CombinedDataConsentActivity
import com.melneren.oneapp.ui.garage.BillingAddressActivity
import com.melneren.oneapp.ui.garage.ServiceDetailActivity
import com.melneren.oneapp.ui.garage.paidSubscriptions.ManagePaidSubscriptionsActivity
import com.melneren.oneapp.ui.garage.paidSubscriptions.PaidSubscriptionData
import com.melneren.oneapp.util.AppLanguageUtils
import com.melneren.oneapp.util.ToyUtil
import app.dialog.DialogCallback
import app.dialog.DialogHelper
import javax.inject.Inject

/**
 * Registers itself as the adapter's click listener, so taps on subscription rows arrive in
 * onSubscriptionItemClick.
 */
class ConnectedServicesActivity : UiBaseActivity(), SubscriptionItemAdapter.SubscriptionItemClickListener {

    /**
     * Set once in onCreate from the intent extra. Later steps read its brand flag, VIN, region,
     * generation and capabilities.
     */
    private var vehicle: VehicleDetail? = null
    /**
     * Built lazily on first access through viewModelFactory; the view-model framework keeps the
     * same instance across configuration changes of this activity.
     */
    private val viewModel by viewModels<ConnectedServicesViewModel> { viewModelFactory }

    @Inject
    lateinit var applicationData: ApplicationData

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Keeps the last non-empty list shown, so the detail screen can receive the whole list along
     * with the tapped item. It stays null until showSubscriptions gets items.
     */
    private var subscriptions: ArrayList<SubscriptionUIItem>? = null
    private var adapter: SubscriptionItemAdapter? = null

    /**
     * Registered as a property initializer because the result API needs registration before the
     * activity starts. Only a Confirmed result moves on to consent, so backing out of the alerts
     * screen leaves the user here.
     */
    private val launcher = registerForActivityResult(
        VehicleSubscriptionAlertsContract()
    ) { result ->
        when (result) {
            is VehicleSubscriptionAlertsResult.Confirmed -> {
                continueToConsent()
            }
            else -> {
                // other results are ignored
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityConnectedServicesBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_connected_services)
        binding.viewModel = binding.viewModel
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        val toolbar = binding.toolbar
        setupToolbar(toolbar)

        observeViewModel(viewModel)

        vehicle = intent.getParcelableExtra("KEY_VEHICLE_DETAILS")
        // Products are loaded only when a vehicle was passed. Without one, no load is requested
        // here and the header and description keep their layout text.
        vehicle?.let {
            viewModel.loadEligibleProducts(it)

            // update text based on model
            val header = findViewById<TextView>(R.id.tv_header)
            // Any vehicle not flagged as Toyota brand gets the Lexus header.
            header.text = getString(
                if (vehicle?.isToyotaBrand == true) R.string.Subscription_available_services_header
                else R.string.Subscription_available_services_lexus_header
            )
            val desc = findViewById<TextView>(R.id.tv_desc)
            desc.text = getString(R.string.Subscription_nice_ride_subline)
        }

        // In demo mode the decline link is dimmed and disabled. The demo bar then offers two
        // exits: sign out and go back to login, or skip straight to the dashboard.
        if (viewModel.isDemo()) {
            // disable no thanks text
            findViewById<TextView>(R.id.toolbar_no_thanks).isEnabled = false
            findViewById<TextView>(R.id.toolbar_no_thanks).alpha = 0.3f
            // show buttons
            findViewById<LinearLayout>(R.id.demo_exit_acct).click {
                // Signs out before navigating, so the login screen opens with no active session
                // from the demo.
                viewModel.signOut()
                navigateToLogin(true, false)
            }
            findViewById<LinearLayout>(R.id.demo_skip).click {
                restartToDashboard()
            }
            findViewById<LinearLayout>(R.id.demo_bottom_ll).visibility = View.VISIBLE
        } else {
            // enable no thanks text
            findViewById<TextView>(R.id.toolbar_no_thanks).isEnabled = true
            findViewById<TextView>(R.id.toolbar_no_thanks).alpha = 1.0f
        }

        // Runs after vehicle is read, because the brand decides which highlighted phrase is
        // appended.
        showTrialInfo()

        // Each effect picks one route. An empty state opens the added-vehicles screen. Only-paid
        // packages open a purchase prompt. The initial state shows the no-subscriptions dialog.
        viewModel.stateEvent.observe(this, Observer { state ->
            when (state) {
                is SubscriptionEffect.ShowSubscriptionItems -> {
                    showSubscriptions(state.list)
                }
                is SubscriptionEffect.ShowEmptyState -> {
                    // navigate to added vehicles
                    openAddedVehicles()
                }
                is SubscriptionEffect.NoTrailSubscriptionsOnlyPaidSubscriptions -> {
                    // show popup dialog with list of packages
                    showPurchaseDialog(state.subscriptionPrices)
                }

                is SubscriptionEffect.ShowInitialState -> {
                    showNoSubscriptionsDialog()
                }
            }
        })

        binding.submitButton.click {
            analyticsLogger.logEvent(AnalyticsEvent.CONNECTED_SERVICES_CONFIRM)

            // With no alert content, the user goes straight to consent. Otherwise the alerts
            // screen gets the package names joined by joinToString's default separator, e.g. names
            // A and B become "A, B".
            val alerts = viewModel.payload?.alertContent
            if (alerts.isNullOrEmpty()) {
                continueToConsent()
            } else {
                launcher.launch(
                    VehicleSubscriptionAlertsArguments(
                        viewModel.payload?.list?.joinToString { it.name } ?: "",
                        viewModel.payload?.alertContent ?: arrayListOf()
                    )
                )
            }
        }

        // Opens the package information screen with the brand flag and the vehicle itself.
        binding.trialInfoText.click {
            startActivity(
                Intent(this, PackageInfoActivity::class.java)
                    .putExtra("IsToyota", vehicle?.isToyotaBrand == true)
                    .putExtra("Vehicle", vehicle)
            )
        }

        binding.noThanksText.click {
            // The dialog title depends only on the brand. The body also depends on the vehicle
            // region as AppLanguageUtils reports it (see getWaiveContent).
            DialogHelper.showStyledAlertDialog(
                this,
                getString(
                    if (vehicle!!.isToyotaBrand) {
                        R.string.Subscription_waive_note
                    } else {
                        R.string.Subscription_waive_note_lexus
                    }
                ),
                getWaiveContent(vehicle?.isToyotaBrand == true),
                getString(R.string.Common_confirm),
                getString(R.string.Common_cancel),
                object : DialogCallback {
                    override fun onConfirmClick() {
                        analyticsLogger.logEvent(AnalyticsEvent.CONNECTED_SERVICES_WAIVE)
                        // In demo mode the waive event is still logged, but no waive request
                        // reaches the view model.
                        if (!viewModel.isDemo()) {
                            viewModel.waiveSubscription()
                        }
                    }

                    override fun onCancelClick() {
                    }
                },
                false
            ).show()
        }
    }

    /**
     * Every menu item is reported as handled by returning true, but only the home (up) button
     * acts, by running the back behaviour.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }

        return true
    }

    private fun startDataConsent() {
        // Caches the vehicle's region in AppLanguageUtils before launching, so the consent flow
        // starts with this vehicle's region.
        AppLanguageUtils.cachedLanguage = vehicle?.region
        val intent = Intent(this, CombinedDataConsentActivity::class.java)
        intent.putExtra("NoThanks", false)
        intent.putExtra("IsGotoDataConsent", true)
        // The brand is passed twice: as the code T or L and as a Boolean under IsToyota.
        intent.putExtra("Brand", if (vehicle?.isToyotaBrand == true) "T" else "L")
        intent.putExtra("VIN", vehicle?.vin)
        intent.putExtra("CapabilityList", vehicle?.capabilities)
        intent.putExtra("IsToyota", vehicle?.isToyotaBrand)
        // This extra carries applicationData.selectedVehicle, not the vehicle read from this
        // screen's intent.
        intent.putExtra("vehicle", applicationData.selectedVehicle)
        intent.putExtra(
            "SubscriptionGetPayload",
            viewModel.payload
        )
        startActivity(intent)
        // Finishes after launching, so going back from consent does not return to this screen.
        finish()
    }

    /**
     * Toyota vehicles have three body texts (Canada, Puerto Rico, other regions) and Lexus two
     * (Canada, other). The region checks run in order, so the first match wins.
     */
    private fun getWaiveContent(isToyota: Boolean): String {
        return when (isToyota) {
            true -> {
                return when {
                    AppLanguageUtils.isCanadaVehicleRegion() -> {
                        getString(R.string.Subscription_waive_content1_tci)
                    }
                    AppLanguageUtils.isPuertoRicoVehicleRegion() -> {
                        getString(R.string.Subscription_waive_content1_tdpr)
                    }
                    else -> {
                        getString(R.string.Subscription_waive_content1)
                    }
                }
            }
            false -> {
                return when {
                    AppLanguageUtils.isCanadaVehicleRegion() -> {
                        getString(R.string.Subscription_waive_lexus_content1_tci)
                    }
                    else -> {
                        getString(R.string.Subscription_waive_lexus_content1)
                    }
                }
            }
        }
    }

    /**
     * Builds the trial line in two parts: a plain first sentence, then the brand's service name in
     * bold highlight colour.
     */
    private fun showTrialInfo() {
        // First part of text
        val infoPartText = findViewById<TextView>(R.id.tv_connected_services_trial_info)
        val trialPartOfInfo = getString(R.string.Subscription_trial_package_information_prompt_part1)
        // Assigning text here before appending means repeated calls rebuild the line instead of
        // doubling the highlighted part.
        infoPartText.text = trialPartOfInfo

        // Second part of text
        val trialLiOfInfo = if (vehicle?.isToyotaBrand == true) {
            getString(R.string.Subscription_available_services_toyota)
        } else {
            getString(R.string.Subscription_available_services_lexus)
        }

        val secondPartOfInfo = SpannableString(trialLiOfInfo)
        // Both spans cover only the second string, from 0 to its length, so the first sentence
        // stays unstyled after appending.
        secondPartOfInfo.setSpan(
            StyleSpan(
                Typeface.BOLD
            ), 0, secondPartOfInfo.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        secondPartOfInfo.setSpan(
            ForegroundColorSpan(
                getColor(R.color.high_light)
            ), 0, secondPartOfInfo.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        findViewById<TextView>(R.id.tv_connected_services_trial_info).append(
            secondPartOfInfo
        )
    }

    private fun showSubscriptions(items: ArrayList<SubscriptionUIItem>) {
        // An empty list is ignored, leaving any earlier list and adapter in place.
        if (items.isNotEmpty()) {
            subscriptions = items
            val recyclerView = findViewById<RecyclerView>(R.id.rv_services_list)
            recyclerView.layoutManager = LinearLayoutManager(this)
            adapter = SubscriptionItemAdapter(this, items, this, true, true)
            recyclerView.adapter = adapter
        }
    }

    /**
     * Passes the tapped item plus the whole stored list, so the detail screen has every service,
     * not just the one tapped. HidePurchase is always true from this screen.
     */
    override fun onSubscriptionItemClick(service: SubscriptionUIItem, position: Int) {
        analyticsLogger.logEvent(AnalyticsEvent.SETUP_SUBSCRIPTION_DETAILS_1)
        val intent = Intent(this, ServiceDetailActivity::class.java)
        intent.putExtra("SubscriptionUIItem", service)
        intent.putExtra("HidePurchase", true)
        intent.putParcelableArrayListExtra("Services", subscriptions)
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request 1002, started by continueToConsent for the billing address, is handled.
        // Consent starts only on RESULT_OK with a non-null data intent, so cancelling the billing
        // screen keeps the user here.
        if (requestCode == 1002) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                startDataConsent()
            }
        }
    }

    private fun continueToConsent() {
        // A generation that ToyUtil.isUnset treats as unset routes through the billing-address
        // screen first. Any other value goes straight to consent.
        if (ToyUtil.isUnset(vehicle?.generation)) {
            startActivityForResult(
                Intent(this, BillingAddressActivity::class.java),
                1002
            )
        } else {
            startDataConsent()
        }
    }

    private fun showPurchaseDialog(list: ArrayList<SubscriptionPrices>) {
        // Shown with an empty title. Either button closes this screen: Continue opens paid
        // subscription management, and Cancel opens manual VIN entry.
        DialogHelper.showConfirmDialog(
            this,
            "",
            getString(R.string.TrialSubscriptionPage_No_Subscriptions_Available_Purchase),
            getString(R.string.Common_continue),
            getString(R.string.Common_cancel),
            object : DialogCallback {
                override fun onConfirmClick() {
                    val builder = PaidSubscriptionData.builder()
                    builder.setAccessToken(viewModel.payload?.accessToken)
                    builder.setPurchaseList(list)
                    // The same payload object is given to both payload setters.
                    builder.setSubscriptionGetPayload(viewModel.payload)
                    builder.setSubscriptionPayload(viewModel.payload)
                    builder.setSelectedVehicle(applicationData.selectedVehicle)
                    val data = builder.build()
                    startActivity(
                        data.createIntent(
                            this@ConnectedServicesActivity,
                            ManagePaidSubscriptionsActivity::class.java
                        )
                    )
                    finish()
                }

                override fun onCancelClick() {
                    startActivity(
                        Intent(
                            this@ConnectedServicesActivity,
                            AddVINManualEntryActivity::class.java
                        )
                    )
                    finish()
                }
            },
            false
        )
    }

    private fun openAddedVehicles() {
        // Opens the added-vehicles screen flagged as a waived first consent, with NoThanks set to
        // true. It expects vehicle to be set, since the brand and VIN reads use the non-null
        // assertion.
        val intent = Intent(this, AddedVehiclesActivity::class.java)
        intent.putExtra("IsWaiveFirstConsent", true)
        intent.putExtra("NoThanks", true)
        intent.putExtra("Brand", if (vehicle!!.isToyotaBrand) "T" else "L")
        intent.putExtra("VIN", vehicle!!.vin)
        startActivity(intent)
        finish()
    }

    private fun showNoSubscriptionsDialog() {
        // disable continue button

        val continueBtn = findViewById<MaterialButton>(R.id.btn_submit)
        // Continue is disabled before the dialog appears, so the user cannot go on to consent once
        // this state is reached.
        continueBtn.isEnabled = false
        DialogHelper.showConfirmDialog(
            this,
            "",
            getString(R.string.TrialSubscriptionPage_No_Subscriptions_Available),
            getString(R.string.Common_call),
            getString(R.string.Common_cancel),
            object : DialogCallback {
                override fun onConfirmClick() {
                    // Dials the customer support number label chosen from the vehicle's region and
                    // brand. This screen stays open after the call is started.
                    ToyUtil.dialPhone(
                        this@ConnectedServicesActivity,
                        ToyUtil.getCustomerSupportLabel(
                            this@ConnectedServicesActivity,
                            vehicle?.region,
                            vehicle?.isToyotaBrand == true
                        )
                    )
                }

                // Cancel leaves setup for manual VIN entry and closes this screen.
                override fun onCancelClick() {
                    startActivity(
                        Intent(
                            this@ConnectedServicesActivity,
                            AddVINManualEntryActivity::class.java
                        )
                    )
                    finish()
                }
            },
            false
        )
    }
}
