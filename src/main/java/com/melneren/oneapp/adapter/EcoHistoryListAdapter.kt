/*
 * Lists either per-day fuel efficiency or ranking entries in item_eco_data rows, and dailyItems
 * wins whenever both lists are non-null. getItemCount and onBindViewHolder make the same choice,
 * so each row is bound from the list that supplied the count.
 */
package com.melneren.oneapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melneren.oneapp.R
import com.melneren.oneapp.model.evphv.DailyInformationItem
import com.melneren.oneapp.model.evphv.RankingDetail
import java.text.SimpleDateFormat

class EcoHistoryListAdapter(
    private val context: Context,
    private val dailyItems: List<DailyInformationItem>?,
    private val rankings: List<RankingDetail>?
) : RecyclerView.Adapter<EcoHistoryListAdapter.ViewHolder>() {

    /**
     * Trip dates arrive as year, month and day separated by spaces and are shown as
     * month/day/two-digit year; both formats use the default locale.
     */
    private val inputDateFormat = SimpleDateFormat("yyyy MM dd")
    private val outputDateFormat = SimpleDateFormat("MM/dd/yy")

    fun formatTripDate(tripDate: String): String
    {
        // parse throws ParseException for text that does not match the input pattern, and nothing
        // in this class catches it.
        return outputDateFormat.format(inputDateFormat.parse(tripDate)
        )
    }

    override fun getItemCount() : Int {
        dailyItems?.let { return it.size }
        rankings?.let { return it.size }

        return 0
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        dailyItems?.let {
            val dailyItem = it[position]
            // Daily rows hide the rank column, which ranking rows show.
            holder.startView.visibility = View.GONE
            // Value and unit are joined by a space; a null fuelEfficiency shows as the literal
            // text "null null".
            holder.leftView.text = "${dailyItem?.fuelEfficiency?.value} ${dailyItem?.fuelEfficiency?.unit}"

            dailyItem?.tripDate?.let {
                holder.rightView.text = formatTripDate(it)
            }

            return
        }

        rankings?.let {
            // The index is checked even though the count came from this same list.
            if (position < it.size) {
                val ranking = it[position]
                holder.startView.visibility = View.VISIBLE
                holder.startView.text = "${ranking.orderForDisplay}"
                holder.leftView.text = ranking.nickname
                // Shows the ranking value over the one-month mileage value, so 42 and 300 give
                // "42/300".
                holder.rightView.text = "${ranking.value.value}/${ranking.oneMonthMileage.value}"
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates with the context given to the constructor, not the parent's.
        val view = LayoutInflater.from(context).inflate(R.layout.item_eco_data, parent, false)
        return ViewHolder(view)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rightView: TextView = itemView.findViewById(R.id.tv_eco_data_right)
        val leftView: TextView = itemView.findViewById(R.id.tv_eco_data_left)
        val startView: TextView = itemView.findViewById(R.id.tv_eco_data_start)
    }
}
