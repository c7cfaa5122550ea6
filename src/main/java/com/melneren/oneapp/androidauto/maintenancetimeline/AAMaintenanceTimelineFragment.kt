/*
 * Shows the car-screen maintenance timeline for the default vehicle, using the activity-scoped
 * view model it shares with the details screen. On a fresh start it asks the view model to
 * initialize, which loads the timeline from a cached or reported mileage. The layout is bound in
 * onCreateView, and the list adapter and navigation observers are attached in onViewCreated. A
 * timeline item click opens the details screen, and the edit-mileage click opens the custom
 * mileage screen.
 */
package com.melneren.oneapp.androidauto.maintenancetimeline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.google.android.apps.auto.sdk.ui.PagedListView
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.androidauto.AABaseFragment
import com.melneren.oneapp.databinding.AaFragmentMaintenanceTimelineBindingImpl

class AAMaintenanceTimelineFragment : AABaseFragment() {
    override val screenTag: String = "AA_MAINTENANCE_TIMELINE_FRAGMENT"

    private val viewModel by activityViewModels<AAMaintenanceTimelineViewmodel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            viewModel.initialize()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<AaFragmentMaintenanceTimelineBindingImpl>(
            inflater, R.layout.aa_fragment_maintenance_timeline, container, false
        )
        binding.run {
            lifecycleOwner = this@AAMaintenanceTimelineFragment
            // This layout's binding variable is spelled viewmodel, unlike viewModel in the details
            // screen's binding.
            viewmodel = this@AAMaintenanceTimelineFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        carUiController.finishActivity()
        bindViewModel()
    }

    override fun getBackStackName(): String = this.screenTag

    private fun bindViewModel() {
        with(viewModel) {
            this@AAMaintenanceTimelineFragment.observeViewModel(this)

            requireView().findViewById<PagedListView>(ViewIds.rv_maintenance_timeline).apply {
                adapter = timelineAdapter
            }

            // Both observers are tied to this fragment's lifecycle, so they stop receiving events
            // once it is destroyed.
            addMileageEvent.observe(this@AAMaintenanceTimelineFragment) {
                carUiController.showFragment(AASetCustomMileageFragment())
            }

            detailsEvent.observe(this@AAMaintenanceTimelineFragment) {
                carUiController.showFragment(AAMaintenanceTimelineDetailsFragment())
            }
        }
    }
}
