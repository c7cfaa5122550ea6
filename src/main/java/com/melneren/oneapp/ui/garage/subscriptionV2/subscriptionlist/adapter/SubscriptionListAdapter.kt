/*
 * Shows a list of subscription rows in a RecyclerView, mixing header rows with service rows.
 * getItemViewType sorts each position by whether its item is a Header. onCreateViewHolder inflates
 * the matching binding, and onBindViewHolder casts both holder and item to that same pair, so the
 * three must stay in step. setItems replaces the shared list and redraws it. Service holders read
 * that same list on click to hand the tapped Service to the listener.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.subscriptionlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import instrumentation.view.click.listener.onClick
import com.melneren.oneapp.databinding.ItemSubscriptionListHeaderBinding
import com.melneren.oneapp.databinding.ItemSubscriptionListServiceBinding
import com.melneren.oneapp.ui.garage.subscriptionV2.subscriptionlist.model.SubscriptionListItemUIModel
import com.melneren.oneapp.util.dataBinding.ItemsBinding
import elbenex.commonlib.recyclerview.decorator.DividerSuppressible

class SubscriptionListAdapter(
    items: List<SubscriptionListItemUIModel>,
    private val onItemCLickListener: OnItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemsBinding<SubscriptionListItemUIModel> {

    companion object {
        const val VIEW_TYPE_HEADER = 1
        const val VIEW_TYPE_ITEM = 2
    }

    /**
     * Read by binding and by the service click handler; setItems swaps in a new list rather than
     * changing this one.
     */
    private var items: List<SubscriptionListItemUIModel> = items

    override fun setItems(items: List<SubscriptionListItemUIModel>?) {
        // A null list becomes empty, so getItemCount returns 0 instead of throwing.
        this.items = items ?: emptyList()
        // Full refresh with no diffing, so every visible row binds again.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // The sealed model has only Header and Service, so every other item is a Service,
            // which the cast in onBindViewHolder relies on.
            items[position] is SubscriptionListItemUIModel.Header -> SubscriptionListAdapter.VIEW_TYPE_HEADER
            else -> SubscriptionListAdapter.VIEW_TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // itemViewType was set from getItemViewType when the holder was created, so the holder
        // cast and the item cast agree for this position.
        if (holder.itemViewType == SubscriptionListAdapter.VIEW_TYPE_HEADER) {
            val headerHolder = holder as SubscriptionListAdapter.HeaderViewHolder
            val item = items[position] as SubscriptionListItemUIModel.Header
            headerHolder.setTitle(item.title)

        } else {
            val serviceHolder = holder as SubscriptionListAdapter.ServiceViewHolder
            val item = items[position] as SubscriptionListItemUIModel.Service
            serviceHolder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == SubscriptionListAdapter.VIEW_TYPE_HEADER) {
            val binding = ItemSubscriptionListHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HeaderViewHolder(binding)

        } else {
            val binding = ItemSubscriptionListServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ServiceViewHolder(binding)
        }
    }

    inner class HeaderViewHolder(
        private val binding: ItemSubscriptionListHeaderBinding) : RecyclerView.ViewHolder(binding.root), DividerSuppressible {
        fun setTitle(title: String) {
            binding.tvTitle.text = title
        }

        /**
         * Headers report the divider as suppressed; service rows report false.
         */
        override fun isDividerSuppressed() = true
    }

    inner class ServiceViewHolder(
        private val binding: ItemSubscriptionListServiceBinding) : RecyclerView.ViewHolder(binding.root), DividerSuppressible {
        init {
            // The listener is attached once per holder, and the item is looked up by
            // adapterPosition at click time, so a recycled holder acts on the row it shows now.
            itemView.onClick {
                val item = items[adapterPosition] as SubscriptionListItemUIModel.Service
                onItemCLickListener.onServiceClick(item)
            }
        }

        fun bind(service: SubscriptionListItemUIModel.Service) {
            binding.icon.setImageResource(service.icon)
            binding.tvTitle.text = service.title
            binding.tvSubTitle.text = service.subTitle
        }

        override fun isDividerSuppressed() = false
    }

    /**
     * Only service rows are ever passed here; headers have no click handler.
     */
    interface OnItemClickListener {
        fun onServiceClick(item: SubscriptionListItemUIModel.Service)
    }
}
