/*
 * Shows the password step for an existing account and forwards user actions to
 * ExistingAccountViewModel. onCreateView logs a page event and hands the auth handler and node
 * collector to the view model before binding it to the layout. onViewCreated then attaches click
 * handlers through ViewClickBinder plus a keyboard action on the password field, and onClick
 * routes sign-in, reset, the visibility toggle and back. Password failures from either error
 * callback log one analytics event and ask the view model to show the error.
 */
package org.braledex.android.auth.ui.page.signin

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import instrumentation.view.click.listener.ViewClickBinder
import com.google.android.material.button.MaterialButton
import org.braledex.android.auth.ui.FRAnalyticsEvent
import org.braledex.android.auth.ui.FRNative
import org.braledex.android.auth.ui.R
import org.braledex.android.auth.ui.component.materialedit.MaterialEditText
import org.braledex.android.auth.ui.databinding.FragmentExistingAccountBinding
import org.braledex.android.auth.ui.page.ErrorType
import org.braledex.android.auth.ui.page.PageFragment

class ExistingAccountPageFragment : PageFragment(), View.OnClickListener {
    /**
     * Scoped to this fragment and created on first access.
     */
    private val viewModel: ExistingAccountViewModel by viewModels()

    override fun onAuthenticationError(errorCode: String?, errorMessage: String?) {
        // Only this exact error code is handled here; any other code is ignored.
        if ("error://passworderror" == errorCode) {
            FRNative.eventLogger?.let { logger ->
                logger.onEventReceived(FRAnalyticsEvent.FR_NATIVE_PASSWORD_ERROR.value, null, true)            }
            viewModel.showPasswordError()
        }
    }

    override fun onSpecialError(errorType: ErrorType) {
        // Other error types are ignored on this page.
        if (errorType === ErrorType.INVALID_PASSWORD_ERROR) {
            FRNative.eventLogger?.let { logger ->
                logger.onEventReceived(FRAnalyticsEvent.FR_NATIVE_PASSWORD_ERROR.value, null, true)            }
            viewModel.showPasswordError()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewClickBinder.setOnClickListener(requireView().findViewById(R.id.btSignIn), this)
        val signInButton: MaterialButton = requireView().findViewById(R.id.btSignIn)
        signInButton.text = (requireView().findViewById(R.id.btSignIn) as MaterialButton).text.toString()
        ViewClickBinder.setOnClickListener(requireView().findViewById(R.id.ivActivation), this)
        ViewClickBinder.setOnClickListener(requireView().findViewById(R.id.tvReset), this)
        ViewClickBinder.setOnClickListener(requireView().findViewById(R.id.ivBack), this)
        val editText = requireView().findViewById<MaterialEditText>(R.id.etPassword)

        (editText as TextView).setOnEditorActionListener(object: TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only editor action 6 submits; returning false leaves the event unconsumed, so
                // the keyboard's default handling still runs.
                if (actionId == 6) {
                    viewModel.submitPassword()
                }
                return false
            }
        })

        // Turns off refresh on the shared userViewModel.
        userViewModel.enableRefresh.value = false
        val reset = requireView().findViewById<TextView>(R.id.tvReset)
        reset.isAllCaps = "LexusOne".equals("elbeNex", ignoreCase = true)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvReset -> {
                FRNative.eventLogger?.let { logger ->
                    logger.onEventReceived(FRAnalyticsEvent.FR_NATIVE_ACCOUNT_LINK_RESET.value)
                }
                viewModel.resetPassword()
            }
            R.id.btSignIn -> {
                FRNative.eventLogger?.let { logger ->
                    logger.onEventReceived(FRAnalyticsEvent.FR_NATIVE_ACCOUNT_LINK_SIGNIN.value)
                }
                viewModel.submitPassword()
            }
            R.id.ivActivation -> viewModel.togglePasswordDisplay()
            // Back goes to nodeBack from the base page rather than through the view model.
            R.id.ivBack -> nodeBack()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        FRNative.eventLogger?.let { logger ->
            logger.onEventReceived(FRAnalyticsEvent.FR_NATIVE_ACCOUNT_LINK_PAGE.value)
        }

        val binding  = DataBindingUtil.inflate<FragmentExistingAccountBinding>(inflater,
            R.layout.fragment_existing_account,
            viewGroup,
            false)

        // Both calls come before binding.viewModel is set, so the fields are filled before the
        // layout is bound to them.
        viewModel.setAuthHandler(requireContext(), authHandler)
        viewModel.parsingNode(nodeCollector)

        binding.viewModel = viewModel
        // Lets the binding observe LiveData using this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }
}
