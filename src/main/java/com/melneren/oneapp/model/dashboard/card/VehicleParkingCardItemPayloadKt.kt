/*
 * Splits an hour count into whole days and leftover hours with TimeUnit, returning an empty string
 * instead of "0". For example, 50 hours gives days "2" and remaining hours "2", while 20 hours
 * gives days "".
 */
package com.melneren.oneapp.model.dashboard.card

import java.util.concurrent.TimeUnit

fun convertEndTimeHoursToDays(hours: Long) : String {
    val days = TimeUnit.HOURS.toDays(hours).toInt()

    return when(days){
        0 -> ""
        else -> days.toString()
    }
}

fun convertEndTimeHoursToRemainingHours(hours: Long) :String{

    val days = TimeUnit.HOURS.toDays(hours).toInt()
    val remainingHours = TimeUnit.HOURS.toHours(hours) - days * 24

    return when(remainingHours){
        0L -> ""
        else -> remainingHours.toString()
    }
}
