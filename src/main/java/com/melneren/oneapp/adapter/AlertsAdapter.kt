/*
 * Shows alert cards with a title, header, body, button text and an optional image, and forwards
 * taps on a card's learn-more text to a listener attached later through setListener. The listener
 * is optional, so until one is set, taps do nothing.
 */
package com.melneren.oneapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.R
import com.melneren.oneapp.model.vehicle.Alerts
import com.melneren.oneapp.util.GlideUtil
import elbenex.commonlib.recyclerview.RecyclerItemCallback

class AlertsAdapter(
    itemCallback: RecyclerItemCallback?,
    private val alerts: ArrayList<Alerts>
) : RecyclerView.Adapter<AlertsAdapter.ViewHolder>() {

    override fun getItemCount(): Int = alerts.size

    interface OnAlertClickListener {
        fun onAlertClicked(alerts: Alerts)
    }

    private var listener: OnAlertClickListener? = null

    /**
     * Returns this adapter so the call can be chained right after construction; calling it again
     * replaces the earlier listener.
     */
    fun setListener(alertsItemListener: OnAlertClickListener): AlertsAdapter {
        this.listener = alertsItemListener
        return this
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = alerts[position]
        holder.titleView.text = item.cardTitle
        holder.headerView.text = item.cardHeader
        holder.subHeaderView.text = item.cardBody
        holder.learnMoreView.text = item.cardButtonText
        // Only a non-null, non-blank cardImage starts a Glide load, with covid_19 as the
        // placeholder; otherwise the image view is not touched here.
        item.cardImage?.let {
            if (it.isNotBlank()){
                GlideUtil.loadWithPlaceholder(holder.imageView.context, item.cardImage, R.drawable.covid_19, holder.imageView)
            }
        }
        // The handler is set again on every bind so the lambda captures this position's item, and
        // the listener is read only when tapped, so a listener set after binding still receives
        // clicks.
        ViewClickBinder.setOnClickListener(holder.learnMoreView) {
            listener?.onAlertClicked(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_alerts_card, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.alert_item_title_txt)
        val imageView: ImageView = itemView.findViewById(R.id.alert_item_img)
        val headerView: TextView = itemView.findViewById(R.id.alert_item_header)
        val subHeaderView: TextView = itemView.findViewById(R.id.alert_item_sub_header)
        val learnMoreView: TextView = itemView.findViewById(R.id.alert_item_learn_more)
    }
}
