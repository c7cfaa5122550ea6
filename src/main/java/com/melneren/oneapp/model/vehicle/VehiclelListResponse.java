/*
 * Wraps a list of VehicleInfo taken from the "payload" JSON key on top of the fields of
 * BaseResponse. It is Parcelable: the base class writes and reads its own part first, and the
 * payload follows as a typed list.
 */
package com.melneren.oneapp.model.vehicle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melneren.oneapp.model.BaseResponse;

import java.util.ArrayList;

public class VehiclelListResponse extends BaseResponse {

    @Expose
    @SerializedName("payload")
    private ArrayList<VehicleInfo> payload;

    public VehiclelListResponse() { }

    public ArrayList<VehicleInfo> getPayload() {
        return payload;
    }

    public void setPayload(ArrayList<VehicleInfo> payload) {
        this.payload = payload;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first, which is why the Parcel constructor calls super(in) before it
        // reads payload.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.payload);
    }

    protected VehiclelListResponse(Parcel in) {
        super(in);
        // Each element is rebuilt through VehicleInfo.CREATOR. A null payload written by
        // writeTypedList reads back as null, not as an empty list.
        this.payload = in.createTypedArrayList(VehicleInfo.CREATOR);
    }

    public static final Parcelable.Creator<VehiclelListResponse> CREATOR = new Parcelable.Creator<VehiclelListResponse>() {
        @Override
        public VehiclelListResponse createFromParcel(Parcel source) {
            return new VehiclelListResponse(source);
        }

        @Override
        public VehiclelListResponse[] newArray(int size) {
            return new VehiclelListResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
