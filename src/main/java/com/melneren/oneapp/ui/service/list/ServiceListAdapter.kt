/*
 * Shows a service history list in a RecyclerView made of header, upcoming, past and empty rows,
 * each with its own layout and holder. A list given to setItems replaces the adapter's private
 * copy and redraws every row. getItemViewType maps each row's sealed subtype to a view-type
 * constant. onCreateViewHolder builds the matching holder from that constant, and onBindViewHolder
 * casts the holder back by the same subtype, so the two mappings must stay in step. Only upcoming
 * and past rows are clickable; they pass their history entry and a past flag to the constructor
 * callback.
 */
package com.melneren.oneapp.ui.service.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import instrumentation.view.click.listener.onClick
import com.melneren.oneapp.databinding.ItemServiceEmptyBinding
import com.melneren.oneapp.databinding.ItemServiceFutureBinding
import com.melneren.oneapp.databinding.ItemServiceHeaderBinding
import com.melneren.oneapp.databinding.ItemServiceHistoryBinding
import com.melneren.oneapp.model.garage.ServiceHistoryItem
import com.melneren.oneapp.util.dataBinding.ItemsBinding

/**
 * Callback gets the clicked entry and whether it came from a past row (true) or an upcoming row
 * (false).
 */
class ServiceListAdapter(
    private val onClickListener: (ServiceHistoryItem, isPrevItem: Boolean) -> Unit
) : RecyclerView.Adapter<ServiceListAdapter.ViewHolder>(), ItemsBinding<ServiceListItem> {

    /**
     * Own copy of the rows, so later changes to the caller's list do not affect what is shown.
     */
    private val items = mutableListOf<ServiceListItem>()

    /**
     * A null list clears the adapter and shows no rows.
     */
    override fun setItems(list: List<ServiceListItem>?) {
        items.clear()
        list?.let { items.addAll(it) }

        // The whole list may change at once, so every row is redrawn.
        notifyDataSetChanged()
    }

    override fun addItems(list: Collection<ServiceListItem>) = super.addItems(list)

    override fun getItemCount(): Int = items.size

    /**
     * The when lists every ServiceListItem subtype with no else branch.
     */
    override fun getItemViewType(position: Int): Int =
        when (val item = items[position]) {
            is ServiceListItem.HeaderItem -> TYPE_HEADER
            is ServiceListItem.FutureItem -> TYPE_FUTURE
            is ServiceListItem.PastItem -> TYPE_PAST
            is ServiceListItem.EmptyItem -> TYPE_EMPTY
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast is valid only because onCreateViewHolder made this holder for the view type
        // that getItemViewType returned for this same subtype.
        when (val item = items[position]) {
            is ServiceListItem.HeaderItem ->
                (holder as HeaderHolder).bind(item)
            is ServiceListItem.PastItem ->
                (holder as PastHolder).bind(item)
            is ServiceListItem.FutureItem ->
                (holder as FutureHolder).bind(item)
            is ServiceListItem.EmptyItem ->
                (holder as EmptyHolder).bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType comes only from getItemViewType, so in practice only the four constants arrive;
        // any other value throws.
        return when (viewType) {
            TYPE_HEADER -> HeaderHolder(
                ItemServiceHeaderBinding.inflate(inflater, parent, false)
            )
            TYPE_FUTURE -> FutureHolder(
                ItemServiceFutureBinding.inflate(inflater, parent, false)
            ).apply {
                // The listener is set once per holder and reads the row at the holder's current
                // position at click time, so a recycled holder reports the row it now shows; a row
                // with a null item fires nothing.
                itemView.onClick {
                    items[adapterPosition].item?.let { onClickListener(it, false) }
                }
            }
            TYPE_PAST -> PastHolder(
                ItemServiceHistoryBinding.inflate(inflater, parent, false)
            ).apply {
                itemView.onClick {
                    items[adapterPosition].item?.let { onClickListener(it, true) }
                }
            }
            TYPE_EMPTY -> EmptyHolder(
                ItemServiceEmptyBinding.inflate(inflater, parent, false)
            )
            else -> throw IllegalArgumentException("Unknown viewType: $viewType")
        }
    }

    /**
     * Shared base type for the adapter's generic parameter, letting onCreateViewHolder return any
     * of the four holders.
     */
    open inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)

    inner class HeaderHolder(
        private val binding: ItemServiceHeaderBinding
    ) : ViewHolder(binding.root) {
        fun bind(item: ServiceListItem.HeaderItem) {
            binding.item = item
        }
    }

    inner class FutureHolder(
        private val binding: ItemServiceFutureBinding
    ) : ViewHolder(binding.root) {
        fun bind(item: ServiceListItem.FutureItem) {
            binding.item = item
        }
    }

    inner class PastHolder(
        private val binding: ItemServiceHistoryBinding
    ) : ViewHolder(binding.root) {
        fun bind(item: ServiceListItem.PastItem) {
            binding.item = item
        }
    }

    inner class EmptyHolder(
        private val binding: ItemServiceEmptyBinding
    ) : ViewHolder(binding.root) {
        fun bind(item: ServiceListItem.EmptyItem) {
            binding.item = item
        }
    }

    /**
     * These values tie getItemViewType to onCreateViewHolder and must stay distinct.
     */
    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_FUTURE = 1
        private const val TYPE_PAST = 2
        private const val TYPE_EMPTY = 3
    }
}
