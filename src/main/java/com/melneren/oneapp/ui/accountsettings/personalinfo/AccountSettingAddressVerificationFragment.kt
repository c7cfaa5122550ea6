/*
 * Shows the address a user typed next to a verified suggestion, lets them pick one, and saves that
 * pick before closing the hosting activity with RESULT_OK. Navigation arguments supply both
 * addresses. setupViews fills the two text views, lets showSuggestionState decide which radio
 * button starts checked, and subscribes to three view model streams. When paymentReady emits true,
 * submitSelectedAddress compares the checked address with the first stored customer address, then
 * either finishes at once or asks the view model to save. A later saveSucceeded of true finishes
 * the activity, while finishEvent and the back button only pop the navigation back stack.
 */
package com.melneren.oneapp.ui.accountsettings.personalinfo

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.melneren.oneapp.R
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.databinding.ActivityAddressVerificationBinding
import com.melneren.oneapp.model.subscription.AccountInfoSubscriber
import com.melneren.oneapp.model.subscription.AddressEnteredByUser
import com.melneren.oneapp.model.subscription.Addresses
import com.melneren.oneapp.ui.baseClasses.BaseDataBindingFragment
import com.melneren.oneapp.ui.garage.AddressVerificationViewModel
import instrumentation.view.click.listener.ViewClickBinder
import javax.inject.Inject

class AccountSettingAddressVerificationFragment : BaseDataBindingFragment<ActivityAddressVerificationBinding>() {

    @Inject
    lateinit var applicationData: ApplicationData

    @Inject
    lateinit var analyticsTracker: AnalyticsLogger

    private lateinit var accountInfoSubscriber: AccountInfoSubscriber

    /**
     * Built by the base class's viewModelFactory and scoped to this fragment, so it outlives view
     * recreation.
     */
    private val viewModel by viewModels<AddressVerificationViewModel> { viewModelFactory }
    private val args by navArgs<AccountSettingAddressVerificationFragmentArgs>()

    /**
     * Both addresses stay null until setupViews copies them from the arguments, and
     * submitSelectedAddress reads them later.
     */
    private var suggestedAddress: Addresses? = null
    private var enteredAddress: AddressEnteredByUser? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, before onBindingReady creates any binding.
        observeViewModel(viewModel)
    }

    override val layoutId: Int get() = R.layout.activity_address_verification

    override fun onBindingReady(binding: ActivityAddressVerificationBinding, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        setupViews(binding)
    }

    private fun setupViews(binding: ActivityAddressVerificationBinding) {
        suggestedAddress = args.suggestedAddress
        enteredAddress =args.enteredAddress
        accountInfoSubscriber = AccountInfoSubscriber()
        // Both cards use the same format string with fields in street, city, state, zip, country
        // order. Any field that is null is passed to the format as null.
        binding.enteredAddressTextview.text = getString(R.string.entered_address_text,
                enteredAddress?.streetAddress,
                enteredAddress?.enteredCity,
                enteredAddress?.enteredState,
                enteredAddress?.enteredZipCode,
                enteredAddress?.enteredCountry)

        binding.suggestedAddressTextview.text = getString(R.string.entered_address_text,
                suggestedAddress?.address1,
                suggestedAddress?.city,
                suggestedAddress?.state,
                suggestedAddress?.zipCode,
                suggestedAddress?.country)
        // Decides which radio button starts checked, so a paymentReady emission right after setup
        // already has a selection to read.
        showSuggestionState(suggestedAddress, binding)

        // Tied to viewLifecycleOwner, so these observers detach when the view is destroyed and are
        // added again on each new view.
        viewModel.paymentReady.observe(viewLifecycleOwner) {
            submitSelectedAddress(it, binding)
        }

        viewModel.saveSucceeded.observe(viewLifecycleOwner) {
            finishWithResult(it)
        }

        viewModel.finishEvent.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }

        // Back leaves this screen through navigation only and sets no activity result.
        ViewClickBinder.setOnClickListener(binding.backButton) {
            findNavController().popBackStack()
        }

    }

    /**
     * Does nothing unless the flag is exactly true. It also does nothing if neither radio button
     * is checked.
     */
    private fun submitSelectedAddress(it: Boolean?, binding: ActivityAddressVerificationBinding) {
        if (it == true) {
            if (binding.radioButtonYouEntered.isChecked) {
                // matchesCustomerAddress takes country before zip and state, while saveAddress
                // takes state, zip, country. Each call keeps its own order. An address equal to
                // the first stored customer address is not saved again.
                if (viewModel.matchesCustomerAddress(enteredAddress?.streetAddress,
                                enteredAddress?.enteredCity,
                                enteredAddress?.enteredCountry,
                                enteredAddress?.enteredZipCode,
                                enteredAddress?.enteredState,
                                accountInfoSubscriber.customerAddresses?.get(0))) {
                    // no changes to the address so no need to save. Exit the activity.
                    finishWithResult(true)
                } else {
                    // The screen stays open here until saveSucceeded emits true.
                    viewModel.saveAddress(enteredAddress?.streetAddress,
                            enteredAddress?.enteredCity,
                            enteredAddress?.enteredState,
                            enteredAddress?.enteredZipCode,
                            enteredAddress?.enteredCountry)
                }
            } else if (binding.radioButtonWeSuggest.isChecked) {
                if (viewModel.matchesCustomerAddress(suggestedAddress?.address1,
                                suggestedAddress?.city,
                                suggestedAddress?.country,
                                suggestedAddress?.zipCode,
                                suggestedAddress?.state,
                                accountInfoSubscriber.customerAddresses?.get(0))) {
                    // no changes to the address so no need to save. Exit the activity.
                    finishWithResult(true)
                } else {
                    viewModel.saveAddress(suggestedAddress?.address1,
                            suggestedAddress?.city,
                            suggestedAddress?.state,
                            suggestedAddress?.zipCode,
                            suggestedAddress?.country)
                }
            }
        }
    }

    /**
     * Only true finishes the hosting activity with RESULT_OK. False leaves the screen open.
     */
    private fun finishWithResult(it: Boolean) {
        if (it) {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }

    private fun showSuggestionState(suggestedAddress: Addresses?, binding: ActivityAddressVerificationBinding) {
        // Requires a non-null suggestion with a non-null percentage. For example, "85" becomes
        // 85.0, so the suggestion text is shown and "we suggest" is preselected. "0" gives 0.0,
        // which hides the suggestion and preselects the entered address.
        if (suggestedAddress?.resultPercentage?.toDouble()!! > 0.0) {
            binding.textViewAddressVerification.text = getString(R.string.subscription_address_verification_text_with_suggestion)
            binding.radioButtonWeSuggest.isChecked = true
        } else {
            binding.textViewAddressVerification.text = getString(R.string.subscription_address_verfication_no_suggestion)
            // Hiding the suggested radio button and text leaves only the entered address to
            // choose.
            binding.radioButtonWeSuggest.visibility = View.GONE
            binding.suggestedAddressTextview.visibility = View.GONE
            binding.radioButtonYouEntered.isChecked = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
