package com.melneren.oneapp.util

import java.util.Calendar
import java.util.Date

/**
 * Add the specified amount to a java.util.Date.
 *
 * @receiver Date
 * @param field Int the field to add the amount to
 * @param amt the positive or negative amount to add
 * @return Date <b>new</b> Date object is returned
 */
fun Date.addField(field: Int, amt: Int): Date {
    // Uses the default time zone, and overflow carries into larger fields, e.g. adding 40 seconds
    // to :30 moves to the next minute. The receiver is left unchanged.
    val c = Calendar.getInstance()
    c.time = this
    c.add(field, amt)
    return c.time
}

fun Date.addDays(days: Int): Date {
    return addField(Calendar.DAY_OF_MONTH, days)
}

fun Date.addSeconds(seconds: Int): Date {
    return addField(Calendar.SECOND, seconds)
}
