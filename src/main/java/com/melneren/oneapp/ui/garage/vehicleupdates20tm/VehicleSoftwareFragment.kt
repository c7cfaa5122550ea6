/*
 * Shows the vehicle's current software state. Once the binding is ready, it reads the notification
 * status from the fragment arguments, asks the view model for version details and observes the
 * resulting SoftwareUpdate. That update decides which of the root, no-update or error layouts to
 * reveal and fills the previous-update text and install date. The update and its help link are
 * also kept in fields for the click handlers. An update click navigates to the update-available
 * screen with the kept update, and the help button opens the kept link.
 */
package com.melneren.oneapp.ui.garage.vehicleupdates20tm

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import instrumentation.view.click.listener.setClickListener
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.databinding.FragmentVehicleSoftwareBinding
import com.melneren.oneapp.model.garage.SoftwareUpdate
import com.melneren.oneapp.ui.baseClasses.BaseDataBindingFragment
import com.melneren.oneapp.ui.garage.viewmodel.VehicleSoftwareViewModel
import com.melneren.oneapp.util.DateFormatter2
import com.melneren.oneapp.util.ToyUtil
import javax.inject.Inject
import elbenex.commonlib.customtextview.ShowMoreTextView

/**
 * Covers the requireActivity().onBackPressed() call used by the back button.
 */
@Suppress("DEPRECATION")
class VehicleSoftwareFragment : BaseDataBindingFragment<FragmentVehicleSoftwareBinding>() {

    private val viewModel by viewModels<VehicleSoftwareViewModel> { viewModelFactory }
    @Inject
    lateinit var dateUtil: DateFormatter2
    /**
     * Assigned on each getSoftwareUpdate emission and used when the update click event fires.
     * Being lateinit, reading it before the first emission throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var notificationRequest: SoftwareUpdate
    /**
     * Set from the same emission and read by the help button on click, so an update must have
     * arrived before the button is used.
     */
    private lateinit var helpLink: String
    private var latestVersion: String? = null
    /**
     * Notification status that sends the screen to the error layout; any other value goes through
     * the update-availability check instead.
     */
    private val errorStatus = 4

    /**
     * With status 4, the error layout is shown and the help button is hidden whatever the update
     * says. Otherwise isLatestUpdateAvailable picks the root layout (true) or the no-update layout
     * (false).
     */
    private fun updateLayoutVisibility(softwareUpdate: SoftwareUpdate, notificationStatus: Int) {
        if (errorStatus != notificationStatus) {
            // Check whether a latest software update is available
            if (softwareUpdate.isLatestUpdateAvailable()) {
                // Latest software update available
                requireView().findViewById<ViewGroup>(ViewIds.rootLayout).setVisibility(View.VISIBLE)
            } else {
                // No Latest Software Update
                requireView().findViewById<ViewGroup>(ViewIds.noUpdateLayout).setVisibility(View.VISIBLE)
            }
        } else {
            requireView().findViewById<ViewGroup>(ViewIds.errorLayout).setVisibility(View.VISIBLE)
            requireView().findViewById<TextView>(ViewIds.btn_help).setVisibility(View.GONE)
        }
    }

    private fun setupObservers(notificationStatus: Int) {

        // Starts loading the details; the results reach this fragment through the
        // getSoftwareUpdate observer below.
        viewModel.fetchSoftwareVersionDetails()
        with(viewModel){
        getSoftwareUpdate().observe(viewLifecycleOwner) {
            // Layout choice runs first, using the status captured when setupObservers was called
            // rather than anything in the update.
            updateLayoutVisibility(it, notificationStatus)
            notificationRequest = it
            latestVersion = it.latestVersion

            helpLink = it.helpLink

            viewDataBinding.softwareUpdate = it
            requireView().findViewById<TextView>(ViewIds.previous_update_content).text = it.previousVersionDescription

            //To apply Read more and Read less on previous update description
            requireView().findViewById<ShowMoreTextView>(ViewIds.previous_update_content).setShowMoreText(getString(R.string.Common_read_more))
            requireView().findViewById<ShowMoreTextView>(ViewIds.previous_update_content).setShowLessText(getString(R.string.Common_read_less))
            // The description collapses after three lines, and both toggle labels use the accent
            // colour.
            requireView().findViewById<ShowMoreTextView>(ViewIds.previous_update_content).setShowingLine(3)
            requireView().findViewById<ShowMoreTextView>(ViewIds.previous_update_content).setShowMoreColor(requireContext().getColor(R.color.colorAccent))
            requireView().findViewById<ShowMoreTextView>(ViewIds.previous_update_content).setShowLessTextColor(requireContext().getColor(R.color.colorAccent))

            // One epoch value is formatted twice, as a date and as a time, to fill the two
            // placeholders of last_installed_date.
            val installedDate = dateUtil.formatEpochDate(it.previousVersionInstalledDate)
            val installedTime = dateUtil.formatEpochTime(it.previousVersionInstalledDate)
            requireView().findViewById<TextView>(ViewIds.version_installed_previous).text = getString(R.string.last_installed_date, installedDate, installedTime)
        }
        // Passes the last emitted SoftwareUpdate as the navigation argument of the
        // update-available screen.
        getUpdateClickEvent().observe(viewLifecycleOwner) {
            findNavController()
            .navigate(VehicleUpdateAvailableFragmentDirections.actionVehicleUpdateAvailableFragment(
                notificationRequest
            ))
        }


        requireView().findViewById<AppCompatImageView>(ViewIds.back_button).setClickListener({
            // Handle back button click.
            requireActivity().onBackPressed()
        })
            requireView().findViewById<AppCompatTextView>(ViewIds.btn_help).setClickListener({
            // Open the help link.
            ToyUtil.openLink(requireContext(), helpLink)
        })

            // The alert event leads to the update history screen instead.
            getUpdateAlertEvent().observe(viewLifecycleOwner){
                findNavController().navigate(VehicleUpdateAvailableFragmentDirections.actionVehicleSoftwareToUpdateHistory())
            }

    }
    }

    override fun onBindingReady(binding: FragmentVehicleSoftwareBinding, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        // With no key the status is 0, which is not the error status, so the availability check
        // decides the layout.
        val notificationStatus = arguments?.getInt("notification_status", 0)
        // If arguments is null, setupObservers never runs, so nothing is fetched, observed or
        // wired to the buttons.
        notificationStatus?.let { setupObservers(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the view model with the base class in onCreate, before the view and binding
        // exist.
        observeViewModel(viewModel)
    }

    override val layoutId = R.layout.fragment_vehicle_software
}
