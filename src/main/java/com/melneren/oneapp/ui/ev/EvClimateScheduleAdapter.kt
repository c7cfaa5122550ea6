/*
 * Adapts a mutable list of ClimateSchedule items into rows showing time, day text and an enabled
 * switch. A tap on the row reports the schedule to onScheduleSelected, and a tap on the switch
 * reports it to onClickListener. removeItem edits the shared list and tells the RecyclerView, so
 * the list and the rows stay in step. getForegroundView gives callers the row's foreground view.
 */
package com.melneren.oneapp.ui.ev

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melneren.oneapp.R
import com.melneren.oneapp.ui.ev.EvClimateScheduleViewModel.ClimateSchedule
import instrumentation.view.click.listener.setClickListener
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The list is held by reference, so removals here change the caller's list as well.
 */
class EvClimateScheduleAdapter(private val scheduleList: MutableList<ClimateSchedule>,
                               private val onScheduleSelected: (ClimateSchedule) -> Unit,
                               private val onClickListener: (ClimateSchedule) -> Unit)
  : RecyclerView.Adapter<EvClimateScheduleAdapter.ScheduleHolder>() {

  override fun onBindViewHolder(holder: ScheduleHolder, position: Int){
    val schedule = scheduleList[position]
    holder.bind(schedule, onScheduleSelected, onClickListener)
  }

  override fun getItemCount(): Int = scheduleList.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleHolder {
    val inflater = LayoutInflater.from(parent.context)
    return ScheduleHolder(inflater, parent)
  }

  /**
   * The view lookups are nullable, so every use goes through ?. and a missing id skips that view.
   */
  class ScheduleHolder(inflater: LayoutInflater, parent: ViewGroup)
    : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_climate_schedule, parent, false)) {

    private val timeTextView  = itemView.findViewById<TextView>(R.id.time_textview)
    private val daysTextView = itemView.findViewById<TextView>(R.id.days_textview)
    private val enabledSwitch = itemView.findViewById<Switch>(R.id.enabled_switch)
    private val foregroundView = itemView.findViewById<View>(R.id.foreground_view)
    private val backgroundView = itemView.findViewById<View>(R.id.background_view)

    /**
     * Holders are recycled, so listeners and text are set again on every bind to drop the previous
     * schedule's values.
     */
    fun bind(climateSchedule: ClimateSchedule, onScheduleSelected: (ClimateSchedule) -> Unit, onClickListener: (ClimateSchedule) -> Unit) {
      itemView.setClickListener(ScheduleClickListener(onScheduleSelected, climateSchedule))
      // The pattern gives a 12-hour time with an AM/PM marker, for example 14:05 shows as "02:05
      // PM".
      val simpleTimeFormatter = SimpleDateFormat("hh:mm aa")
      timeTextView?.apply { text = simpleTimeFormatter.format(climateSchedule.startTime.time) }
      val daysOfTheWeek = StringBuilder()
      // A null repeatDays shows the single start date; otherwise the days are joined with ", ", so
      // two days A and B give "A, B". An empty list gives empty text.
      if (climateSchedule.repeatDays == null) {
        val simpleDateFormatter = SimpleDateFormat("MM/dd/yyyy")
        daysTextView?.apply { text = simpleDateFormatter.format(climateSchedule.startDate.time) }
      } else {
        climateSchedule.repeatDays?.let { repeatDays ->
          for (day in repeatDays) {
            daysOfTheWeek.append("$day, ")
          }
          daysTextView?.apply { text = daysOfTheWeek.toString().removeSuffix(", ") }
        }
      }
      enabledSwitch?.apply { isChecked = climateSchedule.enabled }
      // The callback runs first, and the checks below then read the same schedule object.
      enabledSwitch?.setClickListener {
        onClickListener(climateSchedule)
        val cal = Calendar.getInstance()
        // A disabled one-time schedule whose start is already past is switched back off
        if (climateSchedule.enabled == false) {
          // The switch is forced off only when the schedule is disabled, its start date is earlier
          // than now and it has no repeat days (null or empty).
          if (climateSchedule.startDate.before(cal)) {
            if (climateSchedule.repeatDays.isNullOrEmpty()) {
              enabledSwitch?.isChecked = false
            }
          }
        }
      }
    }
    fun getForegroundView(): View? {
      return foregroundView
    }
    private class ScheduleClickListener(private val onScheduleSelected: (ClimateSchedule) -> Unit, private val schedule: ClimateSchedule) : View.OnClickListener {
      override fun onClick(v: View?) { onScheduleSelected(schedule) }
    }
  }

  /**
   * position must index the current list, or removeAt throws IndexOutOfBoundsException.
   * notifyItemRemoved then lets the RecyclerView animate only that row.
   */
  fun removeItem(position: Int) {
    scheduleList.removeAt(position)
    notifyItemRemoved(position)
  }
}
