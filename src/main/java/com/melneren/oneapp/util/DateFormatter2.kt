/*
 * Turns Dates and epoch-second strings into display text for the locale and region that
 * regionManager holds, and parses or splits date and time strings. Every formatter here is built
 * anew on each property access or call, so no SimpleDateFormat instance is shared between calls,
 * and the locale is read again each time. The relative methods choose a day label by asking
 * DateUtils.isToday about the date shifted by one day. They then pass that label and a time string
 * into a two-argument string resource.
 */
package com.melneren.oneapp.util

import android.content.Context
import android.text.format.DateUtils
import com.melneren.oneapp.R
import com.melneren.oneapp.injection.RegionNumberFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateFormatter2 (private val regionManager: RegionNumberFormatter) {

	private val dateFormatter2: SimpleDateFormat
		get() = SimpleDateFormat("EEE, MMM dd, yyyy", regionManager.locale)

	private val monthDayYearFormatter: SimpleDateFormat
		get() = SimpleDateFormat("MMMM dd, yyyy", regionManager.locale)

	private val shortMonthDayFormatter: SimpleDateFormat
		get() = SimpleDateFormat("MMM dd,", regionManager.locale)

	private val monthDayFormatter: SimpleDateFormat
		get() = SimpleDateFormat("MMMM dd")

	private val time12Formatter: SimpleDateFormat
		get() = SimpleDateFormat("hh:mm a")

	/**
	 * This is 24-hour "HH:mm" when the region says the vehicle is in Canada, and otherwise 12-hour
	 * with an AM/PM marker. formatWeekdayTime, formatDayAtTime, formatVehicleTime and most
	 * relative methods follow it.
	 */
	private val timePattern: String
		get() = if (regionManager.isVehicleInCanada) "HH:mm" else "hh:mm a"

	private val selectedVehicleTimeFormatter2: SimpleDateFormat
		get() = SimpleDateFormat(timePattern, regionManager.locale)

	fun formatWeekdayDate(date: Date): String {
		return dateFormatter2.format(date)
	}

	fun formatIsoDateTime(date: Date): String {
		return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", regionManager.locale).format(date)
	}

	fun formatRelativeDay(date: Date, context: Context): String {
		val relativeDate = if (DateUtils.isToday(date.time)) {
			context.getString(R.string.common_today)
		} else if (DateUtils.isToday(date.time - DateUtils.DAY_IN_MILLIS)) {
			context.getString(R.string.tomorrow)
		} else {
			monthDayFormatter.format(date)
		}
		// The second argument is empty, so the resource receives only the day label.
		return context.getString(R.string.show_empty_space, relativeDate, "")
	}

	fun formatRelativeShortDateTime(date: Date, context: Context): String {
		// Today gives an empty label, so only the time is shown. Other days, apart from tomorrow,
		// use the short month-day form.
		val relativeDate = if (DateUtils.isToday(date.time)) {
			""
		} else if (DateUtils.isToday(date.time - DateUtils.DAY_IN_MILLIS)) {
			context.getString(R.string.tomorrow)
		} else {
			shortMonthDayFormatter.format(date)
		}
		return context.getString(R.string.show_empty_space, relativeDate, selectedVehicleTimeFormatter2.format(date))
	}

	fun formatWeekdayTime(date: Date): String {
		return SimpleDateFormat("EEEE, " + timePattern, regionManager.locale).format(date)
	}

	fun formatUtcDate(date: Date): String {
		val utcFormat = SimpleDateFormat("yyyy-MM-dd", regionManager.locale)
		// Formatting in UTC means a late-evening local time in a zone behind UTC can print as the
		// next day.
		utcFormat.timeZone = TimeZone.getTimeZone("UTC")

		return utcFormat.format(date)
	}

	fun formatShortDate(date: Date): String {
		return SimpleDateFormat("MMM d, yyyy", regionManager.locale).format(date)
	}

	fun formatUtcShortDate(date: Date): String {
		val pstFormat = SimpleDateFormat("MMM d, yyyy", regionManager.locale)
		pstFormat.timeZone = TimeZone.getTimeZone("UTC")

		return pstFormat.format(date)
	}

	fun formatDayAtTime(date: Date, context: Context): String {
		val relativeDate = if (DateUtils.isToday(date.time)) {
			context.getString(R.string.common_today)
		} else if (DateUtils.isToday(date.time + DateUtils.DAY_IN_MILLIS)) {
			context.getString(R.string.common_yesterday)
		} else {
			monthDayYearFormatter.format(date)
		}
		return context.getString(R.string.common_day_at_time, relativeDate, selectedVehicleTimeFormatter2.format(date))
	}

	fun formatVehicleTime(date: Date): String {
		return selectedVehicleTimeFormatter2.format(date)
	}

	fun formatRelativeLongDateTime(date: Date, context: Context): String {
		val relativeDate = if (DateUtils.isToday(date.time)) {
			context.getString(R.string.common_today)
		} else if (DateUtils.isToday(date.time - DateUtils.DAY_IN_MILLIS)) {
			context.getString(R.string.tomorrow)
		} else {
			monthDayYearFormatter.format(date)
		}
		return context.getString(R.string.show_empty_space, relativeDate, selectedVehicleTimeFormatter2.format(date))
	}

	fun formatRelativeDayAndTime(date: Date, context: Context): String {
		// A label appears only for tomorrow, and today and every other day get an empty label. The
		// time always uses the 12-hour form whatever the region.
		val relativeDate = if (DateUtils.isToday(date.time)) {
			""
		} else if (DateUtils.isToday(date.time - DateUtils.DAY_IN_MILLIS)) {
			context.getString(R.string.tomorrow)
		} else {
			""
		}
		return context.getString(R.string.show_empty_space, relativeDate, time12Formatter.format(date))
	}

	fun formatEpochDate(epoch:String?): String{
		return try {
            // A null string gives an empty result. Otherwise the string holds seconds, and
            // multiplying by 1000 gives the milliseconds that DateFormat.format accepts as a
            // Number, e.g. "1700000000" becomes 1700000000000.
            if (epoch != null) {
                val cal = SimpleDateFormat("MMM d, yyyy")
                cal.format(epoch.toLong() * 1000)
            } else {
                ""
            }
        } catch (e: Exception) {
			e.toString()
		}
	}

	fun formatEpochSlashDate(epoch:String): String{
		return try {
			val cal = SimpleDateFormat("MM/dd/yyyy")
			// A non-numeric string throws NumberFormatException here and yields an empty string.
			cal.format(epoch.toLong()*1000)
		}catch (e: Exception) {
			""
		}
	}

	fun createIsoFormatter(): SimpleDateFormat {
		// The locale is fixed to English so month text does not vary. Z writes a numeric zone
		// offset such as -0800.
		return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH)
	}

	fun formatEpochTime(epoch:String?): String {
		return try {
			if (epoch != null) {
				val cal = SimpleDateFormat("hh:mm a")
				cal.format(epoch.toLong() * 1000)
			} else {
				""
			}
		} catch (e: Exception) {
			e.toString()
		}
	}
	/**
	 * Parses a date string in yyyy-MM-dd format into a Date.
	 */
	fun parseDate(dateStr: String): Date? =
		try {
			java.text.SimpleDateFormat("yyyy-MM-dd", regionManager.locale).parse(dateStr)
		} catch (e: Exception) {
			// A string that does not parse throws ParseException, which is caught here so the
			// method returns null.
			null
		}

	fun splitByDash(dateString: String?): Array<String>? {
		dateString?.let {
			// A yyyy-MM-dd string splits into three parts. Null input returns null rather than an
			// empty array.
			return it.split(Regex("-")).toTypedArray()
		}
		return null
	}

	fun splitByColon(mTime: String): List<String>{
		// For "08:30" this gives ["08", "30"]; no trimming or validation is done.
		return mTime.split(":")
	}

}
