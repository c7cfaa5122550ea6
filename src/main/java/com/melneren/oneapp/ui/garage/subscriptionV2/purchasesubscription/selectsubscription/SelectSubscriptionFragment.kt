/*
 * Lets the user pick one subscription package from a list, then drives the purchase flow that
 * follows by forwarding each step to SelectSubscriptionViewModel and carrying out what it asks. A
 * RecyclerView with a single-select SelectionTracker reports the chosen or cleared package to the
 * view model. The view model answers through uiEvents that open the alerts, consent, billing
 * address and payment screens. Each of those screens returns through an activity result launcher
 * whose callback feeds the outcome back to the view model, which can then emit the next event or
 * one of the two confirm payment navigations. A viewEffect emission clears the current selection.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.selectsubscription

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.LinearLayoutManager
import com.melneren.oneapp.databinding.FragmentSelectSubscriptionBinding
import com.melneren.oneapp.model.combineddataconsent.ConsentRequestItem
import com.melneren.oneapp.model.subscription.BillingAddress
import com.melneren.oneapp.model.subscriptionV2.SubscriptionPackage
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.ui.BaseViewModelFragment
import com.melneren.oneapp.ui.dataconsent.VehicleSubscriptionAlertsContract
import com.melneren.oneapp.ui.dataconsent.VehicleSubscriptionAlertsResult
import com.melneren.oneapp.ui.dataconsent.activities.CombinedDataConsentActivity
import com.melneren.oneapp.ui.garage.BillingAddressActivity
import com.melneren.oneapp.ui.garage.paymentOptions.ManagePaymentOptionsActivity
import com.melneren.oneapp.ui.garage.paymentOptions.model.PaymentCY17PlusResult
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.payment.cy17.SubscriptionV2PaymentCY17Contract
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.payment.cy17.model.PaymentCY17Args
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.selectsubscription.adapter.SelectSubscriptionAdapter
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.selectsubscription.adapter.SelectSubscriptionForPurchaseItemDetailsLookup
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.selectsubscription.adapter.SelectSubscriptionForPurchaseKeyProvider

/**
 * Relays between user actions, other activities and the view model; it reads args and vehicle,
 * which must be assigned before they are used.
 */
class SelectSubscriptionFragment : BaseViewModelFragment() {
    private val viewModel: SelectSubscriptionViewModel by viewModels() {
        viewModelFactory
    }
    private lateinit var binding: FragmentSelectSubscriptionBinding

    private lateinit var adapter: SelectSubscriptionAdapter

    /**
     * Keys are the SubscriptionPackage items themselves, so the selection already holds the chosen
     * package and handleSelection passes it on without any lookup by position.
     */
    private lateinit var selectionTracker: SelectionTracker<SubscriptionPackage>

