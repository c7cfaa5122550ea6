/*
 * Lists owner-manual items by title. A tap on a row looks up the item at that row's current
 * adapter position and passes it, possibly null, to the OnManualClickListener the caller supplies.
 */
package com.melneren.oneapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.R
import com.melneren.oneapp.model.vehicle.OwnerManualItem

class ItemAdapter(
    private var items: MutableList<OwnerManualItem?>?,
    private val onOwnerManualClickListener: OwnerManualAdapter.OnManualClickListener,
) : RecyclerView.Adapter<ItemAdapter.ViewHolder?>() {
    /**
     * Used by the click handler, so a tap resolves against the list as it is at click time.
     */
    fun getItems(): MutableList<OwnerManualItem?>? {
        return items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_owner_manual, parent, false)
        val holder = ViewHolder(v)

        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null list or a null entry binds a null title.
        val item = items?.get(position)
        holder.setTitle(item?.manualTitle)
    }

    /**
     * Requires a non-null list; the null-safe reads elsewhere do not cover this.
     */
    override fun getItemCount(): Int {
        return items!!.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleView: TextView

        init {

            titleView = itemView.findViewById(R.id.manual_title)

            // The position is read when the row is clicked, not when it is bound, so the lookup
            // follows the holder's current place in the list.
            ViewClickBinder.setOnClickListener(itemView, View.OnClickListener {
                val clickedDataItem = getItems()?.get(this.adapterPosition)

                onOwnerManualClickListener.onManualClick(clickedDataItem)
            })
        }

        fun setTitle(title: String?) {
            titleView!!.setText(title)
        }
    }
}
