/*
 * Shows the social link page and routes taps on its three images. Google and Facebook each log
 * their own analytics event and then call the same setupSocial on the view model, while back calls
 * nodeBack. onCreateView logs the page event, hands the context and authHandler to the view model
 * and parses the node before binding. onViewCreated attaches the click listeners through
 * ViewClickBinder.
 */
package org.braledex.android.auth.ui.page.social

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import instrumentation.view.click.listener.ViewClickBinder
import org.braledex.android.auth.ui.FRAnalyticsEvent
import org.braledex.android.auth.ui.FRNative
import org.braledex.android.auth.ui.R
import org.braledex.android.auth.ui.databinding.FragmentSocialLinkBinding
import org.braledex.android.auth.ui.page.PageFragment

class SocialLinkPageFragment : PageFragment(), View.OnClickListener {
    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * but not the fragment's removal.
     */
    private val viewModel: SocialLinkViewModel by viewModels()

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivGoogle -> {
                FRNative.eventLogger?.onEventReceived(
                    FRAnalyticsEvent.FR_NATIVE_SOCIAL_LINK_GOOGLE.value
                )
                viewModel.setupSocial()

            }
            R.id.ivFacebook -> {
                FRNative.eventLogger?.onEventReceived(
                    FRAnalyticsEvent.FR_NATIVE_SOCIAL_LINK_FACEBOOK.value
                )
                viewModel.setupSocial()
            }
            R.id.ivBack -> {
                nodeBack()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        FRNative.eventLogger?.onEventReceived(FRAnalyticsEvent.FR_NATIVE_SOCIAL_LINK_PAGE.value)

        val binding: FragmentSocialLinkBinding = DataBindingUtil
            .inflate(inflater, R.layout.fragment_social_link, container, false)

        // setAuthHandler and parsingNode both run before binding, so the view model is set up
        // before the layout binds to it.
        viewModel.setAuthHandler(requireContext(), authHandler)
        viewModel.parsingNode(nodeCollector)

        binding.viewModel = viewModel
        // Lets bound observable data update the layout within this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs after onCreateView has returned the inflated root, so view is available here.
        ViewClickBinder.setClickListener(this.view!!.findViewById<ImageView>(R.id.ivGoogle), this)
        ViewClickBinder.setClickListener(this.view!!.findViewById<ImageView>(R.id.ivFacebook), this)
        ViewClickBinder.setClickListener(this.view!!.findViewById<ImageView>(R.id.ivBack), this)
    }

    override fun onAuthenticationError(error: String?, description: String?) {

    }
}
