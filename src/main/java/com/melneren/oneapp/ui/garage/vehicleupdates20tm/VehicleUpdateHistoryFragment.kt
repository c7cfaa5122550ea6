/*
 * Shows the vehicle's software update history as a list. Once the binding is ready, the fragment
 * gives it the view model and a new adapter. It then asks the view model to fetch the history and
 * passes the updates from each emitted payload into the adapter. A back event from the view model
 * closes the screen through the activity.
 */
package com.melneren.oneapp.ui.garage.vehicleupdates20tm

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.melneren.oneapp.R
import com.melneren.oneapp.adapter.SoftwareUpdateHistoryAdapter
import com.melneren.oneapp.databinding.VehicleUpdateHistoryFragmentBinding
import com.melneren.oneapp.ui.baseClasses.BaseDataBindingFragment
import com.melneren.oneapp.util.DateFormatter2
import java.util.concurrent.Executor
import javax.inject.Inject

class VehicleUpdateHistoryFragment : BaseDataBindingFragment<VehicleUpdateHistoryFragmentBinding>() {

    private val viewModel: VehicleUpdateHistoryViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var dateUtil: DateFormatter2

    @Inject
    lateinit var executor: Executor

    override val layoutId = R.layout.vehicle_update_history_fragment

    override fun onBindingReady(dataBinding: VehicleUpdateHistoryFragmentBinding, savedInstanceState: Bundle?) {
        dataBinding.viewModel = viewModel
        dataBinding.adapter = SoftwareUpdateHistoryAdapter(executor, dateUtil, requireContext())
        // Runs on every binding setup, so each view creation starts a fresh fetch.
        observeViewModel(dataBinding)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel(viewModel)
    }

    private fun observeViewModel(dataBinding: VehicleUpdateHistoryFragmentBinding) {
        viewModel.fetchSoftwareUpdateList()
        // The observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and do not pile up when the view is recreated.
        viewModel.updateHistory.observe(viewLifecycleOwner) {
            viewDataBinding.adapter?.submitList(it.updates)
        }
        viewModel.backEvent.observe(viewLifecycleOwner) {
            requireActivity().onBackPressed()
        }
    }
}
