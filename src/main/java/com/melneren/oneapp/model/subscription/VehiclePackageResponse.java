/*
 * Wraps a VehiclePackagePayload in a BaseResponse, so the shared response fields and the payload
 * travel together through a Parcel. The base class writes its fields first, and the payload
 * follows.
 */
package com.melneren.oneapp.model.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.melneren.oneapp.model.BaseResponse;

public class VehiclePackageResponse extends BaseResponse {

	private VehiclePackagePayload payload;

	public VehiclePackageResponse() {
		
	}
	
	public VehiclePackagePayload getPayload() {
		return payload;
	}

	public void setPayload(VehiclePackagePayload payload) {
		this.payload = payload;
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must run before the payload is written, because the constructor calls super(in) first
        // and expects the base fields at the start of the Parcel.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payload, flags);
    }

    protected VehiclePackageResponse(Parcel in) {
        super(in);
        // Uses the payload class's loader to resolve the class name that writeParcelable stored; a
        // null payload comes back null.
        this.payload = in.readParcelable(VehiclePackagePayload.class.getClassLoader());
    }

    public static final Parcelable.Creator<VehiclePackageResponse> CREATOR = new Parcelable.Creator<VehiclePackageResponse>() {
        @Override
        public VehiclePackageResponse createFromParcel(Parcel source) {
            return new VehiclePackageResponse(source);
        }

        @Override
        public VehiclePackageResponse[] newArray(int size) {
            return new VehiclePackageResponse[size];
        }
    };
}
