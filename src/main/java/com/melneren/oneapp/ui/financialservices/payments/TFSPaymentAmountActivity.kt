/*
 * Shows the choice between paying the total amount due and a custom amount, and passes the chosen
 * result back to its caller. newIntent packs the amount and an account-type flag into extras.
 * onCreate reads them back, pushes the amount into the view model and starts observing it. An Idle
 * event opens the custom-amount screen with the same extras. When that screen returns RESULT_OK,
 * its data becomes this activity's result and the activity finishes.
 */
package com.melneren.oneapp.ui.financialservices.payments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.ActivityTfsPaymentAmountBinding
import com.melneren.oneapp.ui.baseClasses.UiBaseActivity

/**
 * The activity that presents the amount options for the user to pay:</br>
 * - Total amount due</br>
 * - A custom amount
 */
class TFSPaymentAmountActivity : UiBaseActivity() {

    private lateinit var binding: ActivityTfsPaymentAmountBinding

    private val viewModel by viewModels<TFSPaymentAmountViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_tfs_payment_amount)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.executePendingBindings()

        // Both casts are non-null, so they expect the extras written by newIntent to be present
        // and non-null; the flag is kept only to forward to the custom-amount screen.
        vehicleAccountType = intent.getSerializableExtra(Vehicle_Account_Type) as Boolean
        viewModel.amountDue.value = intent.getSerializableExtra(Selected_Amount) as Double

        setupToolbar(binding.toolbar)
        observeViewModel(viewModel)
        observeEvents()
    }

    /**
     * Registered in a property initializer so it exists before the activity starts, as the
     * Activity Result API requires. Any result other than RESULT_OK, such as backing out of the
     * custom-amount screen, leaves this activity open.
     */
    private val launcher = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    private var vehicleAccountType = true

    private fun observeEvents() {
        viewModel.events.observe(this, Observer { state ->
            if (state is PaymentsDrawerState.Idle) {
                launchCustomAmount()
            }
        })
    }

    private fun launchCustomAmount() {
        // putExtras copies every incoming extra, including the amount, and the account flag is
        // then written again from the stored field.
        val intent = Intent(this, TFSPaymentCustomAmountActivity::class.java)
            .putExtras(getIntent())

        intent.putExtra(Vehicle_Account_Type, vehicleAccountType)

        launcher.launch(intent)
    }

    companion object IntentFactory {
        private const val Selected_Amount = "Selected_Amount"
        private const val Vehicle_Account_Type = "Vehicle_Account_Type"

        fun newIntent(context: Context, amount: Double?, accountType: Boolean): Intent {
            val intent = Intent(context, TFSPaymentAmountActivity::class.java)
            intent.putExtra(Selected_Amount, amount)
            intent.putExtra(Vehicle_Account_Type, accountType)
            return intent
        }
    }
}
