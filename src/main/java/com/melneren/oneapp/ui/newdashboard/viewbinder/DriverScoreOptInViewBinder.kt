/*
 * Binds the driver score opt-in card in a multitype RecyclerView list: onCreateViewHolder inflates
 * the layout into a holder that looks up its child views once, and onBindViewHolder wires the
 * touch and click handlers on every bind. Row-level events go to the RecyclerItemCallback given at
 * construction. The opt-in button and learn-more text go to a DriverScoreOptInClickListener set
 * later through setClickListener, and until that call those two clicks do nothing.
 */
package com.melneren.oneapp.ui.newdashboard.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.R
import com.melneren.oneapp.model.dashboard.card.DriverScoreOptInItem
import me.drakeet.multitype.ItemViewBinder
import elbenex.commonlib.recyclerview.BaseRecyclerViewHolder
import elbenex.commonlib.recyclerview.RecyclerItemCallback

class DriverScoreOptInViewBinder (private val itemListener: RecyclerItemCallback?) : ItemViewBinder<DriverScoreOptInItem, DriverScoreOptInViewBinder.DriverScoreOptInViewHolder>() {

    /**
     * Null until setClickListener runs; the safe calls below turn clicks made before then into
     * no-ops.
     */
    private var clickListener: DriverScoreOptInClickListener? = null

    override fun onBindViewHolder(holder: DriverScoreOptInViewHolder, item: DriverScoreOptInItem) {
        // Returning false leaves the touch unconsumed, so the click handlers still fire;
        // onItemBind runs for every touch event, not once per tap.
        holder.itemView.setOnTouchListener { v, _ ->
            itemListener?.onItemBind(holder, item)
            false
        }

        ViewClickBinder.bindClick(holder.touchImage, View.OnClickListener {
            itemListener?.onItemClick(getPosition(holder), item)
        })

        ViewClickBinder.bindClick(holder.itemView, View.OnClickListener {
            itemListener?.onItemLongClick(getPosition(holder), item)
        })

        ViewClickBinder.bindClick(holder.button, View.OnClickListener {
            clickListener?.onOptInClick()
        })

        ViewClickBinder.bindClick(holder.learnMoreText, View.OnClickListener {
            clickListener?.onAboutDriverScoreClick()
        })

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): DriverScoreOptInViewHolder {
        val view = inflater.inflate(R.layout.item_driver_score_opt_in, parent, false)
        return DriverScoreOptInViewHolder(view)
    }


    /**
     * Declared inner, so each holder keeps a reference to the binder instance that created it.
     */
    inner class DriverScoreOptInViewHolder(itemView: View) : BaseRecyclerViewHolder(itemView) {

        val touchImage: View = itemView.findViewById(R.id.driver_score_opt_in_touch_img)
        val button: TextView = itemView.findViewById(R.id.driver_score_opt_in_button)
        val learnMoreText: TextView = itemView.findViewById(R.id.driver_score_opt_in_learn_more)
        private val cardView: CardView = itemView.findViewById(R.id.card_item_cardview)

        init {
            cardView.tag = "CardView"
        }
    }
    /**
     * Returns this so the call can be chained onto the constructor.
     */
    fun setClickListener(driverScoreOptInClickListener: DriverScoreOptInClickListener): DriverScoreOptInViewBinder {
        clickListener = driverScoreOptInClickListener

        return this
    }

    interface DriverScoreOptInClickListener {
        fun onOptInClick()
        fun onAboutDriverScoreClick()
    }
}
