/*
 * Shows why payments are disabled, with a styled, partly tappable message and a button to the
 * brand's financial website. The view model's isToyotaBrand picks between the Toyota and Lexus
 * versions of each string, URL and phone number. buildDisabledMessage joins nine string pieces
 * into one SpannableString and styles ranges computed from the pieces' lengths. The
 * privacy-preferences piece opens an in-app web page and the customer-care number dials the phone;
 * both are bold in the highlight color, while the other pieces get normal weight in
 * almost_black_87. onCreate binds the layout, sets up the toolbar, builds the message and wires
 * the action button.
 */
package com.melneren.oneapp.ui.financialservices.payments

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.ActivityTfsPaymentAccessDisabledBinding
import com.melneren.oneapp.ui.baseClasses.UiBaseActivity
import com.melneren.oneapp.util.ToyUtil

class TFSPaymentAccessDisabledActivity : UiBaseActivity() {
    private lateinit var binding: ActivityTfsPaymentAccessDisabledBinding
    private val viewModel: TFSPaymentAccessDisabledViewModel by viewModels { viewModelFactory }


    private fun buildDisabledMessage() {
        // Nine pieces in reading order. Pieces 4, 7 and 9 start with a space so they join the
        // piece before into one sentence. Only their lengths are used below, to place the spans.
        var line1 = SpannableString(getString(R.string.FinancialServices_payment_access_is_currently_disabled))
        var line2 = if (viewModel.isToyotaBrand) {
            SpannableString(getString(R.string.FinancialServices_a_valid_bank_account_is_active_tfs))
        } else SpannableString(getString(R.string.FinancialServices_a_valid_bank_account_is_active_lfs))
        var line3 = SpannableString(getString(R.string.FinancialServices_affiliate_privacy_preferences))
        var line4 = if (viewModel.isToyotaBrand) {
            SpannableString(" " + getString(R.string.FinancialServices_is_selected_within_your_tfs))
        } else SpannableString(" " + getString(R.string.FinancialServices_is_selected_within_your_lfs))
        var line5 = SpannableString(getString(R.string.FinancialServices_tfs_if_your_access_is_not_restored))
        var line6 = if (viewModel.isToyotaBrand) {
            SpannableString(getString(R.string.FinancialServices_toyota_financial_site))
        } else SpannableString(getString(R.string.FinancialServices_lexus_financial_site))
        var line7 = SpannableString(" " + getString(R.string.FinancialServices_to_ensure_your_account))
        var line8 = if (viewModel.isToyotaBrand) {
            SpannableString(getString(R.string.FinancialServices_customer_care_number_tfs))
        } else SpannableString(getString(R.string.FinancialServices_customer_care_number_lfs))
        var line9 = SpannableString(" " + getString(R.string.FinancialServices_further_assistance))

        // All spans are laid on this joined string, so every offset below is a sum of piece
        // lengths. Example: with pieces of 10, 20 and 15 characters, the privacy link covers
        // offsets 30 to 45.
        val spannable = SpannableString(
            line1.toString() + line2.toString()
                    + line3.toString() + line4.toString() + line5.toString() + line6.toString()
                    + line7.toString() + line8.toString() + line9.toString()
        )
        // SPAN_INCLUSIVE_INCLUSIVE means text later inserted at either edge of a span would take
        // on its style.
        spannable.setSpan(
            StyleSpan(Typeface.NORMAL), 0, line1.length + line2.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
       spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.almost_black_87)),
            0,
            line1.length + line2.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        // This ClickableSpan only receives taps because the view's movement method is set to
        // LinkMovementMethod at the end.
        val clickSpannable1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                ToyUtil.openInternalWebPage(this@TFSPaymentAccessDisabledActivity,
                    ToyUtil.getFinancialUrl(viewModel.isToyotaBrand, ToyUtil.UrlType.PRIVACY_CHOICES), null)
            }

            // Not calling super skips the default link color and underline, so the
            // ForegroundColorSpan set on the same range decides the color.
            override fun updateDrawState(ds: TextPaint) {
                ds.setUnderlineText(false)
            }
        }

        spannable.setSpan(
            clickSpannable1, line1.length + line2.length,
            line1.length + line2.length + line3.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        spannable.setSpan(
            StyleSpan(Typeface.BOLD), line1.length + line2.length,
            line1.length + line2.length+ line3.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        spannable.setSpan(
            ForegroundColorSpan(
                getColor(
                    R.color.high_light
                )
            ),
            line1.length + line2.length,
            line1.length + line2.length+ line3.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        );
        // Pieces 4 and 5 share one range. Piece 6, the financial site name, gets plain styling and
        // no click handler.
        spannable.setSpan(
            StyleSpan(Typeface.NORMAL),
            line1.length + line2.length+ line3.length,
            line1.length+ line2.length+line3.length+line4.length+line5.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.almost_black_87)),
            line1.length + line2.length+line3.length,
            line1.length+ line2.length+line3.length+line4.length+line5.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        spannable.setSpan(
            StyleSpan(Typeface.NORMAL),
            line1.length + line2.length+line3.length+line4.length+line5.length,
            line1.length + line2.length+line3.length+line4.length+line5.length+line6.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.almost_black_87)),
            line1.length + line2.length+line3.length+line4.length+line5.length,
            line1.length + line2.length+line3.length+line4.length+line5.length+line6.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )


        // From here, offsets count back from the end. The total length is the sum of all nine
        // pieces, so spannable.length minus pieces 7 to 9 equals the forward sum of pieces 1 to 6.
        spannable.setSpan(
            StyleSpan(Typeface.NORMAL),
            spannable.length -(line7.length+line8.length+line9.length),
            spannable.length-(line8.length+line9.length),
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.almost_black_87)),
            spannable.length-(line7.length+line8.length+line9.length),
            spannable.length-(line8.length+line9.length),
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        // Dials the brand's customer support number, which is looked up at tap time rather than
        // taken from the displayed text of piece 8.
        val clickSpannable2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                ToyUtil.dialPhone(this@TFSPaymentAccessDisabledActivity, ToyUtil.getFinancialPhoneNumber(
                    viewModel.isToyotaBrand, ToyUtil.PhoneNumberType.CUSTOMER_SUPPORT
                ))
            }
            override fun updateDrawState(ds: TextPaint) {
                ds.setUnderlineText(false)
            }
        }

        spannable.setSpan(
            clickSpannable2, spannable.length-(line8.length+line9.length),
            spannable.length-line9.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        spannable.setSpan(
            StyleSpan(Typeface.BOLD), spannable.length -(line8.length+line9.length),
            spannable.length-line9.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        spannable.setSpan(
            ForegroundColorSpan(
                getColor(
                    R.color.high_light
                )
            ),
            spannable.length -(line8.length+line9.length),
            spannable.length-line9.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        );

        spannable.setSpan(
            StyleSpan(Typeface.NORMAL),
            spannable.length-line9.length,
            spannable.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.almost_black_87)),
            spannable.length-line9.length,
            spannable.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        // append adds the message after any text the view already holds.
        binding.tvPaymentAccessDisabledInfo.append(spannable)
        binding.tvPaymentAccessDisabledInfo.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setupToolbar() {
        setupToolbar(binding.toolbar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView(this@TFSPaymentAccessDisabledActivity, R.layout.activity_tfs_payment_access_disabled)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Bindings are applied now, before the message is appended to a view from this layout.
        binding.executePendingBindings()
        setupToolbar()

        buildDisabledMessage()

        // The button opens the brand site in an external browser, whereas the privacy link in the
        // message opens inside the app.
        ViewClickBinder.setOnClickListener(binding.actionButton) {

            if(viewModel.isToyotaBrand) {
                ToyUtil.openExternalWebPage(this, getString(R.string.FinancialServices_toyota_financial_site_url))
            } else {
                ToyUtil.openExternalWebPage(this, getString(R.string.FinancialServices_lexus_financial_site_url))
            }

        }
    }
}
