/*
 * Extends BaseResponse with one VehicleHealthStatusPayload. It parcels the base fields first, then
 * the payload.
 */
package com.melneren.oneapp.model.vehicle;

import android.os.Parcel;
import android.os.Parcelable;

import com.melneren.oneapp.model.BaseResponse;

/**
 * Model object for vehicle health status response.
 */
public class VehicleHealthStatusResponse extends BaseResponse {
    /**
     * Null until set. getPayload returns this reference directly.
     */
    private VehicleHealthStatusPayload payload;

    public VehicleHealthStatusResponse() {

    }

    public VehicleHealthStatusPayload getPayload() {
        return this.payload;
    }

    public void setPayload(VehicleHealthStatusPayload payload) {
        this.payload = payload;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters: super.writeToParcel comes before the payload here, and super(in) before
        // readParcelable in the constructor. Both sides then find the BaseResponse data at the
        // start of the stream.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payload, flags);
    }

    protected VehicleHealthStatusResponse(Parcel in) {
        super(in);
        // Reads the payload with its own class loader so readParcelable can find
        // VehicleHealthStatusPayload.CREATOR.
        this.payload = in.readParcelable(VehicleHealthStatusPayload.class.getClassLoader());
    }

    public static final Parcelable.Creator<VehicleHealthStatusResponse> CREATOR = new Parcelable.Creator<VehicleHealthStatusResponse>() {
        @Override
        public VehicleHealthStatusResponse createFromParcel(Parcel source) {
            return new VehicleHealthStatusResponse(source);
        }

        @Override
        public VehicleHealthStatusResponse[] newArray(int size) {
            return new VehicleHealthStatusResponse[size];
        }
    };
}
