/*
 * Shows one row per marketing card's subscription in a RecyclerView, inflating
 * cv_subscription_item for each row. onBindViewHolder hands the card at that position to the
 * holder's bind, which fills in the title and term, colours the term by status, remaining days and
 * auto-renew, toggles the auto-renew icon and picks an icon from the product code. Each bind also
 * logs an analytics event built from the brand and region given to the constructor, so the event
 * fires again whenever a row is rebound while scrolling.
 */
package com.melneren.oneapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.melneren.oneapp.R
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.model.marketing.MarketingCard
import com.melneren.oneapp.ui.garage.subscriptionV2.mapping.SubscriptionMapper

class CvListAdapter(
    private val marketingCards: List<MarketingCard>,
    private val vehicleRegion: String,
    private val vehicleBrand: String,
    private val analyticsLogger: AnalyticsLogger,
) : RecyclerView.Adapter<CvListAdapter.CvListViewHolder>() {

    inner class CvListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleView: TextView = itemView.findViewById(R.id.cv_sub_item_title)
        private val messageView: TextView = itemView.findViewById(R.id.cv_sub_msg)
        private val itemLayout: ConstraintLayout = itemView.findViewById(R.id.cv_sub_item)
        private val iconView: ImageView = itemView.findViewById(R.id.cv_sub_item_icon)
        private val autoRenewIcon: ImageView = itemView.findViewById(R.id.cv_auto_renew_icon)
        private var marketingCard: MarketingCard? = null


        fun bind(item: MarketingCard) {
            marketingCard = item
            itemLayout.isVisible = true
            titleView.text = item.subscription?.displayProductName
            messageView.text = item.subscription?.displayTerm
            addAnalytics()

            // Inactive subscriptions, or ones expiring within 30 days without auto-renew, are shown in red
            try {
                // Status is compared ignoring case, so "active" counts as well; a null
                // subscription or null status goes straight to the red branch.
                if (item.subscription?.status?.equals("ACTIVE", ignoreCase = true) == true) {
                    // The !! throws when subscriptionRemainingDays is null, and the catch below
                    // turns that into red text; exactly 30 days counts as the Comet case.
                    if (item.subscription?.subscriptionRemainingDays!! >= 30) {
                        messageView.setTextColor(ContextCompat.getColor(messageView.context, R.color.plain_Comet))
                    } else {
                        // Only an explicit false gives red here: with 12 days left and autoRenew
                        // null or true the text stays Comet.
                        if (item.subscription?.autoRenew != false)
                            messageView.setTextColor(
                                ContextCompat.getColor(
                                    messageView.context,
                                    R.color.plain_Comet
                                )
                            )
                        else messageView.setTextColor(
                            ContextCompat.getColor(
                                messageView.context,
                                R.color.toyLipstickRed
                            )
                        )
                    }
                } else messageView.setTextColor(
                    ContextCompat.getColor(
                        messageView.context,
                        R.color.toyLipstickRed
                    )
                )
            } catch (e: Exception) {
                // Any exception while choosing the colour, such as the null remaining-days case
                // above, ends in red.
                messageView.setTextColor(
                    ContextCompat.getColor(
                        messageView.context,
                        R.color.toyLipstickRed
                    )
                )
            }
            // Both branches set visibility, so a recycled row never keeps the previous card's icon
            // state; a null autoRenew hides the icon.
            when(item.subscription?.autoRenew){
                true -> autoRenewIcon.isVisible = true
                else -> autoRenewIcon.isVisible = false
            }

            // A null subscription or product code reaches the mapper as an empty string, so it
            // always receives a non-null code.
            val iconAsset = SubscriptionMapper.getProductIconRes(item.subscription?.productCode.orEmpty())

            iconView.setImageResource(iconAsset)
        }

        private fun addAnalytics() {
            // With vehicleBrand "A" and vehicleRegion "B" the event name is "CV_A_Subscription_B".
            analyticsLogger.logCustomEvent("CV_${vehicleBrand}_Subscription_${vehicleRegion}")
        }
    }

    override fun onBindViewHolder(holder: CvListViewHolder, position: Int) {
        holder.bind(marketingCards[position])
    }

    override fun getItemCount(): Int = marketingCards.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CvListViewHolder = CvListViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.cv_subscription_item, parent, false)
    )
}
