/*
 * Binds one EV climate dashboard card and picks one of three layouts from the item's remoteDisplay
 * code. The first shows a pending note with a refresh button, the second an activation or failure
 * note with an activate button, and the third the normal fab plus a chevron button. Button and fab
 * taps go to the EvClimateClickListener; card touches, overflow taps and card clicks go to the
 * RecyclerItemCallback. Holders are recycled, so every branch sets the pending layout, fab and
 * button visibility again instead of relying on what an earlier bind left behind.
 */
package com.melneren.oneapp.ui.newdashboard.viewbinder

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.melneren.oneapp.R
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.dashboard.card.EvClimateItem
import com.melneren.oneapp.model.vehicle.VehicleInfo
import instrumentation.view.click.listener.ViewClickBinder
import me.drakeet.multitype.ItemViewBinder
import elbenex.commonlib.recyclerview.BaseRecyclerViewHolder
import elbenex.commonlib.recyclerview.RecyclerItemCallback

class EvClimateViewBinder(private val itemListener: RecyclerItemCallback?) : ItemViewBinder<EvClimateItem, EvClimateViewBinder.EvClimateViewHolder>() {

    /**
     * Each click lambda reads this field when the tap happens, not at bind time, so it can be set
     * after binding; while it is null, button and fab taps do nothing.
     */
    private var clickListener: EvClimateClickListener? = null

    override fun onBindViewHolder(holder: EvClimateViewHolder, item: EvClimateItem) {
        holder.titleText.text = item.title
        holder.contentText.text = item.content
        holder.buttonText.text = item.buttonName


        // Remote still pending: show the pending note with a refresh button
        if (item.remoteDisplay == 5 || (item.payloadEmpty && item.remoteDisplay == 7)) {
            holder.pendingMessage.text = holder.contentText.context.getString(R.string.RemoteActivation_evpending_note)
            holder.pendingMessageLayout.visibility = View.VISIBLE

            holder.fabView.visibility = View.INVISIBLE
            // Clearing is undone on the next bind because contentText is set from item.content at
            // the start of every call.
            holder.contentText.setText("")

            holder.buttonText.setText(holder.contentText.context.getString(R.string.RemoteActivation_refresh_remote_functionality))
            holder.buttonText.visibility = View.VISIBLE

            holder.buttonText.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.apptentive_brand_red
                )
            )
            // Removes any chevron left by the normal branch on a recycled holder and centers the
            // label instead of aligning it vertically.
            holder.buttonText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            holder.buttonText.gravity = Gravity.CENTER
            ViewClickBinder.bindClick(holder.buttonText) {
                clickListener?.onButtonClick(item)
            }
        // Remote needs activation, or activation failed
        }else if (item.remoteDisplay == 1 || item.remoteDisplay == 4) {
            holder.pendingMessage.text = holder.contentText.context.getString(R.string.ev_remote_auth_activation_message)
            // Code 4 replaces the activation message set just above with the failure note; code 1
            // keeps the activation message.
            if (item.remoteDisplay == 4) {
                holder.pendingMessage.text = holder.contentText.context.getString(R.string.RemoteActivation_failed_note)
            }
            holder.pendingMessageLayout.visibility = View.VISIBLE
            // Only this branch hides the title inside the pending layout; the pending branch
            // leaves that title as it finds it.
            holder.pendingTitle.visibility = View.INVISIBLE

            holder.fabView.visibility = View.INVISIBLE
            holder.contentText.setText("")

            holder.buttonText.setText(holder.contentText.context.getString(R.string.RemoteActivation_active_remote_functionality))
            holder.buttonText.visibility = View.VISIBLE

            holder.buttonText.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.apptentive_brand_red))
            holder.buttonText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            holder.buttonText.gravity = Gravity.CENTER
            ViewClickBinder.bindClick(holder.buttonText) {
                clickListener?.onButtonClick(item)
            }
        } else {
            holder.pendingMessageLayout.visibility = View.GONE
            holder.fabView.visibility = View.VISIBLE
            holder.buttonText.visibility = View.VISIBLE
            holder.buttonText.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.black))
            holder.buttonText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.chevron_right, 0)
            holder.buttonText.gravity = Gravity.CENTER_VERTICAL

            ViewClickBinder.bindClick(holder.fabView) {
                clickListener?.onFabClick(item)
            }
            // Reads the globally selected vehicle on every bind. The button stays clickable only
            // when isCY17Plus() is true; otherwise it is made GONE right after being shown above.
            val vehicleInfo: VehicleInfo = ApplicationData.getInstance().selectedVehicle
            if (vehicleInfo.isCY17Plus()) {
                ViewClickBinder.bindClick(holder.buttonText) {
                    clickListener?.onButtonClick(item)
                }
            } else {
                holder.buttonText.visibility = View.GONE
            }
        }

        // Runs after all branches, so for remoteDisplay 1 with notifications supported the button
        // label is set to the activate text once more.
        if (item.supportNotification && item.remoteDisplay == 1) {
            holder.buttonText.text = holder.itemView.context.getString(R.string.RemoteActivation_active_remote_functionality)
        }
        // Reports the bind on every touch of the card; returning false leaves the touch
        // unconsumed, so clicks and scrolling still reach the views.
        holder.itemView.setOnTouchListener { v, event ->
            itemListener?.onItemBind(holder, item)
            false
        }


        ViewClickBinder.bindClick(holder.overflowMenu) {
            itemListener?.onItemClick(getPosition(holder), item)
        }
        // A plain click on the whole card is forwarded through onItemLongClick with the position
        // from getPosition.
        ViewClickBinder.bindClick(holder.itemView) {
            itemListener?.onItemLongClick(getPosition(holder), item)
        }
    }

    /**
     * Inflated with attachToRoot false because the RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): EvClimateViewHolder {
        val view = inflater.inflate(R.layout.item_ev_climate, parent, false)
        return EvClimateViewHolder(view)
    }

    /**
     * Looks up every child view once per holder, so each bind only sets properties.
     */
    inner class EvClimateViewHolder(itemView: View) : BaseRecyclerViewHolder(itemView) {
        val titleText: TextView = itemView.findViewById<TextView>(R.id.item_title_txt)
        val contentText: TextView = itemView.findViewById<TextView>(R.id.item_content_txt)
        val fabView: View = itemView.findViewById<View>(R.id.item_fab)
        val buttonText: TextView = itemView.findViewById<TextView>(R.id.item_button_txt)
        val pendingMessageLayout: View = itemView.findViewById<View>(R.id.pending_message_layout)
        val pendingMessage: TextView = itemView.findViewById<TextView>(R.id.pending_message)
        val pendingTitle: TextView = itemView.findViewById<TextView>(R.id.pending_message_title)
        val overflowMenu: View = itemView.findViewById<View>(R.id.item_overflow_menu)
        val cardView: CardView = itemView.findViewById<CardView>(R.id.item_cardview)

        init {
            cardView.tag = "CardView"
        }
    }

    /**
     * Builder-style setter that returns this so it can be chained on construction; a later call
     * replaces the earlier listener.
     */
    fun withClickListener(evClimateClickListener: EvClimateClickListener): EvClimateViewBinder {
        this.clickListener = evClimateClickListener
        return this
    }

    interface EvClimateClickListener {
        fun onFabClick(item: EvClimateItem)
        fun onButtonClick(item: EvClimateItem)
    }

}
