/*
 * Holds the views of the Flex dashboard card and fills them from a FlexItem in bind. When the item
 * carries a reservation, the content group shows the confirmation number, weekday and date, time,
 * dealer, address and formatted phone. Otherwise the sign-in group shows a placeholder image, a
 * description and a get-started button. Each branch sets both groups' visibility, so a recycled
 * holder never shows both at once. Unlike the other views, touchImage and buttonText are public.
 */
package com.melneren.oneapp.ui.newdashboard.viewbinder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import com.melneren.oneapp.R
import com.melneren.oneapp.model.dashboard.card.FlexItem
import com.melneren.oneapp.util.ToyUtil
import elbenex.commonlib.recyclerview.BaseRecyclerViewHolder

class FlexViewBinderHolder(itemView: View) : BaseRecyclerViewHolder(itemView) {

    private val cardView = itemView.findViewById<CardView>(R.id.card_item_cardview)
    private val titleText = itemView.findViewById<TextView>(R.id.tvFlexTitle)
    private val placeholderImage = itemView.findViewById<ImageView>(R.id.ivFlexPlaceHolder)

    private val signInDescription = itemView.findViewById<TextView>(R.id.tvFlexSignInDescription)
    private val contentGroup = itemView.findViewById<Group>(R.id.groupFlexContent)
    private val signInGroup = itemView.findViewById<Group>(R.id.groupFlexSignIn)

    private val reservationText = itemView.findViewById<TextView>(R.id.tvReservationID)
    private val calendarText = itemView.findViewById<TextView>(R.id.tvCalendar)
    private val timeText = itemView.findViewById<TextView>(R.id.tvTime)
    private val locationText = itemView.findViewById<TextView>(R.id.tvLocationName)
    private val addressText = itemView.findViewById<TextView>(R.id.tvAddress)
    private val callText = itemView.findViewById<TextView>(R.id.tvCall)
    val touchImage: View = itemView.findViewById<View>(R.id.flex_touch_img)

    /**
     * Declared nullable, so every use goes through ?. and a missing view just skips setting its
     * text.
     */
    val buttonText: TextView? = itemView.findViewById<TextView>(R.id.tvFlexButton)

    init {
        cardView?.tag = "CardView"
    }

    fun bind(item: FlexItem) {
        titleText?.text = item.title

        val context = itemView.context
        if (item.flexReservationItem != null) {
            contentGroup.visibility = View.VISIBLE
            signInGroup.visibility = View.GONE

            var day: String? = null
            // Maps pickUpWeek 1 to Sunday through 7 to Saturday; for example, 2 gives the monday
            // string. Any other value leaves day null.
            when (item.flexReservationItem!!.pickUpWeek) {
                1 -> day = context.getString(R.string.sunday)
                2 -> day = context.getString(R.string.monday)
                3 -> day = context.getString(R.string.tuesday)
                4 -> day = context.getString(R.string.wednesday)
                5 -> day = context.getString(R.string.thursday)
                6 -> day = context.getString(R.string.friday)
                7 -> day = context.getString(R.string.saturday)
            }

            // Produces the confirmed-title string, then " # : ", then the confirmation number,
            // with no other formatting.
            reservationText.text =
                context.getString(R.string.FinancialServices_payment_confirmed_title) + " # : " + item.flexReservationItem!!.confirmationNumber

            // The weekday and the pick-up date are joined with no separator between them.
            calendarText.text = day + item.flexReservationItem!!.pickUpDate
            timeText.text = item.flexReservationItem!!.pickUpTime
            locationText.text = item.flexReservationItem!!.dealerName
            addressText.text = item.flexReservationItem!!.address

            // The phone number is shown through ToyUtil.formatPhoneNumber, not as the raw value.
            callText.text = ToyUtil.formatPhoneNumber(item.flexReservationItem!!.phoneNumber)


            buttonText?.text = context.getString(R.string.reservations)
        } else {
            contentGroup.visibility = View.GONE
            signInGroup.visibility = View.VISIBLE

            placeholderImage?.setImageResource(item.placeHolderImgRes)
            signInDescription?.text = context.getString(R.string.Flex_dashboard_description)
            buttonText?.text = context.getString(R.string.nav_get_started_button)
        }
    }

}
