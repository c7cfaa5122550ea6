/*
 * Stores a curfew day's times as HH:mm:ss text and converts them only when asked. The display
 * getters parse the stored text with the shared DATE_FORMAT and reformat it with the app's default
 * format. Null or unreadable text comes back unchanged. Parcelling moves day, start and end in
 * that order.
 */
package com.melneren.oneapp.model.remote;

import android.os.Parcel;
import android.os.Parcelable;

import com.melneren.oneapp.util.ToyUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * One day of a guest profile's curfew: the day ("Mon" ... "Sun") and its start and end time,
 * kept in DATE_FORMAT.
 */
public class CurfewItem implements Parcelable {
    /**
     * The pattern of the stored start and end text, for example 21:30:00. It is shared by every
     * CurfewItem.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("HH:mm:ss", Locale.US);

    private String day;
    private String start;
    private String end;

    public CurfewItem() {
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    /** The start time in the app's display format; unparsable text is returned as it is. */
    public String getStartHHATimeString() {
        return toDisplayTime(start);
    }

    /**
     * The end time gets the same conversion and fallback as the start time.
     */
    public String getEndHHATimeString() {
        return toDisplayTime(end);
    }

    private static String toDisplayTime(String time) {
        try {
            // The parse gives only a time of day on a fixed base date, and createDefaultDateFormat
            // decides how that time is shown.
            return ToyUtil.createDefaultDateFormat().format(DATE_FORMAT.parse(time));
        } catch (ParseException | NullPointerException e) {
            // A null time makes parse throw NullPointerException. Both null and unparsable text
            // land here and are returned as stored, so the screen shows the raw value instead of
            // failing.
            return time;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the reads in the Parcel constructor.
        dest.writeString(this.day);
        dest.writeString(this.start);
        dest.writeString(this.end);
    }

    protected CurfewItem(Parcel in) {
        this.day = in.readString();
        this.start = in.readString();
        this.end = in.readString();
    }

    public static final Creator<CurfewItem> CREATOR = new Creator<CurfewItem>() {
        @Override
        public CurfewItem createFromParcel(Parcel source) {
            return new CurfewItem(source);
        }

        @Override
        public CurfewItem[] newArray(int size) {
            return new CurfewItem[size];
        }
    };
}
