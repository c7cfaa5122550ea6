/*
 * Extends the base response with a Gson-mapped payload list of Transport entries and adds that
 * list to the parcelled form after the base fields.
 */
package com.melneren.oneapp.model;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransportOptionsResponse extends BaseResponse {

    @Expose
    @SerializedName("payload")
    private List<Transport> payload;

    public List<Transport> getPayload() {
        return payload;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(payload);
    }

    /**
     * Base fields are read first because writeToParcel writes them first.
     */
    protected TransportOptionsResponse(Parcel in) {
        super(in);
        payload = in.createTypedArrayList(Transport.CREATOR);
    }
}
