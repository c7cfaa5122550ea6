/*
 * Binds the vehicle software update dashboard card. The status image, status text and optional
 * last install date go into views found inside the card's custom view, while brand and
 * notification status pick the card image, colors and button visibility. Both the image and the
 * primary button call onUpdateClick on an optional listener. Every property is set in both
 * branches of each condition, so reused holders carry nothing over from an earlier item.
 */
package com.melneren.oneapp.ui.newdashboard.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.melneren.oneapp.R
import com.melneren.oneapp.model.dashboard.card.SoftwareUpdateCardItem
import elbenex.commonlib.recyclerview.RecyclerItemCallback

class SoftwareUpdateCardViewBinder(itemCallback: RecyclerItemCallback?) : DashboardCardViewBinder<SoftwareUpdateCardItem, SoftwareUpdateCardViewBinder.VehicleSoftwareUpdateViewHolder>(itemCallback) {
    private var softwareUpdateClickListener: SoftwareUpdateClickListener? = null
    private val installedStatus = 4

    override fun getOnImageClick(): () -> Unit = { softwareUpdateClickListener?.onUpdateClick() }

    override fun getOnPrimaryButtonClick(): () -> Unit = { softwareUpdateClickListener?.onUpdateClick() }

    override fun onBindViewHolder(holder: VehicleSoftwareUpdateViewHolder, item: SoftwareUpdateCardItem) {
        holder.statusImageView.setBackgroundResource(item.updateStatusImage)
        holder.statusText.setText(item.statusText)
        // With an empty date the date view is removed, and 48 px of bottom padding on the status
        // text takes its space; setPadding works in pixels, not dp.
        if (item.lastInstallDate.isNotEmpty()) {
            holder.installDateText.visibility = View.VISIBLE
            holder.installDateText.text = item.lastInstallDate
            holder.statusText.setPadding(0,0,0, 0)
        } else {
            holder.installDateText.visibility = View.GONE
            holder.statusText.setPadding(0,0,0, 48)
        }
        // The base onBindViewHolder is not called, so this method attaches the primary button
        // handler itself.
        holder.card.onPrimaryButtonClick = getOnPrimaryButtonClick()
        if (item.isToyota) {
            holder.card.imageResource = R.drawable.vehicle_software_card_img
        } else {
            // Card image for non-Toyota vehicles
            holder.card.imageResource = 2131231363
        }

        // For example, notificationStatus 4 matches installedStatus, so the button and divider
        // hide and the status text turns colorAccent; any other value shows them with
        // almostBlack87 text.
        if (item.notificationStatus == installedStatus) {
            holder.card.primaryButtonVisible = false
            holder.card.dividerVisible = false
            holder.statusText.setTextColor(holder.itemView.context.getColor(R.color.colorAccent))
        } else {
            holder.card.primaryButtonVisible = true
            holder.card.dividerVisible = true
            holder.statusText.setTextColor(holder.itemView.context.getColor(R.color.almostBlack87))
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VehicleSoftwareUpdateViewHolder {
        return VehicleSoftwareUpdateViewHolder(inflater.inflate(R.layout.item_vehicle_software_update_card, parent, false))
    }

    fun setSoftwareUpdateClickListener(softwareUpdateClickListner: SoftwareUpdateClickListener): SoftwareUpdateCardViewBinder {
        softwareUpdateClickListener = softwareUpdateClickListner
        return this
    }

    open class VehicleSoftwareUpdateViewHolder(itemView: View) : DashboardCardViewHolder(itemView) {
        /**
         * Each lookup casts the result of a search inside card.customView, so a missing custom
         * view or id throws when the holder is created.
         */
        val statusImageView = card.customView?.findViewById(R.id.status_image_view) as ImageView
        val statusText = card.customView?.findViewById(R.id.status_text) as TextView
        val installDateText = card.customView?.findViewById(R.id.install_date_txt) as TextView
    }

    interface SoftwareUpdateClickListener {
        fun onUpdateClick()
    }
}
