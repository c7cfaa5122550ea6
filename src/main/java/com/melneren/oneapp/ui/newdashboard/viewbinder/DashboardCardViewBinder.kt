/*
 * Base binder for dashboard cards drawn with the DashboardCard widget. Subclasses supply the item
 * type, optional primary-button and image click handlers, and optionally a layout.
 * onBindViewHolder first wires the touch, card, more and handler callbacks, then copies the item's
 * fields onto the widget through bindCard, which subclasses can extend.
 */
package com.melneren.oneapp.ui.newdashboard.viewbinder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.melneren.one_ui.widgets.DashboardCard
import com.melneren.oneapp.R
import com.melneren.oneapp.model.dashboard.card.DashboardCardItem
import me.drakeet.multitype.ItemViewBinder
import elbenex.commonlib.recyclerview.RecyclerItemCallback

abstract class DashboardCardViewBinder<T : DashboardCardItem, VH : DashboardCardViewHolder>
    (private val itemCardListener: RecyclerItemCallback?) : ItemViewBinder<T, VH>() {

    /**
     * Copies display fields one to one. An override that skips super leaves these fields as the
     * previous item set them.
     */
    open fun bindCard(cardView: DashboardCard, item: T) {
        cardView.apply {
            title = item.title
            caption = item.caption
            imageResource = item.image
            imageCaption = item.imageCaption
            moreVisible = item.isMoreVisible
            primaryButtonText = item.primaryButtonLabel
            primaryButtonVisible = item.isPrimaryButtonVisible
            dividerVisible = item.isDividerVisible
        }
    }

    /**
     * Both are called on every bind and their results assigned directly, so returning null
     * replaces any handler left from a previous item.
     */
    abstract fun getOnPrimaryButtonClick(): (() -> Unit)?
    abstract fun getOnImageClick(): (() -> Unit)?


    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: VH, item: T) {
        holder.card.apply {
            // Returning false keeps the touch unconsumed, so the view's normal touch and click
            // handling still runs after onItemBind.
            holder.itemView.setOnTouchListener { _, _ ->
                itemCardListener?.onItemBind(holder, item)
                false

            }
            // Card taps map to onItemLongClick and the more button to onItemClick, each with the
            // position read when tapped.
            onCardClick = {
                itemCardListener?.onItemLongClick(getPosition(holder), item)
            }
            onMoreClick = {
                itemCardListener?.onItemClick(getPosition(holder), item)
            }
            onPrimaryButtonClick = getOnPrimaryButtonClick()
            onImageClick = getOnImageClick()
        }
        bindCard(holder.card, item)
    }

    /**
     * Defaults to the empty card layout; subclasses override it to inflate their own.
     */
    @get:LayoutRes
    open val layoutRes: Int
        get() = R.layout.item_empty_card

    /**
     * Always builds a DashboardCardViewHolder from layoutRes and casts it to VH.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val view = inflater.inflate(layoutRes, parent, false)
        return DashboardCardViewHolder(view) as VH
    }
}
