/*
 * Response body that Gson maps from JSON with a "message" string and a "payload" object of type
 * UBISecondOptInPayload. Either field stays null when its key is missing from the JSON.
 */
package com.melneren.oneapp.model.ubi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UBISecondOptInResponse {

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("payload")
    private UBISecondOptInPayload payload;


    public String getMessage() {
        return message;
    }

    public UBISecondOptInPayload getPayload() {
        return payload;
    }


    public void setMessage(String message) {
        this.message = message;
    }

    public void setPayload(UBISecondOptInPayload payload) {
        this.payload = payload;
    }
}
