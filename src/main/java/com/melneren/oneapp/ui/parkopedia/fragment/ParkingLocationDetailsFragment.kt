/*
 * Shows the details of one parking location picked from a search result, lets the user change the
 * start and end times, and sends them on to directions, terms or reservation screens.
 * onBindingReady wires the pricing and opening-hours adapters and asks the view model for details,
 * using the first rate entry's times and the stored DURATION. When the details arrive, the
 * detailsDataEvent observer copies them into this fragment's fields, writes them to
 * singletonPreferenceModel, and requests a quote if the spot is available and can be reserved.
 * Later time changes compare the formatted start and end strings and either request a new quote or
 * disable the reserve button. Because mStartTime and mEndTime are lateinit, the details event must
 * arrive before any start- or end-time event, or the comparison throws.
 */
package com.melneren.oneapp.ui.parkopedia.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputEditText
import com.melneren.oneapp.R
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.databinding.FragmentParkingLocationDetailsBinding
import com.melneren.oneapp.model.pref.SingletonPreferenceModel
import com.melneren.oneapp.ui.baseClasses.BaseDataBindingFragment
import com.melneren.oneapp.ui.parkopedia.adapter.ParkingLocationDetailsHoursofOperationAdapter
import com.melneren.oneapp.ui.parkopedia.adapter.ParkingLocationPricingCategoryAdapter
import com.melneren.oneapp.ui.parkopedia.model.ParkingLocationDetailsData
import com.melneren.oneapp.ui.parkopedia.model.ParkingLocationDetailsResponse
import com.melneren.oneapp.ui.parkopedia.model.ParkingLocationQuoteDetails
import com.melneren.oneapp.ui.parkopedia.viewmodel.ParkingLocationDetailsViewModel
import java.util.concurrent.Executor
import javax.inject.Inject

class ParkingLocationDetailsFragment: BaseDataBindingFragment<FragmentParkingLocationDetailsBinding>() {

    @Inject
    lateinit var executor: Executor

    @Inject
    lateinit var singletonPreferenceModel: SingletonPreferenceModel

    @Inject
    lateinit var applicationData: ApplicationData

    private val viewModel: ParkingLocationDetailsViewModel by viewModels { viewModelFactory }

    private val navArgs: ParkingLocationDetailsFragmentArgs by  navArgs()

