/*
 * Wraps a VehicleInfo and a VehicleDetail for one vehicle detail payload. Both are parcelled as
 * nested Parcelables, vehicleInfo first and vehicle second.
 */
package com.melneren.oneapp.model.vehicle;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Model object for vehicle detail payload.
 */
public class VehicleDetailPayload implements Parcelable {
    private VehicleInfo vehicleInfo;
    private VehicleDetail vehicle;

    public VehicleDetailPayload() {}

    public VehicleDetail getVehicle() {
        return vehicle;
    }

    public VehicleInfo getVehicleInfo() {
        return vehicleInfo;
    }

    public void setVehicle(VehicleDetail vehicle) {
        this.vehicle = vehicle;
    }

    public void setVehicleInfo(VehicleInfo vehicleInfo) {
        this.vehicleInfo = vehicleInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Either field may be null here: writeParcelable records a null marker and readParcelable
        // returns null. The constructor must read vehicleInfo before vehicle to match these
        // writes.
        dest.writeParcelable(this.vehicleInfo, flags);
        dest.writeParcelable(this.vehicle, flags);
    }

    protected VehicleDetailPayload(Parcel in) {
        // Each class loader lets readParcelable find the CREATOR for the type named in the stream.
        this.vehicleInfo = in.readParcelable(VehicleInfo.class.getClassLoader());
        this.vehicle = in.readParcelable(VehicleDetail.class.getClassLoader());
    }

    public static final Parcelable.Creator<VehicleDetailPayload> CREATOR = new Parcelable.Creator<VehicleDetailPayload>() {
        @Override
        public VehicleDetailPayload createFromParcel(Parcel source) {
            return new VehicleDetailPayload(source);
        }

        @Override
        public VehicleDetailPayload[] newArray(int size) {
            return new VehicleDetailPayload[size];
        }
    };
}
