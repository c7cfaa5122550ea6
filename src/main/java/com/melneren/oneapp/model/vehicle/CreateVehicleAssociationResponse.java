/*
 * Gson response for the vehicle-association call, holding a Status. Both checks read the response
 * code of the first message only and compare it with a fixed code.
 */
package com.melneren.oneapp.model.vehicle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melneren.oneapp.model.Message;
import com.melneren.oneapp.model.Status;

public class CreateVehicleAssociationResponse {
    @Expose
    @SerializedName("status")
    private Status status;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    /**
     * Requires status to be set and to hold at least one message; otherwise the call throws
     * instead of returning false.
     */
    public boolean isSuccess() {
        return ((Message) status.getMessages().get(0)).getResponseCode().equals("ORCH-6000");
    }

    /**
     * Has the same precondition as isSuccess. It compares against a different code, so the two
     * checks can never both be true.
     */
    public boolean isVinAssociatedWithAnotherCustomer() {
        return ((Message) status.getMessages().get(0)).getResponseCode().equals("ORCH-6010");
    }
}
