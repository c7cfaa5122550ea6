/*
 * Shows vehicle critical alert cards with a title, a message, a learn-more link and an optional
 * expiration line. Learn-more taps are reported through OnVehicleCriticalAlertMessageItemListener.
 * onBindViewHolder reads each message by position from the list given at construction. It fills
 * the four TextViews that ViewHolder looks up once per row.
 */
package com.melneren.oneapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import instrumentation.view.click.listener.onClick

import com.melneren.oneapp.R
import com.melneren.oneapp.model.vehicleCriticalAlert.VehicleCriticalAlertMessages
import com.melneren.oneapp.util.LocaleHelper
import com.melneren.oneapp.util.ToyUtil

class VehicleCriticalAlertAdapter(private val onVehicleCriticalAlertMessageItemListener: OnVehicleCriticalAlertMessageItemListener,
                                  private var vehicleCriticalAlertMessages: ArrayList<VehicleCriticalAlertMessages>)
    : RecyclerView.Adapter<VehicleCriticalAlertAdapter.ViewHolder>() {

    /**
     * Implemented by the host to react when a card's learn-more text is tapped.
     */
    interface OnVehicleCriticalAlertMessageItemListener {
        fun onMessageItemClick(message: VehicleCriticalAlertMessages)
    }

    override fun getItemCount(): Int {
        return vehicleCriticalAlertMessages.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val message = vehicleCriticalAlertMessages[position]

        holder.titleText.text = message.cardTitle
        holder.contentText.text = message.cardMessage
        holder.learnMoreText.text = message.moreInfoText
        val expirationDateText = message.expirationDate

        // A null or blank expiration date hides the line instead of formatting it.
        if (!expirationDateText.isNullOrBlank()) {
            holder.expirationText.visibility = View.VISIBLE
            // The ISO-style UTC timestamp is reformatted to a month-name, day, year form in the
            // vehicle locale and prefixed with the expires text, separated by one space.
            holder.expirationText.text =
                String.format("%s %s", message.expiresText, ToyUtil.convertDateWithLocale(
                        expirationDateText,
                        "yyyy-MM-dd'T'HH:mm:ss'Z'",
                        "MMMM dd, yyyy",
                        LocaleHelper.getVehicleLocale()))
        }
        else {
            // Reset on every bind because recycled rows may still show an earlier card's
            // expiration.
            holder.expirationText.visibility = View.GONE
        }

        // Set on every bind so a recycled row reports the message now bound, not the one it showed
        // before.
        holder.learnMoreText.onClick {
            onVehicleCriticalAlertMessageItemListener.onMessageItemClick(message)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_vehicle_critical_alert, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleText: TextView =
            itemView.findViewById(R.id.vehicle_critical_alert_item_title_txt)
        val contentText: TextView =
            itemView.findViewById(R.id.vehicle_critical_alert_item_content_txt)
        val expirationText: TextView =
            itemView.findViewById(R.id.vehicle_critical_alert_item_expiration_txt)
        val learnMoreText: TextView =
            itemView.findViewById(R.id.vehicle_critical_alert_item_learn_more)
    }
}
