/*
 * Response object that adds one subscription payload to what BaseResponse carries, and can pass
 * through an Android Parcel by putting its base fields first and the payload after them.
 */
package com.melneren.oneapp.model.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.melneren.oneapp.model.BaseResponse;

public class SubscriptionGetResponse extends BaseResponse {

    private SubscriptionGetPayload payload;

    public SubscriptionGetPayload getPayload() {
        return payload;
    }

    public void setPayload(SubscriptionGetPayload payload) {
        this.payload = payload;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass must write first because the Parcel constructor calls super(in) before it
        // reads the payload; swapping either order would misread the stream.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payload, flags);
    }

    public SubscriptionGetResponse() {
    }

    protected SubscriptionGetResponse(Parcel in) {
        super(in);
        // A null payload comes back as null; writeParcelable stores a null marker that
        // readParcelable turns back into null.
        this.payload = in.readParcelable(SubscriptionGetPayload.class.getClassLoader());
    }

    public static final Parcelable.Creator<SubscriptionGetResponse> CREATOR = new Parcelable.Creator<SubscriptionGetResponse>() {
        @Override
        public SubscriptionGetResponse createFromParcel(Parcel source) {
            return new SubscriptionGetResponse(source);
        }

        @Override
        public SubscriptionGetResponse[] newArray(int size) {
            return new SubscriptionGetResponse[size];
        }
    };
}
