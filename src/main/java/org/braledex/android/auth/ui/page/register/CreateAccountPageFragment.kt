/*
 * Shows the account registration page: it inflates a data-bound layout, hands the node collector
 * to CreateAccountViewModel, and renders the view model's field items in a RecyclerView through a
 * MultiTypeAdapter. Button taps log an analytics event and then call into the view model or the
 * shared userViewModel, and a common field that loses focus triggers a validation of that field
 * alone. The bottom hint is built from HTML string resources with two clickable ranges. These open
 * in a Custom Tab, or failing that in any app that handles ACTION_VIEW. The view model must have
 * parsed the node in onCreateView before onViewCreated starts observing its list.
 */
package org.braledex.android.auth.ui.page.register

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import instrumentation.view.click.listener.ViewClickBinder
import com.google.android.material.button.MaterialButton
import me.drakeet.multitype.MultiTypeAdapter
import org.braledex.android.auth.exception.AuthenticationException
import org.braledex.android.auth.ui.FRAnalyticsEvent
import org.braledex.android.auth.ui.FRNative
import org.braledex.android.auth.ui.R
import org.braledex.android.auth.ui.databinding.FragmentRegisterAccountBinding
import org.braledex.android.auth.ui.extension.CustomTypefaceSpan
import org.braledex.android.auth.ui.page.PageFragment
import org.braledex.android.auth.ui.page.SpecialError
import org.braledex.android.auth.ui.page.social.CustomTabsPackageHelper

class CreateAccountPageFragment : PageFragment(), View.OnClickListener {

    private val viewModel: CreateAccountViewModel by viewModels()
    private val adapter = MultiTypeAdapter()
    /**
     * Acts only when a field loses focus while no progress bar is displayed: it stops the progress
     * bar from showing for this background check and asks the view model to validate just the
     * field of the given type.
     */
    private val focusChanged: (view: View, hasFocus: Boolean, type: String) -> Unit =
        { _: View, hasFocus: Boolean, type: String ->
            if (!hasFocus && userViewModel.progressBarDisplay.value != true) {
                userViewModel.allowToShowProgressbar = false
                viewModel.submitToVerify(type)
            }
        }

    /**
     * Must run before the list observer is attached, because the adapter can only bind item
     * classes that are registered. Only common items receive the focus callback, so password
     * fields never trigger a per-field validation.
     */
    private fun initView() {
        CustomTabsClient.connectAndInitialize(requireContext(), requireContext().packageName)
        adapter.register(RegisterPasswordItem::class.java, RegisterPasswordViewBinder())
        adapter.register(RegisterCommonItem::class.java, RegisterCommonViewBinder(focusChanged))
    }

