/*
 * Shows a vehicle's subscriptions split into a paid list and a trial/free list, and lets the user
 * buy paid packages, turn on trials or cancel. onCreate reads the "Services" extra, sets button
 * visibility from the CY17, remote-only and paid-feature flags, and calls setupPaidServicesList.
 * It then reacts to the view model's viewState. Most handlers share the fields services, prices,
 * trialServices, remainingServices and vehicleInfo. Turning on a trial runs enableTrial, then
 * consentLauncher, then onBillingAddressRequired, then BillingAddressActivity for CY17 vehicles
 * only, then onActivityResult, and ends in openDataConsent.
 */
package com.melneren.oneapp.ui.garage

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.adapter.SubscriptionItemAdapter
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.databinding.ActivityManageSubscriptionBinding
import com.melneren.oneapp.model.subscription.SubscriptionPrices
import com.melneren.oneapp.model.subscription.SubscriptionUIItem
import com.melneren.oneapp.model.vehicle.Feature
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.ui.baseClasses.UiBaseActivity
import com.melneren.oneapp.ui.dataconsent.VehicleSubscriptionAlertsArguments
import com.melneren.oneapp.ui.dataconsent.VehicleSubscriptionAlertsContract
import com.melneren.oneapp.ui.dataconsent.VehicleSubscriptionAlertsResult
import com.melneren.oneapp.ui.dataconsent.activities.CombinedDataConsentActivity
import com.melneren.oneapp.ui.garage.paidSubscriptions.ManagePaidSubscriptionsActivity
import com.melneren.oneapp.ui.garage.paidSubscriptions.PaidSubscriptionData
import com.melneren.oneapp.util.LocaleHelper
import instrumentation.view.click.listener.setClick
import javax.inject.Inject
import app.dialog.DialogCallback
import app.dialog.DialogHelper

class ManageSubscriptionActivity : UiBaseActivity(), SubscriptionItemAdapter.SubscriptionItemClickListener {

    /**
     * Nullable injected logger; the safe call in openPaidSubscriptions skips the event when
     * nothing was injected.
     */
    @Inject
    @JvmField
    var analytics: AnalyticsLogger? = null


    /**
     * Does nothing when the view model has no subscription payload. Otherwise it builds
     * PaidSubscriptionData from the prices field (filled by an UpdateServices state), the payload,
     * the "subscriptionPayload" intent extra and the selected vehicle, using an empty VehicleInfo
     * when there is none.
     */
    private fun openPaidSubscriptions() {
        analytics?.logEvent(AnalyticsEvent.ADD_PAID_SUBSCRIPTIONS)
        val getPayload = viewModel.getSubscriptionPayload()
        if (getPayload != null) {
            val paidSubscriptionData = PaidSubscriptionData.builder().apply {
                setPurchaseList(prices!!)
                setSubscriptionGetPayload(getPayload)
                setSubscriptionPayload(intent.getParcelableExtra("subscriptionPayload"))
                // The access token comes from a second getSubscriptionPayload call, not from
                // getPayload.
                setAccessToken(viewModel.getSubscriptionPayload()?.accessToken)
                setSelectedVehicle(viewModel.selectedVehicle ?: VehicleInfo())
            }.build()
            val paidSubscriptionIntent = paidSubscriptionData.createIntent(this@ManageSubscriptionActivity, ManagePaidSubscriptionsActivity::class.java)
            startActivity(paidSubscriptionIntent)
            // Finishing here means back from the paid-subscriptions screen does not return to this
            // list.
            finish()
        }
    }

    /**
     * Wired to cancel_paid_services; true tells cancelSubscriptions to treat the request as paid.
     */
    private fun confirmCancelPaid() {
        showCancelConfirmation(true)
    }

    /**
     * Wired to tp_cancel_btn; false marks the cancellation as trial.
     */
    private fun confirmCancelTrial() {
        showCancelConfirmation(false)
    }

    /**
     * If the trial-only payload has an empty alertContent list, consent opens directly. Otherwise,
     * including a null payload or null alertContent, the alerts contract runs first. Its names are
     * joined with joinToString's default ", ", so items named A and B give "A, B"; a null payload
     * gives "" and an empty alert list.
     */
    private fun enableTrial() {
        val getPayload = viewModel.removeNonTrialItems()
        if (getPayload?.alertContent?.isEmpty() == true) {
            openDataConsent()
        } else {
            consentLauncher.launch(
                VehicleSubscriptionAlertsArguments(
                    subscriptions = getPayload?.list?.joinToString { it.name }.orEmpty(),
                    vehicleAlerts = getPayload?.alertContent ?: arrayListOf()
                )
            )
        }
    }

