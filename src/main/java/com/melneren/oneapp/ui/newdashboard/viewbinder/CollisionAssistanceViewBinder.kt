/*
 * Shows collision-assistance cards as a horizontal, snapping carousel nested inside one dashboard
 * list item. Each bind builds a fresh CollisionItemAdapter from the item's cardItems. The adapter
 * receives the CollisionAssistanceListener for phone-number and data-selection callbacks, plus a
 * lambda that reports taps to the outer RecyclerItemCallback. A page indicator appears only when
 * there is more than one card to scroll between.
 */
package com.melneren.oneapp.ui.newdashboard.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.melneren.oneapp.R
import com.melneren.oneapp.adapter.CollisionItemAdapter
import com.melneren.oneapp.model.collisionassistance.CollisionData
import com.melneren.oneapp.model.dashboard.card.CollisionAssistanceItem
import com.melneren.oneapp.util.RecyclerViewIndicator
import me.drakeet.multitype.ItemViewBinder
import elbenex.commonlib.recyclerview.BaseRecyclerViewHolder
import elbenex.commonlib.recyclerview.RecyclerItemCallback

class CollisionAssistanceViewBinder(private val itemCardListener: RecyclerItemCallback,
                                    private val collisionAssistanceListener: CollisionAssistanceListener) :
        ItemViewBinder<CollisionAssistanceItem, CollisionAssistanceViewBinder.CollisionAssistanceViewHolder>() {
    /**
     * Number of offscreen inner-carousel item views kept ready before they are returned to the
     * recycled pool.
     */
    private val itemViewCacheSize = 4

    override fun onBindViewHolder(holder: CollisionAssistanceViewHolder, item: CollisionAssistanceItem) {
        holder.bindData(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): CollisionAssistanceViewHolder {
        val view: View = inflater.inflate(R.layout.item_collision_assistance, parent, false)
        return CollisionAssistanceViewHolder(view)
    }

    inner class CollisionAssistanceViewHolder(view: View) : BaseRecyclerViewHolder(view) {
        private val recyclerView: RecyclerView = itemView.findViewById(R.id.collision_assistance_recyclerview)
        private val indicator: RecyclerViewIndicator = itemView.findViewById(R.id.collison_assistance_recyclerViewIndicator)
        private var adapter: CollisionItemAdapter? = null

        /**
         * Layout manager, cache size and snap helper are set once per holder, not per bind,
         * because attaching a second LinearSnapHelper to the same RecyclerView throws an
         * IllegalStateException.
         */
        init {
            recyclerView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.setItemViewCacheSize(itemViewCacheSize)

            LinearSnapHelper().attachToRecyclerView(recyclerView)
        }

        fun bindData(item: CollisionAssistanceItem) {
            setListener(item)
            // Clearing the pool drops inner views made for the previous item, so the new adapter
            // cannot reuse holders built for another item's cards or itemHeight.
            recyclerView.recycledViewPool.clear()
            // When the adapter calls the trailing lambda, it reads the outer holder's position at
            // that moment and reports the whole CollisionAssistanceItem, not a single inner card.
            adapter = CollisionItemAdapter(item.cardItems, collisionAssistanceListener, item.itemHeight) {
                itemCardListener.onItemClick(getPosition(this@CollisionAssistanceViewHolder), item)
            }
            recyclerView.adapter = adapter
            // For example, 3 cards show the indicator and link it to this carousel, while 1 or 0
            // cards hide it with GONE so it takes no space.
            if (item.cardItems.size > 1) {
                indicator.visibility = View.VISIBLE
                indicator.setRecyclerView(recyclerView)
            } else indicator.visibility = View.GONE
        }
    }

    /**
     * Implemented by the host and handed to each CollisionItemAdapter that is built. phoneNumber
     * may be null.
     */
    interface CollisionAssistanceListener {
        fun onPhoneNumberClick(phoneNumber: String?)
        fun onCollisionDataSelected(collisionData: CollisionData)
    }

}
