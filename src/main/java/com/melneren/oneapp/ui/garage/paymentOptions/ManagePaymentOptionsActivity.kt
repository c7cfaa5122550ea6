/*
 * Shows the stored credit cards and bank accounts in two lists and routes a chosen or newly added
 * payment method onward. onCreate reads the subscription context and the result-mode flag from the
 * Intent, wires both recycler wrappers, subscribes to the view model and then asks it to load
 * records. A selection from the view model and a successful web payment both end in
 * handleSelection. In result mode it returns a PaymentCY17PlusResult to the caller and finishes.
 * Otherwise it opens ReviewOrderActivity with the caller's extras plus the token. Each list
 * emission replaces that list's adapter wholesale.
 */
package com.melneren.oneapp.ui.garage.paymentOptions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.ActivitySubscriptionPaymentBinding
import com.melneren.oneapp.ui.baseClasses.DialogEventObserver
import com.melneren.oneapp.ui.baseClasses.DialogEventObserverDelegate
import com.melneren.oneapp.ui.baseClasses.UiBaseActivity
import com.melneren.oneapp.ui.garage.ReviewOrderActivity
import com.melneren.oneapp.ui.garage.activity.WebPaymentArguments
import com.melneren.oneapp.ui.garage.activity.WebPaymentContract
import com.melneren.oneapp.ui.garage.activity.WebPaymentResult
import com.melneren.oneapp.ui.garage.paidSubscriptions.PaidSubscriptionData
import com.melneren.oneapp.ui.garage.paymentOptions.model.PaymentCY17PlusResult

/**
 * This activity is the host part for the payment list and serves as the controller (or glue layer) between the view and the view model.
 */
class ManagePaymentOptionsActivity : UiBaseActivity() {

    private lateinit var creditCardRecyclerViewWrapper: PaymentOptionsRecyclerWrapper
    private lateinit var bankAccountRecyclerViewWrapper: PaymentOptionsRecyclerWrapper

    // set from the caller's intent extras
    private var selectResultMode = false
    /**
     * Created lazily through viewModelFactory on first access, which is the binding assignment in
     * onCreate.
     */
    private val viewModel: ManagePaymentOptionsViewModel by viewModels { viewModelFactory }
    /**
     * Shows the dialogs the view model requests; it is attached in observeViewModel.
     */
    private val dialogDelegate: DialogEventObserver = DialogEventObserverDelegate()
    /**
     * Registered during construction, since AndroidX requires registration before the activity is
     * started. Only Success is handled; any other result leaves this screen open and does
     * nothing.
     */
    private val webPaymentLauncher: ActivityResultLauncher<WebPaymentArguments> =
        registerForActivityResult(WebPaymentContract()) { webResult ->
            if (webResult is WebPaymentResult.Success) {
                // Feeds the token and default flag from the web flow into the same selection path
                // that list selections use.
                handleSelection(
                    ManagePaymentOptionsViewModel.NextActivityData(
                        webResult.token,
                        webResult.setAsDefault
                    )
                )
            }
        }

    // retrieved from the arguments delivered as intent extras
    private var hasSubscriptions = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activityMainBinding = DataBindingUtil.setContentView<ActivitySubscriptionPaymentBinding>(
            this,
            R.layout.activity_subscription_payment
        )
        activityMainBinding.viewModel = viewModel
        activityMainBinding.lifecycleOwner = this
        // Forces the bindings to apply now rather than on the next frame.
        activityMainBinding.executePendingBindings()
        setupToolbar(activityMainBinding.toolbar)

        val data = PaidSubscriptionData.fromIntent(intent)
        // Both a null payload and a null or empty subscription list give false.
        hasSubscriptions = data.subscriptionGetPayload?.subscriptions?.isNotEmpty() ?: false
        // Without the extra this stays false, so selections navigate to the review order screen
        // instead of returning a result.
        selectResultMode =
            intent.getBooleanExtra("IS_GET_SELECTED_PAYMENT_INFORMATION_AS_RESULT", false)
        creditCardRecyclerViewWrapper =
            PaymentOptionsRecyclerWrapper(activityMainBinding.creditCardRecyclerview, this)
        bankAccountRecyclerViewWrapper =
            PaymentOptionsRecyclerWrapper(activityMainBinding.bankAccountRecyclerview, this)

