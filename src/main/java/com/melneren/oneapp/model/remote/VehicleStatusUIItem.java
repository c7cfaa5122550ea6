/*
 * Holds two parallel sets of display data, each with a title, a value, a display flag and a
 * warning flag; the second set's names end in 1. The object starts empty and is filled by setters.
 * It is parcelled field by field, so writeToParcel and the Parcel constructor share one fixed
 * order.
 */
package com.melneren.oneapp.model.remote;

import android.os.Parcel;
import android.os.Parcelable;

public class VehicleStatusUIItem implements Parcelable {

    private String title;
    private String value;
    private boolean isDisplay;
    private boolean isWarning;
    private String title1;
    private String value1;
    private boolean isDisplay1;
    private boolean isWarning1;

    public VehicleStatusUIItem() {

    }

    public String getTitle() {
        return title;
    }

    public String getTitle1() {
        return title1;
    }

    public String getValue() {
        return value;
    }

    public String getValue1() {
        return value1;
    }

    public boolean isDisplay() {
        return isDisplay;
    }

    public boolean isDisplay1() {
        return isDisplay1;
    }

    public boolean isWarning() {
        return isWarning;
    }

    public boolean isWarning1() {
        return isWarning1;
    }

    public void setDisplay(boolean display) {
        isDisplay = display;
    }

    public void setDisplay1(boolean display) {
        isDisplay1 = display;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValue1(String value1) {
        this.value1 = value1;
    }

    public void setWarning(boolean warning) {
        isWarning = warning;
    }

    public void setWarning1(boolean warning1) {
        isWarning1 = warning1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.value);
        // Each boolean goes into the parcel as one byte, 1 for true and 0 for false, and the
        // constructor treats any non-zero byte as true. Warning is written before display, the
        // reverse of the declaration order, and the constructor reads them in the same order. Both
        // are bytes, so a mismatch would swap the flags without any error.
        dest.writeByte(this.isWarning ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDisplay ? (byte) 1 : (byte) 0);
        dest.writeString(this.title1);
        dest.writeString(this.value1);
        dest.writeByte(this.isWarning1 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDisplay1 ? (byte) 1 : (byte) 0);
    }

    protected VehicleStatusUIItem(Parcel in) {
        this.title = in.readString();
        this.value = in.readString();
        this.isWarning = in.readByte() != 0;
        this.isDisplay = in.readByte() != 0;
        // The second set follows the first in the same title, value, warning, display pattern.
        this.title1 = in.readString();
        this.value1 = in.readString();
        this.isWarning1 = in.readByte() != 0;
        this.isDisplay1 = in.readByte() != 0;
    }

    public static final Creator<VehicleStatusUIItem> CREATOR = new Creator<VehicleStatusUIItem>() {
        @Override
        public VehicleStatusUIItem createFromParcel(Parcel source) {
            return new VehicleStatusUIItem(source);
        }

        @Override
        public VehicleStatusUIItem[] newArray(int size) {
            return new VehicleStatusUIItem[size];
        }
    };
}
