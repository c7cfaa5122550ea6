/*
 * Shows notification history entries, each with its message, its age in minutes, hours, days,
 * months or years, and a success or alert icon chosen from the status text. The age is worked out
 * at bind time against the current clock, so it only changes when a row is bound again. On devices
 * below API 26 the stored date string is shown unchanged.
 */
package com.melneren.oneapp.adapter

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melneren.oneapp.R
import com.melneren.oneapp.model.dashboard.NotificationHistoryPayload
import com.melneren.oneapp.util.ToyUtil
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date

class NotificationHistoryAdapter(
    private val context: Context,
    private var nhList: List<NotificationHistoryPayload>
) : RecyclerView.Adapter<NotificationHistoryAdapter.ViewHolder>() {
    /**
     * This is 365 days in seconds.
     */
    private val yearSeconds = 31536000
    /**
     * This is one twelfth of the year constant, about 30.4 days.
     */
    private val monthSeconds = 2628000
    private val daySeconds = 86400
    private val hourSeconds = 3600

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.apply {
            val data = nhList[position]
            titleView.text = data.payload.message
            // java.time types such as ZonedDateTime need API 26.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The input and output patterns are the same. The returned string must be one that
                // ZonedDateTime.parse accepts, or parse throws DateTimeParseException.
                val targetDate = ZonedDateTime.parse(
                    ToyUtil.convertDateFormat(
                        data.date,
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                    )
                )
                val defaultDateTime = LocalDateTime.now()
                val currentDate = Date.from(defaultDateTime.atZone(ZoneId.systemDefault()).toInstant())
                val myDate = currentDate.time
                // The parsed value's local date and time fields are placed in the device time zone
                // before the instant is taken.
                val date2 = Date.from(targetDate.toLocalDateTime().atZone(ZoneId.systemDefault()).toInstant())
                // Gives the age in whole seconds. It is negative when the date lies in the future,
                // and that case ends in the minute branch.
                val diff = (myDate - date2.time) / 1000
                // Picks the largest unit whose whole count is at least one, using the singular
                // string for a count of one. For example, 200000 seconds gives 0 years, 0 months
                // and 2 days, which shows as "2" followed by the plural days string.
                if ((diff / yearSeconds) > 0) {
                    if ((diff / yearSeconds) < 2) {
                        dateView.text = context.getString(R.string.nh_year)
                    }
                    else {
                        dateView.text = "${diff / yearSeconds} ${context.getString(R.string.nh_years)}"
                    }
                } else if ((diff / monthSeconds) > 0) {
                    if ((diff / monthSeconds) < 2) {
                        dateView.text = context.getString(R.string.nh_month)
                    }
                    else {
                        dateView.text = "${diff / monthSeconds} ${context.getString(R.string.nh_months)}"
                    }
                } else if ((diff / daySeconds) > 0) {
                    if ((diff / daySeconds) < 2) {
                        dateView.text = context.getString(R.string.nh_day)
                    }
                    else {
                        dateView.text = "${diff / daySeconds} ${context.getString(R.string.nh_days)}"
                    }
                } else if ((diff / hourSeconds) > 0) {
                    // Shows the singular string only when the count is one and fewer than 8
                    // seconds remain past the hour. For example, 3700 seconds is 1 hour with 100
                    // seconds left, so the plural branch shows "1".
                    if (((diff / hourSeconds) < 2) && ((diff % hourSeconds) < 8) ) {
                        dateView.text = context.getString(R.string.nh_hour)
                    }
                    else {
                        dateView.text = "${(diff.toDouble() / hourSeconds).toInt()} ${context.getString(R.string.nh_hours)}"
                    }
                } else {
                    // Any age under 120 seconds, including a negative one, shows the singular
                    // minute string.
                    if ((diff / 60) < 2) {
                        dateView.text = context.getString(R.string.nh_minute)
                    }
                    else {
                        dateView.text = "${(diff/60)} ${context.getString(R.string.nh_minutes)}"
                    }
                }
            } else {
                dateView.text = data.date
            }

            // This is a substring test, so any status that contains "completed" gets the success
            // icon.
            if (data.payload.status.contains("completed")) {
                iconView.setImageResource(R.drawable.success)
            } else {
                iconView.setImageResource(R.drawable.alert)
            }
        }
    }

    override fun getItemCount(): Int {
        return nhList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int): ViewHolder {
        val layout = R.layout.item_notification_history
        val view = LayoutInflater.from(context).inflate(layout, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.nh_title)
        val dateView: TextView = itemView.findViewById(R.id.nh_date)
        val iconView: ImageView = itemView.findViewById(R.id.nh_icon)
    }
}
