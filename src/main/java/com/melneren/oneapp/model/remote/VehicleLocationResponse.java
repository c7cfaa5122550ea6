/*
 * Pairs the shared BaseResponse fields with a single VehicleLocationPayload, which is reached only
 * through its getter and setter.
 */
package com.melneren.oneapp.model.remote;

import com.melneren.oneapp.model.BaseResponse;

public class VehicleLocationResponse extends BaseResponse{

    private VehicleLocationPayload payload;

    public VehicleLocationPayload getPayload() {
        return payload;
    }

    public void setPayload(VehicleLocationPayload payload) {
        this.payload = payload;
    }
}
