/*
 * Shows the transport-choice step of the maintenance-scheduling flow on the car screen, backed by
 * the view model shared across the activity. A fresh creation clears any earlier transport choice
 * and loads the transport options. After the view is created, the transport adapter fills a paged
 * list. A selected transport then opens the date screen, while a close event returns to the root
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
import com.melneren.oneapp.databinding.AaFragmentSelectTransportBindingImpl

class AASelectTransportFragment : AABaseFragment() {
    /**
     * Activity scope keeps the services and advisor chosen on earlier screens in the same
     * view-model instance.
     */
    private val viewModel: AAScheduleMaintenanceViewmodel by activityViewModels { viewModelFactory }
    override val screenTag: String = "AA_SELECT_TRANSPORT_FRAGMENT"

    private fun bindViewModel() {
        observeViewModel(viewModel)

        // requireView throws before a view exists, so this binding stays in the path called from
        // onViewCreated.
        requireView().findViewById<PagedListView>(ViewIds.rv_transport_list).run {
            adapter = viewModel.getTransportAdapter()
        }

        viewModel.closeEvent.observe(this) {
            carUiController.showRootMenu()
        }

        viewModel.getTransportSelectedEvent().observe(this) {
            carUiController.showFragment(AASelectDateFragment())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation; when restored from saved state, the current transport choice and
        // options are left untouched.
        if (savedInstanceState == null) {
            viewModel.clearTransport()
            viewModel.loadTransportOptions()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding : AaFragmentSelectTransportBindingImpl =
            DataBindingUtil.inflate(inflater, R.layout.aa_fragment_select_transport, container, false)
        binding.apply {
            // Lets the layout observe LiveData from the view model, tied to this fragment's
            // lifecycle.
            lifecycleOwner = this@AASelectTransportFragment
            this.viewModel = this@AASelectTransportFragment.viewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        carUiController.finishActivity()
        bindViewModel()
    }
}
