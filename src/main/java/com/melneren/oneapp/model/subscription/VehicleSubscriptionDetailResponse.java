package com.melneren.oneapp.model.subscription;

import com.melneren.oneapp.model.BaseResponse;

/**
 * Model object that represents the vehicle subscription
 * detail response.
 * 
 */
public class VehicleSubscriptionDetailResponse extends BaseResponse {

	/**
	 * The payload may be null. The getter returns it as set, with no default.
	 */
	private VehicleSubscriptionDetailPayload payload;

	public VehicleSubscriptionDetailPayload getPayload() {
		return payload;
	}

	public void setPayload(VehicleSubscriptionDetailPayload payload) {
		this.payload = payload;
	}

}
