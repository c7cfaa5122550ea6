package com.melneren.oneapp.ui.parkopedia.model

import java.util.concurrent.TimeUnit

/**
 * Get the whole days contained in the given hours
 */
fun Long.convertEndTimeHoursToDays(): String {
    // Whole days only, so 50 hours gives "2" and 23 hours gives "".
    val totalHours = TimeUnit.HOURS.toDays(this).toInt()
    return if(totalHours != 0) "$totalHours" else ""
}

/**
 * Get the hours remaining after the whole days
 */
fun Long.convertEndTimeHoursToRemainingHours(): String {
    val totalHours = TimeUnit.HOURS.toDays(this).toInt()
    // Hours left after whole days, so 50 - 48 gives "2" and 48 hours gives "".
    val diff = TimeUnit.HOURS.toHours(this) - (totalHours*24)
    return if(diff != 0L) "$diff" else ""
}
