/*
 * Pairs a Status with a SubscriptionPayload as one parcelable response. writeToParcel writes
 * status before payload, and the Parcel constructor reads them in that same order. Either part may
 * be null, and it is restored as null.
 */
package com.melneren.oneapp.model.garage;

import android.os.Parcel;
import android.os.Parcelable;

import com.melneren.oneapp.model.Status;

public class SubscriptionResponse implements Parcelable {
    public static final Creator<SubscriptionResponse> CREATOR = new Creator<SubscriptionResponse>() {
        @Override
        public SubscriptionResponse createFromParcel(Parcel in) {
            return new SubscriptionResponse(in);
        }

        @Override
        public SubscriptionResponse[] newArray(int size) {
            return new SubscriptionResponse[size];
        }
    };
    
    private SubscriptionPayload payload;

    private Status status;

    public SubscriptionResponse() {

    }

    /**
     * Each nested object is read with its own class loader so its CREATOR can be found, and the
     * order must match writeToParcel.
     */
    protected SubscriptionResponse(Parcel in) {
        status = in.readParcelable(Status.class.getClassLoader());
        payload = in.readParcelable(SubscriptionPayload.class.getClassLoader());
    }

    public SubscriptionPayload getPayload() {
        return payload;
    }

    public Status getStatus() {
        return status;
    }

    public void setPayload(SubscriptionPayload payload) {
        this.payload = payload;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Status goes first; swapping these two writes without swapping the reads would send each
        // value to the wrong field.
        dest.writeParcelable(status, flags);
        dest.writeParcelable(payload, flags);
    }
}
