/*
 * Shows the user's reservations inside the help flow and forwards the chosen reservation, or none
 * on skip, to the next help step. onBindingReady binds the view model and a ReservationListAdapter
 * whose item clicks go to the view model's onReservationClicked. It then calls observeViewModel,
 * which sets the header texts, starts the list load once, and wires the LiveData streams. The list
 * and empty-state streams update the binding, the dismiss event triggers back handling, and
 * selection or skip navigates. The navigation argument isReservationNotSelected picks the
 * destination for both selection and skip.
 */
package com.melneren.oneapp.ui.parkopedia.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.FragmentHelpReservationListBinding
import com.melneren.oneapp.ui.baseClasses.BaseDataBindingFragment
import com.melneren.oneapp.ui.parkopedia.adapter.ReservationListAdapter
import com.melneren.oneapp.ui.parkopedia.viewmodel.HelpReservationListViewModel
import com.melneren.oneapp.util.DateFormatter2
import java.util.concurrent.Executor
import javax.inject.Inject

class HelpReservationsListFragment :
    BaseDataBindingFragment<FragmentHelpReservationListBinding>() {
    @Inject
    lateinit var executor: Executor

    @Inject
    lateinit var dateUtil: DateFormatter2

    private val viewModel: HelpReservationListViewModel by viewModels { viewModelFactory }
    /**
     * navArgs() builds this lazily from the fragment's arguments on first access, so a missing
     * topic fails only when args is first read.
     */
    private val args: HelpReservationsListFragmentArgs by navArgs()

    /**
     * The flag is kept on the fragment instance, not the view. When the view is recreated after
     * returning from the back stack, the reservation list is not requested again.
     */
    private var initialLoadDone = false

    private fun observeViewModel() {
        with(viewModel) {

            // Header texts are set through findViewById on the inflated view, so this method must
            // run only once the view exists.
            requireView().findViewById<AppCompatTextView>(R.id.btn_help).text =
                getString(R.string.Common_skip)
            requireView().findViewById<AppCompatTextView>(R.id.locationTitle).text =
                getString(R.string.contact_parkopedia)
            if (!initialLoadDone) loadUserReservationList()
            initialLoadDone = true

            getDismissEvent().observe(
                viewLifecycleOwner,
                Observer {
                    // Goes through the activity's back handling, so any enabled back callbacks get
                    // the press before the default behavior.
                    requireActivity().onBackPressed()
                })

            getReservationList().observe(
                viewLifecycleOwner,
                Observer {
                    // The safe call skips submission if no adapter is bound. onBindingReady
                    // assigns the adapter before this observer is registered.
                    viewDataBinding.adapter?.submitList(it)
                })

            getEmptyState().observe(
                viewLifecycleOwner,
                Observer {
                    viewDataBinding.setEmptyStateVisible(it)
                })

            // For example, args (true, topic) and a selected reservation r navigate to
            // helpFinalForm(topic, r). Args (false, topic) navigate to selectHelpOptions(r), and
            // the topic is not passed on.
            getSelectedReservation().observe(
                viewLifecycleOwner,
                Observer {
                    if (args.isReservationNotSelected) {
                        findNavController().navigate(
                            HelpTopicDirections.helpFinalForm(args.topic, it)
                        )
                    } else {
                        findNavController().navigate(
                            HelpTopicDirections.selectHelpOptions(it)
                        )
                    }
                })

            // The click only notifies the view model; navigation happens when the skip event below
            // is emitted.
            ViewClickBinder.setOnClickListener(
                requireView().findViewById<AppCompatTextView>(R.id.btn_help),
                View.OnClickListener {
                    onSkipClicked()
                })

            getSkipEvent().observe(
                viewLifecycleOwner,
                Observer {
                    // Same branching as a selection, but null is passed as the reservation.
                    if (args.isReservationNotSelected) {
                        findNavController().navigate(
                            HelpTopicDirections.helpFinalForm(args.topic, null)
                        )
                    } else {
                        findNavController().navigate(
                            HelpTopicDirections.selectHelpOptions(null)
                        )
                    }
                })
        }
    }

    override fun onBindingReady(binding: FragmentHelpReservationListBinding, savedInstanceState: Bundle?) {
        binding.apply {
            viewModel = this@HelpReservationsListFragment.viewModel
            // A new adapter is created for every binding, and item clicks are routed straight to
            // the view model.
            adapter =
                ReservationListAdapter(
                    this@HelpReservationsListFragment.viewModel::onReservationClicked,
                    executor,
                    dateUtil,
                    requireContext()
                )
        }
        // Called after viewModel and adapter are assigned, so the list observer finds an adapter
        // to submit to.
        observeViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel(viewModel)
    }

    override val layoutId: Int get() = R.layout.fragment_help_reservation_list

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
