/*
 * Screen that lists subscriptions to be cancelled and asks the view model to cancel them after the
 * user confirms in a dialog. On success it moves to a success screen. The view model is handed to
 * observeViewModel once in onCreate, before any view exists. The binding, list, click listener and
 * event observer are wired in onCreateView, so each recreated view gets fresh wiring. Control runs
 * from the cancel button to the confirmation dialog, then viewModel.cancelSubscription, a
 * Completed event, and finally navigation.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.dialog.DialogCallback
import app.dialog.DialogHelper

import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.FragmentCancelPaidSubscriptionCy17Binding
import com.melneren.oneapp.ui.BaseViewModelFragment
import com.melneren.oneapp.ui.garage.subscriptionV2.cancelTrialsubscription.cancel.adapter.CancelSubscriptionAdapter

class CancelPaidSubscriptionForCY17Fragment : BaseViewModelFragment() {

    private val viewModel: CancelPaidSubscriptionForCY17ViewModel by viewModels { viewModelFactory }
    private lateinit var binding: FragmentCancelPaidSubscriptionCy17Binding
    private lateinit var adapter: CancelSubscriptionAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCancelPaidSubscriptionCy17Binding.inflate(inflater, container, false)
        // With the view's lifecycle owner set, LiveData expressions in the layout update while the
        // view is alive and stop when it is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        setupRecyclerView()
        setupClickListeners()
        observeEvents()
        return binding.root
    }

    private fun setupClickListeners() {
        binding.cancelButton.setOnClickListener {
            showCancelConfirmation()
        }
    }

    /**
     * Event has a single subtype, so every event received leads to the success screen.
     */
    private fun handleEvent(it: CancelPaidSubscriptionForCY17ViewModel.Event) {
        when (it) {
            is CancelPaidSubscriptionForCY17ViewModel.Event.Completed -> {
                navigateToSuccess()
            }
        }
    }

    private fun navigateToSuccess() {
        // The success screen receives the localized cancellation message as its first argument and
        // null as its second.
        val directions = CancelPaidSubscriptionForCY17FragmentDirections.actionCancelToSubscriptionSuccess(
            getString(R.string.ManagePaidSubscription_cancellation_succeeded), null
        )
        findNavController().navigate(directions)
    }

    private fun setupRecyclerView() {
        // The adapter starts with no rows.
        adapter = CancelSubscriptionAdapter(emptyList())
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualified this selects the fragment's adapter field, because a plain adapter
            // inside with() would refer to the RecyclerView's own property.
            adapter = this@CancelPaidSubscriptionForCY17Fragment.adapter
            addItemDecoration(DividerItemDecoration(requireContext(), RecyclerView.VERTICAL))
        }
    }

    private fun observeEvents() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not end up with two observers.
        viewModel.events.observe(viewLifecycleOwner, Observer { event -> handleEvent(event) })
    }

    private fun showCancelConfirmation() {
        DialogHelper.showStyledAlertDialog(
            requireActivity(),
            getString(R.string.Garage_cancel_subscription_title),
            getString(R.string.Garage_cancel_subscription_note),
            getString(R.string.Common_confirm),
            getString(R.string.Common_back),
            object : DialogCallback {
                // Only confirming starts the cancellation, and the back choice runs no code here.
                override fun onConfirmClick() {
                    viewModel.cancelSubscription()
                }

                override fun onCancelClick() {

                }

            },
            false
        )
    }
}
