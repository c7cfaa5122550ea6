/*
 * Shows a list of SubscriptionV2 items in a RecyclerView, one row per item, by handing each item
 * to a data-bound row layout. The list starts as the constructor argument and is replaced as a
 * whole through setItems. Rows read from whichever list is current, by position.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.enabletrialsubscription.enable.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melneren.oneapp.databinding.ItemEnableTrialSubscriptionBinding
import com.melneren.oneapp.model.subscriptionV2.SubscriptionV2
import com.melneren.oneapp.util.dataBinding.ItemsBinding

class EnableTrialSubscriptionAdapter(allTrialServices: List<SubscriptionV2>) :
    RecyclerView.Adapter<EnableTrialSubscriptionAdapter.ViewHolder>(),
    ItemsBinding<SubscriptionV2> {

    private var subscriptions: List<SubscriptionV2> = allTrialServices

    override fun setItems(list: List<SubscriptionV2>?) {
        // A null list is stored as an empty list, so getItemCount returns 0 and no rows are shown.
        subscriptions = list?.let {
            it as List<SubscriptionV2>
        } ?: emptyList()
        // No per-item difference is computed, so every visible row is rebound after any change.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemEnableTrialSubscriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(subscriptions[position])
    }

    override fun getItemCount() = subscriptions.size

    inner class ViewHolder(private val binding: ItemEnableTrialSubscriptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SubscriptionV2) {

            // The row layout fills itself from the bound subscription variable, and nothing else
            // is set per row.
            binding.subscription = item

        }
    }
}
