/*
 * Runs the checkout step of a parking reservation: it reads the chosen location and times from
 * preferences, asks CheckoutViewModel for a price quote and the user profile, and shows the quote,
 * license plate and payment method. onBindingReady loads the stored parking data, starts the quote
 * fetch, fills the header views and only then calls bindObservers, which wires every LiveData.
 * Observers copy quote values into fields that the later booking call reads. Plate and payment
 * selections are mirrored into preferenceModel under fixed keys, so they can be read back when the
 * matching data arrives again.
 */
package com.melneren.oneapp.ui.parkopedia.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputEditText
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.databinding.FragmentCheckoutBinding
import com.melneren.oneapp.model.pref.SingletonPreferenceModel
import com.melneren.oneapp.ui.baseClasses.BaseDataBindingFragment
import com.melneren.oneapp.ui.parkopedia.model.LicensePlateDetails
import com.melneren.oneapp.ui.parkopedia.model.ParkingLocationQuoteDetails
import com.melneren.oneapp.ui.parkopedia.model.PaymentMethodDetails
import com.melneren.oneapp.ui.parkopedia.viewmodel.CheckoutViewModel
import app.dialog.DialogCallback
import app.dialog.DialogHelper
import instrumentation.view.click.listener.bindClickListener
import javax.inject.Inject

/**
 * Uses two injected dependencies: applicationData supplies the selected vehicle's vin for the
 * quote request, and preferenceModel holds the parking data shared with the other screens.
 */
class CheckoutFragment : BaseDataBindingFragment<FragmentCheckoutBinding>() {


    @Inject
    lateinit var applicationData: ApplicationData

    @Inject
    lateinit var preferenceModel: SingletonPreferenceModel
    /**
     * These values are read from preferences once in onBindingReady and used only to request the
     * quote and fill the header.
     */
    private lateinit var parkingLocationName: String
    private lateinit var parkingStartTime: String
    private lateinit var formattedStartTime: String
    private lateinit var parkingEndTime: String
    private lateinit var formattedEndTime: String
    private lateinit var parkingLocationId: String
    private lateinit var parkingProviderId: String
    /**
     * The quote observer assigns quoteId through endTime; the confirm observer reads them, so a
     * confirm event before any quote arrives throws an uninitialized-property exception.
     */
    private lateinit var quoteId: String
    private lateinit var quotePrice: String
    /**
     * Both stay null until a usable plate or payment method is selected, and are passed to
     * parkingBooking as they stand.
     */
    private var licensePlateNum: String? = null
    private var paymentSourceId: String? = null
    /**
     * These are taken from the quote, not from preferences, so booking uses the values the quote
     * returned.
     */
    private lateinit var locationId: String
    private lateinit var providerId: String
    private lateinit var startTime: String
    private lateinit var endTime: String
    /**
     * Kept so the dialog callback can dismiss the same instance it created.
     */
    private var paymentRequiredDialog: AlertDialog? = null

    private val viewModel: CheckoutViewModel by viewModels { viewModelFactory }

