/*
 * Binds an SxmItem to a card row in a MultiType list. onCreateViewHolder inflates the layout, and
 * SxmViewHolder looks up its child views once. onBindViewHolder then fills the title, description
 * and header image from the item's vehicleRadio and wires the touch and click handlers. Taps go to
 * two optional callbacks: the RecyclerItemCallback passed to the constructor, and an
 * SxmClickListener set later through setClickListener.
 */
package com.melneren.oneapp.ui.newdashboard.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.squareup.picasso.Picasso
import com.melneren.oneapp.R
import com.melneren.oneapp.model.dashboard.card.SxmItem
import instrumentation.view.click.listener.ViewClickBinder
import me.drakeet.multitype.ItemViewBinder
import elbenex.commonlib.recyclerview.BaseRecyclerViewHolder
import elbenex.commonlib.recyclerview.RecyclerItemCallback

class SxmViewBinder(private val itemListener: RecyclerItemCallback?) : ItemViewBinder<SxmItem, SxmViewBinder.SxmViewHolder>() {
    private var clickListener: SxmClickListener? = null
    /**
     * Returns this so the call can be chained onto construction. The listener is read only when
     * the action text is clicked, so setting it after holders exist still takes effect.
     */
    fun setClickListener(sxmClickListener: SxmClickListener): SxmViewBinder {
        this.clickListener = sxmClickListener
        return this
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): SxmViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself.
        val root: View = inflater.inflate(R.layout.item_sxm, parent, false)
        return SxmViewHolder(root)
    }

    override fun onBindViewHolder(
        holder: SxmViewHolder,
        item: SxmItem
    ) {
        // When vehicleRadio is null, both texts are set to null, which a TextView shows as empty.
        // This means a recycled row does not keep the previous item's text.
        holder.titleText.text = item.sxmAccount.vehicleRadio?.cardTitle

        holder.contentText.text = item.sxmAccount.vehicleRadio?.cardDescription

        // Picasso ties the request to the ImageView target, so a new load replaces any earlier
        // pending load into this recycled view.
        Picasso.get().load(item.sxmAccount.vehicleRadio?.cardImage).into(holder.headerImage)
        // The listener is replaced on every bind, so only one is active per row. It reports the
        // holder and item on each touch event it receives, not just on taps.
        holder.itemView.setOnTouchListener { v, event ->
            itemListener?.onItemBind(holder, item)
            // Returning false leaves the event unconsumed, so the click listeners set below still
            // fire.
            false
        }

        // overflow menu click
        ViewClickBinder.setOnClickListener(holder.overflowMenu) {
            // The position is read when the click happens, not at bind time, so it follows later
            // moves in the list.
            itemListener?.onItemClick(getPosition(holder), item)
        }

        // card view click
        ViewClickBinder.setOnClickListener(holder.itemView) {
            // Taps on the whole row go to onItemLongClick, while the overflow menu above goes to
            // onItemClick.
            itemListener?.onItemLongClick(getPosition(holder), item)
        }

        // action button click listener
        ViewClickBinder.setOnClickListener(holder.actionText) {
            clickListener?.onActionClick(item)
        }
    }

    /**
     * The child views are found once per holder, so later binds do not search the view tree again.
     */
    inner class SxmViewHolder(itemView: View) : BaseRecyclerViewHolder(itemView) {

        val titleText = itemView.findViewById<TextView>(R.id.siriusxm_item_title_txt)
        val contentText = itemView.findViewById<TextView>(R.id.siriusxm_item_content_txt)
        val headerImage = itemView.findViewById<ImageView>(R.id.siriusxm_item_header_img)
        val overflowMenu = itemView.findViewById<ImageView>(R.id.siriusxm_overflow_menu)
        val actionText = itemView.findViewById<TextView>(R.id.siriusxm_item_action_txt)
        private val cardView = itemView.findViewById<CardView>(R.id.card_item_cardview)

        init {
            cardView.setTag("CardView")

        }
    }

    /**
     * Receives the item bound to the row whose action text was tapped. The parameter is nullable,
     * but this binder always passes the bound item.
     */
    interface SxmClickListener {
        fun onActionClick(item: SxmItem?)
    }
}
