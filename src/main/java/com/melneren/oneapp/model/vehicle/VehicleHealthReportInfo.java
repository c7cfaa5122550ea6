/*
 * Holds the single vhrgenTime string of a vehicle health report. Gson reads it from JSON under the
 * same key, and it passes through Parcels as one string.
 */
package com.melneren.oneapp.model.vehicle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * model class for vehicle health report info object.
 */
public class VehicleHealthReportInfo implements Parcelable {
    /**
     * Kept as the raw JSON string. Nothing here parses it into a time value.
     */
    @Expose
    @SerializedName("vhrgenTime")
    private String vhrgenTime;

    public VehicleHealthReportInfo() {

    }

    public String getVhrgenTime() {
        return vhrgenTime;
    }

    public void setVhrgenTime(String vhrgenTime) {
        this.vhrgenTime = vhrgenTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This is the only entry in the parcel, so the Parcel constructor reads exactly one string
        // back.
        dest.writeString(this.vhrgenTime);
    }

    protected VehicleHealthReportInfo(Parcel in) {
        this.vhrgenTime = in.readString();
    }

    public static final Parcelable.Creator<VehicleHealthReportInfo> CREATOR = new Parcelable.Creator<VehicleHealthReportInfo>() {
        @Override
        public VehicleHealthReportInfo createFromParcel(Parcel source) {
            return new VehicleHealthReportInfo(source);
        }

        @Override
        public VehicleHealthReportInfo[] newArray(int size) {
            return new VehicleHealthReportInfo[size];
        }
    };
}
