/*
 * Returns the user to the screen that opened the parking help flow, either when the view model's
 * close event fires or when back is pressed. Both paths read the value stored under
 * "PARKING_HELP_FRAGMENT_TYPE" in singletonPreferenceModel. Each path maps the same four
 * recognized values to four destinations and pops the back stack down to that destination, leaving
 * it on top. The view model is bound to the layout once the binding is ready, and the close event
 * is observed at that point. onCreate separately hands the view model to the base class's
 * observeViewModel.
 */
package com.melneren.oneapp.ui.parkopedia.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.FragmentHelpOnTheWayBinding
import com.melneren.oneapp.model.pref.SingletonPreferenceModel
import com.melneren.oneapp.ui.baseClasses.BaseDataBindingFragment
import com.melneren.oneapp.ui.parkopedia.viewmodel.HelpOnTheWayViewModel
import com.melneren.oneapp.util.DateFormatter2
import java.util.concurrent.Executor
import javax.inject.Inject

class HelpOnTheWayFragment : BaseDataBindingFragment<FragmentHelpOnTheWayBinding>() {

    @Inject
    lateinit var executor: Executor

    @Inject
    lateinit var singletonPreferenceModel: SingletonPreferenceModel

    @Inject
    lateinit var dateUtil: DateFormatter2

    /**
     * Obtained lazily through viewModelFactory and scoped to this fragment, so the same instance
     * survives configuration changes.
     */
    private val viewModel: HelpOnTheWayViewModel by viewModels { viewModelFactory }

    private fun observeParkingHelpFinish() {
        // Observing with viewLifecycleOwner removes this observer when the view is destroyed, so
        // each new view registers its own observer through onBindingReady.
        viewModel.closeEvent.observe(
            viewLifecycleOwner,
            Observer {
                // Return to the screen that started the help flow
                when {
                    // popBackStack(id, false) removes only the entries above the destination and
                    // keeps the destination itself. For example, a stored value of
                    // "PARKING_HELP_CHECKOUT" lands back on reserveYourSpotFragment. If the
                    // destination is not on the back stack, the call returns false and nothing is
                    // popped.
                    singletonPreferenceModel.getParkingData("PARKING_HELP_FRAGMENT_TYPE") ==
                            "PARKING_HELP_FINDPARKING" ->
                        findNavController().popBackStack(
                            R.id.findParkingReservationFragment,
                            false
                        )
                    singletonPreferenceModel.getParkingData("PARKING_HELP_FRAGMENT_TYPE") ==
                            "PARKING_HELP_PAST_RESERVATION" ->
                        findNavController().popBackStack(
                            R.id.pastReservationDetailsFragment,
                            false
                        )
                    singletonPreferenceModel.getParkingData("PARKING_HELP_FRAGMENT_TYPE") ==
                            "PARKING_HELP_CHECKOUT" ->
                        findNavController().popBackStack(
                            R.id.reserveYourSpotFragment,
                            false
                        )
                    // The when has no else branch, so an absent or unrecognized stored value
                    // leaves the user on this screen.
                    singletonPreferenceModel.getParkingData("PARKING_HELP_FRAGMENT_TYPE") ==
                            "PARKING_HELP_ACTIVE_RESERVATION" ->
                        findNavController().popBackStack(
                            R.id.activeReservationDetailsFragment,
                            false
                        )
                }
            })
    }

    /**
     * The view model is assigned to the binding before the observer is attached, so layout
     * expressions have it when the first event arrives.
     */
    override fun onBindingReady(binding: FragmentHelpOnTheWayBinding, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        observeParkingHelpFinish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel(viewModel)
    }

    override val layoutId: Int get() = R.layout.fragment_help_on_the_way

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is owned by the activity rather than viewLifecycleOwner, so its lifetime
        // follows the activity's lifecycle, not this fragment's view. It is created enabled, so it
        // takes the back press ahead of the default handling.
        activity?.onBackPressedDispatcher?.addCallback(
            requireActivity(),
            object : OnBackPressedCallback(true) {
                // The same mapping as the close event. Because the callback is enabled, a back
                // press is consumed even when no branch matches and nothing navigates.
                override fun handleOnBackPressed() {
                    // Return to the screen that started the help flow
                    when {
                        singletonPreferenceModel.getParkingData("PARKING_HELP_FRAGMENT_TYPE") ==
                                "PARKING_HELP_FINDPARKING" ->
                            findNavController().popBackStack(
                                R.id.findParkingReservationFragment,
                                false
                            )
                        singletonPreferenceModel.getParkingData("PARKING_HELP_FRAGMENT_TYPE") ==
                                "PARKING_HELP_PAST_RESERVATION" ->
                            findNavController().popBackStack(
                                R.id.pastReservationDetailsFragment,
                                false
                            )
                        singletonPreferenceModel.getParkingData("PARKING_HELP_FRAGMENT_TYPE") ==
                                "PARKING_HELP_CHECKOUT" ->
                            findNavController().popBackStack(
                                R.id.reserveYourSpotFragment,
                                false
                            )
                        singletonPreferenceModel.getParkingData("PARKING_HELP_FRAGMENT_TYPE") ==
                                "PARKING_HELP_ACTIVE_RESERVATION" ->
                            findNavController().popBackStack(
                                R.id.activeReservationDetailsFragment,
                                false
                            )
                    }
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
