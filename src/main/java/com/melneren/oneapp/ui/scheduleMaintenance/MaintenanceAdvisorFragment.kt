/*
 * Shows the advisor step of scheduling, bound to the ScheduleMaintenanceViewModel held by the
 * hosting activity. On a first creation it clears any previous advisor choice and requests the
 * advisor list. The data-bound layout reads the view model.
 */
package com.melneren.oneapp.ui.scheduleMaintenance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.melneren.oneapp.databinding.FragmentMaintenanceAdvisorBinding
import com.melneren.oneapp.ui.BaseViewModelFragment

class MaintenanceAdvisorFragment : BaseViewModelFragment() {

    private val viewModel: ScheduleMaintenanceViewModel by activityViewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel(viewModel)
        setHasOptionsMenu(true)

        // Skipped when restored from saved state, so a recreated fragment keeps the current
        // advisor choice and does not request the list again.
        if (savedInstanceState == null) {
            viewModel.clearAdvisor()
            viewModel.requestAdvisors()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentMaintenanceAdvisorBinding.inflate(inflater, container, false).apply {
            viewModel = this@MaintenanceAdvisorFragment.viewModel
            // Needed so LiveData expressions in the layout update, and only while this view
            // exists.
            setLifecycleOwner(viewLifecycleOwner)
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
