/*
 * Hosts the subscription cancellation screen. It binds the layout to CancelSubscriptionViewModel,
 * loads cancellation reasons and their codes from array resources, and passes them to the view
 * model with the intent's arguments. A cancel click event opens a confirmation dialog, confirming
 * calls submitCancellation, and the resulting cancelStatus decides which result screen starts.
 */
package com.melneren.oneapp.ui.garage.subscriptionCancellation

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.ActivityCancelSubscriptionBinding
import com.melneren.oneapp.network.callback.CancelSubscriptionStatus
import com.melneren.oneapp.ui.baseClasses.UiBaseActivity
import com.melneren.oneapp.ui.garage.CancelSubscriptionArgs
import com.melneren.oneapp.ui.garage.PaymentFailedActivity
import com.melneren.oneapp.ui.garage.PaymentSuccessActivity
import com.melneren.oneapp.ui.garage.SubscriptionEditFailure
import com.melneren.oneapp.ui.garage.SubscriptionEditSuccess
import app.dialog.DialogCallback
import app.dialog.DialogHelper

class CancelSubscriptionActivity : UiBaseActivity() {

    private val viewModel: CancelSubscriptionViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityCancelSubscriptionBinding>(
            this,
            R.layout.activity_cancel_subscription,
        )
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        observeViewModel(viewModel)

        // Reason labels and reason codes come from two separate array resources. loadReasons runs
        // with this activity as context before the loader reaches initialize.
        val reasonLoader = CancelReasonLoader(
            R.array.Subscription_cancellation_reasons,
            R.array.Subscription_cancellation_reason_codes,
        )
        reasonLoader.loadReasons(this)

        setupToolbar(binding.toolbar)

        // This observer is tied to the activity lifecycle, and LiveData delivers only to active
        // observers, so result screens open only while the activity is started.
        viewModel.cancelStatus.observe(this) { status -> showResult(status) }
        // Emitted values are not used.
        viewModel.reasonText.observe(this) { }

        // Arguments are read from the launching intent each time onCreate runs, including after
        // recreation.
        viewModel.initialize(
            CancelSubscriptionArgs.fromIntent(intent),
            reasonLoader,
        )

        // Only OnCancelSubscriptionClicked is acted on, and any other event is ignored here. The
        // subscription name fills the format placeholder in the confirm message.
        viewModel.events.observe(this) {
            if (it is CancellationEvent.OnCancelSubscriptionClicked) {
                DialogHelper.showConfirmDialog(
                    this,
                    null,
                    String.format(
                        getString(
                            R.string.Subscription_cancellation_confirm,
                        ),
                        it.subscriptionName,
                    ),
                    getString(
                        R.string.Common_confirm,
                    ),
                    getString(R.string.Common_cancel),
                    object : DialogCallback {
                        // Only confirming submits; the outcome arrives later through cancelStatus
                        // and showResult.
                        override fun onConfirmClick() {
                            viewModel.submitCancellation()
                        }

                        override fun onCancelClick() {
                            // do nothing
                        }
                    },
                    false,
                )
            }
        }
    }

    /**
     * Picks the next screen from the status. Failure always goes to the payment failure screen. On
     * success the manual refund check comes first, so a status that is both manual refund and
     * refund available shows the refund pending screen.
     */
    private fun showResult(status: CancelSubscriptionStatus) {
        when {
            status.isSuccess ->
                when {
                    status.isManualRefund -> {
                        // Refund records may be null when the view model has no refund response;
                        // they are passed on as they are.
                        startActivity(
                            CancellationSuccessRefundActivity.SuccessArgs(
                                SubscriptionEditSuccess.CANCELLED_REFUND_PENDING,
                                viewModel.editSubscriptionData.refundResponse?.records,
                            ).createIntent(this),
                        )
                    }
                    status.isRefundAvailable ->
                        startActivity(
                            PaymentSuccessActivity.PaymentSuccessArgs(
                                SubscriptionEditSuccess.CANCELLED,
                                viewModel.customerEmail,
                            ).toIntent(this),
                        )
                    else -> {
                        // No email is passed for a cancellation without refund, unlike the refund
                        // available case above.
                        startActivity(
                            PaymentSuccessActivity.PaymentSuccessArgs(
                                SubscriptionEditSuccess.CANCELLED_NO_REFUND,
                                null,
                            ).toIntent(this),
                        )
                    }
                }
            else -> {
                startActivity(
                    PaymentFailedActivity.PaymentFailedArgs(SubscriptionEditFailure.CANCELLATION).toIntent(
                        this,
                    ),
                )
            }
        }
    }
}
