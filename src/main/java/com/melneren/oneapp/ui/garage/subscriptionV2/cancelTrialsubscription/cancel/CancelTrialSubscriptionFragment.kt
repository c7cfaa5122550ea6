/*
 * Shows the subscriptions about to be cancelled, with a button that cancels them after the user
 * confirms in a dialog. The view model is hooked to the base class once in onCreate, and the view,
 * list and observers are built in onCreateView. Confirming the dialog calls cancelSubscriptions on
 * the view model. When the view model later emits CancelRequested, the fragment navigates to the
 * success screen with a fixed success title. binding and adapter are lateinit, so they can only be
 * used once onCreateView has assigned them.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.cancelTrialsubscription.cancel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.DialogCallback
import app.dialog.DialogHelper
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.FragmentCancelTrialSubscriptionBinding
import com.melneren.oneapp.ui.BaseViewModelFragment
import com.melneren.oneapp.ui.garage.subscriptionV2.cancelTrialsubscription.cancel.adapter.CancelSubscriptionAdapter

class CancelTrialSubscriptionFragment : BaseViewModelFragment() {
    /**
     * Scoped to this fragment, so the same instance survives configuration changes. It is built
     * with the factory from viewModelFactory.
     */
    private val viewModel: CancelTrialSubscriptionViewModel by viewModels { viewModelFactory }
    private lateinit var binding: FragmentCancelTrialSubscriptionBinding
    private lateinit var adapter: CancelSubscriptionAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs once per fragment instance, not on every view rebuild, so the base class
        // observes this view model only once even if onCreateView runs again.
        observeViewModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCancelTrialSubscriptionBinding.inflate(inflater, container, false)
        // With the view's lifecycle as owner, LiveData bound in the layout stops updating once
        // this view is destroyed, even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // These helpers read views from binding, so they must run after the binding is inflated
        // and assigned above.
        setupRecyclerView()
        setupCancelButton()
        observeEvents()

        return binding.root
    }

    private fun setupRecyclerView() {
        // The adapter starts with no rows, and this method does not add any.
        adapter = CancelSubscriptionAdapter(emptyList())
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Inside apply, a bare adapter would mean the RecyclerView's own property, so the
            // qualified name is needed to use the fragment's field.
            adapter = this@CancelTrialSubscriptionFragment.adapter
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        }
    }

    private fun setupCancelButton() {
        // A tap only opens the confirmation dialog; nothing is cancelled until the user confirms.
        ViewClickBinder.setOnClickListener(binding.cancelButton, View.OnClickListener {
            showCancelConfirmDialog()
        })
    }

    private fun observeEvents() {
        // Using viewLifecycleOwner removes this observer with the view, so a rebuilt view
        // registers a fresh observer instead of stacking a second one.
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is CancelTrialSubscriptionViewModel.UiEvent.CancelRequested ->
                    navigateToSuccess()
            }
        }
    }

    private fun showCancelConfirmDialog() {
        DialogHelper.showStyledAlertDialog(
            activity,
            getString(R.string.Garage_cancel_subscription_title),
            getString(R.string.Garage_cancel_subscription_note),
            getString(R.string.Common_confirm),
            getString(R.string.Common_back),
            object : DialogCallback {
                // Confirming is the only path that starts the cancellation request.
                override fun onConfirmClick() {
                    viewModel.cancelSubscriptions()
                }

                override fun onCancelClick() {
                    // No action needed
                }
            },
            false
        )
    }

    private fun navigateToSuccess() {
        // The success title comes from a string resource, and no subtitle is passed.
        findNavController().navigate(
            CancelTrialSubscriptionFragmentDirections.actionToSuccess(
                getString(R.string.ManagePaidSubscription_cancellation_succeeded),
                null
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
