/*
 * Lists available subscriptions and turns taps into navigation: each click is forwarded to
 * AddServiceViewModel, which chooses the destination and emits a NavigationEvent. The fragment
 * observes those events and maps each one to a generated navigation action. The binding is
 * inflated with the view model and the view lifecycle owner, so the layout can read the view
 * model's LiveData. onCreateView wires the list and the event observer before returning the root
 * view.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.addservice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.melneren.oneapp.databinding.FragmentAddServiceBinding
import com.melneren.oneapp.model.subscriptionV2.AvailableSubscription
import com.melneren.oneapp.ui.BaseViewModelFragment
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.addservice.adapter.AddServiceAdapter

class AddServiceFragment : BaseViewModelFragment(), AddServiceAdapter.OnItemClickListener {

    private lateinit var binding: FragmentAddServiceBinding
    private lateinit var adapter: AddServiceAdapter
    private val viewModel: AddServiceViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddServiceBinding.inflate(inflater,container,false)
        // Without a lifecycle owner, binding expressions that read LiveData would not update when
        // the data changes.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        setupRecyclerView()
        observeEvents()

        return binding.root
    }

    private fun setupRecyclerView() {
        // Starts with an empty list and passes this fragment as the listener, so row taps come
        // back through onSubscriptionClick.
        adapter = AddServiceAdapter(emptyList(), this)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualified this is needed because, inside apply, a bare adapter would refer to
            // the RecyclerView's own property.
            adapter = this@AddServiceFragment.adapter
            addItemDecoration(DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL))
        }
    }

    override fun onSubscriptionClick(availableSubscription: AvailableSubscription) {
        viewModel.onServiceItemClick(availableSubscription)
    }

    private fun observeEvents() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not add a second one.
        viewModel.events.observe(viewLifecycleOwner) { onEvent(it) }
    }

    /**
     * Because this when is an expression over the sealed NavigationEvent, it must cover every
     * subclass or it will not compile.
     */
    private fun onEvent(event: AddServiceViewModel.NavigationEvent) = when (event) {

        is AddServiceViewModel.NavigationEvent.NavigateToManageWiFiConnectSubscriptionDetailScreen -> navigateToWiFiConnectDetail(
            event
        )

        is AddServiceViewModel.NavigationEvent.NavigateToPurchaseSubscriptionDetailScreen -> navigateToPurchaseDetail(
            event
        )
    }

    private fun navigateToWiFiConnectDetail(event: AddServiceViewModel.NavigationEvent.NavigateToManageWiFiConnectSubscriptionDetailScreen) {
        val displayName = event.subscription.displayProductName
        // orEmpty turns a null long description or image URL into an empty string before it
        // reaches the action; the display name is passed as it is.
        val description = event.subscription.productLongDesc.orEmpty()
        val imageUrl = event.subscription.productImageUrl.orEmpty()

        val directions = AddServiceFragmentDirections.actionToWiFiConnectDetail(
            displayName,
            description,
            imageUrl
        )
        findNavController().navigate(directions)
    }

    private fun navigateToPurchaseDetail(event: AddServiceViewModel.NavigationEvent.NavigateToPurchaseSubscriptionDetailScreen) {
        // Forwards the fields the view model assembled, including the comma-separated names of
        // every offered subscription.
        val directions = AddServiceFragmentDirections.actionToPurchaseDetail(
            event.subscription,
            event.accessToken,
            event.allAvailableSubscriptionNames,
            event.alerts
        )

        findNavController().navigate(directions)
    }
}
