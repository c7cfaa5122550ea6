/*
 * Shows the cancel-appointment confirmation in the car UI, bound to an activity-scoped
 * AAApptOverviewViewModel so it sees the selection and the list loaded earlier. After the view is
 * created, it registers observers. The dismiss and cancel-confirm events pop back to an
 * appointment list. The list published after a successful cancel is passed to the car UI, and then
 * the home screen is shown.
 */
package com.melneren.oneapp.androidauto.appointment

import androidx.fragment.app.activityViewModels
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.melneren.oneapp.R
import com.melneren.oneapp.androidauto.AABaseFragment
import com.melneren.oneapp.androidauto.homescreen.AAHomescreenFragment
import com.melneren.oneapp.databinding.AaFragmentCancelApptBindingImpl

class AACancelAppointmentConfirmFragment : AABaseFragment() {
    override val screenTag: String = "CANCEL_APPOINTMENT_CONFIRMATION_FRAGMENT"
    /**
     * Activity scope shares one instance with any fragment in the same activity that asks for it.
     * That shared instance is what supplies the selected appointment to cancel.
     */
    private val viewModel: AAApptOverviewViewModel by activityViewModels { viewModelFactory }

    override fun getBackStackName(): String {
        return screenTag
    }

    // region View Model Observers

    private fun setUpObservers() {
        observeViewModel(viewModel)

        viewModel.dismissEvent.observe(this) {
            carUiController.popFragmentBackstack(AAApptListFragment())
        }

        viewModel.cancelConfirmEvent.observe(this) {
            carUiController.popFragmentBackstack(AAApptListFragment())
        }

        // The payload holds the remaining appointments, with the cancelled one removed.
        viewModel.cancelledAppointmentsEvent.observe(this) {
            carUiController.showAppointments(it)
            carUiController.showFragment(AAHomescreenFragment.newInstance(false))
        }
    }

    // endregion

    // region Fragment Lifecycle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<AaFragmentCancelApptBindingImpl>(
            inflater,
            R.layout.aa_fragment_cancel_appt,
            container,
            false
        ).apply {
            // Needed so the layout's bindings update from the view model's LiveData.
            lifecycleOwner = this@AACancelAppointmentConfirmFragment
            viewModel = this@AACancelAppointmentConfirmFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        carUiController.finishActivity()
        setUpObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // endregion
}
