/*
 * Shows a non-cancelable bottom sheet for managing a paid subscription and turns events from
 * ManagePaidSubscriptionViewModel into screen actions. onCreateView inflates the binding, attaches
 * the view model and view lifecycle owner, hides the progress bar, wires the close icon and starts
 * observing events. Each event goes through handleEvent. The two cancel events navigate to their
 * cancel destinations with the event's subscription data, and Loading swaps the content for the
 * progress bar. Success2 opens the success activity and finishes the host activity, while Failure2
 * dismisses the sheet and shows the default error.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.manage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.databinding.FragmentManagePaidSubscriptionBottomSheetDialogBinding
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.ui.BaseBottomSheetDialogFragment
import com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.manage.updatesuccess.UpdatePaidSubscriptionSuccessActivity

/**
 * 有料サブスクリプション管理画面
 */
class ManagePaidSubscriptionBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; every helper below reads it, so none of them may run before
     * inflation.
     */
    private lateinit var binding: FragmentManagePaidSubscriptionBottomSheetDialogBinding
    private val viewModel: ManagePaidSubscriptionViewModel by viewModels { viewModelFactory }
    lateinit var vehicleInfo: VehicleInfo
    lateinit var args: ManagePaidSubscriptionBottomSheetDialogFragmentArgs

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout using data binding
        binding = FragmentManagePaidSubscriptionBottomSheetDialogBinding.inflate(
            inflater, container, false
        )
        // Lets binding expressions observe the view model's LiveData only while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // These calls come after binding is assigned because each one uses it.
        setupDialogState()
        setupCloseButton()
        observeEvents()

        return binding.root
    }

    private fun setupCloseButton() {
        ViewClickBinder.setOnClickListener(binding.closeIcon) {
            dismiss()
        }
    }

    private fun observeEvents() {
        // Tying the observer to viewLifecycleOwner stops delivery once the view is destroyed and
        // avoids stacking observers when the view is recreated.
        viewModel.getEvents().observe(viewLifecycleOwner) {
            handleEvent(it)
        }
    }

    private fun setupDialogState() {
        // Back presses and outside touches no longer close the sheet, so the close icon and the
        // event handlers are the remaining ways out.
        dialog?.setCancelable(false)

        binding.progressBar.visibility = View.GONE
    }

    /**
     * An event that matches none of these branches is ignored.
     */
    private fun handleEvent(event: ManagePaidSubscriptionViewModel.UiEvent) {
        if (event is ManagePaidSubscriptionViewModel.UiEvent.NavigateToCancelCy17) {
            navigateToConfirm(event)
        } else if (event is ManagePaidSubscriptionViewModel.UiEvent.NavigateToCancelCy17Plus) {
            navigateToEdit(event)
        } else if (event is ManagePaidSubscriptionViewModel.UiEvent.Loading) {
            showLoading(event)
        } else if (event is ManagePaidSubscriptionViewModel.UiEvent.Success2) {
            handleUpdateSuccess(event)
        } else if (event is ManagePaidSubscriptionViewModel.UiEvent.Failure2) {
            handleClosed(event)
        }
    }

    private fun handleClosed(failure: ManagePaidSubscriptionViewModel.UiEvent.Failure2) {
        dismiss()
        showDefaultError()
    }

    private fun handleUpdateSuccess(success: ManagePaidSubscriptionViewModel.UiEvent.Success2) {
        startActivity(Intent(requireContext(), UpdatePaidSubscriptionSuccessActivity::class.java))
        // Finishing the host activity removes this sheet and the screen beneath it from the back
        // stack.
        requireActivity().finish()
    }

    private fun navigateToConfirm(navigate: ManagePaidSubscriptionViewModel.UiEvent.NavigateToCancelCy17) {
        findNavController().navigate(
            ManagePaidSubscriptionBottomSheetDialogFragmentDirections.toCancelCy17(
                navigate.selectedSubscription,
                navigate.trialSubscriptions,
                navigate.paidSubscriptions
            )
        )
    }

    private fun navigateToEdit(navigate: ManagePaidSubscriptionViewModel.UiEvent.NavigateToCancelCy17Plus) {
        findNavController().navigate(
            ManagePaidSubscriptionBottomSheetDialogFragmentDirections.toCancelCy17Plus(
                navigate.subscription
            )
        )
    }

    private fun showLoading(loading: ManagePaidSubscriptionViewModel.UiEvent.Loading) {
        binding.progressBar.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the content's space in the layout, so the sheet keeps
        // its size while loading.
        binding.contentLayout.visibility = View.INVISIBLE
    }

}
