/*
 * Lists service repairs in a RecyclerView, one row per repair showing its name. Rows are inflated
 * with the Context given to the constructor rather than the parent's, and each holder finds its
 * title TextView once when it is created.
 */
package com.melneren.oneapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melneren.oneapp.R
import com.melneren.oneapp.model.ServiceRepair

class RepairServiceAdapter(context: Context, repairsList: List<ServiceRepair>) :
    RecyclerView.Adapter<RepairServiceAdapter.ViewHolder>() {
    private val context: Context
    private val repairs: List<ServiceRepair>
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val repair = repairs[position]
        // Row order matches the list passed in, and position indexes it directly.
        holder.getTitleView().text = repair.name
    }

    override fun getItemCount(): Int {
        return repairs.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder =
            LayoutInflater.from(context).inflate(R.layout.item_repair_title, parent, false)
        return ViewHolder(viewHolder)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder and reused on every rebind.
         */
        private val titleView: TextView = itemView.findViewById<View>(R.id.repair_title) as TextView

        fun getTitleView(): TextView {
            return titleView
        }

    }

    init {
        this.context = context
        repairs = repairsList
    }
}
