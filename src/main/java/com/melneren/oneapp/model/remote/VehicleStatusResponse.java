/*
 * Pairs the shared BaseResponse fields with a VehicleStatusPayload and makes the pair parcelable,
 * writing the superclass part first and the payload after it.
 */
package com.melneren.oneapp.model.remote;

import android.os.Parcel;
import android.os.Parcelable;

import com.melneren.oneapp.model.BaseResponse;

public class VehicleStatusResponse extends BaseResponse {

    private VehicleStatusPayload payload;

    public VehicleStatusResponse() {

    }

    public VehicleStatusPayload getPayload() {
        return payload;
    }

    public void setPayload(VehicleStatusPayload payload) {
        this.payload = payload;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The payload is written after the superclass fields, so the Parcel constructor must call
        // super(in) before reading it. A null payload is written as a null marker and reads back
        // as null.
        dest.writeParcelable(this.payload, flags);
    }

    protected VehicleStatusResponse(Parcel in) {
        super(in);
        // Passing the payload class's own loader lets Android find that class's CREATOR.
        this.payload = in.readParcelable(VehicleStatusPayload.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<VehicleStatusResponse> CREATOR = new Parcelable.Creator<VehicleStatusResponse>() {
        @Override
        public VehicleStatusResponse createFromParcel(Parcel source) {
            return new VehicleStatusResponse(source);
        }

        @Override
        public VehicleStatusResponse[] newArray(int size) {
            return new VehicleStatusResponse[size];
        }
    };
}
