/*
 * Response type that adds a GuestProfileSettingsPayload, set and read through plain accessors, to
 * the fields inherited from BaseResponse.
 */
package com.melneren.oneapp.model.remote;

import com.melneren.oneapp.model.BaseResponse;

public class GuestProfileSettingsResponse extends BaseResponse {
    public GuestProfileSettingsPayload getPayload() {
        return payload;
    }

    public void setPayload(GuestProfileSettingsPayload payload) {
        this.payload = payload;
    }

    private GuestProfileSettingsPayload payload;
}
