/*
 * Shows the maintenance tasks of one timeline interval on the car screen. It reads them from the
 * view model it shares at activity scope with the timeline list screen, so the interval fields and
 * detail adapter filled by the list's item click are already set when this screen opens. The
 * layout is bound in onCreateView, and the list wiring and event observers are added in
 * onViewCreated, once the view exists. Its back event pops the back stack, and its retry event
 * opens the dealer search screen.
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
import com.melneren.oneapp.androidauto.finddealer.AAFindDealerFragment
import com.melneren.oneapp.databinding.AaFragmentMaintenanceTimelineDetailsBindingImpl

class AAMaintenanceTimelineDetailsFragment : AABaseFragment() {
    override val screenTag: String = "AA_MAINTENANCE_TIMELINE_DETAILS_FRAGMENT"

    private val viewModel by activityViewModels<AAMaintenanceTimelineViewmodel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on a fresh start, because after recreation the activity-scoped view model
        // still holds its state.
        if (savedInstanceState == null) {
            viewModel.initialize()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<AaFragmentMaintenanceTimelineDetailsBindingImpl>(
            inflater, R.layout.aa_fragment_maintenance_timeline_details, container, false
        )
        binding.run {
            lifecycleOwner = this@AAMaintenanceTimelineDetailsFragment
            viewModel = this@AAMaintenanceTimelineDetailsFragment.viewModel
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
            this@AAMaintenanceTimelineDetailsFragment.observeViewModel(this)

            // requireView() throws until onCreateView has returned a view, so this lookup must run
            // from onViewCreated or later.
            requireView().findViewById<PagedListView>(ViewIds.rv_detail_lines_list).apply {
                adapter = detailAdapter
                e()
            }

            backEvent.observe(this@AAMaintenanceTimelineDetailsFragment) {
                carUiController.popFragmentBackstack()
            }

            retryEvent.observe(this@AAMaintenanceTimelineDetailsFragment) {
                carUiController.showFragment(AAFindDealerFragment.newInstance(true))
            }
        }
    }
}
