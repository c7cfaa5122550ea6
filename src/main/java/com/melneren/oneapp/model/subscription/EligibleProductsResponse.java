/*
 * Extends BaseResponse with an EligibleProductsPayload. Parcelling is layered: the base class
 * writes and reads its own fields first, then this class handles the payload. The subclass's own
 * CREATOR ensures that unparcelling produces this type and keeps the payload.
 */
package com.melneren.oneapp.model.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.melneren.oneapp.model.BaseResponse;

public class EligibleProductsResponse extends BaseResponse {
    private EligibleProductsPayload payload;

    public EligibleProductsResponse() {
    }

    public EligibleProductsPayload getPayload() {
        return payload;
    }

    public void setPayload(EligibleProductsPayload payload) {
        this.payload = payload;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent fields must be written before the payload, because the constructor calls
        // super(in) first and reads the payload only after that.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payload, flags);
    }

    protected EligibleProductsResponse(Parcel in) {
        super(in);
        // The payload's class loader lets readParcelable find EligibleProductsPayload's CREATOR. A
        // null payload that was written as null is read back as null.
        this.payload = in.readParcelable(EligibleProductsPayload.class.getClassLoader());
    }

    public static final Parcelable.Creator<EligibleProductsResponse> CREATOR = new Parcelable.Creator<EligibleProductsResponse>() {
        @Override
        public EligibleProductsResponse createFromParcel(Parcel source) {
            return new EligibleProductsResponse(source);
        }

        @Override
        public EligibleProductsResponse[] newArray(int size) {
            return new EligibleProductsResponse[size];
        }
    };
}
