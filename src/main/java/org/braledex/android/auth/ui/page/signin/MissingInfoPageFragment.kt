/*
 * Shows the missing-profile-info page. It inflates a bound layout, passes the auth handler and
 * node collector to its view model, and routes clicks and focus changes to it. Continue logs an
 * event, allows the progress bar and submits, while back returns to the previous node. Leaving the
 * first-name, email or phone field checks that field alone, without the progress bar. Special
 * errors go to the view model after the base handling.
 */
package org.braledex.android.auth.ui.page.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import instrumentation.view.click.listener.bindClickListener
import com.google.android.material.button.MaterialButton
import org.braledex.android.auth.ui.FRAnalyticsEvent
import org.braledex.android.auth.ui.FRNative
import org.braledex.android.auth.ui.R
import org.braledex.android.auth.ui.component.materialedit.MaterialEditText
import org.braledex.android.auth.ui.databinding.FragmentMissingInfoBinding
import org.braledex.android.auth.ui.page.PageFragment
import org.braledex.android.auth.ui.page.SpecialError

class MissingInfoPageFragment : PageFragment(), View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Scoped to this fragment's own store, so the state is not shared with other pages.
     */
    private val viewModel: MissingInfoViewModel by createViewModelLazy(MissingInfoViewModel::class, { viewModelStore })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //disable pull to refresh
        userViewModel.enableRefresh.value = false
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Logged on every view creation, so a recreated view logs the event again.
        FRNative.eventLogger?.onEventReceived(FRAnalyticsEvent.FR_NATIVE_MISSING_INFO_PAGE.value)
        val binding: FragmentMissingInfoBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_missing_info, container, false
        )
        // The handler and node are given before binding, so the layout binds to state already
        // parsed from the node.
        viewModel.setAuthHandler(requireContext(), authHandler)
        viewModel.parsingNode(nodeCollector)
        binding.viewModel = viewModel
        // The lifecycle owner lets bound LiveData update the layout only while this view is alive.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment itself is the click and focus listener, so onClick and onFocusChange branch
        // on the view id.
        requireView().findViewById<MaterialButton>(R.id.btContinue).bindClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivBack).bindClickListener(this)
        requireView().findViewById<MaterialEditText>(R.id.etFirstName).onFocusChangeListener = this
        requireView().findViewById<MaterialEditText>(R.id.etEmail).onFocusChangeListener = this
        requireView().findViewById<MaterialEditText>(R.id.etPhone).onFocusChangeListener = this
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btContinue -> {
                FRNative.eventLogger?.onEventReceived(FRAnalyticsEvent.FR_NATIVE_MISSING_INFO_CONTINUE.value)
                // This is allowed only here and suppressed on focus checks, so only a full submit
                // shows the progress bar.
                userViewModel.allowToShowProgressbar = true
                viewModel.submitMissingInfo()
            }

            R.id.ivBack -> {
                nodeBack()
            }
        }
    }

    override fun onSpecialError(code: String?, message: String?, specialErrors: List<SpecialError>?) {
        // The base handling runs first, and then the view model shows the same error on the page.
        super.onSpecialError(code, message, specialErrors)
        viewModel.showError(code, message, specialErrors)
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Only losing focus triggers a check, and gaining focus does nothing.
        if (!hasFocus) {
            when (v?.id) {
                R.id.etFirstName -> {
                    userViewModel.allowToShowProgressbar = false
                    // The type is set before the verify call, so verification sees the field just
                    // left.
                    viewModel.selectItemType = "givenName"
                    viewModel.verifyMissingInfo()
                }
                R.id.etEmail -> {
                    userViewModel.allowToShowProgressbar = false
                    viewModel.selectItemType = "mail"
                    viewModel.verifyMissingInfo()
                }
                R.id.etPhone -> {
                    userViewModel.allowToShowProgressbar = false
                    viewModel.selectItemType = "telephoneNumber"
                    viewModel.verifyMissingInfo()
                }
            }
        }
    }
}
