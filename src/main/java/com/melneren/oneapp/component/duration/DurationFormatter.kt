/*
 * Converts a minute count into a day, hour and minute phrase and reads such a phrase back into
 * minutes. format splits the total into whole days, leftover hours and leftover minutes, and omits
 * any part that is zero. parse walks the words two at a time as number and label pairs and sums
 * them in minutes, ignoring letter case in labels.
 */
package com.melneren.oneapp.component.duration

import java.util.Locale
import java.util.concurrent.TimeUnit

class DurationFormatter {

    fun format(rideDuration: Long): String {
        val days = TimeUnit.MINUTES.toDays(rideDuration).toInt()
        // Subtracting the hours in whole days keeps this at 0–23; for 1501 minutes, days is 1 and
        // hours is 25 − 24 = 1.
        val hours = TimeUnit.MINUTES.toHours(rideDuration) - days * 24
        // This is the remainder after whole hours, so 0–59; for 1501 minutes it is 1501 − 25 × 60
        // = 1, which gives "1 day 1 Hour 1 Minute".
        val minutes = TimeUnit.MINUTES.toMinutes(rideDuration) - TimeUnit.MINUTES.toHours(
            rideDuration
        ) * 60

        var stringToDisplay = ""

        // A zero input skips all three branches and returns an empty string.
        if (days != 0) {
            stringToDisplay += (days).toString() + if (days == 1) " day " else " Days "
        }

        if (hours != 0.toLong()) {
            stringToDisplay += (hours).toString() + if (hours == 1.toLong()) " Hour " else " Hours "
        }

        if (minutes != 0.toLong()) {
            stringToDisplay += if (minutes == 1.toLong()) {
                (minutes).toString() + " Minute"
            } else {
                (minutes).toString() + " Minutes"

            }
        }

        return stringToDisplay
    }

    /**
     * Ride duration is presented in format: '0 Day(s) 0 Hour(s) 0 Minute(s)'.
     * All parts can be omitted. The aim of this function is to allow for
     * programmatic manipulation of Duration durationInMinutes. The result is expressed
     * in minutes.
     * @return duration in durationInMinutes.
     */
    fun parse(duration: String): Int {
        var value: Int
        var label: String
        val data: List<String> = duration.split(" ")

        var durationInMinutes = 0

        // Even indices hold numbers and the following odd indices hold labels.
        for (i in data.indices step 2) {
            // Integer.parseInt throws NumberFormatException if a token is not an integer.
            value = Integer.parseInt(data[i])
            label = data[i + 1].lowercase(Locale.ROOT)

            // A label that matches no branch adds nothing to the total.
            when (label) {
                "day" -> durationInMinutes += value * 60 * 24
                "days" -> durationInMinutes += value * 60 * 24
                "hour" -> durationInMinutes += value * 60
                "hours" -> durationInMinutes += value * 60
                "minute" -> durationInMinutes += value
                "minutes" -> durationInMinutes += value
            }
        }

        return durationInMinutes
    }
}
