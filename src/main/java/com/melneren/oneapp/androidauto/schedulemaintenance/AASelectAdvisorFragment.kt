/*
 * Shows the advisor-choice step of the maintenance-scheduling flow on the car screen, backed by a
 * view model shared across the activity. On a fresh creation it clears any earlier advisor choice
 * and asks the view model for advisors. Once the view exists, the view model's advisor adapter
 * feeds a paged list. Its events either move on to the transport screen or return to the root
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
import com.melneren.oneapp.databinding.AaFragmentSelectAdvisorBindingImpl

class AASelectAdvisorFragment : AABaseFragment() {
    /**
     * Scoped to the activity, so every screen of this flow reads and writes the same view-model
     * instance.
     */
    private val viewModel: AAScheduleMaintenanceViewmodel by activityViewModels { viewModelFactory }
    override val screenTag: String = "AA_SELECT_ADVISOR_FRAGMENT"

    private fun bindViewModel() {
        observeViewModel(viewModel)

        // requireView throws until onCreateView has returned a view, so this lookup depends on
        // bindViewModel being called from onViewCreated.
        requireView().findViewById<PagedListView>(ViewIds.rv_advisor_list).run {
            adapter = viewModel.getAdvisorAdapter()
        }

        viewModel.closeEvent.observe(this) {
            carUiController.showRootMenu()
        }

        viewModel.getAdvisorSelectedEvent().observe(this) {
            carUiController.showFragment(AASelectTransportFragment())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a first creation resets and reloads; after recreation from saved state the current
        // advisor choice and list are kept.
        if (savedInstanceState == null) {
            viewModel.clearAdvisor()
            viewModel.requestAdvisors()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding : AaFragmentSelectAdvisorBindingImpl =
            DataBindingUtil.inflate(inflater, R.layout.aa_fragment_select_advisor, container, false)
        binding.apply {
            // Lets the layout's bound expressions observe LiveData from the view model under this
            // fragment's lifecycle.
            lifecycleOwner = this@AASelectAdvisorFragment
            this.viewModel = this@AASelectAdvisorFragment.viewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        carUiController.finishActivity()
        bindViewModel()
    }
}
