/*
 * Groups a VIN, the last warning update time and a list of VehicleHealthStatusWarn items for one
 * health status payload. They are parcelled as two strings followed by a typed list.
 */
package com.melneren.oneapp.model.vehicle;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Model object for vehicle health status payload.
 */
public class VehicleHealthStatusPayload implements Parcelable {
    private String vin;
    private String wnglastUpdTime;
    /**
     * Parcelled with writeTypedList and rebuilt with VehicleHealthStatusWarn.CREATOR, so each
     * element must be a VehicleHealthStatusWarn.
     */
    private ArrayList<VehicleHealthStatusWarn> warning;

    public VehicleHealthStatusPayload() {
    }

    public String getVin() {
        return vin;
    }

    public ArrayList<VehicleHealthStatusWarn> getWarning() {
        return warning;
    }

    public String getWnglastUpdTime() {
        return wnglastUpdTime;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setWarning(ArrayList<VehicleHealthStatusWarn> warning) {
        this.warning = warning;
    }

    public void setWnglastUpdTime(String wnglastUpdTime) {
        this.wnglastUpdTime = wnglastUpdTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.vin);
        dest.writeString(this.wnglastUpdTime);
        // The list comes after both strings, and the constructor reads vin, wnglastUpdTime and
        // then the list in that order. A null list is written as a count of -1 and read back as
        // null. Otherwise createTypedArrayList builds a new ArrayList.
        dest.writeTypedList(this.warning);
    }

    protected VehicleHealthStatusPayload(Parcel in) {
        this.vin = in.readString();
        this.wnglastUpdTime = in.readString();
        this.warning = in.createTypedArrayList(VehicleHealthStatusWarn.CREATOR);
    }

    public static final Parcelable.Creator<VehicleHealthStatusPayload> CREATOR = new Parcelable.Creator<VehicleHealthStatusPayload>() {
        @Override
        public VehicleHealthStatusPayload createFromParcel(Parcel source) {
            return new VehicleHealthStatusPayload(source);
        }

        @Override
        public VehicleHealthStatusPayload[] newArray(int size) {
            return new VehicleHealthStatusPayload[size];
        }
    };
}
