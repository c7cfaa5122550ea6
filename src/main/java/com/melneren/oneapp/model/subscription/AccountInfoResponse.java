/*
 * Adds a parcelable AccountInfoPayload to the shared BaseResponse fields, writing the superclass
 * state first and the payload second.
 */
package com.melneren.oneapp.model.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.melneren.oneapp.model.BaseResponse;

/**
 * This object will mirror the structure of the JSON object returned by
 * the Account Information API.
 */
public class AccountInfoResponse extends BaseResponse {

    private AccountInfoPayload payload;

    public AccountInfoResponse() {
    }

    public AccountInfoPayload getPayload() {
        return payload;
    }

    public void setPayload(AccountInfoPayload payload) {
        this.payload = payload;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // This must stay after super.writeToParcel because the Parcel constructor calls super(in)
        // before reading the payload. A null payload reads back as null.
        dest.writeParcelable(this.payload, flags);
    }

    protected AccountInfoResponse(Parcel in) {
        super(in);
        // The payload's own class loader lets Android locate AccountInfoPayload.CREATOR, which in
        // turn rebuilds the subscriber and the vehicles.
        this.payload = in.readParcelable(AccountInfoPayload.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AccountInfoResponse> CREATOR = new Parcelable.Creator<AccountInfoResponse>() {
        @Override
        public AccountInfoResponse createFromParcel(Parcel source) {
            return new AccountInfoResponse(source);
        }

        @Override
        public AccountInfoResponse[] newArray(int size) {
            return new AccountInfoResponse[size];
        }
    };
}
