/*
 * Binds a vehicle critical alert to a card row in a multitype RecyclerView list: the announcement
 * title and message, the first entry of the alert's message list, and an optional expiration line.
 * onCreateViewHolder inflates the row, and the holder looks up its text views once; each bind then
 * fills them and attaches the touch and click handlers. Touches report the bind to the recycler
 * callback, a tap on the card goes to the callback's long-click method, and a tap on the call text
 * goes to the listener set through setClickListener.
 */
package com.melneren.oneapp.ui.newdashboard.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.melneren.oneapp.R
import com.melneren.oneapp.model.dashboard.card.VehicleCriticalAlertItem
import com.melneren.oneapp.util.LocaleHelper
import com.melneren.oneapp.util.ToyUtil
import instrumentation.view.click.listener.onClick
import me.drakeet.multitype.ItemViewBinder
import elbenex.commonlib.recyclerview.BaseRecyclerViewHolder
import elbenex.commonlib.recyclerview.RecyclerItemCallback

class VehicleCriticalAlertViewBinder(
        private val listener: RecyclerItemCallback?
) : ItemViewBinder<VehicleCriticalAlertItem, VehicleCriticalAlertViewBinder.VehicleCriticalAlertViewHolder>() {

    /**
     * Optional and read only when the call text is tapped, so setting it after rows are bound
     * still takes effect.
     */
    private var clickListener: VehicleCriticalAlertClickListener? = null

    override fun onBindViewHolder(holder: VehicleCriticalAlertViewHolder, item: VehicleCriticalAlertItem) {

        holder.titleView.text = item.vehicleCriticalAlert.announcementTitle
        holder.contentView.text= item.vehicleCriticalAlert.announcementMessage
        val messages = item.vehicleCriticalAlert.messages
        // Only the first message is shown; a null list leaves these texts null, while an empty
        // non-null list makes get(0) throw.
        holder.firstTitleView.text = messages?.get(0)?.cardTitle
        holder.firstContentView.text = messages?.get(0)?.cardMessage
        holder.callView.text=item.vehicleCriticalAlert.viewAnnouncementText

        //display the expiration date only if both the expiresText and the expirationDate are populated
        val expiresText = messages?.get(0)?.expiresText ?: ""
        // The elvis operator has already turned null into an empty string, so this check only has
        // to catch empty or blank text.
        if (!expiresText.isNullOrBlank()) {
            val expirationDate = messages?.get(0)?.expirationDate ?: ""

            if(!expirationDate.isNullOrBlank()) //expires text and expires date valid
            {
                    holder.firstExpirationView.visibility = View.VISIBLE
                    // The expires text and the converted date are joined by one space; the date is
                    // passed with the input pattern, the month-name output pattern and the vehicle
                    // locale.
                    holder.firstExpirationView.text = String.format (
                        "%s %s",
                    expiresText,
                    //date converted using the vehicle's locale setting
                    ToyUtil.convertDateWithLocale (
                        expirationDate,
                        "yyyy-MM-dd'T'HH:mm:ss'Z'",
                        "MMMM dd, yyyy",
                        LocaleHelper.getVehicleLocale()
                    ))
            }
            else //expires date is null or blank. Do not display text
            {
                // Setting GONE in both fallback branches matters because a recycled holder may
                // still show the line as visible from an earlier alert.
                holder.firstExpirationView.visibility = View.GONE
            }
        }
        else //expires text is null or blank. Do not display text
        {
            holder.firstExpirationView.visibility = View.GONE
        }

        // Returning false leaves the touch unconsumed so the click handlers below still fire;
        // every touch event, not only the first, calls onItemBind.
        holder.itemView.setOnTouchListener { _, _ ->
            listener?.onItemBind(holder, item)
            false
        }

        // A plain tap on the card is reported through the callback's long-click method with the
        // holder's current position.
        holder.itemView.onClick {
            listener?.onItemLongClick(getPosition(holder), item)
        }
        holder.callView.onClick {
            clickListener?.onAlertClick(item)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VehicleCriticalAlertViewHolder {
        val root: View = inflater.inflate(R.layout.item_vehicle_critical_alert_card, parent, false)
        return VehicleCriticalAlertViewHolder(root)
    }

    /**
     * Returns the binder itself so the call can be chained where the binder is created.
     */
    fun setClickListener(VehicleCriticalAlertClickListener: VehicleCriticalAlertClickListener): VehicleCriticalAlertViewBinder {
        this.clickListener = VehicleCriticalAlertClickListener
        return this
    }

    /**
     * Looks up each view once per inflated row; an id missing from the layout makes the non-null
     * property throw when the holder is built.
     */
    inner class VehicleCriticalAlertViewHolder(
            itemView: View
    ) : BaseRecyclerViewHolder(itemView) {

        val titleView: TextView = itemView.findViewById(R.id.vehicle_critical_alert_item_title_txt)
        val contentView: TextView = itemView.findViewById(R.id.vehicle_critical_alert_item_content_txt)
        val firstTitleView : TextView = itemView.findViewById(R.id.vehicle_critical_alert_first_item_title_txt)
        val firstContentView : TextView = itemView.findViewById(R.id.vehicle_critical_alert_first_item_content_txt)
        val firstExpirationView : TextView = itemView.findViewById(R.id.vehicle_critical_alert_first_item_expiration_txt)
        val callView: TextView = itemView.findViewById(R.id.vehicle_critical_alert_item_call_vehicle_critical_alert_txt)
        private val cardView: CardView = itemView.findViewById(R.id.card_item_cardview)

        init {
            cardView.tag = "CardView"
        }
    }

    interface VehicleCriticalAlertClickListener{
        fun onAlertClick(item: VehicleCriticalAlertItem)
    }
}
