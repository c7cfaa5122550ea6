/*
 * Shows a flat list of header and service rows in a RecyclerView, picking one of two layouts per
 * row from the item's sealed subtype. getItemViewType maps each item to a type constant,
 * onCreateViewHolder inflates the binding for that constant, and onBindViewHolder casts the item
 * back to the subtype that constant implies, so these three must stay in step. The list is
 * replaced as a whole through setItems, which redraws every row.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.cancelTrialsubscription.cancel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melneren.oneapp.databinding.ItemSubscriptionListHeaderBinding
import com.melneren.oneapp.databinding.ItemSubscriptionListServiceBinding
import com.melneren.oneapp.ui.garage.subscriptionV2.cancelTrialsubscription.cancel.model.CancelSubscriptionListItemUIModel
import com.melneren.oneapp.util.dataBinding.ItemsBinding
import elbenex.commonlib.recyclerview.decorator.DividerSuppressible

class CancelSubscriptionAdapter(
    private var items: List<CancelSubscriptionListItemUIModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemsBinding<CancelSubscriptionListItemUIModel> {

    companion object {
        private const val TYPE_HEADER = 1
        private const val TYPE_SERVICE = 2
    }

    /**
     * A null list is stored as empty, so getItemCount then returns 0; notifyDataSetChanged rebinds
     * all visible rows because no diff is computed.
     */
    override fun setItems(list: List<CancelSubscriptionListItemUIModel>?) {
        items = list ?: emptyList()
        notifyDataSetChanged()
    }
    override fun addItems(items: Collection<CancelSubscriptionListItemUIModel>) {
        super.addItems(items)
    }
    override fun getItemCount(): Int = items.size

    /**
     * Any item that is not a Header maps to TYPE_SERVICE. The sealed class now has only Header and
     * Service, so every case is covered, but a new subtype would land in the service branch and
     * reach the Service cast in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position] is CancelSubscriptionListItemUIModel.Header) TYPE_HEADER else TYPE_SERVICE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            val binding = ItemSubscriptionListHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            HeaderViewHolder(binding)
        } else {
            val binding = ItemSubscriptionListServiceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ServiceViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Branches on the holder's view type rather than on the item, relying on
        // onCreateViewHolder having built a HeaderViewHolder exactly for TYPE_HEADER and a
        // ServiceViewHolder otherwise.
        if (holder.itemViewType == TYPE_HEADER) {
            val headerHolder = holder as HeaderViewHolder
            headerHolder.bindTitle((items[position] as CancelSubscriptionListItemUIModel.Header).title)
        } else {
            val serviceHolder = holder as ServiceViewHolder
            serviceHolder.bindService(items[position] as CancelSubscriptionListItemUIModel.Service)
        }
    }

    inner class HeaderViewHolder(
        private val binding: ItemSubscriptionListHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root), DividerSuppressible {

        fun bindTitle(title: String) {
            binding.tvTitle.text = title
        }

        /**
         * Header rows report true and service rows report false, so the two row kinds answer
         * DividerSuppressible differently.
         */
        override fun isDividerSuppressed(): Boolean = true
    }

    inner class ServiceViewHolder(
        private val binding: ItemSubscriptionListServiceBinding
    ) : RecyclerView.ViewHolder(binding.root), DividerSuppressible {

        /**
         * The subtitle is the multi-line status text from CancelItemBuilder, and icon must be a
         * drawable resource id.
         */
        fun bindService(service: CancelSubscriptionListItemUIModel.Service) {
            binding.icon.setImageResource(service.icon)
            binding.tvTitle.text = service.title
            binding.tvSubTitle.text = service.subTitle
        }

        override fun isDividerSuppressed(): Boolean = false
    }
}
