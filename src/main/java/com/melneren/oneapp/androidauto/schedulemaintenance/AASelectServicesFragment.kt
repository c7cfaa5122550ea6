/*
 * Shows the service-selection step of the maintenance-scheduling flow on the car screen, using a
 * view model shared across the activity. A fresh creation clears any selected services and loads
 * the service and repair list. Once the view exists, the services adapter is attached to a paged
 * list. An advisors event then opens the advisor screen, and a close event returns to the root
 * menu.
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
import com.melneren.oneapp.databinding.AaFragmentSelectServicesBindingImpl

class AASelectServicesFragment : AABaseFragment() {
    /**
     * Shared through the activity, so the services picked here remain available to the later
     * advisor, transport and date screens.
     */
    private val viewModel: AAScheduleMaintenanceViewmodel by activityViewModels { viewModelFactory }
    override val screenTag: String = "AA_SELECT_SERVICES_FRAGMENT"

    private fun bindViewModel() {
        observeViewModel(viewModel)

        // This lookup uses requireView, which throws unless a view exists, so it must stay after
        // onCreateView.
        requireView().findViewById<PagedListView>(ViewIds.rv_services_list).run {
            adapter = viewModel.getServicesAdapter()
        }

        viewModel.closeEvent.observe(this) {
            carUiController.showRootMenu()
        }

        viewModel.getAdvisorsEvent().observe(this) {
            carUiController.showFragment(AASelectAdvisorFragment())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle marks a first creation; on recreation the current selection is kept rather
        // than cleared and reloaded.
        if (savedInstanceState == null) {
            viewModel.clearServicesSelection()
            viewModel.loadServiceRepairs()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding : AaFragmentSelectServicesBindingImpl =
            DataBindingUtil.inflate(inflater, R.layout.aa_fragment_select_services, container, false)
        binding.apply {
            // With a lifecycle owner set, the layout's bindings observe LiveData from the view
            // model only while this fragment is active.
            lifecycleOwner = this@AASelectServicesFragment
            this.viewModel = this@AASelectServicesFragment.viewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        carUiController.finishActivity()
        bindViewModel()
    }
}
