/*
 * Carries one alert shown for a vehicle as five strings: icon, title, description, time and
 * priority. It can be passed between Android components as a Parcelable. The fields are not bound
 * to JSON keys, so they are filled through the setters.
 */
package com.melneren.oneapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VehicleError implements Parcelable {

    private String alertIcon;
    private String title;
    private String description;
    private String time;
    private String priority;

    public String getAlertIcon() {
        return alertIcon;
    }

    public String getDescription() {
        return description;
    }

    public String getPriority() {
        return priority;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public void setAlertIcon(String alertIcon) {
        this.alertIcon = alertIcon;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the five strings in a fixed order that VehicleError(Parcel) must read back
        // identically. writeValue tags nulls, so unset fields come back null.
        dest.writeValue(alertIcon);
        dest.writeValue(title);
        dest.writeValue(description);
        dest.writeValue(time);
        dest.writeValue(priority);
    }

    public VehicleError() {
    }

    /**
     * Reads the fields in the same order as writeToParcel: alertIcon, title, description, time,
     * priority.
     */
    protected VehicleError(Parcel in) {
        this.alertIcon = (String) in.readValue(String.class.getClassLoader());
        this.title = (String) in.readValue(String.class.getClassLoader());
        this.description = (String) in.readValue(String.class.getClassLoader());
        this.time = (String) in.readValue(String.class.getClassLoader());
        this.priority = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Android uses this CREATOR to rebuild VehicleError instances and typed arrays of them from a
     * Parcel.
     */
    public static final Parcelable.Creator<VehicleError> CREATOR = new Parcelable.Creator<VehicleError>() {
        @Override
        public VehicleError createFromParcel(Parcel source) {
            return new VehicleError(source);
        }

        @Override
        public VehicleError[] newArray(int size) {
            return new VehicleError[size];
        }
    };
}
