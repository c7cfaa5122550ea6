/*
 * Shows a social sign-in redirect, either inside an embedded WebView or in an external Custom Tab
 * when deep linking is on and a Custom Tabs browser is present. onCreateView registers observers,
 * gives the view model the auth handler and lets it parse the node. Each non-empty redirectUrl
 * from the view model goes to loadUrl. WebView navigations are passed to the view model, which
 * decides whether to intercept them. A deep-link Uri arriving through the shared userViewModel is
 * turned into a request body, and a true deepLinkBack value leaves the page.
 */
package org.braledex.android.auth.ui.page.social

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import instrumentation.view.click.listener.ViewClickBinder
import org.braledex.android.auth.exception.AuthenticationException
import org.braledex.android.auth.ui.FRAnalyticsEvent
import org.braledex.android.auth.ui.FRNative
import org.braledex.android.auth.ui.R
import org.braledex.android.auth.ui.databinding.FragmentSocialRedirectBinding
import org.braledex.android.auth.ui.page.PageFragment

class SocialRedirectPageFragment : PageFragment() {

    private val viewModel: SocialRedirectViewModel by activityViewModels()
    private lateinit var webView: WebView
    private lateinit var mProgressView: ProgressBar

    private fun initWebView() {
        // This passes the app's own package name as the Custom Tabs service package, and the
        // boolean result is ignored.
        CustomTabsClient.connectAndInitialize(requireContext(), requireContext().packageName)

        // Every cookie is removed before the page loads, so the sign-in page starts without
        // earlier WebView cookies; an exception here is printed and setup continues.
        try {
            val cookieManager: CookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookies(null)
            cookieManager.flush()

        } catch (e: Exception) {
            e.printStackTrace()
        }

        mProgressView = requireView().findViewById(R.id.FR_web_progressbar)
        webView = requireView().findViewById(R.id.FR_webview)

        // JavaScript is on, but file and content access are off. Zoom gestures work while the
        // on-screen controls stay hidden.
        webView.settings.apply {
            userAgentString =
                "Mozilla/5.0 (Linux; Android 10; Pixel XL Build/QP1A.191005.007.A3; wv) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/83.0.4103.96 Mobile Safari/537.36"
            javaScriptEnabled = true
            displayZoomControls = false
            builtInZoomControls = true
            setSupportZoom(true)
            loadWithOverviewMode = true
            useWideViewPort = true

            allowFileAccess = false
            allowFileAccessFromFileURLs = false
            allowContentAccess = false
            allowUniversalAccessFromFileURLs = false

            databaseEnabled = true
            loadsImagesAutomatically = true

            javaScriptCanOpenWindowsAutomatically = true
            mediaPlaybackRequiresUserGesture = false
            // With no cache and cleared cookies, each visit fetches the provider page fresh.
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        // A scale of 1 together with overview mode and a wide viewport lets the page fit to the
        // screen width.
        webView.setInitialScale(1)

        webView.webViewClient = mWebViewClient
        webView.webChromeClient = object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(
                origin: String,
                callback: GeolocationPermissions.Callback
            ) {
                // Grants geolocation to the requesting origin for this request only; false means
                // the grant is not retained.
                callback.invoke(origin, true, false)
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // At 100 the bar is reset to 0 so it empties when loading finishes; for example,
                // 40 shows as 40.
                if (newProgress == 100) {
                    mProgressView.progress = 0
                } else {
                    mProgressView.progress = newProgress % 100
                }
                super.onProgressChanged(view, newProgress)
            }
        }
    }

    /**
     * Both overloads exist because WebView calls the String version on older platforms and the
     * request version on newer ones. A true result from the view model stops the WebView from
     * loading that URL itself.
     */
    private val mWebViewClient: WebViewClient = object : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // The view model is consulted only while the fragment is attached; otherwise the
            // default behaviour applies.
            return if (activity != null && isAdded) {
                viewModel.shouldOverrideURL(Uri.parse(url))
            } else {
                super.shouldOverrideUrlLoading(view, url)
            }
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            return if (activity != null && isAdded) {
                viewModel.shouldOverrideURL(request.url)
            } else {
                super.shouldOverrideUrlLoading(view, request)
            }
        }
    }


    private fun loadUrl(url: String) {
        // The Custom Tab path needs both a browser package found by CustomTabsPackageHelper and
        // FRNative.enableDeepLink; if either is missing, the URL loads in the WebView.
        if (CustomTabsPackageHelper.getPackageNameToUse(requireContext()) != null && FRNative.enableDeepLink) {
            val builder = CustomTabsIntent.Builder()
            val customBuilder = builder.build()
            customBuilder.launchUrl(requireContext(), Uri.parse(url))
            // After launching the tab, the top request node is popped if one exists. The parent's
            // child back stack is then popped so this page is removed, and the result returns
            // later through deepLinkUri.
            if (userViewModel.requestNodeStack.isNotEmpty()) {
                userViewModel.requestNodeStack.pop()
            }
            parentFragment?.apply {
                childFragmentManager.popBackStack()
            }
        } else {
            ViewClickBinder.prepareView(webView)
            webView.loadUrl(url)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        FRNative.eventLogger?.onEventReceived(FRAnalyticsEvent.FR_NATIVE_SOCIAL_WEB_PAGE.value)
        val binding: FragmentSocialRedirectBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_social_redirect, container, false
        )
        // LiveData delivers only once the view lifecycle has started, which is after onViewCreated
        // has run initWebView, so webView is set before loadUrl uses it.
        viewModelObservers()
        viewModel.setAuthHandler(requireContext(), authHandler)
        viewModel.parsingNode(nodeCollector)

        binding.vm = viewModel
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onAuthenticationException(exception: AuthenticationException?) {
        super.onAuthenticationException(exception)
        // After the base handling, the flow steps back to the previous node.
        nodeBack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webContainer = requireView().findViewById<ConstraintLayout>(R.id.webContainer)
        // With deep linking on, the page opens in a Custom Tab, so the embedded web container is
        // hidden.
        webContainer.visibility =
            if (FRNative.enableDeepLink) View.GONE else View.VISIBLE
        allowToPushStack(false)
        initWebView()

        val ivBack = requireView().findViewById<ImageView>(R.id.ivBack)
        ViewClickBinder.bindClick(ivBack, View.OnClickListener {
            nodeBack()
        })
    }

    private fun viewModelObservers() {
        viewModel.redirectUrl.observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(value: String?) {
                // Null or empty URLs are ignored.
                if (value.isNullOrEmpty()) {
                    return
                }
                loadUrl(value)
            }
        })
        userViewModel.deepLinkBack.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                // A false value does nothing.
                if (value) {
                    fragmentBack()
                }
            }
        })

        userViewModel.deepLinkUri.observe(viewLifecycleOwner, object : Observer<Uri?> {
            override fun onChanged(value: Uri?) {
                if (value != null) {
                    // Only a non-null Uri is handled. Null is then passed to setDeepLinkData, and
                    // that null emission falls through the check above.
                    viewModel.createRequestBody(value)
                    userViewModel.setDeepLinkData(null)
                }
            }
        })
    }
}
