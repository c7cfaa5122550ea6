/*
 * Shows the find-parking screen, where a tab strip sits over a view pager. The fragment arguments
 * pick the starting tab and decide whether a cancellation notice is shown. Setup runs from
 * onBindingReady in a fixed order: bind the view model, wire the observers, then build the pager.
 * The view model turns the back and help actions into events. A back event restarts the dashboard
 * and ends this activity, and a help event navigates to the help screen.
 */
package com.melneren.oneapp.ui.parkopedia.fragment

import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.FragmentFindParkingReservationBinding
import com.melneren.oneapp.model.pref.SingletonPreferenceModel
import com.melneren.oneapp.ui.baseClasses.BaseDataBindingFragment
import com.melneren.oneapp.ui.newdashboard.DashboardActivity
import com.melneren.oneapp.ui.parkopedia.adapter.PagerAdapter
import com.melneren.oneapp.ui.parkopedia.viewmodel.FindParkingReservationViewModel
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_find_parking_reservation.*
import android.os.Bundle

class FindParkingReservationFragment : BaseDataBindingFragment<FragmentFindParkingReservationBinding>() {
    private val viewModel: FindParkingReservationViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var singletonPreferenceModel: SingletonPreferenceModel

    override val layoutId: Int get() {
        return R.layout.fragment_find_parking_reservation
    }

    // variables

    private var cancelled: Boolean=false
    /**
     * Read from the "PrimaryButton" argument. The value 2 opens the first tab and 3 opens the
     * second. Any other value, including the default 0, leaves the pager on its default page.
     */
    private var primaryButton: Int = 0

    override fun onBindingReady(binding: FragmentFindParkingReservationBinding, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        bindObservers()
        setupViewPager()

        locationTitle.text =
            getString(R.string.find_parking)
    }

    private fun bindObservers() {
        // Each back event starts DashboardActivity and finishes the hosting activity, so this
        // screen is not left beneath the dashboard.
        viewModel.getBackEvent().observe(viewLifecycleOwner, {
            if (cancelled) {
                startActivity(Intent(requireActivity(), DashboardActivity::class.java))
                requireActivity().finish()
            }
            startActivity(Intent(requireActivity(), DashboardActivity::class.java))
            requireActivity().finish()
        })

        ViewClickBinder.setOnClickListener(btn_help, View.OnClickListener {
            // Stores the find-parking help type in the singleton preferences before the view model
            // raises the help event that navigates to the help screen.
            singletonPreferenceModel.setParkingData(
                "PARKING_HELP_FRAGMENT_TYPE",
                "PARKING_HELP_FINDPARKING"
            )
            viewModel.onHelpClicked()
        })
        viewModel.getHelpEvent().observe(viewLifecycleOwner, {
            findNavController().navigate(ParkingFindDirections.toGetHelp())
        })
    }

    private fun setupViewPager() {

        // Arguments are read before a tab is chosen. With no arguments, primaryButton stays 0 and
        // cancelled stays false. A missing "Cancelled" key also reads as false.
        arguments?.run {
            primaryButton=getInt("PrimaryButton", 0)
            cancelled =getBoolean("Cancelled")
        }

        if (cancelled)
        viewModel.showReservationCancelled()

        // find your viewpager and set adapter
        val adapter = PagerAdapter(childFragmentManager)
        viewpager.adapter = adapter
        // redirect to corresponding tab
        parking_tabs.setupWithViewPager(viewpager)
        // Both the indicator and the page are moved. For example, PrimaryButton 3 sets the
        // indicator to position 1 with offset 1f and the pager to item 1.
        if(primaryButton == 2){
            parking_tabs.setScrollPosition(0, 0f, true)
            viewpager.setCurrentItem(0)
        }else if(primaryButton == 3){
            parking_tabs.setScrollPosition(1, 1f, true)
            viewpager.setCurrentItem(1)

        }
    }

    /**
     * Called when fragment is created
     * initialize function observe view model
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before any view exists, so it happens once per fragment instance
        // rather than once per view.
        observeViewModel(viewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
