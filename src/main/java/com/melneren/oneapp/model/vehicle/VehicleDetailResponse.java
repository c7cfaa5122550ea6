/*
 * Adds a VehicleDetailPayload to the fields of BaseResponse and parcels both. The base class
 * writes its data first and the payload follows.
 */
package com.melneren.oneapp.model.vehicle;

import android.os.Parcel;
import android.os.Parcelable;

import com.melneren.oneapp.model.BaseResponse;

public class VehicleDetailResponse extends BaseResponse {
    private VehicleDetailPayload payload;

    public VehicleDetailResponse() {}

    public VehicleDetailPayload getPayload() {
        return payload;
    }

    public void setPayload(VehicleDetailPayload payload) {
        this.payload = payload;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // super.writeToParcel must run first here, and super(in) first in the constructor, so the
        // BaseResponse fields are read from the same position they were written.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payload, flags);
    }

    protected VehicleDetailResponse(Parcel in) {
        super(in);
        // The payload is read last with VehicleDetailPayload's class loader, matching the last
        // write.
        this.payload = in.readParcelable(VehicleDetailPayload.class.getClassLoader());
    }

    public static final Parcelable.Creator<VehicleDetailResponse> CREATOR = new Parcelable.Creator<VehicleDetailResponse>() {
        @Override
        public VehicleDetailResponse createFromParcel(Parcel source) {
            return new VehicleDetailResponse(source);
        }

        @Override
        public VehicleDetailResponse[] newArray(int size) {
            return new VehicleDetailResponse[size];
        }
    };
}