    /**
     * Runs with viewModel as receiver, so the unqualified event names below are its members; the
     * profile request starts before its observers are attached.
     */
    private fun bindObservers() = with(viewModel) {
        getUserProfileDetails()

        requireView().findViewById<AppCompatTextView>(ViewIds.btn_help)
            .bindClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Stores the origin of the help request under a fixed key before the view
                    // model emits helpEvent.
                    preferenceModel.setParkingData("PARKING_HELP_FRAGMENT_TYPE", "PARKING_HELP_CHECKOUT")
                    viewModel.onHelpClick()
                }

            })

        helpEvent.observe(viewLifecycleOwner, Observer {
            findNavController().navigate(ParkingReservationDirections.toGetHelp())
        })
        closeEvent.observe(viewLifecycleOwner, Observer {
            // With inclusive set to false, this pops every screen above location details, which
            // stays on top.
            findNavController().popBackStack(R.id.parkingLocationDetailsFragment, false)
        })

        parkingQuoteDetails.observe(viewLifecycleOwner,object :Observer<ParkingLocationQuoteDetails>{
            override fun onChanged(t: ParkingLocationQuoteDetails) {
                viewDataBinding.quote = t
                quoteId = t.quoteId.toString()
                quotePrice = t.quotePrice
                locationId = t.locationId.toString()
                providerId = t.providerId.toString()
                startTime = t.startTime.toString()
                endTime = t.endTime.toString()

                // With no saved payment refs, the stored card is cleared and the selection is
                // updated with nulls; otherwise the stored card goes in with the refs, so the view
                // model can match the two.
                val savedPaymentRefs = viewModel.findPaymentSourceRefs(t.userPaymentSourceRefs)
                if(savedPaymentRefs == null){
                    preferenceModel.removeDynamicNavValue("paymentCardDetails")
                    viewModel.updatePaymentSelection(savedPaymentRefs, null)
                }else{
                    val currentPreferenceValue = preferenceModel.getPaymentCardDetails("paymentCardDetails")
                    viewModel.updatePaymentSelection(savedPaymentRefs, currentPreferenceValue)
                }
            }
        })

        // While the profile loads, a placeholder plate with the no-license text is shown until the
        // selection observer replaces it.
        profileLoading.observe(viewLifecycleOwner, Observer {
            if (it) {
                val licensePlateDetails = LicensePlateDetails(
                    getString(R.string.no_license_selected),
                    "",
                    true
                )
                viewDataBinding.licensePlate = licensePlateDetails
            }
        })

        profileDetails.observe(viewLifecycleOwner, object : Observer<CheckoutViewModel.UserProfileDetails> {
            override fun onChanged(userProfileDetails: CheckoutViewModel.UserProfileDetails) {
                // Uses the same clear-or-reuse rule as the payment refs, with the stored plate
                // under the licensePlateDetails key.
                val savedLicensePlateAttr = viewModel.findLicensePlateAttributes(userProfileDetails.mpUserProfileAttributesList)
                if(savedLicensePlateAttr == null){
                    preferenceModel.removeDynamicNavValue("licensePlateDetails")
                    viewModel.updateLicensePlateSelection(savedLicensePlateAttr, null)
                }else{
                    val currentPreferenceValue = preferenceModel.getLicensePlateDetails("licensePlateDetails")
                    viewModel.updateLicensePlateSelection(savedLicensePlateAttr, currentPreferenceValue)
                }
            }
        })

        selectedPaymentMethod.observe(viewLifecycleOwner, object : Observer<PaymentMethodDetails> {
            override fun onChanged(t: PaymentMethodDetails) {
                this@CheckoutFragment.viewDataBinding.paymentMethod = t
                // When no method exists, paymentSourceId is left as it was, which is null on first
                // use, and the stored card is removed.
                if (t.isPaymentMethodNotExist) {
                    showPaymentRequiredDialog(t.isPaymentMethodNotExist)
                    preferenceModel.removeDynamicNavValue("paymentCardDetails")
                } else {
                    preferenceModel.setPaymentCardDetails("paymentCardDetails", t)
                    paymentSourceId = t.userPaymentSourceId
                }

            }
        })

        selectedLicensePlate.observe(viewLifecycleOwner, object : Observer<LicensePlateDetails> {
            override fun onChanged(t: LicensePlateDetails) {
                this@CheckoutFragment.viewDataBinding.licensePlate = t
                // Only an existing plate updates licensePlateNum and preferences; otherwise the
                // stored plate is removed and the field keeps its earlier value.
                if(!t.isLicensePlateNotExist) {
                    licensePlateNum = t.licensePlateNum
                    preferenceModel.setLicensePlateDetails(
                        "licensePlateDetails",
                        t
                    )
                }else{
                    preferenceModel.removeDynamicNavValue("licensePlateDetails")
                }
            }
        })

        confirmPaymentEvent.observe(viewLifecycleOwner, Observer {
            // Requires the quote observer to have run first; the plate and payment ids may be null
            // here.
            viewModel.parkingBooking(providerId, locationId, startTime, endTime, quoteId, quotePrice, licensePlateNum, paymentSourceId)
        })

        bookingDetails.observe(viewLifecycleOwner, Observer {
            // The true argument goes along with the new booking to the reservation details
            // destination.
            findNavController().navigate(ParkingReservationDirections.toActiveReservationDetails(it, true))
        })
        editLicensePlateEvent.observe(viewLifecycleOwner, Observer {
            findNavController().navigate(ParkingReservationDirections.toManageLicensePlate())
        })
        backEvent.observe(viewLifecycleOwner, Observer {
            // This event leads to the payment card list so the user can choose a card.
            findNavController().navigate(ParkingReservationDirections.toParkingPaymentCardList())
        })
    }

    /**
     * Builds the dialog only when the flag is true; the cancel callback closes it through the
     * stored reference.
     */
    private fun showPaymentRequiredDialog(isPaymentMethodNotExist: Boolean) {
        if (isPaymentMethodNotExist) {
            paymentRequiredDialog = DialogHelper.showConfirmDialog(
                requireActivity(),
                getString(R.string.payment_method_required),
                getString(R.string.payment_method_instruction),
                "",
                getString(R.string.Common_ok),
                object : DialogCallback {
                    override fun onCancelClick() {
                        paymentRequiredDialog?.dismiss()
                    }

                    override fun onConfirmClick() {

                    }
                },
                false
            )
        }
    }

    /**
     * Preferences are read first because the quote request needs them; bindObservers runs last,
     * after the view lookups.
     */
    override fun onBindingReady(binding: FragmentCheckoutBinding, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel

        parkingLocationName = preferenceModel.getParkingData("LOCATION_NAME")
        parkingLocationId = preferenceModel.getParkingData("LOCATION_ID")
        parkingProviderId = preferenceModel.getParkingData("PROVIDER_ID")
        parkingStartTime = preferenceModel.getParkingData("START_TIME")
        parkingEndTime = preferenceModel.getParkingData("END_TIME")
        formattedStartTime = preferenceModel.getParkingData("FORMATED_START_TIME")
        formattedEndTime = preferenceModel.getParkingData("FORMATED_END_TIME")

        // The formatted times go to the quote request, while the raw times are shown to the user
        // below.
        viewModel.fetchLocationQuoteDetails(
            parkingLocationId,
            parkingProviderId,
            formattedStartTime,
            formattedEndTime,
            applicationData.getSelectedVehicle().vin
        )

        val pageTitle = requireView().findViewById<AppCompatTextView>(ViewIds.locationTitle)
        pageTitle.text = getString(R.string.checkout)

        val locationTitleTV =
            requireView().findViewById<AppCompatTextView>(ViewIds.location_title_text)
        locationTitleTV.text = parkingLocationName

        val startTimeET =
            requireView().findViewById<TextInputEditText>(ViewIds.start_time_text)
        startTimeET.setText(parkingStartTime)
        val endTimeET = requireView().findViewById<TextInputEditText>(ViewIds.end_time_text)
        endTimeET.setText(parkingEndTime)

        bindObservers()
    }


    /**
     * Observes the view model in onCreate, which runs once per fragment instance, unlike the
     * view-based observers in bindObservers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press goes to location details, the same destination as closeEvent; the activity is
        // the lifecycle owner of the callback.
        activity?.onBackPressedDispatcher?.addCallback(
            requireActivity(),
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack(R.id.parkingLocationDetailsFragment, false)
                }
            })
    }

    /**
     * Names the layout that the base class binds to FragmentCheckoutBinding.
     */
    override val layoutId: Int get() {
        return R.layout.fragment_checkout
    }

    /**
     * Only calls through to the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
