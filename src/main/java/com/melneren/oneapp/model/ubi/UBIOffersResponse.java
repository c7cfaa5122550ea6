/*
 * Top-level response wrapper that Gson fills from a JSON object whose "payload" key holds an
 * OffersPayload; it has no logic beyond its getter and setter.
 */
package com.melneren.oneapp.model.ubi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UBIOffersResponse {

    @Expose
    @SerializedName("payload")
    private OffersPayload payload;

    public OffersPayload getPayload() {
        return payload;
    }

    public void setPayload(OffersPayload payload) {
        this.payload = payload;
    }
}
