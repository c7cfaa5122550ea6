/*
 * Runs the one-time code sign-in page. onCreateView logs a page event, inflates the data-bound
 * layout, gives ActivationCodeViewModel the auth handler and the current node collector, and binds
 * the view model to the layout. onViewCreated then routes clicks from five views to onClick.
 * There, each click either submits the code, asks for a new code, switches to password entry or
 * goes back. Both error callbacks send OTP failures to showActivationCodeError after logging a
 * saved error event.
 */
package org.braledex.android.auth.ui.page.signin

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
import org.braledex.android.auth.ui.databinding.FragmentActivationCodeBinding
import org.braledex.android.auth.ui.page.ErrorType
import org.braledex.android.auth.ui.page.PageFragment

internal class ActivationCodePageFragment : PageFragment(),
    View.OnClickListener {

    /**
     * viewModels() scopes the view model to this fragment, so it lives as long as the fragment
     * does, across view recreation.
     */
    private val viewModel: ActivationCodeViewModel by viewModels()

    override fun onAuthenticationError(errorCode: String?, errorDescription: String?) {
        super.onAuthenticationError(errorCode, errorDescription)
        // Only this exact error code counts as a wrong code here; other codes get only the
        // base-class handling called above.
        if ("error://otperror" == errorCode) {
            val eventLogger = FRNative.eventLogger
            eventLogger?.onEventReceived(
                event = FRAnalyticsEvent.FR_NATIVE_OTP_ERROR.value,
                save = true
            )
            viewModel.showActivationCodeError()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btCodeSignIn -> {
                val eventLogger = FRNative.eventLogger
                eventLogger?.onEventReceived(
                    event = FRAnalyticsEvent.FR_NATIVE_OTP_VERIFY.value
                )
                // The flag is set before the remember-device check, so it stays set even if the
                // user cancels the dialog below.
                userViewModel.allowToShowProgressbar = true
                // With an MFA option and the box unchecked, the user must confirm in a dialog.
                // Confirming submits with false, and cancelling submits nothing.
                if (viewModel.hasMFAOption()) {
                    val checkbox: CheckBox = getView()!!.findViewById(R.id.mfaCheckbox)
                    if (!checkbox.isChecked) {
                        DialogUtil.showDialog(requireActivity(),
                            getString(R.string.fr_mfa_remember_device),
                            getString(R.string.fr_mfa_dialog_message),
                            getString(R.string.fr_login_button_continue),
                            getString(R.string.general_cancel),
                            object : OnCusDialogInterface {
                                override fun onConfirmClick() {
                                    viewModel.submitActivationCode(false)
                                }

                                override fun onCancelClick() {
                                }
                            }, false)
                        // Returning here skips the submit with true below, so the dialog callback
                        // becomes the only way to submit on this path.
                        return
                    }
                }

                // This line runs when there is no MFA option or the box is checked. It passes true
                // in both cases.
                viewModel.submitActivationCode(true)
            }
            R.id.tvInputPassword -> {
                val eventLogger = FRNative.eventLogger
                eventLogger?.onEventReceived(
                    event = FRAnalyticsEvent.FR_NATIVE_OTP_SIGNIN_PASSWORD.value
                )
                viewModel.requestInputPassword()
            }
            // Both reset views share one handler, and each asks the view model for a fresh code.
            R.id.tvReset, R.id.tvLexusReset -> {
                userViewModel.allowToShowProgressbar = true
                viewModel.requestNewCode()
            }
            R.id.ivBack -> nodeBack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val eventLogger = FRNative.eventLogger
        eventLogger?.onEventReceived(
            event = FRAnalyticsEvent.FR_NATIVE_OTP_PAGE.value
        )
        val binding: FragmentActivationCodeBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_activation_code, container, false
        )

        // The view model gets the handler and parses the current node before it is assigned to the
        // binding.
        viewModel.setAuthHandler(requireContext(), authHandler)
        viewModel.parsingNode(nodeCollector)

        binding.viewModel = viewModel
        // The lifecycle owner lets the layout observe lifecycle-aware data from the view model
        // while this fragment is alive.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onSpecialError(errorType: ErrorType) {
        // Either OTP error type leads to the same wrong-code handling. Unlike
        // onAuthenticationError, this override does not call super.
        if (errorType == ErrorType.OTP_CODE_ERROR || errorType == ErrorType.OTP_CODE_ERROR2) {
            val eventLogger = FRNative.eventLogger
            eventLogger?.onEventReceived(
                event = FRAnalyticsEvent.FR_NATIVE_OTP_ERROR.value,
                save = true
            )
            viewModel.showActivationCodeError()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getView() returns the view that onCreateView just returned, so the non-null assertions
        // hold inside this callback.
        ViewClickBinder.setOnClickListener(getView()!!.findViewById<MaterialButton>(R.id.btCodeSignIn), this)
        ViewClickBinder.setOnClickListener(getView()!!.findViewById<TextView>(R.id.tvReset), this)
        ViewClickBinder.setOnClickListener(getView()!!.findViewById<TextView>(R.id.tvLexusReset), this)
        ViewClickBinder.setOnClickListener(getView()!!.findViewById<TextView>(R.id.tvInputPassword), this)
        ViewClickBinder.setOnClickListener(getView()!!.findViewById<ImageView>(R.id.ivBack), this)
        userViewModel.allowToShowProgressbar = true
        val tvInputPassword = getView()!!.findViewById<TextView>(R.id.tvInputPassword)
        tvInputPassword.isAllCaps = "BrandAlpha".equals("brandBeta", ignoreCase = true)

        val tvLexusReset = getView()!!.findViewById<TextView>(R.id.tvLexusReset)
        tvLexusReset.isAllCaps = "BrandAlpha".equals("brandBeta", ignoreCase = true)
    }

}
