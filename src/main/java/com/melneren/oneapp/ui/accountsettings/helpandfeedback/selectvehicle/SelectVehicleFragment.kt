/*
 * Lets the user pick one vehicle and hands it back to the previous screen. The view model is
 * created through the shared factory and observed from onCreate. The view is then inflated with
 * data binding tied to the view lifecycle and the view model, after which the list and the action
 * bar title are set up. A tap on a row comes back through onVehicleSelected, which posts a
 * fragment result and pops this screen off the back stack.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback.selectvehicle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.melneren.oneapp.databinding.FragmentSelectVehicleBinding
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.ui.BaseViewModelFragment

class SelectVehicleFragment : BaseViewModelFragment(), SelectVehicleAdapter.VehicleSelectListener {
    private val viewModel: SelectVehicleViewModel by viewModels { viewModelFactory }
    private val navArgs: SelectVehicleFragmentArgs by navArgs()
    private lateinit var binding: FragmentSelectVehicleBinding
    private lateinit var adapter: SelectVehicleAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel(viewModel)
    }

    private fun setupRecyclerView() {
        // The adapter starts empty, and its rows appear only when setItems gives it a list.
        adapter = SelectVehicleAdapter(emptyList(), this)
        binding.vehicleList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@SelectVehicleFragment.adapter
            addItemDecoration(DividerItemDecoration(requireContext(), LinearLayout.VERTICAL))
        }
    }

    private fun setupActionBar() {
        val actionBarActivity = requireActivity() as AppCompatActivity
        // Reading navArgs parses the arguments here, so a missing or null screenTitle throws
        // during view creation.
        actionBarActivity.supportActionBar?.title = navArgs.screenTitle
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectVehicleBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SelectVehicleFragment.viewModel
        }
        // Both setup steps use binding, so they must follow the inflate above.
        setupRecyclerView()
        setupActionBar()
        return binding.root
    }

    override fun onVehicleSelected(vehicle: VehicleInfo) {
        // The vehicle goes into the bundle under SELECTED_VEHICLE, and only a listener registered
        // for SELECTED_VEHICLE_REQUEST_KEY receives it.
        setFragmentResult("SELECTED_VEHICLE_REQUEST_KEY", bundleOf("SELECTED_VEHICLE" to vehicle))
        findNavController().popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
