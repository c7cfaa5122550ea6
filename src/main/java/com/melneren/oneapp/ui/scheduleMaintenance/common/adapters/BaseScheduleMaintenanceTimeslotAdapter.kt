/*
 * Lists ServiceTime timeslots, with subclasses supplying the row binding. setTimeslots replaces
 * the list and redraws it. Each holder keeps one TimeslotItemViewModel, refilled on every bind and
 * then handed to bindViewModel. A click forwards the bound ServiceTime to the listener given to
 * the adapter. The adapter never changes which slot is selected, so the selected value only
 * mirrors isSelected from the list passed in.
 */
package com.melneren.oneapp.ui.scheduleMaintenance.common.adapters

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.melneren.oneapp.model.ServiceTime
import com.melneren.oneapp.ui.BaseViewModel

abstract class BaseScheduleMaintenanceTimeslotAdapter(private val clickListener: TimeslotClickListener) : RecyclerView.Adapter<BaseScheduleMaintenanceTimeslotAdapter.BaseTimeslotItemViewHolder>() {

    /**
     * Unset until setTimeslots runs; getItemCount checks isInitialized and shows zero rows before
     * then.
     */
    private lateinit var mTimeslotsList: List<ServiceTime>

    override fun getItemCount(): Int {
        return if (::mTimeslotsList.isInitialized) mTimeslotsList.size else 0
    }

    override fun onBindViewHolder(holder: BaseTimeslotItemViewHolder, position: Int) {
        holder.bind(mTimeslotsList[position])
    }

    fun setTimeslots(timeslots: List<ServiceTime>) {
        mTimeslotsList = timeslots
        notifyDataSetChanged()
    }

    abstract inner class BaseTimeslotItemViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * One view model per holder, reused as the holder is recycled, and every one shares the
         * adapter's click listener.
         */
        private val viewModel = TimeslotItemViewModel(clickListener)

        fun bind(timeslot: ServiceTime) {
            viewModel.bind(timeslot)
            bindViewModel(viewModel)
        }

        abstract fun bindViewModel(viewModel: TimeslotItemViewModel)
    }

    class TimeslotItemViewModel(timeslotSelectedListener: TimeslotClickListener) : BaseViewModel() {

        private lateinit var mTimeslot: ServiceTime
        private val clickListener = timeslotSelectedListener

        private val time = MutableLiveData<String>()
        private val dateStringLongNoYear = MutableLiveData<String>()
        private val selected = MutableLiveData<Boolean>()

        fun bind(timeslot: ServiceTime) {
            mTimeslot = timeslot

            time.value = timeslot.time
            dateStringLongNoYear.value = timeslot.dateStringLongNoYear
            selected.value = timeslot.isSelected
        }

        fun getDateStringLongNoYear(): MutableLiveData<String> {
            return dateStringLongNoYear
        }

        fun getTime(): MutableLiveData<String> {
            return time
        }

        /**
         * Reports the slot from the latest bind, so a recycled holder passes on the row it
         * currently shows. It needs bind to have run first, because mTimeslot is lateinit.
         */
        fun onTimeslotClicked() {
            clickListener.onTimeslotClicked(mTimeslot)
        }

    }

    interface TimeslotClickListener {
        fun onTimeslotClicked(timeslot: ServiceTime)
    }
}
