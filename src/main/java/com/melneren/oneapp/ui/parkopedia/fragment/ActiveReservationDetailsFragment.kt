/*
 * Shows the details of a parking reservation and handles the actions a user can take from it. When
 * the "PrimaryButton" argument is 2, the booking is fetched through the view model by confirmation
 * and provider id. Otherwise it is read from the navigation payload. Either way, the same fields
 * are filled: binding data, hours list, coordinates, ids and cancel deadline. The observers
 * registered in setUpViews later read those fields. Dismiss and back share one rule: either
 * restart DashboardActivity and finish this activity, or go to the find-parking screen with
 * PrimaryButton 3. Cancelling passes through a confirm dialog, and its result navigates with a
 * "Cancelled" flag.
 */
package com.melneren.oneapp.ui.parkopedia.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.dialog.DialogCallback
import app.dialog.DialogHelper
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.FragmentActiveReservationBinding
import com.melneren.oneapp.flex.repository.util.LogUtil
import com.melneren.oneapp.model.pref.SingletonPreferenceModel
import com.melneren.oneapp.ui.baseClasses.BaseDataBindingFragment
import com.melneren.oneapp.ui.newdashboard.DashboardActivity
import com.melneren.oneapp.ui.parkopedia.adapter.BookingHoursOfOperationAdapter
import com.melneren.oneapp.ui.parkopedia.viewmodel.ActiveReservationDetailsViewModel
import com.melneren.oneapp.util.DateFormatter2
import java.text.SimpleDateFormat
import java.util.concurrent.Executor
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_active_reservation.*

class ActiveReservationDetailsFragment : BaseDataBindingFragment<FragmentActiveReservationBinding>() {
    @Inject
    lateinit var executor: Executor
    @Inject
    lateinit var dateUtil: DateFormatter2

    @Inject
    lateinit var singletonPreferenceModel: SingletonPreferenceModel
    private val viewModel: ActiveReservationDetailsViewModel by viewModels { viewModelFactory }
    private val navArgs: ActiveReservationDetailsFragmentArgs by navArgs()
    // A value of 2 selects the fetch path. Any other value uses the navigation payload, including
    // the 0 that getInt returns when the key is absent.
    private var primaryButtonType: Int = 0
    // Interpolated straight into the directions URI, so a null from the payload appears there as
    // the text "null".
    private var locLat: Double? = 0.0
    private var locLong: Double? = 0.0
    // Read only by showCancelDeadline, so each load path assigns it just before calling that
    // method.
    private lateinit var cancelDateValue: String
    private lateinit var confirmationId: String
    private lateinit var providerId: String
    // Held so the dialog's "go back" callback can dismiss it.
    private var cancelDialog: AlertDialog? = null
    // Lives on the fragment instance, not the view, so showReservationCreated fires at most once
    // even if onBindingReady runs again for a new view.
    private var cancelHandled = false

    override val layoutId: Int get() = R.layout.fragment_active_reservation

    override fun onBindingReady(binding: FragmentActiveReservationBinding, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.hoursAdapter = BookingHoursOfOperationAdapter(executor)
        arguments?.let {
            primaryButtonType = it.getInt("PrimaryButton")
            // A missing key becomes the text "null", not a Kotlin null.
            providerId = it.getString("PROVIDER_ID") ?: "null"
            confirmationId = it.getString("CONFIRMATION_ID") ?: "null"
        }
        // On the fetch path the ids come from the arguments until the fetch result replaces them.
        // On the payload path they are overwritten from the payload below.
        if (primaryButtonType == 2) {
            LogUtil.logLong("TODO", "call the API: ")
            // The result comes back through getBookingDetailsResult, which is observed in
            // setUpViews.
            viewModel.getBookingDetails(confirmationId, providerId)
        } else {
            LogUtil.logLong("TODO", "Get Payload from previous screen: " + navArgs.bookingDetailsPayload)
            if (navArgs.activeBooking) {
                if (!cancelHandled) {
                    viewModel.showReservationCreated()
                    cancelHandled = true
                }
            }
            binding.bookingDetails = navArgs.bookingDetailsPayload
            binding.hoursAdapter?.submitList(navArgs.bookingDetailsPayload?.groupedOpenHours)
            locLat = navArgs.bookingDetailsPayload?.locLat
            locLong = navArgs.bookingDetailsPayload?.locLong
            // toString turns the time into text that showCancelDeadline parses. A null payload or
            // time becomes the text "null".
            cancelDateValue = navArgs.bookingDetailsPayload?.cancelByLocalTime.toString()
            confirmationId = navArgs.bookingDetailsPayload?.confirmationId ?: ""
            providerId = navArgs.bookingDetailsPayload?.providerId ?: ""
            showCancelDeadline()
        }
        // Runs on both paths, after the fields above are set, so the click observers see current
        // values.
        setUpViews()
    }

