/*
 * Runs the one-time-code verification screen: it inflates a data-bound layout, hands the page's
 * authHandler and nodeCollector to MFAOTPViewModel, and sends clicks to it. Verify submits the
 * code with a remember-device flag. If the checkbox is unchecked, a dialog asks first. The reset
 * links ask for a new code, and back returns to the previous node. An authentication error with
 * the OTP error URL, or either of the two OTP special error types, logs an analytics event and
 * makes the view model show the code error.
 */
package org.braledex.android.auth.ui.page.mfa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import instrumentation.view.click.listener.ViewClickBinder
import com.google.android.material.button.MaterialButton
import org.braledex.android.auth.ui.DialogUtil
import org.braledex.android.auth.ui.FRAnalyticsEvent
import org.braledex.android.auth.ui.FRNative
import org.braledex.android.auth.ui.OnCusDialogInterface
import org.braledex.android.auth.ui.R
import org.braledex.android.auth.ui.databinding.FragmentMfaOtpBinding
import org.braledex.android.auth.ui.page.ErrorType
import org.braledex.android.auth.ui.page.PageFragment

class MFAOTPFragment: PageFragment(), View.OnClickListener {

    /**
     * Scoped to this fragment, so the ui state survives configuration changes while the fragment
     * exists.
     */
    private val viewModel: MFAOTPViewModel by viewModels()

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btCodeSignIn -> {
                FRNative.eventLogger?.onEventReceived(FRAnalyticsEvent.FR_NATIVE_MFA_VERIFY.value)
                // The verify and reset actions turn on this progress flag, but the password and
                // back actions do not.
                userViewModel.allowToShowProgressbar = true
                val mfaCheckbox = requireView().findViewById<CheckBox>(R.id.mfaCheckbox)
                // Unchecked box: the dialog's confirm submits with remember-device false, while
                // cancel does nothing, so no code is sent.
                if (!mfaCheckbox.isChecked) {
                    //popup remember device dialog.
                    DialogUtil.showDialog(
                        requireActivity(),
                        getString(R.string.fr_mfa_remember_device),
                        getString(R.string.fr_mfa_dialog_message),
                        getString(R.string.fr_login_button_continue),
                        getString(R.string.general_cancel),
                        object : OnCusDialogInterface {
                            override fun onConfirmClick() {
                                viewModel.submitActivationCode(false)
                            }

                            override fun onCancelClick() {}
                        },
                        false
                    )
                } else {
                    // Checked box submits straight away, and the view model maps true to choice
                    // index 0.
                    viewModel.submitActivationCode(true)
                }
            }
            // Both reset links share one handler, so either one requests a new code the same way.
            R.id.tvReset, R.id.tvLexusReset -> {
                userViewModel.allowToShowProgressbar = true
                viewModel.requestNewCode()
            }
            R.id.tvInputPassword -> {
                viewModel.requestInputPassword()
            }
            R.id.ivBack -> {
                nodeBack()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        FRNative.eventLogger?.onEventReceived(FRAnalyticsEvent.FR_NATIVE_MFA_PAGE.value)
        val binding = DataBindingUtil.inflate<FragmentMfaOtpBinding>(
            inflater,
            R.layout.fragment_mfa_otp,
            container,
            false
        )
        // The handler and node are set up before the binding gets the view model, so the title,
        // name and hint are filled when the layout first reads them.
        viewModel.setAuthHandler(requireContext(), authHandler)
        viewModel.parsingNode(nodeCollector)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers this fragment for all five clickable views, and onClick dispatches on the view
        // id.
        ViewClickBinder.setOnClickListener(requireView().findViewById<MaterialButton>(R.id.btCodeSignIn), this)
        ViewClickBinder.setOnClickListener(requireView().findViewById<TextView>(R.id.tvReset), this)
        ViewClickBinder.setOnClickListener(requireView().findViewById<TextView>(R.id.tvLexusReset), this)
        ViewClickBinder.setOnClickListener(requireView().findViewById<TextView>(R.id.tvInputPassword), this)
        ViewClickBinder.setOnClickListener(requireView().findViewById<ImageView>(R.id.ivBack), this)
        userViewModel.allowToShowProgressbar = true

        val tvPassword = requireView().findViewById<TextView>(R.id.tvInputPassword)
        // The two literals differ, so the case-insensitive comparison is false and the text keeps
        // its case. The same holds for the Lexus reset link below.
        tvPassword.isAllCaps = "PremiumBrandApp".equals("standardBrandApp", true)

        val tvLexusReset = requireView().findViewById<TextView>(R.id.tvLexusReset)
        tvLexusReset.isAllCaps =  "PremiumBrandApp".equals("standardBrandApp", true)
    }

    /**
     * The base handling runs first. Only an exact match on this error URL marks the entered code
     * as wrong.
     */
    override fun onAuthenticationError(errorUrl: String?, message: String?) {
        super.onAuthenticationError(errorUrl, message)
        if ("error://otperror" == errorUrl){
            FRNative.eventLogger?.onEventReceived(FRAnalyticsEvent.FR_NATIVE_OTP_ERROR.value, null, true)
            viewModel.showActivationCodeError()
        }
    }

    override fun onSpecialError(errorType: ErrorType) {
        // Both OTP error types are treated the same, and any other type is ignored here.
        if (errorType == ErrorType.OTP_CODE_ERROR || errorType == ErrorType.OTP_CODE_ERROR2){
            FRNative.eventLogger?.onEventReceived(FRAnalyticsEvent.FR_NATIVE_OTP_ERROR.value, null, true)
            viewModel.showActivationCodeError()
        }
    }

}
