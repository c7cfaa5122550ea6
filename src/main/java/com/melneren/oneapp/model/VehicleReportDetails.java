/*
 * Wraps a VehicleReportResponse from the JSON key "payload" so it can be deserialized and handed
 * between Android components as a Parcelable. Unlike the other models here, it parcels its single
 * field with writeParcelable instead of writeValue.
 */
package com.melneren.oneapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melneren.oneapp.model.vehicle.VehicleReportResponse;

public class VehicleReportDetails implements Parcelable {

    @Expose
    @SerializedName("payload")
    private VehicleReportResponse payload;

    public VehicleReportResponse getPayload() {
        return payload;
    }

    public void setPayload(VehicleReportResponse payload) {
        this.payload = payload;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the payload's class name before its contents, or a null marker
        // when payload is null, so readParcelable can rebuild it.
        dest.writeParcelable(this.payload, flags);
    }

    public VehicleReportDetails() {
    }

    protected VehicleReportDetails(Parcel in) {
        // Uses VehicleReportResponse's class loader to find that class when rebuilding the
        // payload. A null written by writeToParcel comes back as null.
        this.payload = in.readParcelable(VehicleReportResponse.class.getClassLoader());
    }

    public static final Parcelable.Creator<VehicleReportDetails> CREATOR = new Parcelable.Creator<VehicleReportDetails>() {
        @Override
        public VehicleReportDetails createFromParcel(Parcel source) {
            return new VehicleReportDetails(source);
        }

        @Override
        public VehicleReportDetails[] newArray(int size) {
            return new VehicleReportDetails[size];
        }
    };
}
