/*
 * Entry screen of the schedule-maintenance flow on the car display. It is built through
 * newInstance with a Parcelable dealer and hands that dealer to the activity-scoped view model on
 * first creation. After that it turns the view model's events into actions: calling the dealer,
 * listing appointments, returning to the root menu, or moving on to the phone number or service
 * selection step. Which of the last two follows the mileage entry is decided by the view model's
 * mileage keypad.
 */
package com.melneren.oneapp.androidauto.schedulemaintenance

import androidx.fragment.app.activityViewModels
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.melneren.oneapp.R
import com.melneren.oneapp.androidauto.AABaseFragment
import com.melneren.oneapp.androidauto.appointment.AAApptListFragment
import com.melneren.oneapp.databinding.AaFragmentScheduleMaintenanceBindingImpl
import com.melneren.oneapp.model.dealer.Dealer

class AAScheduleMaintenanceFragment : AABaseFragment() {
    private val tag = "AA_SCHEDULE_MAINTENANCE_FRAGMENT"
    private val viewModel: AAScheduleMaintenanceViewmodel by activityViewModels { viewModelFactory }

    override fun getBackStackName(): String = tag

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only on first creation: after recreation the activity-scoped view model still holds the
        // dealer, and selecting it again would repeat the selection and its analytics event.
        if (savedInstanceState == null) {
            arguments?.getParcelable<Dealer>(SELECTED_DEALER)?.let {
                viewModel.selectDealer(it)
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val binding: AaFragmentScheduleMaintenanceBindingImpl = DataBindingUtil.inflate(
                inflater, R.layout.aa_fragment_schedule_maintenance, container, false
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

        viewModel.getDealerSelectedEvent().observe(this)
        { dealer: Dealer ->
            // Open the dialer with the dealer's phone number
            val uri = Uri.parse("tel:" + dealer.phone)
            // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
            carUiController.startActivity(Intent("android.intent.action.DIAL", uri))
        }
        viewModel.apptListEvent.observe(this) { carUiController.showFragment(AAApptListFragment()) }
        viewModel.closeEvent.observe(this) { carUiController.showRootMenu() }
        viewModel.phoneNumberEvent.observe(this) {
            carUiController.showFragment(
                AASetPhoneNumberFragment()
            )
        }
        // Leads to service selection; the mileage keypad's load() uses this event when no phone
        // number is still required.
        viewModel.getMileageEvent().observe(this) {
            carUiController.showFragment(
                AASelectServicesFragment()
            )
        }
    }

    companion object {
        private const val SELECTED_DEALER = "SelectedDealer"

        fun newInstance(selectedDealer: Dealer) =
                AAScheduleMaintenanceFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(SELECTED_DEALER, selectedDealer)
                    }
                }
    }

}
