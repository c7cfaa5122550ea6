/*
 * Shows the parking help screen. It asks the view model for help details and fills a help-option
 * list, a title and an operating-hours list from the returned payload. Both lists are built with
 * the injected executor and held on the binding, so the observers reach them through
 * viewDataBinding. User actions go to the view model first and come back as events that open the
 * reservations list, dial support or go back. The system back press is overridden to pop the
 * navigation back stack.
 */
package com.melneren.oneapp.ui.parkopedia.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.FragmentGetHelpBinding
import com.melneren.oneapp.ui.baseClasses.BaseDataBindingFragment
import com.melneren.oneapp.ui.parkopedia.adapter.GetHelpAdapter
import com.melneren.oneapp.ui.parkopedia.adapter.SupportOperatingHours
import com.melneren.oneapp.ui.parkopedia.viewmodel.GetHelpViewModel
import com.melneren.oneapp.util.ToyUtil
import java.util.concurrent.Executor
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_get_help.*

class GetHelpFragment : BaseDataBindingFragment<FragmentGetHelpBinding>() {
    private val viewModel: GetHelpViewModel by viewModels { viewModelFactory }

    override val layoutId: Int get() {
        return R.layout.fragment_get_help
    }

    @Inject
    lateinit var executor: Executor

    //Variables
    private var contact: String?=null

    override fun onBindingReady(binding: FragmentGetHelpBinding, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.adapter = GetHelpAdapter(executor, requireContext())
        binding.operatingHours = SupportOperatingHours(executor)

        setupObservers()


    }

    private fun setupObservers() {
        // Requests the help details that helpDetailsEvent later delivers.
        viewModel.getHelpDetails()

        viewModel.backEvent.observe(viewLifecycleOwner) {
            // Goes through the activity's back dispatcher, where the callback added in
            // onViewCreated pops the back stack.
            requireActivity().onBackPressed()
        }

        viewModel.helpDetailsEvent.observe(viewLifecycleOwner, {
            viewDataBinding.adapter?.submitList(it.payload.helpOptions)
            viewDataBinding.titleText = it.payload.supportCenter.supportText
            // An empty supportContacts list makes the [0] lookup throw, so the payload must carry
            // at least one contact.
            contact= it.payload.supportCenter.supportContacts[0].contact
            viewDataBinding.operatingHours?.submitList(it.payload.supportCenter.operatingHours)

        })

        viewModel.contactParkopediaEvent.observe(viewLifecycleOwner, {
            // Opens the reservations list with false and an empty string as its two arguments.
            findNavController().navigate(HelpReservationsListDirections.toHelpReservationsList(false,""))
        })

        // A tap on the call-center text does not dial directly. It raises the view model's retry
        // event, and the observer below dials the stored contact.
        ViewClickBinder.setOnClickListener(call_center_text, View.OnClickListener {
            viewModel.onRetryClicked()
        })
        viewModel.retryEvent.observe(viewLifecycleOwner, {
            ToyUtil.dialPhone(requireActivity(), contact)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback is tied to the activity's lifecycle rather than the view's, and each back
        // press pops this fragment's navigation back stack.
        activity?.onBackPressedDispatcher?.addCallback(
            requireActivity(),
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack()
                }
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
