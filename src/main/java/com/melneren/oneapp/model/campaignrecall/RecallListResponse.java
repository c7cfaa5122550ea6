/*
 * Wraps a list of recall items in the shared response type and parcels it, with the base response
 * fields first and the list after them.
 */
package com.melneren.oneapp.model.campaignrecall;

import android.os.Parcel;
import android.os.Parcelable;

import com.melneren.oneapp.model.BaseResponse;

import java.util.ArrayList;

public class RecallListResponse extends BaseResponse {
    private ArrayList<RecallItem> payLoad;

    public RecallListResponse() {
    }

    public ArrayList<RecallItem> getPayLoad() {
        return payLoad;
    }

    public void setPayLoad(ArrayList<RecallItem> payLoad) {
        this.payLoad = payLoad;
    }

    // Parcelable
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields must be written before the list, because the Parcel constructor reads
        // them in that same order through super(in).
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.payLoad);
    }

    protected RecallListResponse(Parcel in) {
        super(in);
        // Rebuilds each element with the item's own creator; a list written as null comes back as
        // null rather than empty.
        this.payLoad = in.createTypedArrayList(RecallItem.CREATOR);
    }

    public static final Parcelable.Creator<RecallListResponse> CREATOR = new Parcelable.Creator<RecallListResponse>() {
        @Override
        public RecallListResponse createFromParcel(Parcel source) {
            return new RecallListResponse(source);
        }

        @Override
        public RecallListResponse[] newArray(int size) {
            return new RecallListResponse[size];
        }
    };
}
