package com.melneren.oneapp.ui.newdashboard.viewbinder

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melneren.oneapp.R
import com.melneren.oneapp.adapter.AlertsAdapter
import com.melneren.oneapp.model.dashboard.card.AlertsItem
import instrumentation.view.click.listener.ViewClickBinder
import me.drakeet.multitype.ItemViewBinder
import elbenex.commonlib.recyclerview.BaseRecyclerViewHolder
import elbenex.commonlib.recyclerview.RecyclerItemCallback

/** RecyclerView binder that shows the alerts of an [AlertsItem] in a horizontal list. */
class AlertsViewBinder(private val clickListener: RecyclerItemCallback?) : ItemViewBinder<AlertsItem, AlertsViewBinder.AlertsViewHolder>() {
    /**
     * Stays null until setAlertsClickListener is called, but bind requires it.
     */
    private var alertsClickListener: AlertsAdapter.OnAlertClickListener? = null

    inner class AlertsViewHolder(itemView: View) : BaseRecyclerViewHolder(itemView) {
        val alertsRecyclerView:RecyclerView = itemView.findViewById(
            R.id.alerts_recyclerview
        )
        fun bind(item: AlertsItem) {
            super.setListener(item)

            // drop views recycled from a previously bound item
            alertsRecyclerView.recycledViewPool.clear()
            // Each bind builds a fresh adapter over the item's alerts instead of updating the
            // previous one.
            val adapter = AlertsAdapter(clickListener, item.alerts)
            // Throws NullPointerException if setAlertsClickListener was not called before the
            // first bind.
            adapter.setListener(alertsClickListener!!)
            alertsRecyclerView.adapter = adapter
        }
    }

    override fun onBindViewHolder(holder: AlertsViewHolder, item: AlertsItem) {
        holder.bind(item)
        // Returns false so the touch is not consumed and click handling still runs. onItemBind
        // fires on every touch event, not only the first.
        holder.itemView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                clickListener?.onItemBind(holder, item)
                return false
            }
        })

        val view = holder.itemView
        // A plain click on the card is reported through onItemLongClick.
        ViewClickBinder.setOnClickListener(view, View.OnClickListener {
            clickListener?.onItemLongClick(getPosition(holder), item)
        })
        // Both the layout manager and the cache size are set on every bind. A recycled holder gets
        // a new LinearLayoutManager each time.
        val alertsRecyclerView = holder.alertsRecyclerView
        // lay the alerts out horizontally
        alertsRecyclerView.layoutManager =
            LinearLayoutManager(holder.alertsRecyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        // keep up to 4 offscreen item views cached
        alertsRecyclerView.setItemViewCacheSize(4)
    }

    /**
     * Inflates the alerts card layout and wraps it in a new [AlertsViewHolder].
     * @param inflater The LayoutInflater used to construct the ViewHolder's itemView
     * @param parent The ViewGroup parent of our ViewHolder's itemView
     * @return The new AlertsViewHolder holding the alerts card layout
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): AlertsViewHolder {
        // inflate our view holder
        val view = inflater.inflate(R.layout.item_alerts, parent, false)
        // bind it to our holder class and return it
        return AlertsViewHolder(view)
    }

    /**
     * Sets a listener method for this binder
     * @param alertsClickListener The [AlertsAdapter.OnAlertClickListener] to use
     * @return This object, set up for method call chaining
     */
    fun setAlertsClickListener(alertsClickListener: AlertsAdapter.OnAlertClickListener): AlertsViewBinder {
        this.alertsClickListener = alertsClickListener
        return this
    }
}
