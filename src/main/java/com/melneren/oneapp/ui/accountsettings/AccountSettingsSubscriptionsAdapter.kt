/*
 * Shows account vehicles in a RecyclerView, each row with a name, a subscription status line and a
 * click handler. ListAdapter diffs submitted lists with the nested callback. onCreateViewHolder
 * inflates one row layout per holder, and onBindViewHolder passes the item at that position, plus
 * the constructor's click lambda, to the holder's bind.
 */
package com.melneren.oneapp.ui.accountsettings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.model.subscription.AccountInfoVehicle

/**
 * Adapter to display vehicle list
 */
class AccountSettingsSubscriptionsAdapter(private val clickListener: (AccountInfoVehicle) -> Unit) : ListAdapter<AccountInfoVehicle, AccountSettingsSubscriptionsAdapter.ViewHolder>(AccountSettingsSubscriptionsCallback()) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val accountInfoVehicle = getItem(position)
        holder.bind(accountInfoVehicle, clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_account_info_vehicle, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Picks the status string from the subscription count alone: one or more subscriptions
         * gives the trial-active text and zero gives the waived text, so the subscriptions
         * themselves are never inspected.
         */
        private fun buildStatusText(accountInfoVehicle: AccountInfoVehicle): CharSequence {
            val subscriptionCount = accountInfoVehicle.subscriptions?.size!!
            return if (subscriptionCount > 0) {
                itemView.context.getString(R.string.Subscription_trial_active)
            } else {
                itemView.context.getString(R.string.en_tr_waived)
            }
        }

        fun bind(accountInfoVehicle: AccountInfoVehicle, clickListener: (AccountInfoVehicle) -> Unit) {
            val carName = itemView.findViewById<TextView>(ViewIds.car_name)
            // A null nickname falls back to the model name.
            carName.text = accountInfoVehicle.nickName ?: accountInfoVehicle.modelName
            val subscriptionStatus = itemView.findViewById<TextView>(ViewIds.subscription_status)
            subscriptionStatus.text = buildStatusText(accountInfoVehicle)
            // The listener is replaced on every bind, so a recycled row reports the vehicle it now
            // shows rather than the one it showed before.
            ViewClickBinder.setOnClickListener(itemView) {
                clickListener(accountInfoVehicle)
            }
        }
    }

    class AccountSettingsSubscriptionsCallback : DiffUtil.ItemCallback<AccountInfoVehicle>() {
        /**
         * Rows match by id, so a vehicle whose other fields change keeps its row and is rebound
         * instead of being removed and inserted.
         */
        override fun areItemsTheSame(oldItem: AccountInfoVehicle, newItem: AccountInfoVehicle): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: AccountInfoVehicle, newItem: AccountInfoVehicle): Boolean {
            return oldItem == newItem
        }
    }
}
