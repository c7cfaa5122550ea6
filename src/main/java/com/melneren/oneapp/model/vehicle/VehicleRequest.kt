/*
 * A mutable Gson body whose eight properties all start as null and are filled in by the caller;
 * each is written under the JSON name in its annotation.
 */
package com.melneren.oneapp.model.vehicle

import com.google.gson.annotations.SerializedName

/**
 * Body of the call that adds a vehicle to the user's account.
 */
class VehicleRequest {
    @SerializedName("vin") var vin: String? = null
    @SerializedName("generation") var generation: String? = null
    @SerializedName("region") var region: String? = null
    @SerializedName("status") var status: String? = null
    @SerializedName("preferredDealerCode") var preferredDealerCode: String? = null
    @SerializedName("nickName") var nickName: String? = null
    /**
     * A plain String, so the caller decides the date format.
     */
    @SerializedName("createDate") var createDate: String? = null
    @SerializedName("createSource") var createSource: String? = null
}
