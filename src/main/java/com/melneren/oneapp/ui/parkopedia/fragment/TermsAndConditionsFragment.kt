/*
 * Shows terms-and-conditions text in a WebView and, on acceptance, runs a chain of view-model
 * calls that ends by opening a payment URL. bindObservers starts fetching the verbiage, and then
 * each LiveData event triggers the next step. A continue event saves a customer consent, a saved
 * consent records acceptance on the profile, and acceptance generates a token. The token's iframe
 * URL is then opened with a redirect back into the app. A dismiss event pops the back stack.
 */
package com.melneren.oneapp.ui.parkopedia.fragment

import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.BuildConfig
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.FragmentTermsAndConditionBinding
import com.melneren.oneapp.ui.baseClasses.BaseDataBindingFragment
import com.melneren.oneapp.ui.parkopedia.viewmodel.TermsAndConditionsViewModel
import com.melneren.oneapp.util.ToyUtil
import kotlinx.android.synthetic.main.fragment_terms_and_condition.*

class TermsAndConditionsFragment : BaseDataBindingFragment<FragmentTermsAndConditionBinding>() {

  private val viewModel by viewModels<TermsAndConditionsViewModel> { viewModelFactory }

  override val layoutId: Int
    get() = R.layout.fragment_terms_and_condition

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    observeViewModel(viewModel)
  }

  // Called from onBindingReady rather than onCreate because the observers use viewLifecycleOwner
  // and synthetic views, which exist only after the view is created.
  private fun bindObservers() {
    viewModel.run {
      fetchTermsConditionVerbiage()
      dismissEvent.observe(viewLifecycleOwner) {
        findNavController().popBackStack()
      }
      continueEvent.observe(viewLifecycleOwner) {
        updateCustomerConsent("A7", "V1", "Accepted", "parking")
      }
      consentSaved.observe(viewLifecycleOwner) {
        acceptTermsAndCondition("Parking", "acceptedTerms", "profile", "true", "ADD")
      }
      termsAccepted.observe(viewLifecycleOwner) {
        generateToken()
      }
      // appendQueryParameter percent-encodes the whole callback URL, including its own "?page="
      // query, so it reaches the payment page as a single redirect value; the scheme comes from a
      // string resource.
      tokenGenerated.observe(viewLifecycleOwner) { response ->
        val url = Uri.parse(response.payLoadData.iframePaymentUrl)
          .buildUpon()
          .appendQueryParameter("redirect", "${getString(R.string.toyota_callback)}://parkopediacallback?page=TermsAndCondition")
          .build()
          .toString()
        ToyUtil.openUrl(requireContext(), url)

      }
      // JavaScript is enabled before the page is loaded so that scripts in the consent body can
      // run.
      eligibleConsent.observe(viewLifecycleOwner) { consents ->
        terms_and_conditions_webview.settings.javaScriptEnabled = true

        // The loaded typeface is not applied to the page
        Typeface.createFromAsset(
          requireContext().assets,
          if (BuildConfig.FLAVOR == "LexusOne") "fonts/nobel_bold.ttf" else "fonts/ToyotaType-Bold.ttf"
        )

        // Wraps the consent body HTML in a minimal page with left-aligned, medium-size text; the
        // body is inserted as it arrives, without escaping.
        val text = "<html><head>"
          .plus("<style type=\"text/css\">@font-face {font-family: MyFont; src:fontValue;} body {font-family: MyFont;font-size: medium;text-align: left;}</style>")
          .plus("</head><body>")
          .plus(consents.description.body)
          .plus("</body></html>")


        terms_and_conditions_webview.apply {
          ViewClickBinder.prepareWebView(this)
          // With a null base URL, relative links in the body have no origin to resolve against.
          loadDataWithBaseURL(null, text, "text/html", "UTF-8", null)
        }

      }
    }

  }

  override fun onBindingReady(binding: FragmentTermsAndConditionBinding, savedInstanceState: Bundle?) {
    binding.viewModel = viewModel
    bindObservers()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
