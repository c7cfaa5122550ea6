/*
 * Hosts the vehicle support list and turns a tapped option into a screen launch. A tap goes from
 * the adapter to onItemClick, then to the view model, which posts a NavigationEvent;
 * observeNavigationEvents passes each event to navigate, which builds the matching activity
 * intent. The view model is observed once in onCreate and bound to the layout in onCreateView. The
 * adapter starts empty and gets rows only through its setItems.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback.vehiclesupport

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.melneren.oneapp.databinding.FragmentVehicleSupportBinding
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.ui.BaseViewModelFragment
import com.melneren.oneapp.ui.garage.FAQActivity
import com.melneren.oneapp.ui.garage.OwnerManualActivity
import com.melneren.oneapp.ui.newdashboard.VehicleHealthReportActivity
import com.melneren.oneapp.ui.scheduledmaint.ScheduleMaintenanceActivity
import com.melneren.oneapp.ui.scheduledmaint.maintenancetimeline.AddMileageActivity
import com.melneren.oneapp.ui.scheduledmaint.maintenancetimeline.MaintenanceTimelineActivity

class VehicleSupportFragment :
    BaseViewModelFragment(),
    VehicleSupportAdapter.OnItemClickListener {

    /**
     * Read only by the FAQ branch of navigate; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vehicle: VehicleInfo

    private lateinit var binding: FragmentVehicleSupportBinding

    private lateinit var adapter: VehicleSupportAdapter

    /**
     * Scoped to this fragment and built by viewModelFactory, so it survives view recreation.
     */
    private val viewModel: VehicleSupportViewModel by viewModels { viewModelFactory }

    private fun navigate(navigationEvent: VehicleSupportViewModel.NavigationEvent) {
        // Most branches take their data from the event, but the FAQ branch uses this fragment's
        // vehicle, and the dealer branch starts ScheduleMaintenanceActivity with no extras.
        when (navigationEvent) {
            is VehicleSupportViewModel.NavigationEvent.NavigateToVehicleHealthReportScreen ->
                startActivity(
                    VehicleHealthReportActivity.createIntent(requireContext(), navigationEvent.vehicle)
                )
            is VehicleSupportViewModel.NavigationEvent.NavigateToManualsAndWarrantiesScreen ->
                startActivity(
                    OwnerManualActivity.NAVIGATOR.createIntent(
                        requireContext(),
                        navigationEvent.ownersManualResponse.payload.documents,
                        navigationEvent.ownersManualResponse.payload
                    )
                )
            is VehicleSupportViewModel.NavigationEvent.NavigateToMaintenanceTimelineScreen ->
                startActivity(MaintenanceTimelineActivity.createIntent(requireContext(), navigationEvent.vehicle))
            is VehicleSupportViewModel.NavigationEvent.NavigateToAddMileageScreen ->
                startActivity(AddMileageActivity.createIntent(requireContext(), navigationEvent.vehicle))
            is VehicleSupportViewModel.NavigationEvent.NavigateToContactDealerScreen ->
                startActivity(Intent(requireContext(), ScheduleMaintenanceActivity::class.java))
            is VehicleSupportViewModel.NavigationEvent.NavigateToFAQScreen ->
                startActivity(FAQActivity.createIntent(requireContext(), vehicle))
        }
    }

    private fun setupRecyclerView() {
        // The fragment itself is the click listener, so taps reach onItemClick.
        adapter = VehicleSupportAdapter(emptyList(), this@VehicleSupportFragment)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualified this is needed because inside apply a bare adapter names the
            // RecyclerView's own property.
            adapter = this@VehicleSupportFragment.adapter
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        }
    }

    private fun observeNavigationEvents() {
        // Tied to the view lifecycle so observation stops with the view and is registered again on
        // each onCreateView.
        viewModel.navigationEventsLiveData.observe(
            viewLifecycleOwner,
            Observer {
                navigate(it)
            }
        )
    }

    override fun onItemClick(option: VehicleSupportOption) {
        viewModel.onOptionSelected(option)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate so it happens once per fragment instance rather than once per view.
        observeViewModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVehicleSupportBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Must follow inflation because it reads binding.recyclerView.
        setupRecyclerView()
        observeNavigationEvents()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
