/*
 * Lists the user's booked appointments in a paged list backed by AAApptListViewModel and bound to
 * aa_fragment_appt_list through data binding. Once the view exists, the list gets the model's
 * adapter, and each appointment the model reports as selected opens an AAApptOverviewFragment for
 * its appointment id through carUiController.
 */
package com.melneren.oneapp.androidauto.appointment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.apps.auto.sdk.ui.PagedListView
import com.melneren.oneapp.R
import com.melneren.oneapp.androidauto.AABaseFragment
import com.melneren.oneapp.databinding.AaFragmentApptListBindingImpl

internal class AAApptListFragment : AABaseFragment() {

    private val tag = "AA_APPT_LIST_FRAGMENT"

    /**
     * viewModels scopes the model to this fragment, so each new list fragment gets its own model,
     * unlike the activity-scoped model of the details screen.
     */
    private val viewModel by viewModels<AAApptListViewModel> { viewModelFactory }

    private fun setupViews() {
        observeViewModel(viewModel)

        val listRV: PagedListView = requireView().findViewById(R.id.rv_appointment_list)
        listRV.setAdapter(viewModel.adapter)

        // Observed with the fragment as lifecycle owner; every emitted appointment shows a new
        // overview fragment built from its id and a false flag.
        viewModel.selectedAppointment.observe(this) {
            carUiController.showFragment(
                AAApptOverviewFragment.newInstance(
                    it.appointmentId,
                    false
                )
            )
        }
    }

    override fun getBackStackName(): String {
        return tag
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: AaFragmentApptListBindingImpl = DataBindingUtil.inflate(
            inflater,
            R.layout.aa_fragment_appt_list,
            container,
            false
        )

        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        carUiController.finishActivity()
        setupViews()
    }
}
