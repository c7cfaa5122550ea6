/*
 * Feeds a paged Android Auto list with a maintenance timeline: a mileage header at position 0,
 * then the schedule entries sorted by interval mileage. Nothing shows until setTimelineItems runs,
 * because the count stays 0 before that. setTimelineItems stores a sorted copy and the mileage,
 * then redraws all rows. Each view holder owns a small view model that its data-binding layout
 * reads. Taps on the header or on an entry are passed through TimelineClickListener to the caller.
 */
package com.melneren.oneapp.androidauto.maintenancetimeline.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.apps.auto.sdk.ui.PagedListView
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.AaItemMaintenanceMileageBinding
import com.melneren.oneapp.databinding.AaItemMaintenanceTimelineBinding
import com.melneren.oneapp.model.dealer.ScheduleMaintenanceDetails
import com.melneren.oneapp.ui.BaseViewModel

class AAMaintenanceTimelineAdapter(private val clickListener: TimelineClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), PagedListView.ItemCap {

    /**
     * Unset until setTimelineItems runs; getItemCount checks isInitialized, so the list shows
     * nothing instead of throwing.
     */
    private lateinit var mItemsList: List<ScheduleMaintenanceDetails>
    private var mileage: Int = 0

    /**
     * An empty list still gives a count of 1, so only the header shows; before any list is set the
     * count is 0, with no header at all.
     */
    override fun getItemCount(): Int {
        // One extra row for the mileage header
        return if (::mItemsList.isInitialized) mItemsList.size + 1 else 0
    }

    fun setTimelineItems(list: List<ScheduleMaintenanceDetails>, mileage: Int) {
        // sortedWith returns a new list and leaves the caller's list unchanged; for example,
        // intervals 15000, 5000, 10000 become 5000, 10000, 15000.
        this.mItemsList = list.sortedWith(IntervalComparator())
        this.mileage = mileage
        // Rebinds every row, header included, since the mileage may have changed along with the
        // entries.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) ITEM_TYPE_MILEAGE else ITEM_TYPE_TIMELINE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TYPE_MILEAGE -> {
                val binding: AaItemMaintenanceMileageBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.aa_item_maintenance_mileage,
                    parent,
                    false
                )
                MileageItemViewHolder(binding)
            }

            ITEM_TYPE_TIMELINE -> {
                val binding: AaItemMaintenanceTimelineBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.aa_item_maintenance_timeline,
                    parent,
                    false
                )
                TimelineItemViewHolder(binding)
            }

            else -> super.createViewHolder(parent, viewType)

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MileageItemViewHolder) {
            holder.bind(mileage)
        } else if (holder is TimelineItemViewHolder) {
            // Offset by one for the header: adapter position 3 shows sorted index 2, the third
            // entry.
            holder.bind(mItemsList[position - 1])
        }
    }

    override fun setMaxItems(scrollDirection: Int) {

    }

    inner class TimelineItemViewHolder(private val binding: AaItemMaintenanceTimelineBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Created once per holder and reused on every bind; setTimeline overwrites its values each
         * time.
         */
        private val viewModel: MaintenanceTimelineItemViewModel = MaintenanceTimelineItemViewModel(clickListener)

        fun bind(timeline: ScheduleMaintenanceDetails) {
            viewModel.setTimeline(timeline)
            binding.viewModel = viewModel
            binding.executePendingBindings()
        }
    }

    class MaintenanceTimelineItemViewModel
        (private val clickListener: TimelineClickListener) : BaseViewModel() {
        // Holds the last bound entry so onClick can hand it back; setTimeline must run before
        // onClick reads it.
        lateinit var mTimeline: ScheduleMaintenanceDetails

        val intervalMileage: MutableLiveData<Int> = MutableLiveData()
        val mileageUnit: MutableLiveData<String> = MutableLiveData()
        val interval: MutableLiveData<String> = MutableLiveData()


        fun setTimeline(timeline: ScheduleMaintenanceDetails) {
            this.mTimeline = timeline
            // Uses the same toInt() conversion as IntervalComparator, so the shown value matches
            // the sort key.
            this.intervalMileage.value = timeline.intervalMileage.toInt()
            this.mileageUnit.value = timeline.mileageUnit
            this.interval.value = timeline.interval
        }

        fun onClick() {
            // Reports the entry last bound to this holder, not a position.
            clickListener.onTimelineItemClicked(mTimeline)
        }
    }

    inner class MileageItemViewHolder(private val binding: AaItemMaintenanceMileageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * One per mileage holder; it only carries the mileage value and forwards edit taps.
         */
        private val viewModel: MaintenanceMileageItemViewModel = MaintenanceMileageItemViewModel(clickListener)

        fun bind(mileage: Int) {
            viewModel.setMileage(mileage)
            binding.viewModel = viewModel
            binding.executePendingBindings()
        }
    }

    class MaintenanceMileageItemViewModel
        (private val clickListener: TimelineClickListener) : BaseViewModel() {

        val mileage: MutableLiveData<Int> = MutableLiveData()

        fun setMileage(mileage: Int) {
            this.mileage.value = mileage
        }

        fun onEditMileageClick() {
            clickListener.onEditMileageClicked()
        }
    }

    interface TimelineClickListener {
        fun onTimelineItemClicked(timeline: ScheduleMaintenanceDetails)

        fun onEditMileageClicked()
    }

    /**
     * Sorts ascending by interval mileage converted to Int. Equal intervals compare as 0, and
     * because sortedWith is stable they keep their input order.
     */
    class IntervalComparator : Comparator<ScheduleMaintenanceDetails> {
        override fun compare(o1: ScheduleMaintenanceDetails, o2: ScheduleMaintenanceDetails): Int {
            return o1.intervalMileage.toInt().compareTo(o2.intervalMileage.toInt())
        }
    }

    companion object {
        /**
         * View-type ids that getItemViewType returns and onCreateViewHolder switches on.
         */
        const val ITEM_TYPE_MILEAGE = 0
        const val ITEM_TYPE_TIMELINE = 1
    }
}
