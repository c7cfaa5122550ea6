/*
 * Shows a list of VehicleSupportOption rows in a RecyclerView, each drawn through a data-binding
 * layout, and reports a tapped row to the listener given at construction. setItems can replace the
 * list at any time, and the click handler reads from that same list by position, so a tap resolves
 * against whatever list is current.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback.vehiclesupport

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.databinding.ItemVehicleSupportBinding
import com.melneren.oneapp.util.dataBinding.ItemsBinding

class VehicleSupportAdapter(
    private var options: List<VehicleSupportOption>,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<VehicleSupportAdapter.ViewHolder>(), ItemsBinding<VehicleSupportOption> {

    /**
     * A null list becomes empty and null entries are dropped; with no diffing, every row is
     * redrawn.
     */
    override fun setItems(items: List<VehicleSupportOption>?) {
        options = items.orEmpty().filterNotNull()
        notifyDataSetChanged()
    }

    override fun getItemCount() = options.count()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(options[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemVehicleSupportBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Inner so the click handler can read the adapter's current options and listener.
     */
    inner class ViewHolder(private val binding: ItemVehicleSupportBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Attaches the click listener to the item's root view.
            ViewClickBinder.setOnClickListener(binding.root) {
                // The handler is set once per holder, not per bind, so it looks the option up by
                // position at tap time instead of capturing the bound one.
                onItemClickListener.onItemClick(options[adapterPosition])
            }
        }

        fun bind(option: VehicleSupportOption) {
            // The layout renders the row from its support variable.
            binding.support = option
        }
    }

    interface OnItemClickListener {
        fun onItemClick(option: VehicleSupportOption)
    }
}
