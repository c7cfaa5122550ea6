/*
 * Lets the user edit the first customer address passed in the hosting activity's intent, and sends
 * changed addresses to BillingAddressViewModel for verification. When the view is bound,
 * setupAddress loads the intent extra into accountInfo and fills the AddressView, then
 * bindViewModel registers four observers. A save event either finishes the activity with RESULT_OK
 * when nothing changed or starts a verification call. The reply comes back as a payload event,
 * which opens the verification screen, or as an invalid-address event, which shows a dialog or an
 * error. accountInfo is the shared state read by both the button check and the save handler.
 */
package com.melneren.oneapp.ui.accountsettings.personalinfo

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.dialog.DialogHelper
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.databinding.BillingAddressFragmentBinding
import com.melneren.oneapp.model.account.CustomerAddress
import com.melneren.oneapp.model.subscription.AccountInfoSubscriber
import com.melneren.oneapp.model.subscription.AddressEnteredByUser
import com.melneren.oneapp.model.subscription.Addresses
import com.melneren.oneapp.model.subscription.Payload
import com.melneren.oneapp.ui.baseClasses.BaseDataBindingFragment
import com.melneren.oneapp.ui.widget.AddressView
import javax.inject.Inject

class BillingAddressFragment : BaseDataBindingFragment<BillingAddressFragmentBinding>() {
    /**
     * Built through viewModelFactory on first access and scoped to this fragment.
     */
    private val viewModel: BillingAddressViewModel by viewModels { viewModelFactory }
    /**
     * Set only in setupAddress from the intent extra; when the extra is missing it stays null and
     * the activity is finished.
     */
    private var accountInfo: AccountInfoSubscriber? = null

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    override val layoutId: Int get() = R.layout.billing_address_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel(viewModel)
    }

    override fun onBindingReady(binding: BillingAddressFragmentBinding, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        // Observers use viewLifecycleOwner, so they are tied to the current view and removed when
        // it is destroyed.
        bindViewModel(binding)
    }

    // The button stays disabled while city, street and zip code match the stored address.
    private fun updateButtonState(valid: kotlin.Boolean, binding: BillingAddressFragmentBinding) {
        // All six values are lowercased so case is ignored, and a null matches only another null;
        // for example, city "Austin" against stored "AUSTIN" counts as unchanged.
        val currentCity = binding.address.address.city?.lowercase()
        val previousCity = accountInfo?.customerAddresses?.get(0)?.city?.lowercase()
        val currentAddress = binding.address.address.street?.lowercase()
        val previousAddress = accountInfo?.customerAddresses?.get(0)?.address?.lowercase()
        val currentZip = binding.address.address.zipCode?.lowercase()
        val previousZip = accountInfo?.customerAddresses?.get(0)?.zipCode?.lowercase()

        if((currentCity == previousCity) && (currentAddress == previousAddress) && (currentZip == previousZip)){
            binding.continueButton.isEnabled = false
        }else {
            // Once any of the three fields differs, the AddressView's own validity decides the
            // button state.
            binding.continueButton.isEnabled = valid
        }
    }

    private fun fillAddress(address: CustomerAddress?) {
        // A null address leaves the view as it was laid out.
        address?.let { requireView().findViewById<AddressView>(ViewIds.address).setAddress(it) }
    }

    private fun bindViewModel(binding: BillingAddressFragmentBinding) {
        setupAddress(binding)
        viewModel.saveEvents.observe(viewLifecycleOwner) {
            val editedAddress = binding.address.address
            // Logged on every save event, before the validity check and whatever its result.
            analyticsLogger.logEvent(AnalyticsEvent.PROFILE_INFO_SAVE)

            // An invalid form makes this handler ignore the save.
            if (requireView().findViewById<AddressView>(ViewIds.address).isValid()) {
                val address: String? = editedAddress.street
                val street: String? = editedAddress.street
                val city: String? = editedAddress.city
                val country: String? = editedAddress.country
                val zip: String? = editedAddress.zipCode
                val state: String? = editedAddress.state
                // With no stored address list, the comparison uses a blank HOME address with
                // country US.
                val savedAddress = accountInfo?.customerAddresses?.get(0)
                    ?: CustomerAddress("HOME", "", null, null, null, "US")
                // Unchanged input skips verification: the activity reports RESULT_OK and closes.
                if (viewModel.isSameAddress(street, city, country, zip, state, savedAddress)) {
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                } else {
                    // The outcome arrives asynchronously through payloadEvents or
                    // invalidAddressEvents below.
                    viewModel.verifyAddress(city, country, state, zip, address)
                }
            }
        }

        viewModel.backEvents.observe(viewLifecycleOwner) {
            requireActivity().onBackPressed()
        }

        viewModel.payloadEvents.observe(viewLifecycleOwner,
            Observer<Payload> { payload ->
                for (subscriber in payload.addresses) {
                    val verificationRequired = subscriber.resultNumber
                    // Parsed with Double.valueOf, so the field must be a non-null numeric string.
                    val percentage = java.lang.Double.valueOf(subscriber.resultPercentage!!)
                    // Each returned address opens verification when resultNumber is "1" with a
                    // positive percentage, or when the percentage is exactly 0.0; for example,
                    // resultNumber "2" at 85 keeps the user on this screen.
                    if (verificationRequired == "1" && percentage > 0) {
                        navigateToVerification(subscriber, binding)
                    } else if (percentage == 0.0) {
                        navigateToVerification(subscriber, binding)
                    }
                }
            })

        // The server message is compared case-insensitively with the invalid-attribute string;
        // only that message gets the incorrect-address dialog, and any other message, null
        // included, becomes the generic failure error.
        viewModel.invalidAddressEvents.observe(viewLifecycleOwner, Observer<String?> { message ->
            if (getString(R.string.home_address_invalid_attribute).equals(message, ignoreCase = true)) {
                DialogHelper.showSimpleAlertDialog(
                    activity,
                    getString(R.string.Address_Verification_incorrect_address_alert_title),
                    getString(R.string.Address_Verification_incorrect_address_alert_body),
                    getString(R.string.Common_okay)
                )
            } else {
                viewModel.showError(getString(R.string.subscribtion_address_verifiction_failure_message))
            }
        })
    }

    private fun setupAddress(binding: BillingAddressFragmentBinding) {
        val extras = requireActivity().intent.getParcelableExtra<AccountInfoSubscriber>("AccountInfo")
        // Without the AccountInfo extra the activity finishes, and the method returns before the
        // address is filled or the listener is attached.
        extras?.let { accountInfo = it } ?: run {
            requireActivity().finish()
            return
        }
        // accountInfo is non-null here because of the early return above; a null address list
        // falls back to a blank HOME/US address.
        fillAddress(
            accountInfo!!.customerAddresses?.get(0) ?: CustomerAddress("HOME", "", null, null, null, "US")
        )
        // Every validity change checks the continue button again against the stored address.
        binding.address.setOnValidListener(object : AddressView.ValidityListener {
            override fun onValidityChanged(valid: kotlin.Boolean) {
                updateButtonState(valid, binding)
            }
        })
    }

    private fun navigateToVerification(address: Addresses, binding: BillingAddressFragmentBinding) {
        val editedAddress = binding.address.address
        // The user's current entries are passed as navigation arguments together with the server's
        // Addresses entry.
        val enteredAddress: AddressEnteredByUser = AddressEnteredByUser(
            editedAddress.city,
            editedAddress.state,
            editedAddress.zipCode,
            editedAddress.country,
            editedAddress.street
        )
        findNavController().navigate(AddressVerificationDirections.toAddressVerification(address,enteredAddress))
    }
}