    /**
     * Sets LocaleHelper.cachedLanguage to the vehicle region before launching consent. Brand is
     * "T" only when isToyotaBrand is true, so null also gives "L". This screen is not finished, so
     * returning from consent lands back here.
     */
    private fun openDataConsent() {
        LocaleHelper.cachedLanguage = viewModel.selectedVehicle?.region
        val consentIntent = Intent(this@ManageSubscriptionActivity, CombinedDataConsentActivity::class.java).apply {
            putExtra("NoThanks", false)
            putExtra("IsGotoDataConsent", true)
            putExtra("Brand", if (viewModel.selectedVehicle?.isToyotaBrand == true) "T" else "L")
            putExtra("VIN", viewModel.selectedVehicle?.vin)
            putExtra("CapabilityList", viewModel.selectedVehicle?.capabilityItems)
            putExtra("IsToyota", viewModel.selectedVehicle?.isToyotaBrand)
            // removeNonTrialItems is called again for this extra rather than reusing enableTrial's
            // result.
            putExtra("SubscriptionGetPayload", viewModel.removeNonTrialItems())
            putExtra("vehicle", viewModel.selectedVehicle)
        }
        startActivity(consentIntent)
    }

    /**
     * modify_services is hidden on every call. The dialog appears only when vehicleInfo or its
     * subscriptions list is null or empty, and confirming it closes the screen.
     */
    private fun showNoSubscriptionsDialog() {
        findViewById<MaterialButton>(ViewIds.modify_services).visibility = View.GONE
        if (vehicleInfo?.subscriptions.isNullOrEmpty()) {
            DialogHelper.showConfirmDialog(
                this,
                null,
                getString(R.string.ManageSubsription_No_Subscriptions_Available),
                getString(R.string.Common_ok),
                null,
                object : DialogCallback {
                    override fun onConfirmClick() {
                        finish()
                    }

                    override fun onCancelClick() { /* NO OP */
                    }

                },
                false
            )
        }
    }


    /**
     * Registered as a property initializer so it exists before the activity starts. Only a
     * Confirmed result moves on to the billing step; any other result leaves the user here.
     */
    private val consentLauncher = registerForActivityResult(VehicleSubscriptionAlertsContract()) { result ->
        if (result is VehicleSubscriptionAlertsResult.Confirmed) onBillingAddressRequired()
    }
    private val viewModel: ManageSubscriptionViewModel by viewModels { viewModelFactory }
    /**
     * Full item list from the "Services" intent extra. It is passed whole to cancelSubscriptions
     * and ServiceDetailActivity.
     */
    private var services: ArrayList<SubscriptionUIItem>? = null
    /**
     * Purchase list for openPaidSubscriptions. It starts empty in onCreate and is replaced by each
     * UpdateServices state.
     */
    private var prices: ArrayList<SubscriptionPrices>? = null
    /**
     * Trial/free items found by populateServicesList; addAll appends without clearing.
     */
    private var trialServices: ArrayList<SubscriptionUIItem>? = null
    /**
     * Trial/free items split from services by setupPaidServicesList. While it is non-empty,
     * populateServicesList does nothing.
     */
    private var remainingServices: ArrayList<SubscriptionUIItem>? = null
    private var vehicleInfo: VehicleInfo? = null

    /**
     * Tells the billing-address result apart in onActivityResult.
     */
    private val billingAddressRequestCode = 1002

