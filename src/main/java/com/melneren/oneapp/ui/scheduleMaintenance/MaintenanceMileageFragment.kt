/*
 * Shows the mileage entry step, bound to the view model shared with the hosting activity. Each
 * emission of the mileage event navigates to the service step through the action built by
 * MileageNavigation.
 */
package com.melneren.oneapp.ui.scheduleMaintenance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.melneren.oneapp.databinding.FragmentMaintenanceMileageBinding
import com.melneren.oneapp.ui.BaseViewModelFragment

/**
 * Both [MaintenanceMileageFragment] as [MaintenanceServiceListFragment] are part of scheduler
 */
class MaintenanceMileageFragment : BaseViewModelFragment() {

    /**
     * Activity scope means the mileage entered here is held by the same view model instance that
     * the later steps read.
     */
    private val viewModel: ScheduleMaintenanceViewModel by activityViewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel(viewModel)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentMaintenanceMileageBinding.inflate(inflater, container, false)

        // Registered with the view lifecycle, so the observer is removed when the view is
        // destroyed and added again on each onCreateView. The view model's resetSelection clears
        // this event.
        viewModel.getMileageEvent().observe(viewLifecycleOwner) {
            val directions = MileageNavigation.toServiceAction()
            findNavController().navigate(directions)
        }

        binding.viewModel = viewModel
        binding.setLifecycleOwner(viewLifecycleOwner)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
