/*
 * Lists the active vehicle-type filters below a clear-all header. Position 0 is the header and
 * position p maps to clearTypes[p - 1], so the count is always one more than the list size.
 * Tapping a filter removes it from the shared list and reports the shorter list to the listener,
 * while tapping clear-all calls onFiltersReset.
 */
package com.melneren.oneapp.flex.ui.reservation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import instrumentation.view.click.listener.ViewClickBinder

import com.melneren.oneapp.flex.LayoutIds
import com.melneren.oneapp.flex.ViewIds
import com.melneren.oneapp.flex.databinding.ItemFlexVehicleTypesBinding
import com.melneren.oneapp.flex.model.entity.reservation.CheckBoxFilter

import java.util.ArrayList

class ClearVehicleAdapter(
    private val clearTypes: ArrayList<CheckBoxFilter>,
    private val listener: FilterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ClearAllViewHolder) {
            ViewClickBinder.setOnClick(holder.itemView.findViewById<TextView>(ViewIds.tvClearAll)) { listener.onFiltersReset() }
        } else if (holder is ClearVehicleViewHolder) {
            holder.bind(clearTypes[position - 1])
            ViewClickBinder.setOnClick(holder.itemView.findViewById<TextView>(ViewIds.tvTypeItem)) {
                // The position is read when the tap happens, not at bind time; with three filters,
                // tapping row 2 removes clearTypes[1] and the listener gets the remaining two.
                notifyItemRemoved(holder.layoutPosition)
                clearTypes.removeAt(holder.layoutPosition - 1)
                listener.onFiltersChanged(clearTypes)
            }
        }
    }

    override fun getItemCount() = clearTypes.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val v: View = LayoutInflater.from(parent.context)
                .inflate(LayoutIds.item_flex_clear_all_vehicle, parent, false)
            ClearAllViewHolder(v)
        } else {
            val binding = ItemFlexVehicleTypesBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            ClearVehicleViewHolder(binding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // 0 selects the header layout in onCreateViewHolder, and 1 selects a filter row.
        return if (position == 0)
            0
        else 1
    }
}
