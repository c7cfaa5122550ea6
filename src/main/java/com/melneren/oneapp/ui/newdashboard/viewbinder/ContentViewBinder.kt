/*
 * Binds a marketing content card: it shows the image of the item's first ContentCard and logs that
 * card's event name on bind. Touches and taps on the outer card go to the shared
 * RecyclerItemCallback, while a tap on the image goes to the optional ContentClickListener
 * installed with setContentClickListener. Unlike the LCFS card, this holder is not draggable, and
 * the image is loaded only when a non-blank URL exists.
 */
package com.melneren.oneapp.ui.newdashboard.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import com.melneren.oneapp.R
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.model.dashboard.card.ContentItem
import com.melneren.oneapp.model.marketing.ContentCard
import com.melneren.oneapp.util.GlideUtil
import me.drakeet.multitype.ItemViewBinder
import elbenex.commonlib.recyclerview.BaseRecyclerViewHolder
import elbenex.commonlib.recyclerview.RecyclerItemCallback
import android.widget.ImageView

class ContentViewBinder(private val itemCardListener: RecyclerItemCallback,
                        private val analyticsLogger: AnalyticsLogger)
    : ItemViewBinder<ContentItem, ContentViewBinder.ContentViewHolder>() {

    override fun onBindViewHolder(holder: ContentViewHolder, item: ContentItem) {
        holder.bindItem(item)
        // Returning false leaves the touch unconsumed, so the click listener below still fires.
        // onItemBind runs for every touch event, not once per gesture.
        holder.itemView.setOnTouchListener { _, _ ->
            itemCardListener?.onItemBind(holder, item)
            false
        }

        // A plain tap on the card is reported as onItemLongClick, with the position read at tap
        // time.
        holder.itemView.setOnClickListener {
            itemCardListener?.onItemLongClick(getPosition(holder), item)
        }

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ContentViewHolder {
        val view = inflater.inflate(R.layout.ui_content_card, parent, false)
        return ContentViewHolder(view)
    }


    inner class ContentViewHolder(itemView: View) : BaseRecyclerViewHolder(itemView) {
        private val contentImageView: ImageView = itemView.findViewById(R.id.content_image_view)
        private val contentCardView: CardView = itemView.findViewById(R.id.content_card_view)

        init {
            isDraggable = false
            isActive = true
            contentCardView.tag = "CardView"
        }

        /**
         * Reads only the first ContentCard, so an empty contentCard list or an element of another
         * type throws. A null or blank eventName is not logged.
         */
        fun bindItem(item: ContentItem) {
            if ((item.contentCard[0] as ContentCard).eventName?.isNotBlank() == true) {
                analyticsLogger.logCustomEvent((item.contentCard[0] as ContentCard).eventName!!)
            }
            val imageUrl = (item.contentCard[0] as ContentCard).imageUrl
            // With a null or blank URL, nothing is loaded into the view on this bind.
            if (imageUrl?.isNotBlank() == true) {
                GlideUtil.loadWithPlaceholder(contentImageView.context, imageUrl, 2131231348, contentImageView)
            }
            // Image taps forward the first card with its eventName, which must be non-null when
            // tapped. With no listener set, the tap does nothing.
            contentImageView.setOnClickListener {
                clickListener?.onContentClick((item.contentCard[0] as ContentCard), (item.contentCard[0] as ContentCard).eventName!!)
            }
        }

    }

    private var clickListener: ContentClickListener? = null

    /**
     * Returns the binder itself so the call can be chained.
     */
    fun setContentClickListener(contentClickListener: ContentClickListener): ContentViewBinder {
        clickListener = contentClickListener
        return this
    }

    interface ContentClickListener {
        fun onContentClick(card: ContentCard, eventName: String)
    }


}
