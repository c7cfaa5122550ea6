/*
 * Renders a dashboard card promoting LCFS content in a multitype list. The binder inflates the
 * layout, the holder loads the first content card's image and logs its event name, and taps leave
 * through two routes. Card-level taps (the overflow menu and the whole item) go to the shared
 * RecyclerItemCallback, while the opt-in button goes through the optional
 * CleanChargingLCFSClickListener stored by setClickListener. That listener lives in a binder
 * field, so it is read when the button is tapped; if none is set, opt-in only logs analytics.
 */
package com.melneren.oneapp.ui.newdashboard.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.melneren.oneapp.R
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.model.dashboard.card.CleanChargingLCFSItem
import com.melneren.oneapp.model.marketing.LCFSContentCard
import com.melneren.oneapp.util.GlideUtil
import app.sdk.logging.AppLogger
import me.drakeet.multitype.ItemViewBinder
import elbenex.commonlib.recyclerview.BaseRecyclerViewHolder
import elbenex.commonlib.recyclerview.RecyclerItemCallback

class CleanChargingLCFSViewBinder(private val itemCardListener: RecyclerItemCallback, private val analyticsLogger: AnalyticsLogger) :
        ItemViewBinder<CleanChargingLCFSItem, CleanChargingLCFSViewBinder.CleanChargingLCFSViewHolder>() {

    /**
     * Listeners are attached again on every bind because holders are recycled across items, and
     * getPosition runs inside each lambda, so the position is read when the tap happens rather
     * than when the item is bound.
     */
    override fun onBindViewHolder(holder: CleanChargingLCFSViewHolder, item: CleanChargingLCFSItem) {
        holder.bindItem(item)
        // A tap on the overflow menu is reported as onItemClick, and a tap on the rest of the card
        // is reported as onItemLongClick.
        holder.overflowMenu.setOnClickListener {
            itemCardListener.onItemClick(getPosition(holder), item)
        }
        holder.itemView.setOnClickListener {
            itemCardListener.onItemLongClick(getPosition(holder), item)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): CleanChargingLCFSViewHolder {
        val view = inflater.inflate(R.layout.item_cleancharge_vgi, parent, false)
        return CleanChargingLCFSViewHolder(view)
    }

    /**
     * Inner, so bindItem can use the binder's analyticsLogger and, through notifyOptIn, its
     * clickListener.
     */
    inner class CleanChargingLCFSViewHolder(itemView: View) : BaseRecyclerViewHolder(itemView) {
        private val contentImageView: ImageView = itemView.findViewById(R.id.lcfs_content_image_view)
        private val contentCardView: CardView = itemView.findViewById(R.id.lcfs_content_card_view)
        var overflowMenu: View = itemView.findViewById(R.id.item_overflow_menu)
            private set
        private val lcfsButton: View = itemView.findViewById(R.id.lcfs_button)
        private val lcfsContentText: TextView = itemView.findViewById(R.id.lcfs_content_txt)

        init {
            isDraggable = true
            isActive = true
            contentCardView.tag = "CardView"
        }

        /**
         * Only the first entry of lcfsContentCard is used, cast to LCFSContentCard, so an empty
         * list or an element of another type makes the bind throw. The event is logged on every
         * bind, so a card scrolled back into view logs it again.
         */
        fun bindItem(item: CleanChargingLCFSItem) {
            AppLogger.log("TAG #@ ", "lcfs contentCard Size #@ " + item.lcfsContentCard.size)
            if ((item.lcfsContentCard[0] as LCFSContentCard).eventName?.isNotBlank() == true) {
                analyticsLogger.logCustomEvent((item.lcfsContentCard[0] as LCFSContentCard).eventName!!)
            }
            // A null imageUrl is passed as an empty string, and lcfs_banner_new is the drawable
            // handed to the loader alongside it.
            GlideUtil.loadTransformed(contentImageView.context, (item.lcfsContentCard[0] as LCFSContentCard).imageUrl
                    ?: "", GlideUtil.CropTransparentTransform(), R.drawable.lcfs_banner_new, contentImageView)

            // The lambda captures this bind's item, so a recycled holder reports the item it
            // currently shows.
            lcfsButton.setOnClickListener {
                notifyOptIn(item)
            }
        }

    }

    /**
     * Logs the fixed opt-in event first, then forwards the first card and its eventName, which
     * must be non-null at this point.
     */
    private fun notifyOptIn(item: CleanChargingLCFSItem){
        analyticsLogger.logEvent(AnalyticsEvent.LCFS_DASHBOARD_OPTIN)
        clickListener?.onOptIn((item.lcfsContentCard[0] as LCFSContentCard), (item.lcfsContentCard[0] as LCFSContentCard).eventName!!)
    }

    private var clickListener: CleanChargingLCFSClickListener? = null

    /**
     * Returns the binder itself so the call can be chained when the binder is registered.
     */
    fun setClickListener(cleanChargingLCFSClickListener: CleanChargingLCFSClickListener): CleanChargingLCFSViewBinder {
        clickListener = cleanChargingLCFSClickListener
        return this
    }

    interface CleanChargingLCFSClickListener {
        fun onOptIn(card: LCFSContentCard, eventName: String)
    }

}
