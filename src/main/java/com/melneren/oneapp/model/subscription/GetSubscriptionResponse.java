/*
 * Gson target for a response whose "payload" key holds an array, with each element mapped to a
 * GetSubscriptionPayload. If the key is absent, the list is null.
 */
package com.melneren.oneapp.model.subscription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSubscriptionResponse {

    @Expose
    @SerializedName("payload")
    private List<GetSubscriptionPayload> payload;

    public List<GetSubscriptionPayload> getPayload() {
        return payload;
    }

    public void setPayload(List<GetSubscriptionPayload> payload) {
        this.payload = payload;
    }
}
