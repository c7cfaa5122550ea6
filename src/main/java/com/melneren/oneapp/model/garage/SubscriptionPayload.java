/*
 * Wraps one SubscriptionDetail so it can be parceled as a single object. The detail is written
 * with writeParcelable and read back with its own class loader, and a null detail comes back as
 * null.
 */
package com.melneren.oneapp.model.garage;

import android.os.Parcel;
import android.os.Parcelable;

import com.melneren.oneapp.model.SubscriptionDetail;

public class SubscriptionPayload implements Parcelable {
    public static final Creator<SubscriptionPayload> CREATOR = new Creator<SubscriptionPayload>() {
        @Override
        public SubscriptionPayload createFromParcel(Parcel in) {
            return new SubscriptionPayload(in);
        }

        @Override
        public SubscriptionPayload[] newArray(int size) {
            return new SubscriptionPayload[size];
        }
    };
    
    private SubscriptionDetail subscription;

    public SubscriptionPayload() {

    }

    protected SubscriptionPayload(Parcel in) {
        // The class loader lets Parcel find SubscriptionDetail's CREATOR when rebuilding the
        // nested object.
        subscription = in.readParcelable(SubscriptionDetail.class.getClassLoader());
    }

    public SubscriptionDetail getSubscription() {
        return subscription;
    }

    public void setSubscription(SubscriptionDetail subscription) {
        this.subscription = subscription;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(subscription, flags);
    }
}
