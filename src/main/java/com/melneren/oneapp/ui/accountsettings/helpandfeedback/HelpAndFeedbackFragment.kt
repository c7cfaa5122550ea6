/*
 * Shows the help and feedback menu and turns the view model's navigation events into moves to the
 * FAQ, vehicle support, feedback and contact screens. When the user has several vehicles, the view
 * model first emits a select-vehicle event. The fragment then registers a fragment-result listener
 * and opens the vehicle picker, titled with the chosen option's label. The picked vehicle comes
 * back through that listener and goes to the view model, which emits the final event, so control
 * runs from fragment to view model and back again.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.FragmentHelpAndFeedbackBinding
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.ui.BaseViewModelFragment

class HelpAndFeedbackFragment : BaseViewModelFragment() {

    /**
     * Built by the base class's viewModelFactory and scoped to this fragment, so the same instance
     * outlives configuration changes.
     */
    private val viewModel: HelpAndFeedbackViewModel by viewModels{viewModelFactory}
    private lateinit var binding: FragmentHelpAndFeedbackBinding

    /**
     * Gives the label that titles the vehicle picker. The when has no else branch, so a new enum
     * value must get a branch here before the code compiles.
     */
    private fun getOptionLabel(option: HelpAndFeedbackOption): String {
        val resId = when (option) {
            HelpAndFeedbackOption.APP_FAQ -> R.string.app_FAQ
            HelpAndFeedbackOption.VEHICLE_SUPPORT -> R.string.vehicle_support
            HelpAndFeedbackOption.SUBMIT_FEEDBACK -> R.string.submit_feedback
            HelpAndFeedbackOption.CONTACT_US -> R.string.contact_us
        }
        return getString(resId)
    }

    /**
     * Each event that carries a vehicle passes it to its destination as the Safe Args argument
     * named vehicle. The select-vehicle event carries only the option and goes through
     * navigateToSelectVehicle instead.
     */
    private fun navigate(event: HelpAndFeedbackViewModel.NavigationEvent) {
        when (event) {
            is HelpAndFeedbackViewModel.NavigationEvent.NavigateToSelectVehicleScreen -> {
                navigateToSelectVehicle(event)
            }

            is HelpAndFeedbackViewModel.NavigationEvent.NavigateToAppFaqScreen -> {
                val action =
                    HelpAndFeedbackFragmentDirections.actionHelpAndFeedbackFragmentToAppFaqFragment(vehicle = event.vehicle)
                findNavController().navigate(action)
            }
            is HelpAndFeedbackViewModel.NavigationEvent.NavigateToVehicleSupportScreen -> {
                val action =
                    HelpAndFeedbackFragmentDirections.actionHelpAndFeedbackFragmentToVehicleSupportFragment(vehicle = event.vehicle)
                findNavController().navigate(action)
            }
            is HelpAndFeedbackViewModel.NavigationEvent.NavigateToSubmitFeedbackScreen -> {
                val action =
                    HelpAndFeedbackFragmentDirections.actionHelpAndFeedbackFragmentToSubmitFeedbackFragment(vehicle = event.vehicle)
                findNavController().navigate(action)
            }
            is HelpAndFeedbackViewModel.NavigationEvent.NavigateToContactUsScreen -> {
                val action =
                    HelpAndFeedbackFragmentDirections.actionHelpAndFeedbackFragmentToContactUsFragment(vehicle = event.vehicle)
                findNavController().navigate(action)
            }
        }
    }

    /**
     * The request key and bundle key here must match what the picker sends. Registering again
     * under the same key replaces the earlier listener, and the listener is tied to this
     * fragment's lifecycle. Example: with two vehicles the user picks Contact us, and the picker
     * returns one vehicle. navigateForOption(CONTACT_US, vehicle) then emits
     * NavigateToContactUsScreen, which navigate handles.
     */
    private fun navigateToSelectVehicle(event: HelpAndFeedbackViewModel.NavigationEvent.NavigateToSelectVehicleScreen) {

        // Listen for vehicle selection result
        parentFragmentManager.setFragmentResultListener(
            "SELECTED_VEHICLE_REQUEST_KEY",
            this
        ) { _, bundle ->

            val vehicle = bundle.getParcelable<VehicleInfo>("SELECTED_VEHICLE")

            // A result bundle without a vehicle is ignored, so no further navigation happens.
            vehicle?.let {
                viewModel.navigateForOption(
                    option = event.option,
                    selectedVehicle = it
                )
            }
        }

        // Navigate to select vehicle screen
        val action =
            HelpAndFeedbackFragmentDirections.actionHelpAndFeedbackFragmentToSelectVehicleFragment(screenTitle = getOptionLabel(event.option))

        findNavController().navigate(action)
    }

    private fun observeNavigationEvents() {
        // Observed with the view's lifecycle, so delivery stops when the view is destroyed and
        // each new view subscribes again.
        viewModel.navigationEventsLiveData .observe(viewLifecycleOwner){
            navigate(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate rather than onCreateView, so it happens once per fragment instance and
        // not once per view.
        observeViewModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHelpAndFeedbackBinding.inflate(inflater, container, false)
        // Lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Called here because viewLifecycleOwner exists only once view creation has begun; using
        // it in onCreate would throw.
        observeNavigationEvents()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
