/*
 * Shows one past parking reservation that arrives as a navigation argument: the payload is bound
 * to the layout, and a two-line text is written into the duration field, with the formatted length
 * first and then the start-to-end range. onCreate sets up the duration formatter, and
 * onBindingReady later reads it. setupViews sets the toolbar title and sends the view model's back
 * and help events to navigation. The system back press also pops the back stack.
 */
package com.melneren.oneapp.ui.parkopedia.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputEditText
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.component.duration.DurationFormatter
import com.melneren.oneapp.databinding.FragmentPastReservationDetailsBinding
import com.melneren.oneapp.model.pref.SingletonPreferenceModel
import com.melneren.oneapp.ui.baseClasses.BaseDataBindingFragment
import com.melneren.oneapp.ui.parkopedia.viewmodel.PastReservationDetailsViewModel
import com.melneren.oneapp.util.DateFormatter2
import instrumentation.view.click.listener.bindClick
import java.text.SimpleDateFormat

class PastReservationDetailsFragment : BaseDataBindingFragment<FragmentPastReservationDetailsBinding>() {
    lateinit var singletonPreferenceModel: SingletonPreferenceModel
    private val viewModel: PastReservationDetailsViewModel by viewModels { viewModelFactory }
    private val navArgs: PastReservationDetailsFragmentArgs by navArgs()
    /**
     * Assigned only in onCreate; if onBindingReady reads it before that, the lateinit access
     * throws.
     */
    private lateinit var minutesToDaysConversion: DurationFormatter
    lateinit var dateUtil: DateFormatter2
    override val layoutId: Int
        get() = R.layout.fragment_past_reservation_details

    override fun onBindingReady(binding: FragmentPastReservationDetailsBinding, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        setupViews()
        viewDataBinding.bookingDetails = navArgs.bookingDetailsPayload
        // The pattern uses the device's default locale and time zone. A string that does not begin
        // in this form makes parse throw ParseException. Anything after the minutes, such as
        // seconds, is ignored.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm")
        val startTimeval = navArgs.bookingDetailsPayload.startTime
        val endTimeval = navArgs.bookingDetailsPayload.endTime

        val startTime = dateFormat.parse(startTimeval)
        val stopTime = dateFormat.parse(endTimeval)
        // Duration on the first line, then the start and end of the reservation
        val reqTime = minutesToDaysConversion.format(navArgs.bookingDetailsPayload.sessionDurationMins) + "\n" + dateUtil.formatRelativeShortDateTime(startTime, requireContext()) + " - " + dateUtil.formatRelativeShortDateTime(stopTime, requireContext())
        // The field is looked up by id rather than through the binding, so the text is set
        // directly.
        requireView().findViewById<TextInputEditText>(ViewIds.duration_text).setText(reqTime)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel(viewModel)
        minutesToDaysConversion = DurationFormatter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An always-enabled callback replaces default back handling with a pop of the navigation
        // back stack.
        activity?.onBackPressedDispatcher?.addCallback(requireActivity(),
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack()
                }
            })
    }

    /**
     * Inside with(viewModel), getBackEvent, onHelpClicked and getHelpEvent are called on the view
     * model. Both observers follow viewLifecycleOwner, so they stop when the view is destroyed.
     */
    private fun setupViews() = with(viewModel) {
        val tvToolbarTitle = requireView().findViewById<AppCompatTextView>(ViewIds.locationTitle)
        tvToolbarTitle.text = getString(R.string.reservation_details)
        getBackEvent().observe(viewLifecycleOwner, {
            findNavController().popBackStack()
        })
        requireView().findViewById<AppCompatTextView>(ViewIds.btn_help).bindClick {
            // The help type is stored before onHelpClicked runs, which is what leads to the help
            // navigation below.
            singletonPreferenceModel.setParkingData(
                "PARKING_HELP_FRAGMENT_TYPE",
                "PARKING_HELP_PAST_RESERVATION"
            )
            onHelpClicked()
        }
        getHelpEvent().observe(viewLifecycleOwner, {
            findNavController().navigate(ParkingFindDirections.toGetHelp())
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
