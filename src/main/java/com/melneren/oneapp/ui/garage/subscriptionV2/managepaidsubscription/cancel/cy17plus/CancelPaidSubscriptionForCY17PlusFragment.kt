/*
 * Shows the cancellation screen for a paid subscription. It fills in product details and a reason
 * dropdown from the navigation args, passes the chosen reason code and the confirmed cancel
 * request to the view model, and reacts to three view-model streams: refund details, whether the
 * confirm button is enabled, and navigation events. The args field must be set before the view is
 * created, and later setup steps in onCreateView depend on earlier ones. Success leads to a
 * success screen through navigation directions, while failure opens a separate payment-failure
 * activity.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17plus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.dialog.DialogCallback
import app.dialog.DialogHelper
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.FragmentCancelPaidSubscriptionForCy17plusBinding
import com.melneren.oneapp.model.subscriptionV2.SubscriptionV2
import com.melneren.oneapp.ui.BaseViewModelFragment
import com.melneren.oneapp.ui.garage.PaymentFailedActivity
import com.melneren.oneapp.ui.garage.SubscriptionEditFailure
import com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17plus.CancelPaidSubscriptionForCY17PlusViewModel.ViewState
import com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17plus.model.RefundUIModel

class CancelPaidSubscriptionForCY17PlusFragment : BaseViewModelFragment() {
  /**
   * Created lazily through the fragment's viewModelFactory, so that factory must be ready before
   * viewModel is first read, which happens in onCreate.
   */
  public val viewModel: CancelPaidSubscriptionForCY17PlusViewModel by
      viewModels<CancelPaidSubscriptionForCY17PlusViewModel> { this.viewModelFactory }

  private lateinit var binding: FragmentCancelPaidSubscriptionForCy17plusBinding

  /**
   * Runs in parallel with cancellationTexts. The dropdown shows the texts, and the same position
   * picks the code sent to the view model, so both arrays must keep the same order and codes must
   * have at least as many entries.
   */
  private lateinit var cancellationCodes: Array<String>

  private lateinit var cancellationTexts: Array<String>

  /**
   * Public and lateinit, so it must be assigned before onCreateView, because bindSubscriptionInfo
   * reads it and would otherwise throw.
   */
  public lateinit var args: CancelPaidSubscriptionForCY17PlusFragmentArgs

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    observeViewModel(viewModel)
  }

  public override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding =
        FragmentCancelPaidSubscriptionForCy17plusBinding.inflate(inflater, container, false).also {
          it.lifecycleOwner = this@CancelPaidSubscriptionForCY17PlusFragment.getViewLifecycleOwner()
        }
    // Texts load first because bindSubscriptionInfo builds the adapter from them. Hiding the
    // refund info and disabling the confirm button sets the starting state before the observers
    // can change it.
    loadCancellationTexts()
    hideRefundInfo()
    setupListeners()
    bindSubscriptionInfo()
    observeViewModel()
    return binding.root
  }

  private fun bindSubscriptionInfo() {
    val subscription: SubscriptionV2 = args.subscription
    binding.tvProductName.text =
        getString(R.string.cancel_trial_subscription_message, args.subscription.displayProductName)
    binding.tvProductDesc.text = subscription.productDescription
    val adapter = ArrayAdapter<String>(requireContext(),
        android.R.layout.simple_dropdown_item_1line, cancellationTexts)
    binding.actvReasonForCancellation.adapter = adapter
    // A subscriptionTerm of "MTH" in any letter case picks the monthly label, and every other
    // value, null included, picks the yearly one.
    binding.estimatedTaxLabel.setText(if ("MTH".equals(other = subscription.subscriptionTerm, ignoreCase =
        true)) R.string.RefundPreview_message_cancel_no_refund_due_monthly else
        R.string.RefundPreview_message_cancel_no_refund_due_yearly)
  }

  private fun observeViewModel() {
    // The observers are tied to the view lifecycle, so they stop at onDestroyView and are
    // registered again each time the view is recreated.
    viewModel.getScreenState().observe(getViewLifecycleOwner(), { it: RefundUIModel ->
        updateRefundInfo(it); })
    viewModel.getCancelEnabled().observe(getViewLifecycleOwner(), {
        it: Boolean ->
        binding.btnConfirmCancelSubscription.setEnabled(it); })
    viewModel.getNavigation().observe(getViewLifecycleOwner(), { it: ViewState ->
        handleEvent(it); })
  }

  private fun showCancelConfirmation() {
    DialogHelper.showConfirmDialog(requireActivity(), null,
      getString(R.string.Subscription_cancellation_confirm,
      args.subscription.displayProductName),
      getString(R.string.Common_confirm),
      getString(R.string.Common_cancel),
      object : DialogCallback {
          public override fun onConfirmClick() {
            // Only the dialog's confirm button starts the cancellation; its cancel button does
            // nothing, and the on-screen confirm button keeps its state.
            viewModel.cancelSubscription()
          }

          public override fun onCancelClick() {
          }
    }, false)
  }

  private fun setupListeners() {
    binding.actvReasonForCancellation.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
        public override fun onItemSelected(
          parent: AdapterView<*>?,
          view: View?,
          position: Int,
          id: Long,
        ) {
          viewModel.updateCancellationReason(cancellationCodes[position])
        }

        public override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    })

    ViewClickBinder.setClickListener(binding.btnConfirmCancelSubscription) { showCancelConfirmation() }
  }

  private fun handleEvent(event: ViewState) {
    when (event) {
      is ViewState.NavigateToCancelSubscriptionSuccessScreen -> 
        navigateToSuccess(event)
      // A failure does not navigate inside the graph but starts a separate activity flagged as a
      // cancellation failure.
      ViewState.Failure2 -> 
        startActivity(PaymentFailedActivity.PaymentFailedArgs(SubscriptionEditFailure.CANCELLATION).toIntent(requireContext()))
    }
  }

  private fun loadCancellationTexts() {
    cancellationTexts = requireContext().getResources().getStringArray(R.array.Subscription_cancellation_reasons)
    cancellationCodes =
        requireContext().getResources().getStringArray(R.array.Subscription_cancellation_reason_codes)
  }

  private fun hideRefundInfo() {
    binding.clRefundInfo.visibility = View.GONE
    // The confirm button starts disabled, and in this code it can only be enabled through the
    // getCancelEnabled stream.
    binding.btnConfirmCancelSubscription.setEnabled(false)
  }

  private fun navigateToSuccess(success: ViewState.NavigateToCancelSubscriptionSuccessScreen) {
    val title: String
    val subtitle: String?
    when {
      // A manual refund is checked before an available refund. The title is the same in every
      // branch, and only the subtitle differs, being null when neither applies.
      success.isManualRefund -> {
        title = getString(R.string.ManagePaidSubscription_cancellation_succeeded)
        subtitle = getString(R.string.ManagePaidSubscription_cancellation_description,
            success.customerEmail)
      }
      success.isRefundAvailable -> {
        title = getString(R.string.ManagePaidSubscription_cancellation_succeeded)
        subtitle = getString(R.string.ManagePaidSubscription_cancellation_description,
            success.customerEmail)
      }
      else -> {
        title = getString(R.string.ManagePaidSubscription_cancellation_succeeded)
        subtitle = null
      }
    }
    val action = CancelPaidSubscriptionForCY17PlusFragmentDirections.actionToSubscriptionActionSuccess(title, subtitle)
    findNavController().navigate(action)
  }

  private fun updateRefundInfo(uiModel: RefundUIModel) {
    // When the refund info is hidden, the three value views keep their previous text, and only the
    // container's visibility changes.
    if (uiModel.isRefundVisible) {
      binding.clRefundInfo.visibility = View.VISIBLE
      binding.tvRefundAmountValue.text = uiModel.refundAmount
      binding.tvEstimatedTaxValue.text = uiModel.estimatedTax
      binding.tvRefundDueValue.text = uiModel.refundDue
    } else {
      binding.clRefundInfo.visibility = View.GONE
    }
  }

  public override fun onDestroyView() {
    super.onDestroyView()
  }
}
