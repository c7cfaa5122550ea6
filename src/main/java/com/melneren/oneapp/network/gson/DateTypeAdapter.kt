/*
 * Serializes Date fields through the injected DateFormatter and reads them back, mapping JSON null
 * to null in both directions. Reading tries ISO 8601 first. If that fails, it rewrites the text
 * from yyyy-MM-dd HH:mm:ss to yyyy-MM-dd and parses that, so such values keep only their calendar
 * day. Text that neither attempt accepts surfaces as JsonSyntaxException.
 */
package com.melneren.oneapp.network.gson

import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.melneren.oneapp.util.LocaleHelper
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone

class DateTypeAdapter(private val dateFormatter: DateFormatter) : TypeAdapter<Date>() {
    /**
     * Parses with startFormat in the current locale and default time zone, then formats the result
     * with endFormat. On ParseException it returns the input unchanged, so the caller's second
     * parse fails on the same text.
     */
    private fun convertFromOneToAnother(startDateString: String, startFormat: String, endFormat: String): String {
        try {
            val df = SimpleDateFormat(startFormat, LocaleHelper.getCurrentLocale())
            df.timeZone = TimeZone.getDefault()
            val date = df.parse(startDateString)
            TimeZone.getDefault().getOffset(Date().time)
            val cal = GregorianCalendar()
            cal.timeInMillis = date.time
            return SimpleDateFormat(endFormat, LocaleHelper.getCurrentLocale()).format(cal.time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return startDateString
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter, date: Date?) {
        if (date == null) {
            out.nullValue()
        } else {
            out.value(dateFormatter.format(date))
        }
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader): Date? {
        var result: Date?
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            result = null
        } else {
            val json = reader.nextString()
            try {
                result = dateFormatter.parse(json)
            } catch (e: ParseException) {
                // The fallback runs only after the ISO 8601 parse has thrown, so well-formed ISO
                // values never lose their time of day.
                try {
                    val correctFormat = convertFromOneToAnother(json, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")
                    result = dateFormatter.parse(correctFormat)
                } catch (pe: ParseException) {
                    // Wraps the failure together with the raw string, so Gson reports which value
                    // was rejected.
                    throw JsonSyntaxException(json, pe)
                }
            }
        }
        return result
    }
}
