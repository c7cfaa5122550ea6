package com.melneren.oneapp.model

import android.annotation.SuppressLint
import com.google.android.material.datepicker.CalendarConstraints
import kotlinx.android.parcel.Parcelize
import java.util.Calendar
import java.util.TimeZone

/**
 * Date picker rule for payment dates: Saturdays and Sundays cannot be picked. The picker hands
 * over midnight UTC of each day, so the day of week is read in UTC.
 */
@SuppressLint("ParcelCreator")
@Parcelize
class WeekDayValidator : CalendarConstraints.DateValidator {
    override fun isValid(date: Long): Boolean {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendar.timeInMillis = date
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        return dayOfWeek != Calendar.SATURDAY && dayOfWeek != Calendar.SUNDAY
    }
}
