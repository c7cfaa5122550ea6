/*
 * Binds the marketing dashboard card, which holds a horizontal, snapping carousel of marketing
 * cards with a page indicator. The holder creates the layout manager and snap helper once, when it
 * is constructed. Each bind builds a new MarketingAdapter from the item's cards, region and brand
 * and gives it the CardActionListener stored by withMarketingListener. That listener is read at
 * bind time, so it must be set before items are bound to reach the adapter.
 */
package com.melneren.oneapp.ui.newdashboard.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.melneren.oneapp.R
import com.melneren.oneapp.adapter.MarketingAdapter
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.model.dashboard.card.MarketingItem
import com.melneren.oneapp.util.RecyclerViewIndicator
import me.drakeet.multitype.ItemViewBinder
import elbenex.commonlib.recyclerview.BaseRecyclerViewHolder
import elbenex.commonlib.recyclerview.RecyclerItemCallback

class MarketingViewBinder(itemCardListener: RecyclerItemCallback, private val analyticsLogger: AnalyticsLogger) :
    ItemViewBinder<MarketingItem, MarketingViewBinder.MarketingViewHolder>() {

    private var marketingListener: MarketingAdapter.CardActionListener? = null

    override fun onBindViewHolder(holder: MarketingViewHolder, item: MarketingItem) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MarketingViewHolder {
        val view = inflater.inflate(R.layout.ui_marketing_card, parent, false)
        return MarketingViewHolder(view)
    }

    inner class MarketingViewHolder(itemView: View) : BaseRecyclerViewHolder(itemView) {
        private val recyclerView = itemView.findViewById<RecyclerView>(R.id.marketing_recyclerview)
        private val indicator: RecyclerViewIndicator = itemView.findViewById(R.id.recyclerViewIndicator)
        private var adapter: MarketingAdapter? = null

        init {
            setDraggable(false)
            setActive(false)

            val linearLayoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.layoutManager = linearLayoutManager
            // Keeps up to four off-screen card views cached before they go to the pool.
            recyclerView.setItemViewCacheSize(4)
            val snapHelper = LinearSnapHelper()
            // Done in init rather than in bind, because attaching a second snap helper to a
            // RecyclerView that already has one throws.
            snapHelper.attachToRecyclerView(recyclerView)
        }

        fun bind(item: MarketingItem) {
            setListener(item)
            // Empties pooled views from the previous adapter before a new one replaces it, so old
            // card views are not reused.
            recyclerView.recycledViewPool.clear()

            val vehicleBrand = item.vehicleBrand
            val vehicleRegion = item.vehicleRegion
            // A fresh adapter is built on every bind, so nothing from the previous item's cards
            // carries over.
            adapter = MarketingAdapter(item.marketingCards, this@MarketingViewBinder.analyticsLogger, recyclerView, indicator, vehicleRegion, vehicleBrand)
            adapter?.setListener(marketingListener)
            recyclerView.adapter = adapter

            // The indicator is attached only when there are two or more cards; with one card or
            // none it is left unattached.
            if (item.marketingCards.size > 1) {
                indicator.setRecyclerView(recyclerView)
            }
        }


    }

    fun withMarketingListener(marketingViewClickListener: MarketingAdapter.CardActionListener): MarketingViewBinder {
        this.marketingListener = marketingViewClickListener
        return this
    }
}
