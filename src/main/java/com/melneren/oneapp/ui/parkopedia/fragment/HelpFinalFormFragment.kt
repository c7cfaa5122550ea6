/*
 * Shows the last help form: it fills the header, the subscriber's email, the topic and the
 * reservation's time range from navigation arguments and injected data, then turns view model
 * events into back navigation, onward navigation or a help-center request built from the form
 * fields. The view model is hooked up in onCreate, but setUpViews needs the view and binding, so
 * it runs only from onBindingReady. The event observers use the view lifecycle, so they stop when
 * the view is destroyed.
 */
package com.melneren.oneapp.ui.parkopedia.fragment

import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputEditText
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.databinding.FragmentHelpFinalFormBinding
import com.melneren.oneapp.ui.baseClasses.BaseDataBindingFragment
import com.melneren.oneapp.ui.parkopedia.viewmodel.HelpFinalFormViewModel
import com.melneren.oneapp.util.DateFormatter2
import java.text.SimpleDateFormat
import java.util.concurrent.Executor
import javax.inject.Inject

class HelpFinalFormFragment:BaseDataBindingFragment<FragmentHelpFinalFormBinding>() {
    @Inject
    lateinit var executor: Executor

    @Inject
    lateinit var applicationData: ApplicationData

    @Inject
    lateinit var dateUtil: DateFormatter2
    private val args: HelpFinalFormFragmentArgs by navArgs()

    private val viewModel: HelpFinalFormViewModel by viewModels { viewModelFactory }

    override val layoutId: Int get() = R.layout.fragment_help_final_form

    override fun onBindingReady(binding: FragmentHelpFinalFormBinding, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        setUpViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel(viewModel)
    }

    private fun setUpViews() {
        // These header views are found by ids from ViewIds rather than through the binding; the
        // help button's text is cleared.
        requireView().findViewById<AppCompatTextView>(ViewIds.locationTitle).text=getString(R.string.contact_parkopedia)
        requireView().findViewById<AppCompatTextView>(ViewIds.btn_help).text= ""
        // Takes the first customer email, so at least one must exist; with an empty list the index
        // throws.
        val email = applicationData.subscriber.customerEmails[0].emailAddress
        viewDataBinding.emailText=email
        viewDataBinding.titleText = args.topic
        if(args.reservation !=null){
            // Reservation times are read as date and hour-minute with no seconds or zone, so they
            // are parsed in the device's default time zone.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm")
            val startTimeString= args.reservation?.startTime
            val endTimeString = args.reservation?.endTime
            val startTime  = dateFormat.parse(startTimeString)
            val endTime = dateFormat.parse(endTimeString)
            val isStartDateSame = dateUtil.formatUtcDate(startTime)
            val isEndDateSame = dateUtil.formatUtcDate(endTime)
            // When formatUtcDate gives equal strings for both times, the end uses the day-and-time
            // form; otherwise both ends use the short date-time form.
            if(isStartDateSame == isEndDateSame){
                viewDataBinding.reasonText = dateUtil.formatRelativeShortDateTime(startTime,requireContext())+" - "+ dateUtil.formatRelativeDayAndTime(endTime,requireContext())
            } else{
                viewDataBinding.reasonText = dateUtil.formatRelativeShortDateTime(startTime,requireContext())+" - "+ dateUtil.formatRelativeShortDateTime(endTime,requireContext())
            }
        }
        viewModel.closeEvent.observe(viewLifecycleOwner, Observer {
            requireActivity().onBackPressed()
        })
        viewModel.confirmEvent.observe(viewLifecycleOwner, Observer {
            // A null topic is passed on as the text "null", since toString on a nullable String
            // gives that.
            findNavController().navigate(HelpOptionsDirections.helpReservationsList(true,args.topic.toString()))
        })
        viewModel.retryEvent.observe(viewLifecycleOwner, Observer {
            findNavController().navigate(HelpOptionsDirections.selectHelpOptions(args.reservation,true))
        })
        viewModel.sendToParkopediaEvent.observe(viewLifecycleOwner, Observer {
            // With no reservation the confirmation id becomes the text "null".
            val confirmationId = args.reservation?.confirmationId.toString()
            // Values are read from the edit texts at the moment of sending, not from the binding.
            val email = requireView().findViewById<TextInputEditText>(ViewIds.customerEmailAddress).text.toString()
            val additionalInformation= requireView().findViewById<TextInputEditText>(ViewIds.additionalInformation).text.toString()
            val contactReason= requireView().findViewById<TextInputEditText>(ViewIds.supportCategory).text.toString()
            viewModel.contactHelpCenter("T",confirmationId,email,additionalInformation,contactReason)
        })
        viewModel.successEvent.observe(viewLifecycleOwner, Observer{
            // Only an explicit true navigates; false or null events are ignored.
            if(it == true){
                findNavController().navigate(HelpOptionsDirections.navigateToHelpOnTheWay())
            }
        })

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