    /**
     * Read in setupRecyclerView and when building both confirm payment directions; reading it
     * before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var args: SelectSubscriptionFragmentArgs
    /**
     * Put into the combined data consent intent under "vehicle", so it must be set before that
     * screen is launched.
     */
    lateinit var vehicle: VehicleInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes the view model to the inherited observeViewModel overload, which is separate from
        // the private no-argument observeViewModel below that handles this screen's events.
        observeViewModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectSubscriptionBinding.inflate(inflater, container, false)
        with(binding) {
            lifecycleOwner = viewLifecycleOwner
            this.viewModel = this@SelectSubscriptionFragment.viewModel
            // Order matters: setupRecyclerView creates selectionTracker, and both
            // registerSelectionObserver and observeViewModel use it, so calling either one earlier
            // would hit an uninitialized lateinit property.
            setupRecyclerView()
            registerSelectionObserver()
            observeViewModel()
            return root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Launchers are registered as property initializers, so registration happens while the
     * fragment is constructed and before it starts, as the Activity Result API requires. A
     * canceled result or one without data is ignored; otherwise the "CONSENTS" extra is passed on
     * as a list.
     */
    private val consentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.apply {
                    viewModel.onConsentsUpdated(getSerializableExtra("CONSENTS") as List<ConsentRequestItem>)
                }
            }
        }

    private val billingAddressLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Each missing address extra becomes an empty string, so the view model always gets a
            // full BillingAddress; a result carrying only zipcode and country yields empty state,
            // street and city.
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.apply {
                    viewModel.onBillingAddressSubmitted(
                        BillingAddress(
                            postalCode = getStringExtra("zipcode") ?: "",
                            country = getStringExtra("country") ?: "",
                            state = getStringExtra("state") ?: "",
                            street = getStringExtra("streetAddress") ?: "",
                            city = getStringExtra("city") ?: ""
                        )
                    )
                }
            }
        }

    private val paymentCY17Launcher =
        registerForActivityResult(SubscriptionV2PaymentCY17Contract()) {
            // A null result from the contract is dropped without telling the view model.
            it?.let {
                viewModel.onCY17PaymentResult(it)
            }
        }

    private val manageOptionsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.apply {
                    // Only an OK result whose data holds a PaymentCY17PlusResult under
                    // "EXTRA_RESULT" reaches the view model; anything else is ignored.
                    getParcelableExtra<PaymentCY17PlusResult>("EXTRA_RESULT")
                        ?.let { it ->
                            viewModel.onCY17PlusPaymentResult(it)
                        }
                }
            }
        }

    private val subscriptionLauncher =
        registerForActivityResult(VehicleSubscriptionAlertsContract()) {
            // Only a Confirmed outcome moves on to the combined data consent screen; any other
            // result leaves the flow where it is.
            if (it is VehicleSubscriptionAlertsResult.Confirmed) {
                launchCombinedDataConsent()
            }
        }


    private fun observeViewModel() {

        // Any emission clears the selection whatever its value; if a package was selected,
        // clearing it fires the selection observer, which then reports onPackageDeselected.
        viewModel.viewEffect.observe(viewLifecycleOwner) {
            selectionTracker.clearSelection()
        }

        // Events not matched below fall into the empty else branch and are ignored. Each launch
        // event opens a screen whose result comes back through the matching launcher above.
        viewModel.uiEvents.observe(viewLifecycleOwner) {
            when (it) {
                is SelectSubscriptionViewModel.UiEvent.NavigateToAlerts -> launchEvent(it)
                is SelectSubscriptionViewModel.UiEvent.CombinedConsentEvent -> launchCombinedDataConsent()
                is SelectSubscriptionViewModel.UiEvent.BillingAddressEvent -> launchBillingAddress()
                is SelectSubscriptionViewModel.UiEvent.NavigateToGetPaymentInfoScreenForCY17 -> launchPaymentCY17(
                    it.args
                )
                is SelectSubscriptionViewModel.UiEvent.ManagePaymentOptionsEvent -> launchManagePaymentOptions()
                is SelectSubscriptionViewModel.UiEvent.NavigateToConfirmPaymentScreenForCY17 -> navigateToConfirmPaymentScreenForCY17(
                    it
                )
                is SelectSubscriptionViewModel.UiEvent.NavigateToConfirmPaymentScreenForCY17Plus -> navigateToConfirmPaymentScreenForCY17Plus(
                    it
                )
                else -> {}
            }
        }
    }

    private fun registerSelectionObserver() {
        selectionTracker.addObserver(object : SelectionTracker.SelectionObserver<SubscriptionPackage>() {
            // Runs on every change, including the clear done for a viewEffect, so handleSelection
            // sees the tracker's state after that change.
            override fun onSelectionChanged() {
                super.onSelectionChanged()
                handleSelection()
            }
        })
    }

    private fun handleSelection() {
        // With the single-select predicate the selection holds at most one key, so first() is the
        // chosen package; an empty selection means it was deselected or cleared.
        selectionTracker.selection.let {
            if (it.isEmpty)
                viewModel.onPackageDeselected()
            else
                viewModel.onPackageSelected(it.first())
        }
    }

    private fun launchEvent(event: SelectSubscriptionViewModel.UiEvent.NavigateToAlerts) {
        subscriptionLauncher.launch(event.vehicleSubscriptionAlertsArguments)
    }

    private fun setupRecyclerView() {
        adapter = SelectSubscriptionAdapter(args.subscription.displayProductName)

        binding.packageList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@SelectSubscriptionFragment.adapter
        }

        // Parcelable storage of SubscriptionPackage matches the key type. The key provider and
        // details lookup map list rows and touch positions to those keys.
        // createSelectSingleAnything allows one package at a time, so picking another replaces the
        // earlier choice.
        selectionTracker = SelectionTracker.Builder(
            "SelectionTracker",
            binding.packageList,
            SelectSubscriptionForPurchaseKeyProvider(adapter),
            SelectSubscriptionForPurchaseItemDetailsLookup(binding.packageList),
            StorageStrategy.createParcelableStorage(SubscriptionPackage::class.java)
        )
            .withSelectionPredicate(
                SelectionPredicates.createSelectSingleAnything()
            )
            .build()

        // The adapter is needed to build the key provider, so the tracker can only be handed back
        // to it after build.
        adapter.selectionTracker = selectionTracker

    }


    private fun navigateToConfirmPaymentScreenForCY17(event: SelectSubscriptionViewModel.UiEvent.NavigateToConfirmPaymentScreenForCY17) {
        // launchWhenResumed holds navigation until the fragment is resumed, so an event that
        // arrives while it is stopped, such as just after another activity returns, does not
        // navigate from a paused state. The directions take the consents as an array, hence
        // toTypedArray.
        lifecycleScope.launchWhenResumed {
            SelectSubscriptionForPurchaseFragmentDirections.actionToConfirmPaymentForCY17(
                args.subscription,
                event.displayProductName,
                event.subscriptionPackage,
                event.consents.toTypedArray(),
                event.billingAddress,
                event.paymentAccessToken,
                event.taxResponse,
                event.accessToken,
                event.isAutoRenew
            ).let {
                findNavController().navigate(
                    it
                )
            }
        }
    }


    private fun navigateToConfirmPaymentScreenForCY17Plus(event: SelectSubscriptionViewModel.UiEvent.NavigateToConfirmPaymentScreenForCY17Plus) {
        // Works like the CY17 path and is likewise deferred until the fragment is resumed, but it
        // carries the chosen payment's ID, default flag and record instead of the payment and
        // access tokens and tax response.
        lifecycleScope.launchWhenResumed {
            SelectSubscriptionForPurchaseFragmentDirections.actionToConfirmPaymentForCY17Plus(
                args.subscription,
                event.displayProductName,
                event.subscriptionPackage,
                event.consents.toTypedArray(),
                event.billingAddress,
                event.paymentID,
                event.isDefaultPayment,
                event.paymentRecord,
                event.isAutoRenew
            ).let {
                findNavController().navigate(
                    it
                )
            }
        }
    }

    /*
    *   CombinedDataConsent Related methods
    * */
    private fun launchCombinedDataConsent() {
        // Sends the vehicle, the paidFlow flag and a request for selected payment information as a
        // result; the consents that come back are read by consentLauncher from "CONSENTS".
        val `in` = Intent(requireContext(), CombinedDataConsentActivity::class.java).apply {
            putExtra("vehicle", vehicle)
            putExtra("paidFlow", true)
            putExtra(
                "EXTRA_IS_GET_SELECTED_PAYMENT_INFORMATION_AS_RESULT",
                true
            )
        }

        consentLauncher.launch(`in`)
    }

    /*
     *
     *   Billing address related methods
     * */
    private fun launchBillingAddress() {
        // The entered address comes back through billingAddressLauncher as separate string extras.
        val `in` = Intent(requireContext(), BillingAddressActivity::class.java)
        billingAddressLauncher.launch(`in`)
    }

    /*
     *
     *   PaymentCY17 related methods
     * */
    private fun launchPaymentCY17(args: PaymentCY17Args) {
        // The args come from the view model's event, and the typed contract turns the outcome into
        // the value given to onCY17PaymentResult.
        paymentCY17Launcher.launch(args)
    }

    /*
     *
     *   Manage payment options related methods
     * */
    private fun launchManagePaymentOptions() {
        val `in` = Intent(requireContext(), ManagePaymentOptionsActivity::class.java)
        // Asks for the chosen payment to be returned as a result; manageOptionsLauncher reads it
        // from "EXTRA_RESULT".
        `in`.putExtra("IS_GET_SELECTED_PAYMENT_INFORMATION_AS_RESULT", true)
        manageOptionsLauncher.launch(`in`)
    }

}
