/*
 * Shows the date-choice step of the maintenance-scheduling flow on the car screen, sharing its
 * view model with the other steps through the activity. A fresh creation clears earlier service
 * times and loads the available slots. The date adapter is then attached to a paged list. The view
 * model's events lead either to the timeslot screen or back to the root menu.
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
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.androidauto.AABaseFragment
import com.melneren.oneapp.databinding.AaFragmentSelectDateBindingImpl

class AASelectDateFragment : AABaseFragment() {
    /**
     * Activity scope means the advisor and transport already chosen on earlier screens stay in
     * this same instance.
     */
    private val viewModel: AAScheduleMaintenanceViewmodel by activityViewModels { viewModelFactory }
    override val screenTag: String = "AA_SELECT_DATE_FRAGMENT"

    private fun bindViewModel() {
        observeViewModel(viewModel)

        // Needs the view from onCreateView, so it runs only from onViewCreated; requireView throws
        // earlier.
        requireView().findViewById<PagedListView>(ViewIds.rv_date_list).run {
            adapter = viewModel.getDateAdapter()
        }

        viewModel.closeEvent.observe(this) {
            carUiController.showRootMenu()
        }

        // Despite its name, this event is what advances from dates to the timeslot list.
        viewModel.getTimeslotSelectedEvent().observe(this) {
            carUiController.showFragment(AASelectTimeslotFragment())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation from saved state, so a restored screen keeps its loaded slots
        // instead of fetching again.
        if (savedInstanceState == null) {
            viewModel.clearServiceTimes()
            viewModel.loadAvailableSlots()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding : AaFragmentSelectDateBindingImpl =
            DataBindingUtil.inflate(inflater, R.layout.aa_fragment_select_date, container, false)
        binding.apply {
            lifecycleOwner = this@AASelectDateFragment
            this.viewModel = this@AASelectDateFragment.viewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        carUiController.finishActivity()
        bindViewModel()
    }
}
