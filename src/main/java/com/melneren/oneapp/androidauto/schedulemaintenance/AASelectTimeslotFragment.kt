/*
 * Shows the timeslot-choice step of the maintenance-scheduling flow on the car screen, working on
 * the view model shared across the activity. A fresh creation only clears any earlier timeslot.
 * The timeslot adapter is then bound to a paged list. A summary event opens the appointment
 * confirmation screen, and a close event goes back to the root menu.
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
import com.melneren.oneapp.databinding.AaFragmentSelectTimeslotBindingImpl

class AASelectTimeslotFragment : AABaseFragment() {
    /**
     * Activity-scoped, so this is the same instance the date screen filled.
     */
    private val viewModel: AAScheduleMaintenanceViewmodel by activityViewModels { viewModelFactory }
    override val screenTag: String = "AA_SELECT_TIMESLOT_FRAGMENT"

    private fun bindViewModel() {
        observeViewModel(viewModel)

        // Requires the created view, so bindViewModel is called from onViewCreated and not
        // earlier.
        requireView().findViewById<PagedListView>(ViewIds.rv_timeslot_list).run {
            adapter = viewModel.getTimeslotAdapter()
        }

        viewModel.closeEvent.observe(this) {
            carUiController.showRootMenu()
        }

        viewModel.getSummaryEvent().observe(this) {
            carUiController.showFragment(AAConfirmAppointmentFragment())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unlike the other steps, nothing is loaded here, so the list shows whatever the shared
        // view model already holds when this screen opens.
        if (savedInstanceState == null) {
            viewModel.clearTimeslot()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding : AaFragmentSelectTimeslotBindingImpl =
            DataBindingUtil.inflate(inflater, R.layout.aa_fragment_select_timeslot, container, false)
        binding.apply {
            // Gives the layout's data bindings a lifecycle, so they can observe LiveData in the
            // view model.
            lifecycleOwner = this@AASelectTimeslotFragment
            this.viewModel = this@AASelectTimeslotFragment.viewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        carUiController.finishActivity()
        bindViewModel()
    }
}
