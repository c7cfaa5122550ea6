/*
 * Shows the result of a finished cancellation. The nested `SuccessArgs` class writes a
 * SubscriptionEditSuccess and an optional PaymentRecord into an intent and reads them back under
 * the same two keys. `onCreate` binds the layout to the view model and passes it the parsed
 * arguments. It also fills the address view from `addressData` and returns to the dashboard when
 * `finishEvent` fires. The confirm button is enabled only while the address view reports valid
 * input through `onValidityChanged`.
 */
package com.melneren.oneapp.ui.garage.subscriptionCancellation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.android.material.button.MaterialButton
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.databinding.ActivityCancellationSuccessRefundBinding
import com.melneren.oneapp.model.subscription.PaymentRecord
import com.melneren.oneapp.ui.BaseActivity
import com.melneren.oneapp.ui.garage.SubscriptionEditSuccess
import com.melneren.oneapp.ui.newdashboard.DashboardActivity
import com.melneren.oneapp.ui.widget.AddressView

/**
 * Activity shown after a successful subscription cancellation.
 */
open class CancellationSuccessRefundActivity : BaseActivity(),
    AddressView.ValidityListener {

    /**
     * Built by the inherited `viewModelFactory` on first access.
     */
    protected val viewModel by viewModels<CancellationSuccessRefundViwModel> { viewModelFactory }

    /** Arguments passed as an intent to start this activity. */
    class SuccessArgs
            constructor(val subscriptionEditSuccess: SubscriptionEditSuccess, val paymentRecord: PaymentRecord?) {

        companion object {
            /**
             * Keys must match those in `createIntent`; the cast fails if the success extra is
             * missing or of another type, while a missing payment record yields null.
             */
            fun parse(intent: Intent): SuccessArgs = SuccessArgs(
                intent.getSerializableExtra("subscriptionEditSuccessKey") as SubscriptionEditSuccess,
                intent.getParcelableExtra("paymentRecord")
            )
        }

        fun createIntent(context: Context) =
            Intent(context, CancellationSuccessRefundActivity::class.java).apply{
                putExtra("subscriptionEditSuccessKey", subscriptionEditSuccess)
                putExtra("paymentRecord", paymentRecord)
            }

    }

    /** Return to the dashboard. */
    protected open fun returnToDashboard() {
        // `FLAG_ACTIVITY_CLEAR_TOP` brings an existing dashboard to the front and drops the
        // activities above it, the DashboardRefresh extra is passed as true, and `finish` removes
        // this screen as well.
        startActivity(Intent(this, DashboardActivity::class.java)
            .putExtra("DashboardRefresh", true)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        finish()
    }

    override fun onValidityChanged(valid: Boolean) {
        findViewById<MaterialButton>(ViewIds.cancellation_success_confirm).isEnabled = valid
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =  DataBindingUtil.setContentView<ActivityCancellationSuccessRefundBinding>(
            this, R.layout.activity_cancellation_success_refund)
        binding.viewModel = viewModel
        // The lifecycle owner lets LiveData-bound expressions in the layout update while the
        // activity is active.
        binding.lifecycleOwner = this@CancellationSuccessRefundActivity
        binding.executePendingBindings()

        observeViewModel(viewModel)

        val successArgs = SuccessArgs.parse(intent)
        // Arguments are parsed and handed to the view model on every creation, including
        // recreation after a configuration change.
        viewModel.showEditSuccess(successArgs.subscriptionEditSuccess, successArgs.paymentRecord)
        viewModel.finishEvent.observe(this@CancellationSuccessRefundActivity) {
            returnToDashboard()
        }
        viewModel.addressData.observe(this@CancellationSuccessRefundActivity){
            findViewById<AddressView>(ViewIds.cancellation_success_address).address = it
        }

        // Registers this activity so that address validity changes toggle the confirm button.
        findViewById<AddressView>(ViewIds.cancellation_success_address).setOnValidListener(this)
    }

}
