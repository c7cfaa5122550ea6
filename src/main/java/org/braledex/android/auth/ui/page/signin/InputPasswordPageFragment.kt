/*
 * Hosts the password-entry page and hands its inputs to InputPasswordViewModel. onCreateView
 * inflates the data-bound layout, gives the view model the auth handler and pops the request node
 * stack when an error is reported. onViewCreated then has the view model parse the current node
 * and wires the clicks, the keyboard Done action and the clickable reset hint. Taps are routed
 * through onClick, each one sending an analytics event when a logger is set. An account-lock error
 * from authentication puts the view model into its locked state.
 */
package org.braledex.android.auth.ui.page.signin

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import instrumentation.view.click.listener.ViewClickBinder
import com.google.android.material.button.MaterialButton
import org.braledex.android.auth.ui.FRAnalyticsEvent
import org.braledex.android.auth.ui.FRNative
import org.braledex.android.auth.ui.R
import org.braledex.android.auth.ui.component.materialedit.MaterialEditText
import org.braledex.android.auth.ui.databinding.FragmentInputPasswordBinding
import org.braledex.android.auth.ui.extension.CustomTypefaceSpan
import org.braledex.android.auth.ui.page.PageFragment

class InputPasswordPageFragment : PageFragment(), View.OnClickListener {

    private val viewModel by viewModels<InputPasswordViewModel>()

    /**
     * The text is the "don't remember" label, a space, and the reset text. The reset part is found
     * with indexOf, so the first match is used. For example, "Forgot?" plus " " plus "Reset" gives
     * a start of 8 and an end of 13. If the label itself contains the reset text, the styling and
     * the click land on the label instead.
     */
    private fun bottomTips(): SpannableString {
        val resetttts =
            (if (("BrandNorth".equals("brandSouth", true))) {
                getString(R.string.fr_login_button_resetit).uppercase()
            } else {
                getString(R.string.fr_login_button_resetit)
            })
        val ssb =
            SpannableString(
                "${getString(R.string.fr_login_label_dontrememberyourpassword)} $resetttts",
            )
        val resetttStart = ssb.indexOf(resetttts)
        val signupEnd = resetttStart + resetttts.length
        val tf =
            ResourcesCompat.getFont(
                requireContext(),
                if (("BrandNorth".equals("brandSouth", true))) {
                    R.font.nobel_bold
                } else {
                    R.font.toyotatype_bold
                },
            )
        // With no font available, the reset text still gets its clickable span but keeps the
        // normal typeface.
        if (tf != null) {
            ssb.setSpan(
                CustomTypefaceSpan(typeface = tf),
                resetttStart,
                signupEnd,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE,
            )
        }
        val signUp = resetPasswordClick()
        // The click span only responds to taps because the TextView's movementMethod is set to
        // LinkMovementMethod in onViewCreated.
        ssb.setSpan(
            signUp,
            resetttStart,
            signupEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        return ssb
    }

    /**
     * A tap logs the password-reset event, but only when an event logger is set, and then asks the
     * view model to reset the password.
     */
    private fun resetPasswordClick(): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                val analytics = FRNative.eventLogger
                if (analytics != null) {
                    analytics.onEventReceived(
                        FRAnalyticsEvent.FR_NATIVE_PASSWORD_RESET.value,
                    )
                }
                viewModel.resetPassword()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The context check skips restyling while the fragment is detached, since
                // requireContext would throw then. When attached, the link takes the enabled
                // button color and has its shadow removed.
                if (context != null) {
                    ds.color =
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.fr_button_back_color_enable,
                        )
                    ds.isUnderlineText = ("BrandNorth".equals("brandSouth", true))
                    ds.clearShadowLayer()
                }
            }
        }
    }

    override fun onAuthenticationError(
        errorUrl: String?,
        errorMessage: String?,
    ) {
        if ("error://accountlock" == errorUrl) {
            val analytics = FRNative.eventLogger
            if (analytics != null) {
                analytics.onEventReceived(
                    FRAnalyticsEvent.FR_NATIVE_ACCOUNT_LOCK_ERROR.value,
                    null,
                    true,
                )
            }
            viewModel.isLockedAccount()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The page-view event is logged on each onCreateView, so it is logged again each time the
        // view is recreated.
        val analytics = FRNative.eventLogger
        if (analytics != null) {
            analytics.onEventReceived(
                FRAnalyticsEvent.FR_NATIVE_PASSWORD_PAGE.value,
            )
        }

        val binding: FragmentInputPasswordBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_input_password,
                container,
                false,
            )

        // The auth handler is passed in before the layout is bound, so the view model has it
        // before any user action can reach it.
        viewModel.setAuthHandler(requireContext(), authHandler)
        viewModel.errorHappened.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                // A true value pops the top node off the request stack; false does nothing.
                if (t) {
                    userViewModel.requestNodeStack.pop()
                }
            }
        })

        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Parsing the node comes before the listeners are wired, so the hint, listeners and
        // messages are in place before the first tap.
        viewModel.parsingNode(nodeCollector)

        ViewClickBinder.setClickListener(requireView().findViewById<ImageView>(R.id.ivActivation), this)
        ViewClickBinder.setClickListener(requireView().findViewById<MaterialButton>(R.id.btSignIn), this)
        requireView().findViewById<TextView>(R.id.tvResetHint).text = bottomTips()
        requireView().findViewById<TextView>(R.id.tvResetHint).movementMethod =
            LinkMovementMethod.getInstance()
        ViewClickBinder.setClickListener(requireView().findViewById<TextView>(R.id.tvReturnLogin), this)
        ViewClickBinder.setClickListener(requireView().findViewById<ImageView>(R.id.ivBack), this)
        requireView().findViewById<MaterialEditText>(R.id.etPassword)
            .setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    // Done submits the password just like the sign-in button, but skips the
                    // sign-in analytics event. Returning false leaves the action unconsumed, so
                    // the system's default handling still runs.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        viewModel.submitPassword()
                    }
                    return false
                }
            })
    }

    /**
     * Invoked when a view is clicked.
     *
     * @param view The view that was clicked.
     */
    override fun onClick(view: View?) {
        // A null view or an id not listed here does nothing.
        when (view?.id) {
            R.id.ivActivation -> {
                viewModel.togglePasswordDisplay()
            }
            R.id.btSignIn -> {
                val analytics = FRNative.eventLogger
                if (analytics != null) {
                    analytics.onEventReceived(
                        FRAnalyticsEvent.FR_NATIVE_PASSWORD_SIGNIN.value,
                    )
                }
                viewModel.submitPassword()
            }
            R.id.tvReturnLogin -> {
                // The back stack is cleared before login restarts the flow, so the pages in this
                // sign-in step are not left behind it.
                clearBackStack()
                userViewModel.login(requireContext())
            }
            R.id.ivBack -> {
                nodeBack()
            }
        }
    }
}
