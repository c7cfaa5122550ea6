/*
 * Carries a vehicle's address, coordinates and last-update time, and moves them through an Android
 * Parcel. writeToParcel and the Parcel constructor handle the fields in one shared order:
 * longitude, latitude, address, then the time as a long. CREATOR is the entry point Android uses
 * to rebuild instances.
 */
package com.melneren.oneapp.model.remote;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Date;

public class VehicleLocationPayload implements Parcelable {
    private String address;
    private double latitude;
    private double longitude;
    /**
     * This class has no setter for this field, so the Parcel constructor is the only code here
     * that assigns it. It stays null when the parcel carries -1.
     */
    private Date lastUpdated;

    public VehicleLocationPayload() {
    }

    protected VehicleLocationPayload(Parcel in) {
        this.longitude = in.readDouble();
        this.latitude = in.readDouble();
        this.address = in.readString();
        long date = in.readLong();
        if (date != -1) {
            this.lastUpdated = new Date(date);
        }
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeDouble(this.longitude);
        out.writeDouble(this.latitude);
        out.writeString(address);

        // A null date is written as -1 so the constructor can recognise it and leave lastUpdated
        // null. Any other value is milliseconds since the epoch.
        out.writeLong(this.lastUpdated == null ? -1 : this.lastUpdated.getTime());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VehicleLocationPayload> CREATOR = new Creator<VehicleLocationPayload>() {
        @Override
        public VehicleLocationPayload createFromParcel(Parcel in) {
            return new VehicleLocationPayload(in);
        }

        @Override
        public VehicleLocationPayload[] newArray(int size) {
            return new VehicleLocationPayload[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Nullable
    public Date getLastUpdated() { return lastUpdated; }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
