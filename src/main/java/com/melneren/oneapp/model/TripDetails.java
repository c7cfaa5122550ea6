/*
 * Holds one trip's summary, mapped by Gson from JSON keys of the same names. The vehicle, start
 * and end times and distance are text, and driving minutes and trip score are ints. The six values
 * are written through an Android Parcel in a fixed order by writeToParcel and read back by the
 * Parcel constructor and CREATOR.
 */
package com.melneren.oneapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Trip details.
 */
public class TripDetails {

    @Expose
    @SerializedName("vin")
    private String vin;

    @Expose
    @SerializedName("startTime")
    private String startTime;

    @Expose
    @SerializedName("endTime")
    private String endTime;

    @Expose
    @SerializedName("milesDriven")
    private String milesDriven;

    /**
     * Primitive ints, so when the JSON leaves these keys out, Gson keeps them at 0 rather than
     * null.
     */
    @Expose
    @SerializedName("drivingTimeInMinutes")
    private int drivingTimeInMinutes;

    @Expose
    @SerializedName("tripScore")
    private int tripScore;

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getMilesDriven() {
        return milesDriven;
    }

    public void setMilesDriven(String milesDriven) {
        this.milesDriven = milesDriven;
    }

    public int getDrivingTimeInMinutes() {
        return drivingTimeInMinutes;
    }

    public void setDrivingTimeInMinutes(int drivingTimeInMinutes) {
        this.drivingTimeInMinutes = drivingTimeInMinutes;
    }

    public int getTripScore() {
        return tripScore;
    }

    public void setTripScore(int tripScore) {
        this.tripScore = tripScore;
    }

    public TripDetails() {
    }

    /**
     * Reads in the order writeToParcel writes; that order is the only thing tying each value to
     * its field.
     */
    protected TripDetails(Parcel in) {
        this.vin = (String) in.readValue(String.class.getClassLoader());
        this.startTime = (String) in.readValue(String.class.getClassLoader());
        this.endTime = (String) in.readValue(String.class.getClassLoader());
        this.milesDriven = (String) in.readValue(String.class.getClassLoader());
        // writeValue boxed the int as an Integer with its own type tag, so readValue returns an
        // Integer whatever class loader is passed. The cast then unboxes it into the field.
        this.drivingTimeInMinutes = (Integer) in.readValue(String.class.getClassLoader());
        this.tripScore = (Integer) in.readValue(String.class.getClassLoader());
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Every value, strings and ints alike, is written with a type tag so the Parcel constructor
     * can read it back with readValue.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.vin);
        dest.writeValue(this.startTime);
        dest.writeValue(this.endTime);
        dest.writeValue(this.milesDriven);
        dest.writeValue(this.drivingTimeInMinutes);
        dest.writeValue(this.tripScore);
    }

    public static final Parcelable.Creator<TripDetails> CREATOR = new Parcelable.Creator<TripDetails>() {
        @Override
        public TripDetails createFromParcel(Parcel source) {
            return new TripDetails(source);
        }

        @Override
        public TripDetails[] newArray(int size) {
            return new TripDetails[size];
        }
    };
}
