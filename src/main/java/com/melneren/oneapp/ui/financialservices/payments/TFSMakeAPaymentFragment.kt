/*
 * Builds the make-a-payment screen from a data-bound layout that shares the activity-scoped
 * TFSPaymentsViewModel, then reacts to that model's UI events by opening an amount picker, a date
 * picker or the scheduled payments screen. The pickers run through result launchers, and their
 * results are written back into the view model's LiveData, which the bound layout shows. The
 * companion builds result intents with the same extra keys the launchers read, so a picker and
 * this fragment must agree on those strings. A bold, colored, clickable policy link is appended to
 * the swipe-to-pay label once the view exists.
 */
package com.melneren.oneapp.ui.financialservices.payments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.databinding.FragmentMakeAPaymentBindingImpl
import com.melneren.oneapp.util.ToyUtil
import dagger.android.support.AndroidSupportInjection
import java.util.Date
import javax.inject.Inject

class TFSMakeAPaymentFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by activityViewModels<TFSPaymentsViewModel> { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = DataBindingUtil.inflate<FragmentMakeAPaymentBindingImpl>(
        inflater,
        R.layout.fragment_make_a_payment,
        container,
        false
    ).apply {
        lifecycleOwner = this@TFSMakeAPaymentFragment
        viewModel = this@TFSMakeAPaymentFragment.viewModel
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both steps need the created view: the observer is bound to viewLifecycleOwner and the
        // link setup calls requireView.
        observeEvents()
        setupPolicyLink()
    }

    private fun setupPolicyLink() {
        // All of this string becomes the link, since each span below runs from 0 to text.length.
        val text = getString(R.string.FinancialServices_payment_confirm_message_pt2)
        val spannable = SpannableString(text).also { spannable ->

            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The link target depends on the brand flag held in the view model, combined
                    // with the policies-and-agreements URL type.
                    val url = ToyUtil.getFinancialUrl(
                        viewModel.isToyotaBrand,
                        ToyUtil.UrlType.ONLINE_POLICIES_AND_AGREEMENTS
                    )
                    ToyUtil.openUrl(requireContext(), url)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Not calling super keeps the default link color from being applied, so the
                    // ForegroundColorSpan color stays and only the underline is removed.
                    ds.isUnderlineText = false
                }
            }

            spannable.setSpan(clickableSpan, 0, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            spannable.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.high_light)),
                0,
                text.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        // The spannable goes after the label's existing text rather than replacing it.
        requireView().findViewById<TextView>(ViewIds.swipe_to_pay_label).append(spannable)
        // Without LinkMovementMethod the ClickableSpan receives no taps.
        requireView().findViewById<TextView>(ViewIds.swipe_to_pay_label).movementMethod = LinkMovementMethod.getInstance()
    }

    private fun observeEvents() {
        // Each event type maps to one navigation action; as written, Dismissed opens the amount
        // picker and Refreshed opens the date picker.
        viewModel.getUiEvents().observe(viewLifecycleOwner) { event ->
            when (event) {
                is ScheduledPaymentsEvent.Dismissed -> openAmountPicker()
                is ScheduledPaymentsEvent.Refreshed -> openDatePicker()
                is ScheduledPaymentsEvent.ViewScheduledPaymentClicked -> {
                    startActivity(
                        TFSScheduledPaymentsActivity.newIntent(
                            requireContext(),
                            event.accountNumber,
                            event.schedulePayments
                        )
                    )
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        // This must run before the viewModel delegate is first read, because its factory comes
        // from this injection.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the fragment is created, as the Activity Result API requires.
     */
    private val dateLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A cancelled result changes nothing; with RESULT_OK but a missing extra, the flag
                // falls back to false and the label to 1.
                viewModel.getCustomDate().value = result.data?.getBooleanExtra("Custom_Date_Flag", false)
                viewModel.getCurrentDateLabel().value =
                    result.data?.getIntExtra("Payment_Date_Label", 1)
                viewModel.getSelectedDate().value = result.data?.getSerializableExtra("Selected_Date") as Date
            }
        }

    private fun openDatePicker() {
        // The date picker starts from the current due date held in the view model.
        val intent = TFSPayOnDayActivity.createIntent(requireContext(), viewModel.paymentDueDate2.value)
        dateLauncher.launch(intent)
    }

    private val amountLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Missing extras fall back to false for the flag, 1 for the label and 0.0 for the
                // amount.
                viewModel.getCustomAmount().value = result.data?.getBooleanExtra("Custom_Amount_Flag", false)
                viewModel.getTotalAmountDueLabel().value =
                    result.data?.getIntExtra("Payment_Amount_Label", 1)
                viewModel.getSelectedAmount().value = result.data?.getDoubleExtra("Selected_Amount", 0.0)
            }
        }

    private fun openAmountPicker() {
        // This is true only for the exact label "Loan"; any other value, or null, gives false.
        val isLoanAccount = "Loan" == viewModel.accountTypeLabel.value
        val intent = TFSPaymentAmountActivity.newIntent(
            requireContext(),
            viewModel.paymentDueAmount2.value,
            isLoanAccount
        )
        amountLauncher.launch(intent)
    }

    companion object {
        // Result intent returned by the amount picker screen
        fun createAmountResultIntent(
            @StringRes labelRes: Int,
            isCustomAmount: Boolean,
            selectedAmount: Double
        ): Intent = Intent().apply {
            // These keys must match the ones amountLauncher reads; labelRes passes through
            // unchanged as the label Int.
            putExtra("Payment_Amount_Label", labelRes)
            putExtra("Custom_Amount_Flag", isCustomAmount)
            putExtra("Selected_Amount", selectedAmount)
        }

        // Result intent returned by the date picker screen
        fun createDateResultIntent(
            @StringRes labelRes: Int,
            isCustomDate: Boolean,
            selectedDate: Date
        ): Intent = Intent().apply {
            putExtra("Custom_Date_Flag", isCustomDate)
            putExtra("Payment_Date_Label", labelRes)
            // The date is stored as a Serializable extra and read back by dateLauncher with
            // getSerializableExtra, then cast to Date.
            putExtra("Selected_Date", selectedDate)
        }
    }
}
