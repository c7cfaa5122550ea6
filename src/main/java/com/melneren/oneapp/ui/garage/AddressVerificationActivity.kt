/*
 * Shows the address the user typed beside a verification suggestion, lets the user choose one, and
 * hands the chosen address back to the launching screen as an activity result. onCreate reads both
 * addresses from the intent extras, fills two text views with them, preselects a radio button
 * through showVerificationResult and observes three LiveData streams of the view model. When
 * paymentReady turns true, onSubmitRequested compares the chosen address with the first stored
 * customer address and either finishes at once or asks the view model to save it. A save that
 * succeeds reaches setResultAndFinish through saveSucceeded. selectedAddressType, set during
 * submission, tells setResultAndFinish which address to put in the result.
 */
package com.melneren.oneapp.ui.garage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.databinding.ActivityAddressVerificationBinding
import com.melneren.oneapp.model.account.CustomerAddress
import com.melneren.oneapp.model.subscription.AccountInfoSubscriber
import com.melneren.oneapp.model.subscription.AddressEnteredByUser
import com.melneren.oneapp.model.subscription.Addresses
import com.melneren.oneapp.ui.baseClasses.UiBaseActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

class AddressVerificationActivity : UiBaseActivity() {
    /**
     * Read from the "suggestedAddressObj" extra; its resultPercentage decides whether the
     * suggestion is offered at all.
     */
    private var suggestedAddress: Addresses? = null
    // "1" = address entered by the user, "2" = suggested address
    private lateinit var selectedAddressType: String
    private var enteredAddress: AddressEnteredByUser? = null
    /**
     * The cached subscriber, or an empty one when none is cached; only its first customer address
     * is used, to detect an unchanged address.
     */
    private lateinit var accountInfoSubscriber: AccountInfoSubscriber
    @Inject
    lateinit var applicationData: ApplicationData
    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    private val viewModel: AddressVerificationViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are set before anything
        // below reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        val binding: ActivityAddressVerificationBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_address_verification)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Pushes the view model into the layout right away rather than on the next frame.
        binding.executePendingBindings()
        observeViewModel(viewModel)
        setupToolbar(binding.addVerificationToolbar)
        suggestedAddress = intent.extras?.getParcelable("suggestedAddressObj")
        enteredAddress = intent.extras?.getParcelable("enteredAddressObj")

        accountInfoSubscriber = applicationData.subscriber ?: AccountInfoSubscriber()

        // Both text views use the same format string with five arguments in the order street,
        // city, state, zip code, country, so the two addresses are laid out identically.
        findViewById<TextView>(ViewIds.entered_address_textview).text = getString(
            R.string.entered_address_text,
            enteredAddress?.streetAddress,
            enteredAddress?.enteredCity,
            enteredAddress?.enteredState,
            enteredAddress?.enteredZipCode,
            enteredAddress?.enteredCountry
        )