    /**
     * The coordinates stay 0.0 until detailsDataEvent fills them, so a directions event before
     * then navigates to 0,0.
     */
    private var longitude: Double = 0.0
    private var latitude: Double = 0.0
    /**
     * Both flags must be true for the first quote request in the details observer.
     */
    private var available: Boolean = false
    private var reservAllowed: Boolean = false
    /**
     * Stays false until a quote arrives, so without a quote the reserve event always leads to the
     * terms screen.
     */
    private var userAcceptedTerms: Boolean = false
    private var paymentSourcesEmpty: Boolean = false
    /**
     * mStartTime and mEndTime hold the formatted values (startTimeValue/endTimeValue) used for
     * quotes and comparison; the "Val" pair holds startTime/endTime and the date-picker text.
     */
    private  lateinit var mStartTime: String
    private lateinit var mEndTime: String
    private lateinit var mStartTimeVal: String
    private lateinit var mEndTimeVal: String
    private var termsAndConditionsText: String? = null
    private var quoteDetails: ParkingLocationQuoteDetails?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? ComponentActivity)?.onBackPressedDispatcher?.addCallback(requireActivity(), object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        })
    }

    /**
     * Needs at least one rateInfoDetails entry in the nav argument, since index 0 is read
     * directly; its times seed the first details request.
     */
    override fun onBindingReady(binding: FragmentParkingLocationDetailsBinding, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.pricingAdapter = ParkingLocationPricingCategoryAdapter(executor)
        binding.hoursOfOperationAdapter = ParkingLocationDetailsHoursofOperationAdapter(executor)
        observeViewModel()
        val startTime = navArgs.parkingSearchPayLoadResponse.rateInfoDetails[0].startTime
        val endTime = navArgs.parkingSearchPayLoadResponse.rateInfoDetails[0].endTime
        viewModel.fetchParkingLocationDetails(
            locationId = navArgs.parkingSearchPayLoadResponse.locationId,
            providerId = navArgs.parkingSearchPayLoadResponse.providerId,
            startTime = startTime,
            endTime = endTime,
            duration = singletonPreferenceModel.getParkingData("DURATION"),
            context = requireContext())
    }

    override val layoutId: Int get() = R.layout.fragment_parking_location_details

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Looks the button up by id on each call; it is only called from observers bound to
     * viewLifecycleOwner, where the view exists.
     */
    private fun setReserveButtonEnabled(enabled: Boolean) {
        requireView().findViewById<Button>(R.id.reserve_btn).isEnabled =
            enabled
    }


    /**
     * Every observer is bound to viewLifecycleOwner, so it stops when the view is destroyed and is
     * registered again with each new view.
     */
    private fun observeViewModel() {
        viewModel.apply {

            detailsDataEvent.observe(viewLifecycleOwner, object : Observer<ParkingLocationDetailsData>{
                override fun onChanged(value: ParkingLocationDetailsData) {
                    viewDataBinding.details = value
                    latitude = value.latitude
                    longitude = value.longitude
                    available = value.available
                    reservAllowed = value.reservAllowed
                    mStartTime = value.startTimeValue
                    mEndTime = value.endTimeValue
                    mStartTimeVal = value.startTime
                    mEndTimeVal = value.endTime

                    // The preference keys mirror the fields: START_TIME/END_TIME get the raw
                    // values and FORMATED_START_TIME/FORMATED_END_TIME the formatted ones, and the
                    // date and time observers below overwrite the same keys.
                    singletonPreferenceModel.setParkingData(
                        "START_TIME",
                        mStartTimeVal
                    )
                    singletonPreferenceModel.setParkingData(
                        "END_TIME",
                        mEndTimeVal
                    )
                    singletonPreferenceModel.setParkingData(
                        "FORMATED_START_TIME",
                        mStartTime
                    )
                    singletonPreferenceModel.setParkingData(
                        "FORMATED_END_TIME",
                        mEndTime
                    )
                    // The distance text comes from the search result passed in the nav args, not
                    // from the details payload.
                    viewDataBinding.searchText = navArgs.parkingSearchPayLoadResponse.distanceFromSearchLoc.onDistanceCalculation(
                        requireContext()
                    )

                    singletonPreferenceModel.setParkingData("LOCATION_NAME", value.locationTitle)
                    singletonPreferenceModel.setParkingData("LOCATION_ID", value.locationId)
                    singletonPreferenceModel.setParkingData("PROVIDER_ID", value.providerId)

                    // The quote uses the formatted times from this payload, the same values later
                    // compared in the time observers.
                    if (available && reservAllowed) {
                        viewModel.fetchLocationQuoteDetails(
                            locationId = navArgs.parkingSearchPayLoadResponse.locationId,
                            providerId = navArgs.parkingSearchPayLoadResponse.providerId,
                            startTime = value.startTimeValue,
                            endTime = value.endTimeValue,
                            vin = applicationData.selectedVehicle.vin
                        )
                    }


                }
            })
            quoteDetailsEvent.observe(viewLifecycleOwner, object : Observer<ParkingLocationQuoteDetails>{
                override fun onChanged(it: ParkingLocationQuoteDetails) {
                  viewDataBinding.quoteDetails = it
                    userAcceptedTerms = it.userAcceptedTerms
                    termsAndConditionsText = it.parkingTermsAndConditionsText
                    // A null list counts as empty here.
                    paymentSourcesEmpty = it.userPaymentSourceRefs.isNullOrEmpty()
                    // quoteDetails is replaced only by a quote that has payment sources, so a
                    // later quote without them leaves the previous one in place.
                    if (! it.userPaymentSourceRefs.isNullOrEmpty()) {
                        quoteDetails = it
                    }
                }
            })

            detailsResponseEvent.observe(viewLifecycleOwner, object : Observer<ParkingLocationDetailsResponse?>{
                override fun onChanged(it: ParkingLocationDetailsResponse?) {
                   // Prices come from detailsResponseEvent and opening hours from
                   // detailsResponseCopyEvent, so each adapter updates only on its own event.
                   viewDataBinding.pricingAdapter?.submitList(it?.payload?.locationPrices)
                }
            })

            directionsEvent.observe(viewLifecycleOwner, object : Observer<Any?>{
                override fun onChanged(it: Any?) {
                    // Builds a navigation URI such as google.navigation:q=51.5,-0.12&mode=b from
                    // the stored coordinates.
                    val gmmIntentUri =
                        Uri.parse(("google.navigation:q="
                                + latitude) + ","
                                + longitude + ("&mode=" + "b"))
                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    // setPackage limits the intent to the Google Maps app instead of offering a
                    // chooser.
                    mapIntent.setPackage("com.google.android.apps.maps")

                    startActivity(mapIntent)

                }
            })

            reserveEvent.observe(viewLifecycleOwner, object : Observer<Any?>{
                override fun onChanged(dest: Any?) {
                    // The choice rests only on the last quote's userAcceptedTerms;
                    // paymentSourcesEmpty and quoteDetails are not consulted here.
                    if (!userAcceptedTerms) {
                        findNavController().navigate(
                            ReserveSpotDirections
                            .termsAndConditions()
                        )
                    } else {
                        findNavController().navigate(
                            ReserveSpotDirections
                                .reserveYourSpot()
                        )
                    }
                }
            })

            detailsResponseCopyEvent.observe(viewLifecycleOwner, object : Observer<ParkingLocationDetailsResponse?>{
                override fun onChanged(it: ParkingLocationDetailsResponse?) {
                     viewDataBinding.hoursOfOperationAdapter?.submitList(it?.payload?.groupedOpenHours)
                }
            })

            // Date changes only update the text field and the stored raw value; they do not
            // trigger a new quote, which only the time observers do.
            startDateText.observe(viewLifecycleOwner, object : Observer<String>{
                override fun onChanged(value: String) {
                    requireView().findViewById<TextInputEditText>(
                        R.id.start_time
                    ).setText(value)
                    mStartTimeVal = value
                    singletonPreferenceModel.setParkingData(
                        "START_TIME",
                        mStartTimeVal
                    )
                }
            })

            startTimeText.observe(viewLifecycleOwner, object : Observer<String>{
                override fun onChanged(value: String) {
                    mStartTime = value
                    singletonPreferenceModel.setParkingData(
                        "FORMATED_START_TIME",
                        mStartTime
                    )
                    // Strings are compared lexicographically, so this matches time order only when
                    // both values share a fixed-width, most-significant-first format; for example
                    // "09:00" < "17:00" holds because '0' < '1'.
                    if (mStartTime < mEndTime) {
                        setReserveButtonEnabled(true)
                        // A valid range re-enables the button and asks for a fresh quote, whose
                        // result arrives through quoteDetailsEvent and updates userAcceptedTerms.
                        viewModel
                            .fetchLocationQuoteDetails(
                                locationId = navArgs.parkingSearchPayLoadResponse.locationId,
                                providerId = navArgs.parkingSearchPayLoadResponse.providerId,
                                startTime = mStartTime,
                                endTime = mEndTime,
                                vin = applicationData.selectedVehicle.vin
                            )
                    }
                    else {
                        // An invalid or equal range disables the button and shows a message; no
                        // quote is requested, so the last quote's data stays bound.
                        setReserveButtonEnabled(false)
                        viewModel
                            .showMessage(
                                getString(
                                    R.string.Startdate_should_be_lessthan_enddate
                                )
                            )
                    }
                }
            })

            // Like the start-date observer, this only updates the field and END_TIME; it requests
            // no quote.
            endDateText.observe(viewLifecycleOwner, object : Observer<String>{
                override fun onChanged(value: String) {
                    requireView()
                        .findViewById<TextInputEditText>(
                            R.id.end_time
                        )
                        .setText(
                            value
                        )
                    mEndTimeVal = value
                    singletonPreferenceModel.setParkingData(
                        "END_TIME",
                        mEndTimeVal
                    )
                }
            })

            endTimeText.observe(viewLifecycleOwner, object : Observer<String>{
                override fun onChanged(value: String) {
                    mEndTime = value
                    singletonPreferenceModel.setParkingData(
                        "FORMATED_END_TIME",
                        mEndTime
                    )
                    // Same check as the start-time observer, run again because either end of the
                    // range may have changed.
                    if (mStartTime < mEndTime) {
                        setReserveButtonEnabled(true)
                        viewModel
                            .fetchLocationQuoteDetails(
                                locationId = navArgs.parkingSearchPayLoadResponse.locationId,
                                providerId = navArgs.parkingSearchPayLoadResponse.providerId,
                                startTime = mStartTime,
                                endTime = mEndTime,
                                vin = applicationData.selectedVehicle.vin
                            )
                    }
                    else {
                        setReserveButtonEnabled(false)
                        viewModel
                            .showMessage(
                                getString(
                                    R.string.Startdate_should_be_lessthan_enddate
                                )
                            )
                    }
                }
            })

            // Viewing the location returns to the previous destination, the same action as the
            // back callback.
            viewLocationEvent.observe(viewLifecycleOwner, object : Observer<Any?>{
                override fun onChanged(it: Any?) {
                    findNavController().popBackStack()
                }
            })

            // The quote result controls the expanded state in the binding, so a failed quote can
            // collapse the section that the layout binds to it.
            quoteSuccessEvent.observe(viewLifecycleOwner,object : Observer<Boolean>{
                override fun onChanged(value: Boolean) {
                    viewDataBinding.expanded = value
                }
            })
        }
    }


}
