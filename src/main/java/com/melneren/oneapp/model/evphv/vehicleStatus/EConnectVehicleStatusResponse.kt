/*
 * Wraps the vehicle status payload for Gson and makes the whole response a Parcelable by handing
 * all parceling to the payload. writeToParcel and the Parcel constructor each handle only the
 * payload, so the constructor must read exactly what writeToParcel wrote.
 */
package com.melneren.oneapp.model.evphv.vehicleStatus

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melneren.oneapp.model.BaseResponse

data class EConnectVehicleStatusResponse(
    @SerializedName("payload") val payload : EconnectVehicleStatusPayload
):BaseResponse(), Parcelable {
    constructor(parcel: Parcel) : this(
        EconnectVehicleStatusPayload.CREATOR.createFromParcel(parcel)) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No presence flag is written because payload is declared non-null, and the Parcel
        // constructor reads the payload straight away.
        payload.writeToParcel(parcel, 0)
    }

    companion object CREATOR : Parcelable.Creator<EConnectVehicleStatusResponse> {
        override fun createFromParcel(parcel: Parcel): EConnectVehicleStatusResponse {
            return EConnectVehicleStatusResponse(parcel)
        }

        override fun newArray(size: Int): Array<EConnectVehicleStatusResponse?> {
            return arrayOfNulls(size)
        }
    }
}
