/*
 * Lets the user type a custom payment amount in US dollars and shows tappable help text for a loan
 * or a lease account. onCreate binds the layout to TFSPaymentCustomAmountViewModel and reads the
 * account type from the launching intent. It stores that type in the view model, then builds
 * either the loan reminder or the lease reminder and review texts. A text watcher reformats each
 * keystroke so the digits fill the amount from the cents upward. The layout binding and the
 * clickable spans share the view model, and the spans ask it for the brand and log analytics
 * through it.
 */
package com.melneren.oneapp.ui.financialservices.payments

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.melneren.oneapp.R
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.databinding.ActivityTfsPaymentCustomAmountBinding
import com.melneren.oneapp.ui.baseClasses.UiBaseActivity
import com.melneren.oneapp.util.ToyUtil
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class TFSPaymentCustomAmountActivity : UiBaseActivity() {
    private lateinit var binding: ActivityTfsPaymentCustomAmountBinding
    /**
     * Created through the inherited viewModelFactory and scoped to this activity by the viewModels
     * delegate, so the binding, watcher and span callbacks all reach the same instance.
     */
    private val viewModel by viewModels<TFSPaymentCustomAmountViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_tfs_payment_custom_amount
        )
        // Setting lifecycleOwner lets layout expressions observe the view model's LiveData, and
        // executePendingBindings applies them now rather than on the next frame.
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        // The extra must hold a Boolean: true selects the loan text, false the two lease texts.
        val isLoan = intent.getSerializableExtra("Vehicle_Account_Type") as Boolean
        viewModel.vehicleAccountTypeLiveData.value = isLoan
        setupToolbar(binding.toolbar)
        addAmountTextWatcher()
        observeViewModel(viewModel)
        if (isLoan) {
            setupLoanReminderText()
        } else {
            setupLeaseReminderText()
            setupLeaseReviewText()
        }

    }

    /**
     * Adds text changed listener that updates entered amount's format.
     */
    private fun addAmountTextWatcher() {
        val locale = Locale.US
        val currency = Currency.getInstance(locale)
        binding.customAmountInput.addTextChangedListener(object: TextWatcher {
            // Holds the last text this watcher wrote into the field; input equal to it goes to the
            // else branch below.
            private var lastFormatted = ""

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Hides the hint on the first edit; later calls find it already gone.
                if (binding.amountHint.visibility == View.VISIBLE) {
                    binding.amountHint.visibility = View.GONE
                }
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s.toString()
                if (text.isNotEmpty() && text != lastFormatted) {
                    // The listener is detached while setText runs, because setText fires
                    // onTextChanged again and would re-enter this method.
                    binding.customAmountInput.removeTextChangedListener(this)

                    // Drops the currency symbol, grouping commas and decimal point, so the entry
                    // is read as a count of cents. Example: the field shows "$1.23" and the user
                    // types 4, giving "$1.234"; cleaning yields "1234", parsed is 1234.0, and the
                    // field becomes "$12.34".
                    val cleanString = text.replace("[${currency.symbol},.]".toRegex(), "")
                    val parsed = cleanString.toDouble()
                    // Parses the same digit-only string with the default-locale NumberFormat,
                    // which for plain digits gives the same value as parsed.
                    val amountStr = NumberFormat.getInstance().parse(cleanString).toDouble()
                    // Replace decimal point as it gets parsed out
                    val textStr = NumberFormat.getCurrencyInstance(locale).format((parsed / 100))

                    // Passes dollars, 12.34 in the example above, to the onAmountChanged hook.
                    onAmountChanged(amountStr / 100)

                    lastFormatted = textStr
                    binding.customAmountInput.setText(textStr)
                    // Keeps the cursor at the end so the next digit is again added after the
                    // cents.
                    binding.customAmountInput.setSelection(textStr.length)

                    binding.customAmountInput.addTextChangedListener(this)
                } else {
                    // Empty input, or text equal to lastFormatted, is replaced by the formatted
                    // zero amount "$0.00" with the cursor at its end; lastFormatted is left
                    // unchanged here.
                    binding.customAmountInput.removeTextChangedListener(this)
                    val zeroStr = NumberFormat.getCurrencyInstance(locale).format((0.0 / 100))
                    binding.customAmountInput.setText(zeroStr)
                    binding.customAmountInput.setSelection(zeroStr.length)
                    binding.customAmountInput.addTextChangedListener(this)
                }
            }
            override fun afterTextChanged(s: Editable?) = Unit
        })
    }

    /**
     * Called with the parsed amount whenever the amount input is reformatted.
     */
    fun onAmountChanged(amount: Double) {}
    /**
     * Sets lease payment reminder's text
     */
    private fun setupLeaseReminderText() {
        // Joins two parts, the reminder sentence and a space plus the brand's customer care
        // number, and styles each part by its character range. Example: a 40-character sentence
        // and a 15-character number part give the ranges 0–40 and 40–55.
        val reminderTextStr =
            SpannableString(getString(R.string.FinancialServices_lease_reminder_text1))
        // The Toyota brand shows the TFS number and any other brand the LFS number.
        val stringId =
            if (viewModel.isToyotaBrand()) R.string.FinancialServices_tfs_customer_care_number else R.string.FinancialServices_lfs_customer_care_number
        val reminderTextStr2 = SpannableString(" ${getString(stringId)}")

        // The join uses the parts' plain text, so all styling is added afterwards against offsets
        // in the combined string.
        val reminderText = SpannableString("${reminderTextStr}${reminderTextStr2}")

        reminderText.setSpan(
            StyleSpan(Typeface.NORMAL),
            0,
            reminderTextStr.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        reminderText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.almost_black_87)),
            0,
            reminderTextStr.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        // A tap dials the support number that ToyUtil returns, not the displayed string resource,
        // and logs the lease payoff event.
        reminderText.setSpan(
            object : ClickableSpan() {
                override fun onClick(textView: View) {
                    val customerSupportNumber = ToyUtil.getFinancialPhoneNumber(
                        viewModel.isToyotaBrand(),
                        ToyUtil.PhoneNumberType.CUSTOMER_SUPPORT
                    )
                    ToyUtil.dialPhone(this@TFSPaymentCustomAmountActivity, customerSupportNumber)
                    viewModel.logEvent(AnalyticsEvent.TFS_CUSTOM_AMOUNT_LEASE_PAYOFF)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // With the underline removed, bold and the highlight color are the only link
                    // cues.
                    ds.isUnderlineText = false
                }
            },
            reminderTextStr.length,
            reminderText.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        reminderText.setSpan(
            StyleSpan(Typeface.BOLD),
            reminderTextStr.length,
            reminderText.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        reminderText.setSpan(
            ForegroundColorSpan(getColor(R.color.high_light)),
            reminderTextStr.length,
            reminderText.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        // append keeps any text the label already holds.
        binding.reminderLabel.append(reminderText)
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        binding.reminderLabel.movementMethod = LinkMovementMethod.getInstance()
    }
    /**
     * Sets lease payment review text
     */
    private fun setupLeaseReviewText() {
        // Four parts in order: review sentence, site link label, follow-up sentence and customer
        // care number. Each span range starts at the running sum of the earlier parts' lengths.
        val reviewTextStr =
            SpannableString(getString(R.string.FinancialServices_lease_reminder_text2_to_review))
        val stringId =
            if (viewModel.isToyotaBrand()) R.string.FinancialServices_toyotafinancial_link else R.string.FinancialServices_lexusfinancial_link
        val reviewTextStr2 = SpannableString(" ${getString(stringId)}")
        val reviewTextStr3 =
            SpannableString(" ${getString(R.string.FinancialServices_lease_reminder_text2_if_you_want)}")
        val stringId2 =
            if (viewModel.isToyotaBrand()) R.string.FinancialServices_tfs_customer_care_number else R.string.FinancialServices_lfs_customer_care_number
        val reviewTextStr4 = SpannableString(" ${getString(stringId2)}")

        val reviewText =
            SpannableString("${reviewTextStr}${reviewTextStr2}${reviewTextStr3}${reviewTextStr4}")

        reviewText.setSpan(
            StyleSpan(Typeface.NORMAL),
            0,
            reviewTextStr.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        reviewText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.almost_black_87)),
            0,
            reviewTextStr.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        // The link label opens the brand's LOAN_PAY_OFF page as an internal web page and logs the
        // lease purchase event.
        reviewText.setSpan(
            object : ClickableSpan() {
                override fun onClick(textView: View) {
                    val urlPayoff = ToyUtil.getFinancialUrl(
                        viewModel.isToyotaBrand(),
                        ToyUtil.UrlType.LOAN_PAY_OFF
                    )
                    ToyUtil.openInternalWebPage(this@TFSPaymentCustomAmountActivity, urlPayoff, null)
                    viewModel.logEvent(AnalyticsEvent.TFS_CUSTOM_AMOUNT_LEASE_PURCHASE)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            },
            reviewTextStr.length,
            reviewTextStr.length + reviewTextStr2.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        reviewText.setSpan(
            StyleSpan(Typeface.BOLD),
            reviewTextStr.length,
            reviewTextStr.length + reviewTextStr2.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        reviewText.setSpan(
            ForegroundColorSpan(getColor(R.color.high_light)),
            reviewTextStr.length,
            reviewTextStr.length + reviewTextStr2.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        // The follow-up sentence gets the same plain dark style as the opening sentence.
        reviewText.setSpan(
            StyleSpan(Typeface.NORMAL),
            reviewTextStr.length + reviewTextStr2.length,
            reviewTextStr.length + reviewTextStr2.length + reviewTextStr3.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        reviewText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.almost_black_87)),
            reviewTextStr.length + reviewTextStr2.length,
            reviewTextStr.length + reviewTextStr2.length + reviewTextStr3.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        // The number's range is counted back from the end, so it holds whatever the lengths of the
        // first three parts. This tap dials support but logs no event.
        reviewText.setSpan(
            object : ClickableSpan() {
                override fun onClick(textView: View) {
                    val customerSupportNumber = ToyUtil.getFinancialPhoneNumber(
                        viewModel.isToyotaBrand(),
                        ToyUtil.PhoneNumberType.CUSTOMER_SUPPORT
                    )
                    ToyUtil.dialPhone(this@TFSPaymentCustomAmountActivity, customerSupportNumber)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            },
            reviewText.length - reviewTextStr4.length,
            reviewText.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        reviewText.setSpan(
            StyleSpan(Typeface.BOLD),
            reviewText.length - reviewTextStr4.length,
            reviewText.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        reviewText.setSpan(
            ForegroundColorSpan(getColor(R.color.high_light)),
            reviewText.length - reviewTextStr4.length,
            reviewText.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        binding.customLabel.append(reviewText)
        binding.customLabel.movementMethod = LinkMovementMethod.getInstance()
    }
    /**
     * Sets loan payment reminder's text
     */
    private fun setupLoanReminderText() {
        // The loan sentence is followed by the brand's site link label, which opens the
        // LOAN_PAY_OFF page and logs the loan payoff event.
        val reminderTextStr =
            SpannableString(getString(R.string.FinancialServices_loan_reminder_pt1_text))
        val stringId =
            if (viewModel.isToyotaBrand()) R.string.FinancialServices_toyotafinancial_link else R.string.FinancialServices_lexusfinancial_link
        val reminderTextStr2 = SpannableString(" ${getString(stringId)}")
        val reminderText = SpannableString("${reminderTextStr}${reminderTextStr2}")

        reminderText.setSpan(
            StyleSpan(Typeface.NORMAL),
            0,
            reminderTextStr.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        reminderText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.almost_black_87)),
            0,
            reminderTextStr.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        reminderText.setSpan(
            object : ClickableSpan() {
                override fun onClick(textView: View) {
                    val urlPayoff =
                        ToyUtil.getFinancialUrl(
                            viewModel.isToyotaBrand(),
                            ToyUtil.UrlType.LOAN_PAY_OFF
                        )
                    ToyUtil.openInternalWebPage(this@TFSPaymentCustomAmountActivity, urlPayoff, null)
                    viewModel.logEvent(AnalyticsEvent.TFS_CUSTOM_AMOUNT_LOAN_PAYOFF)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            },
            reminderTextStr.length,
            reminderText.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        reminderText.setSpan(
            StyleSpan(Typeface.BOLD),
            reminderTextStr.length,
            reminderText.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        reminderText.setSpan(
            ForegroundColorSpan(getColor(R.color.high_light)),
            reminderTextStr.length,
            reminderText.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        // The loan text goes into the same reminderLabel that the lease reminder uses, because
        // only one of the two is built.
        binding.reminderLabel.append(reminderText)
        binding.reminderLabel.movementMethod = LinkMovementMethod.getInstance()
    }
}
