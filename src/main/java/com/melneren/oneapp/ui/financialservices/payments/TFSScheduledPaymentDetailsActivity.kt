/*
 * Shows one scheduled payment. The intent built by newIntent carries an account number and a
 * parcelable payment. onCreate binds the layout to the view model, passes both values to
 * showPayment, and logs a view event. It also watches the view model's brand flag, and each time a
 * value arrives it launches one of two external apps by package name through AppLauncher.
 */
package com.melneren.oneapp.ui.financialservices.payments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.melneren.oneapp.R
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.databinding.ActivityTfsPaymentDetailsBinding
import com.melneren.oneapp.model.financialservices.TFSScheduledPayment
import com.melneren.oneapp.ui.baseClasses.UiBaseActivity
import com.melneren.oneapp.util.AppLauncher

class TFSScheduledPaymentDetailsActivity : UiBaseActivity() {

    /**
     * The view model is built by the inherited viewModelFactory, which supplies its constructor
     * arguments.
     */
    private val viewModel: TFSScheduledPaymentDetailsViewModel by viewModels {
        viewModelFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityTfsPaymentDetailsBinding>(
            this,
            R.layout.activity_tfs_payment_details
        )
        // Setting the lifecycle owner lets LiveData bound in the layout update the views. Without
        // it, the text would not refresh when showPayment posts values.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.executePendingBindings()
        val mToolbar = binding.toolbar
        setupToolbar(mToolbar)

        // Both extras are required, because the !! operators throw NullPointerException if either
        // is missing. The extra keys are private, so newIntent is the only way to build an intent
        // that carries them.
        val accountNumber: String = getIntent().getStringExtra(ACCOUNT_NUMBER)!!
        val scheduledPayment =
            intent.getParcelableExtra<TFSScheduledPayment>(SCHEDULED_PAYMENT_DETAILED)!!
        viewModel.showPayment(accountNumber, scheduledPayment)

        // Opens the Toyota or Lexus financial services app for editing payments
        viewModel.toyotaBrand.observe(this) { isToyota ->
            if (isToyota) AppLauncher.launchApp(this, "com.tmcc.click2pay.mytfs")
            else AppLauncher.launchApp(this, "com.tmcc.click2pay.mylfs")
        }

        // This runs after showPayment, but the posted account number may not be applied yet, so
        // trackEvent can log the previous value.
        viewModel.trackEvent(AnalyticsEvent.TFS_VIEW_PAYMENT_DETAILS)
    }

    companion object IntentFactory {
        private const val SCHEDULED_PAYMENT_DETAILED = "Scheduled_Payment_Detailed"
        private const val ACCOUNT_NUMBER = "Account_Number"

        fun newIntent(
            context: Context,
            accountNumber: String,
            scheduledPayments: TFSScheduledPayment
        ): Intent {
            val intent = Intent(context, TFSScheduledPaymentDetailsActivity::class.java)
            intent.putExtra(SCHEDULED_PAYMENT_DETAILED, scheduledPayments)
            intent.putExtra(ACCOUNT_NUMBER, accountNumber)
            return intent
        }
    }
}
