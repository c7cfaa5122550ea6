/*
 * Holds a value and a unit as strings and is Parcelable; value is written before unit, and the
 * Parcel constructor reads them back in that same order.
 */
package com.melneren.oneapp.model.remote;

import android.os.Parcel;
import android.os.Parcelable;

public class GuestProfileSettingsUnit implements Parcelable {
    /**
     * Joins the two with one space, so value "65" and unit "mph" give "65 mph"; Java string
     * concatenation renders a null part as the text null.
     */
    public String getResultString() {
        return value + " " + unit;
    }

    public String getUnit() {
        return unit;
    }

    public String getValue() {
        return value;
    }

    private String value;
    private String unit;

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public GuestProfileSettingsUnit() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.value);
        dest.writeString(this.unit);
    }

    protected GuestProfileSettingsUnit(Parcel in) {
        this.value = in.readString();
        this.unit = in.readString();
    }

    public static final Parcelable.Creator<GuestProfileSettingsUnit> CREATOR = new Parcelable.Creator<GuestProfileSettingsUnit>() {
        @Override
        public GuestProfileSettingsUnit createFromParcel(Parcel source) {
            return new GuestProfileSettingsUnit(source);
        }

        @Override
        public GuestProfileSettingsUnit[] newArray(int size) {
            return new GuestProfileSettingsUnit[size];
        }
    };
}