        findViewById<TextView>(ViewIds.suggested_address_textview).text = getString(
            R.string.entered_address_text,
            suggestedAddress?.address1,
            suggestedAddress?.city,
            suggestedAddress?.state,
            suggestedAddress?.zipCode,
            suggestedAddress?.country
        )
        // paymentReady starts as false, and the observer receives that first value;
        // onSubmitRequested ignores anything but true.
        viewModel.paymentReady.observe(this, Observer { paymentReady ->
            onSubmitRequested(paymentReady)
        })
        // The view model only ever posts true here, after the server accepts the save, so this
        // path returns the chosen address.
        viewModel.saveSucceeded.observe(this, Observer {
            setResultAndFinish(it)
        })
        // Closes the screen without setting a result.
        viewModel.finishEvent.observe(this, Observer {
            finish()
        })
        // Runs after both text views are filled, because the no-suggestion branch hides the
        // suggested address view.
        showVerificationResult(suggestedAddress)
    }

    /**
     * Acts only on true. The checked radio button picks the source fields; if neither button is
     * checked, nothing happens.
     */
    private fun onSubmitRequested(paymentReady: Boolean?) {
        if (paymentReady == true) {
            if (findViewById<RadioButton>(ViewIds.radioButtonYouEntered).isChecked) {
                selectedAddressType = "1"
                val streetAddress: String? = enteredAddress?.streetAddress
                val city: String? = enteredAddress?.enteredCity
                val country: String? = enteredAddress?.enteredCountry
                val zipCode: String? = enteredAddress?.enteredZipCode
                val state: String? = enteredAddress?.enteredState
                // A null address list gives null here, and matchesCustomerAddress then returns
                // false, so the address is saved.
                val customerAddress: CustomerAddress? = accountInfoSubscriber.customerAddresses?.get(0)
                // An address equal to the stored one, ignoring case, finishes with a result and no
                // network call; otherwise the result comes later through saveSucceeded.
                if (viewModel.matchesCustomerAddress(streetAddress,city,country,zipCode,state,customerAddress)) {
                    setResultAndFinish(true)
                } else {
                    viewModel.saveAddress(
                        enteredAddress?.streetAddress,
                        enteredAddress?.enteredCity,
                        enteredAddress?.enteredState,
                        enteredAddress?.enteredZipCode,
                        enteredAddress?.enteredCountry
                    )
                }
            } else if (findViewById<RadioButton>(ViewIds.radioButtonWeSuggest).isChecked) {
                // Same flow as above, using the suggested address fields, where address1 holds the
                // street.
                selectedAddressType = "2"
                val streetAddress: String? = suggestedAddress?.address1
                val city: String? = suggestedAddress?.city
                val country: String? = suggestedAddress?.country
                val zipCode: String? = suggestedAddress?.zipCode
                val state: String? = suggestedAddress?.state
                val customerAddress: CustomerAddress? = accountInfoSubscriber.customerAddresses?.get(0)
                if (viewModel.matchesCustomerAddress(streetAddress,city,country,zipCode,state,customerAddress)) {
                    setResultAndFinish(true)
                } else {
                    viewModel.saveAddress(
                        suggestedAddress?.address1,
                        suggestedAddress?.city,
                        suggestedAddress?.state,
                        suggestedAddress?.zipCode,
                        suggestedAddress?.country
                    )
                }
            }
        }
    }

    /**
     * A positive percentage shows the suggestion and preselects it; zero or less hides the
     * suggestion and preselects the entered address. For example "85" preselects the suggestion,
     * while "0" hides it.
     */
    private fun showVerificationResult(result: Addresses?) {
        val resultPercent = result?.resultPercentage?.toDouble()!!
        // check if we have a suggested address
        if (resultPercent > 0) {
            // if yes we display to the customer
            findViewById<TextView>(ViewIds.textViewAddressVerification).text =
                getString(R.string.subscription_address_verification_text_with_suggestion)
            findViewById<RadioButton>(ViewIds.radioButtonWeSuggest).isChecked = true
        } else {
            // if no we hide the suggestion and preselect the entered address
            findViewById<TextView>(ViewIds.textViewAddressVerification).text =
                getString(R.string.subscription_address_verfication_no_suggestion)
            findViewById<RadioButton>(ViewIds.radioButtonWeSuggest).visibility = View.GONE
            findViewById<TextView>(ViewIds.suggested_address_textview).visibility = View.GONE
            findViewById<RadioButton>(ViewIds.radioButtonYouEntered).isChecked = true
        }
    }

    /**
     * Both branches use the same extra keys ("country", "city", "zipcode", "streetAddress",
     * "state"). "1" sends the entered fields and any other value sends the suggested ones. When
     * saveSuccessful is false, no result is set, so the caller receives the default
     * RESULT_CANCELED.
     */
    private fun setResultAndFinish(saveSuccessful: Boolean) {
        if (saveSuccessful) {
            val returnIntent: Intent? = Intent()
            if (selectedAddressType == "1") {
                returnIntent?.putExtra("country", enteredAddress?.enteredCountry)
                returnIntent?.putExtra("city", enteredAddress?.enteredCity)
                returnIntent?.putExtra("zipcode", enteredAddress?.enteredZipCode)
                returnIntent?.putExtra("streetAddress", enteredAddress?.streetAddress)
                returnIntent?.putExtra("state", enteredAddress?.enteredState)
                setResult(Activity.RESULT_OK, returnIntent)
            } else {
                returnIntent?.putExtra("country", suggestedAddress?.country)
                returnIntent?.putExtra("city", suggestedAddress?.city)
                returnIntent?.putExtra("zipcode", suggestedAddress?.zipCode)
                returnIntent?.putExtra("streetAddress", suggestedAddress?.address1)
                returnIntent?.putExtra("state", suggestedAddress?.state)
                setResult(Activity.RESULT_OK, returnIntent)
            }
        }
        // Runs whether or not a result was set.
        finish()
    }
}
