/*
 * Pairs a status object with a payload object, bound to the JSON keys status and payload, and lets
 * the pair cross Android Parcels.
 */
package com.melneren.oneapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Toyota implements Parcelable {

    @Expose
    @SerializedName("status")
    private Status status;

    @Expose
    @SerializedName("payload")
    private Payload payload;

    /**
     * 
     * @return The status
     */
    public Status getStatus() {
        return status;
    }

    /**
     * 
     * @param status
     *            The status
     */
    public void setStatus(Status status) {
        this.status = status;
    }

    /**
     * 
     * @return The payload
     */
    public Payload getPayload() {
        return payload;
    }

    /**
     * 
     * @param payload
     *            The payload
     */
    public void setPayload(Payload payload) {
        this.payload = payload;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both values are written with type tags, so either can be null. The Parcel constructor
        // must read them in this same order.
        dest.writeValue(status);
        dest.writeValue(payload);
    }

    public Toyota() {
    }

    /**
     * Each readValue gets the class loader of the declared field type so the written class can be
     * resolved when it is rebuilt.
     */
    protected Toyota(Parcel in) {
        this.status = (Status) in.readValue(Status.class.getClassLoader());
        this.payload = (Payload) in.readValue(Payload.class.getClassLoader());
    }

    public static final Parcelable.Creator<Toyota> CREATOR = new Parcelable.Creator<Toyota>() {
        @Override
        public Toyota createFromParcel(Parcel source) {
            return new Toyota(source);
        }

        @Override
        public Toyota[] newArray(int size) {
            return new Toyota[size];
        }
    };
}
