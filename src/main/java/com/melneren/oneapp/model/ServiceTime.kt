/*
 * Wraps one appointment slot timestamp string and, when the object is built, parses it once into a
 * Calendar and several preformatted display strings. Only the raw string and the selection flag
 * are parceled and used by the data class for equality, so the init block rebuilds every derived
 * value after unparceling. The formatters live in the companion and are shared by all instances.
 */
package com.melneren.oneapp.model

import android.os.Parcel
import android.os.Parcelable
import com.melneren.oneapp.util.LocaleHelper
import com.melneren.oneapp.util.ToyUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

data class ServiceTime(
    private val fullDateString: String,
    var isSelected: Boolean = false
): Parcelable {
    val calendar: Calendar
    val dateStringDayOnly: String
    val dateStringShort: String
    val dateStringLong: String
    val dateStringLongNoYear: String

    var originalDate: String
    /**
     * Month and weekday names are always English, while the preformatted strings follow the locale
     * captured by the companion formatters.
     */
    val month: String
        get() {
            return calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH)
        }
    val day: String
        get() {
            return calendar.get(Calendar.DAY_OF_MONTH).toString() + ""
        }
    val year: String
        get() {
            return calendar.get(Calendar.YEAR).toString() + ""
        }
    val time: String
        get() {
            return ToyUtil.formatDate(ToyUtil.createDefaultDateFormat(), calendar.time)
        }
    val week: String
        get() {
            return calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH)
        }

    constructor(fullDateString: String) : this(fullDateString, false)

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    /**
     * Runs for every constructor, including the Parcel one, because both secondary constructors
     * delegate to the primary one.
     */
    init {
        originalDate = fullDateString
        // The input is expected to match a year-month-day, 'T', hour-minute-second-millisecond
        // pattern; what happens with other input is up to ToyUtil.parseDateOrNow.
        calendar = ToyUtil.parseDateOrNow(dateFormat_for_dealer_appointment_slots, originalDate)
        dateStringDayOnly = ToyUtil.formatDate(dateFormat_day_only, calendar.time)
        dateStringShort = ToyUtil.formatDate(dateFormat_short, calendar.time)
        dateStringLong = ToyUtil.formatDate(dateFormat_long, calendar.time)
        dateStringLongNoYear = ToyUtil.formatDate(dateFormat_long_no_year, calendar.time)
    }

    fun isEmpty(): Boolean {
        return this.year == null && this.month == null && this.day == null && this.week == null && this.time == null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fullDateString)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceTime> {
        override fun createFromParcel(parcel: Parcel): ServiceTime {
            return ServiceTime(parcel)
        }

        override fun newArray(size: Int): Array<ServiceTime?> {
            return arrayOfNulls(size)
        }

        /**
         * Created once, using the locale current when the companion is initialized, so later
         * locale changes do not reach these patterns.
         */
        private val dateFormat_for_dealer_appointment_slots =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", LocaleHelper.getCurrentLocale())
        private val dateFormat_day_only = SimpleDateFormat("MMM dd", LocaleHelper.getCurrentLocale())
        private val dateFormat_short =
            SimpleDateFormat("EEE, MMM dd, yyyy", LocaleHelper.getCurrentLocale())
        private val dateFormat_long_no_year =
            SimpleDateFormat("EEEE, MMMM dd", LocaleHelper.getCurrentLocale())
        private val dateFormat_long =
            SimpleDateFormat("EEEE, MMMM dd, yyyy", LocaleHelper.getCurrentLocale())
    }
}
