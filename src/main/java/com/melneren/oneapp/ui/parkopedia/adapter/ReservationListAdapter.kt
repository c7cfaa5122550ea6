/*
 * Renders reservation cards. Each bind sets the ReservationList, parses its start and end strings,
 * and fills in a relative start label and a start-to-end range through DateFormatter2. Taps are
 * forwarded to onOptionClick.
 */
package com.melneren.oneapp.ui.parkopedia.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import instrumentation.view.click.listener.bindClick

import com.melneren.oneapp.R
import com.melneren.oneapp.adapter.DataBindingAdapter
import com.melneren.oneapp.databinding.ItemReservationListBinding
import com.melneren.oneapp.ui.parkopedia.model.ReservationList
import com.melneren.oneapp.util.DateFormatter2

import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.Executor

class ReservationListAdapter(
    var onOptionClick:(ReservationList) -> Unit,
    executor: Executor,
    private val dateUtil: DateFormatter2,
    private val context: Context
) : DataBindingAdapter<ReservationList, ItemReservationListBinding>(
    executor,
    ReservationListDiffUtil()
) {

    override fun bindItem(binding: ItemReservationListBinding, position: Int) {
        binding.reservation = getItem(position)
        // Both patterns parse the same strings in the device's default time zone. parse reads only
        // the prefix it needs, so for a value ending in T14:30 the first pattern gives 14:30 on
        // that day and the second gives midnight. A string that matches neither pattern throws
        // ParseException and fails the bind.
        val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm")
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")

        val startTimeval = getItem(position).startTime
        val endTimeval = getItem(position).endTime
        val formatter: Date = dateTimeFormat.parse(startTimeval)
        val formatter1: Date = dateTimeFormat.parse(endTimeval)
        val formatter2: Date = dateFormat.parse(startTimeval)
        val formatter3: Date = dateFormat.parse(endTimeval)


        val durationStr = dateUtil.formatRelativeDay(formatter,context)
        // When formatUtcDate gives equal strings for the two midnight values, both ends use the
        // day-and-time form. Otherwise both ends use the short date-time form.
        if (dateUtil.formatUtcDate(formatter2).equals(dateUtil.formatUtcDate(formatter3))) {
            binding.durationText.text = dateUtil.formatRelativeDayAndTime(formatter,context) + " - " +
                    dateUtil.formatRelativeDayAndTime(formatter1,context)
        }else{
            binding.durationText.text = dateUtil.formatRelativeShortDateTime(formatter,context) + " - " +
                    dateUtil.formatRelativeShortDateTime(formatter1,context)
        }

        // This label carries only the relative day of the start time, computed above.
        binding.startTime.text = durationStr
        // The click looks up getItem with the position captured at bind time, so it reports
        // whatever item sits at that index when tapped.
        binding.root.bindClick() {
            val presentItem = getItem(position)
            onOptionClick.invoke(presentItem)
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemReservationListBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_reservation_list,
            parent,
            false
        )
    }
    
}
