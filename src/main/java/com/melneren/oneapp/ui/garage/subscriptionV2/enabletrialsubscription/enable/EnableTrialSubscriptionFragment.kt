/*
 * Shows the trial subscription offer for one vehicle and walks the user through enabling it. Setup
 * builds the trial info text and the list of trial subscriptions from `args`, and the Continue
 * button hands control to the view model. The view model answers through `UiEvent` values, and
 * `handleViewModelEvents` turns each one into an activity launch. Results come back through three
 * launchers, which feed the view model again: `checkVehicleGeneration`, `showDefaultScreen2` or
 * `submitConsents`. `args` and `vehicle` are lateinit and must be set before `onCreateView`,
 * because every setup step reads them.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.enabletrialsubscription.enable

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.FragmentEnableTrialSubscriptionBinding
import com.melneren.oneapp.model.combineddataconsent.ConsentRequestItem
import com.melneren.oneapp.model.subscription.PreviewSubscriptionItem
import com.melneren.oneapp.model.subscription.SubscriptionGetPayload
import com.melneren.oneapp.model.vehicle.VehicleDetail
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.ui.AddedVehiclesActivity
import com.melneren.oneapp.ui.BaseViewModelFragment
import com.melneren.oneapp.ui.dataconsent.PackageInfoActivity
import com.melneren.oneapp.ui.dataconsent.VehicleSubscriptionAlertsArguments
import com.melneren.oneapp.ui.dataconsent.VehicleSubscriptionAlertsContract
import com.melneren.oneapp.ui.dataconsent.VehicleSubscriptionAlertsResult
import com.melneren.oneapp.ui.dataconsent.activities.CombinedDataConsentActivity
import com.melneren.oneapp.ui.garage.BillingAddressActivity
import com.melneren.oneapp.ui.garage.subscriptionV2.enabletrialsubscription.enable.adapter.EnableTrialSubscriptionAdapter
import com.melneren.oneapp.util.LocaleHelper
import elbenex.commonlib.recyclerview.decorator.SectionItemDecorator

class EnableTrialSubscriptionFragment : BaseViewModelFragment() {
    private val viewModel: EnableTrialSubscriptionViewModel by viewModels { viewModelFactory }
    private lateinit var adapter: EnableTrialSubscriptionAdapter
    private lateinit var binding: FragmentEnableTrialSubscriptionBinding
    /**
     * Public and lateinit: the caller must assign `args` and `vehicle` before the view is created,
     * or setup throws UninitializedPropertyAccessException.
     */
    lateinit var args: EnableTrialSubscriptionFragmentArgs
    lateinit var vehicle: VehicleInfo
    /**
     * Stays null until the data consent screen returns RESULT_OK with a data intent.
     */
    private var consents: List<ConsentRequestItem>? = null

    /**
     * Only a Confirmed result moves the flow on through `checkVehicleGeneration`. Any other result is
     * ignored, so the user stays on this screen.
     */
    private val alertsLauncher = registerForActivityResult(VehicleSubscriptionAlertsContract()) {
        when (it) {
            is VehicleSubscriptionAlertsResult.Confirmed -> viewModel.checkVehicleGeneration()
            else -> {}
        }
    }

    /**
     * Any result other than RESULT_OK, such as a back press, leaves the user on this screen with
     * nothing sent to the view model.
     */
    private val billingAddressLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.showDefaultScreen2()
            }
        }

    private val paymentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // An OK result with no data intent is ignored. The cast is unchecked, so the
                // element types are not verified here.
                result.data?.let { data ->
                    @Suppress("UNCHECKED_CAST")
                    consents = data.getSerializableExtra("CONSENTS") as List<ConsentRequestItem>
                    viewModel.submitConsents(consents!!)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs once per fragment instance, while UI events are observed again for each new
        // view in `observeUiState`.
        observeViewModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting `viewLifecycleOwner` ties layout LiveData bindings to the view, so they stop
        // when the view is destroyed.
        binding = FragmentEnableTrialSubscriptionBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@EnableTrialSubscriptionFragment.viewModel
        }

        // All setup steps use `binding`, so they must run after the inflate above.
        setupTrialInfo()
        setupRecyclerView()
        setupActionButton()
        observeUiState()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupRecyclerView() {
        // The adapter gets a List copy of the trial subscriptions array from `args`.
        adapter = EnableTrialSubscriptionAdapter(args.trialSubscriptions.toList())
        binding.servicesList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@EnableTrialSubscriptionFragment.adapter
            addItemDecoration(SectionItemDecorator(requireContext()))
        }
    }

    private fun setupTrialInfo() {
        // `vehicle.isToyotaBrand` picks the Toyota brand string or the Lexus one.
        val brandName =
            getString(if (vehicle.isToyotaBrand) R.string.Common_brand_name_toyota else R.string.Common_lexus)

        binding.tvTrialInfo.apply {
            text = getString(R.string.Subscription_trial_package_information_prompt_part1)
            val serviceText = buildString {
                append(" ")
                // The brand name is only inserted for Toyota vehicles outside Spanish. For a Lexus
                // vehicle the text becomes two spaces followed by the Lexus services string.
                append(if (!vehicle.isToyotaBrand || LocaleHelper.isSpanish()) "" else brandName)
                append(" ")
                append(getString(if (vehicle.isToyotaBrand) R.string.Subscription_available_services_toyota else R.string.Subscription_available_services_lexus))
            }.let {
                SpannableString(it).apply {
                    // Both spans cover only the appended service text, leading spaces included.
                    // The prompt set as `text` above stays plain.
                    setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    setSpan(
                        ForegroundColorSpan(requireActivity().getColor(R.color.high_light)),
                        0,
                        length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            }
            append(serviceText)
        }


        // A tap anywhere on the info text opens the package info screen. It passes a
        // `VehicleDetail` that carries only the region and the non-CVT flag.
        ViewClickBinder.setOnClickListener(binding.tvTrialInfo) {
            val vehicleDetail = VehicleDetail().apply {
                region = vehicle.region
                isNonCvtVehicle = vehicle.isNonCvtVehicle
            }

            startActivity(
                Intent(activity, PackageInfoActivity::class.java).apply {
                    putExtra("IsToyota", vehicle.isToyotaBrand)
                    putExtra("Vehicle", vehicleDetail)
                }
            )
        }
    }

    private fun setupActionButton() {
        ViewClickBinder.setOnClickListener(binding.btnContinue) {
            // The button does not navigate by itself; navigation waits for the `UiEvent` the view
            // model emits.
            viewModel.checkAlerts()
        }
    }

    private fun observeUiState() {
        // Observing with `viewLifecycleOwner` removes this observer in `onDestroyView`, so a
        // recreated view registers once rather than twice.
        viewModel.uiEventsLiveData.observe(viewLifecycleOwner) { event ->
            handleViewModelEvents(event)
        }
    }

    private fun handleViewModelEvents(event: EnableTrialSubscriptionViewModel.UiEvent) {
        // Each event maps to one screen. Cy17Screen leads to billing address, DefaultScreen to
        // data consent, and NoAlerts to the alerts dialog.
        when (event) {
            is EnableTrialSubscriptionViewModel.UiEvent.NoAlerts -> {
                // Product names are joined with ", ", so two trials named A and B give "A, B". A
                // null `args.alerts` throws at the `!!` below.
                val allAvailableSubscriptionNames = args.trialSubscriptions
                    .joinToString(separator = ", ") { it.displayProductName }
                val labels = ArrayList(args.alerts!!.toList())

                alertsLauncher.launch(VehicleSubscriptionAlertsArguments(allAvailableSubscriptionNames, labels))
            }

            is EnableTrialSubscriptionViewModel.UiEvent.Cy17Screen -> launchBillingAddress()
            is EnableTrialSubscriptionViewModel.UiEvent.DefaultScreen -> launchDataConsent()
            is EnableTrialSubscriptionViewModel.UiEvent.NavigateToSuccessScreen -> {
                // Waiver flag, brand and VIN come from the event, not from `vehicle`.
                startActivity(
                    Intent(requireContext(), AddedVehiclesActivity::class.java).apply {
                        putExtra("IsWaiveFirstConsent", event.isWaiver)
                        putExtra("Brand", event.brand)
                        putExtra("VIN", event.vin)
                    }
                )
            }
        }
    }

    private fun launchDataConsent() {
        // This sets the shared `LocaleHelper.cachedLanguage` to the vehicle region before the
        // consent screen starts.
        LocaleHelper.cachedLanguage = vehicle.region
        paymentLauncher.launch(
            Intent(requireContext(), CombinedDataConsentActivity::class.java).apply {
                putExtra("NoThanks", false)
                putExtra("IsGotoDataConsent", true)
                // The brand is sent as the one-letter code "T" or "L".
                putExtra("Brand", if (vehicle.isToyotaBrand) "T" else "L")
                putExtra("VIN", vehicle.vin)
                putExtra("CapabilityList", vehicle.capabilityItems)
                putExtra("IsToyota", vehicle.isToyotaBrand)
                putExtra("vehicle", vehicle)
                putExtra("paidFlow", false)
                // This launch goes through `paymentLauncher`, whose callback reads a "CONSENTS"
                // extra from the returned intent.
                putExtra(
                    "EXTRA_IS_GET_SELECTED_PAYMENT_INFORMATION_AS_RESULT",
                    true
                )
                putExtra(
                    "SubscriptionGetPayload",
                    SubscriptionGetPayload().apply {
                        // Only trial subscriptions with `externalProduct` set are included, each
                        // reduced to its product code. If none qualify, the list is empty.
                        externalSubscriptions =
                            ArrayList(
                                args.trialSubscriptions
                                    .filter { it.externalProduct }
                                    .map { subscription ->
                                        PreviewSubscriptionItem().apply {
                                            productCode = subscription.productCode
                                        }
                                    }
                            )
                    }
                )
            }
        )
    }

    private fun launchBillingAddress() {
        // The billing address screen starts with no extras. Its result is handled by
        // `billingAddressLauncher`.
        Intent(requireContext(), BillingAddressActivity::class.java).also {
            billingAddressLauncher.launch(it)
        }
    }
}
