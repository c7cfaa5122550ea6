/*
 * Shows a list of subscription services, each with its name, its first price and term, and an
 * auto-renew checkbox when the service can renew. The adapter reads from a nullable list and
 * treats null as empty. Each ViewHolder binds one SubscriptionPrices item. Binding writes back
 * into the item's previewItem, so checkbox changes are kept on the model rather than in the view.
 */
package com.melneren.oneapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import instrumentation.view.click.listener.onClick

import com.melneren.oneapp.R
import com.melneren.oneapp.model.subscription.SubscriptionPrices
import com.melneren.oneapp.ui.term.TermFormatter
import com.melneren.oneapp.util.LocaleHelper
import com.melneren.oneapp.util.ToyUtil

class ServicePriceListAdapter(
    private val prices: ArrayList<SubscriptionPrices>?
) : RecyclerView.Adapter<ServicePriceListAdapter.ViewHolder>() {

    /**
     * Returns null when the list is null; an index outside the list throws.
     */
    fun getItem(position: Int) = prices?.get(position)

    override fun getItemCount(): Int {
        return prices?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_service_price, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val serviceName: TextView = itemView.findViewById(R.id.service_name)
        private val servicePrice: TextView = itemView.findViewById(R.id.service_price)
        private val autoRenewCheckBox: CheckBox =
            itemView.findViewById(R.id.service_autorenew_checkbox)
        private val autoRenewTextView: TextView =
            itemView.findViewById(R.id.service_autorenew_textview)

        fun bind(item: SubscriptionPrices) {
            serviceName.text = item.name

            // Term text is built from the month and year string resources.
            val termFormatter = TermFormatter(R.string.month, R.string.year)
            // Only prices[0] is shown, so each item needs at least one price entry or binding
            // throws.
            servicePrice.text = String.format(
                servicePrice.context.getString(R.string.ManagePaidSubscription_service_price_mask),
                ToyUtil.formatCurrency(LocaleHelper.getVehicleLocale(), item.prices[0].price),
                termFormatter.formatTerm(
                    item.prices[0].term,
                    item.prices[0].termUnit,
                    servicePrice.context
                )
            )

            // Renewable items start checked and set autoRenew on the model, so the model matches
            // the box even if the user never taps it.
            if (item.previewItem?.isRenewable == true) {
                autoRenewCheckBox.visibility = View.VISIBLE
                autoRenewTextView.visibility = View.VISIBLE
                autoRenewCheckBox.isChecked = true
                item.previewItem?.autoRenew = true

                autoRenewCheckBox.onClick {
                    item.previewItem?.autoRenew = autoRenewCheckBox.isChecked
                }
            } else {
                // Hidden with GONE so non-renewable rows take no space.
                autoRenewCheckBox.visibility = View.GONE
                autoRenewTextView.visibility = View.GONE
            }
        }
    }
}
