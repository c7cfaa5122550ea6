/*
 * Shows the appointment confirmation screen on the car display and turns the schedule-maintenance
 * view model's events into navigation. The view model comes from activityViewModels, so it is the
 * same instance the other schedule-maintenance fragments in this activity use, and the choices
 * made on earlier screens are bound into this layout. A close event returns to the root menu, a
 * finish event opens the appointment details screen, and a booked appointment opens its overview.
 */
package com.melneren.oneapp.androidauto.schedulemaintenance

import androidx.fragment.app.activityViewModels
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.melneren.oneapp.R
import com.melneren.oneapp.androidauto.AABaseFragment
import com.melneren.oneapp.androidauto.appointment.AAApptOverviewFragment
import com.melneren.oneapp.databinding.AaFragmentConfirmAppointmentBindingImpl

class AAConfirmAppointmentFragment : AABaseFragment() {
    private val tag = "AA_CONFIRM_APPOINTMENT_FRAGMENT"
    private val viewModel: AAScheduleMaintenanceViewmodel by activityViewModels { viewModelFactory }

    override fun getBackStackName(): String = tag

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: AaFragmentConfirmAppointmentBindingImpl = DataBindingUtil.inflate(
            inflater, R.layout.aa_fragment_confirm_appointment, container, false
        )
        // Setting the lifecycle owner lets LiveData bound in the layout update the view; without
        // it, bound values would not refresh.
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

        viewModel.closeEvent.observe(this) { carUiController.showRootMenu() }
        viewModel.getFinishEvent().observe(this) {
            carUiController.showFragment(
                AAScheduleMaintenanceApptDetailsFragment()
            )
        }
        viewModel.getBookedAppointmentEvent().observe(this) { appt ->
            carUiController.showFragment(
                AAApptOverviewFragment.newInstance(
                    appt.appointmentId,
                    true
                )
            )
        }
    }
}
