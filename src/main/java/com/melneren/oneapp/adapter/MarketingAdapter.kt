/*
 * Feeds a RecyclerView with one card per marketing entry. When at least one entry has a non-empty
 * subscription product name, it also adds one trailing cell that lists those entries through a
 * nested vertical CvListAdapter. getItemCount and getItemViewType must agree on that extra slot,
 * which sits at the position equal to the card count. Binding a card logs its analytics event,
 * writes its event name into shared adapter state and sizes its description from the longest
 * description among all cards. Clicks go to the CardActionListener given to setListener.
 */
package com.melneren.oneapp.adapter

import android.graphics.Paint
import android.graphics.Rect
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.R
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.model.marketing.MarketingCard
import com.melneren.oneapp.util.GlideUtil
import com.melneren.oneapp.util.RecyclerViewIndicator
import kotlin.math.max

class MarketingAdapter(
    private val marketingCards: ArrayList<MarketingCard>,
    private val analyticsLogger: AnalyticsLogger,
    private val mRecyclerView: RecyclerView,
    private val horizontalIndicator: RecyclerViewIndicator,
    private val vehicleRegion: String,
    private val brandName: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is optional, and with no listener set, clicks on either cell type do nothing.
     */
    private var listener: CardActionListener? = null
    private var lastActionText: String? = null
    /**
     * Every card bind overwrites this value, and a card click passes whatever it holds at the
     * moment of the click.
     */
    private var eventName: String = ""

    /**
     * The ordinals, not the constructor value, serve as the view type ids in getItemViewType and
     * onCreateViewHolder.
     */
    enum class CellType(value: Int) { CV(0), SUBSCRIPTION(1) }

    override fun getItemCount(): Int {
        // bindSubscriptions uses the same filter. A card counts only when its subscription's
        // display product name has at least one character, and a null subscription or name counts
        // as length zero.
        val cvSubscriptionCount = marketingCards.filter {
            (it.subscription?.displayProductName?.length ?: 0) > 0
        }
        // For example, 4 cards where one has a named subscription give 5 rows, and the fifth is
        // the subscription cell. With no named subscription they give 4 rows.
        return if (cvSubscriptionCount.isNotEmpty()) {
            marketingCards.size + 1
        } else {
            marketingCards.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The extra slot comes right after the last card, matching the +1 in getItemCount.
        return if (position == marketingCards.size) {
            CellType.SUBSCRIPTION.ordinal
        } else {
            CellType.CV.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)
        when {
            type == CellType.CV.ordinal -> {
                val mh = holder as MarketingViewHolder
                mh.bind(marketingCards, position)

                // The listener receives the bound position and the current itemCount, which
                // includes the subscription cell when that cell exists.
                ViewClickBinder.setOnClickListener(mh.linkText, View.OnClickListener {
                    listener?.onCardClicked(position, mRecyclerView, horizontalIndicator, itemCount, eventName)
                })
            }

            type == CellType.SUBSCRIPTION.ordinal -> {
                val sh = holder as SubscriptionViewHolder
                sh.bindSubscriptions()

                ViewClickBinder.setOnClickListener(sh.manageText, View.OnClickListener {
                    listener?.onSubscriptionClicked()
                })
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            CellType.CV.ordinal -> {
                val layoutId = R.layout.item_marketing_card
                val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
                MarketingViewHolder(view)
            }

            CellType.SUBSCRIPTION.ordinal -> {
                val layoutId = R.layout.ui_cv_subscription
                val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
                SubscriptionViewHolder(view)
            }

            else -> {
                val layoutId = R.layout.item_marketing_card
                val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
                SubscriptionViewHolder(view)
            }
        }

    }

    /**
     * Returns the longest description length in characters across all cards, and bind uses it so
     * every card gets the same description height. For example, descriptions of 45 and 70
     * characters give 70, and an empty list gives 0.
     */
    fun getMaxTextLength(): Int {
        var maxTextLength = 0
        for (card in marketingCards) {
            val spannedText = card.descriptionSpanned
            val plainText = spannedText.toString()
            val length = plainText.length
            val paint = Paint()
            paint.textSize = 18f
            paint.style = Paint.Style.FILL
            val textBounds = Rect()
            paint.getTextBounds(plainText, 0, length, textBounds)
            maxTextLength = max(maxTextLength, length)
        }
        return maxTextLength
    }


    /**
     * Returns the adapter itself so the call can be chained after construction.
     */
    fun setListener(listener: CardActionListener?): MarketingAdapter {
        this.listener = listener
        return this
    }

    interface CardActionListener {
        fun onCardClicked(
            position: Int,
            recyclerView: RecyclerView,
            horizontalIndicator: RecyclerViewIndicator,
            count: Int,
            eventName: String
        )
        fun onSubscriptionClicked()
    }

    /**
     * Looks up its child views once per holder, not on each bind.
     */
    inner class MarketingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var cards: ArrayList<MarketingCard>? = null
        private val titleText: TextView = itemView.findViewById(R.id.marketing_card_title_txt)
        private val autoRenewIcon: ImageView =
            itemView.findViewById(R.id.marketing_card_auto_renew_icon)
        private val descriptionText: TextView =
            itemView.findViewById(R.id.marketing_card_description_txt)
        val linkText: TextView = itemView.findViewById(R.id.marketing_card_link_txt)

        private val cardView: CardView = itemView.findViewById(R.id.marketing_card_cardView)
        private val imageView: ImageView = itemView.findViewById(R.id.marketing_card_image_view)

        init {
            cardView.tag = "CardView"
        }

        /**
         * Reads the card from the adapter's own list at this position, and the passed list is only
         * stored in cards.
         */
        fun bind(item: ArrayList<MarketingCard>, position: Int) {
            val marketingCard = marketingCards[position]
            eventName = marketingCard.eventName

            // analytics log for custom event
            analyticsLogger.logCustomEvent(marketingCard.eventName)

            cards = item
            titleText.text = marketingCard.title
            linkText.text = marketingCard.action?.displayText
            lastActionText = marketingCard.action?.displayText.toString()
            if (marketingCard.subscription?.autoRenew == true) {
                autoRenewIcon.visibility = View.VISIBLE
            } else {
                autoRenewIcon.visibility = View.GONE
            }
            descriptionText.text = marketingCard.descriptionSpanned
            // Makes the link spans in the spanned description respond to taps.
            descriptionText.movementMethod = LinkMovementMethod.getInstance()
            val listItemHeight =
                descriptionText.paint.fontMetrics.bottom - descriptionText.paint.fontMetrics.top
            // Allows one line per 30 characters of the longest description, plus two lines. For
            // example, a 70-character maximum with a 40-pixel line height gives (70/30 + 2) * 40 =
            // (2 + 2) * 40 = 160 pixels.
            val minimumHeight = ((getMaxTextLength() / 30 + 2) * listItemHeight).toInt()
            val params: ViewGroup.LayoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, minimumHeight)
            descriptionText.layoutParams = params
            // Requests the image only for a non-null, non-blank URL, and otherwise leaves the
            // image view as it was.
            marketingCard.imageUrl?.let {
                if (it.isNotBlank()) {
                    GlideUtil.loadWithPlaceholder(
                        imageView.context,
                        it,
                        R.drawable.ic_placeholder_square,
                        imageView
                    )
                }
            }
        }
    }

    inner class SubscriptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleText: TextView = itemView.findViewById(R.id.marketing_card_title_txt)
        val manageText: TextView = itemView.findViewById(R.id.marketing_card_manage_subscription)
        private val recyclerView: RecyclerView =
            itemView.findViewById(R.id.cv_subscription_recycler_view)

        private var cvAdapter: CvListAdapter? = null

        /**
         * Sets the layout manager and snap helper once per holder, because attaching a snap helper
         * to a RecyclerView that already has a fling listener throws IllegalStateException.
         */
        init {
            recyclerView.layoutManager =
                LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
            val snapHelper: SnapHelper = LinearSnapHelper()
            snapHelper.attachToRecyclerView(recyclerView)
        }

        fun bindSubscriptions() {
            // Clearing the pool before a new adapter is set drops item views cached from the
            // previous adapter.
            recyclerView.recycledViewPool.clear()
            titleText.setText(R.string.DataConsents_connected_services)
            manageText.setText(R.string.Subscription_manage_subscriptions)
            // Uses the same predicate as getItemCount, so this list is non-empty whenever this
            // cell exists.
            val subscriptionList = marketingCards.filter {
                (it.subscription?.displayProductName?.length ?: 0) > 0
            }
            // A fresh CvListAdapter is built on every bind.
            cvAdapter = CvListAdapter(subscriptionList, vehicleRegion, brandName, analyticsLogger)
            recyclerView.adapter = cvAdapter
        }
    }


}
