/*
 * Shows that a newer software version is ready to install or that its installation has begun.
 * onBindingReady takes the SoftwareUpdate from the navigation arguments, asks the view model for
 * the latest version details and sets the status text from the notification status. It then
 * observes the view model: version state goes to the binding, a dismiss event closes the screen,
 * and a true update-available value reveals the root layout.
 */
package com.melneren.oneapp.ui.garage.vehicleupdates20tm

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.FragmentVehicleUpdateAvailableBinding
import com.melneren.oneapp.model.garage.SoftwareUpdate
import com.melneren.oneapp.ui.baseClasses.BaseDataBindingFragment
import com.melneren.oneapp.ui.garage.viewmodel.VehicleUpdateAvailableViewModel

class VehicleUpdateAvailableFragment : BaseDataBindingFragment<FragmentVehicleUpdateAvailableBinding>() {

    private val viewModel by viewModels<VehicleUpdateAvailableViewModel> { viewModelFactory }

    /**
     * softwareupdate is read with ?., so it can be missing, for example when the activity starts
     * the graph here with only its own bundle.
     */
    private val navArgs: VehicleUpdateAvailableFragmentArgs by navArgs()
    private var softwareUpdate: SoftwareUpdate? = null

    /**
     * Notification status 1 is the only value that shows the ready-to-install text.
     */
    private val readyToInstallStatus = 1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel(viewModel)
    }

    private fun setupObservers(binding: FragmentVehicleUpdateAvailableBinding) {
        with (viewModel){

        getSoftwareVersionStateLiveData().observe(viewLifecycleOwner){
            this@VehicleUpdateAvailableFragment.viewDataBinding.softwareVersionState= it
        }
        getDismissEvent().observe(viewLifecycleOwner){
            requireActivity().onBackPressed()
        }
            getUpdateAvailable().observe(viewLifecycleOwner){
                // A false value leaves the layout's visibility unchanged; nothing here hides it.
                if(it)
                    binding.updateAvailableRootLayout.visibility = View.VISIBLE
            }
        }
    }

    override fun onBindingReady(binding: FragmentVehicleUpdateAvailableBinding, savedInstanceState: Bundle?) {
        binding.updateViewModel = viewModel
        softwareUpdate =navArgs.softwareupdate
        val notificationStatus = arguments?.getInt("notification_status", 0)
        val isDashboardOrMyGarage = arguments?.getBoolean("isDashboardOrMyGarage",false)
        val getLatestVersion = arguments?.getString("getLatestVersion")
        // When the screen is opened from the dashboard or garage, the version comes from the
        // getLatestVersion argument; otherwise it comes from the navigated SoftwareUpdate. If the
        // chosen source is null, nothing is fetched.
        if(isDashboardOrMyGarage == true){
            getLatestVersion?.let { viewModel.fetchLatestSoftwareVersionAvailableDetails(it) }
        }else {
            navArgs.softwareupdate?.latestVersion?.let {
                viewModel.fetchLatestSoftwareVersionAvailableDetails(
                    it
                )
            }
        }
        // A null status (no arguments) or any value except 1, such as the default 0, shows the
        // install-initiated text.
        if (notificationStatus == null || readyToInstallStatus != notificationStatus) {
            binding.readyToInstall.text = getString(R.string.software_install_initiated)
        } else {
            binding.readyToInstall.text = getString(R.string.software_update_ready_to_install)
        }
        // Observers are attached last, after the fetch request and the status text are already
        // set.
        setupObservers(binding)
    }

    override val layoutId = R.layout.fragment_vehicle_update_available

}
