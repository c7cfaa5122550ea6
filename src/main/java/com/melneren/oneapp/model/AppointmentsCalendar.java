/*
 * Holds one month of calendar cells for display: a month label, a list of CalendarDay cells and
 * the weekday header labels. Only those three values cross a Parcel, written and read in the same
 * order through the CalendarDay creator.
 */
package com.melneren.oneapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;
import java.util.List;

public class AppointmentsCalendar implements Parcelable {

    private String month;
    private List<CalendarDay> days;
    private Calendar today;

    private Calendar startDay;
    /**
     * Seven header labels by default, one per weekday; setWeek can replace them.
     */
    private String[] week = new String[]{"S","M","T", "W", "TH", "F", "S"};

    public List<CalendarDay> getDays() {
        return days;
    }

    public String getMonth() {
        return month;
    }

    public String[] getWeek() {
        return week;
    }

    public void setDays(List<CalendarDay> days) {
        this.days = days;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setWeek(String[] week) {
        this.week = week;
    }


    public AppointmentsCalendar(){
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor below: month, then week labels, then the typed
        // day list; reading in another order would misassign values.
        dest.writeString(this.month);
        dest.writeStringArray(this.week);
        dest.writeTypedList(this.days);
    }

    protected AppointmentsCalendar(Parcel in) {
        this.month = in.readString();
        this.week = in.createStringArray();
        this.days = in.createTypedArrayList(CalendarDay.CREATOR);
    }

    public static final Creator<AppointmentsCalendar> CREATOR = new Creator<AppointmentsCalendar>() {
        @Override
        public AppointmentsCalendar createFromParcel(Parcel source) {
            return new AppointmentsCalendar(source);
        }

        @Override
        public AppointmentsCalendar[] newArray(int size) {
            return new AppointmentsCalendar[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