    /**
     * CY17 vehicles must supply a billing address before consent; every other vehicle goes
     * straight to consent.
     */
    private fun onBillingAddressRequired() {
        val isCY17 = viewModel.isCY17Vehicle()
        if (isCY17) {
            startActivityForResult(Intent(this, BillingAddressActivity::class.java), billingAddressRequestCode)
        } else {
            openDataConsent()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Consent opens only on RESULT_OK with non-null data; a cancelled billing screen leaves
        // the user on this list.
        if (requestCode == billingAddressRequestCode && resultCode == RESULT_OK && data != null) {
            openDataConsent()
        }
    }

    /**
     * Acts only when setupPaidServicesList found no trial/free items in the intent list, so the
     * view-model list never replaces that one. Type matching ignores case, and equals on a null
     * type is false. For types "TRIAL", "Paid" and "free", two items are kept. `or` evaluates both
     * sides.
     */
    private fun populateServicesList(services: ArrayList<SubscriptionUIItem>?) {
        if (remainingServices.isNullOrEmpty()) {
            // A null services argument, as sent by the Idle state, adds nothing, so the trial
            // section gets hidden.
            trialServices?.addAll(services?.filter { it?.previewSubscriptionItem?.type.equals("Trial", true) or it?.previewSubscriptionItem?.type.equals("Free", true) } ?: emptyList())
            if (!trialServices.isNullOrEmpty()) {
                val adapter = SubscriptionItemAdapter(this@ManageSubscriptionActivity, trialServices, this@ManageSubscriptionActivity, false, true)
                findViewById<RecyclerView>(ViewIds.services_list).adapter = adapter
                findViewById<MaterialButton>(ViewIds.enable_trial_subscriptions).visibility = View.VISIBLE
                findViewById<MaterialButton>(ViewIds.modify_services).visibility = View.GONE
                // Re-enables the button that onCreate disabled, now that trial items exist.
                findViewById<MaterialButton>(ViewIds.enable_trial_subscriptions).isEnabled = true
                findViewById<MaterialButton>(ViewIds.tp_cancel_btn).visibility = View.GONE
                findViewById<TextView>(ViewIds.rv_services_pkg_header).visibility = View.VISIBLE
                // Checks the services field from the intent, not the parameter. The paid header is
                // hidden when that list has no "PAID" item.
                if (this.services?.filter { ((it.previewSubscriptionItem.type?.equals("PAID", true)) ?: (false)) }.isNullOrEmpty())
                    findViewById<TextView>(ViewIds.tv_paid_services).visibility = View.GONE
            } else
                findViewById<LinearLayout>(ViewIds.ms_trial_packages).visibility = View.GONE
        }
    }

    /**
     * Both callers pass a literal, so isPaid!! gets a value. Confirming sends the whole services
     * list, not just the paid or trial part.
     */
    private fun showCancelConfirmation(isPaid: Boolean?) {
        DialogHelper.showStyledAlertDialog(
            this,
            getString(R.string.Garage_cancel_subscription_title),
            getString(R.string.Garage_cancel_subscription_note),
            getString(R.string.Common_confirm),
            getString(R.string.Common_back),
            object : DialogCallback {
                override fun onConfirmClick() {
                    viewModel.cancelSubscriptions(services, isPaid!!)
                }

                override fun onCancelClick() { /* NO OP */
                }
            }, false
        )
    }

    /**
     * Sets both layout managers here, which populateServicesList later relies on. With types
     * "Paid", "Trial" and "Free", paidServices gets one item and remainingServices gets two.
     */
    private fun setupPaidServicesList() {
        findViewById<RecyclerView>(ViewIds.rv_paid_services).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(ViewIds.services_list).layoutManager = LinearLayoutManager(this)

        val paidServices = arrayListOf<SubscriptionUIItem>()
        if (!services.isNullOrEmpty()) {
            services?.filter { ((it.previewSubscriptionItem.type?.equals("PAID", true)) ?: (false)) }
                ?.let { paidServices.addAll(it) }
            services?.filter {
                (it.previewSubscriptionItem.type?.equals("Trial", true) ?: (false)) or
                        (it.previewSubscriptionItem.type?.equals("Free", true) ?: (false))
            }?.let { remainingServices?.addAll(it) }
        }
        if (paidServices.size > 0) {
            val adapter = SubscriptionItemAdapter(this@ManageSubscriptionActivity, paidServices, this@ManageSubscriptionActivity, false, false)
            findViewById<RecyclerView>(ViewIds.rv_paid_services).adapter = adapter
            findViewById<TextView>(ViewIds.tv_paid_services).visibility = View.VISIBLE

            // CY17 shows one combined cancel label. Otherwise the button is hidden and rows get
            // chevrons, because a paid row click opens EditSingleSubscriptionActivity for non-CY17
            // vehicles (see onSubscriptionItemClick).
            if (vehicleInfo?.isCY17 == true) {
                findViewById<MaterialButton>(ViewIds.cancel_paid_services).text = getString(R.string.Subscription_cancel_subscription)
            } else {
                findViewById<MaterialButton>(ViewIds.cancel_paid_services).text = getString(R.string.Subscription_Cancel_Paid_Packages)
                findViewById<MaterialButton>(ViewIds.cancel_paid_services).visibility = View.GONE
                adapter.enableChevrons()
            }
            // Remote-only users never see the paid cancel button, whatever the CY17 result.
            if (vehicleInfo?.isRemoteOnlyUser() == true) {
                findViewById<MaterialButton>(ViewIds.cancel_paid_services).visibility = View.GONE
            }
        } else {
            findViewById<MaterialButton>(ViewIds.cancel_paid_services).visibility = View.GONE
        }
        if (remainingServices.isNullOrEmpty().not()) {
            val adapter = SubscriptionItemAdapter(this@ManageSubscriptionActivity, remainingServices, this@ManageSubscriptionActivity, false, false)
            findViewById<RecyclerView>(ViewIds.services_list).adapter = adapter
            findViewById<TextView>(ViewIds.rv_services_pkg_header).visibility = View.VISIBLE
        }
        // CY17 vehicles cancel trials through cancel_paid_services, so tp_cancel_btn stays hidden.
        // Non-CY17 vehicles show tp_cancel_btn unless the user is remote-only.
        if (remainingServices.isNullOrEmpty().not()) {
            if (vehicleInfo?.isCY17 == true) {
                findViewById<MaterialButton>(ViewIds.tp_cancel_btn).visibility = View.GONE
                if (vehicleInfo?.isRemoteOnlyUser() == true) {
                    findViewById<MaterialButton>(ViewIds.cancel_paid_services).visibility = View.GONE
                } else {
                    findViewById<MaterialButton>(ViewIds.cancel_paid_services).visibility = View.VISIBLE
                }
                findViewById<MaterialButton>(ViewIds.cancel_paid_services).text = getString(R.string.Subscription_cancel_subscription)
            } else if (vehicleInfo?.isRemoteOnlyUser != true) {
                findViewById<MaterialButton>(ViewIds.tp_cancel_btn).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Stores the list for openPaidSubscriptions; a null argument replaces the empty list with
     * null.
     */
    private fun setPricesList(prices: ArrayList<SubscriptionPrices>?) {
        this@ManageSubscriptionActivity.prices = prices
    }

    /**
     * Sends RESULT_OK with an empty Intent so the caller can react to a finished update.
     */
    private fun finishWithResultOk() {
        setResult(RESULT_OK, Intent())
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding gets the view model and lifecycle owner before executePendingBindings, so
        // bound expressions are evaluated against a live model.
        with(DataBindingUtil.setContentView<ActivityManageSubscriptionBinding>(this, R.layout.activity_manage_subscription)) {
            viewModel = this@ManageSubscriptionActivity.viewModel
            lifecycleOwner = this@ManageSubscriptionActivity
            executePendingBindings()
            setupToolbar(toolbar)
            observeViewModel(this@ManageSubscriptionActivity.viewModel)
            this@ManageSubscriptionActivity.viewModel.let {
                if (it.selectedVehicle != null) {
                    // Uses the nickname, or modelDescription when the nickname is null or empty.
                    val vehicleName = if (TextUtils.isEmpty(it.selectedVehicle?.nickName)) it.selectedVehicle?.modelDescription else it.selectedVehicle?.nickName
                    findViewById<MaterialToolbar>(ViewIds.toolbar).title = vehicleName
                }
            }
            // Kept disabled until populateServicesList finds trial items.
            findViewById<MaterialButton>(ViewIds.enable_trial_subscriptions).isEnabled = false
            trialServices = arrayListOf()
            services = arrayListOf()
            prices = arrayListOf()
            remainingServices = arrayListOf()
            // vehicleInfo must be set before the visibility checks below and before
            // setupPaidServicesList.
            vehicleInfo = this@ManageSubscriptionActivity.viewModel.selectedVehicle
            // Replaces the empty list set just above; a missing extra leaves services null.
            services = intent.getParcelableArrayListExtra("Services")
            if (vehicleInfo?.isToyotaBrand == true) {
                rvServicesPkgHeader.text = getString(R.string.Subscription_available_services_header)
            } else
                rvServicesPkgHeader.text = getString(R.string.Subscription_available_services_lexus_header)
            // Canadian regions get a different trial note.
            if (LocaleHelper.isCanadaVehicleRegion())
                tvServicesPkgNote.text = getString(R.string.Subscription_vehicle_equipped_with_trial_package_tci)
            else
                tvServicesPkgNote.text = getString(R.string.Subscription_nice_ride_subline)
            // Same CY17 and remote-only cancel-button rules as setupPaidServicesList, applied
            // before any list is built.
            if (vehicleInfo?.isCY17 == true) {
                if (vehicleInfo?.isRemoteOnlyUser == true) {
                    cancelPaidServices.visibility = View.GONE
                } else {
                    cancelPaidServices.visibility = View.VISIBLE
                }
                cancelPaidServices.text = getString(R.string.Subscription_cancel_subscription)
            } else {
                cancelPaidServices.text = getString(R.string.Subscription_Cancel_Paid_Packages)
                cancelPaidServices.visibility = View.GONE
            }
            // Shows the paid header and modify button only when the paid-subscription feature is
            // enabled.
            if (vehicleInfo?.isFeatureEnabled(Feature.PAID_SUBSCRIPTION) == true) {
                tvPaidServices.visibility = View.VISIBLE
                modifyServices.visibility = View.VISIBLE
            }
            // Runs after the feature check, so remote-only users lose every action button even
            // when paid subscriptions are enabled.
            if (vehicleInfo?.isRemoteOnlyUser == true) {
                tpCancelBtn.visibility = View.GONE
                enableTrialSubscriptions.visibility = View.GONE
                modifyServices.visibility = View.GONE
                trialText.visibility = View.GONE
                cancelPaidServices.visibility = View.GONE
            }
            // Must come after services and vehicleInfo are set, because it reads both.
            setupPaidServicesList()
        }

        // Loading finishes the screen with RESULT_OK. Idle shows the trial section as empty and
        // may show the no-subscriptions dialog.
        viewModel.viewState.observe(this@ManageSubscriptionActivity, Observer {
            when (it) {
                is ServicesUpdateState.Loading -> {
                    finishWithResultOk()
                }

                is ServicesUpdateState.Idle -> {
                    populateServicesList(null)
                    showNoSubscriptionsDialog()
                }

                is ServicesUpdateState.UpdateServices -> {
                    setPricesList(it.prices)
                    populateServicesList(it.list)
                    // If any trial or free item arrives, checkPaidSubscription is skipped.
                    if (it.list?.any { item -> item?.previewSubscriptionItem?.type.equals("Trial", true) or item?.previewSubscriptionItem?.type.equals("Free", true) } == true) return@Observer
                    viewModel.checkPaidSubscription()
                }
            }
        })

        // Clicks are wired last, after the lists and visibility are set.
        findViewById<MaterialButton>(ViewIds.modify_services).setClick { openPaidSubscriptions() }
        findViewById<MaterialButton>(ViewIds.enable_trial_subscriptions).setClick { enableTrial() }
        findViewById<MaterialButton>(ViewIds.cancel_paid_services).setClick { confirmCancelPaid() }
        findViewById<MaterialButton>(ViewIds.tp_cancel_btn).setClick { confirmCancelTrial() }
    }

    /**
     * A "Paid" item (case ignored) on a non-CY17 vehicle opens the single-subscription editor.
     * Trial, free and CY17 paid items open ServiceDetailActivity with purchase hidden and the full
     * services list.
     */
    override fun onSubscriptionItemClick(service: SubscriptionUIItem, position: Int) {
        if (service.previewSubscriptionItem.type?.equals("Paid", true) == true && viewModel.selectedVehicle?.isCY17 != true) {
            val intent = CancelSubscriptionArgs(service, null).createIntent(this, EditSingleSubscriptionActivity::class.java)
            startActivity(intent)
        } else {
            val serviceDetailIntent = Intent(this@ManageSubscriptionActivity, ServiceDetailActivity::class.java)
            serviceDetailIntent.putExtra("SubscriptionUIItem", service)
            serviceDetailIntent.putExtra("HidePurchase", true)
            serviceDetailIntent.putParcelableArrayListExtra("Services", services)
            startActivity(serviceDetailIntent)
        }
    }
}