    private fun setUpViews() {

        locationTitle.text = getString(R.string.reservation_details)
        // The help-screen type is saved before the view model is signalled, and the help-event
        // observer below turns that signal into navigation.
        ViewClickBinder.setOnClickListener(btn_help) {
            singletonPreferenceModel.setParkingData(
                    "PARKING_HELP_FRAGMENT_TYPE",
                    "PARKING_HELP_ACTIVE_RESERVATION")
                viewModel.onHelpClicked() }
        viewModel.getHelpEvent().observe(viewLifecycleOwner) {
            findNavController().navigate(ParkingReservationDirections.toGetHelp())
        }

        // Follows the same rule as the back handler in onViewCreated. PrimaryButton 2 or an active
        // booking returns to the dashboard, and any other case goes to the find-parking screen.
        viewModel.getDismissEvent().observe(viewLifecycleOwner) {
            if (primaryButtonType == 2) {
                startActivity(Intent(requireActivity(), DashboardActivity::class.java))
                requireActivity().finish()
            } else {
                if (navArgs.activeBooking) {
                    startActivity(Intent(requireActivity(), DashboardActivity::class.java))
                    requireActivity().finish()
                } else {
                    val bundle = bundleOf("PrimaryButton" to 3)
                    findNavController().navigate(
                        R.id.action_activeReservationDetailsFragment_to_findParkingReservationFragment, bundle
                    )
                }

            }
        }
        // Passes the field values current at the moment of the event, taken from whichever load
        // path set them last.
        viewModel.getCancelEvent().observe(viewLifecycleOwner) {
            showCancelDialog(
                confirmationId,
                providerId
            )
        }
        viewModel.getDirectionEvent().observe(viewLifecycleOwner) {
            val gmmIntentUri =
                Uri.parse("google.navigation:q=$locLat,$locLong&mode=b")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            // setPackage limits the intent to the Google Maps app instead of any handler for the
            // URI.
            mapIntent.setPackage("com.google.android.apps.maps")
            startActivity(mapIntent)
        }
        // Mirrors the payload branch of onBindingReady for the fetch path. It replaces the ids
        // read from the arguments with the ones in the fetched booking.
        viewModel.getBookingDetailsResult().observe(viewLifecycleOwner) { bookingDetails ->
            viewDataBinding.bookingDetails = bookingDetails
            viewDataBinding.hoursAdapter?.submitList(bookingDetails?.groupedOpenHours)
            locLat = bookingDetails.locLat
            locLong = bookingDetails.locLong
            cancelDateValue = bookingDetails.cancelByLocalTime.toString()
            confirmationId = bookingDetails.confirmationId
            providerId = bookingDetails.providerId
            showCancelDeadline()
        }
        // Returns to the find-parking screen with PrimaryButton 3 and Cancelled set to true.
        viewModel.getCancelledBookingResult().observe(viewLifecycleOwner) {
            val bundle = Bundle()
            bundle.putInt("PrimaryButton", 3)
            bundle.putBoolean("Cancelled", true)
            findNavController().navigate(
                R.id.action_activeReservationDetailsFragment_to_findParkingReservationFragment,
                bundle
            )
        }
        // Opens the PDF view for the current confirmation id.
        viewModel.getCloseEvent().observe(viewLifecycleOwner) {
            val bundle = Bundle()
            bundle.putString("CONFIRMATION_ID",confirmationId)
        findNavController().navigate(R.id.action_parkingPdfView,bundle)
        }
    }

    private fun showCancelDialog(confirmationId: String, providerId: String) {

        // Only "go back" dismisses the dialog here. Confirm just asks the view model to cancel,
        // and the cancelled-result observer then navigates away.
        cancelDialog =
            DialogHelper.showConfirmDialog(
                requireActivity(),
                "",
                getString(R.string.confirm_cancel_reservation),
                getString(R.string.cancel_reservation),
                getString(R.string.go_back),
                object : DialogCallback {
                    override fun onCancelClick() {
                        cancelDialog?.dismiss()
                    }

                    override fun onConfirmClick() {
                        viewModel.cancelBookingDetails(confirmationId, providerId)
                    }
                },
                false)
    }

    private fun showCancelDeadline() {
        // The pattern has no seconds or zone. Parsing uses the default locale and time zone, and
        // dateUtil then renders the date for the instruction text.
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm")
        val date = formatter.parse(cancelDateValue)
        val formattedDate = dateUtil.formatRelativeLongDateTime(date, requireContext())

        cancel_instruction.text =
            "${getString(R.string.you_are_able_to_cancel_this_reservation_up_to)} $formattedDate"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so the base class observes the view model once per fragment
        // instance.
        observeViewModel(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the activity's lifecycle rather than the fragment view, so a callback is added
        // each time onViewCreated runs.
        activity?.onBackPressedDispatcher?.addCallback(requireActivity(), object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (primaryButtonType == 2) {
                    startActivity(Intent(requireActivity(), DashboardActivity::class.java))
                    requireActivity().finish()
                } else {
                    if (navArgs.activeBooking) {
                        startActivity(Intent(requireActivity(), DashboardActivity::class.java))
                        requireActivity().finish()
                    } else {
                        val bundle = bundleOf("PrimaryButton" to 3)
                        findNavController().navigate(
                            R.id.action_activeReservationDetailsFragment_to_findParkingReservationFragment, bundle
                        )
                    }
                }
            }
        })
    }
}
