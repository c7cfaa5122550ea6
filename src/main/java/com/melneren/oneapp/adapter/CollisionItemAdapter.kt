/*
 * Shows collision assistance cards built from each CollisionData's card details, and routes their
 * taps either to CollisionAssistanceListener or to the moreClickListener callback. Every row is
 * forced to the itemHeight given at construction. The main button either asks for a phone call or
 * opens a detail screen, depending on whether the data carries a screen number.
 */
package com.melneren.oneapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.R
import com.melneren.oneapp.model.collisionassistance.CollisionData
import com.melneren.oneapp.ui.newdashboard.viewbinder.CollisionAssistanceViewBinder
import com.melneren.oneapp.util.GlideUtil
import elbenex.commonlib.recyclerview.BaseRecyclerViewHolder

class CollisionItemAdapter(private val items: List<CollisionData>, private val collisionListener: CollisionAssistanceViewBinder.CollisionAssistanceListener,
private val itemHeight: Int,
                            private val moreClickListener: () -> Unit) : RecyclerView.Adapter<CollisionItemAdapter.CollisionItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollisionItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_collision_assistance_card, parent, false)
        return CollisionItemViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CollisionItemViewHolder, position: Int) {
        val data = items[position]
        val cardDetails = data.displayDetails.cardDetails
        holder.titleView.text = cardDetails?.title
        holder.messageView.text = cardDetails?.message
        holder.buttonView.text = cardDetails?.buttonText

        // The message title is shown only when it has text; otherwise it is removed from layout,
        // so an empty title takes no space.
        if (!cardDetails?.messageTitle.isNullOrEmpty()) {
            holder.messageTitleView.visibility = View.VISIBLE
            holder.messageTitleView.text = cardDetails?.messageTitle
        } else {
            holder.messageTitleView.visibility = View.GONE
        }

        GlideUtil.loadImage(
            holder.itemView.context,
            cardDetails?.image,
            holder.imageView
        )

        // Both click handlers are set again on each bind and capture this position's data. A null
        // screenNo, or null screenDetails, sends the deepLink to onPhoneNumberClick, and anything
        // else passes the whole CollisionData to onCollisionDataSelected.
        ViewClickBinder.setOnClickListener(holder.buttonView) {
            if (data.displayDetails.screenDetails?.screenNo == null) {
                collisionListener.onPhoneNumberClick(data.deepLink)
            } else {
                collisionListener.onCollisionDataSelected(data)
            }
        }
        // The more icon carries no item data, so every card calls the same callback, which takes
        // no arguments.
        ViewClickBinder.setOnClickListener(holder.moreView) {
            moreClickListener()
        }
    }


    inner class CollisionItemViewHolder(itemView: View) : BaseRecyclerViewHolder(itemView) {
        val titleView: TextView =
            itemView.findViewById(R.id.item_collision_assistance_title)
        val messageTitleView: TextView =
            itemView.findViewById(R.id.item_collison_assistance_message_title)
        val imageView: ImageView = itemView.findViewById(R.id.item_collision_assistance_image)
        val messageView: TextView =
            itemView.findViewById(R.id.item_collision_assistance_message)
        val buttonView: TextView = itemView.findViewById(R.id.item_collision_assistance_button)
        val moreView : ImageView = itemView.findViewById(R.id.item_collision_assistance_more)
        init {
            // The inflate call in onCreateViewHolder sets layoutParams because the parent is
            // passed in; overriding their height makes each card itemHeight pixels tall, whatever
            // the XML says.
            itemView.layoutParams.height = itemHeight
        }

    }

}
