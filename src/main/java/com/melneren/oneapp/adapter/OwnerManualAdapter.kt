/*
 * Shows owner-manual sections as rows, each holding a title and its own vertical RecyclerView of
 * items. Binding a section builds an ItemAdapter over a mutable copy of the section's items and
 * passes it the click listener given to the outer adapter. Clicks on manual items therefore reach
 * that one OnManualClickListener, whichever section they appear in.
 */
package com.melneren.oneapp.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melneren.oneapp.R
import com.melneren.oneapp.model.vehicle.OwnerManualItem

import elbenex.commonlib.recyclerview.HorizontalDividerItemDecoration

class OwnerManualAdapter(
    onOwnerManualClickListener: OnManualClickListener,
    listOfManuals: ArrayList<OwnerManualSection>
) : RecyclerView.Adapter<OwnerManualAdapter.OwnerManualViewHolder>() {
    /**
     * Overwritten on every bind, so it refers to the adapter of the most recently bound section.
     */
    private var itemAdapter: ItemAdapter? = null
    private val listener: OnManualClickListener
    private val manuals: ArrayList<OwnerManualSection>

    override fun getItemCount(): Int {
        return manuals.size
    }

    override fun onBindViewHolder(ownerManualViewHolder: OwnerManualViewHolder, i: Int) {
        ownerManualViewHolder.bind(manuals[i])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OwnerManualViewHolder {
        val viewHolder = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_section, parent, false)
        return OwnerManualViewHolder(viewHolder)
    }

    init {
        listener = onOwnerManualClickListener
        manuals = listOfManuals
    }

    interface OnManualClickListener {
        fun onManualClick(item: OwnerManualItem?)
    }

    inner class OwnerManualViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var itemsRecycler: RecyclerView?
        private var titleView: TextView?

        fun bind(section: OwnerManualSection?) {
            // A null section or a null or empty title hides the title view; otherwise the title
            // text is set.
            if (section?.title.isNullOrEmpty()) {
                titleView?.visibility = View.GONE
            } else {
                titleView?.text = section?.title
            }
            val layoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
            itemsRecycler?.layoutManager = layoutManager
            // Each bind sets a fresh vertical layout manager and adds a light-gray divider of
            // separator_height pixels to the nested list.
            itemsRecycler?.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(itemView.context)
                    .size(itemView.getContext().getResources().getDimensionPixelSize(R.dimen.separator_height))
                    .color(Color.LTGRAY)
                    .build()
            )
            // A null section or null items list passes null to ItemAdapter.
            itemAdapter = ItemAdapter(section?.items?.toMutableList(), listener)
            itemsRecycler?.adapter = itemAdapter
        }

        init {
            titleView = itemView.findViewById<View>(R.id.section_item_text_view) as TextView?
            itemsRecycler = itemView.findViewById<View>(R.id.item_recycler_view) as RecyclerView?
        }
    }
}
