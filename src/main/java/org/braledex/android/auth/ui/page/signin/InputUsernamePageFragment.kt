/*
 * Shows the username step of sign-in and turns user actions into view-model calls and analytics
 * events. onCreateView hands the auth handler and node collector to InputUsernameViewModel before
 * binding it to the layout. onViewCreated then routes each button through onClick and the
 * keyboard's done action to submitUserName. Server errors arrive through onAuthenticationError,
 * which logs a saved event and asks the view model to show the matching state.
 */
package org.braledex.android.auth.ui.page.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import instrumentation.view.click.listener.onClick
import com.google.android.material.button.MaterialButton
import org.braledex.android.auth.ui.FRAnalyticsEvent
import org.braledex.android.auth.ui.FRNative
import org.braledex.android.auth.ui.R
import org.braledex.android.auth.ui.component.materialedit.MaterialEditText
import org.braledex.android.auth.ui.databinding.FragmentInputUsernameBinding
import org.braledex.android.auth.ui.page.PageFragment

class InputUsernamePageFragment : PageFragment(), View.OnClickListener {
    private val viewModel by viewModels<InputUsernameViewModel>()
    /**
     * Only the two error URIs below are handled; any other error value, or null, does nothing
     * here.
     */
    override fun onAuthenticationError(error: String?, errorMessage: String?) {
        // With the literal on the left, a null error simply compares as false.
        if ("error://usernameerror" == error) {
            FRNative.eventLogger?.onEventReceived(
                FRAnalyticsEvent.FR_NATIVE_USER_NAME_ERROR.value,
                save = true
            )
            viewModel.showNameError()
        } else if ("error://accountlock" == error) {
            FRNative.eventLogger?.onEventReceived(
                FRAnalyticsEvent.FR_NATIVE_ACCOUNT_LOCK_ERROR.value,
                save = true
            )
            viewModel.showLockedAccount()
        }
    }

    /**
     * Each branch except back and return-to-login logs an analytics event, then hands the action
     * to the view model or to the shared userViewModel; ids not listed have no effect.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btContinue -> {
                FRNative.eventLogger?.onEventReceived(
                    FRAnalyticsEvent.FR_NATIVE_LOGIN_CONTINUE.value
                )
                viewModel.submitUserName()
            }
            R.id.tvRegister -> {
                FRNative.eventLogger?.onEventReceived(
                    FRAnalyticsEvent.FR_NATIVE_LOGIN_REGISTER.value
                )
                userViewModel.register(context)
            }
            // The three social buttons differ only in the provider name passed to setupSocial.
            R.id.btApple -> {
                FRNative.eventLogger?.onEventReceived(
                    FRAnalyticsEvent.FR_NATIVE_LOGIN_APPLE.value
                )
                viewModel.setupSocial("Apple")
            }
            R.id.btGoogle -> {
                FRNative.eventLogger?.onEventReceived(
                    FRAnalyticsEvent.FR_NATIVE_LOGIN_GOOGLE.value
                )
                viewModel.setupSocial("Google")
            }
            R.id.btFacebook -> {
                FRNative.eventLogger?.onEventReceived(
                    FRAnalyticsEvent.FR_NATIVE_LOGIN_FACEBOOK.value
                )
                viewModel.setupSocial("Facebook")
            }
            R.id.ivBack -> {
                nodeBack()
            }
            R.id.tvReturnLogin -> {
                // Clears the back stack before userViewModel.login runs.
                clearBackStack()
                userViewModel.login(requireContext())
            }
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        FRNative.eventLogger?.onEventReceived(FRAnalyticsEvent.FR_NATIVE_LOGIN_PAGE.value)
        val binding = DataBindingUtil.inflate<FragmentInputUsernameBinding>(
            inflater,
            R.layout.fragment_input_username,
            container,
            false
        )
        // The auth handler must be set and the node parsed before binding, so the layout first
        // sees a filled view model.
        viewModel.setAuthHandler(requireContext(), authHandler)
        viewModel.parsingNode(nodeCollector)
        binding.viewModel = viewModel
        // Without a lifecycle owner, the binding would not observe the view model's LiveData.
        binding.lifecycleOwner = this
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views are looked up only after the view exists, and every click is routed to this
        // fragment's onClick.
        requireView().findViewById<MaterialButton>(R.id.btContinue).onClick(this)
        requireView().findViewById<TextView>(R.id.tvRegister).onClick(this)
        requireView().findViewById<MaterialButton>(R.id.btApple).onClick(this)
        requireView().findViewById<MaterialButton>(R.id.btGoogle).onClick(this)
        requireView().findViewById<MaterialButton>(R.id.btFacebook).onClick(this)
        requireView().findViewById<ImageView>(R.id.ivBack).onClick(this)
        requireView().findViewById<TextView>(R.id.tvReturnLogin).onClick(this)

        requireView().findViewById<MaterialEditText>(R.id.etName)
            .setOnEditorActionListener { textView, i, _ ->
                if (i == EditorInfo.IME_ACTION_DONE) {
                    viewModel.submitUserName()
                }
                // Returning false leaves the editor action unconsumed, so the keyboard's default
                // handling still runs after submitUserName.
                false
            }
        requireView().findViewById<TextView>(R.id.tvRegister).apply {
            // Comparing two different literals, even ignoring case, gives false, so the register
            // label is not forced to all caps.
            isAllCaps = "BrandAlpha".equals("brandBeta", ignoreCase = true)
        }
    }
}
