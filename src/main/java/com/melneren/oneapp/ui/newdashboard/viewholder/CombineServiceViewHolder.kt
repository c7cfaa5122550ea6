/*
 * Hosts the combined services card: a horizontal RecyclerView that snaps page by page, plus a page
 * indicator. The inner adapter is built once during construction with both listeners and this
 * holder as its parent, and it shares this holder's items list. bind refills that list in place
 * and notifies the adapter, so new contents appear without the adapter being replaced.
 */
package com.melneren.oneapp.ui.newdashboard.viewholder

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.melneren.oneapp.R
import com.melneren.oneapp.model.dashboard.card.BaseCardDataItem
import com.melneren.oneapp.model.dashboard.card.CombineServicesItem
import com.melneren.oneapp.ui.newdashboard.adapter.CombineServicesAdapter
import com.melneren.oneapp.ui.newdashboard.viewbinder.ServiceAppointListener
import com.melneren.oneapp.util.RecyclerViewIndicator

import elbenex.commonlib.recyclerview.BaseRecyclerViewHolder
import elbenex.commonlib.recyclerview.RecyclerItemCallback

class CombineServiceViewHolder(itemView: View,itemCardListener: RecyclerItemCallback,combineServiceClickListener: ServiceAppointListener) : BaseRecyclerViewHolder(itemView) {
    private val recyclerView: RecyclerView = itemView.findViewById(R.id.item_dashboard_service_recyclerview)
    private val indicator: RecyclerViewIndicator = itemView.findViewById(R.id.item_dashboard_service_recyclerview_indicator)

    private val items = mutableListOf<BaseCardDataItem>()
    private var adapter: CombineServicesAdapter? = null

    init {
        recyclerView.layoutManager = LinearLayoutManager(itemView.context,LinearLayoutManager.HORIZONTAL,false)
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView)
        adapter = CombineServicesAdapter(items,itemCardListener,combineServiceClickListener,this)
        recyclerView.adapter = adapter
    }

    fun bind(item: CombineServicesItem){
        // Returns to the first page so a recycled holder does not keep the previous card's scroll
        // offset.
        recyclerView.scrollToPosition(0)
        setListener(item)
        items.clear()
        items.addAll(item.serviceItems)
        adapter?.notifyDataSetChanged()

        // The indicator shows only when there are two or more pages. With zero or one service item
        // it is hidden.
        if(items.size>1){
            indicator.visibility = View.VISIBLE
          indicator.setRecyclerView(recyclerView)
        }else{
            indicator.visibility = View.GONE
        }
    }
}
