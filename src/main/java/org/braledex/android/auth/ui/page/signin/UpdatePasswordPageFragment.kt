/*
 * Hosts the update-password page. onCreateView logs a page event, inflates the binding and hands
 * it an UpdatePasswordViewModel that has already received the auth handler and parsed the node
 * collector. Clicks and the keyboard Done action are forwarded to the view model. Error callbacks
 * from PageFragment are matched to a view-model error display, with an analytics event logged
 * first.
 */
package org.braledex.android.auth.ui.page.signin

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import instrumentation.view.click.listener.ViewClickBinder
import com.google.android.material.button.MaterialButton
import org.braledex.android.auth.ui.FRAnalyticsEvent
import org.braledex.android.auth.ui.FRNative
import org.braledex.android.auth.ui.R
import org.braledex.android.auth.ui.component.materialedit.MaterialEditText
import org.braledex.android.auth.ui.databinding.FragmentUpdatePasswordBinding
import org.braledex.android.auth.ui.page.ErrorType
import org.braledex.android.auth.ui.page.PageFragment

/**
 * Page for entering a new password within the authentication tree, backed by [UpdatePasswordViewModel].
 */
class UpdatePasswordPageFragment : PageFragment(), View.OnClickListener {

    /**
     * Scoped to this fragment by viewModels, so it lives in the fragment's ViewModelStore and
     * survives configuration changes.
     */
    private val viewModel by viewModels<UpdatePasswordViewModel>()

    override fun onAuthenticationError(errorUrl: String?, errorDescription: String?) {
        super.onAuthenticationError(errorUrl, errorDescription)
        // The base handling runs first, and this error URL is the only one given extra handling
        // here.
        if ("error://createpasserror" == errorUrl) {
            FRNative.eventLogger
                ?.onEventReceived(
                    FRAnalyticsEvent.FR_NATIVE_CREATE_PASSWORD_ERROR.value,
                    save = true)
            viewModel.showSamePasswordError()
        }
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View?) {
        // Views are wired to this listener in onViewCreated; any other id is ignored.
        when (v?.id) {
            R.id.btUpdatePassword -> {
                FRNative.eventLogger
                    ?.onEventReceived(
                        FRAnalyticsEvent.FR_NATIVE_PASSWORD_UPDATE_CONTINUE.value)
                viewModel.submitUpdatedPassword()
            }

            R.id.ivVisible -> {
                viewModel.togglePasswordDisplay()
            }

            R.id.ivBack -> nodeBack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        FRNative.eventLogger
            ?.onEventReceived(
                FRAnalyticsEvent.FR_NATIVE_PASSWORD_UPDATE_PAGE.value)
        val binding: FragmentUpdatePasswordBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_update_password,
            container,
            false)
        // The view model receives the auth handler and parses the node collector before it is
        // assigned to the binding.
        binding.viewModel = viewModel.apply {
            setAuthHandler(requireContext(), authHandler)
            parsingNode(nodeCollector)
        }
        // Lets the binding observe LiveData against this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onSpecialError(errorType: ErrorType) {
        super.onSpecialError(errorType)
        // Each of the two recognised error types records a saved analytics event and then shows
        // its matching message; any other type gets only the base handling.
        if (errorType == ErrorType.SAME_PREVIOUS_PASSWORD_ERROR) {
            FRNative.eventLogger
                ?.onEventReceived(
                    FRAnalyticsEvent.FR_NATIVE_CREATE_PASSWORD_ERROR.value, save = true)
            viewModel.showSamePasswordError()
        } else if (errorType == ErrorType.INVALIDE_RESET_PASSWORD_ERROR) {
            FRNative.eventLogger
                ?.onEventReceived(
                    FRAnalyticsEvent.FR_NATIVE_RESET_PASSWORD_ERROR.value, save = true)
            viewModel.showPasswordInvalidError()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewClickBinder.bind(requireView().findViewById<MaterialButton>(R.id.btUpdatePassword), this)
        ViewClickBinder.bind(requireView().findViewById<ImageView>(R.id.ivVisible), this)
        ViewClickBinder.bind(requireView().findViewById<ImageView>(R.id.ivBack), this)

        // Done submits the same way as the update button, and returning false leaves the action
        // unconsumed so the editor's default handling still runs.
        requireView().findViewById<MaterialEditText>(R.id.etPassword)
            .setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    viewModel.submitUpdatedPassword()
                }
                false
            }
    }
}
