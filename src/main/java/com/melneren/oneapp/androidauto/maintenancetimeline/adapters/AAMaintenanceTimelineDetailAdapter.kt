/*
 * Feeds a paged Android Auto list with maintenance tasks, one row per task in the order given.
 * setTasks replaces the list and redraws all rows; until it is first called the count is 0. Each
 * holder keeps its own item view model that the data-binding layout reads. A tap goes to
 * DetailClickListener without saying which task was tapped.
 */
package com.melneren.oneapp.androidauto.maintenancetimeline.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.apps.auto.sdk.ui.PagedListView
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.AaItemMaintTimelineDetailBinding
import com.melneren.oneapp.model.dealer.MaintenanceTasks
import com.melneren.oneapp.ui.BaseViewModel

class AAMaintenanceTimelineDetailAdapter(val clickListener: DetailClickListener) :
    RecyclerView.Adapter<AAMaintenanceTimelineDetailAdapter.TimelineDetailItemViewHolder>(), PagedListView.ItemCap {

    /**
     * lateinit; getItemCount checks isInitialized, so rows are requested only after setTasks.
     */
    private lateinit var mItemsList: List<MaintenanceTasks>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimelineDetailItemViewHolder {
        val binding: AaItemMaintTimelineDetailBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.aa_item_maint_timeline_detail,
            parent,
            false
        )
        return TimelineDetailItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TimelineDetailItemViewHolder, position: Int) {
        val task = mItemsList[position]
        // Only position 0 is flagged, and this flag alone sets completed; with three tasks, rows
        // 0, 1 and 2 get true, false and false.
        val isFirst = position == 0
        holder.bind(task, isFirst)
    }

    override fun getItemCount(): Int {
        return if (::mItemsList.isInitialized) mItemsList.size else 0
    }

    fun setTasks(list: List<MaintenanceTasks>) {
        // Stored as given, with no copy or sort, so rows follow the caller's order.
        this.mItemsList = list
        notifyDataSetChanged()
    }

    inner class TimelineDetailItemViewHolder(private val binding: AaItemMaintTimelineDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Created once per holder and reused for every task that holder binds.
         */
        private val viewModel: MaintenanceTimelineDetailItemViewModel = MaintenanceTimelineDetailItemViewModel(clickListener)

        fun bind(task: MaintenanceTasks, isFirst: Boolean) {
            viewModel.setTask(task, isFirst)
            binding.viewModel = viewModel
            binding.executePendingBindings()
        }
    }

    override fun setMaxItems(scrollDirection: Int) {

    }

    class MaintenanceTimelineDetailItemViewModel(private val clickListener: DetailClickListener) : BaseViewModel() {
        val description: MutableLiveData<String> = MutableLiveData()
        val completed: MutableLiveData<Boolean> = MutableLiveData()

        fun setTask(task: MaintenanceTasks, isFirst: Boolean) {
            description.value = task.serviceItemDescription
            // Taken from the row position rather than from any field of the task.
            completed.value = isFirst
        }

        fun onDetailClick() {
            // Carries no task, so the listener cannot tell which row was tapped.
            clickListener.onTaskClicked()
        }
    }

    interface DetailClickListener {
        fun onTaskClicked()
    }
}
