/*
 * Shows a flat list of SpecListItem entries, with a separate layout for each subtype.
 * getItemViewType turns each subtype into a number. onCreateViewHolder inflates the matching
 * binding for that number. onBindViewHolder casts the holder back by the item's subtype, so the
 * two mappings must agree or the cast throws. setItems replaces all content and redraws every row.
 */
package com.melneren.oneapp.ui.garage.vehicle.specs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melneren.oneapp.databinding.ItemVehicleSpecHeaderBinding
import com.melneren.oneapp.databinding.ItemVehicleSpecRowBinding
import com.melneren.oneapp.databinding.ItemVehicleSpecSubtextBinding
import com.melneren.oneapp.util.dataBinding.ItemsBinding

class VehicleSpecsAdapter: RecyclerView.Adapter<VehicleSpecsAdapter.ItemViewHolder>(), ItemsBinding<SpecListItem> {

    /**
     * The adapter's own copy: setItems copies the elements in, so later edits to the caller's list
     * do not show here.
     */
    private val items = ArrayList<SpecListItem>()

    /**
     * A null list leaves the adapter empty rather than keeping the old items.
     */
    override fun setItems(list: MutableList<out SpecListItem>?) {
        items.clear()
        if (list != null) {
            items.addAll(list)
        }
        // With no diffing, every visible row is rebound on each update.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // The holder was created from getItemViewType for this same item, so each cast matches its
        // subtype.
        when(val item = items[position]) {
            is SpecListItem.Header -> (holder as HeaderHolder).bind(item)
            is SpecListItem.Row -> (holder as RowHolder).bind(item)
            is SpecListItem.Subtext -> (holder as SubtextHolder).bind(item)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // View types: 1 = header, 2 = row, 3 = subtext
    override fun getItemViewType(position: Int): Int {
        // Header must stay 1, since DividerSkipPredicate checks that exact value.
        return when(items[position]) {
            is SpecListItem.Header -> 1
            is SpecListItem.Row -> 2
            is SpecListItem.Subtext -> 3
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Only the numbers 1 to 3 from getItemViewType are expected; any other value throws.
        when(viewType) {
            1 -> {
                return HeaderHolder(ItemVehicleSpecHeaderBinding.inflate(layoutInflater, parent, false))
            }
            2 -> {
                return RowHolder(ItemVehicleSpecRowBinding.inflate(layoutInflater, parent, false))
            }
            3 -> {
                return SubtextHolder(ItemVehicleSpecSubtextBinding.inflate(layoutInflater, parent, false))
            }
            else -> throw IllegalArgumentException("Unknown viewType: $viewType")
        }
    }

    /**
     * A shared base type lets one adapter hold all three holder kinds.
     */
    open class ItemViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)

    class HeaderHolder(private val binding: ItemVehicleSpecHeaderBinding): ItemViewHolder(binding.root) {
        fun bind(item: SpecListItem.Header) {
            binding.setSpecHeader(item)
        }
    }

    class RowHolder(private val binding: ItemVehicleSpecRowBinding): ItemViewHolder(binding.root) {
        fun bind(item: SpecListItem.Row) {
            binding.setSpecRow(item)
        }
    }

    class SubtextHolder(private val binding: ItemVehicleSpecSubtextBinding): ItemViewHolder(binding.root) {
        fun bind(item: SpecListItem.Subtext) {
            binding.setSpecSubtext(item)
        }
    }
}
