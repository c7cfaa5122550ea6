/*
 * Lists a vehicle's subscriptions and turns the view model's navigation events into screen
 * transitions. onCreateView inflates the data-bound layout, builds the list with an empty adapter
 * and section dividers, wires the action button and starts observing navigation events, in that
 * order. User actions flow one way, from the button or a row tap into the view model. The view
 * model answers through navigationEvent, and handleNavigationEvent maps each event type to a
 * generated direction and navigates. The vehicle field must be assigned before the view is
 * created, because setupRecyclerView reads it.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.subscriptionlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.databinding.FragmentSubscriptionListBinding
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.ui.BaseViewModelFragment
import com.melneren.oneapp.ui.garage.subscriptionV2.subscriptionlist.adapter.SubscriptionListAdapter
import com.melneren.oneapp.ui.garage.subscriptionV2.subscriptionlist.model.SubscriptionListItemUIModel
import elbenex.commonlib.recyclerview.decorator.SectionItemDecorator

class SubscriptionListFragment : BaseViewModelFragment(),
    SubscriptionListAdapter.OnItemClickListener {

    /**
     * Built with the base class's viewModelFactory and scoped to this fragment, so it outlives
     * configuration changes.
     */
    private val viewModel: SubscriptionListViewModel by viewModels { viewModelFactory }
    private lateinit var binding: FragmentSubscriptionListBinding
    private lateinit var adapter: SubscriptionListAdapter

    /**
     * Whoever creates the fragment must set this before onCreateView runs. Reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var vehicle: VehicleInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSubscriptionListBinding.inflate(
            inflater, container, false
        ).apply {
            // Lets the layout's data-bound expressions observe LiveData, and stops them when the
            // view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            // The qualified name is needed here, because inside apply a plain viewModel would mean
            // the binding's own variable.
            viewModel = this@SubscriptionListFragment.viewModel
        }

        setupRecyclerView()
        setupClickListeners()
        observeNavigationEvents()
        return binding.root
    }

    private fun setupRecyclerView() {
        // Starts with no rows. This fragment is passed as the click listener, so row taps reach
        // onServiceClick.
        adapter = SubscriptionListAdapter(emptyList(), this)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Qualified so the fragment's adapter is assigned, rather than the RecyclerView's
            // adapter property being assigned to itself.
            adapter = this@SubscriptionListFragment.adapter
            addItemDecoration(SectionItemDecorator(requireContext()))
        }
        // For example, modelYear 2021 and modelName "X" give the title "2021 X".
        binding.vehicleNameView.text = "${vehicle.modelYear} ${vehicle.modelName}"
    }

    private fun setupClickListeners() {
        ViewClickBinder.setOnClickListener(binding.actionButton, View.OnClickListener {
            viewModel.onServiceSelectionRequested()
        })
    }

    private fun observeNavigationEvents() {
        // Tied to viewLifecycleOwner, so the observer is removed with the view and is not added
        // twice when the view is recreated.
        viewModel.navigationEvent.observe(viewLifecycleOwner, Observer { navigationEvent ->
            handleNavigationEvent(navigationEvent)
        })
    }

    private fun handleNavigationEvent(event: SubscriptionListViewModel.NavigationEvent) {
        when (event) {
            is SubscriptionListViewModel.NavigationEvent.NavigateToAddServiceScreen -> {
                // Lists become arrays for the navigation arguments, while null alerts stay null
                // rather than becoming an empty array.
                val directions = SubscriptionV2FragmentDirections.Factory.toAddService(
                    event.availableSubscription.toTypedArray(), event.accessToken,
                    event.alerts?.toTypedArray()
                )
                findNavController().navigate(directions)
            }

            is SubscriptionListViewModel.NavigationEvent.NavigateToCancelTrialSubscriptionDetailScreen -> {
                val directions = SubscriptionV2FragmentDirections.Factory.toCancelTrialSubscriptionDetail(
                    event.selectedSubscription,
                    event.trialSubscriptions.toTypedArray(),
                    event.paidSubscriptions.toTypedArray(),
                    event.availableSubscription,
                    event.accessToken,
                    event.allAvailableSubscriptionNames,
                    event.alerts?.toTypedArray(),
                )
                findNavController().navigate(directions)
            }
            is SubscriptionListViewModel.NavigationEvent.NavigateToEnableTrialSubscriptionDetailScreen -> {
                val directions = SubscriptionV2FragmentDirections.Factory.toEnableTrialSubscriptionDetail(
                    event.selectedSubscription,
                    event.trialSubscriptions.toTypedArray(),
                    event.alerts?.toTypedArray(),
                    event.accessToken,
                )
                findNavController().navigate(directions)
            }
            is SubscriptionListViewModel.NavigationEvent.NavigateToEnableAlTrialScreen -> {
                val directions = SubscriptionV2FragmentDirections.Factory.toEnableTrialSubscription(
                    event.trialSubscriptions.toTypedArray(),
                    event.alerts?.toTypedArray(),
                    event.accessToken,
                )
                findNavController().navigate(directions)
            }
            is SubscriptionListViewModel.NavigationEvent.NavigateToManagePaidSubscriptionDetailScreen -> {
                val directions = SubscriptionV2FragmentDirections.Factory.toPaidSubscriptionDetail(
                    event.selectedSubscription,
                    event.trialSubscriptions.toTypedArray(),
                    event.paidSubscriptions.toTypedArray()
                )
                findNavController().navigate(directions)
            }
            is SubscriptionListViewModel.NavigationEvent.NavigateToManageWiFiConnectSubscriptionDetailScreen -> {
                // A missing description or image URL is passed as an empty string, so this
                // destination always gets non-null text.
                findNavController().navigate(
                    SubscriptionV2FragmentDirections.Factory.toWiFiConnectSubscriptionDetail(
                        event.selectedSubscription.displayProductName,
                        event.selectedSubscription.productLongDesc ?: "",
                        event.selectedSubscription.productImageUrl ?: ""
                    )
                )
            }
        }
    }

    /**
     * Row taps from the adapter go straight to the view model, which decides which navigation
     * event to emit.
     */
    override fun onServiceClick(service: SubscriptionListItemUIModel.Service) {
        viewModel.onServiceClicked(service)
    }
}
