/*
 * Lists the user's parking reservations and opens a details screen for the one the user taps. Once
 * the binding is ready, it gets the view model and an adapter that forwards row clicks to the view
 * model. The observers then push each new list into the adapter and feed emptyFlag into the
 * loading flag. A selection stores its order group and requests that booking's details, and when
 * the details arrive the stored group decides which details screen to open. Pressing back opens
 * DashboardActivity and finishes the host activity.
 */
package com.melneren.oneapp.ui.parkopedia.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.FragmentReservationListBinding
import com.melneren.oneapp.ui.baseClasses.BaseDataBindingFragment
import com.melneren.oneapp.ui.newdashboard.DashboardActivity
import com.melneren.oneapp.ui.parkopedia.adapter.ReservationListAdapter
import com.melneren.oneapp.ui.parkopedia.viewmodel.ReservationListViewModel
import com.melneren.oneapp.util.DateFormatter2
import java.util.concurrent.Executor
import javax.inject.Inject

class ReservationsListFragment : BaseDataBindingFragment<FragmentReservationListBinding>() {

    @Inject
    lateinit var executor: Executor

    @Inject
    lateinit var dateUtil: DateFormatter2

    private val viewModel by viewModels<ReservationListViewModel> { viewModelFactory }
    /**
     * Holds the order group of the latest selected reservation. Only the selectedReservation
     * observer sets it, so bookingDetails must not emit before a selection, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bookingOrderGroup: String
    override val layoutId: Int get() = R.layout.fragment_reservation_list

    override fun onBindingReady(binding: FragmentReservationListBinding, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel

        // Row clicks reach the view model through a method reference, so the adapter never holds
        // the fragment.
        binding.adapter =
            ReservationListAdapter(viewModel::onReservationClicked, executor, dateUtil, requireContext())

        observeViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observeViewModel(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back returns to the dashboard instead of the previous screen
        activity?.onBackPressedDispatcher?.addCallback(
            requireActivity(), object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    startActivity(Intent(requireActivity(), DashboardActivity::class.java))
                    // Finishing the activity keeps it off the back stack, so back from the
                    // dashboard does not return here.
                    requireActivity().finish()
                }
            }
        )
    }


    private fun observeViewModel() {
        // Reservations are reloaded every time a new binding is ready, that is, each time the view
        // is recreated.
        viewModel.loadUserReservations()

        viewModel.run {
            // Observing with viewLifecycleOwner removes these observers when the view is
            // destroyed, so rebinding does not stack duplicates.
            reservationList.observe(viewLifecycleOwner, Observer {
                viewDataBinding.adapter?.submitList(it)
            })

            emptyFlag.observe(viewLifecycleOwner, Observer {
                viewDataBinding.loading = it
            })

            selectedReservation.observe(viewLifecycleOwner, Observer {
                it.run {
                    // The label is needed because inside it.run a bare bookingOrderGroup names the
                    // reservation's property, not the fragment's field.
                    this@ReservationsListFragment.bookingOrderGroup = bookingOrderGroup
                    viewModel.requestBookingDetails(confirmationId, providerId)
                }
            })

            bookingDetails.observe(viewLifecycleOwner, Observer {
                // Matching ignores case. For example, "CANCEL" opens past details, "active" opens
                // active details with false, and "Pending" or an empty group opens nothing.
                if(bookingOrderGroup.isNotEmpty()) {
                    if (bookingOrderGroup.equals("Past", true) || bookingOrderGroup.equals("Cancel", true)) {
                        findNavController().navigate(
                            ParkingFindDirections.toPastReservationDetails(
                                it
                            )
                        )
                    } else if (bookingOrderGroup.equals("Upcoming", true)
                        || bookingOrderGroup.equals("Active", true))
                            findNavController().navigate(
                                ParkingFindDirections.toActiveReservationDetails(
                                    it, false)
                            )
                }
            })
        }

    }
}
