/*
 * One cell of the appointment calendar grid: a display label plus flags for weekday header, today,
 * selection and disabled state, optionally backed by a Calendar. Only the label and the four flags
 * are carried through a Parcel, so getCalendarDay returns null on an instance rebuilt by CREATOR.
 */
package com.melneren.oneapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

public class CalendarDay implements Parcelable {

    private String day;
    private boolean isWeek;
    private boolean isToday;
    private boolean isSelectedDay;
    private boolean isDisabled;

    private Calendar calendarDay;

    public Calendar getCalendarDay() {
        return calendarDay;
    }

    public String getDay() {
        return day;
    }

    public boolean isDisabled() {
        return isDisabled;
    }

    public boolean isSelectedDay() {
        return isSelectedDay;
    }

    public boolean isToday() {
        return isToday;
    }

    public boolean isWeek() {
        return isWeek;
    }

    /**
     * Also rewrites the label to the day of month; for example, a Calendar set to the 7th gives
     * "7", replacing any earlier setDay value. A null argument throws NullPointerException.
     */
    public void setCalendarDay(Calendar calendarDay) {
        this.calendarDay = calendarDay;
        this.day = ""+calendarDay.get(Calendar.DAY_OF_MONTH);
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setDisabled(boolean disabled) {
        isDisabled = disabled;
    }

    public void setSelectedDay(boolean selectedDay) {
        isSelectedDay = selectedDay;
    }

    public void setToday(boolean today) {
        isToday = today;
    }

    public void setWeek(boolean week) {
        isWeek = week;
    }

    public CalendarDay(){
    }

    public CalendarDay(String day){
        this.day = day;
    }

    /**
     * Builds a cell without a backing Calendar; getCalendarDay stays null until setCalendarDay is
     * called.
     */
    public CalendarDay(String day, boolean isWeek, boolean isToday, boolean isSelectedDay, boolean isDisabled) {
        this.day = day;
        this.isWeek = isWeek;
        this.isToday = isToday;
        this.isSelectedDay = isSelectedDay;
        this.isDisabled = isDisabled;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.day);
        // Each flag is stored as one byte, 1 for true and 0 for false; the Parcel constructor
        // reads them in the same order and treats any non-zero byte as true.
        dest.writeByte(this.isWeek ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isToday ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSelectedDay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDisabled ? (byte) 1 : (byte) 0);
    }

    protected CalendarDay(Parcel in) {
        this.day = in.readString();
        this.isWeek = in.readByte() != 0;
        this.isToday = in.readByte() != 0;
        this.isSelectedDay = in.readByte() != 0;
        this.isDisabled = in.readByte() != 0;
    }

    public static final Creator<CalendarDay> CREATOR = new Creator<CalendarDay>() {
        @Override
        public CalendarDay createFromParcel(Parcel source) {
            return new CalendarDay(source);
        }

        @Override
        public CalendarDay[] newArray(int size) {
            return new CalendarDay[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
