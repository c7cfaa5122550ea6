/*
 * Shows the climate schedules held by the activity-scoped EvClimateScheduleViewModel as a vertical
 * list, with a placeholder when there are none. onCreateView binds the layout and asks the view
 * model to refresh. It observes schedules to rebuild the adapter and switch between list and
 * placeholder, and reservationResponse and onResume reapply that empty-state rule. Tapping a row's
 * toggle passes a past-start check for one-off schedules, selecting a row hands it to
 * editSchedule, and a left swipe deletes it from both the view model and the adapter.
 */
package com.melneren.oneapp.ui.ev

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.databinding.FragmentEvScheduleListBinding
import dagger.android.support.AndroidSupportInjection
import java.util.Calendar

/**
 * Implements SwipeListener so that left swipes reported by EvRecyclerItemTouchHelper reach
 * onItemSwiped.
 */
class EvClimateScheduleListFragment : Fragment(), EvRecyclerItemTouchHelper.SwipeListener  {

    /**
     * Scoped to the host activity, so this fragment shares one view model instance and its
     * LiveData with everything else in that activity.
     */
    private val viewModel: EvClimateScheduleViewModel by activityViewModels()
    private var adapter: EvClimateScheduleAdapter? = null

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val binding: FragmentEvScheduleListBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_ev_schedule_list, container, false)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Triggers a reload, and the schedules observer below then redraws the list.
        viewModel.refreshData()
        // The click handler sets alertMessage and then sets this flag to true; each true value is
        // handed to dismissAlert together with the host activity.
        viewModel.alertVisible.observe(viewLifecycleOwner, Observer {
            if(it == true) viewModel.dismissAlert(requireActivity())
        })

        binding.root.findViewById<RecyclerView>(ViewIds.ev_schedule_recylerview)?.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
        // Each emission builds a new adapter over the emitted list and sets the visibility of the
        // description, the list and the placeholder from its size.
        viewModel.schedules.observe(viewLifecycleOwner, Observer { list ->
            adapter = EvClimateScheduleAdapter(
                list as MutableList<EvClimateScheduleViewModel.ClimateSchedule>,
                onScheduleSelected = { viewModel.editSchedule(it) },
                onClickListener = {
                    Calendar.getInstance()
                    if (!it.enabled &&  isPastSchedule(it.startTime,it.startDate) && it.repeatDays.isNullOrEmpty()) {
                        viewModel.alertMessage.value = getString(R.string.ev_cannot_enable_past_schedule_message)
                        viewModel.alertVisible.value = true
                    }
                    else if(it.enabled && it.repeatDays.isNullOrEmpty()) {
                            viewModel.toggleSchedule(it)

                    } else viewModel.toggleSchedule(it)
                }
            )

            // Non-empty shows the description and the list and hides the placeholder; empty does
            // the reverse.
            if (list.isNotEmpty()) {
                binding.climateDescription.visibility = View.VISIBLE
                binding.evScheduleRecylerview.visibility = View.VISIBLE
                binding.evScheduleNoScheduldePlaceholder.visibility = View.GONE
            } else {
                binding.climateDescription.visibility = View.GONE
                binding.evScheduleRecylerview.visibility = View.GONE
                binding.evScheduleNoScheduldePlaceholder.visibility = View.VISIBLE
            }
            view?.findViewById<RecyclerView>(ViewIds.ev_schedule_recylerview)?.adapter = adapter
        })

        viewModel.reservationResponse.observe(viewLifecycleOwner, Observer {
            // Ignores the response value and reapplies the empty-state rule from the current
            // schedules list, treating null as empty.
            if (viewModel.schedules.value != null && viewModel.schedules.value!!.size != 0) {
                binding.climateDescription.visibility = View.VISIBLE
                binding.evScheduleRecylerview.visibility = View.VISIBLE
                binding.evScheduleNoScheduldePlaceholder.visibility = View.GONE
            } else {
                binding.climateDescription.visibility = View.GONE
                binding.evScheduleRecylerview.visibility = View.GONE
                binding.evScheduleNoScheduldePlaceholder.visibility = View.VISIBLE
            }
        })

        // Drag flags are 0 and the swipe direction is LEFT only, so rows can be swiped left but
        // never dragged.
        val itemTouchHelperCallback:
                ItemTouchHelper.SimpleCallback = EvRecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, this)

        ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(
            binding.root.findViewById(ViewIds.ev_schedule_recylerview)
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Only forces the empty state; the visible state is set by the observers.
        if (viewModel.schedules.value == null || viewModel.schedules.value!!.size == 0) {
            view?.findViewById<TextView>(ViewIds.climate_description)?.visibility = View.GONE
            view?.findViewById<RecyclerView>(ViewIds.ev_schedule_recylerview)?.visibility = View.GONE
            view?.findViewById<LinearLayout>(ViewIds.ev_schedule_no_schedulde_placeholder)?.visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onItemSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int) {
        if (viewHolder is EvClimateScheduleAdapter.ScheduleHolder) {
            // The item is looked up by the holder's position before removeItem runs, while that
            // position still points to the swiped schedule.
            viewModel.deleteSchedule(viewModel.schedules.value?.get(viewHolder.adapterPosition)!!)
            adapter?.removeItem(viewHolder.adapterPosition)
        }
    }

    /**
     * Takes year, month and day from startDate and the hour and minute from startTime. Returns
     * true when now is later, and at equal hours it requires a strictly later minute. For example,
     * at 10:30 on the start date, a start of 10:29 is past but a start of 10:30 is not. A start
     * date in a later year gives yearDiff -1 and therefore false.
     */
    private fun isPastSchedule(startTime: Calendar, startDate: Calendar): Boolean {
        val currentTime = Calendar.getInstance()
        val yearDiff = currentTime.get(Calendar.YEAR) - startDate.get(Calendar.YEAR)
        val monthDiff = currentTime.get(Calendar.MONTH) - startDate.get(Calendar.MONTH)
        val dayDiff = currentTime.get(Calendar.DAY_OF_MONTH) - startDate.get(Calendar.DAY_OF_MONTH)
        val hourDiff = currentTime.get(Calendar.HOUR_OF_DAY) - startTime.get(Calendar.HOUR_OF_DAY)

        // A lower field only decides when all higher fields are equal
        var isPastTime = yearDiff >= 0
        if (isPastTime && yearDiff == 0)
            isPastTime = monthDiff >= 0
        if (isPastTime && yearDiff == 0 && monthDiff == 0)
            isPastTime = dayDiff >= 0
        if (isPastTime && yearDiff == 0 && monthDiff == 0 && dayDiff == 0)
            isPastTime = hourDiff >= 0
        if (isPastTime && yearDiff == 0 && monthDiff == 0 && dayDiff == 0 && hourDiff == 0)
            isPastTime = currentTime.get(Calendar.MINUTE) - startTime.get(Calendar.MINUTE) > 0
        return isPastTime
    }
}
