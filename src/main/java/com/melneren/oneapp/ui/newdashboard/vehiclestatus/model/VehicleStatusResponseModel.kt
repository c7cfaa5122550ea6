/*
 * Wraps the response payload so the whole response can travel in a Parcel. Its Parcel layout is
 * exactly the payload's own, with no extra fields or count written.
 */
package com.melneren.oneapp.ui.newdashboard.vehiclestatus.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VehicleStatusResponseModel(
    @SerializedName("payload")
    val payload: VehicleStatusResponsePayload
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing is handed entirely to the payload, so VehicleStatusResponsePayload.CREATOR must
        // read exactly what the payload writes here.
        payload.writeToParcel(dest, 0)
    }

    class VehicleStatusResponseModelCreator : Parcelable.Creator<VehicleStatusResponseModel> {
        override fun createFromParcel(dest: Parcel): VehicleStatusResponseModel {
            // Reading mirrors the write: the payload is rebuilt from the same parcel and wrapped.
            return VehicleStatusResponseModel(
                VehicleStatusResponsePayload.CREATOR.createFromParcel(dest)
            )
        }

        override fun newArray(size: Int): Array<VehicleStatusResponseModel?> {
            return arrayOfNulls<VehicleStatusResponseModel>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleStatusResponseModel> =
            VehicleStatusResponseModelCreator()
    }


}
