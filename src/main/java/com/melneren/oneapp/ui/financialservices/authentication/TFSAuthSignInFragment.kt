/*
 * Builds the financial-services sign-in screen. It inflates a data-bound layout backed by a
 * TFSAuthViewModel that is shared at activity scope, then turns two TextViews into styled,
 * clickable text. Dagger fills the factory in onAttach, before the lazy view model is first read
 * in onCreateView. onViewCreated appends a bold, highlighted password-reset link that calls back
 * into the view model. It then builds a terms sentence from four string pieces, two of which open
 * brand-specific policy URLs.
 */
package com.melneren.oneapp.ui.financialservices.authentication

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable.SPAN_INCLUSIVE_INCLUSIVE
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
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.databinding.FragmentTfsSigninBinding
import com.melneren.oneapp.util.ToyUtil
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class TFSAuthSignInFragment : Fragment() {

    /**
     * Set by AndroidSupportInjection.inject in onAttach; as a lateinit, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The store owner is the activity, so every fragment in that activity gets the same view model
     * instance; the factory lambda runs only on first access.
     */
    private val viewModelLazy =
        createViewModelLazy(TFSAuthViewModel::class, { requireActivity().viewModelStore }) {
            viewModelFactory
        }
    private val viewModel get() = viewModelLazy.value

    override fun onAttach(context: Context) {
        // Injection runs first so viewModelFactory is populated before any lifecycle step can
        // touch viewModel.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentTfsSigninBinding>(
            inflater,
            R.layout.fragment_tfs_signin,
            container,
            false
        ).apply {
            // Gives LiveData read by the layout's binding expressions a lifecycle, so they update
            // automatically.
            lifecycleOwner = this@TFSAuthSignInFragment
            viewModel = this@TFSAuthSignInFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both helpers call requireView(), so they need the view already returned by onCreateView;
        // each one appends, so running them twice would duplicate the text.
        setupPasswordResetText()
        setupTermsAndConditionsText()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Appends a single link to whatever text password_reset_text already holds, leaving the
     * existing text unchanged.
     */
    private fun setupPasswordResetText(){
        val linkClickSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                viewModel.onPasswordResetClicked()
            }

            override fun updateDrawState(ds: TextPaint) {
                // ClickableSpan underlines by default; turning that off leaves the link shown only
                // by bold and the highlight color.
                ds.isUnderlineText = false
            }
        }

        val boldSpan = StyleSpan(Typeface.BOLD)

        val pwResetSpan = SpannableString(getString(R.string.FinancialServices_auth_signin_password_reset_pt2))
        // All three spans cover the whole appended string, from 0 to its length.
        pwResetSpan.setSpan(linkClickSpan, 0, pwResetSpan.length, SPAN_INCLUSIVE_INCLUSIVE)
        pwResetSpan.setSpan(boldSpan,0, pwResetSpan.length, SPAN_INCLUSIVE_INCLUSIVE)
        pwResetSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(),R.color.high_light)), 0,  pwResetSpan.length, SPAN_INCLUSIVE_INCLUSIVE)
        requireView().findViewById<TextView>(ViewIds.password_reset_text).append(pwResetSpan)
        // Without LinkMovementMethod, taps never reach the ClickableSpan.
        requireView().findViewById<TextView>(ViewIds.password_reset_text).movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setupTermsAndConditionsText(){

        // Brand-specific first segment of the linked sentence; it becomes the
        // policies-and-agreements link.
        val boldSpan1 = SpannableString(
            if(viewModel.isToyotaBrand) {
                getString(R.string.FinancialServices_auth_signin_terms_pt3)
            } else {
                getString(R.string.FinancialServices_auth_signin_terms_pt3_lexus)
            } )
        val underLinedSpan1 = SpannableString(getString(R.string.FinancialServices_auth_signin_terms_pt4))
        val boldSpan2 = SpannableString(getString(R.string.FinancialServices_auth_signin_terms_pt2))
        val underLinedSpan2 = SpannableString(getString(R.string.FinancialServices_auth_signin_terms_pt5))

        // Text order: pt3, pt4, pt2, pt5
        val normalSpan = SpannableString(
            boldSpan1.toString() +
                    underLinedSpan1.toString() +
                    boldSpan2.toString() +
                    underLinedSpan2.toString())


        // Attached to the third segment (pt2), so that segment opens the privacy policy.
        val linkSpan1 = object : ClickableSpan() {
            override fun onClick(view: View) {
                ToyUtil.openUrl(requireContext(), ToyUtil.getFinancialUrl(viewModel.isToyotaBrand, ToyUtil.UrlType.PRIVACY_POLICY))
            }
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        // Attached to the first segment (pt3), so that segment opens the online policies and
        // agreements.
        val linkSpan2 = object : ClickableSpan() {
            override fun onClick(view: View) {
                ToyUtil.openUrl(requireContext(), ToyUtil.getFinancialUrl(viewModel.isToyotaBrand, ToyUtil.UrlType.ONLINE_POLICIES_AND_AGREEMENTS))

            }
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        // Offsets are cumulative lengths in concatenation order. For example, lengths 5, 7, 4 and
        // 6 give pt3 0..5, pt4 5..12, pt2 12..16 and pt5 16..22.
        val start1 = boldSpan1.length

        val end1 = start1 + underLinedSpan1.length

        val start2 = end1

        val end2 = start2 + boldSpan2.length

        val start3 = end2

        val end3 = start3 + underLinedSpan2.length

        // First segment: clickable, bold, highlight color.
        normalSpan.setSpan(linkSpan2, 0, start1, SPAN_INCLUSIVE_INCLUSIVE)
        normalSpan.setSpan(StyleSpan(Typeface.BOLD), 0, start1, SPAN_INCLUSIVE_INCLUSIVE)
        normalSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(),R.color.high_light)), 0, start1, SPAN_INCLUSIVE_INCLUSIVE)

        // The unlinked segments are styled explicitly as normal weight in textBlack, so they stand
        // apart from the highlighted links.
        normalSpan.setSpan(StyleSpan(Typeface.NORMAL), start1, end1, SPAN_INCLUSIVE_INCLUSIVE)
        normalSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(),R.color.textBlack)), start1, end1, SPAN_INCLUSIVE_INCLUSIVE)

        normalSpan.setSpan(linkSpan1, start2, end2, SPAN_INCLUSIVE_INCLUSIVE)
        normalSpan.setSpan(StyleSpan(Typeface.BOLD), start2, end2, SPAN_INCLUSIVE_INCLUSIVE)
        normalSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(),R.color.high_light)), start2, end2, SPAN_INCLUSIVE_INCLUSIVE)

        normalSpan.setSpan(StyleSpan(Typeface.NORMAL), start3, end3, SPAN_INCLUSIVE_INCLUSIVE)
        normalSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(),R.color.textBlack)), start3, end3, SPAN_INCLUSIVE_INCLUSIVE)

        // setText replaces any existing content with the brand prefix, and normalSpan is appended
        // after it; the span offsets stay valid because they are relative to normalSpan alone.
        requireView().findViewById<TextView>(ViewIds.terms_and_conditions_text).setText(if(viewModel.isToyotaBrand) R.string.FinancialServices_auth_signin_terms_pt1_toyota else R.string.FinancialServices_auth_signin_terms_pt1_lexus)
        requireView().findViewById<TextView>(ViewIds.terms_and_conditions_text).append(normalSpan)
        // Needed so the two ClickableSpans in normalSpan respond to taps.
        requireView().findViewById<TextView>(ViewIds.terms_and_conditions_text).movementMethod = LinkMovementMethod.getInstance()

    }

}
