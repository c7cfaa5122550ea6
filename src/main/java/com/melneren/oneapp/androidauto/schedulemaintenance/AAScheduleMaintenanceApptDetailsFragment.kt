/*
 * Shows a read-only list of the appointment's detail lines on the car display. It shares the
 * activity-scoped schedule-maintenance view model with the other fragments of the flow. When the
 * fragment is created it asks that view model to refill the details adapter, and once the view
 * exists it attaches that adapter to the paged list.
 */
package com.melneren.oneapp.androidauto.schedulemaintenance

import androidx.fragment.app.activityViewModels
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.apps.auto.sdk.ui.PagedListView
import com.melneren.oneapp.R
import com.melneren.oneapp.androidauto.AABaseFragment
import com.melneren.oneapp.databinding.AaFragmentApptDetailsBindingImpl

class AAScheduleMaintenanceApptDetailsFragment : AABaseFragment() {
    private val tag = "AA_SCHED_MAINT_APPT_DETAILS_FRAGMENT"
    private val viewModel: AAScheduleMaintenanceViewmodel by activityViewModels { viewModelFactory }

    override fun getBackStackName(): String = tag

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before the view exists, so the adapter already holds the vehicle,
        // services, advisor and transport lines when it is attached to the list.
        viewModel.updateAppointmentDetails()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: AaFragmentApptDetailsBindingImpl = DataBindingUtil.inflate(
            inflater, R.layout.aa_fragment_appt_details, container, false
        )
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        carUiController.finishActivity()

        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun observeViewModel() {
        observeViewModel(viewModel)

        // requireView is valid here because observeViewModel is only called from onViewCreated.
        val listView = requireView().findViewById<PagedListView>(R.id.rv_detail_lines_list)
        listView.setAdapter(viewModel.appointmentDetailsAdapter)
        listView.e()

        viewModel.closeEvent.observe(this) { carUiController.showRootMenu() }
    }
}
