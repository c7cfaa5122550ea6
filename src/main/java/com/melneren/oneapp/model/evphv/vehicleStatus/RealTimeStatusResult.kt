/*
 * Holds a nullable status and result pair and parcels each one as an int flag followed by the
 * value when present. The Parcel constructor reads them back in the same order.
 */
package com.melneren.oneapp.model.evphv.vehicleStatus

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RealTimeStatusResult(
    @SerializedName("status") val status: Int?,
    @SerializedName("result") val result: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if(parcel.readInt()==0) null else parcel.readInt(),
        if(parcel.readInt()==0) null else parcel.readInt()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(status == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        if(result == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(result)
        }

    }

    companion object CREATOR : Parcelable.Creator<RealTimeStatusResult> {
        override fun createFromParcel(parcel: Parcel): RealTimeStatusResult {
            return RealTimeStatusResult(parcel)
        }

        override fun newArray(size: Int): Array<RealTimeStatusResult?> {
            return arrayOfNulls(size)
        }
    }
}
