/*
 * Binds FlexItem cards. It inflates the flex card layout, lets the holder fill in the views, then
 * routes taps on the card, its touch image, button text, location group and call text. These go
 * either to the generic card callback or to FlexItemActionListener. Listeners are set again on
 * every bind, so a recycled holder reports the item it was bound to last.
 */
package com.melneren.oneapp.ui.newdashboard.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.model.dashboard.card.FlexItem

import instrumentation.view.click.listener.setClickListener

import me.drakeet.multitype.ItemViewBinder

import elbenex.commonlib.recyclerview.RecyclerItemCallback

class FlexViewBinder(
    var itemCardListener: RecyclerItemCallback?,
    private var flexListener: FlexItemActionListener?) : ItemViewBinder<FlexItem, FlexViewBinderHolder>() {

    override fun onBindViewHolder(holder: FlexViewBinderHolder, item: FlexItem) {
        holder.bind(item)
        // Returning false leaves the touch unconsumed, so click handling still runs after
        // onItemBind is notified.
        holder.itemView.setOnTouchListener { _, _ -> itemCardListener?.onItemBind(holder, item); false }
        holder.touchImage?.setClickListener { itemCardListener?.onItemClick(getPosition(holder), item) }
        // A plain click on the whole card is reported through onItemLongClick. A click on the
        // touch image goes to onItemClick.
        holder.itemView.setClickListener { itemCardListener?.onItemLongClick(getPosition(holder), item) }
        holder.buttonText?.setClickListener {
            flexListener?.onDetailClick(item)
        }

        holder.itemView.findViewById<View>(ViewIds.groupLocation).setClickListener {
            flexListener?.onLocationClick(item)
        }

        holder.itemView.findViewById<TextView>(ViewIds.tvCall).setClickListener {
            // Passes the reservation phone number, or null when the item has no
            // flexReservationItem.
            flexListener?.onCallClick(item.flexReservationItem?.phoneNumber)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): FlexViewBinderHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_flex_card, parent, false)
        return FlexViewBinderHolder(view)
    }
}
