/*
 * Backs the task list on the detail screen by handing each MaintenanceTasks item to a data-bound
 * row. The layout's binding expressions decide what is shown, because onBindViewHolder only
 * assigns the tasks variable.
 */
package com.melneren.oneapp.ui.scheduledmaint.maintenancetimeline

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.ItemMaintenaneTimelineDetailsBinding
import com.melneren.oneapp.model.dealer.MaintenanceTasks

class MaintenanceTimelineDetailsAdapter(

        private val maintenanceScheduleDetailsList: ArrayList<MaintenanceTasks>,
        context: Context
) : RecyclerView.Adapter<MaintenanceTimelineDetailsAdapter.MaintenanceTimeViewHolder>() {

    inner class MaintenanceTimeViewHolder(val itemMaintenanceTimelineDetailsBinding: ItemMaintenaneTimelineDetailsBinding) :
            RecyclerView.ViewHolder(itemMaintenanceTimelineDetailsBinding.root)

    override fun onBindViewHolder(holder: MaintenanceTimelineDetailsAdapter.MaintenanceTimeViewHolder, position: Int) {
        val tasks = maintenanceScheduleDetailsList[position]
        /**
         * The row layout reads the task's fields through this variable, so no view is set by hand.
         */
        holder.itemMaintenanceTimelineDetailsBinding.tasks = tasks;
    }

    override fun getItemCount() = maintenanceScheduleDetailsList.size

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): MaintenanceTimelineDetailsAdapter.MaintenanceTimeViewHolder {

        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding: ItemMaintenaneTimelineDetailsBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_maintenane_timeline_details, parent, false
        )

        return MaintenanceTimeViewHolder(binding)
    }
}