        // Must run after hasSubscriptions is set, because the adapter Parameters capture its
        // current value when they are created.
        observeViewModel()
        observeViewModel(viewModel)

        // request the stored payment records
        viewModel.loadPaymentMethods()
    }

    override fun onDestroy() {
        super.onDestroy()
        creditCardRecyclerViewWrapper.release()
        bankAccountRecyclerViewWrapper.release()
    }

    // region internal helpers - action handlers
    private fun observeViewModel() {
        dialogDelegate.observeDialog(this, viewModel)

        // Selections chosen from the stored lists arrive here.
        viewModel.nextActivityData.observe(this) { handleSelection(it) }

        // Each emission starts the web payment flow, and its outcome returns through
        // webPaymentLauncher.
        viewModel.navigationEvents4PaymentOptions.observe(this) { options ->
            webPaymentLauncher.launch(options)
        }

        // One Parameters instance is shared by both lists and holds a snapshot of
        // hasSubscriptions.
        val parameters = PaymentOptionsAdapter.Parameters(
            hasSubscriptions,
            layoutInflater,
            viewModel
        )

        // Every emission builds a fresh adapter for the credit card list.
        viewModel.creditCardOptions.observe(this) {
            creditCardRecyclerViewWrapper.bind(
                parameters,
                it
            )
        }

        viewModel.bankAccountOptions.observe(this) {
            bankAccountRecyclerViewWrapper.bind(
                parameters,
                it
            )
        }
    }
    // endregion
    // region internal helpers - selection processing
    private fun handleSelection(nextActivity: ManagePaymentOptionsViewModel.NextActivityData) {
        // Result mode returns the choice to the caller and closes this screen instead of
        // navigating further.
        if (selectResultMode) {
            val result = PaymentCY17PlusResult(
                nextActivity.token,
                nextActivity.defaultPayment,
                nextActivity.paymentRecord
            )
            val extraResult = Intent()
            extraResult.putExtra("EXTRA_RESULT", result)
            // The caller receives RESULT_OK with the PaymentCY17PlusResult under EXTRA_RESULT.
            setResult(RESULT_OK, extraResult)
            finish()
        } else {
            val goReviewOrder = Intent(this, ReviewOrderActivity::class.java)
            // Copies all of the caller's extras, including the PaidSubscriptionData keys, so the
            // review screen can rebuild the same context.
            goReviewOrder.putExtras(intent)
            // Read at the moment of navigation, so it reflects the records loaded so far.
            goReviewOrder.putExtra("paymentMethodsAvailable", viewModel.hasPaymentRecords.get())
            goReviewOrder.putExtra("paymentToken", nextActivity.token)
            goReviewOrder.putExtra("defaultPayment", nextActivity.defaultPayment)
            // This screen is not finished here, so back navigation returns to it.
            startActivity(goReviewOrder)
        }
    }
    // endregion

    /**
     * Sets up a recycler view showing payment records and binds its adapter.
     */
    private class PaymentOptionsRecyclerWrapper(
        private val recyclerView: RecyclerView,
        context: Context
    ) {
        /**
         * Keeps the most recent adapter so release can reach its holders.
         */
        private var adapter: PaymentOptionsAdapter? = null

        init {
            recyclerView.layoutManager = LinearLayoutManager(context)
            // Stops the list from taking part in nested scrolling with a scrolling parent.
            recyclerView.isNestedScrollingEnabled = false
        }

        fun release() {
            // Does nothing if bind never ran.
            adapter?.destroyHolders()
        }

        fun bind(
            parameters: PaymentOptionsAdapter.Parameters,
            paymentRecords: ManagePaymentOptionsViewModel.OptionListData
        ) {
            // Replaces the previous adapter on each call; only the newest one is remembered for
            // release.
            val adapter = PaymentOptionsAdapter(parameters, paymentRecords)

            recyclerView.adapter = adapter

            this.adapter = adapter
        }
    }
}
