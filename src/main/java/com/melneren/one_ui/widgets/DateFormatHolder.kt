/*
 * Creates a fresh SimpleDateFormat on every call for month-day-year display.
 */
package com.melneren.one_ui.widgets

import java.text.SimpleDateFormat

internal object DateFormatHolder : ()-> SimpleDateFormat{
    override fun invoke(): SimpleDateFormat {
        return SimpleDateFormat("MMM d, yyyy")
    }
}
