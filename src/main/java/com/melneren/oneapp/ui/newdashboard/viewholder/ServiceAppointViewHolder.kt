/*
 * Shows one service-appointment card: the constructor looks up the child views once, and bind
 * fills them from a ServiceAppointItem and wires input. Touches and the touch image report to the
 * item callback through the enclosing parentHolder. Taps on the card or the add-to-calendar view
 * go to the ServiceAppointListener along with the tapped view.
 */
package com.melneren.oneapp.ui.newdashboard.viewholder

import android.telephony.PhoneNumberUtils
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.R
import com.melneren.oneapp.model.dashboard.card.BaseCardDataItem
import com.melneren.oneapp.model.dashboard.card.ServiceAppointItem
import com.melneren.oneapp.ui.newdashboard.viewbinder.ServiceAppointListener
import elbenex.commonlib.recyclerview.BaseRecyclerViewHolder
import elbenex.commonlib.recyclerview.RecyclerItemCallback

class ServiceAppointViewHolder(itemView: View,
                               private var itemListener: RecyclerItemCallback?,
                               private val clickListener: ServiceAppointListener?,
                               private var parentHolder: BaseRecyclerViewHolder)
    : BaseServiceItemViewHolder(itemView) {

    private var titleText: TextView? = null
    private var dateText: TextView? = null
    private var timeText: TextView? = null
    private var dealerNameText: TextView? = null
    private var addressText: TextView? = null
    private var phoneText: TextView? = null
    private var touchImage: View? = null
    private var addToCalendarText: View? = null
    private var cardView: CardView? = null

    /**
     * Views are found once per holder; a missing id leaves its field null, and bind skips it
     * through the safe calls.
     */
    init {
        bindViews()
    }


    /**
     * Any BaseCardDataItem other than ServiceAppointItem makes the cast throw. Listeners are set
     * again on every bind so that a recycled view captures the current item.
     */
    override fun bind(baseCardDataItem: BaseCardDataItem) {
        val cardItem = baseCardDataItem as ServiceAppointItem

        titleText?.text = cardItem.title
        dateText?.text = cardItem.date
        timeText?.text = cardItem.time
        dealerNameText?.text = cardItem.dealerName
        addressText?.text = cardItem.address
        // The raw phone number is formatted using US conventions before display.
        phoneText?.text = PhoneNumberUtils.formatNumber(cardItem.phoneNO, "US")


        // Runs for every touch event on the card, not only the first; returning false leaves the
        // event unconsumed, so the click listener below still runs.
        itemView.setOnTouchListener { _, _ ->
            itemListener?.onItemBind(parentHolder, parentHolder?.listener)
            false
        }

        touchImage?.let {
            ViewClickBinder.setOnClickListener(it, View.OnClickListener {
                // Reports the enclosing holder's adapter position, not this holder's.
                itemListener?.onItemClick(parentHolder.adapterPosition, parentHolder.listener)
            })
        }

        // The card and the add-to-calendar view share this callback; the receiver tells them apart
        // by the view passed in.
        ViewClickBinder.setOnClickListener(itemView, View.OnClickListener { v ->
            clickListener?.onItemClick(v, cardItem)
        })

        addToCalendarText?.let {
            ViewClickBinder.setOnClickListener(it, View.OnClickListener { v ->
                clickListener?.onItemClick(v, cardItem)
            })
        }
    }

    private fun bindViews() {
        addToCalendarText = itemView.findViewById(R.id.appointment_item_add2calendar_txt)
        titleText = itemView.findViewById(R.id.appointment_item_title_txt)
        dateText = itemView.findViewById(R.id.appointment_item_date_txt)
        timeText = itemView.findViewById(R.id.appointment_item_time_txt)
        dealerNameText = itemView.findViewById(R.id.appointment_item_dealer_name_txt)
        addressText = itemView.findViewById(R.id.appointment_item_address_txt)
        phoneText = itemView.findViewById(R.id.appointment_item_phone_txt)
        touchImage = itemView.findViewById(R.id.appointment_item_touch_img)
        cardView = itemView.findViewById<CardView>(R.id.card_item_cardview)?.apply {
            tag = "CardView"
        }
    }
}
