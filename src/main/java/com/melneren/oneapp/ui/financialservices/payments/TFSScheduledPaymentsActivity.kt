/*
 * Lists the scheduled payments of one account and opens the details screen for a tapped payment.
 * newIntent packs the list and the account number. onCreate binds the layout, loads the list into
 * the view model's adapter and observes item events. Each click event leads to openPaymentDetails,
 * which builds the details intent with this screen's account number.
 */
package com.melneren.oneapp.ui.financialservices.payments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.melneren.oneapp.R
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.databinding.ActivityTfsScheduledPaymentsBinding
import com.melneren.oneapp.model.financialservices.TFSScheduledPayment
import com.melneren.oneapp.ui.baseClasses.UiBaseActivity

class TFSScheduledPaymentsActivity : UiBaseActivity() {

    private val viewModel: TFSScheduledPaymentViewModel by viewModels {
        viewModelFactory
    }

    private fun openPaymentDetails(payment: TFSScheduledPayment) {
        // The account number is read from this activity's own intent only when a payment is
        // tapped. The !! throws at that moment if the activity was started without it.
        val accountNumber: String = getIntent().getStringExtra(ACCOUNT_NUMBER)!!
        startActivity(TFSScheduledPaymentDetailsActivity.IntentFactory.newIntent(this, accountNumber, payment))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityTfsScheduledPaymentsBinding>(
            this,
            R.layout.activity_tfs_scheduled_payments
        )
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.executePendingBindings()
        val mToolbar = binding.toolbar
        setupToolbar(mToolbar)

        val scheduledPayments =
            getIntent().getParcelableArrayListExtra<TFSScheduledPayment>(SCHEDULED_PAYMENTS)
        // A missing list extra becomes an empty list, so the screen shows no rows instead of
        // failing.
        viewModel.loadPayments(scheduledPayments ?: ArrayList())

        viewModel.events.observe(this, Observer { event ->
            if (event is ScheduledPaymentItemEvent.TFSScheduledPaymentItemClicked) {
                openPaymentDetails(event.scheduledPaymentItem)
            }
        })

        viewModel.trackEvent(AnalyticsEvent.TFS_VIEW_SCHEDULED_PAYMENTS)
    }

    companion object IntentFactory {
        private const val SCHEDULED_PAYMENTS = "Scheduled_Payments"
        /**
         * Holds the same key string as the details activity's constant, but each class keeps its
         * own private copy. Here it is read only from intents built by newIntent below.
         */
        private const val ACCOUNT_NUMBER = "Account_Number"

        fun newIntent(
            context: Context,
            accountNumber: String,
            scheduledPayments: ArrayList<TFSScheduledPayment>
        ): Intent {
            val intent = Intent(context, TFSScheduledPaymentsActivity::class.java)
            intent.putParcelableArrayListExtra(SCHEDULED_PAYMENTS, scheduledPayments)
            intent.putExtra(ACCOUNT_NUMBER, accountNumber)
            return intent
        }
    }
}
