/*
 * Shows the one-time-code step of the financial services sign-in inside TFSAuthActivity. It shares
 * that activity's view model, so layout bindings and the resend action act on the same state that
 * drives the activity's screen changes. Dagger fills viewModelFactory in onAttach before anything
 * reads the view model. After the view exists, a "didn't get a code" line is built whose second
 * part, when tapped, asks the view model to resend the code.
 */
package com.melneren.oneapp.ui.financialservices.authentication

import android.content.Context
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
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.databinding.FragmentTfsAuthOtpBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class TFSAuthOTPFragment : Fragment() {

    // set by dagger
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory is read lazily, on first access, which happens after onAttach has injected it.
     */
    private val viewModel: TFSAuthViewModel by activityViewModels(factoryProducer = { viewModelFactory })

    /**
     * Needs the view to exist because it uses requireView, so it is called from onViewCreated.
     */
    private fun setupResendLink() {
        val getHelpText = SpannableString(
            getString(R.string.FinancialServices_otp_didnt_get_code_label_pt2)
        )
        // The spans go on a copy of the text. Each span covers the whole pt2 text, from index 0 to
        // its length.
        val truncated = SpannableString(getHelpText.toString())
        val go = object : ClickableSpan() {
            override fun onClick(widget: View) {
                viewModel.resendOtp()
            }

            override fun updateDrawState(ds: TextPaint) {
                // Turning off the underline keeps the link styled only by the bold and color spans
                // added below.
                ds.isUnderlineText = false
            }
        }
        truncated.setSpan(go, 0, getHelpText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        truncated.setSpan(StyleSpan(Typeface.BOLD), 0, getHelpText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        truncated.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.high_light)),
            0,
            getHelpText.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        // pt1 text followed by the clickable pt2 link
        (requireView().findViewById(ViewIds.no_code_text) as TextView).setText(R.string.FinancialServices_otp_didnt_get_code_label_pt1)
        (requireView().findViewById(ViewIds.no_code_text) as TextView).append(truncated)
        (requireView().findViewById(ViewIds.no_code_text) as TextView).movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onAttach(context: Context) {
        // Injection must happen before super.onAttach, so that viewModelFactory is set before any
        // lifecycle step can create the view model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentTfsAuthOtpBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_tfs_auth_otp, container, false)
        // Uses the fragment as lifecycle owner, so bound LiveData follows the fragment's lifecycle
        // and not its view's.
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupResendLink()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
