/*
 * Builds the rows of a nested service list, picking one of two layouts by each item's class.
 * getItemViewType maps combined history-and-schedule items to 0 and appointment items to 1. Any
 * other item type gets -1, which makes onCreateViewHolder throw IllegalArgumentException when that
 * row is created. Each holder receives the same card listener, service listener and parent view
 * holder, so clicks in the nested rows can reach the outer card. The items list is held as passed
 * in and never copied or changed here.
 */
package com.melneren.oneapp.ui.newdashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melneren.oneapp.R
import com.melneren.oneapp.model.dashboard.card.BaseCardDataItem
import com.melneren.oneapp.model.dashboard.card.CombineServiceHistoryAndScheduleItem
import com.melneren.oneapp.model.dashboard.card.ServiceAppointItem
import com.melneren.oneapp.ui.newdashboard.viewbinder.ServiceAppointListener
import com.melneren.oneapp.ui.newdashboard.viewholder.BaseServiceItemViewHolder
import com.melneren.oneapp.ui.newdashboard.viewholder.CombineServiceHistoryAndScheduleViewHolder
import com.melneren.oneapp.ui.newdashboard.viewholder.ServiceAppointViewHolder
import elbenex.commonlib.recyclerview.BaseRecyclerViewHolder
import elbenex.commonlib.recyclerview.RecyclerItemCallback

class CombineServicesAdapter(
    private val items: List<BaseCardDataItem>,
    private val itemCardListener: RecyclerItemCallback,
    private val combineServiceClickListener: ServiceAppointListener,
    private val parentViewHolder: BaseRecyclerViewHolder
) :
    RecyclerView.Adapter<BaseServiceItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseServiceItemViewHolder {
        val context = parent.context
        // The view type numbers here must match those returned by getItemViewType.
        return when (viewType) {
            0 -> {
                val itemView = LayoutInflater.from(context).inflate(
                    R.layout.item_dashboard_service_view, parent, false
                )
                CombineServiceHistoryAndScheduleViewHolder(
                    itemView, itemCardListener, combineServiceClickListener, parentViewHolder
                )
            }
            1 -> {
                val itemView = LayoutInflater.from(context).inflate(
                    R.layout.item_service_appointment, parent, false
                )
                ServiceAppointViewHolder(
                    itemView, itemCardListener, combineServiceClickListener, parentViewHolder
                )
            }
            else -> {
                throw IllegalArgumentException("Not a valid view type")
            }
        }
    }

    override fun onBindViewHolder(holder: BaseServiceItemViewHolder, position: Int) {
        // Binding is left to the holder's own bind, which receives the plain BaseCardDataItem at
        // that position.
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // The is-checks run in order, so an item matching both classes would get type 0.
        return when (val item = items[position]) {
            is CombineServiceHistoryAndScheduleItem -> {
                0
            }
            is ServiceAppointItem -> {
                1
            }
            else -> -1
        }
    }
}
