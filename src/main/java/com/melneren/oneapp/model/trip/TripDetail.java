/*
 * Holds one trip's data: the vehicle identifier, start and end times and dates as strings,
 * distance, duration, score, three harsh-event counts and a nested TripPath. The Parcel form
 * writes the five strings, then the six ints, then the path, and the Parcel constructor reads them
 * back in that order. No field is checked or derived here, and ints that were never set are 0.
 */
package com.melneren.oneapp.model.trip;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Object that represents a trip detail.
 *
 */

public class TripDetail implements Parcelable {

    private String vin;
    /**
     * Times and dates are kept as separate strings exactly as set; nothing in this class parses or
     * combines them.
     */
    private String startTime;
    private String endTime;
    private String startDate;
    private String endDate;
    /**
     * Stored as an int, so only whole values can be held.
     */
    private int milesDriven;
    private int drivingTimeInMinutes;
    private int tripScore;
    private int harshCorneringCount;
    private int harshBrakingCount;
    private int harshAccelerationCount;
    private TripPath tripPath;

    public TripDetail() {}

	public int getDrivingTimeInMinutes() {
		return drivingTimeInMinutes;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getEndTime() {
		return endTime;
	}

	public int getHarshAccelerationCount() {
		return harshAccelerationCount;
	}

	public int getHarshBrakingCount() {
		return harshBrakingCount;
	}

	public int getHarshCorneringCount() {
		return harshCorneringCount;
	}

	public int getMilesDriven() {
		return milesDriven;
	}

	public String getStartDate() {
		return startDate;
	}

	public String getStartTime() {
		return startTime;
	}

	public TripPath getTripPath() {
		return tripPath;
	}

	public int getTripScore() {
		return tripScore;
	}

	public String getVin() {
		return vin;
	}

	public void setDrivingTimeInMinutes(int drivingTimeInMinutes) {
		this.drivingTimeInMinutes = drivingTimeInMinutes;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setHarshAccelerationCount(int harshAccelerationCount) {
		this.harshAccelerationCount = harshAccelerationCount;
	}

	public void setHarshBrakingCount(int harshBrakingCount) {
		this.harshBrakingCount = harshBrakingCount;
	}

	public void setHarshCorneringCount(int harshCorneringCount) {
		this.harshCorneringCount = harshCorneringCount;
	}

	public void setMilesDriven(int milesDriven) {
		this.milesDriven = milesDriven;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setTripPath(TripPath tripPath) {
		this.tripPath = tripPath;
	}

	public void setTripScore(int tripScore) {
		this.tripScore = tripScore;
	}

	public void setVin(String vin) {
		this.vin = vin;
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.vin);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeInt(this.milesDriven);
        dest.writeInt(this.drivingTimeInMinutes);
        dest.writeInt(this.tripScore);
        dest.writeInt(this.harshCorneringCount);
        dest.writeInt(this.harshBrakingCount);
        dest.writeInt(this.harshAccelerationCount);
        // The nested object is written together with its class name so that readParcelable can
        // rebuild it; a null path is written as null and read back as null.
        dest.writeParcelable(this.tripPath, flags);
    }

    /**
     * Reads the strings, ints and path in the order they were written. The six ints cannot be told
     * apart in the stream, so reordering any two reads silently swaps their values.
     */
    protected TripDetail(Parcel in) {
        this.vin = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.milesDriven = in.readInt();
        this.drivingTimeInMinutes = in.readInt();
        this.tripScore = in.readInt();
        this.harshCorneringCount = in.readInt();
        this.harshBrakingCount = in.readInt();
        this.harshAccelerationCount = in.readInt();
        // TripPath's class loader is passed so the stored class name can be resolved during
        // unparceling.
        this.tripPath = in.readParcelable(TripPath.class.getClassLoader());
    }

    public static final Parcelable.Creator<TripDetail> CREATOR = new Parcelable.Creator<TripDetail>() {
        @Override
        public TripDetail createFromParcel(Parcel source) {
            return new TripDetail(source);
        }

        @Override
        public TripDetail[] newArray(int size) {
            return new TripDetail[size];
        }
    };
}