    /**
     * Span for the terms link: a tap opens the terms URL resource, and drawing uses the enabled
     * button colour with the shadow cleared.
     */
    private fun legalTermsClick(): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                loadUrl(getString(R.string.fr_terms_url))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // updateDrawState can run while the fragment has no context, where requireContext
                // would throw, so styling is skipped then and the default link colour and
                // underline set by super stay.
                if (context != null) {
                    ds.color = ContextCompat.getColor(
                        requireContext(),
                        R.color.fr_button_back_color_enable
                    )
                    ds.isUnderlineText = "PremiumApp"
                        .equals("StandardApp", ignoreCase = true)
                    ds.clearShadowLayer()
                }
            }
        }
    }

    /**
     * A non-null package from the helper selects the Custom Tab path; otherwise a plain
     * ACTION_VIEW intent is tried.
     */
    private fun loadUrl(url: String) {
        var launched = false
        CustomTabsPackageHelper.getPackageNameToUse(requireContext())?.let {
            launched = true
            val customTabsIntent = CustomTabsIntent.Builder().build()
            customTabsIntent.launchUrl(requireContext(), Uri.parse(url))
        }
        if (!launched) {
            try {
                // Any exception from startActivity is caught and ignored, so a tap leaves the page
                // as it is instead of crashing it.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: Exception) {
                // no app can open the link
            }
        }
    }

    /**
     * Same styling as the terms span; only the URL resource it opens differs.
     */
    private fun privacyPolicyClick(): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                loadUrl(getString(R.string.fr_privacy_url))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                if (context != null) {
                    ds.color = ContextCompat.getColor(
                        requireContext(),
                        R.color.fr_button_back_color_enable
                    )
                    ds.isUnderlineText = "PremiumApp"
                        .equals("StandardApp", ignoreCase = true)
                    ds.clearShadowLayer()
                }
            }
        }
    }

    /**
     * Builds the hint as one SpannableString from the HTML resource, then finds the terms and
     * privacy texts inside it by their plain text and puts a bold font span and a click span over
     * each range. Both link texts must appear verbatim in the rendered hint: if either is missing,
     * indexOf gives -1 and setSpan throws. For example, a hint reading "Accept Terms and Privacy"
     * with link text "Terms" gets spans from 7 to 12.
     */
    private fun registerHintDetail(): SpannableString {
        val htmlAsString = if ("PremiumApp".equals("StandardApp", ignoreCase = true)) {
            getString(R.string.fr_register_label_bottomtips).uppercase()
        } else {
            getString(R.string.fr_register_label_bottomtips)
        }
        val htmlAsSpanned: Spanned = HtmlCompat.fromHtml(htmlAsString, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val legalTerms = if ("PremiumApp".equals("StandardApp", ignoreCase = true)) {
            getString(R.string.fr_register_label_bottomtipslegalterms).uppercase()
        } else {
            getString(R.string.fr_register_label_bottomtipslegalterms)
        }
        val legalTermsAsSpanned: Spanned = HtmlCompat.fromHtml(legalTerms, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val privacyPolicy = if ("PremiumApp".equals("StandardApp", ignoreCase = true)) {
            "<u>${getString(R.string.fr_register_label_bottomprivacypolicy).uppercase()}</u>"
        } else getString(R.string.fr_register_label_bottomprivacypolicy)
        val privacyPolicyAsSpanned: Spanned = HtmlCompat.fromHtml(privacyPolicy, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val spanAsString = SpannableString(htmlAsSpanned)
        // Offsets are searched in the rendered text, not the HTML source, so tags in the resources
        // do not shift the ranges; indexOf takes the first match, so link text that also appears
        // earlier in the sentence would get the span there.
        val legalTermsStartIndex = htmlAsSpanned.indexOf(legalTermsAsSpanned.toString())
        val privacyPolicyStartIndex = htmlAsSpanned.indexOf(privacyPolicyAsSpanned.toString())
        // The font spans are applied only when the font resource loads; the click spans below are
        // set either way.
        ResourcesCompat.getFont(
            requireContext(),
            if ("PremiumApp".equals(
                    "StandardApp",
                    ignoreCase = true
                )
            ) R.font.nobel_bold else R.font.toyotatype_bold
        )?.let { font ->
            spanAsString.setSpan(
                CustomTypefaceSpan(
                    typeface = font
                ),
                legalTermsStartIndex,
                legalTermsStartIndex + legalTermsAsSpanned.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            spanAsString.setSpan(
                CustomTypefaceSpan(
                    typeface = font
                ),
                privacyPolicyStartIndex,
                privacyPolicyStartIndex + privacyPolicyAsSpanned.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        // The tap areas cover exactly the same ranges as the font spans above.
        spanAsString.setSpan(
            legalTermsClick(),
            legalTermsStartIndex,
            legalTermsStartIndex + legalTermsAsSpanned.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanAsString.setSpan(
            privacyPolicyClick(),
            privacyPolicyStartIndex,
            privacyPolicyStartIndex + privacyPolicyAsSpanned.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spanAsString
    }

    /**
     * Marks every filled, error-free common field as correct before the base class handles the
     * failure.
     */
    override fun onAuthenticationException(exception: AuthenticationException?) {
        viewModel.allValidateItemCorrect()
        super.onAuthenticationException(exception)
    }

    /**
     * Rebuilds the item list and its listeners from the node the view model already holds.
     */
    override fun onClearFields() {
        viewModel.clearField()
    }

    /**
     * Each branch first reports its analytics event through the optional event logger and then
     * acts; the register and social branches allow the progress bar before the view model commits
     * the node.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvRegisterBottomSignIn -> {
                FRNative.eventLogger?.onEventReceived(FRAnalyticsEvent.FR_NATIVE_REGISTER_SIGNIN.value)
                userViewModel.login(context)
            }
            R.id.btRegister -> {
                FRNative.eventLogger
                    ?.onEventReceived(FRAnalyticsEvent.FR_NATIVE_REGISTER_SUBMIT.value)
                userViewModel.allowToShowProgressbar = true
                viewModel.submitInputRegister()
                requireView().findViewById<TextView>(R.id.tvNameDetail).requestFocus()
            }
            R.id.btApple -> {
                FRNative.eventLogger
                    ?.onEventReceived(FRAnalyticsEvent.FR_NATIVE_REGISTER_APPLE.value)
                userViewModel.allowToShowProgressbar = true
                // setupSocial matches the provider name case-insensitively against the node's
                // "Prompt" choices.
                viewModel.setupSocial("Apple")
            }
            R.id.btGoogle -> {
                FRNative.eventLogger
                    ?.onEventReceived(FRAnalyticsEvent.FR_NATIVE_REGISTER_GOOGLE.value)
                userViewModel.allowToShowProgressbar = true
                viewModel.setupSocial("Google")
            }
            R.id.btFacebook -> {
                FRNative.eventLogger
                    ?.onEventReceived(FRAnalyticsEvent.FR_NATIVE_REGISTER_FACEBOOK.value)
                userViewModel.allowToShowProgressbar = true
                viewModel.setupSocial("Facebook")
            }
            R.id.ivBack -> {
                nodeBack()
            }
        }
    }


    /**
     * Order matters here: the auth handler and the parsed node are set on the view model before
     * the binding receives it, so the layout's first bind already sees the built field list and
     * the UI flags.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        FRNative.eventLogger?.onEventReceived(FRAnalyticsEvent.FR_NATIVE_REGISTER_PAGE.value)
        val registerBinding: FragmentRegisterAccountBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_register_account,
            container,
            false
        )
        viewModel.setAuthHandler(requireContext(), authHandler)
        viewModel.parsingNode(nodeCollector)
        registerBinding.viewModel = viewModel
        registerBinding.lifecycleOwner = this
        return registerBinding.root
    }

    /**
     * Each time the page resumes, focus returns to the name detail view.
     */
    override fun onResume() {
        super.onResume()
        requireView().findViewById<TextView>(R.id.tvNameDetail).requestFocus()
    }

    /**
     * The base class handles the error first; the view model then maps the SpecialError list onto
     * the matching fields.
     */
    override fun onSpecialError(code: String?, message: String?, errors: List<SpecialError>?) {
        super.onSpecialError(code, message, errors)
        viewModel.showError(code, message, errors)
    }

    /**
     * All tap targets share this fragment as their listener through ViewClickBinder, and onClick
     * dispatches by view id.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewClickBinder.bindClick(requireView().findViewById<MaterialButton>(R.id.btRegister), this)
        ViewClickBinder.bindClick(requireView().findViewById<MaterialButton>(R.id.btApple), this)
        ViewClickBinder.bindClick(requireView().findViewById<MaterialButton>(R.id.btGoogle), this)
        ViewClickBinder.bindClick(requireView().findViewById<MaterialButton>(R.id.btFacebook), this)
        ViewClickBinder.bindClick(requireView().findViewById<ImageView>(R.id.ivBack), this)
        ViewClickBinder.bindClick(
            requireView().findViewById<TextView>(R.id.tvRegisterBottomSignIn),
            this
        )
        // Set before the text so that touches on the hint reach the ClickableSpans from
        // registerHintDetail.
        requireView().findViewById<TextView>(R.id.tvRegisterHint).movementMethod =
            LinkMovementMethod()
        requireView().findViewById<TextView>(R.id.tvRegisterHint)
            .setText(registerHintDetail())
        initView()
        // Keeps up to five scrolled-off item views without rebinding them.
        requireView().findViewById<RecyclerView>(R.id.rvRegisterType).setItemViewCacheSize(5)
        // Every emission replaces the adapter's items and reattaches the adapter. clearField and
        // parsingNode publish the same list object, so this is how a rebuilt list reaches the
        // screen.
        viewModel.listDataSource
            .observe(viewLifecycleOwner, Observer {
                adapter.setItems(it)
                requireView().findViewById<RecyclerView>(R.id.rvRegisterType).adapter = adapter
            })
    }

}
