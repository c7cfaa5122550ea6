/*
 * Gson maps one element of a subscription JSON response onto this class. It has four string fields
 * and a list of PreviewSubscriptionItem. @SerializedName pins each JSON key, so Java fields can be
 * renamed without changing the JSON contract. @Expose only matters if the Gson instance is built
 * to exclude fields without it. This class is not Parcelable.
 */
package com.melneren.oneapp.model.subscription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSubscriptionPayload {
    @Expose
    @SerializedName("vin")
    private String vin;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("guid")
    private String guid;

    @Expose
    @SerializedName("remoteSubscriptionStatus")
    private String remoteSubscriptionStatus;

    /**
     * Gson fills this list from a JSON array. If the key is missing, the field is left null rather
     * than empty, so callers must check for null.
     */
    @Expose
    @SerializedName("subscription")
    private List<PreviewSubscriptionItem> subscription;

    public String getGuid() {
        return guid;
    }

    public String getRemoteSubscriptionStatus() {
        return remoteSubscriptionStatus;
    }

    public String getStatus() {
        return status;
    }

    public List<PreviewSubscriptionItem> getSubscription() {
        return subscription;
    }

    public String getVin() {
        return vin;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setRemoteSubscriptionStatus(String remoteSubscriptionStatus) {
        this.remoteSubscriptionStatus = remoteSubscriptionStatus;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubscription(List<PreviewSubscriptionItem> subscription) {
        this.subscription = subscription;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
