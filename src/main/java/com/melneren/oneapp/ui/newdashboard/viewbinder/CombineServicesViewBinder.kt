/*
 * Turns a CombineServicesItem dashboard card into a CombineServiceViewHolder for a MultiType
 * adapter. Creating a holder inflates the combined services layout and hands both listeners to the
 * holder. Binding passes the item straight to the holder's bind.
 */
package com.melneren.oneapp.ui.newdashboard.viewbinder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.melneren.oneapp.R
import com.melneren.oneapp.model.dashboard.card.CombineServicesItem
import com.melneren.oneapp.ui.newdashboard.viewholder.CombineServiceViewHolder

import me.drakeet.multitype.ItemViewBinder

import elbenex.commonlib.recyclerview.RecyclerItemCallback

class CombineServicesViewBinder(
    private val itemCardListener: RecyclerItemCallback,
    private val combineServiceClickListener: ServiceAppointListener
): ItemViewBinder<CombineServicesItem, CombineServiceViewHolder>(){


    override fun onBindViewHolder(holder: CombineServiceViewHolder, item: CombineServicesItem) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): CombineServiceViewHolder {
        // The inflater passed in is not used; a new one comes from the parent's context.
        // attachToRoot is false because the RecyclerView attaches the view itself.
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_dashboard_combine_services, parent, false)
        return CombineServiceViewHolder(view, itemCardListener,combineServiceClickListener)
    }



}
