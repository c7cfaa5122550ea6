/*
 * Response wrapper whose payload is a list of Advisor objects, filled by Gson from the "payload"
 * key on top of the common fields of BaseResponse, and passable through a Parcel.
 */
package com.melneren.oneapp.model;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdvisorsResponse extends BaseResponse {


    @Expose
    @SerializedName(value = "payload")
    private List<Advisor> payload;



    public List<Advisor> getPayload() {
        return payload;
    }

    protected AdvisorsResponse(Parcel in) {
        super(in);

        payload = in.createTypedArrayList(Advisor.CREATOR);

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass values are written first, so the advisor list follows them in the parcel.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(payload);
    }
}
