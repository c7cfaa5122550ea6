/*
 * Turns a touch into selection details by finding the card under the touch point and asking its
 * holder for ItemDetails. It returns null when the touch hits no child, so the selection library
 * ignores touches on empty space.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.selectsubscription.adapter

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView
import com.melneren.oneapp.model.subscriptionV2.SubscriptionPackage

class SelectSubscriptionForPurchaseItemDetailsLookup(private val recyclerView: RecyclerView) :
    ItemDetailsLookup<SubscriptionPackage>() {
    override fun getItemDetails(event: MotionEvent): ItemDetails<SubscriptionPackage>? {
        val view: View? = recyclerView.findChildViewUnder(event.x, event.y)
        if (view != null) {
            val viewHolder = recyclerView.getChildViewHolder(view)
            // The cast assumes every child is this adapter's ViewHolder, and a holder of another
            // type would throw ClassCastException.
            return (viewHolder as SelectSubscriptionAdapter.ViewHolder).createItemDetails()
        }
        return null
    }
}
