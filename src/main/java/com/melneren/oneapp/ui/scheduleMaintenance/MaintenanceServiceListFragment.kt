/*
 * Shows the service selection step, bound to the view model shared with the hosting activity. On a
 * first creation it clears earlier service choices and loads the service repairs. Each advisors
 * event navigates to the advisor step.
 */
package com.melneren.oneapp.ui.scheduleMaintenance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.melneren.oneapp.databinding.FragmentMaintenanceServicesBinding
import com.melneren.oneapp.ui.BaseViewModelFragment

class MaintenanceServiceListFragment : BaseViewModelFragment() {

    private val viewModel: ScheduleMaintenanceViewModel by activityViewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel(viewModel)
        setHasOptionsMenu(true)

        // Skipped when restored from saved state, so recreation neither wipes the user's
        // selections nor reloads the list.
        if (savedInstanceState == null) {
            viewModel.clearServicesSelection()
            viewModel.loadServiceRepairs()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentMaintenanceServicesBinding.inflate(inflater, container, false).apply {
            // Inside apply, a bare viewModel would be the binding's property, so the fragment's
            // field is named explicitly. The observer follows the view lifecycle and is registered
            // again each time the view is created.
            this@MaintenanceServiceListFragment.viewModel.getAdvisorsEvent().observe(viewLifecycleOwner) {
                val directions = ScheduleMaintenanceFragmentDirections.toAdvisor()
                findNavController().navigate(directions)
            }

            this.viewModel = this@MaintenanceServiceListFragment.viewModel
            setLifecycleOwner(viewLifecycleOwner)
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
